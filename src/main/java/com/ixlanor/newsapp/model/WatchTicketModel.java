/*
 * Maps a flat JSON response of status, message and prize with no nested data object; Gson fills
 * the fields, leaving 0 or null for missing keys.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

public class WatchTicketModel {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * prize is an int read directly from the JSON; nothing here adds it to any balance.
     */
    @SerializedName("prize")
    private int prize;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getPrize() {
        return prize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }
}
