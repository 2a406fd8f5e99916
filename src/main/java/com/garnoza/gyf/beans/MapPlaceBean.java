/*
 * Holds one point to show on the map, with its name, picture, tags and position.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * A place on the map. type says what it is: "shop" (objectId is the merchant's id), "scenic"
 * (objectId is the scenic spot's aiCode) or "place" (a plain place such as a toilet).
 */
public class MapPlaceBean {
    /**
     * type and objectId have no setter and the constructor leaves them out, so a place built with
     * it keeps both null.
     */
    private String type;
    private String objectId;
    private String name;
    private String picture;
    private double longitude;
    private double latitude;
    private List<String> tags;

    /** A place known only by what a screen shows of it. */
    public MapPlaceBean(String name, String picture, double longitude, double latitude, List<String> tags) {
        this.name = name;
        this.picture = picture;
        // The constructor takes longitude before latitude; swapping the two arguments silently
        // moves the place elsewhere.
        this.longitude = longitude;
        this.latitude = latitude;
        // tags is kept as passed, not copied, so later changes to the caller's list show through
        // getTags.
        this.tags = tags;
    }

    public String getType() {
        return type;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public List<String> getTags() {
        return tags;
    }
}
