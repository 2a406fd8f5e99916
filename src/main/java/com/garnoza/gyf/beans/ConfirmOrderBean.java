/*
 * Immutable: the constructor sets both values. price stays text, for example "25.00", and count is
 * the number of goods.
 */
package com.garnoza.gyf.beans;

/**
 * The order confirmation's row that ends a merchant's goods: their amount and number.
 */
public class ConfirmOrderBean {
    private String price;
    private int count;

    public ConfirmOrderBean(String price, int count) {
        this.price = price;
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }
}
