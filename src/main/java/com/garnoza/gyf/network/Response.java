/*
 * Carries the shared success flag and message plus a payload of type T.
 */
package com.garnoza.gyf.network;

/**
 * The backend's answer with its data.
 */
public class Response<T> extends ResponseNodata {
    private T data;

    public T getData() {
        return data;
    }
}
