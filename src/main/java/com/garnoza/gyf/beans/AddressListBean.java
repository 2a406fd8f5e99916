/*
 * One DataBean per address, read-only: every field has only a getter, so its values come from the
 * server's answer.
 */
package com.garnoza.gyf.beans;

import java.io.Serializable;

/**
 * The user's delivery addresses. defaultAddress is 1 for the default one, which the server lists
 * first. A DataBean goes whole to the edit screen, so it is Serializable.
 */
public class AddressListBean {
    /**
     * Every field is a primitive or a String, so the object serializes with no further work when
     * it is put into an Intent.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String recipients;
        private String phone;
        private String area;
        private String address;
        /**
         * Compare with 1; any other value means this is not the default address.
         */
        private int defaultAddress;

        public int getId() {
            return id;
        }

        public String getRecipients() {
            return recipients;
        }

        public String getPhone() {
            return phone;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public int getDefaultAddress() {
            return defaultAddress;
        }
    }
}
