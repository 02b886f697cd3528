/*
 * Holds a paged list read from JSON, with message, status and a data object made of current_page
 * and Result rows. The row fields and their types match JackpotModel.Data.Result, but the two are
 * separate classes, so one cannot be assigned to the other without copying each field. Gson fills
 * the fields by reflection, leaving 0 or null for missing keys.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LuckyDrawModel {

    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    /**
     * data is one object, not a list; the rows sit one level down, so reaching them takes
     * getData().getData(), and the first call returns null when the object is absent.
     */
    @SerializedName("data")
    private Data data;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * current_page is taken straight from the JSON; nothing here advances it or checks it
         * against a page count.
         */
        @SerializedName("current_page")
        private int current_page;
        /**
         * When the key is missing or null, the list of rows is null rather than empty.
         */
        @SerializedName("data")
        private List<Result> data;

        public int getCurrent_page() {
            return current_page;
        }

        public List<Result> getData() {
            return data;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setData(List<Result> data) {
            this.data = data;
        }

        /**
         * One row. Only title is text, so every other field reads 0 when its key is missing, and
         * an explicit zero looks the same as an absent value.
         */
        public static class Result {
            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            @SerializedName("prize")
            private int prize;
            /**
             * prize_type and fees_type are integer codes that go with prize and fees; their
             * meanings are not set here.
             */
            @SerializedName("prize_type")
            private int prize_type;
            @SerializedName("fees")
            private int fees;
            @SerializedName("fees_type")
            private int fees_type;
            @SerializedName("no_of_winners")
            private int no_of_winners;
            /**
             * participant_limit and join_participants are separate ints that nothing here ties
             * together. For example, a limit of 50 with 50 joined is stored as it is, and any rule
             * about being full is left to the caller.
             */
            @SerializedName("participant_limit")
            private int participant_limit;
            @SerializedName("join_participants")
            private int join_participants;
            /**
             * joined_status is an int code rather than a boolean; callers compare it against the
             * values the response uses.
             */
            @SerializedName("joined_status")
            private int joined_status;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getPrize() {
                return prize;
            }

            public int getPrize_type() {
                return prize_type;
            }

            public int getFees() {
                return fees;
            }

            public int getFees_type() {
                return fees_type;
            }

            public int getNo_of_winners() {
                return no_of_winners;
            }

            public int getParticipant_limit() {
                return participant_limit;
            }

            public int getJoin_participants() {
                return join_participants;
            }

            public int getJoined_status() {
                return joined_status;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setPrize(int prize) {
                this.prize = prize;
            }

            public void setPrize_type(int prize_type) {
                this.prize_type = prize_type;
            }

            public void setFees(int fees) {
                this.fees = fees;
            }

            public void setFees_type(int fees_type) {
                this.fees_type = fees_type;
            }

            public void setNo_of_winners(int no_of_winners) {
                this.no_of_winners = no_of_winners;
            }

            public void setParticipant_limit(int participant_limit) {
                this.participant_limit = participant_limit;
            }

            public void setJoin_participants(int join_participants) {
                this.join_participants = join_participants;
            }

            public void setJoined_status(int joined_status) {
                this.joined_status = joined_status;
            }
        }
    }
}
