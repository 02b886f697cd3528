/*
 * Maps a JSON response with an int status and a single data object, not a list, of coin and ticket
 * counts split by source, plus a check-in counter. All the counts are ints, so a total is a plain
 * sum over the getters. For example, deposit_coin 10, refer_coin 5, bonus_coin 0 and won_coin 20
 * add up to 35; no total is stored here.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

public class UserRewardModel {

    @SerializedName("status")
    private int status;
    /**
     * data is one object; getData() returns null when it is absent, and each count inside reads 0
     * when its own key is missing.
     */
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("id")
        private int id;
        /**
         * Coins are split into four int fields by source, and the ticket fields below follow the
         * same four-way split.
         */
        @SerializedName("deposit_coin")
        private int deposit_coin;
        @SerializedName("refer_coin")
        private int refer_coin;
        @SerializedName("bonus_coin")
        private int bonus_coin;
        @SerializedName("won_coin")
        private int won_coin;
        /**
         * Ticket counts are kept apart from coin counts; nothing here converts one into the other.
         */
        @SerializedName("deposit_ticket")
        private int deposit_ticket;
        @SerializedName("refer_ticket")
        private int refer_ticket;
        @SerializedName("bonus_ticket")
        private int bonus_ticket;
        @SerializedName("won_ticket")
        private int won_ticket;
        /**
         * checkin_counter is an int read straight from the JSON; nothing here increments or resets
         * it.
         */
        @SerializedName("checkin_counter")
        private int checkin_counter;

        public int getId() {
            return id;
        }

        public int getDeposit_coin() {
            return deposit_coin;
        }

        public int getRefer_coin() {
            return refer_coin;
        }

        public int getBonus_coin() {
            return bonus_coin;
        }

        public int getWon_coin() {
            return won_coin;
        }

        public int getDeposit_ticket() {
            return deposit_ticket;
        }

        public int getRefer_ticket() {
            return refer_ticket;
        }

        public int getBonus_ticket() {
            return bonus_ticket;
        }

        public int getWon_ticket() {
            return won_ticket;
        }

        public int getCheckin_counter() {
            return checkin_counter;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDeposit_coin(int deposit_coin) {
            this.deposit_coin = deposit_coin;
        }

        public void setRefer_coin(int refer_coin) {
            this.refer_coin = refer_coin;
        }

        public void setBonus_coin(int bonus_coin) {
            this.bonus_coin = bonus_coin;
        }

        public void setWon_coin(int won_coin) {
            this.won_coin = won_coin;
        }

        public void setDeposit_ticket(int deposit_ticket) {
            this.deposit_ticket = deposit_ticket;
        }

        public void setRefer_ticket(int refer_ticket) {
            this.refer_ticket = refer_ticket;
        }

        public void setBonus_ticket(int bonus_ticket) {
            this.bonus_ticket = bonus_ticket;
        }

        public void setWon_ticket(int won_ticket) {
            this.won_ticket = won_ticket;
        }

        public void setCheckin_counter(int checkin_counter) {
            this.checkin_counter = checkin_counter;
        }
    }
}
