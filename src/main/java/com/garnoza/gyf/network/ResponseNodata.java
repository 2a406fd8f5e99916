/*
 * Holds the success flag and message that every reply carries; Response adds a typed payload on
 * top of it.
 */
package com.garnoza.gyf.network;

/**
 * The backend's answer to a request that returns no data: whether it succeeded, and why not.
 */
public class ResponseNodata {
    public boolean success;
    public String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
