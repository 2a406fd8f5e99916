/*
 * Stand-in for the emapgo map SDK (not served by any registry): a marker on the map.
 */
package com.emapgo.mapsdk.annotations;

import com.emapgo.mapsdk.geometry.LatLng;

public class Marker {
    private final LatLng position;
    private final String title;

    public Marker(BaseMarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
