/*
 * Each DataBean holds one banner picture's address, the only field a slide carries.
 */
package com.garnoza.gyf.beans;

/**
 * The pictures of a banner (of the home page or of the news).
 */
public class BannerList {
    public static class DataBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
