/*
 * Immutable: the constructor sets the shop name once, and there is no setter.
 */
package com.garnoza.gyf.beans;

/**
 * The order confirmation's row that starts a merchant's goods.
 */
public class ConfirmHeadBean {
    private String shop_name;

    public ConfirmHeadBean(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_name() {
        return shop_name;
    }
}
