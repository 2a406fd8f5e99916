/*
 * Stand-in for the awen PhotoPicker (not served by any registry): shows big pictures. It is handed
 * on to the platform's picture viewer, which shows the picture at the chosen position (and offers
 * its own saving).
 */
package com.awen.photo.photopick.controller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class PhotoPagerConfig {

    public static class Builder {
        private final Activity activity;
        private ArrayList<String> urls = new ArrayList<>();
        private int position;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setBigImageUrls(ArrayList<String> urls) {
            this.urls = urls;
            return this;
        }

        public Builder setSavaImage(boolean save) {
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public PhotoPagerConfig build() {
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(urls.get(position)), "image/*"));
            return new PhotoPagerConfig();
        }
    }
}
