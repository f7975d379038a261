/*
 * Full detail of one loan, parsed from JSON by Gson into fields named by SerializedName: applied,
 * contract, approved and granted amounts and terms, repayment progress, settlement figures and
 * state. The class has no constructor of its own, so Gson builds it with the implicit no-argument
 * one and then sets each field found in the JSON. Absent keys leave object fields null and
 * primitive fields zero.
 */
package com.ixdalia.moneycomehere.entity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class LoanDetail{

    /**
     * Boxed Long, so a missing id reads as null; callers that unbox it need a null check.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("applyAmount")
    private BigDecimal applyAmount;

    @SerializedName("contractAmount")
    private BigDecimal contractAmount;

    /**
     * Dates and terms are primitives, so a missing key and an explicit zero both read as 0.
     */
    @SerializedName("applyDate")
    private long applyDate;

    @SerializedName("applyTerm")
    private int applyTerm;

    @SerializedName("approveAmount")
    private BigDecimal approveAmount;

    @SerializedName("approveTerm")
    private int approveTerm;

    /**
     * The grant amount and grantDate are set separately; nothing ties one to the other.
     */
    @SerializedName("grantAmount")
    private BigDecimal grantAmount;

    @SerializedName("grantDate")
    private long grantDate;

    @SerializedName("loanTerm")
    private int loanTerm;

    /**
     * The repayment day is a plain int; nothing here limits it to a day-of-month range.
     */
    @SerializedName("repaymentDay")
    private int repaymentDay;

    //本期应还款金额
    @SerializedName("currTermShouldRepayAmount")
    private BigDecimal currTermShouldRepayAmount;

    //逾期时应还款金额
    @SerializedName("overdueShouldRepayAmount")
    private BigDecimal overdueShouldRepayAmount;

    /**
     * Count of terms already repaid, kept apart from loanTerm; no code here keeps it at or below
     * the term count.
     */
    @SerializedName("alreadyRepayTerm")
    private int alreadyRepayTerm;

    //提前结清金额
    @SerializedName("settleAmount")
    private BigDecimal settleAmount;

    /**
     * Stored as sent; this class does not sum it from the other amounts.
     */
    @SerializedName("repayAmountTotal")
    private BigDecimal repayAmountTotal;

    /**
     * Like the other long dates, a missing settle date reads as 0.
     */
    @SerializedName("settleDate")
    private long settleDate;

    /**
     * Free-form state string taken from the JSON as is.
     */
    @SerializedName("loanState")
    private String loanState;

    /**
     * Returns the boxed id, which is null when the JSON had none.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(BigDecimal applyAmount) {
        this.applyAmount = applyAmount;
    }

    public BigDecimal getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(BigDecimal contractAmount) {
        this.contractAmount = contractAmount;
    }

    public long getApplyDate() {
        return applyDate;
    }

    /**
     * Takes a boxed Long and unboxes it into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setApplyDate(Long applyDate) {
        this.applyDate = applyDate;
    }

    public int getApplyTerm() {
        return applyTerm;
    }

    public void setApplyTerm(int applyTerm) {
        this.applyTerm = applyTerm;
    }

    public BigDecimal getApproveAmount() {
        return approveAmount;
    }

    public void setApproveAmount(BigDecimal approveAmount) {
        this.approveAmount = approveAmount;
    }

    public int getApproveTerm() {
        return approveTerm;
    }

    public void setApproveTerm(int approveTerm) {
        this.approveTerm = approveTerm;
    }

    public BigDecimal getGrantAmount() {
        return grantAmount;
    }

    public void setGrantAmount(BigDecimal grantAmount) {
        this.grantAmount = grantAmount;
    }

    public int getLoanTerm() {
        return loanTerm;
    }

    public void setLoanTerm(int loanTerm) {
        this.loanTerm = loanTerm;
    }

    public int getRepaymentDay() {
        return repaymentDay;
    }

    public void setRepaymentDay(int repaymentDay) {
        this.repaymentDay = repaymentDay;
    }

    public BigDecimal getCurrTermShouldRepayAmount() {
        return currTermShouldRepayAmount;
    }

    public void setCurrTermShouldRepayAmount(BigDecimal currTermShouldRepayAmount) {
        this.currTermShouldRepayAmount = currTermShouldRepayAmount;
    }

    public BigDecimal getOverdueShouldRepayAmount() {
        return overdueShouldRepayAmount;
    }

    public void setOverdueShouldRepayAmount(BigDecimal overdueShouldRepayAmount) {
        this.overdueShouldRepayAmount = overdueShouldRepayAmount;
    }

    public int getAlreadyRepayTerm() {
        return alreadyRepayTerm;
    }

    public void setAlreadyRepayTerm(int alreadyRepayTerm) {
        this.alreadyRepayTerm = alreadyRepayTerm;
    }

    public BigDecimal getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(BigDecimal settleAmount) {
        this.settleAmount = settleAmount;
    }

    public BigDecimal getRepayAmountTotal() {
        return repayAmountTotal;
    }

    public void setRepayAmountTotal(BigDecimal repayAmountTotal) {
        this.repayAmountTotal = repayAmountTotal;
    }

    public long getSettleDate() {
        return settleDate;
    }

    public void setSettleDate(long settleDate) {
        this.settleDate = settleDate;
    }

    public long getGrantDate() {
        return grantDate;
    }

    public void setGrantDate(long grantDate) {
        this.grantDate = grantDate;
    }

    public String getLoanState() {
        return loanState;
    }

    public void setLoanState(String loanState) {
        this.loanState = loanState;
    }
}
