/*
 * Interfaces for the nickname change flow. The view submits through
 * NicknamePresenter.submitNickname. That calls NicknameModel.updateNickname with a Retrofit
 * callback, which answers the view through showError or onNicknameUpdated.
 */
package com.ixdalia.moneycomehere.ui.updateNickname;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public interface NicknameContract {
    /**
     * The nickname screen: shows errors, and onNicknameUpdated is the success hook.
     */
    interface NicknameView extends ReloadCallback {
        void showError(String error);

        void onNicknameUpdated();
    }

    interface NicknamePresenter extends Marker {
        void submitNickname(String nickname);
    }

    interface NicknameModel {
        /**
         * The result arrives later through the given Retrofit callback, not as a return value.
         */
        void updateNickname(String nickname, Callback<ResponseResult> responseResultCallback);
    }
}
