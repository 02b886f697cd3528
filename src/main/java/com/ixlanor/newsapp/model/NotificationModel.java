/*
 * Maps a JSON response made of an int status and a top-level "data" array of notification entries,
 * each of which holds only string fields. Unlike the paged models there is no current_page
 * wrapper, so getData() returns the list directly, or null when the array is absent.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationModel {

    @SerializedName("data")
    private List<Data> data;
    @SerializedName("status")
    private int status;

    public List<Data> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * These fields are public and also have getters and setters, so code can read or write them
     * either way; both routes reach the same storage.
     */
    public static class Data {
        /**
         * created is the raw text from the JSON; no date parsing happens here.
         */
        @SerializedName("created")
        public String created;
        /**
         * The keys zero through four are five separate string fields, not an array. Reading them
         * in order takes five getter calls, and each one returns null when its key is absent.
         */
        @SerializedName("four")
        public String four;
        /**
         * image and url are kept as plain text; nothing here checks their form.
         */
        @SerializedName("image")
        public String image;
        @SerializedName("message")
        public String message;
        @SerializedName("one")
        public String one;
        @SerializedName("three")
        public String three;
        @SerializedName("title")
        public String title;
        @SerializedName("two")
        public String two;
        @SerializedName("url")
        public String url;
        @SerializedName("zero")
        public String zero;

        public String getCreated() {
            return created;
        }

        public String getFour() {
            return four;
        }

        public String getImage() {
            return image;
        }

        public String getMessage() {
            return message;
        }

        public String getOne() {
            return one;
        }

        public String getThree() {
            return three;
        }

        public String getTitle() {
            return title;
        }

        public String getTwo() {
            return two;
        }

        public String getUrl() {
            return url;
        }

        public String getZero() {
            return zero;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setFour(String four) {
            this.four = four;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOne(String one) {
            this.one = one;
        }

        public void setThree(String three) {
            this.three = three;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTwo(String two) {
            this.two = two;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setZero(String zero) {
            this.zero = zero;
        }
    }
}
