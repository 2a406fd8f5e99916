/*
 * Rounds through the double's decimal string, so round(2.675, 2) gives 2.68 instead of the binary
 * value's 2.67.
 */
package com.garnoza.gyf.utils;

import java.math.BigDecimal;

/**
 * Numbers as the screens show them.
 */
public class DimenUtil {
    /** value rounded half up to scale decimal places. */
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
