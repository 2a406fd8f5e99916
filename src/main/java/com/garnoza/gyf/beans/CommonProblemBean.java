/*
 * DataBean wraps the list. Each entry pairs a title, the problem, with content, its answer, and
 * carries an id.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * Common problems (the help), each with its answer.
 */
public class CommonProblemBean {
    public static class DataBean {
        private List<CommonProblemListBean> commonProblemList;

        public List<CommonProblemListBean> getCommonProblemList() {
            return commonProblemList;
        }

        public static class CommonProblemListBean {
            private int id;
            private String title;
            /**
             * The answer, kept as the server's text; nothing here formats it.
             */
            private String content;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
