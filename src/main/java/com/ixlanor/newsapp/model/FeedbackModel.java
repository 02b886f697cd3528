/*
 * Gson fills status and message from the keys of the same names; keys that are absent leave 0 and
 * null.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain status and message answer of a feedback mail.
 */
public class FeedbackModel {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
