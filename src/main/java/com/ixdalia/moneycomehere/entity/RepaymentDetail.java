/*
 * Repayment plan figures parsed by Gson: the monthly rate, monthly and total repayment amounts as
 * BigDecimal, plus the term count.
 */
package com.ixdalia.moneycomehere.entity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class RepaymentDetail{

    /**
     * The rate is stored as sent; no code here derives the monthly or total amounts from it.
     */
    @SerializedName("monthCombinedRate")
    private BigDecimal monthCombinedRate;

    @SerializedName("monthRepaymentAmount")
    private BigDecimal monthRepaymentAmount;

    @SerializedName("totalRepaymentAmount")
    private BigDecimal totalRepaymentAmount;

    @SerializedName("loanTerm")
    private int loanTerm;

    /**
     * No-argument constructor used by Gson, which then sets fields from the JSON; missing keys
     * leave the amounts null and loanTerm 0.
     */
    public RepaymentDetail() {
    }

    /**
     * Builds the plan in code; values are kept as given, so a total that differs from the monthly
     * amount times the term is not caught.
     */
    public RepaymentDetail(BigDecimal monthCombinedRate, BigDecimal monthRepaymentAmount, BigDecimal totalRepaymentAmount, int loanTerm) {
        this.monthCombinedRate = monthCombinedRate;
        this.monthRepaymentAmount = monthRepaymentAmount;
        this.totalRepaymentAmount = totalRepaymentAmount;
        this.loanTerm = loanTerm;
    }

    public BigDecimal getMonthCombinedRate() {
        return monthCombinedRate;
    }

    public void setMonthCombinedRate(BigDecimal monthCombinedRate) {
        this.monthCombinedRate = monthCombinedRate;
    }

    public BigDecimal getMonthRepaymentAmount() {
        return monthRepaymentAmount;
    }

    public void setMonthRepaymentAmount(BigDecimal monthRepaymentAmount) {
        this.monthRepaymentAmount = monthRepaymentAmount;
    }

    public BigDecimal getTotalRepaymentAmount() {
        return totalRepaymentAmount;
    }

    public void setTotalRepaymentAmount(BigDecimal totalRepaymentAmount) {
        this.totalRepaymentAmount = totalRepaymentAmount;
    }

    public int getLoanTerm() {
        return loanTerm;
    }

    public void setLoanTerm(int loanTerm) {
        this.loanTerm = loanTerm;
    }
}
