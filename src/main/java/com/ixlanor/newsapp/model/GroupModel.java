/*
 * Gson reads the top-level data array straight into a List of Data rows, one per group. A body
 * without a data key leaves the list null.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Deposit or reward groups; "data" is the list itself, not a page.
 */
public class GroupModel {

    /**
     * The status inside the body, not the HTTP status.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One group. icon is a storage path beginning with "public/".
     */
    public static class Data {
        /**
         * A numeric group id; the title, the icon and the two descriptions are text passed through
         * unchanged.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("icon")
        private String icon;
        @SerializedName("short_desc")
        private String short_desc;
        @SerializedName("long_desc")
        private String long_desc;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getShort_desc() {
            return short_desc;
        }

        public String getLong_desc() {
            return long_desc;
        }
    }
}
