package com.garnoza.gyf.beans;

import java.io.Serializable;

/**
 * Articles: recommended routes and news. A DataBean travels to the details screen whole, in the
 * Intent.
 */
public class RecommendLineList {
    public static class DataBean implements Serializable {
        private int id;
        private int typeId;
        private String title;
        private String description;
        private String coverImage;
        private String contentUrl;
        private String author;
        private String authorImg;
        private String createTime;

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

        public String getCreateTime() {
            return createTime;
        }
    }
}
