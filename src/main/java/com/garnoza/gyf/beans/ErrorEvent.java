package com.garnoza.gyf.beans;

/**
 * Posted when a request fails, so that pages can stop refreshing and loading.
 */
public class ErrorEvent {
}
