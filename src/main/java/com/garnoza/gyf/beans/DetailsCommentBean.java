/*
 * total counts all of the reviews, while list holds only one page. More pages remain while fewer
 * than total have been loaded; for example, total 25 with 10 loaded leaves more. All fields are
 * read-only.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * A page of a goods item's reviews and how many it has in all. Each review names the spec that
 * was bought.
 */
public class DetailsCommentBean {
    public static class DataBean {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String clientName;
            private String clientPhoto;
            private String content;
            /**
             * Kept as the server's text; nothing here parses it.
             */
            private String createTime;
            /**
             * The spec comes in pairs. skuAttrTypeName goes with skuAttrName for the first kind
             * (for example, colour and red), and skuAttrTypeTwoName goes with skuAttrTwoName for
             * the second. This matches the up to two spec kinds a goods item can have.
             */
            private String skuAttrTypeName;
            private String skuAttrName;
            private String skuAttrTypeTwoName;
            private String skuAttrTwoName;
            /**
             * Each ImgListBean wraps one picture address in img, instead of the list holding plain
             * strings.
             */
            private List<ImgListBean> imgList;

            public String getClientName() {
                return clientName;
            }

            public String getClientPhoto() {
                return clientPhoto;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getSkuAttrTypeName() {
                return skuAttrTypeName;
            }

            public String getSkuAttrName() {
                return skuAttrName;
            }

            public String getSkuAttrTypeTwoName() {
                return skuAttrTypeTwoName;
            }

            public String getSkuAttrTwoName() {
                return skuAttrTwoName;
            }

            public List<ImgListBean> getImgList() {
                return imgList;
            }

            public static class ImgListBean {
                private String img;

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
