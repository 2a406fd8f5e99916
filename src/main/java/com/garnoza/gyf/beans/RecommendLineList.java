/*
 * Holds articles, each one a DataBean that is passed between screens by serialisation.
 */
package com.garnoza.gyf.beans;

import java.io.Serializable;

/**
 * Articles: recommended routes and news. A DataBean travels to the details screen whole, in the
 * Intent.
 */
public class RecommendLineList {
    /**
     * Being Serializable lets the whole object go into an Intent extra. Every field must stay
     * Serializable, as ints and Strings are, or adding the object to the Intent fails at runtime.
     */
    public static class DataBean implements Serializable {
        /**
         * id and typeId are ints, while the tab key in RecommendLineListByType is text.
         */
        private int id;
        private int typeId;
        private String title;
        private String description;
        private String coverImage;
        /** The picture of its card on the home page; the cover stands in where it is empty. */
        private String indexImg;
        private String createTime;
        private String contentUrl;
        /**
         * author and authorImg are the writer's name and picture, both text and possibly null.
         */
        private String author;
        private String authorImg;

        public int getId() {
            return id;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        /** The page that shows the whole article. */
        public String getContentUrl() {
            return contentUrl;
        }

        public String getAuthor() {
            return author;
        }

        public String getAuthorImg() {
            return authorImg;
        }
    }
}
