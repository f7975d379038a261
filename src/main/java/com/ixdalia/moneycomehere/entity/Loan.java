/*
 * Loan list entry parsed by Gson: amount, term, apply date and state, with the id held by
 * BaseEntity.
 */
package com.ixdalia.moneycomehere.entity;

import com.google.gson.annotations.SerializedName;
import com.ixdalia.moneycomehere.base.BaseEntity;

import java.math.BigDecimal;

public class Loan extends BaseEntity{

    @SerializedName("loanAmount")
    private BigDecimal loanAmount;

    @SerializedName("loanTerm")
    private int loanTerm;

    /**
     * The apply date is a raw long; nothing here fixes its unit or converts it.
     */
    @SerializedName("applyDate")
    private long applyDate;

    /**
     * The state is a plain string, so any value the JSON holds is accepted.
     */
    @SerializedName("loanState")
    private String loanState;

    /**
     * Sends id up to BaseEntity's constructor; the other four values are stored as passed, with no
     * checks.
     */
    public Loan(long id, BigDecimal loanAmount, int loanTerm, long applyDate, String loanState) {
        super(id);
        this.loanAmount = loanAmount;
        this.loanTerm = loanTerm;
        this.applyDate = applyDate;
        this.loanState = loanState;
    }

    public BigDecimal getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(BigDecimal loanAmount) {
        this.loanAmount = loanAmount;
    }

    public int getLoanTerm() {
        return loanTerm;
    }

    public void setLoanTerm(int loanTerm) {
        this.loanTerm = loanTerm;
    }

    public long getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(long applyDate) {
        this.applyDate = applyDate;
    }

    public String getLoanState() {
        return loanState;
    }

    public void setLoanState(String loanState) {
        this.loanState = loanState;
    }
}
