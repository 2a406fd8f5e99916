/*
 * An immutable message set once in the constructor. MainActivity acts only on value 1 and re-posts
 * the same category and name unchanged as value 0.
 */
package com.garnoza.gyf.ui.activity;

/**
 * Asks for the merchants of a category. Value 1 goes to MainActivity, which shows the merchants
 * page and hands the category on with value 0, which the merchants page applies.
 */
public class HomePageEvent {
    /**
     * Only 1 and 0 are acted on in the shown code; any other value passes MainActivity by.
     */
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
