/*
 * One DataBean per message. typeStr already holds the kind's label as text, so no code has to be
 * turned into a label.
 */
package com.garnoza.gyf.beans;

/**
 * A message to the user. readState is 2 while it is unread and 1 once it is read.
 */
public class InformationBean {
    public static class DataBean {
        private int id;
        private String typeStr;
        private String content;
        private String createTime;
        /**
         * Test readState == 2 for unread; any value other than 1 or 2 matches neither state.
         */
        private int readState;

        public int getId() {
            return id;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReadState() {
            return readState;
        }
    }
}
