/*
 * DataBean wraps the list of kinds. Each kind is an id paired with a name to show, and both are
 * read-only.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * The kinds of complaint a user can file.
 */
public class ComplaintBean {
    public static class DataBean {
        private List<ComplaintTypeListBean> complaintTypeList;

        public List<ComplaintTypeListBean> getComplaintTypeList() {
            return complaintTypeList;
        }

        public static class ComplaintTypeListBean {
            /**
             * Same id-and-name shape as a goods category, but kept as a separate class.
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
