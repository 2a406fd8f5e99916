/*
 * One GoodsListBean class serves both list rows and the details page. A list answer fills the
 * summary fields. A details answer also fills pictures, content, skuAttrList and shop, so on a
 * list row those may be null. Everything is read-only. Prices and the delivery fee are text, while
 * counts are int.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * Goods. GoodsListBean is one goods item as the server answers it; its details also carry its
 * pictures, its specs (skuAttrList: up to two kinds, each with the options to choose from) and its
 * shop. A list's DataBean is one page of goods and the categories to filter them by.
 */
public class GoodsBean {
    public static class DataBean {
        /**
         * goodsList holds one page. categoryList comes in the same answer, so the filter can be
         * built without a second request.
         */
        private List<GoodsListBean> goodsList;
        private List<CategoryListBean> categoryList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public static class GoodsListBean {
            private int id;
            private int shopId;
            private String shopName;
            private String name;
            private String smallPic;
            private List<String> pictures;
            /**
             * price and originPrice are both text, like the money elsewhere, so they are not used
             * for arithmetic here.
             */
            private String price;
            private String originPrice;
            /**
             * sales, browse and stock are plain int counts.
             */
            private int sales;
            private int browse;
            private int stock;
            /**
             * Text, like the prices.
             */
            private String expressFee;
            private String onlyLimitOneself;
            /** Metres from the position the list was asked for to its shop, when one was given. */
            private String distance;
            private int commentCount;
            private String content;
            private List<TagNamesBean> tagNames;
            private List<SkuAttrListBean> skuAttrList;
            /**
             * Reuses the shop list's entry type, so a goods item's shop is read the same way as a
             * shop on the shop list.
             */
            private ShopBean.DataBean.ShopList shop;
            private boolean isCollection;

            public int getId() {
                return id;
            }

            public int getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getName() {
                return name;
            }

            public String getSmallPic() {
                return smallPic;
            }

            public List<String> getPictures() {
                return pictures;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public int getSales() {
                return sales;
            }

            public int getBrowse() {
                return browse;
            }

            public int getStock() {
                return stock;
            }

            public String getExpressFee() {
                return expressFee;
            }

            /** "1": the goods can only be picked up at the shop. */
            public String getOnlyLimitOneself() {
                return onlyLimitOneself;
            }

            public String getDistance() {
                return distance;
            }

            public int getCommentCount() {
                return commentCount;
            }

            /** The goods' description, as HTML. */
            public String getContent() {
                return content;
            }

            public List<TagNamesBean> getTagNames() {
                return tagNames;
            }

            public List<SkuAttrListBean> getSkuAttrList() {
                return skuAttrList;
            }

            public ShopBean.DataBean.ShopList getShop() {
                return shop;
            }

            /** Whether the signed-in user has collected these goods. */
            public boolean isCollection() {
                return isCollection;
            }

            /**
             * A tag carries only its name.
             */
            public static class TagNamesBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            /** A kind of spec (such as colour) and its options. */
            public static class SkuAttrListBean {
                private String name;
                private List<ChildListBean> childList;

                public String getName() {
                    return name;
                }

                public List<ChildListBean> getChildList() {
                    return childList;
                }

                public static class ChildListBean {
                    /**
                     * id identifies the chosen option, and name is what is shown.
                     */
                    private int id;
                    private String name;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }
        }

        /**
         * Also the base of GetRecommendedLineBean.DataBean, so a change here changes the news
         * categories too.
         */
        public static class CategoryListBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
