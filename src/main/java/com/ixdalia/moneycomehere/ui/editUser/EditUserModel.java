/*
 * Turns each request into an asynchronous call on the apiService inherited from ApiClient, and the
 * caller's callback receives the reply. Because most methods only add keys to params, a request
 * carries whatever earlier calls left: after loadEducations, loadCitiesByProvince("11") followed
 * by loadDistrictsByCity("1101") sends both provinceCode and cityCode to the districts endpoint.
 */
package com.ixdalia.moneycomehere.ui.editUser;

import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.Param;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;

// The request parameter map is shared between calls; only some of them start a new one.
public class EditUserModel extends ApiClient implements EditUserContract.Model {

    @Override
    public void loadProvinces(Callback<ResponseResult<ResponseResultCollection<Param>>> callback) {
        // Sends the map as it stands, including any keys left by earlier lookups.
        apiService.getProvinces(params).enqueue(callback);
    }

    @Override
    public void loadMarriages(Callback<ResponseResult<ResponseResultCollection<Param>>> callback) {
        apiService.getCities(params).enqueue(callback);
    }

    @Override
    public void loadPositions(Callback<ResponseResult<ResponseResultCollection<Param>>> callback) {
        apiService.getDistricts(params).enqueue(callback);
    }

    @Override
    public void loadIndustries(Callback<ResponseResult<ResponseResultCollection<Param>>> callback) {
        apiService.getIndustries(params).enqueue(callback);
    }

    @Override
    public void loadEducations(Callback<ResponseResult<ResponseResultCollection<Param>>> callback) {
        // A fresh map drops provinceCode, cityCode and id left by earlier lookups; later lookups
        // then add to this empty map.
        params = new HashMap<>();
        apiService.getEducations(params).enqueue(callback);
    }

    @Override
    public void loadCitiesByProvince(String provinceCode, Callback<ResponseResult<ResponseResultCollection<Param>>> callback) {
        // put replaces any earlier provinceCode, so only the latest province code is sent.
        params.put("provinceCode", provinceCode);
        apiService.getCitiesByProvince(params).enqueue(callback);
    }

    @Override
    public void loadDistrictsByCity(String cityCode, Callback<ResponseResult<ResponseResultCollection<Param>>> callback) {
        params.put("cityCode", cityCode);
        apiService.getDistrictsByCity(params).enqueue(callback);
    }

    @Override
    public void loadEnterprises(Callback<ResponseResult<ResponseResultCollection<Param>>> callback) {
        apiService.getEnterprises(params).enqueue(callback);
    }

    @Override
    public void loadSecondLevelIndustries(int id, Callback<ResponseResult<ResponseResultCollection<Param>>> callback) {
        // The int is stored boxed as an Integer in the Object-valued map and sent to getProfile
        // under id.
        params.put("id", id);
        apiService.getProfile(params).enqueue(callback);
    }

    @Override
    public void loadProfessions(Callback<ResponseResult<ResponseResultCollection<Param>>> callback) {
        apiService.getTypes(params).enqueue(callback);
    }

    @Override
    public void loadSecondLevelProfessions(int id, Callback<ResponseResult<ResponseResultCollection<Param>>> callback) {
        // Shares the same "id" key as loadSecondLevelIndustries, so the last call wins.
        params.put("id", id);
        apiService.getProfileDetail(params).enqueue(callback);
    }

    @Override
    public void saveUserInfo(String education, String marriage, String enterpriseScale, String position, String oneLevelIndustry, String secondLevelIndustry, String oneLevelProfession, String secondLevelProfession, Map<String, Object> liveAddress, Callback<ResponseResult> callback) {
        // Starts a new map so the save request carries none of the lookup keys, only the nine
        // listed below.
        params = new HashMap<>();
        params.put("education", education);
        params.put("marriage", marriage);
        params.put("enterpriseScale", enterpriseScale);
        params.put("position", position);
        params.put("oneLevelIndustry", oneLevelIndustry);
        params.put("secondLevelIndustry", secondLevelIndustry);
        params.put("oneLevelProfession", oneLevelProfession);
        params.put("secondLevelProfession", secondLevelProfession);
        // liveAddress is stored as one nested map value; null arguments are kept as null entries,
        // since HashMap accepts them.
        params.put("liveAddress", liveAddress);
        apiService.saveUserInfo(params).enqueue(callback);
    }

}
