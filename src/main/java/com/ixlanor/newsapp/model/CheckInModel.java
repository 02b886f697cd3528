/*
 * Maps the JSON reply to a check-in call through Gson. The reply has a message, an integer status,
 * diff, is_checked and checkin_counter, and an optional nested scratch-card object. Gson writes
 * the fields by reflection, so the declared order and the setters don't affect parsing. Keys
 * absent from the JSON leave ints at 0 and objects at null.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

public class CheckInModel {
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    @SerializedName("diff")
    private int diff;
    @SerializedName("is_checked")
    private int is_checked;
    @SerializedName("checkin_counter")
    private int checkin_counter;
    @SerializedName("scratchcard_data")
    private ScratchcardData scratchcard_data;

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

    public int getDiff() {

        return diff;
    }

    public void setDiff(int diff) {

        this.diff = diff;
    }

    public int getIs_checked() {

        return is_checked;
    }

    public void setIs_checked(int is_checked) {

        this.is_checked = is_checked;
    }

    public int getCheckin_counter() {

        return checkin_counter;
    }

    public void setCheckin_counter(int checkin_counter) {

        this.checkin_counter = checkin_counter;
    }

    /**
     * Returns null when the reply has no scratchcard_data key. For a reply with
     * {"scratchcard_data":{"prize":10}}, getData().getPrize() gives 10, and the other nested ints
     * give 0.
     */
    public ScratchcardData getData() {

        return scratchcard_data;
    }

    public void setData(ScratchcardData scratchcard_data) {

        this.scratchcard_data = scratchcard_data;
    }

    /**
     * Static nested type so Gson can create it on its own. Its five int fields all default to 0
     * when their keys are missing.
     */
    public static class ScratchcardData {
        @SerializedName("id")
        private int id;
        @SerializedName("type")
        private int type;
        @SerializedName("is_scratch")
        private int is_scratch;
        @SerializedName("prize")
        private int prize;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_scratch() {
            return is_scratch;
        }

        public void setIs_scratch(int is_scratch) {
            this.is_scratch = is_scratch;
        }

        public int getPrize() {
            return prize;
        }

        public void setPrize(int prize) {
            this.prize = prize;
        }

        /**
         * prize_type is declared below its accessors. Java lets methods use a field declared later
         * in the class, and Gson reads it like the others.
         */
        public int getPrize_type() {
            return prize_type;
        }

        public void setPrize_type(int prize_type) {
            this.prize_type = prize_type;
        }

        @SerializedName("prize_type")
        private int prize_type;

    }
}
