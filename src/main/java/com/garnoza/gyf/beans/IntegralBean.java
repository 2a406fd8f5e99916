/*
 * DataBean holds the total and the list of changes. Each change has a time, its kind's label and a
 * signed amount.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * The user's points: the total and each change, newest first (a spending is negative).
 */
public class IntegralBean {
    public static class DataBean {
        private int myIntegral;
        private List<IntegralManagementListBean> integralManagementList;

        public int getMyIntegral() {
            return myIntegral;
        }

        public List<IntegralManagementListBean> getIntegralManagementList() {
            return integralManagementList;
        }

        public static class IntegralManagementListBean {
            private String createTime;
            private String typeStr;
            /**
             * For example, +10 for points earned and -50 for points spent. The amounts are read as
             * they come and are never summed into myIntegral here.
             */
            private int integral;

            public String getCreateTime() {
                return createTime;
            }

            public String getTypeStr() {
                return typeStr;
            }

            public int getIntegral() {
                return integral;
            }
        }
    }
}
