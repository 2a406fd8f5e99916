/*
 * Turns orders into the three kinds of list rows an order list shows, one object per row. Each
 * order gives a top row, its goods and a bottom row. Every row type carries orderId, so a tap on
 * any row of an order leads back to the same order. type1 tells what kind of order a row belongs
 * to. Nothing here links rows to each other except orderId and their place in the list.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * The rows an order list (MyOrderAdapter) shows an order as: its top (the merchant, or the order
 * number of a main order, type1 1, whose goods show as pictures in one OrderGoodsBen row; a shop
 * order is type1 3), its goods and its bottom with the count, the money and the actions.
 */
public class OrderBen {
    /**
     * The top row holds the merchant's name and id, or identifies a main order. state and
     * returnType use the codes listed on OrderByStateBean.
     */
    public static class OrderTopBen {
        private String shop_name;
        private String shopId;
        private int type1;
        private int state;
        /**
         * orderId is the key shared with the order's other rows; keep it the same on all three.
         */
        private String orderId;
        private String orderType;
        private int returnType;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setType1(int type1) {
            this.type1 = type1;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setReturnType(int returnType) {
            this.returnType = returnType;
        }
    }

    /**
     * The goods row: goodsPicture holds the order's goods items themselves. A main order therefore
     * shows all its goods, possibly from several merchants, in this one row.
     */
    public static class OrderGoodsBen {
        private List<OrderByStateBean.DataBean.GoodsBean> goodsPicture;
        private String orderId;
        private int type1;

        public List<OrderByStateBean.DataBean.GoodsBean> getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(List<OrderByStateBean.DataBean.GoodsBean> goodsPicture) {
            this.goodsPicture = goodsPicture;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setType1(int type1) {
            this.type1 = type1;
        }
    }

    /**
     * The bottom row: goodsSum counts the goods and total_price is the order's money as text.
     * expressName and expressNum give the delivery's courier and number.
     */
    public static class OrderBottomBen {
        private int goodsSum;
        private int state;
        private String total_price;
        private String orderId;
        private String expressName;
        private String expressNum;
        private String orderType;
        /**
         * orderNum is the number shown to the user, separate from orderId; a row can carry both.
         */
        private String orderNum;
        /**
         * returnType is read together with state: only when state is 7 does it tell how far the
         * after-sale has gone.
         */
        private int returnType;
        private int type1;

        public int getGoodsSum() {
            return goodsSum;
        }

        public void setGoodsSum(int goodsSum) {
            this.goodsSum = goodsSum;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public int getReturnType() {
            return returnType;
        }

        public void setReturnType(int returnType) {
            this.returnType = returnType;
        }

        public void setType1(int type1) {
            this.type1 = type1;
        }
    }
}
