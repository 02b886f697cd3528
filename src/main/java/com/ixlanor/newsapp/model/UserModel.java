/*
 * A single Gson class serves login, profile and account calls, so each call fills only the fields
 * it sends. The rest stay 0 for numbers and null for text.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Flat user answer of login, profile and account calls; the user fields sit beside status and
 * message, with no "data" wrapper.
 */
public class UserModel {

    /**
     * The status inside the body; id, token and the other user fields sit at the same level.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * A numeric user id, separate from the text username.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("username")
    private String username;
    @SerializedName("name")
    private String name;
    @SerializedName("profile_picture")
    private String profile_picture;
    @SerializedName("email")
    private String email;
    /**
     * The country code and the phone number arrive as two separate strings.
     */
    @SerializedName("country_code")
    private String country_code;
    @SerializedName("phone")
    private String phone;
    /**
     * The date of birth, kept as the text sent and not parsed here.
     */
    @SerializedName("dob")
    private String dob;
    /**
     * Text "1", "2" or "3", stored and compared as a String.
     */
    @SerializedName("gender")
    private String gender;
    /**
     * Token text returned with the user; this class neither reads nor checks it.
     */
    @SerializedName("token")
    private String token;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getProfile_picture() {
        return profile_picture;
    }

    public String getEmail() {
        return email;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getPhone() {
        return phone;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getToken() {
        return token;
    }
}
