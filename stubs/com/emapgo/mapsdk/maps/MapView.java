/*
 * Stand-in for the emapgo map SDK (not served by any registry): the map's view. The map is a
 * renderer and is not rebuilt (see EmapgoMap): the view draws a plain background, and a tap on it
 * goes to the map, which tells the marker nearest to it, and to the view's click listener.
 */
package com.emapgo.mapsdk.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {
    /** How near a tap must be to a marker to hit it, in dp. */
    private static final float REACH = 24;
    private final EmapgoMap map = new EmapgoMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8F0E0);
    }

    /** Hands the map to callback once it can be used. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.tap(event.getX(), event.getY(), REACH * getResources().getDisplayMetrics().density);
            performClick();
        }
        return true;
    }
}
