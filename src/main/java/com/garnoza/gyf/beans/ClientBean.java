package com.garnoza.gyf.beans;

/**
 * The user's profile as the server holds it. gender is 1 for a man and 2 for a woman; tagIds are
 * the chosen interest tags' ids, joined with ",".
 */
public class ClientBean {
    public static class DataBean {
        private String name;
        private String photo;
        private String phone;
        private int gender;
        private String tagIds;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPhone() {
            return phone;
        }

        public int getGender() {
            return gender;
        }

        public String getTagIds() {
            return tagIds;
        }
    }
}
