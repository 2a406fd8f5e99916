/*
 * Each DataBean is one named group whose list holds its tags. A tag's id is the kind of value that
 * ClientBean's tagIds joins with ",".
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * The interest tags a user can choose, in groups.
 */
public class ClientTagsBean {
    public static class DataBean {
        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The value the user's choice is stored by; name is only for display.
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
