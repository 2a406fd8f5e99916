/*
 * Stand-in for the emapgo map SDK (not served by any registry): makes markers' pictures.
 */
package com.emapgo.mapsdk.annotations;

import android.graphics.Bitmap;

public class IconFactory {
    public static Icon recreate(String id, Bitmap bitmap) {
        return new Icon(id, bitmap);
    }
}
