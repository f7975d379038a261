/*
 * Sends the feedback text to the API service and returns without waiting for the reply.
 */
package com.ixdalia.moneycomehere.ui.feedback;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public class SuggestionRepositoryImpl extends ApiClient implements FeedbackContract.FeedbackRepository {

    @Override
    public void sendFeedback(String msg, Callback<ResponseResult> callback) {
        // Replaces the params field inherited from ApiClient with a fresh map on each call,
        // holding only the content key.
        params = Maps.newHashMap();
        params.put("content", msg);
        apiService.submitFeedback(params).enqueue(callback);
    }
}
