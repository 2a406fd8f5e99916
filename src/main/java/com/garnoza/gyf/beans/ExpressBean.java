/*
 * Each DataBean is one tracking step. context describes the step and time says when it happened,
 * both as text.
 */
package com.garnoza.gyf.beans;

/**
 * One step of a parcel's way, newest first.
 */
public class ExpressBean {
    public static class DataBean {
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
