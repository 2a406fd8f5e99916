/*
 * Shows a screen built from activity_food_search_shop with no data loading and no event bus. Its
 * two click targets either open ShopDetailsActivity or close the screen.
 */
package com.garnoza.gyf.ui.activity.search;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.ui.activity.shop.ShopDetailsActivity;

public class FoodSearchShopActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_food_search_shop;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    /**
     * The generated binding routes both views here; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.food_search_shop_gooddetails, R.id.home_food_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.food_search_shop_gooddetails:
                startActivity(new Intent(this, ShopDetailsActivity.class));
                break;
            case R.id.home_food_back:
                finish();
                break;
        }
    }
}
