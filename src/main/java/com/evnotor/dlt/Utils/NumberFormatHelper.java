/*
 * Static helpers that turn distances and prices into display strings with fixed fraction rules.
 */
package com.evnotor.dlt.Utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NumberFormatHelper {

    /**
     * Shared instances using default HALF_EVEN rounding and default-locale symbols: 1234.5 gives
     * 1,234 without decimals and 1,234.50 with two.
     */
    private static DecimalFormat twoDecimal = new DecimalFormat("#,###,##0.00");
    private static DecimalFormat noDecimal = new DecimalFormat("#,###,##0");


    public static String formatDistance(double distance) {
        // Grouped default-locale format with 2 to 3 fraction digits, truncated: in an English
        // locale 1234.5678 gives 1,234.567 and 5 gives 5.00.
        NumberFormat nf = DecimalFormat.getInstance();
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(3);
        nf.setRoundingMode(RoundingMode.DOWN);
        return nf.format(distance);
    }

    public static String formatDistanceNavigation(double distance) {
        NumberFormat nf = DecimalFormat.getInstance();
        // No minimum fraction digits, so 7 prints as 7 and 12.3 as 12.3; longer values round half
        // up to two places.
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.HALF_UP);
        return nf.format(distance);
    }

    public static String formatOneFraction(double distance) {
        NumberFormat nf = DecimalFormat.getInstance();
        nf.setMinimumFractionDigits(1);
        nf.setMaximumFractionDigits(1);
        // Always exactly one fraction digit, truncated: 3.99 gives 3.9.
        nf.setRoundingMode(RoundingMode.DOWN);
        return nf.format(distance);
    }

    public static String formatNoDecimal(double distance) {
        return noDecimal.format(distance);
    }

    public static String formatTwoDecimal(double price) {
        return twoDecimal.format(price);
    }

}
