/*
 * Checks connectivity and either reports a network error or sends the suggestion through
 * SuggestionRepositoryImpl. The reply arrives at SubmitCallback, which reads the view and TAG from
 * here.
 */
package com.ixdalia.moneycomehere.ui.feedback;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.ixdalia.moneycomehere.R;

public class FeedbackPresenterImpl implements FeedbackContract.FeedbackPresenter {

    final FeedbackContract.FeedbackView view;
    private final FeedbackContract.FeedbackRepository repository;
    static final String TAG = FeedbackPresenterImpl.class.getSimpleName();

    public FeedbackPresenterImpl(@NonNull FeedbackContract.FeedbackView view) {
        // Guava's checkNotNull throws NullPointerException for a null view, so this final field
        // never holds null.
        this.view = Preconditions.checkNotNull(view);
        repository = new SuggestionRepositoryImpl();
    }

    @Override
    public void submit(String msg) {
        // With no network, no request is queued and the view shows the error as for a failed send.
        if (((FeedbackActivity) view).isNetworkUnavailable((Context) view)) {
            // The view is used both as FeedbackActivity and as Context, so it must be a
            // FeedbackActivity.
            view.showError(((Context) view).getString(R.string.neworkerror));
        } else {
            ((FeedbackActivity) view).showLoading();
            repository.sendFeedback(msg, new SubmitCallback(this));
        }
    }
}
