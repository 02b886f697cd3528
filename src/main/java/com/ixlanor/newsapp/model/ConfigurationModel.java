/*
 * Holds the app configuration reply parsed by Gson: an integer status and one Data object of
 * settings. Data covers maintenance, update and version details, ad switches, payment identifiers,
 * captcha prizes and limits, screen visibility values, reward caps, content ids, and referral
 * amounts. Gson fills every field by reflection from its @SerializedName key. The accessors are
 * plain reads and writes with no checks or conversions. Any key the server omits leaves an int at
 * 0 and a String or Data at null. A value of the wrong JSON type for an int field makes parsing
 * throw, so the whole configuration is lost.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

public class ConfigurationModel {
    @SerializedName("status")
    private int status;
    /**
     * The qualified name ConfigurationModel.Data refers to the same nested class declared below.
     */
    @SerializedName("data")
    private ConfigurationModel.Data data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns null when the reply has no "data" key, so every setting read through it needs a null
     * check first.
     */
    public ConfigurationModel.Data getData() {
        return data;
    }

    public void setData(ConfigurationModel.Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so Gson can create it without an outer instance. Field order here
     * differs from accessor order below, and neither affects parsing.
     */
    public static class Data {
        /**
         * An int, so a JSON boolean such as true under this key fails parsing rather than becoming
         * 1.
         */
        @SerializedName("maintenance_mode")
        private int maintenance_mode;

        /**
         * This message sits inside Data. It is not a top-level reply message, since
         * ConfigurationModel itself declares only status and data.
         */
        @SerializedName("message")
        private String message;

        /**
         * Despite its name, this is an int. A textual date under this key is not numeric, so Gson
         * throws instead of storing it.
         */
        @SerializedName("update_date")
        private int update_date;

        @SerializedName("force_update")
        private int force_update;

        @SerializedName("update_url")
        private String update_url;

        @SerializedName("whats_new")
        private String whats_new;

        /**
         * The version code is an int and the version name is a String. The code can be compared
         * numerically as it is, but the name is free text.
         */
        @SerializedName("latest_version_code")
        private int latest_version_code;

        @SerializedName("latest_version_name")
        private String latest_version_name;

        /**
         * The five ad values are separate ints, one per ad kind, so each can be switched
         * independently. A missing key reads as 0.
         */
        @SerializedName("is_banner_ad")
        private int is_banner_ad;

        @SerializedName("is_interstitial_ad")
        private int is_interstitial_ad;

        @SerializedName("is_rewarded_video_ad")
        private int is_rewarded_video_ad;

        @SerializedName("is_rewarded_interstitial_ad")
        private int is_rewarded_interstitial_ad;

        @SerializedName("is_app_open_ad")
        private int is_app_open_ad;

        /**
         * The upi, upi_pn, upi_mc and upi_tn values arrive as Strings, so a merchant code like a
         * four-digit number keeps any leading zeros.
         */
        @SerializedName("upi")
        private String upi;

        @SerializedName("upi_pn")
        private String upi_pn;

        @SerializedName("upi_mc")
        private String upi_mc;

        @SerializedName("upi_tn")
        private String upi_tn;

        /**
         * Payment identifiers and keys arrive as plain Strings. Nothing in this class masks them,
         * so anything that logs or prints this object exposes them.
         */
        @SerializedName("phonepe_mer_id")
        private String phonepe_mer_id;

        @SerializedName("phonepe_salt_key")
        private String phonepe_salt_key;

        @SerializedName("paytm_mer_id")
        private String paytm_mer_id;

        @SerializedName("razorpay_api_key")
        private String razorpay_api_key;

        /**
         * Captcha prize amounts and the daily limit are ints, so the prize for a wrong captcha can
         * be 0 or negative if the server sends that.
         */
        @SerializedName("valid_captcha_prize")
        private int valid_captcha_prize;

        @SerializedName("invalid_captcha_prize")
        private int invalid_captcha_prize;

        @SerializedName("daily_captcha_limit")
        private int daily_captcha_limit;

        /**
         * The three show_ values are ints read through getShow_transaction, getShow_deposit and
         * getShow_rewards. An absent key gives 0.
         */
        @SerializedName("show_transaction")
        private int show_transaction;

        @SerializedName("show_deposit")
        private int show_deposit;

        @SerializedName("show_rewards")
        private int show_rewards;

        /**
         * A single int, so a fee range cannot be carried by this field.
         */
        @SerializedName("slot_fees")
        private int slot_fees;

        /**
         * The four caps (watch, daily, weekly, monthly) are independent ints. Nothing here checks
         * that daily is at most weekly or weekly at most monthly.
         */
        @SerializedName("watch_dis_ticket_max")
        private int watch_dis_ticket_max;

        @SerializedName("daily_dis_coin_max")
        private int daily_dis_coin_max;

        @SerializedName("weekly_dis_coin_max")
        private int weekly_dis_coin_max;

        @SerializedName("monthly_dis_coin_max")
        private int monthly_dis_coin_max;

        /**
         * Content ids are Strings, so a numeric JSON value is kept as its text. For example, 42
         * becomes "42".
         */
        @SerializedName("cricket_id")
        private String cricket_id;

        @SerializedName("gamezop_id")
        private String gamezop_id;

        @SerializedName("quizop_id")
        private String quizop_id;

        @SerializedName("newszop_id")
        private String newszop_id;

        @SerializedName("astro_id")
        private String astro_id;

        /**
         * Two pairs of coin and ticket amounts, one pair under the referer_ keys and one under the
         * referral_ keys. The two spellings are different JSON keys and must not be merged.
         */
        @SerializedName("referer_coin")
        private int referer_coin;

        @SerializedName("referer_ticket")
        private int referer_ticket;

        @SerializedName("referral_coin")
        private int referral_coin;

        @SerializedName("referral_ticket")
        private int referral_ticket;


        public int getShow_transaction() {
            return show_transaction;
        }

        public void setShow_transaction(int show_transaction) {
            this.show_transaction = show_transaction;
        }

        public int getShow_deposit() {
            return show_deposit;
        }

        public void setShow_deposit(int show_deposit) {
            this.show_deposit = show_deposit;
        }

        public int getShow_rewards() {
            return show_rewards;
        }

        public void setShow_rewards(int show_rewards) {
            this.show_rewards = show_rewards;
        }

        /**
         * Returns the raw int sent by the server, or 0 when the key is absent.
         */
        public int getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(int update_date) {
            this.update_date = update_date;
        }

        public int getForce_update() {
            return force_update;
        }

        public void setForce_update(int force_update) {
            this.force_update = force_update;
        }

        public String getUpdate_url() {
            return update_url;
        }

        public void setUpdate_url(String update_url) {
            this.update_url = update_url;
        }

        /**
         * Returns 0 when the key is missing, so compare with care: 0 is below every real version
         * code.
         */
        public int getLatest_version_code() {
            return latest_version_code;
        }

        public void setLatest_version_code(int latest_version_code) {
            this.latest_version_code = latest_version_code;
        }

        public String getLatest_version_name() {
            return latest_version_name;
        }

        public void setLatest_version_name(String latest_version_name) {
            this.latest_version_name = latest_version_name;
        }

        public String getWhats_new() {
            return whats_new;
        }

        public void setWhats_new(String whats_new) {
            this.whats_new = whats_new;
        }

        /**
         * Plain accessor, with no range check against other fee values.
         */
        public int getSlot_fees() {
            return slot_fees;
        }

        public void setSlot_fees(int slot_fees) {
            this.slot_fees = slot_fees;
        }

        public int getWatch_dis_ticket_max() {
            return watch_dis_ticket_max;
        }

        public void setWatch_dis_ticket_max(int watch_dis_ticket_max) {
            this.watch_dis_ticket_max = watch_dis_ticket_max;
        }

        public int getDaily_dis_coin_max() {
            return daily_dis_coin_max;
        }

        public void setDaily_dis_coin_max(int daily_dis_coin_max) {
            this.daily_dis_coin_max = daily_dis_coin_max;
        }

        public int getWeekly_dis_coin_max() {
            return weekly_dis_coin_max;
        }

        public void setWeekly_dis_coin_max(int weekly_dis_coin_max) {
            this.weekly_dis_coin_max = weekly_dis_coin_max;
        }

        public int getMonthly_dis_coin_max() {
            return monthly_dis_coin_max;
        }

        public void setMonthly_dis_coin_max(int monthly_dis_coin_max) {
            this.monthly_dis_coin_max = monthly_dis_coin_max;
        }

        public String getCricket_id() {
            return cricket_id;
        }

        public void setCricket_id(String cricket_id) {
            this.cricket_id = cricket_id;
        }

        public String getGamezop_id() {
            return gamezop_id;
        }

        public void setGamezop_id(String gamezop_id) {
            this.gamezop_id = gamezop_id;
        }

        public String getQuizop_id() {
            return quizop_id;
        }

        public void setQuizop_id(String quizop_id) {
            this.quizop_id = quizop_id;
        }

        public String getNewszop_id() {
            return newszop_id;
        }

        public void setNewszop_id(String newszop_id) {
            this.newszop_id = newszop_id;
        }

        public String getAstro_id() {
            return astro_id;
        }

        public void setAstro_id(String astro_id) {
            this.astro_id = astro_id;
        }

        /**
         * Returns 0 both when the server sends 0 and when the key is absent. The two cases cannot
         * be told apart here.
         */
        public int getMaintenance_mode() {
            return maintenance_mode;
        }

        public void setMaintenance_mode(int maintenance_mode) {
            this.maintenance_mode = maintenance_mode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Each ad getter returns the stored int as is, without mapping it to a boolean.
         */
        public int getIs_banner_ad() {
            return is_banner_ad;
        }

        public void setIs_banner_ad(int is_banner_ad) {
            this.is_banner_ad = is_banner_ad;
        }

        public int getIs_interstitial_ad() {
            return is_interstitial_ad;
        }

        public void setIs_interstitial_ad(int is_interstitial_ad) {
            this.is_interstitial_ad = is_interstitial_ad;
        }

        public int getIs_rewarded_video_ad() {
            return is_rewarded_video_ad;
        }

        public void setIs_rewarded_video_ad(int is_rewarded_video_ad) {
            this.is_rewarded_video_ad = is_rewarded_video_ad;
        }

        public int getIs_rewarded_interstitial_ad() {
            return is_rewarded_interstitial_ad;
        }

        public void setIs_rewarded_interstitial_ad(int is_rewarded_interstitial_ad) {
            this.is_rewarded_interstitial_ad = is_rewarded_interstitial_ad;
        }

        public int getIs_app_open_ad() {
            return is_app_open_ad;
        }

        public void setIs_app_open_ad(int is_app_open_ad) {
            this.is_app_open_ad = is_app_open_ad;
        }

        /**
         * Returns null, not an empty String, when the key is missing.
         */
        public String getUpi() {
            return upi;
        }

        public void setUpi(String upi) {
            this.upi = upi;
        }

        public String getUpi_pn() {
            return upi_pn;
        }

        public void setUpi_pn(String upi_pn) {
            this.upi_pn = upi_pn;
        }

        public String getUpi_mc() {
            return upi_mc;
        }

        public void setUpi_mc(String upi_mc) {
            this.upi_mc = upi_mc;
        }

        public String getUpi_tn() {
            return upi_tn;
        }

        public void setUpi_tn(String upi_tn) {
            this.upi_tn = upi_tn;
        }

        public String getPhonepe_mer_id() {
            return phonepe_mer_id;
        }

        public void setPhonepe_mer_id(String phonepe_mer_id) {
            this.phonepe_mer_id = phonepe_mer_id;
        }

        /**
         * Returns the secret String exactly as parsed. Callers decide how it is used or stored.
         */
        public String getPhonepe_salt_key() {
            return phonepe_salt_key;
        }

        public void setPhonepe_salt_key(String phonepe_salt_key) {
            this.phonepe_salt_key = phonepe_salt_key;
        }
        public String getPaytm_mer_id() {
            return paytm_mer_id;
        }

        public void setPaytm_mer_id(String paytm_mer_id) {
            this.paytm_mer_id = paytm_mer_id;
        }
        public String getRazorpay_api_key() {
            return razorpay_api_key;
        }

        public void setRazorpay_api_key(String razorpay_api_key) {
            this.razorpay_api_key = razorpay_api_key;
        }

        /**
         * Returns the prize as sent, including 0 when the key is absent.
         */
        public int getValid_captcha_prize() {
            return valid_captcha_prize;
        }

        public void setValid_captcha_prize(int valid_captcha_prize) {
            this.valid_captcha_prize = valid_captcha_prize;
        }

        public int getInvalid_captcha_prize() {
            return invalid_captcha_prize;
        }

        public void setInvalid_captcha_prize(int invalid_captcha_prize) {
            this.invalid_captcha_prize = invalid_captcha_prize;
        }

        public int getDaily_captcha_limit() {
            return daily_captcha_limit;
        }

        public void setDaily_captcha_limit(int daily_captcha_limit) {
            this.daily_captcha_limit = daily_captcha_limit;
        }
        /**
         * Referer and referral getters read separate fields, so swapping them gives the amounts of
         * the other pair.
         */
        public int getReferer_coin() {
            return referer_coin;
        }

        public void setReferer_coin(int referer_coin) {
            this.referer_coin = referer_coin;
        }
        public int getReferer_ticket() {
            return referer_ticket;
        }

        public void setReferer_ticket(int referer_ticket) {
            this.referer_ticket = referer_ticket;
        }
        public int getReferral_coin() {
            return referral_coin;
        }

        public void setReferral_coin(int referral_coin) {
            this.referral_coin = referral_coin;
        }
        public int getReferral_ticket() {
            return referral_ticket;
        }

        /**
         * Like every setter here, this only changes the in-memory object. It sends nothing back to
         * the server.
         */
        public void setReferral_ticket(int referral_ticket) {
            this.referral_ticket = referral_ticket;
        }
    }
}
