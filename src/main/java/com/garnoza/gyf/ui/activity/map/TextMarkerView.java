/*
 * Map marker that carries two extra ints supplied by TextMarkerViewOptions when the map SDK builds
 * the marker.
 */
package com.garnoza.gyf.ui.activity.map;

import com.emapgo.mapsdk.annotations.BaseMarkerOptions;
import com.emapgo.mapsdk.annotations.Marker;

public class TextMarkerView extends Marker {

    /**
     * Set once in the constructor and exposed only through getters.
     */
    private int img;
    private int index;

    public TextMarkerView(BaseMarkerOptions baseMarkerOptions,int img,int index) {
        super(baseMarkerOptions);
        this.img=img;
        this.index=index;
    }

    public int getImg() {
        return img;
    }

    public int getIndex() {
        return index;
    }
}
