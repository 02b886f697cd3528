/*
 * Models a Gson-parsed reply with a message, an integer status, diff_time, and one nested Data
 * object. Data holds integer settings (id, fee type, prize multiplier, predicted color, prize
 * type, duration) and two text fields, joined_status and start_time. Gson sets fields by
 * reflection from the keys in @SerializedName, and the getters and setters are plain accessors. A
 * missing key leaves ints at 0 and Strings or Data at null.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

public class ColorPredictionModel {
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    @SerializedName("diff_time")
    private int diff_time;
    /**
     * A single object, not a list. A JSON array under "data" makes Gson throw a parse exception.
     */
    @SerializedName("data")
    private Data data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDiff_time() {
        return diff_time;
    }

    public void setDiff_time(int diff_time) {
        this.diff_time = diff_time;
    }

    /**
     * Null when the reply lacks "data", so check before reading any nested value.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    public static class Data {
        @SerializedName("id")
        private int id;

        @SerializedName("fees_type")
        private int fees_type;

        /**
         * Stored as int, so a fractional multiplier such as 1.5 in the JSON fails parsing instead
         * of being rounded.
         */
        @SerializedName("prize_multiplication")
        private int prize_multiplication;

        @SerializedName("pred_color")
        private int pred_color;
        @SerializedName("prize_type")
        private int prize_type;
        /**
         * Gson also accepts a quoted number for an int field, so "duration":"30" and "duration":30
         * both give 30. A non-numeric string throws.
         */
        @SerializedName("duration")
        private int duration;
        /**
         * joined_status and start_time are Strings. Gson stores a bare JSON number here as its
         * text, so 90 becomes "90". Any comparison on them has to parse the text first.
         */
        @SerializedName("joined_status")
        private String joined_status;
        @SerializedName("start_time")
        private String start_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFees_type() {
            return fees_type;
        }

        public void setFees_type(int fees_type) {
            this.fees_type = fees_type;
        }

        public int getPrize_multiplication() {
            return prize_multiplication;
        }

        public void setPrize_multiplication(int prize_multiplication) {
            this.prize_multiplication = prize_multiplication;
        }

        public int getPred_color() {
            return pred_color;
        }

        public void setPred_color(int pred_color) {
            this.pred_color = pred_color;
        }

        public int getPrize_type() {
            return prize_type;
        }

        public void setPrize_type(int prize_type) {
            this.prize_type = prize_type;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getJoined_status() {
            return joined_status;
        }

        public void setJoined_status(String joined_status) {
            this.joined_status = joined_status;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }
}
