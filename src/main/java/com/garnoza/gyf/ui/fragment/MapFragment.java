/*
 * Reuses the map SDK's SupportMapFragment unchanged under this package's own class name.
 */
package com.garnoza.gyf.ui.fragment;

import com.emapgo.mapsdk.maps.SupportMapFragment;

public class MapFragment extends SupportMapFragment {

}
