/*
 * Builds a parameter map for each request and queues it on the apiService inherited from
 * ApiClient. Both calls return at once, and the given callback runs when the reply or failure
 * arrives. Each call replaces the inherited params field with a new map, so keys from one request
 * never carry into the next.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.Param;

import java.math.BigDecimal;

import retrofit2.Callback;

/**
 * 申请贷款
 */
public class LoanApplyModel extends ApiClient implements LoanApplyContract.Model {

    @Override
    public void requestSubmit(String name, String mobile, String sex, int age, String liveCity, BigDecimal loanAmount,
                              Callback<ResponseResult> callback) {
        params = Maps.newHashMap();

        params.put("name", name);
        params.put("mobile", mobile);
        params.put("sex", sex);
        // age is boxed to an Integer and loanAmount stays a BigDecimal in the map.
        params.put("age", age);
        params.put("liveCity", liveCity);
        params.put("loanAmount", loanAmount);

        // 提交
        apiService.applyLoan(params).enqueue(callback);
    }

    @Override
    public void requestCities(int start, int length, String cityName,
                              Callback<ResponseResult<ResponseResultCollection<Param>>> callback) {
        params = Maps.newHashMap();

        // Paging window and a name filter; the activity sends an empty name, for every city.
        params.put("start", start);
        params.put("length", length);
        params.put("cityName", cityName);

        // The callback receives the reply wrapped around the city collection.
        apiService.getCityList(params).enqueue(callback);
    }
}
