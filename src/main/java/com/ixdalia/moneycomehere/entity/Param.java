package com.ixdalia.moneycomehere.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of an option list (education, region, industry...): its name, and the identifier
 * the picker stores for it. Regions carry a string code; the other lists carry a number id.
 */
public class Param {

    /**
     * Number id of a plain or two-level list entry; 0 for regions.
     */
    @SerializedName("id")
    private int id;

    /**
     * Region code of a province, city or county; null for the other lists.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
