/*
 * Holds a merchant's page of goods and its categories, reusing GoodsBean's category and goods
 * types.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * A merchant's goods, of one category or of all, and the categories its goods are in.
 */
public class ShopDetailsListBean {
    public static class DataBean {
        /**
         * GoodsListBean here adds nothing to its parent, so each item can go wherever a
         * GoodsBean.DataBean.GoodsListBean is expected.
         */
        private List<GoodsListBean> goodsList;
        private List<GoodsBean.DataBean.CategoryListBean> categoryList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public List<GoodsBean.DataBean.CategoryListBean> getCategoryList() {
            return categoryList;
        }

        /** A goods row of the merchant's list: the goods item as goods lists answer it. */
        public static class GoodsListBean extends GoodsBean.DataBean.GoodsListBean {
        }
    }
}
