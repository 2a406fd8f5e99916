/*
 * Gathers one search's results by kind, reusing the beans that the other list screens use so their
 * rows can show them.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * What a search found, of each kind: goods, merchants, scenic spots, routes and news.
 */
public class SearchBean {
    public static class DataBean {
        private List<GoodsBean.DataBean.GoodsListBean> goodsList;
        private List<ShopBean.DataBean.ShopList> shopList;
        private List<SelScenicList.DataBean> scenicList;
        /**
         * Routes and news share RecommendLineList.DataBean and are told apart only by which list
         * holds them. Any list that is never set is null, not empty.
         */
        private List<RecommendLineList.DataBean> routeList;
        private List<RecommendLineList.DataBean> informationList;

        public List<GoodsBean.DataBean.GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public List<ShopBean.DataBean.ShopList> getShopList() {
            return shopList;
        }

        public List<SelScenicList.DataBean> getScenicList() {
            return scenicList;
        }

        public List<RecommendLineList.DataBean> getRouteList() {
            return routeList;
        }

        public List<RecommendLineList.DataBean> getInformationList() {
            return informationList;
        }
    }
}
