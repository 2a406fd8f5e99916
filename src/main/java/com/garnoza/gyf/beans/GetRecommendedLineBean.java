/*
 * Adds nothing of its own: DataBean inherits id, name and their getters from the goods category
 * class.
 */
package com.garnoza.gyf.beans;

/**
 * The categories of the news (the daily recommendation), by which its articles are listed: an id
 * and a name, as goods categories have.
 */
public class GetRecommendedLineBean {
    public static class DataBean extends GoodsBean.DataBean.CategoryListBean {
    }
}
