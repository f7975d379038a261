/*
 * Holds the user record that Gson fills from a login or user-info reply. It has no setters or
 * constructor arguments, so its fields are set only by deserialization and read through getters.
 * Any key absent from the reply leaves its field null. The three nested groups are separate
 * objects, and each can be null on its own.
 */
package com.ixdalia.moneycomehere.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as returned by login and user info: session token, account data, profile
 * and the nested live address, industry and profession groups.
 */
public class User {

    /**
     * Session token of this login; sent back in the request header "at".
     */
    @SerializedName("token")
    private String token;

    @SerializedName("nickName")
    private String nickName;

    /**
     * Real name.
     */
    @SerializedName("name")
    private String name;

    /**
     * Stored exactly as the server sends it; nothing here checks its format.
     */
    @SerializedName("mobile")
    private String mobile;

    /**
     * ID card number.
     */
    @SerializedName("idnum")
    private String idnum;

    @SerializedName("email")
    private String email;

    /**
     * Sex, education, marriage, enterpriseScale and position are plain strings. This class has no
     * id field beside them, unlike the AppConstants *_ID keys.
     */
    @SerializedName("sex")
    private String sex;

    @SerializedName("education")
    private String education;

    @SerializedName("marriage")
    private String marriage;

    @SerializedName("enterpriseScale")
    private String enterpriseScale;

    @SerializedName("position")
    private String position;

    /**
     * Null when the profile holds no address yet; callers check before reading it.
     */
    @SerializedName("liveAddress")
    private LiveAddress liveAddress;

    /**
     * Can be null in the same way as liveAddress, so check it before calling its getters.
     */
    @SerializedName("industry")
    private Industry industry;

    /**
     * Same null rule as industry.
     */
    @SerializedName("profession")
    private Profession profession;

    /**
     * Where the user lives: province, city and county with their region codes, and the street
     * address.
     */
    public static class LiveAddress {
        @SerializedName("provinceName")
        private String provinceName;

        /**
         * Region codes are strings, the same form Param.getCode carries for regions, so a code
         * chosen in a picker compares directly with equals.
         */
        @SerializedName("provinceCode")
        private String provinceCode;

        @SerializedName("cityName")
        private String cityName;

        @SerializedName("cityCode")
        private String cityCode;

        @SerializedName("countyName")
        private String countyName;

        @SerializedName("countyCode")
        private String countyCode;

        /**
         * Holds the street part only; province, city and county are in the fields above.
         */
        @SerializedName("detailAddress")
        private String detailAddress;

        public String getProvinceName() {
            return provinceName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getDetailAddress() {
            return detailAddress;
        }
    }

    /**
     * Industry in two levels; the ids are numbers sent as strings.
     */
    public static class Industry {
        @SerializedName("oneLevelIndustry")
        private String oneLevelIndustry;

        /**
         * A numeric id carried as a string. Param.getId is an int, so comparing the two needs a
         * parse or a String.valueOf.
         */
        @SerializedName("oneLevelIndustryId")
        private String oneLevelIndustryId;

        @SerializedName("secondLevelIndustry")
        private String secondLevelIndustry;

        @SerializedName("secondLevelIndustryId")
        private String secondLevelIndustryId;

        public String getOneLevelIndustry() {
            return oneLevelIndustry;
        }

        public String getOneLevelIndustryId() {
            return oneLevelIndustryId;
        }

        public String getSecondLevelIndustry() {
            return secondLevelIndustry;
        }

        public String getSecondLevelIndustryId() {
            return secondLevelIndustryId;
        }
    }

    /**
     * Profession in two levels; the ids are numbers sent as strings.
     */
    public static class Profession {
        @SerializedName("oneLevelProfession")
        private String oneLevelProfession;

        /**
         * Like the industry ids, this is a string that needs converting before it is compared with
         * Param.getId.
         */
        @SerializedName("oneLevelProfessionId")
        private String oneLevelProfessionId;

        @SerializedName("secondLevelProfession")
        private String secondLevelProfession;

        @SerializedName("secondLevelProfessionId")
        private String secondLevelProfessionId;

        public String getOneLevelProfession() {
            return oneLevelProfession;
        }

        public String getOneLevelProfessionId() {
            return oneLevelProfessionId;
        }

        public String getSecondLevelProfession() {
            return secondLevelProfession;
        }

        public String getSecondLevelProfessionId() {
            return secondLevelProfessionId;
        }
    }

    /**
     * Null when the reply carries no token key, as with any field here.
     */
    public String getToken() {
        return token;
    }

    public String getNickName() {
        return nickName;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdnum() {
        return idnum;
    }

    public String getEmail() {
        return email;
    }

    public String getSex() {
        return sex;
    }

    public String getEducation() {
        return education;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getEnterpriseScale() {
        return enterpriseScale;
    }

    public String getPosition() {
        return position;
    }

    public LiveAddress getLiveAddress() {
        return liveAddress;
    }

    public Industry getIndustry() {
        return industry;
    }

    public Profession getProfession() {
        return profession;
    }
}
