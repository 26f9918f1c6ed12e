/*
 * Holds what Gson reads from the login response: a status code, a message, an access token and the
 * signed-in user's record in Result. The token sits on the outer object, not on the user, so code
 * that keeps the session must read both getAccessToken and getResult. The accessors only store and
 * return fields.
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the login response. result holds the user stored after a successful login.
 */
public class Login {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Token string as sent; this class neither checks nor expires it.
     */
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    /**
     * A single object, not a list; it is null when the key is missing, so check it before reading
     * any user field.
     */
    @SerializedName("result")
    @Expose
    private Result result;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public class Result {

        /**
         * User id, boxed so that an absent key stays null.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * Role as a raw number; this class gives no meaning to its values.
         */
        @SerializedName("role_id")
        @Expose
        private Integer roleId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("email")
        @Expose
        private String email;
        /**
         * The mobile value is kept as a String, so leading zeros or a plus sign in it survive
         * unchanged.
         */
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("address")
        @Expose
        private String address;
        /**
         * URL of the profile photo.
         */
        @SerializedName("profile")
        @Expose
        private String profile;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getRoleId() {
            return roleId;
        }

        public void setRoleId(Integer roleId) {
            this.roleId = roleId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

    }
}
