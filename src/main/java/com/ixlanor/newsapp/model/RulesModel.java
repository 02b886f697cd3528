/*
 * Maps a JSON response made of an int status and a "data" array of title and rules text pairs,
 * which Gson reads into a list of Data; when the array is absent, getData() returns null.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RulesModel {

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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        /**
         * rules is a single string for each entry; any splitting into lines or items is left to
         * the caller.
         */
        @SerializedName("rules")
        private String rules;
        @SerializedName("title")
        private String title;

        public String getRules() {
            return rules;
        }

        public String getTitle() {
            return title;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
