/*
 * Gson reads the status and a JSON array of Data rows, one per package in the group. Keys absent
 * from a row read 0 for numbers and null for text.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Packages of one group; "data" is the list itself, not a page.
 */
public class PackageModel {

    @SerializedName("status")
    private int status;
    /**
     * Null when the body has no data key.
     */
    @SerializedName("data")
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One package. type 1 is coins and 2 tickets; value is that amount and prize the price or
     * reward, named by prize_type.
     */
    public static class Data {
        @SerializedName("id")
        private int id;
        @SerializedName("type")
        private int type;
        @SerializedName("value")
        private int value;
        @SerializedName("prize")
        private int prize;
        @SerializedName("prize_type")
        private String prize_type;
        /**
         * hint and icon are free text, and no format is checked here.
         */
        @SerializedName("hint")
        private String hint;
        @SerializedName("icon")
        private String icon;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getValue() {
            return value;
        }

        public int getPrize() {
            return prize;
        }

        public String getPrize_type() {
            return prize_type;
        }

        public String getHint() {
            return hint;
        }

        public String getIcon() {
            return icon;
        }
    }
}
