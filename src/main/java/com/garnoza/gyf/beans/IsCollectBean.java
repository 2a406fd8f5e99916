/*
 * Read-only state for one article: two booleans about this user and three totals.
 */
package com.garnoza.gyf.beans;

/**
 * Whether the user likes (fabulous) and has collected an article, with its likes, collections and
 * views.
 */
public class IsCollectBean {
    public static class DataBean {
        /**
         * collection and fabulous are this user's own state, while the _num fields are totals.
         */
        private boolean collection;
        private boolean fabulous;
        private int fabulous_num;
        private int collection_num;
        private int look_num;

        public boolean isCollection() {
            return collection;
        }

        public boolean isFabulous() {
            return fabulous;
        }

        public int getFabulous_num() {
            return fabulous_num;
        }

        public int getCollection_num() {
            return collection_num;
        }

        public int getLook_num() {
            return look_num;
        }
    }
}
