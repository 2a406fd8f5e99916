/*
 * Gives the user's profile the shape of the server's login answer: an id, name, picture, phone,
 * gender and age, plus a bound account's openid and name for each of QQ, WeChat and Weibo. The
 * outer class only wraps DataBean, which is what the app reads and writes. Its fields are plain
 * values with no logic, so any rule about them lives in the code that fills or reads them.
 */
package com.garnoza.gyf.beans;

/**
 * The signed-in user as a login answers it; SpUtil keeps it as the stored user. An empty openid
 * means that platform is not bound.
 */
public class LoginBean {
    /**
     * SpUtil keeps this as JSON, and the field names are the JSON keys. Renaming a field makes a
     * user stored earlier load with that field at null or 0.
     */
    public static class DataBean {
        /**
         * id has no setter, so this class offers no way to change it once it is read.
         */
        private int id;
        private String name;
        private String photo;
        private String phone;
        private String gender;
        /**
         * Each platform has a pair of fields. Test the openid, not the name, to tell whether that
         * platform is bound.
         */
        private String appQqOpenid;
        private String appQqName;
        private String appWechatOpenid;
        private String appWechatName;
        private String appWeiboOpenid;
        private String appWeiboName;
        /**
         * age is held as text, so parse it before any arithmetic.
         */
        private String age;
        private int recommendationId;
        private int push;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getAppQqOpenid() {
            return appQqOpenid;
        }

        public void setAppQqOpenid(String appQqOpenid) {
            this.appQqOpenid = appQqOpenid;
        }

        public String getAppQqName() {
            return appQqName;
        }

        public void setAppQqName(String appQqName) {
            this.appQqName = appQqName;
        }

        public String getAppWechatOpenid() {
            return appWechatOpenid;
        }

        public void setAppWechatOpenid(String appWechatOpenid) {
            this.appWechatOpenid = appWechatOpenid;
        }

        public String getAppWechatName() {
            return appWechatName;
        }

        public void setAppWechatName(String appWechatName) {
            this.appWechatName = appWechatName;
        }

        public String getAppWeiboOpenid() {
            return appWeiboOpenid;
        }

        public void setAppWeiboOpenid(String appWeiboOpenid) {
            this.appWeiboOpenid = appWeiboOpenid;
        }

        public String getAppWeiboName() {
            return appWeiboName;
        }

        public void setAppWeiboName(String appWeiboName) {
            this.appWeiboName = appWeiboName;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setRecommendationId(int recommendationId) {
            this.recommendationId = recommendationId;
        }

        public void setPush(int push) {
            this.push = push;
        }
    }
}
