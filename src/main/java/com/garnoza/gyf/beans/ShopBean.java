package com.garnoza.gyf.beans;

import java.util.List;

/**
 * Merchants. ShopList is one merchant as the server answers it; avgSpend (per-person spend) and
 * shopComment (its score out of 5) are numbers in text.
 */
public class ShopBean {
    public static class DataBean {
        public static class ShopList {
            private int id;
            private String name;
            private String picture;
            private List<String> pictures;
            private String address;
            private String phone;
            private String businessHours;
            private String introduction;
            private String avgSpend;
            private String shopComment;
            private String commentNum;
            private double longitude;
            private double latitude;
            private List<TagNamesBean> tagNames;
            /** Metres from the user, when the server knows it. */
            private String distance;
            /** The scenic spot it lies near, and its place in a ranking. */
            private String scenicTagName;
            private String sortTagName;
            private boolean isCollection;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }

            public List<String> getPictures() {
                return pictures;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public String getBusinessHours() {
                return businessHours;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getAvgSpend() {
                return avgSpend;
            }

            public String getShopComment() {
                return shopComment;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public double getLongitude() {
                return longitude;
            }

            public double getLatitude() {
                return latitude;
            }

            public List<TagNamesBean> getTagNames() {
                return tagNames;
            }

            public String getDistance() {
                return distance;
            }

            public String getScenicTagName() {
                return scenicTagName;
            }

            public String getSortTagName() {
                return sortTagName;
            }

            /** Whether the signed-in user has collected this merchant. */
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
}
