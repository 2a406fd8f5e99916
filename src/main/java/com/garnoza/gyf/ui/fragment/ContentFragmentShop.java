/*
 * Fragment for a static page whose only behaviour is opening ShopDetailsActivity when one of four
 * detail views is clicked. getInstance stores cardId as a string argument, and the click handler
 * is wired by ContentFragmentShop_ViewBinding.
 */
package com.garnoza.gyf.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseFragment;
import com.garnoza.gyf.ui.activity.shop.ShopDetailsActivity;

public class ContentFragmentShop extends BaseFragment {

    public static ContentFragmentShop getInstance(String cardId) {

        ContentFragmentShop contentFragmentShop = new ContentFragmentShop();
        Bundle bundle = new Bundle();
        // Appending "" turns the value into text, so a null cardId becomes the string "null".
        bundle.putString("cardId", cardId + "");
        contentFragmentShop.setArguments(bundle);
        return contentFragmentShop;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contentshop;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initView() {



    }

    @Override
    public void initData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    /**
     * All four detail ids open the same ShopDetailsActivity with no extras, and any other id is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_shopdetail:
            case R.id.content_shopdetail2:
            case R.id.content_shopdetail3:
            case R.id.content_shopdetail4:
                Intent it = new Intent(activity, ShopDetailsActivity.class);
                startActivity(it);
                break;
        }
    }
}
