/*
 * Click listener the binder installs on the submit button. DebouncingOnClickListener filters rapid
 * repeat clicks before doClick runs.
 */
package com.ixdalia.moneycomehere.ui.feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {

        final
        FeedbackActivity$$ViewBinder
                binder;

        final
        FeedbackActivity activity;

        SubmitClickListener(FeedbackActivity$$ViewBinder binder, FeedbackActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            // Runs the same method the activity's @OnClick annotation marks.
            activity.submitSuggestion();
        }
    }
