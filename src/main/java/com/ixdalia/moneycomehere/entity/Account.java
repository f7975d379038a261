/*
 * Holds an account summary parsed from JSON by Gson: four grouped totals for loan,
 * waiting-to-repay, overdue and already-repaid amounts, plus a balance. Each group is a static
 * nested class whose fields map to JSON keys through SerializedName, and the outer fields hold one
 * object per group. All money is BigDecimal, so decimal values keep their exact digits instead of
 * being rounded into binary floating point. Gson fills fields by reflection, so any key missing
 * from the JSON leaves its field null, and callers must check before doing arithmetic.
 */
package com.ixdalia.moneycomehere.entity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Account {

    /**
     * The SerializedName string, not the Java field name, is the JSON key; renaming the field
     * keeps parsing working, but changing the string stops it matching the JSON.
     */
    @SerializedName("loanAmountTotal")
    private LoanAmountTotal loanAmountTotal;

    @SerializedName("waitRepayAmountTotal")
    private WaitRepayAmountTotal waitRepayAmountTotal;

    @SerializedName("overdueAmountTotal")
    private OverdueAmountTotal overdueAmountTotal;

    /**
     * Each group field is null when its whole object is missing from the JSON, not an object full
     * of null amounts.
     */
    @SerializedName("alreadyRepayAmountTotal")
    private AlreadyRepayAmountTotal alreadyRepayAmountTotal;

    /**
     * The balance sits directly on the account rather than inside a group object, so it is read
     * from a top-level key.
     */
    @SerializedName("balanceAmount")
    private BigDecimal balanceAmount;



    /**
     * Loan totals group; its three amounts are stored as given, and no code here checks that they
     * add up or relates them to one another.
     */
    public static class LoanAmountTotal{
        @SerializedName("grantMoney")
        private BigDecimal grantMoney;

        @SerializedName("interest")
        private BigDecimal interest;

        @SerializedName("loanAmount")
        private BigDecimal loanAmount;

        /**
         * All-argument constructor for building the group in code; Gson does not call it when
         * parsing, since it sets the fields directly.
         */
        public LoanAmountTotal(BigDecimal grantMoney, BigDecimal interest, BigDecimal loanAmount) {
            this.grantMoney = grantMoney;
            this.interest = interest;
            this.loanAmount = loanAmount;
        }

        public BigDecimal getGrantMoney() {
            return grantMoney;
        }

        public void setGrantMoney(BigDecimal grantMoney) {
            this.grantMoney = grantMoney;
        }

        public BigDecimal getInterest() {
            return interest;
        }

        public void setInterest(BigDecimal interest) {
            this.interest = interest;
        }

        public BigDecimal getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(BigDecimal loanAmount) {
            this.loanAmount = loanAmount;
        }
    }

    /**
     * Waiting-to-repay totals; principal, interest and total are independent fields, so calling
     * one setter does not update the others.
     */
    public static class WaitRepayAmountTotal{
        @SerializedName("waitRepayPrincipal")
        private BigDecimal waitRepayPrincipal;

        @SerializedName("waitRepayInterest")
        private BigDecimal waitRepayInterest;

        @SerializedName("waitRepaymentAmount")
        private BigDecimal waitRepaymentAmount;

        /**
         * As with the other groups, this constructor is for values built in code, and parsing
         * bypasses it.
         */
        public WaitRepayAmountTotal(BigDecimal waitRepayPrincipal, BigDecimal waitRepayInterest, BigDecimal waitRepaymentAmount) {
            this.waitRepayPrincipal = waitRepayPrincipal;
            this.waitRepayInterest = waitRepayInterest;
            this.waitRepaymentAmount = waitRepaymentAmount;
        }

        public BigDecimal getWaitRepayPrincipal() {
            return waitRepayPrincipal;
        }

        public void setWaitRepayPrincipal(BigDecimal waitRepayPrincipal) {
            this.waitRepayPrincipal = waitRepayPrincipal;
        }

        public BigDecimal getWaitRepayInterest() {
            return waitRepayInterest;
        }

        public void setWaitRepayInterest(BigDecimal waitRepayInterest) {
            this.waitRepayInterest = waitRepayInterest;
        }

        public BigDecimal getWaitRepaymentAmount() {
            return waitRepaymentAmount;
        }

        public void setWaitRepaymentAmount(BigDecimal waitRepaymentAmount) {
            this.waitRepaymentAmount = waitRepaymentAmount;
        }
    }

    /**
     * Overdue totals, shaped like the other groups: three BigDecimals, each null if its key is
     * absent.
     */
    public static class OverdueAmountTotal{
        @SerializedName("overduePrincipal")
        private BigDecimal overduePrincipal;

        @SerializedName("overdueInterest")
        private BigDecimal overdueInterest;

        @SerializedName("overdueAmount")
        private BigDecimal overdueAmount;

        public OverdueAmountTotal(BigDecimal overduePrincipal, BigDecimal overdueInterest, BigDecimal overdueAmount) {
            this.overduePrincipal = overduePrincipal;
            this.overdueInterest = overdueInterest;
            this.overdueAmount = overdueAmount;
        }

        public BigDecimal getOverduePrincipal() {
            return overduePrincipal;
        }

        public void setOverduePrincipal(BigDecimal overduePrincipal) {
            this.overduePrincipal = overduePrincipal;
        }

        public BigDecimal getOverdueInterest() {
            return overdueInterest;
        }

        public void setOverdueInterest(BigDecimal overdueInterest) {
            this.overdueInterest = overdueInterest;
        }

        public BigDecimal getOverdueAmount() {
            return overdueAmount;
        }

        public void setOverdueAmount(BigDecimal overdueAmount) {
            this.overdueAmount = overdueAmount;
        }
    }

    /**
     * The repaid totals carry a fourth amount, the repaid overdue cost, which the other groups
     * have no field for.
     */
    public static class AlreadyRepayAmountTotal{
        @SerializedName("alreadyRepayInterest")
        private BigDecimal alreadyRepayInterest;

        @SerializedName("alreadyRepayOverdueCost")
        private BigDecimal alreadyRepayOverdueCost;

        @SerializedName("alreadyRepayPrincipal")
        private BigDecimal alreadyRepayPrincipal;

        @SerializedName("alreadyRepayAmount")
        private BigDecimal alreadyRepayAmount;

        /**
         * Arguments follow field order: interest, overdue cost, principal, then total, which
         * differs from the getter order below, so pass them by position with care.
         */
        public AlreadyRepayAmountTotal(BigDecimal alreadyRepayInterest, BigDecimal alreadyRepayOverdueCost, BigDecimal alreadyRepayPrincipal, BigDecimal alreadyRepayAmount) {
            this.alreadyRepayInterest = alreadyRepayInterest;
            this.alreadyRepayOverdueCost = alreadyRepayOverdueCost;
            this.alreadyRepayPrincipal = alreadyRepayPrincipal;
            this.alreadyRepayAmount = alreadyRepayAmount;
        }

        public BigDecimal getAlreadyRepayAmount() {
            return alreadyRepayAmount;
        }

        public void setAlreadyRepayAmount(BigDecimal alreadyRepayAmount) {
            this.alreadyRepayAmount = alreadyRepayAmount;
        }

        public BigDecimal getAlreadyRepayInterest() {
            return alreadyRepayInterest;
        }

        public void setAlreadyRepayInterest(BigDecimal alreadyRepayInterest) {
            this.alreadyRepayInterest = alreadyRepayInterest;
        }

        public BigDecimal getAlreadyRepayOverdueCost() {
            return alreadyRepayOverdueCost;
        }

        public void setAlreadyRepayOverdueCost(BigDecimal alreadyRepayOverdueCost) {
            this.alreadyRepayOverdueCost = alreadyRepayOverdueCost;
        }

        public BigDecimal getAlreadyRepayPrincipal() {
            return alreadyRepayPrincipal;
        }

        public void setAlreadyRepayPrincipal(BigDecimal alreadyRepayPrincipal) {
            this.alreadyRepayPrincipal = alreadyRepayPrincipal;
        }
    }

    /**
     * Group getters return the stored object itself, so changes made through its setters are seen
     * by every holder of this Account.
     */
    public LoanAmountTotal getLoanAmountTotal() {
        return loanAmountTotal;
    }

    public void setLoanAmountTotal(LoanAmountTotal loanAmountTotal) {
        this.loanAmountTotal = loanAmountTotal;
    }

    public WaitRepayAmountTotal getWaitRepayAmountTotal() {
        return waitRepayAmountTotal;
    }

    public void setWaitRepayAmountTotal(WaitRepayAmountTotal waitRepayAmountTotal) {
        this.waitRepayAmountTotal = waitRepayAmountTotal;
    }

    public OverdueAmountTotal getOverdueAmountTotal() {
        return overdueAmountTotal;
    }

    public void setOverdueAmountTotal(OverdueAmountTotal overdueAmountTotal) {
        this.overdueAmountTotal = overdueAmountTotal;
    }

    public AlreadyRepayAmountTotal getAlreadyRepayAmountTotal() {
        return alreadyRepayAmountTotal;
    }

    public void setAlreadyRepayAmountTotal(AlreadyRepayAmountTotal alreadyRepayAmountTotal) {
        this.alreadyRepayAmountTotal = alreadyRepayAmountTotal;
    }

    public BigDecimal getBalanceAmount() {
        return balanceAmount;
    }

    /**
     * Replaces the balance only; none of the group totals are recalculated.
     */
    public void setBalanceAmount(BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
    }
}
