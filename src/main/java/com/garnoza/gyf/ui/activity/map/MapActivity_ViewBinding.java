/*
 * Attaches MapActivity to the views of its layout: the map view, the search bar, the shop detail
 * card with its tag labels, and the shop list. Views that respond to taps are also given
 * debouncing listeners, all of which pass the clicked view to onViewClicked(View). Views that only
 * display data are stored without a listener. unbind runs once and clears both the activity's
 * fields and the listeners, using the references this class keeps.
 */
package com.garnoza.gyf.ui.activity.map;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.emapgo.mapsdk.maps.MapView;
import com.garnoza.gyf.R;

public class MapActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check there turns a second call into an exception.
     */
    private MapActivity target;

    /**
     * Only views with listeners are stored here; display-only views need nothing removed on
     * unbind.
     */
    private View mapBackViewRef;
    private View searchShopEtViewRef;
    private View searchBtnTvViewRef;
    private View mapShopGoViewRef;
    private View mapShopDetailViewRef;
    private View mapShopDrawlineViewRef;

    /**
     * The decor view search means the activity's content must be in place before this constructor
     * runs.
     */
    public MapActivity_ViewBinding(MapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup can throw on a missing id or wrong type, which aborts binding at that point.
     */
    public MapActivity_ViewBinding(final MapActivity target, View source) {
        this.target = target;

        View view;
        // The map view is only stored here. Any lifecycle forwarding it needs is left to the
        // activity.
        target.emgMapView = Utils.findRequiredViewAsType(source, R.id.emgMapView, "field 'emgMapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.map_back, "field 'mapBack' and method 'onViewClicked'");
        // The generic castView returns the requested type, so no explicit cast is written here,
        // unlike the login bindings.
        target.mapBack = Utils.castView(view, R.id.map_back, "field 'mapBack'", ImageView.class);
        mapBackViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search box is an EditText that also has a click listener, so taps on it reach
        // onViewClicked like the buttons do.
        view = Utils.findRequiredView(source, R.id.search_shop_et, "field 'searchShopEt' and method 'onViewClicked'");
        target.searchShopEt = Utils.castView(view, R.id.search_shop_et, "field 'searchShopEt'", EditText.class);
        searchShopEtViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The surrounding search container is display-only and gets no listener.
        target.mapSearch = Utils.findRequiredViewAsType(source, R.id.map_search, "field 'mapSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_btn_tv, "field 'searchBtnTv' and method 'onViewClicked'");
        target.searchBtnTv = Utils.castView(view, R.id.search_btn_tv, "field 'searchBtnTv'", TextView.class);
        searchBtnTvViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The shop image and name are filled in by the activity; only the go and detail views
        // below react to taps.
        target.mapShopImg = Utils.findRequiredViewAsType(source, R.id.map_shop_img, "field 'mapShopImg'", ImageView.class);
        target.mapShopName = Utils.findRequiredViewAsType(source, R.id.map_shop_name, "field 'mapShopName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.map_shop_go, "field 'mapShopGo' and method 'onViewClicked'");
        target.mapShopGo = Utils.castView(view, R.id.map_shop_go, "field 'mapShopGo'", TextView.class);
        mapShopGoViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_shop_detail, "field 'mapShopDetail' and method 'onViewClicked'");
        target.mapShopDetail = Utils.castView(view, R.id.map_shop_detail, "field 'mapShopDetail'", LinearLayout.class);
        mapShopDetailViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the three tag labels with their container are display-only references.
        target.mapRecycle = Utils.findRequiredViewAsType(source, R.id.map_recycle, "field 'mapRecycle'", RecyclerView.class);
        target.mapShopTags1 = Utils.findRequiredViewAsType(source, R.id.map_shop_tags1, "field 'mapShopTags1'", TextView.class);
        target.mapShopTags2 = Utils.findRequiredViewAsType(source, R.id.map_shop_tags2, "field 'mapShopTags2'", TextView.class);
        target.mapShopTags3 = Utils.findRequiredViewAsType(source, R.id.map_shop_tags3, "field 'mapShopTags3'", TextView.class);
        target.mapShopTags = Utils.findRequiredViewAsType(source, R.id.map_shop_tags, "field 'mapShopTags'", LinearLayout.class);
        // This is the last clickable view; all six listeners share one handler, which must tell
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.map_shop_drawline, "field 'mapShopDrawline' and method 'onViewClicked'");
        target.mapShopDrawline = Utils.castView(view, R.id.map_shop_drawline, "field 'mapShopDrawline'", TextView.class);
        mapShopDrawlineViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is read into a local and the field is nulled, so no second unbind can run
        // past the check.
        MapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, including the map view, so the activity stops referencing the
        // hierarchy.
        target.emgMapView = null;
        target.mapBack = null;
        target.searchShopEt = null;
        target.mapSearch = null;
        target.searchBtnTv = null;
        target.mapShopImg = null;
        target.mapShopName = null;
        target.mapShopGo = null;
        target.mapShopDetail = null;
        target.mapRecycle = null;
        target.mapShopTags1 = null;
        target.mapShopTags2 = null;
        target.mapShopTags3 = null;
        target.mapShopTags = null;
        target.mapShopDrawline = null;

        // Detaching each listener removes the anonymous object that captured the activity.
        mapBackViewRef.setOnClickListener(null);
        mapBackViewRef = null;
        searchShopEtViewRef.setOnClickListener(null);
        searchShopEtViewRef = null;
        searchBtnTvViewRef.setOnClickListener(null);
        searchBtnTvViewRef = null;
        mapShopGoViewRef.setOnClickListener(null);
        mapShopGoViewRef = null;
        mapShopDetailViewRef.setOnClickListener(null);
        mapShopDetailViewRef = null;
        mapShopDrawlineViewRef.setOnClickListener(null);
        mapShopDrawlineViewRef = null;

    }
}
