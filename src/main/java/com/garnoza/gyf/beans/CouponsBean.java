/*
 * One DataBean per coupon, read-only. The states and flags are text codes, so compare them with
 * equals, not ==.
 */
package com.garnoza.gyf.beans;

/**
 * A coupon of the user's: ccState is "1" unused, "2" used, "3" expired; canUse is "1" when it can
 * be used on the goods being bought. Money is in yuan, as text.
 */
public class CouponsBean {
    public static class DataBean {
        /**
         * id is text here, not an int.
         */
        private String id;
        private String name;
        private String discountMoney;
        private String useMoney;
        /**
         * startFreeTime and endFreeTime are kept as the server's text; nothing here parses them.
         */
        private String startFreeTime;
        private String endFreeTime;
        private String tagsName;
        private String ccState;
        /**
         * canUse is independent of ccState: an unused coupon ("1") can still have a canUse other
         * than "1" for the goods at hand.
         */
        private String canUse;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getUseMoney() {
            return useMoney;
        }

        public String getStartFreeTime() {
            return startFreeTime;
        }

        public String getEndFreeTime() {
            return endFreeTime;
        }

        public String getTagsName() {
            return tagsName;
        }

        public String getCcState() {
            return ccState;
        }

        public String getCanUse() {
            return canUse;
        }
    }
}
