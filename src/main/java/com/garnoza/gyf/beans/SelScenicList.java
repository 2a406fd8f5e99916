/*
 * Holds a list of scenic spots, each a DataBean with its pictures, price, score, opening hours,
 * tags and collection flag.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * Scenic spots. A spot is opened by its aiCode and collected by its id; scenicPrice and score (out
 * of 5) are numbers in text.
 */
public class SelScenicList {
    public static class DataBean {
        private int id;
        /**
         * aiCode and id are two different keys: use aiCode to open a spot and id to collect it,
         * and never swap them.
         */
        private String aiCode;
        private String name;
        private String bannerOne;
        private String scenicPrice;
        /**
         * score is text, so a display must parse it, for example "4.5" to 4.5 of 5.
         * Float.parseFloat throws on empty text or on null.
         */
        private String score;
        private String openTime;
        private String address;
        private String introduction;
        /** Metres from the position a search was asked for, when one was given. */
        private String distance;
        private List<TagNamesBean> tagNames;
        /**
         * isCollection stays false unless the data sets it, and it has no setter.
         */
        private boolean isCollection;

        public int getId() {
            return id;
        }

        public String getAiCode() {
            return aiCode;
        }

        public String getName() {
            return name;
        }

        public String getBannerOne() {
            return bannerOne;
        }

        public String getScenicPrice() {
            return scenicPrice;
        }

        public String getScore() {
            return score;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getAddress() {
            return address;
        }

        public String getIntroduction() {
            return introduction;
        }

        /**
         * The distance is metres as text: "1500" shows as 1.5 km after dividing by 1000.
         */
        public String getDistance() {
            return distance;
        }

        public List<TagNamesBean> getTagNames() {
            return tagNames;
        }

        /** Whether the signed-in user has collected this spot. */
        public boolean isCollection() {
            return isCollection;
        }

        public static class TagNamesBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
