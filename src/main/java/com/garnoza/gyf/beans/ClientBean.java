/*
 * A read-only snapshot of the profile. Every field has only a getter, so a change the user makes
 * shows up here only after the profile is fetched again. The three platforms (QQ, WeChat, Weibo)
 * are each described by a pair of fields: an openid and a display name.
 */
package com.garnoza.gyf.beans;

/**
 * The user's profile as the server holds it. gender is 1 for a man and 2 for a woman; tagIds are
 * the chosen interest tags' ids, joined with ",". An empty openid means that platform is not
 * bound; recommendationId is the user who referred this one (0 for none); canSignIn is whether
 * today's sign-in is still open.
 */
public class ClientBean {
    public static class DataBean {
        private String name;
        private String photo;
        private String phone;
        private int gender;
        /**
         * For example, tags 3 and 7 give "3,7"; split on "," to get each id back.
         */
        private String tagIds;
        /**
         * The user's own id. Another user whose recommendationId equals it was referred by this
         * user.
         */
        private int id;
        private int age;
        private int push;
        private int recommendationId;
        /**
         * Use the openid, not the name, to tell whether the platform is bound.
         */
        private String appQqOpenid;
        private String appQqName;
        private String appWechatOpenid;
        private String appWechatName;
        private String appWeiboOpenid;
        private String appWeiboName;
        private boolean canSignIn;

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

        public int getId() {
            return id;
        }

        public int getAge() {
            return age;
        }

        public int getPush() {
            return push;
        }

        public int getRecommendationId() {
            return recommendationId;
        }

        public String getAppQqOpenid() {
            return appQqOpenid;
        }

        public String getAppQqName() {
            return appQqName;
        }

        public String getAppWechatOpenid() {
            return appWechatOpenid;
        }

        public String getAppWechatName() {
            return appWechatName;
        }

        public String getAppWeiboOpenid() {
            return appWeiboOpenid;
        }

        public String getAppWeiboName() {
            return appWeiboName;
        }

        /**
         * The getter is getCanSignIn, not isCanSignIn, so callers must use that name.
         */
        public boolean getCanSignIn() {
            return canSignIn;
        }
    }
}
