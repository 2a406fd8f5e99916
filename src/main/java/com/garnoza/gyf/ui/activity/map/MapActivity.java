/*
 * Shows places on an Emapgo map. Once the map is ready, the categories load into a horizontal
 * strip and the first set of places is drawn as markers. showPlaces replaces the whole list and
 * redraws every marker, storing each place's list index in its marker so that a tap finds the
 * place again; showPlace fills the card for one place. Category taps arrive as MapAdapterEvent
 * through EventBus, and the search button queries by keyword across all kinds. The card's buttons
 * act on the place currently on the card.
 */
package com.garnoza.gyf.ui.activity.map;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.emapgo.mapsdk.annotations.Marker;
import com.emapgo.mapsdk.geometry.LatLng;
import com.emapgo.mapsdk.maps.EmapgoMap;
import com.emapgo.mapsdk.maps.MapView;
import com.emapgo.mapsdk.maps.OnMapReadyCallback;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.MapCategoryBean;
import com.garnoza.gyf.beans.MapPlaceBean;
import com.garnoza.gyf.ui.activity.MapAdapterEvent;
import com.garnoza.gyf.ui.activity.ScenicSpotActivity;
import com.garnoza.gyf.ui.activity.shop.ShopDetailsActivity;
import com.garnoza.gyf.ui.adapter.MapAdapter;
import com.garnoza.gyf.utils.GlideUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

/**
 * The town's map: the kinds of places in a strip, the places of the chosen kind (or of a search)
 * as markers, and a tapped marker's place on a card, from which its details, the navigation to it
 * and its route open. Extras: "maptype" "shop" shows the one merchant that "name", "picture",
 * "longitude", "latitude" and "tags" (if sent) describe; "toilet" starts with the toilets; else the
 * first kind.
 */
public class MapActivity extends BaseActivity {
    /** The strip's place of the toilets (MapAdapter marks it for "toilet"). */
    private static final int TOILETS = 9;
    /**
     * The zoom the camera uses when it moves to the first place of a newly drawn list.
     */
    private static final double ZOOM = 16;

    MapView emgMapView;
    ImageView mapBack;
    EditText searchShopEt;
    LinearLayout mapSearch;
    TextView searchBtnTv;
    ImageView mapShopImg;
    TextView mapShopName;
    TextView mapShopGo;
    LinearLayout mapShopDetail;
    RecyclerView mapRecycle;
    TextView mapShopTags1;
    TextView mapShopTags2;
    TextView mapShopTags3;
    LinearLayout mapShopTags;
    TextView mapShopDrawline;

    private EmapgoMap map;
    private String mapType;
    private final List<MapCategoryBean> categories = new ArrayList<>();
    private MapAdapter mapAdapter;
    /** The places shown as markers; a marker's index is its place's index here. */
    private List<MapPlaceBean> places = new ArrayList<>();
    /** The place on the card. */
    private MapPlaceBean place;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // A missing extra becomes "", so the later equals checks on mapType need no null test.
        mapType = getIntent().getStringExtra("maptype") == null ? "" : getIntent().getStringExtra("maptype");
        mapAdapter = new MapAdapter(this, categories, mapType);
        mapRecycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mapRecycle.setAdapter(mapAdapter);
        mapShopDetail.setVisibility(View.GONE);
        // Categories are requested only once the map is ready, because showPlaces draws on map and
        // map is set only in this callback.
        emgMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(EmapgoMap emapgoMap) {
                map = emapgoMap;
                map.setOnMarkerClickListener(new EmapgoMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        // The marker's index selects from places, and it matches only because
                        // showPlaces clears the map before drawing a new list. Returning true
                        // marks the tap as handled.
                        showPlace(places.get(((TextMarkerView) marker).getIndex()));
                        return true;
                    }
                });
                selMapCategory();
            }
        });
    }

    private void selMapCategory() {
        mCompositeSubscription.add(apiWrapper.selMapCategory().subscribe(newSubscriber(new Action1<List<MapCategoryBean>>() {
            @Override
            public void call(List<MapCategoryBean> data) {
                for (MapCategoryBean category : data) {
                    // Every category gets the same selected and normal pictures before the strip
                    // shows it.
                    category.setImages(R.drawable.map_category_selected, R.drawable.map_category_normal);
                }
                categories.addAll(data);
                mapAdapter.notifyDataSetChanged();
                if (mapType.equals("shop")) {
                    Intent intent = getIntent();
                    // The "tags" extra is optional; a missing one becomes an empty list so that
                    // showPlace can read its size.
                    List<String> tags = intent.getSerializableExtra("tags") == null ? new ArrayList<String>() : (List<String>) intent.getSerializableExtra("tags");
                    // The merchant is built from the extras rather than fetched, and its card
                    // opens at once. The "longitude" and "latitude" extras must be number strings
                    // for parseDouble.
                    showPlaces(Collections.singletonList(new MapPlaceBean(intent.getStringExtra("name"), intent.getStringExtra("picture"),
                            Double.parseDouble(intent.getStringExtra("longitude")), Double.parseDouble(intent.getStringExtra("latitude")), tags)));
                    showPlace(places.get(0));
                } else {
                    // For "toilet" the entry at index 9 is loaded, otherwise the first one, so the
                    // server list must hold at least that many categories.
                    selMapPlaces(categories.get(mapType.equals("toilet") ? TOILETS : 0).getId() + "", null);
                }
            }
        })));
    }

    /** A tap on a kind's picture in the strip. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapAdapterEvent(MapAdapterEvent event) {
        // The event's position is an index into categories, the same list the strip was built
        // from.
        selMapPlaces(categories.get(event.getPosition()).getId() + "", null);
    }

    /** The places of categoryId (all kinds for null) whose names hold keyword (any for null). */
    private void selMapPlaces(String categoryId, String keyword) {
        mCompositeSubscription.add(apiWrapper.selMapPlaces(categoryId, keyword).subscribe(newSubscriber(new Action1<List<MapPlaceBean>>() {
            @Override
            public void call(List<MapPlaceBean> data) {
                showPlaces(data);
            }
        })));
    }

    private void showPlaces(List<MapPlaceBean> shown) {
        // The list is replaced rather than added to, since marker indexes refer to positions in
        // this list.
        places = shown;
        // Clearing first removes the old markers, so no marker keeps an index that points into the
        // previous list.
        map.clear();
        for (int i = 0; i < places.size(); i++) {
            map.addMarker(new TextMarkerViewOptions().position(new LatLng(places.get(i).getLatitude(), places.get(i).getLongitude()))
                    .title(places.get(i).getName()).img(R.drawable.ic_location).index(i));
        }
        if (!places.isEmpty()) {
            // The camera centres on the first place; an empty result leaves the view where it was.
            map.moveCamera(new LatLng(places.get(0).getLatitude(), places.get(0).getLongitude()), ZOOM);
        }
        // The card is hidden because its place may not belong to the new list.
        mapShopDetail.setVisibility(View.GONE);
    }

    private void showPlace(MapPlaceBean shown) {
        place = shown;
        mapShopDetail.setVisibility(View.VISIBLE);
        GlideUtils.setImage(mapShopImg, place.getPicture(), 10);
        mapShopName.setText(place.getName());
        // Up to three tags are shown. For example, two tags show the first two views and hide the
        // third, and with no tags the whole tag row is hidden.
        TextView[] tagViews = {mapShopTags1, mapShopTags2, mapShopTags3};
        for (int i = 0; i < tagViews.length; i++) {
            tagViews[i].setVisibility(i < place.getTags().size() ? View.VISIBLE : View.GONE);
            tagViews[i].setText(i < place.getTags().size() ? place.getTags().get(i) : "");
        }
        mapShopTags.setVisibility(place.getTags().isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map_back:
                finish();
                break;
            case R.id.search_btn_tv:
                // A null category makes the keyword search run over all kinds.
                selMapPlaces(null, searchShopEt.getText().toString().trim());
                break;
            case R.id.map_shop_go:
                // Builds a geo URI such as "geo:30.1,120.2?q=Name" so that an installed map app
                // can offer navigation to the place.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + place.getLatitude() + "," + place.getLongitude() + "?q=" + place.getName())));
                break;
            case R.id.map_shop_detail:
                // Only "shop" and "scenic" places open a details screen; a tap on a place of any
                // other type does nothing.
                if ("shop".equals(place.getType())) {
                    startActivity(new Intent(mContext, ShopDetailsActivity.class).putExtra("type", "RUZHU").putExtra("id", place.getObjectId()));
                } else if ("scenic".equals(place.getType())) {
                    startActivity(new Intent(mContext, ScenicSpotActivity.class).putExtra("type", "AI").putExtra("id", place.getObjectId()));
                }
                break;
            case R.id.map_shop_drawline:
                startActivity(new Intent(mContext, RoutePlanningActivity.class));
                break;
        }
    }
}
