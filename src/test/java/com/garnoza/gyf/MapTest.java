/*
 * Tests the map reached from a merchant's details, and the scenic spot screen. tapAt turns a
 * latitude and longitude into a screen point through the map's projection and sends a down and an
 * up touch there. The map takes this as a tap on the marker at that point, and the test reads the
 * place card the tap fills. Picking a kind from the list, or searching, hides the card until a
 * marker is tapped.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.emapgo.mapsdk.geometry.LatLng;
import com.emapgo.mapsdk.maps.EmapgoMap;
import com.emapgo.mapsdk.maps.MapView;
import com.garnoza.gyf.ui.activity.ScenicSpotActivity;
import com.garnoza.gyf.ui.activity.map.MapActivity;
import com.garnoza.gyf.ui.activity.map.RoutePlanningActivity;
import com.garnoza.gyf.ui.activity.shop.ShopDetailsActivity;

import org.junit.Test;

/**
 * The map, opened from a merchant as the merchant lists open it: the kinds of places, their
 * places as markers, a tapped marker's place and what opens from it; and a scenic spot.
 */
public class MapTest extends AppTest {

    /** Taps the map where the point latitude, longitude shows. */
    private static void tapAt(MapActivity screen, double latitude, double longitude) {
        MapView view = screen.findViewById(R.id.emgMapView);
        // getMapAsync hands the map to a callback, so a one-element array carries it out of the
        // lambda. Idling the main looper lets the callback run before map[0] is read.
        EmapgoMap[] map = new EmapgoMap[1];
        view.getMapAsync(ready -> map[0] = ready);
        shadowOf(Looper.getMainLooper()).idle();
        PointF at = map[0].toScreenLocation(new LatLng(latitude, longitude));
        // Both events share time 0 and the same point, so the map sees a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    @Test
    public void showsAShopThenAKindsPlacesAndATappedPlaceWithItsDetailsAndRoute() {
        loginByCode("13900000605");
        // Opened with the extras the merchant lists pass: type RUZHU and merchant id 1.
        ShopDetailsActivity shop = open(ShopDetailsActivity.class, "type", "RUZHU", "id", "1");
        await(() -> text(shop, R.id.shop_details_name_tv).equals("古园茶馆"));
        click(shop, R.id.shop_details_location_iv);
        MapActivity map = next(shop, MapActivity.class).get();
        await(() -> text(map, R.id.map_shop_name).equals("古园茶馆"));
        assertEquals("老字号", text(map, R.id.map_shop_tags2));
        View card = map.findViewById(R.id.map_shop_detail);

        RecyclerView kinds = map.findViewById(R.id.map_recycle);
        assertEquals("美食", text(row(kinds, 1), R.id.map_item_text));
        // The kinds list has ten entries, with food at row 1.
        assertEquals(10, kinds.getAdapter().getItemCount());
        tap(kinds, 1, R.id.map_item_img);
        await(() -> card.getVisibility() == View.GONE);
        tapAt(map, 30.2998, 119.8995);
        assertEquals("巷口小吃铺", text(map, R.id.map_shop_name));
        click(map, R.id.map_shop_detail);
        // The tapped place's card opens that place's details, here id 2.
        assertEquals("2", next(map, ShopDetailsActivity.class).getIntent().getStringExtra("id"));

        type(map, R.id.search_shop_et, "公厕");
        click(map, R.id.search_btn_tv);
        await(() -> card.getVisibility() == View.GONE);
        tapAt(map, 30.3046, 119.9038);
        assertEquals("石桥公厕", text(map, R.id.map_shop_name));
        // A public toilet shows no tags, so the tag view is gone. Its route button opens route
        // planning.
        assertEquals(View.GONE, map.findViewById(R.id.map_shop_tags).getVisibility());
        click(map, R.id.map_shop_drawline);
        next(map, RoutePlanningActivity.class);
    }

    @Test
    public void showsAScenicSpot() {
        loginByCode("13900000606");
        ScenicSpotActivity spot = open(ScenicSpotActivity.class, "type", "AI", "id", "GY002");
        await(() -> text(spot, R.id.scenic_spot_name_tv).equals("文昌阁"));
        assertEquals("门票¥20.00", text(spot, R.id.scenic_spot_price_tv));
    }
}
