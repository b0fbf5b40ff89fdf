/*
 * Stand-in for the ad SDK's error type (the real ad service is not rebuilt here): the code and
 * message that a failed load or show reports.
 */
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
