/*
 * ButterKnife view binder for the nickname screen. bind fills the activity's two view fields by id
 * and attaches the debounced save listener, and unbind sets both fields back to null.
 */
package com.ixdalia.moneycomehere.ui.updateNickname;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class UpdateNickNameActivity$$ViewBinder<T extends UpdateNickNameActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nickname_et_name, "field \'nicknameEtName\'");
        target.nicknameEtName = finder.castView(view, R.id.nickname_et_name, "field \'nicknameEtName\'");
        // findRequiredView throws if the layout lacks this id. The description string names the
        // field and the click method, so such an error points to the right binding.
        view = finder.findRequiredView(source, R.id.nickname_btn_save, "field \'nicknameBtnSave\' and method \'onClick\'");
        target.nicknameBtnSave = finder.castView(view, R.id.nickname_btn_save, "field \'nicknameBtnSave\'");
        // The listener goes on the view found just above, the save button, and receives the binder
        // and the activity.
        view.setOnClickListener(new SaveNicknameClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.nicknameEtName = null;
        target.nicknameBtnSave = null;
    }
}
