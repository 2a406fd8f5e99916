/*
 * Each DataBean is one merchant's group and holds the goods rows shown under it. Every field is
 * read-only. Group totals and row values sit side by side, so the screen can show both without
 * working them out itself.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * The goods being bought, by merchant: each merchant's goods, their amount (price) and number
 * (count), and the delivery fee of its goods (expressFee). Money is in yuan, as text.
 */
public class ByGoods {
    public static class DataBean {
        private String shop_name;
        private String price;
        /**
         * count is the number of goods in the whole group, while each GoodsBean's goods_count is
         * that one row's quantity.
         */
        private int count;
        private String expressFee;
        private List<GoodsBean> goods;

        public String getShop_name() {
            return shop_name;
        }

        public String getPrice() {
            return price;
        }

        public int getCount() {
            return count;
        }

        public String getExpressFee() {
            return expressFee;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {
            /**
             * small_pic is the row's picture address.
             */
            private String small_pic;
            private String goods_name;
            /**
             * attr1 and attr2 are the chosen spec options, one for each of the up to two spec
             * kinds.
             */
            private String attr1;
            private String attr2;
            /**
             * The row's price, as text like the group's amount.
             */
            private String price;
            private int goods_count;

            public String getSmall_pic() {
                return small_pic;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getAttr1() {
                return attr1;
            }

            public String getAttr2() {
                return attr2;
            }

            public String getPrice() {
                return price;
            }

            public int getGoods_count() {
                return goods_count;
            }
        }
    }
}
