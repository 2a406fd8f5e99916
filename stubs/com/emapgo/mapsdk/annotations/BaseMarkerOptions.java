/*
 * Stand-in for the emapgo map SDK (not served by any registry): what a marker is made from, its
 * place, title, snippet and picture; a subclass makes its own kind of marker (getMarker).
 */
package com.emapgo.mapsdk.annotations;

import android.os.Parcelable;

import com.emapgo.mapsdk.geometry.LatLng;

public abstract class BaseMarkerOptions<U extends Marker, T extends BaseMarkerOptions<U, T>> implements Parcelable {
    protected LatLng position;
    protected String snippet;
    protected String title;
    protected Icon icon;

    public T position(LatLng position) {
        this.position = position;
        return getThis();
    }

    public T snippet(String snippet) {
        this.snippet = snippet;
        return getThis();
    }

    public T title(String title) {
        this.title = title;
        return getThis();
    }

    public T icon(Icon icon) {
        this.icon = icon;
        return getThis();
    }

    public abstract U getMarker();

    public abstract T getThis();
}
