/*
 * Defines the roles of the edit-user screen: a Model that only enqueues requests and reports
 * through Retrofit callbacks, a view that receives lookup lists and error messages, and a
 * Presenter type that adds nothing beyond Marker. The presenter sits between them, starting Model
 * calls and wrapping them in callbacks that call a show method on success or a matching error
 * method otherwise.
 */
package com.ixdalia.moneycomehere.ui.editUser;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.Param;

import java.util.Map;

import retrofit2.Callback;

public interface EditUserContract {

    /**
     * Implemented by the screen that presents the lookups; extending ReloadCallback lets failure
     * handlers call onReload on it. List data arrives as ResponseResultCollection<Param>, and
     * errors arrive as the server's message text.
     */
    interface UserInfoView extends ReloadCallback {

        void showEducations(ResponseResultCollection<Param> data);

        void showProvinces(ResponseResultCollection<Param> data);

        void showProvincesError(String message);

        void showCities(ResponseResultCollection<Param> data);

        void showCitiesError(String message);

        void showDistricts(ResponseResultCollection<Param> data);

        void showIndustriesError(String message);

        void showOneLevelIndustries(ResponseResultCollection<Param> data);

        void showDistrictsError(String message);

        void showSecondLevelIndustries(ResponseResultCollection<Param> data);

        void showEnterprisesError(String message);

        void showOneLevelProfessions(ResponseResultCollection<Param> data);

        void showSecondLevelIndustriesError(String message);

        /**
         * Called after a successful save.
         */
        void onSaveSuccess();

        void showSecondLevelProfessions(ResponseResultCollection<Param> data);

        void showProfessionsError(String message);

        void showMarriages(ResponseResultCollection<Param> data);

        void showMarriagesError(String message);

        void showEnterprises(ResponseResultCollection<Param> data);

        void showSaveError(String message);

        void showPositions(ResponseResultCollection<Param> data);

        void showOneLevelIndustriesError(String message);

        void showLoadError(String message);

        void showFailure(String message);
    }

    interface Presenter extends Marker {

    }

    /**
     * Every request method is asynchronous: it returns at once and the outcome arrives later on
     * the given Callback, so callers must not expect data on return.
     */
    interface Model {

        void loadProvinces(Callback<ResponseResult<ResponseResultCollection<Param>>> callback);

        void loadMarriages(Callback<ResponseResult<ResponseResultCollection<Param>>> callback);

        void loadPositions(Callback<ResponseResult<ResponseResultCollection<Param>>> callback);

        void loadIndustries(Callback<ResponseResult<ResponseResultCollection<Param>>> callback);

        void loadEducations(Callback<ResponseResult<ResponseResultCollection<Param>>> callback);

        /**
         * The codes are passed to the model as strings and sent unchanged as request parameters.
         */
        void loadCitiesByProvince(String provinceCode, Callback<ResponseResult<ResponseResultCollection<Param>>> callback);

        void loadDistrictsByCity(String cityCode, Callback<ResponseResult<ResponseResultCollection<Param>>> callback);

        void loadEnterprises(Callback<ResponseResult<ResponseResultCollection<Param>>> callback);

        /**
         * Takes an int id, unlike the string codes of the address lookups; the model sends it
         * under the key id.
         */
        void loadSecondLevelIndustries(int id, Callback<ResponseResult<ResponseResultCollection<Param>>> callback);

        void loadProfessions(Callback<ResponseResult<ResponseResultCollection<Param>>> callback);

        void loadSecondLevelProfessions(int id, Callback<ResponseResult<ResponseResultCollection<Param>>> callback);

        /**
         * Eight string fields go out as flat parameters and liveAddress as one nested map value;
         * the callback uses the raw ResponseResult type, not a collection.
         */
        void saveUserInfo(String education, String marriage, String enterpriseScale, String position, String oneLevelIndustry, String secondLevelIndustry, String oneLevelProfession, String secondLevelProfession, Map<String, Object> liveAddress, Callback<ResponseResult> callback);
    }
}
