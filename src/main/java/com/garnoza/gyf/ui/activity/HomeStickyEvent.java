/*
 * An immutable pair of coordinate strings, set once in the constructor and read through the
 * getters.
 */
package com.garnoza.gyf.ui.activity;

/**
 * The user's position, as the home page has found it (both empty when it has none); the merchants
 * and goods pages list anew from it.
 */
public class HomeStickyEvent {
    /**
     * Kept as strings and passed on as given.
     */
    private String lat;
    private String lon;

    public HomeStickyEvent(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
