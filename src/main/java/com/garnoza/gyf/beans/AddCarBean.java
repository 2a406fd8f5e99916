/*
 * Holds only the stock, which has no setter and so is filled when the response is parsed.
 */
package com.garnoza.gyf.beans;

/**
 * The answer to a cart row's quantity change: the goods' stock.
 */
public class AddCarBean {
    public static class DataBean {
        private int stock;

        public int getStock() {
            return stock;
        }
    }
}
