/*
 * Static double arithmetic done through BigDecimal and converted back to double, plus rounding to
 * a set number of decimals, a rounded string padded to at least two decimals, and a digits-only
 * check; the methods share no state.
 */
package com.ty.zhaopin.utils;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BigDecimalUtil {

    public static double add(double v1, double v2){
        // The double constructor keeps the exact binary value, so add, sub and mul work on that
        // value rather than on the printed decimal before converting back to double.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).doubleValue();
    }

    public static double sub(double v1, double v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }

    public static double mul(double v1, double v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }

    public static double div(double v1, double v2, int scale){
        // Built from String.valueOf, so 0.1 enters as exactly 0.1; div(10, 3, 2) gives 3.33, and a
        // zero divisor throws ArithmeticException.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double roundHalfUp(double v1,int scale){
        BigDecimal b1 = new BigDecimal(String.valueOf(v1) );
        return b1.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Pads a single decimal digit to two. At scale 2, 2.5 gives "2.50", and 3 gives "3.00" because
     * the rounded value keeps at least one decimal digit, as "3.0".
     */
    public static String roundHalfUpString(double v1, int scale) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(v1) );
        BigDecimal rounded = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        // Even at scale 0 the text keeps two decimals: 2.6 rounds to 3, becomes "3.0" here, then
        // "3.00" below.
        String result = (rounded.scale() < 1 ? rounded.setScale(1) : rounded).toPlainString();
        if (result.contains(".")) { //整数不作处理，小数处理
            String[] split = result.split("\\.");
            if (split.length > 1) {
                String decimals = split[1];
                if (decimals.length() < 2) {
                    result = split[0] + "." + decimals + 0;
                }
            }
        }
        return result;
    }

    public static boolean isNumeric(String str)
    {
        // The pattern allows zero digits, so an empty string counts as numeric, while signs, dots
        // and spaces give false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches())
        {
            return false;
        }
        return true;
    }
}
