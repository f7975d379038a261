/*
 * Presenter for the edit-user screen: each public method checks connectivity, shows the loading
 * indicator and asks its EditUserModel to start one request with a new callback object bound to
 * this presenter; when offline, it only shows a network-error toast. The callbacks read the view
 * and tag fields directly, hide the loader and push results or messages back to the view. The view
 * must be an EditUserActivity, because it is cast to that class and to Context.
 */
package com.ixdalia.moneycomehere.ui.editUser;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ToastUtils;

import java.util.Map;

public class EditUserPresenter implements EditUserContract.Presenter {

    /**
     * Created in the constructor as an EditUserModel, so every request this presenter starts goes
     * through that class.
     */
    @NonNull
    private EditUserContract.Model model;
    /**
     * Package-private so the callback classes can reach it; every method casts it to
     * EditUserActivity, so another UserInfoView implementation fails with ClassCastException on
     * its first load or save call.
     */
    @NonNull
    EditUserContract.UserInfoView view;
    /**
     * Log tag holding the simple class name, read by the callbacks' failure handlers.
     */
    String tag;

    public EditUserPresenter(@NonNull EditUserContract.UserInfoView view) {
        // Rejects a null view with NullPointerException at construction rather than on the first
        // request.
        this.view = Preconditions.checkNotNull(view);
        model = new EditUserModel();
        tag = getClass().getSimpleName();
    }

    public void loadProvinces() {
        // When the network is unavailable, loading is never shown, so no dismissLoading is needed on
        // that branch.
        if (!((EditUserActivity)view).isNetworkUnavailable((Context) view)) {
            ((EditUserActivity)view).showLoading();
            // A new callback instance is made for each call, so overlapping requests each keep
            // their own handler.
            model.loadProvinces(new ProvincesCallback(this));
        } else {
            // The offline path shows only a toast; the view receives none of its show or error
            // methods.
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        }
    }

    public void loadMarriages() {
        if (!((EditUserActivity)view).isNetworkUnavailable((Context) view)) {
            ((EditUserActivity)view).showLoading();
            model.loadMarriages(new MarriagesCallback(this));
        } else {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        }
    }

    public void loadPositions() {
        if (!((EditUserActivity)view).isNetworkUnavailable((Context) view)) {
            ((EditUserActivity)view).showLoading();
            model.loadPositions(new PositionsCallback(this));
        } else {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        }
    }

    public void loadIndustries() {
        if (!((EditUserActivity)view).isNetworkUnavailable((Context) view)) {
            ((EditUserActivity)view).showLoading();
            model.loadIndustries(new IndustriesCallback(this));
        } else {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        }
    }

    public void loadEducations() {
        if (!((EditUserActivity)view).isNetworkUnavailable((Context) view)) {
            ((EditUserActivity)view).showLoading();
            model.loadEducations(new EducationsCallback(this));
        } else {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        }
    }

    /**
     * provinceCode is forwarded unchecked; the model adds it to its shared params map.
     */
    public void loadCitiesByProvince(String provinceCode) {
        if (!((EditUserActivity)view).isNetworkUnavailable((Context) view)) {
            ((EditUserActivity)view).showLoading();
            model.loadCitiesByProvince(provinceCode, new CitiesByProvinceCallback(this));
        } else {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        }
    }

    public void loadDistrictsByCity(String cityCode) {
        if (!((EditUserActivity)view).isNetworkUnavailable((Context) view)) {
            ((EditUserActivity)view).showLoading();
            model.loadDistrictsByCity(cityCode, new DistrictsByCityCallback(this));
        } else {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        }
    }

    public void loadEnterprises() {
        if (!((EditUserActivity)view).isNetworkUnavailable((Context) view)) {
            ((EditUserActivity)view).showLoading();
            model.loadEnterprises(new EnterprisesCallback(this));
        } else {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        }
    }

    public void loadSecondLevelIndustries(int id) {
        if (!((EditUserActivity)view).isNetworkUnavailable((Context) view)) {
            ((EditUserActivity)view).showLoading();
            model.loadSecondLevelIndustries(id, new SecondLevelIndustriesCallback(this));
        } else {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        }
    }

    /**
     * Requests the first-level professions; the reply reaches showOneLevelProfessions through
     * ProfessionsCallback.
     */
    public void loadProfessions() {
        if (!((EditUserActivity)view).isNetworkUnavailable((Context) view)) {
            ((EditUserActivity)view).showLoading();
            model.loadProfessions(new ProfessionsCallback(this));
        } else {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        }
    }

    public void loadSecondLevelProfessions(int id) {
        if (!((EditUserActivity)view).isNetworkUnavailable((Context) view)) {
            ((EditUserActivity)view).showLoading();
            model.loadSecondLevelProfessions(id, new SecondLevelProfessionsCallback(this));
        } else {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        }
    }

    /**
     * Takes the selections as strings plus the address map and hands them to the model unchanged;
     * no field is validated here.
     */
    public void saveUserInfo(String education, String marriage, String enterpriseScale, String position, String oneLevelIndustry, String secondLevelIndustry, String oneLevelProfession, String secondLevelProfession, Map<String, Object> liveAddress) {
        if (!((EditUserActivity)view).isNetworkUnavailable((Context) view)) {
            ((EditUserActivity)view).showLoading();
            // The result goes to SaveUserInfoCallback, and the model sends only the fields listed
            // here.
            model.saveUserInfo(education, marriage, enterpriseScale, position, oneLevelIndustry, secondLevelIndustry, oneLevelProfession, secondLevelProfession, liveAddress, new SaveUserInfoCallback(this));
        } else {
            // When offline, the save is not queued or retried; only the toast is shown.
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        }
    }

}
