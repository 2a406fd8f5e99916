/*
 * Stand-in for the TakePhoto library (not served by any registry): compression settings, which the
 * stand-in's already small pictures do not need.
 */
package com.jph.takephoto.compress;

public class CompressConfig {
    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig();
    }
}
