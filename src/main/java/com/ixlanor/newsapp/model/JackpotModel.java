/*
 * Holds a paged list of entries read from JSON: a top-level status and message, then a data object
 * with current_page and an array of Result rows. Every field of a row is an int except title, so
 * amounts and counts can be used in arithmetic without parsing. Gson fills the fields by
 * reflection, so a missing key reads as 0 or null.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JackpotModel {

    @SerializedName("data")
    private Data data;
    /**
     * message is only text from the response; nothing here checks it against status.
     */
    @SerializedName("message")
    private String message;
    /**
     * status is an int that reads 0 when the key is absent.
     */
    @SerializedName("status")
    private int status;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class Data {
        @SerializedName("current_page")
        private int current_page;
        /**
         * A missing or null array gives a null list rather than an empty one, and the outer
         * getData() is itself null when the data object is absent.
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
         * One row. Every field but title is an int, and Gson reads a missing key as 0, so a
         * participant_limit of 0 cannot be told apart from a limit that was left out.
         */
        public static class Result {
            @SerializedName("fees")
            private int fees;
            @SerializedName("fees_type")
            private int fees_type;
            @SerializedName("id")
            private int id;
            /**
             * Nothing here relates join_participants to participant_limit. Any comparison, such as
             * 37 joined against a limit of 100, is left to the caller, and the class does not keep
             * the first at or below the second.
             */
            @SerializedName("join_participants")
            private int join_participants;
            /**
             * joined_status is an int, not a boolean, so callers compare it against the code
             * values the response uses instead of testing true or false.
             */
            @SerializedName("joined_status")
            private int joined_status;
            @SerializedName("no_of_winners")
            private int no_of_winners;
            @SerializedName("participant_limit")
            private int participant_limit;
            @SerializedName("prize")
            private int prize;
            /**
             * prize_type and fees_type are integer codes paired with prize and fees; this class
             * does not set their meanings.
             */
            @SerializedName("prize_type")
            private int prize_type;
            @SerializedName("title")
            private String title;

            public int getFees() {
                return fees;
            }

            public int getFees_type() {
                return fees_type;
            }

            public int getId() {
                return id;
            }

            public int getJoin_participants() {
                return join_participants;
            }

            public int getJoined_status() {
                return joined_status;
            }

            public int getNo_of_winners() {
                return no_of_winners;
            }

            public int getParticipant_limit() {
                return participant_limit;
            }

            public int getPrize() {
                return prize;
            }

            public int getPrize_type() {
                return prize_type;
            }

            public String getTitle() {
                return title;
            }

            public void setFees(int fees) {
                this.fees = fees;
            }

            public void setFees_type(int fees_type) {
                this.fees_type = fees_type;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setJoin_participants(int join_participants) {
                this.join_participants = join_participants;
            }

            public void setJoined_status(int joined_status) {
                this.joined_status = joined_status;
            }

            public void setNo_of_winners(int no_of_winners) {
                this.no_of_winners = no_of_winners;
            }

            public void setParticipant_limit(int participant_limit) {
                this.participant_limit = participant_limit;
            }

            public void setPrize(int prize) {
                this.prize = prize;
            }

            public void setPrize_type(int prize_type) {
                this.prize_type = prize_type;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
