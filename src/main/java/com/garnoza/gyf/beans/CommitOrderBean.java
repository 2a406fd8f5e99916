/*
 * id and orderNum both name the order, id as a number and orderNum as text. payInfo is kept
 * exactly as it came, with no getter doing any work on it.
 */
package com.garnoza.gyf.beans;

/**
 * A new order, unpaid: its id and number, and payInfo, what the payment service is handed to pay
 * it.
 */
public class CommitOrderBean {
    public static class DataBean {
        private int id;
        private String orderNum;
        private String payInfo;

        public int getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getPayInfo() {
            return payInfo;
        }
    }
}
