/*
 * Plain JUnit tests of Loan's two repayment methods, its report strings and PrePay's printout,
 * comparing rounded amounts exactly with a delta of 0.
 */
package com.example.fangdai.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LoanTest {
    private static final String REPORT =
            "1000000\r\n700000\r\n4.9\r\n3715.09\r\n1337432.4\r\n4802.78\r\n4794.84\r\n1215929.17\r\n360\r\n";

    @Test
    public void equalInstallmentsRoundPaymentAndTotal() {
        // 1000 over 2 months at 1% a month: 1000 × 0.01 × 1.0201 / 0.0201 ≈ 507.51 a month,
        // 1015.02 in total.
        assertArrayEquals(new double[]{507.51, 1015.02}, new Loan(1000, 2, 0.01).getMonthPay(), 0);
    }

    @Test
    public void equalPrincipalScheduleRepaysWholeLoan() {
        double[] free = new Loan(1000, 3, 0).getEachMonthPay();
        // At zero rate each month repays 1000/3, rounded to 333.33; the extra last element holds
        // the total, 1000.0, which is not the sum of the rounded parts.
        assertArrayEquals(new double[]{333.33, 333.33, 333.33, 1000.0}, free, 0);
        double[] pay = new Loan(700000, 360, 4.9 / 1200).getEachMonthPay();
        // First month: 700000/360 + 700000 × 4.9/1200 = 1944.44 + 2858.33 = 4802.78.
        assertEquals(4802.78, pay[0], 0);
        assertEquals(4794.84, pay[1], 0);
        assertEquals(1952.38, pay[359], 0);
        assertEquals(1215929.17, pay[360], 0);
    }

    @Test
    public void reportsOfBothLoanTypesKeepLineOrder() {
        Loan loan = new Loan();
        loan.setMonths(360);
        loan.setPubRate(4.9);
        assertEquals(REPORT, loan.getLoanFund(700000, 1000000));
        assertEquals(REPORT, loan.getLoanPub(700000, 1000000));
        assertTrue(new Loan().getLoanMix(100000, 100000).startsWith("0\r\n100000\r\n3.25\r\n100000\r\n4.9\r\n"));
    }

    @Test
    public void prePayPrintsPaymentsThenPrincipalAndTotal() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            PrePay.main();
        } finally {
            System.setOut(out);
        }
        String[] lines = printed.toString().split("\n");
        // PrePay must print 36 lines before the principal and total lines, 38 in all, the first
        // being 1650.0.
        assertEquals(38, lines.length);
        assertEquals("1650.0", lines[0]);
        assertTrue(lines[36].equals("本金:30000.0") && lines[37].equals("总额:57256.26"));
    }
}
