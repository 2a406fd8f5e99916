/*
 * Holds how many of the user's orders are in each state.
 */
package com.garnoza.gyf.beans;

/**
 * How many of the user's orders are in each state (see OrderByStateBean).
 */
public class OrderStateNum {
    public static class DataBean {
        /**
         * Only states 1, 2, 3 and 7 have a count here, and each count is 0 when not set.
         */
        private int STATE_1;
        private int STATE_2;
        private int STATE_3;
        private int STATE_7;

        public int getSTATE_1() {
            return STATE_1;
        }

        public int getSTATE_2() {
            return STATE_2;
        }

        public int getSTATE_3() {
            return STATE_3;
        }

        public int getSTATE_7() {
            return STATE_7;
        }
    }
}
