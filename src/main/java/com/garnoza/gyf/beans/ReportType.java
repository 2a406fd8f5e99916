/*
 * Holds the kinds of report error, each with a choice flag that the screen toggles.
 */
package com.garnoza.gyf.beans;

/**
 * The kinds of error a report can be about. choose is whether the user has picked it.
 */
public class ReportType {
    public static class DataBean {
        private String id;
        private String name;
        private boolean choose;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChoose() {
            return choose;
        }

        /**
         * setChoose changes only this item; nothing here clears the other items' choice.
         */
        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
