/*
 * Stand-in for the emapgo map SDK (not served by any registry): told when a map can be used.
 */
package com.emapgo.mapsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(EmapgoMap map);
}
