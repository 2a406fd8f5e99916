/*
 * Describes one map category for its filter button, with its two button pictures held as ints.
 */
package com.garnoza.gyf.beans;

/**
 * A kind of place on the map (scenic spots, food, toilets, ...), with the pictures its button
 * shows when chosen (image) and when not (imagenormal).
 */
public class MapCategoryBean {
    private int id;
    private String categoryName;
    private int image;
    private int imagenormal;

    public int getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getImage() {
        return image;
    }

    public int getImagenormal() {
        return imagenormal;
    }

    /**
     * Both pictures are set in one call, and no other setter touches them, so a button's two looks
     * always change together.
     */
    public void setImages(int image, int imagenormal) {
        this.image = image;
        this.imagenormal = imagenormal;
    }
}
