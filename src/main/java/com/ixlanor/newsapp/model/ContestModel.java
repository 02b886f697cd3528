/*
 * Gson maps the status and message keys; a missing status reads 0 and a missing message reads
 * null.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain status and message answer of a contest join.
 */
public class ContestModel {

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
