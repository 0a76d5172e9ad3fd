package com.example.fangdai.utils;

import java.math.BigDecimal;


public class Loan {
    private int total;
    private int months = 30 * 12;
    private double rate;
    /**
     * Monthly rates, in the same form setPubRate stores (annual percent / 1200).
     */
    private double pubRate = 0.0027083333333333334;
    private double fundRate = 0.004083333333333334;

    public void setMonths(int months) {
        this.months = months;
    }

    // Takes an annual rate in percent and stores the monthly rate
    public void setPubRate(double pubRate) {
        this.pubRate = pubRate / 1200.0;
    }

    // Takes an annual rate in percent and stores the monthly rate
    public void setFundRate(double fundRate) {
        this.fundRate = fundRate / 1200.0;
    }

    /**
     * Set only by getLoanFund and getLoanPub; it becomes the report's first line.
     */
    private int sum;

    public Loan() {
    }

    /**
     * rate is a monthly fraction, not an annual percent.
     */
    public Loan(int sum, int months, double rate) {
        this.rate = rate;
        this.total = sum;
        this.months = months;
    }

    public double[] getMonthPay() {
        return getMonthPay(rate);
    }

    // Equal installments: monthly payment and total paid over all months
    public double[] getMonthPay(double rate) {


        BigDecimal a = new BigDecimal(Double.toString(1));
        BigDecimal r = new BigDecimal(Double.toString(rate));
        BigDecimal sum = new BigDecimal(Double.toString(total));
        BigDecimal y = new BigDecimal(months);
        BigDecimal add2 = a.add(r);
        BigDecimal multiply = add2.pow(this.months);
        BigDecimal multiply2 = sum.multiply(r).multiply(multiply);
        BigDecimal add3 = a.add(r).pow(this.months);
        BigDecimal subtract = add3.subtract(a);
        // Computes P·r·(1+r)^n / ((1+r)^n − 1), rounded half-up to cents. Example: 1000, r 0.01, n
        // 2 gives 507.51. A rate of 0 makes the divisor zero and throws ArithmeticException.
        BigDecimal divide = multiply2.divide(subtract, 2, BigDecimal.ROUND_HALF_UP);
        // The total uses the rounded payment, so 507.51 × 2 gives 1015.02.
        BigDecimal sumPay = divide.multiply(y);
        return new double[]{divide.doubleValue(), sumPay.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()};
    }

    public double[] getEachMonthPay() {
        return getEachMonthPay(rate);
    }

    // Equal principal: payment for each month, with the total in the last slot
    public double[] getEachMonthPay(double rate) {

        BigDecimal r = new BigDecimal(Double.toString(rate));
        BigDecimal sum = new BigDecimal(Double.toString(total));
        // The principal share keeps its fraction: 1000 over 3 months gives 333.33… each.
        // Zero months throws NumberFormatException.
        BigDecimal monEvePay = new BigDecimal(Double.toString((double) this.total / this.months));
        BigDecimal sumPay = new BigDecimal(0);
        // One extra slot at the end holds the total.
        double[] evePay = new double[this.months + 1];
        for (int i = 0; i < this.months; i++) {

            // Interest is charged on the balance left after i principal installments.
            BigDecimal interest = r.multiply(sum.subtract(monEvePay.multiply(new BigDecimal(Integer.toString(i)))));
            BigDecimal add = monEvePay.add(interest);
            evePay[i] = add.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // Adds the unrounded amount, so the final total can differ from the sum of the rounded
            // entries.
            sumPay = sumPay.add(add);

        }
        evePay[evePay.length - 1] = sumPay.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return evePay;
    }

    public String getLoanFund(int sumFund, int sum) {
        this.sum = sum;
        return getLoanMix(0, sumFund);
    }

    public String getLoanPub(int sumPub, int sum) {
        this.sum = sum;
        return getLoanMix(sumPub, 0);
    }

    public String getLoanMix(int sum, int sumFund) {
        // Rs is pubRate converted back to an annual percent.
        return getLoanMix(sum, pubRate, sumFund, fundRate, months, this.sum, pubRate * 1200.0, this.months);
    }

    /**
     * Writes one CRLF-terminated line for each value. The order is: sum, each nonzero amount
     * with its annual rate (Rs for sumf, monRs × 1200 for sums), the combined installment, the
     * combined total, equal-principal months 0 and 1, the equal-principal total, and monTotal. A
     * zero amount still runs its Loan and adds nothing.
     */
    public static String getLoanMix(int sumf, double monRf, int sums, double monRs, int months, int sum,
                                    double Rs, int monTotal) {
        Loan loanf = new Loan(sumf, months, monRf);
        double[] everyFund = loanf.getMonthPay();
        double[] eveFund = loanf.getEachMonthPay();
        Loan loans = new Loan(sums, months, monRs);
        double[] everySum = loans.getMonthPay();

        double[] eveSum = loans.getEachMonthPay();

        StringBuilder rateStr = new StringBuilder();
        rateStr.append(sum + "\r\n");
        if (sumf > 0) {
            rateStr.append(sumf + "\r\n");
            rateStr.append(Rs + "\r\n");
        }
        if (sums > 0) {
            rateStr.append(sums + "\r\n");
            rateStr.append(monRs * 1200.0 + "\r\n");
        }
        rateStr.append((everyFund[0] + everySum[0]) + "\r\n");
        rateStr.append((everyFund[1] + everySum[1]) + "\r\n");
        for (int i = 0; i <= months; i++) {
            if (i == months) {
                rateStr.append((eveFund[i] + eveSum[i]) + "\r\n");
            } else if (i == 0) {
                rateStr.append((eveFund[i] + eveSum[i]) + "\r\n");
            } else if (i == 1) {
                rateStr.append((eveFund[i] + eveSum[i]) + "\r\n");
            }
        }
        rateStr.append(monTotal + "\r\n");
        return rateStr.toString();
    }

}
