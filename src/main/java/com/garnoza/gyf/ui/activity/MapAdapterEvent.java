package com.garnoza.gyf.ui.activity;

/**
 * Carries the list position of the kind tapped in the map's strip.
 */
public class MapAdapterEvent {
    private int position;

    public MapAdapterEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
