/*
 * Models a paged JSON response made of an int status and a data object that carries current_page
 * plus the list of rows on that page. Each row is a Result whose fields come from snake_case keys
 * through @SerializedName, with amounts stored partly as text and partly as ints. Gson fills every
 * field by reflection, so a key missing from the JSON leaves null or 0. A caller reaches the rows
 * through getData().getData().
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryModel {

    /**
     * The key name "data" appears twice: the outer one is an object and the inner one, inside
     * Data, is the array of rows. When the outer object is absent, getData() returns null before
     * the inner list can be reached.
     */
    @SerializedName("data")
    private Data data;
    /**
     * The response status is an int; if the key is absent it reads 0.
     */
    @SerializedName("status")
    private int status;

    public Data getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class Data {
        /**
         * current_page is only the number read from the JSON. This class holds no total and does
         * not count pages, so any code that requests the next page must track the page number
         * itself.
         */
        @SerializedName("current_page")
        private int current_page;
        /**
         * When the inner array is missing or null, the list is null rather than empty.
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

        public static class Result {
            /**
             * account_holder_id, order_id and payment_id are all kept as text; among the
             * identifiers only id is an int.
             */
            @SerializedName("account_holder_id")
            private String account_holder_id;
            /**
             * coin, refer_coin and ticket are strings, while refer_ticket and reward_type are
             * ints. To add coin "50" to refer_ticket 2, the caller must parse the string first,
             * and that parse fails on null or non-numeric text.
             */
            @SerializedName("coin")
            private String coin;
            /**
             * created_at is the raw text from the JSON; no date parsing happens here.
             */
            @SerializedName("created_at")
            private String created_at;
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;
            @SerializedName("order_id")
            private String order_id;
            @SerializedName("payment_id")
            private String payment_id;
            @SerializedName("profile_picture")
            private String profile_picture;
            @SerializedName("refer_coin")
            private String refer_coin;
            @SerializedName("refer_ticket")
            private int refer_ticket;
            @SerializedName("remark")
            private String remark;
            /**
             * reward_type is an integer code, and this class gives it no meaning, so the caller
             * interprets it.
             */
            @SerializedName("reward_type")
            private int reward_type;
            /**
             * This status belongs to each row and is a string, separate from the int status of the
             * whole response.
             */
            @SerializedName("status")
            private String status;
            @SerializedName("ticket")
            private String ticket;
            @SerializedName("type")
            private String type;

            public String getAccount_holder_id() {
                return account_holder_id;
            }

            public String getCoin() {
                return coin;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getPayment_id() {
                return payment_id;
            }

            public String getProfile_picture() {
                return profile_picture;
            }

            public String getRefer_coin() {
                return refer_coin;
            }

            public int getRefer_ticket() {
                return refer_ticket;
            }

            public String getRemark() {
                return remark;
            }

            public int getReward_type() {
                return reward_type;
            }

            public String getStatus() {
                return status;
            }

            public String getTicket() {
                return ticket;
            }

            public String getType() {
                return type;
            }

            public void setAccount_holder_id(String account_holder_id) {
                this.account_holder_id = account_holder_id;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setPayment_id(String payment_id) {
                this.payment_id = payment_id;
            }

            public void setProfile_picture(String profile_picture) {
                this.profile_picture = profile_picture;
            }

            public void setRefer_coin(String refer_coin) {
                this.refer_coin = refer_coin;
            }

            public void setRefer_ticket(int refer_ticket) {
                this.refer_ticket = refer_ticket;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReward_type(int reward_type) {
                this.reward_type = reward_type;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTicket(String ticket) {
                this.ticket = ticket;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
