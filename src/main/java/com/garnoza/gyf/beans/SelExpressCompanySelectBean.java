/*
 * Holds one courier choice as an id and a display name, both as text.
 */
package com.garnoza.gyf.beans;

/**
 * A courier company that an after-sale return can be sent with.
 */
public class SelExpressCompanySelectBean {
    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
