/*
 * Holds one order as the server answers it, with its goods lines nested inside. The outer class
 * only wraps DataBean, and each GoodsBean is one line of it. The after-sale screen marks the lines
 * to return on those same objects through type and amounttype. Money and times are all text and
 * counts and codes are ints, except the delivery type, which is text.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * An order. state: 1 unpaid, 2 paid, 3 shipped, 4 received, 5 cancelled, 7 after-sale, whose
 * returnType is 1 applied for and 2 goods sent back (0 before any after-sale). type is how it is
 * delivered: "1" express, "2" local delivery, "3" pickup at the shop. expressName and expressNum
 * are the courier and number of its delivery, returnExpressName and returnExpressNum of the goods
 * sent back.
 */
public class OrderByStateBean {
    /**
     * goodsPrice, freight, ticket and totalPrice are text, so any arithmetic on them must parse
     * them first.
     */
    public static class DataBean {
        private int id;
        private String orderNum;
        /**
         * No code 6 is named, so code that branches on state should keep a default branch.
         */
        private int state;
        /**
         * type is text, so compare it with "1".equals(type), not as an int or with ==.
         */
        private String type;
        /**
         * returnType means something only while state is 7.
         */
        private int returnType;
        private int totalCount;
        private String goodsPrice;
        private String freight;
        private String ticket;
        private String totalPrice;
        private String recipients;
        private String phone;
        private String address;
        private String createTime;
        /**
         * createTime and payTime are text as received; parse them before comparing.
         */
        private String payTime;
        private String expressName;
        private String expressNum;
        private String returnExpressName;
        private String returnExpressNum;
        /**
         * goods holds every line of the order. In a main order the lines can belong to several
         * merchants, and each line names its own in shop_name.
         */
        private List<GoodsBean> goods;

        public int getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public int getState() {
            return state;
        }

        public String getType() {
            return type;
        }

        public int getReturnType() {
            return returnType;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getFreight() {
            return freight;
        }

        public String getTicket() {
            return ticket;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getRecipients() {
            return recipients;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getExpressName() {
            return expressName;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public String getReturnExpressName() {
            return returnExpressName;
        }

        public String getReturnExpressNum() {
            return returnExpressNum;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * One goods line: amount bought at unit_price, ticket_value its share of the order's
         * coupon. type and amounttype are the after-sale screen's own choice: whether the line is
         * picked, and how many of it (0 for all).
         */
        public static class GoodsBean {
            private int goods_id;
            private String shop_name;
            private String goods_name;
            private String small_pic;
            private String attr1;
            private String attr2;
            /**
             * unit_price is text: a line with amount 2 at "12.50" comes to 25.00 before its coupon
             * share ticket_value.
             */
            private String unit_price;
            private int amount;
            private String ticket_value;
            /**
             * type and amounttype start as false and 0 unless the data sets them. setType and
             * setAmounttype change only this line object.
             */
            private boolean type;
            /**
             * amounttype 0 means all of the line: with amount 3, amounttype 0 picks 3, while
             * amounttype 2 picks 2.
             */
            private int amounttype;

            public int getGoods_id() {
                return goods_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getSmall_pic() {
                return small_pic;
            }

            public String getAttr1() {
                return attr1;
            }

            public String getAttr2() {
                return attr2;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public int getAmount() {
                return amount;
            }

            public String getTicket_value() {
                return ticket_value;
            }

            public boolean isType() {
                return type;
            }

            public void setType(boolean type) {
                this.type = type;
            }

            public int getAmounttype() {
                return amounttype;
            }

            public void setAmounttype(int amounttype) {
                this.amounttype = amounttype;
            }
        }
    }
}
