/*
 * Carries one profile change, tagged with the screen that made it.
 */
package com.garnoza.gyf.beans;

/**
 * Posted when the user changes part of the profile. className names the screen that changed it,
 * and the matching field holds the new value.
 */
public class UserInfoBean {
    /**
     * Only the field that matches className carries a value, and the rest stay null: a nickname
     * change has nickName set and avatar null. Read the event by className, not by which field is
     * non-null.
     */
    private String className;
    private String nickName;
    private String userSex;
    private String userPhone;
    private String avatar;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
