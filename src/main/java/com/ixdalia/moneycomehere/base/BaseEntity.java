package com.ixdalia.moneycomehere.base;

import com.google.gson.annotations.SerializedName;

/**
 * An entity that the server identifies by its id.
 */
public class BaseEntity {

    @SerializedName("id")
    private long id;

    public BaseEntity(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
