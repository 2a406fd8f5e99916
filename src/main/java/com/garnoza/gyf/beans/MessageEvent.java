/*
 * Carries one message between screens over EventBus, keyed by originClass.
 */
package com.garnoza.gyf.beans;

/**
 * An EventBus message between screens: originClass says what it is about (for example
 * "selGoodsCatCount": the cart changed), booleanFlag and message carry its value.
 */
public class MessageEvent {
    /**
     * Every event has the same three fields, so a receiver must match originClass before trusting
     * the other two. An event built without setters has null text and false.
     */
    private String originClass;
    private boolean booleanFlag;
    private String message;

    public String getOriginClass() {
        return originClass;
    }

    public void setOriginClass(String originClass) {
        this.originClass = originClass;
    }

    public boolean isBooleanFlag() {
        return booleanFlag;
    }

    public void setBooleanFlag(boolean booleanFlag) {
        this.booleanFlag = booleanFlag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
