/*
 * Holds addresses of server pages; localDistributionUrl is null until the data sets it.
 */
package com.garnoza.gyf.beans;

/**
 * Addresses of the pages the server keeps, such as the local delivery rule.
 */
public class SetUrlBase {
    public static class DataBean {
        private String localDistributionUrl;

        public String getLocalDistributionUrl() {
            return localDistributionUrl;
        }
    }
}
