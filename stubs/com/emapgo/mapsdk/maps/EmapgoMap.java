/*
 * Stand-in for the emapgo map SDK (not served by any registry). The map is a renderer and is not
 * rebuilt: this holds the markers and the camera (its centre and zoom) and places points on the
 * view by a plain projection, longitude and latitude scaled alike, 256 pixels for the world at
 * zoom 0. Its MapView draws only a plain background, and tells a tap near a marker to the
 * marker listener.
 */
package com.emapgo.mapsdk.maps;

import android.graphics.PointF;

import com.emapgo.mapsdk.annotations.BaseMarkerOptions;
import com.emapgo.mapsdk.annotations.Marker;
import com.emapgo.mapsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class EmapgoMap {
    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private double zoom;
    private OnMarkerClickListener onMarkerClickListener;

    EmapgoMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(BaseMarkerOptions options) {
        Marker marker = options.getMarker();
        markers.add(marker);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    public void moveCamera(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) {
        this.onMarkerClickListener = onMarkerClickListener;
    }

    /** Where point shows on the map view, in pixels from its top left. */
    public PointF toScreenLocation(LatLng point) {
        double scale = 256 * Math.pow(2, zoom) / 360;
        return new PointF((float) (view.getWidth() / 2f + (point.getLongitude() - target.getLongitude()) * scale),
                (float) (view.getHeight() / 2f - (point.getLatitude() - target.getLatitude()) * scale));
    }

    /** A tap at x, y: the nearest marker within reach goes to the listener. */
    void tap(float x, float y, float reach) {
        Marker nearest = null;
        double best = reach;
        for (Marker marker : markers) {
            PointF at = toScreenLocation(marker.getPosition());
            double distance = Math.hypot(at.x - x, at.y - y);
            if (distance <= best) {
                best = distance;
                nearest = marker;
            }
        }
        if (nearest != null && onMarkerClickListener != null) {
            onMarkerClickListener.onMarkerClick(nearest);
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
