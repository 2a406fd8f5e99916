/*
 * Builder for TextMarkerView. It adds two ints to the usual position, title, snippet and icon
 * settings, carries them through a Parcel, and passes them into the marker it builds. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them. Changing one without
 * the other misreads every later field.
 */
package com.garnoza.gyf.ui.activity.map;

import android.graphics.Bitmap;
import android.os.Parcel;

import com.emapgo.mapsdk.annotations.BaseMarkerOptions;
import com.emapgo.mapsdk.annotations.IconFactory;
import com.emapgo.mapsdk.geometry.LatLng;

public class TextMarkerViewOptions extends BaseMarkerOptions<TextMarkerView, TextMarkerViewOptions> {

    private int img;
    private int index;

    /**
     * Empty constructor; img and index default to 0 until set through the builder methods.
     */
    public TextMarkerViewOptions() {
    }

    /**
     * Restores the fields in the order writeToParcel wrote them: position, snippet, title, an icon
     * flag, the optional icon id and bitmap, then img and index.
     */
    protected TextMarkerViewOptions(Parcel in) {
        this.position(in.readParcelable(LatLng.class.getClassLoader()));
        this.snippet(in.readString());
        this.title(in.readString());
        // A non-zero flag byte means an icon id and bitmap follow; when it is 0, neither was
        // written and the icon stays unset.
        if(in.readByte() != 0) {
            this.icon(IconFactory.recreate(in.readString(), in.readParcelable(Bitmap.class.getClassLoader())));
        }
        this.img=in.readInt();
        this.index=in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(position, flags);
        dest.writeString(snippet);
        dest.writeString(title);
        // The flag byte lets the reader know whether to read the two icon values that follow.
        dest.writeByte((byte) (icon != null ? 1 : 0));
        if (icon != null) {
            dest.writeString(icon.getId());
            dest.writeParcelable(icon.getBitmap(), flags);
        }
        dest.writeInt(img);
        dest.writeInt(index);
    }

    @Override
    public TextMarkerView getMarker() {
        // The builder's current img and index are copied into the new marker; changes made
        // afterward do not reach it.
        return new TextMarkerView(this,this.img,this.index);
    }

    @Override
    public TextMarkerViewOptions getThis() {
        return this;
    }

    /**
     * Returns the same builder so the call can be chained with the base class setters.
     */
    public TextMarkerViewOptions img(int img) {
        this.img=img;
        return this.getThis();
    }

    public TextMarkerViewOptions index(int index) {
        this.index=index;
        return this.getThis();
    }
}
