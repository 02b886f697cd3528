/*
 * Gson fills each field from the JSON key named in its SerializedName; a missing key leaves an int
 * at 0 and a String or object null.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Captcha limit and work answer; "data" is a single object.
 */
public class CaptchaModel {

    /**
     * The status inside the body, separate from the HTTP code.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Today's tries and earnings; coins is text and may be null.
     */
    public static class Data {
        /**
         * Read as a whole number, so a missing count reads 0.
         */
        @SerializedName("count")
        private int count;
        @SerializedName("coins")
        private String coins;

        public int getCount() {
            return count;
        }

        public String getCoins() {
            return coins;
        }
    }
}
