package com.garnoza.gyf.ui.activity;

/**
 * Asks for the merchants page: homePageEvent says who asks (1 the cart's "go shopping", 0 the
 * form MerchantsFragment applies), category and categoryName the merchants' kind to show.
 */
public class HomePageEvent {
    private int homePageEvent;
    private String category;
    private String categoryName;

    public HomePageEvent(int homePageEvent, String category, String categoryName) {
        this.homePageEvent = homePageEvent;
        this.category = category;
        this.categoryName = categoryName;
    }

    public int getHomePageEvent() {
        return homePageEvent;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
