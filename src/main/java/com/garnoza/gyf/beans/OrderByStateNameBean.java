/*
 * Splits the orders that a goods-name search finds into two lists of the same order type.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * The orders found by a goods name: main orders (goods of several merchants) and the others.
 */
public class OrderByStateNameBean {
    public static class DataBean {
        /**
         * An order's kind shows only in which list holds it; the order has no field of its own
         * that says so.
         */
        private List<OrderByStateBean.DataBean> mainOrderList;
        private List<OrderByStateBean.DataBean> orderList;

        public List<OrderByStateBean.DataBean> getMainOrderList() {
            return mainOrderList;
        }

        public List<OrderByStateBean.DataBean> getOrderList() {
            return orderList;
        }
    }
}
