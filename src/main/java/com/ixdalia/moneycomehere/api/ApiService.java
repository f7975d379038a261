/*
 * Declares the server calls as a Retrofit interface. Each method returns a Call that sends nothing
 * until it is executed or enqueued. A Call runs only once, so a retry needs clone() or a fresh
 * call. The reply body is read into ResponseResult, whose code a caller compares with
 * AppConstants.SUCCESS_CODE before using result. Methods typed
 * ResponseResult<ResponseResultCollection<X>> carry their list in result.data. Methods with a raw
 * ResponseResult give result no declared type, so only code and message are typed for their
 * callers.
 */
package com.ixdalia.moneycomehere.api;

import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.Account;
import com.ixdalia.moneycomehere.entity.Loan;
import com.ixdalia.moneycomehere.entity.LoanDetail;
import com.ixdalia.moneycomehere.entity.Param;
import com.ixdalia.moneycomehere.entity.RepaymentDetail;
import com.ixdalia.moneycomehere.entity.User;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls. Each one posts the params map as its JSON body to the path named like the
 * method, relative to PrefKeys.BASE_URL.
 */
public interface ApiService {

    // Session
    @POST("login")
    Call<ResponseResult<User>> login(@Body Map<String, Object> params);

    /**
     * Raw ResponseResult: the caller learns the outcome only from code and message.
     */
    @POST("logout")
    Call<ResponseResult> logout(@Body Map<String, Object> params);

    /**
     * Returns the same User payload type as login, so one reading path serves both replies.
     */
    @POST("getUserInfo")
    Call<ResponseResult<User>> getUserInfo(@Body Map<String, Object> params);

    // Registration
    @POST("checkNickName")
    Call<ResponseResult> checkNickName(@Body Map<String, Object> params);

    @POST("checkPhoneUsed")
    Call<ResponseResult> checkPhoneUsed(@Body Map<String, Object> params);

    @POST("sendSmsCode")
    Call<ResponseResult> sendSmsCode(@Body Map<String, Object> params);

    @POST("register")
    Call<ResponseResult> register(@Body Map<String, Object> params);

    // Password recovery and change
    @POST("sendForgetPasswordCode")
    Call<ResponseResult> sendForgetPasswordCode(@Body Map<String, Object> params);

    /**
     * The params are an untyped map, so the key names and value types each path expects are set by
     * the callers and are not checked here.
     */
    @POST("validateForgetPasswordCode")
    Call<ResponseResult> validateForgetPasswordCode(@Body Map<String, Object> params);

    @POST("resetPassword")
    Call<ResponseResult> resetPassword(@Body Map<String, Object> params);

    @POST("updatePassword")
    Call<ResponseResult> updatePassword(@Body Map<String, Object> params);

    // Nickname, email and mobile
    @POST("updateNickName")
    Call<ResponseResult> updateNickName(@Body Map<String, Object> params);

    @POST("sendEmailVerifiCode")
    Call<ResponseResult> sendEmailVerifiCode(@Body Map<String, Object> params);

    @POST("validateEmailVerifiCode")
    Call<ResponseResult> validateEmailVerifiCode(@Body Map<String, Object> params);

    @POST("updateEmail")
    Call<ResponseResult> updateEmail(@Body Map<String, Object> params);

    @POST("sendOldMobileCode")
    Call<ResponseResult> sendOldMobileCode(@Body Map<String, Object> params);

    @POST("validateOldMobileCode")
    Call<ResponseResult> validateOldMobileCode(@Body Map<String, Object> params);

    @POST("sendMobileVerifiCode")
    Call<ResponseResult> sendMobileVerifiCode(@Body Map<String, Object> params);

    @POST("updateMobile")
    Call<ResponseResult> updateMobile(@Body Map<String, Object> params);

    // Profile options and saving the profile
    @POST("getProvinces")
    Call<ResponseResult<ResponseResultCollection<Param>>> getProvinces(@Body Map<String, Object> params);

    @POST("getCities")
    Call<ResponseResult<ResponseResultCollection<Param>>> getCities(@Body Map<String, Object> params);

    @POST("getDistricts")
    Call<ResponseResult<ResponseResultCollection<Param>>> getDistricts(@Body Map<String, Object> params);

    @POST("getIndustries")
    Call<ResponseResult<ResponseResultCollection<Param>>> getIndustries(@Body Map<String, Object> params);

    @POST("getEducations")
    Call<ResponseResult<ResponseResultCollection<Param>>> getEducations(@Body Map<String, Object> params);

    /**
     * Same signature as getCities. Only the path differs, so the method the caller picks decides
     * the endpoint.
     */
    @POST("getCitiesByProvince")
    Call<ResponseResult<ResponseResultCollection<Param>>> getCitiesByProvince(@Body Map<String, Object> params);

    /**
     * Same signature as getDistricts, differing only in path.
     */
    @POST("getDistrictsByCity")
    Call<ResponseResult<ResponseResultCollection<Param>>> getDistrictsByCity(@Body Map<String, Object> params);

    @POST("getEnterprises")
    Call<ResponseResult<ResponseResultCollection<Param>>> getEnterprises(@Body Map<String, Object> params);

    @POST("getProfile")
    Call<ResponseResult<ResponseResultCollection<Param>>> getProfile(@Body Map<String, Object> params);

    @POST("getTypes")
    Call<ResponseResult<ResponseResultCollection<Param>>> getTypes(@Body Map<String, Object> params);

    @POST("getProfileDetail")
    Call<ResponseResult<ResponseResultCollection<Param>>> getProfileDetail(@Body Map<String, Object> params);

    /**
     * Answers with a raw ResponseResult, so nothing about the saved profile comes back typed.
     */
    @POST("saveUserInfo")
    Call<ResponseResult> saveUserInfo(@Body Map<String, Object> params);

    // Loans and account
    @POST("getCityList")
    Call<ResponseResult<ResponseResultCollection<Param>>> getCityList(@Body Map<String, Object> params);

    @POST("applyLoan")
    Call<ResponseResult> applyLoan(@Body Map<String, Object> params);

    /**
     * The repayment rows come in result.data. Fields absent from the reply stay null under Gson,
     * so result or data can be null on an empty or failed reply.
     */
    @POST("loanTrialCalculate")
    Call<ResponseResult<ResponseResultCollection<RepaymentDetail>>> loanTrialCalculate(@Body Map<String, Object> params);

    @POST("queryLoans")
    Call<ResponseResult<ResponseResultCollection<Loan>>> queryLoans(@Body Map<String, Object> params);

    /**
     * Unlike the list calls, result is a single LoanDetail object and not a collection.
     */
    @POST("getLoanDetail")
    Call<ResponseResult<LoanDetail>> getLoanDetail(@Body Map<String, Object> params);

    /**
     * Result is a single Account object.
     */
    @POST("queryAccount")
    Call<ResponseResult<Account>> queryAccount(@Body Map<String, Object> params);

    // Feedback
    @POST("submitFeedback")
    Call<ResponseResult> submitFeedback(@Body Map<String, Object> params);
}
