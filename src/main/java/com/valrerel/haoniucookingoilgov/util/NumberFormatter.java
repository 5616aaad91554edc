/*
 * Turns BigDecimal values into display strings: truncated, rounded to two places, abbreviated with
 * a K, M or B suffix, or plain, each with its own result for null.
 */
package com.valrerel.haoniucookingoilgov.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatter {


    /*
     * 格式化BigDecimal，保留iDigits位小数,多余的直接截断
     */
    public static String formatDecimalPlaces(BigDecimal old,int iDigits) {
        if(old==null){
            return "";
        }
        String sa = old.toString();
        if (sa.contains(".")) {
            int index = sa.indexOf(".");
            // Truncates rather than rounds: for 3.14159 with 2 digits the dot is at index 1, 7 - 1
            // > 2, so the first 4 characters are kept, giving 3.14; shorter fractions are not
            // padded.
            if ((sa.length() - index) > iDigits) {
                return sa.substring(0, index + iDigits + 1);
            } else {
                return sa;
            }
        } else {
            return old.stripTrailingZeros().toPlainString();
        }
    }

    public static String formatAbbreviated(BigDecimal old) {
        if(old==null){
            return "--";
        }else if(old.compareTo(new BigDecimal("1000"))<0){
            return old.setScale(2,RoundingMode.HALF_UP).toString();

        }else if(old.compareTo(new BigDecimal("1000000"))<0){
            // Dividing by a power of ten always terminates, so divide without a scale cannot
            // throw; 1234 becomes 1.234, then 1.23K.
            return old.divide(new BigDecimal("1000")).setScale(2,RoundingMode.HALF_UP).toString()+"K";

        }else if(old.compareTo(new BigDecimal("1000000000"))<0){
            return old.divide(new BigDecimal("1000000")).setScale(2,RoundingMode.HALF_UP).toString()+"M";
        }
        return old.divide(new BigDecimal("1000000000")).setScale(2,RoundingMode.HALF_UP).toString()+"B";
    }





    public static String formatTwoDecimals(BigDecimal amount){
        if(amount==null){
            return "0.00";
        }
        return amount.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String formatPlain(BigDecimal amount){
        if(amount==null){
            return "0";
        }
        return amount.toString();
    }

    public static boolean isZero(BigDecimal amount){
        // amount must not be null; compareTo ignores scale, so 0.00 counts as zero.
        return amount.compareTo(BigDecimal.ZERO)==0;
    }

}
