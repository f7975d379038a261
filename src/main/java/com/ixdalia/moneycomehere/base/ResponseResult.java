package com.ixdalia.moneycomehere.base;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of every server call: AppConstants.SUCCESS_CODE as code when it was accepted,
 * otherwise a message to show; the payload is in result.
 */
public class ResponseResult<T> {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private T result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
