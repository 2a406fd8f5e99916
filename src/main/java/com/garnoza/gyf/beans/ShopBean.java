/*
 * Holds merchants in two forms: ShopList is a merchant on its own, and DataBean is a page of them
 * with filter categories. The nested TagNamesBean gives each merchant its tags.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * Merchants. ShopList is one merchant as the server answers it; avgSpend (per-person spend) and
 * shopComment (its score out of 5) are numbers in text. A list's DataBean is one page of merchants
 * and the categories to filter them by.
 */
public class ShopBean {
    public static class DataBean {
        /**
         * Both lists are null, not empty, when never set, so check them before looping.
         */
        private List<ShopList> shopList;
        private List<CategoryList> categoryList;

        public List<ShopList> getShopList() {
            return shopList;
        }

        public List<CategoryList> getCategoryList() {
            return categoryList;
        }

        /**
         * A filter category: id is the value to filter by, and stringValue is the label to show.
         */
        public static class CategoryList {
            private int id;
            private String stringValue;

            public int getId() {
                return id;
            }

            public String getStringValue() {
                return stringValue;
            }
        }

        public static class ShopList {
            /**
             * For a "shop" place on the map, MapPlaceBean.objectId carries this id as text: id 42
             * goes as "42", through String.valueOf(id).
             */
            private int id;
            private String name;
            /**
             * picture is one image and pictures is a list of them; either can be null.
             */
            private String picture;
            private List<String> pictures;
            private String address;
            private String phone;
            private String businessHours;
            private String introduction;
            /**
             * avgSpend, shopComment and commentNum are text: "4.2" in shopComment parses to 4.2 of
             * 5.
             */
            private String avgSpend;
            private String shopComment;
            private String commentNum;
            /** Metres from the position the list was asked for, when one was given. */
            private String distance;
            /**
             * scenicTagName and sortTagName can be empty, so test isEmpty as well as null before
             * showing them.
             */
            private String scenicTagName;
            private String sortTagName;
            /**
             * longitude and latitude are 0.0 when missing. Since 0,0 is a real point, a missing
             * position can't be told from a real one.
             */
            private double longitude;
            private double latitude;
            private List<TagNamesBean> tagNames;
            /**
             * isCollection has no setter, so a collect action does not update this object.
             */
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

            public String getDistance() {
                return distance;
            }

            /** The scenic spot it is near, or empty. */
            public String getScenicTagName() {
                return scenicTagName;
            }

            /** Its place in a ranking, or empty. */
            public String getSortTagName() {
                return sortTagName;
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

            /** Whether the signed-in user has collected this merchant. */
            public boolean isCollection() {
                return isCollection;
            }

            /**
             * This TagNamesBean is its own type, separate from SelScenicList's, even though both
             * hold one name. A list of one can't be passed as a list of the other.
             */
            public static class TagNamesBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
