/*
 * Each DataBean wraps one merchant's cart rows. Every row repeats shop_id and shop_name, so a row
 * on its own tells which merchant it belongs to. Most fields are read-only server values.
 * goods_count and the two selection flags have setters because the cart screen changes them
 * locally.
 */
package com.garnoza.gyf.beans;

import java.math.BigDecimal;
import java.util.List;

/**
 * The user's cart by merchant. A GoodsBean is one cart row: id is the row's id, goods_count how
 * many of the goods it holds, in the options attr1 and attr2. is_shop and is_product are the
 * cart screen's own selection flags.
 */
public class CarBean {
    public static class DataBean {
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {
            /**
             * id names the cart row and goods_id names the goods it holds. Two rows of the same
             * goods in different options share goods_id but not id.
             */
            private int id;
            private int goods_id;
            private int shop_id;
            private String shop_name;
            private String goods_name;
            private String small_pic;
            /**
             * Unlike the text prices elsewhere, price is a BigDecimal, so row totals add up
             * without binary rounding; for example, 0.1 plus 0.2 gives exactly 0.3.
             */
            private BigDecimal price;
            private int goods_count;
            private int stock;
            /** "1" when the goods can only be picked up at the shop. */
            private String only_limit_oneself;
            private String attr1;
            private String attr2;
            /**
             * Both flags start false and are never filled by the server here, so a freshly loaded
             * cart has nothing picked.
             */
            private boolean is_shop;
            private boolean is_product;

            public int getId() {
                return id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getSmall_pic() {
                return small_pic;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public int getGoods_count() {
                return goods_count;
            }

            /**
             * Sets only the local count; nothing here sends it to the server.
             */
            public void setGoods_count(int goods_count) {
                this.goods_count = goods_count;
            }

            public int getStock() {
                return stock;
            }

            public String getOnly_limit_oneself() {
                return only_limit_oneself;
            }

            public String getAttr1() {
                return attr1;
            }

            public String getAttr2() {
                return attr2;
            }

            /**
             * The getters are named isShop and isProduct, while the fields are is_shop and
             * is_product.
             */
            public boolean isShop() {
                return is_shop;
            }

            public void setIs_shop(boolean is_shop) {
                this.is_shop = is_shop;
            }

            public boolean isProduct() {
                return is_product;
            }

            public void setIs_product(boolean is_product) {
                this.is_product = is_product;
            }
        }
    }
}
