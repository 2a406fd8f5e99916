package com.garnoza.gyf.ui.activity;

/**
 * Carries one int. The accessors are named mapPageEvent but read and write position.
 */
public class MapAdapterEvent {
    private int position;

    public MapAdapterEvent(int mapPageEvent) {
        this.position = mapPageEvent;
    }

    public int getMapPageEvent() {
        return position;
    }

    public void setMapPageEvent(int mapPageEvent) {
        this.position = mapPageEvent;
    }
}
