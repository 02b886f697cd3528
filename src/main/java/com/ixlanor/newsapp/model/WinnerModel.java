/*
 * Gson reads a paged shape: the outer data object wraps a second data array of Result rows. One
 * Result class covers several games, so a row holds only the fields its game sends. The rest read
 * 0 for numbers and null for text. Ids and timestamps arrive as strings and are not parsed here.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Winner lists in the paged shape: the rows sit in data.data.
 */
public class WinnerModel {

    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * The page wrapper. Only its inner data array is mapped, and Gson ignores any other keys in
     * the page object.
     */
    public static class Data {
        @SerializedName("data")
        private List<Result> data;

        public List<Result> getData() {
            return data;
        }

        /**
         * One winner row. Each game fills only its own fields; status 1 is a win, 2 a loss.
         */
        public static class Result {
            @SerializedName("contest_id")
            private String contest_id;
            @SerializedName("total_winner")
            private int total_winner;
            @SerializedName("lucky_number")
            private String lucky_number;
            @SerializedName("ticket_id")
            private String ticket_id;
            @SerializedName("name")
            private String name;
            /**
             * won_color and pred_color are plain ints; a row from a game without colours reads 0
             * for both.
             */
            @SerializedName("won_color")
            private int won_color;
            @SerializedName("pred_color")
            private int pred_color;
            /**
             * The row's own status, separate from the top-level status; it reads 0 when the key is
             * missing.
             */
            @SerializedName("status")
            private int status;
            /**
             * prize and fees are whole numbers, and no unit is set here.
             */
            @SerializedName("prize")
            private int prize;
            @SerializedName("fees")
            private int fees;
            /**
             * Timestamps are kept as the raw strings the server sends.
             */
            @SerializedName("created_at")
            private String created_at;
            @SerializedName("updated_at")
            private String updated_at;

            public String getContest_id() {
                return contest_id;
            }

            public int getTotal_winner() {
                return total_winner;
            }

            public String getLucky_number() {
                return lucky_number;
            }

            public String getTicket_id() {
                return ticket_id;
            }

            public String getName() {
                return name;
            }

            public int getWon_color() {
                return won_color;
            }

            public int getPred_color() {
                return pred_color;
            }

            public int getStatus() {
                return status;
            }

            public int getPrize() {
                return prize;
            }

            public int getFees() {
                return fees;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }
        }
    }
}
