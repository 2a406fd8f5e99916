/*
 * Stand-in for XTabLayout (com.androidkun; not served by any registry): a tab strip handed on to
 * the design library's TabLayout, which it holds as its one child. Its Tab wraps the TabLayout's.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XTabLayout extends FrameLayout {
    private final TabLayout tabLayout;
    private TabLayout.OnTabSelectedListener selectedListener;

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabLayout = new TabLayout(context);
        // This stub always uses scrollable tabs and ignores the tab attributes in attrs, whereas
        // the real XTabLayout reads its mode and tab styling from attributes such as xTabMode.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Tab newTab() {
        return wrap(tabLayout.newTab());
    }

    public void addTab(Tab tab) {
        tabLayout.addTab(tab.tab);
    }

    public Tab getTabAt(int index) {
        return wrap(tabLayout.getTabAt(index));
    }

    public void removeAllTabs() {
        tabLayout.removeAllTabs();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
    }

    public void setOnTabSelectedListener(final OnTabSelectedListener listener) {
        tabLayout.removeOnTabSelectedListener(selectedListener);
        selectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected(wrap(tab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                listener.onTabUnselected(wrap(tab));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onTabReselected(wrap(tab));
            }
        };
        tabLayout.addOnTabSelectedListener(selectedListener);
    }

    private static Tab wrap(TabLayout.Tab tab) {
        if (tab.getTag() == null) tab.setTag(new Tab(tab));
        return (Tab) tab.getTag();
    }

    public static class Tab {
        final TabLayout.Tab tab;

        Tab(TabLayout.Tab tab) {
            this.tab = tab;
        }

        public Tab setText(CharSequence text) {
            tab.setText(text);
            return this;
        }

        public int getPosition() {
            return tab.getPosition();
        }

        public void select() {
            tab.select();
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
