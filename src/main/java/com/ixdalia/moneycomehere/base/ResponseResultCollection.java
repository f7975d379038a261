package com.ixdalia.moneycomehere.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list payload of a reply.
 */
public class ResponseResultCollection<T> {

    @SerializedName("data")
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
