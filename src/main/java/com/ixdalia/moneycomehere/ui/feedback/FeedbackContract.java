/*
 * Declares the three roles of the feedback screen. The repository sends the text, the presenter
 * decides whether to send, and the view receives success or an error message.
 */
package com.ixdalia.moneycomehere.ui.feedback;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public interface FeedbackContract {
    interface FeedbackRepository {
        void sendFeedback(String msg, Callback<ResponseResult> callback);
    }

    interface FeedbackView extends ReloadCallback {
        void onSubmitSuccess();

        void showError(String msg);
    }

    interface FeedbackPresenter extends Marker {
        void submit(String suggestion);
    }
}
