/*
 * Stand-in for the emapgo map SDK (not served by any registry): a marker on the map.
 */
package com.emapgo.mapsdk.annotations;

import com.emapgo.mapsdk.geometry.LatLng;

public class Marker {
    private final LatLng position;

    public Marker(BaseMarkerOptions options) {
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }
}
