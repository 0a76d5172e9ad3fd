/*
 * Estimates an early repayment on an equal-principal loan. With the defaults, 200000 is borrowed
 * over 240 months and 36 months have already been paid. getPayedMoney builds a Loan, sums its
 * first preMonths payments, and pairs that sum with the principal repaid so far.
 */
package com.example.fangdai.utils;

import java.math.BigDecimal;

public class PrePay {


    private int loanTotal;
    private int preMonths;
    private int loanMonths;
    private double rate;

    public PrePay() {
        this.loanMonths = 20 * 12;
        this.preMonths = 3 * 12;
        this.rate = 0.004083333333333334;
        this.loanTotal = 20 * 10000;
    }

    public BigDecimal getEachMonthPayedCapital() {
        // 200000 / 240 keeps its fraction: 833.33…
        BigDecimal monEvePay = new BigDecimal(Double.toString((double) this.loanTotal / this.loanMonths));
        return monEvePay;
    }

    public double getPayedCapital() {
        BigDecimal sumPrecapital = new BigDecimal(Double.toString(this.preMonths));
        // With the defaults, this is 36 × 833.33… = 30000.00.
        double v = sumPrecapital.multiply(getEachMonthPayedCapital()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return v;
    }

    public double[] getPayedMoney() {
        Loan loan = new Loan(loanTotal, loanMonths, rate);
        // The array holds loanMonths payments followed by a final total, so preMonths must not
        // exceed loanMonths.
        double[] everyPayMoney = loan.getEachMonthPay();
        double everyPayMoneyTotal = 0d;
        // Each payment combines a principal share with that month's interest, so the sum is larger
        // than getPayedCapital.
        for (int i = 0; i < preMonths; i++) {
            System.out.println(everyPayMoney[i]);
            everyPayMoneyTotal+=everyPayMoney[i];
        }
        // Index 0 is the principal repaid and index 1 is the total paid across the first preMonths
        // months.
        return new double[]{getPayedCapital(),everyPayMoneyTotal};
    }

    public static void main(String... args) {
        PrePay prePay = new PrePay();
        double[] payedMoney = prePay.getPayedMoney();
        System.out.println("本金:"+payedMoney[0]);
        System.out.println("总额:"+payedMoney[1]);
    }
}
