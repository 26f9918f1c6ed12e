/*
 * Holds a decoded JSON reply made of a success flag, a message, a verify_status and a
 * password_status, each mapped by Gson through its serialized name. Every field is boxed, so a key
 * absent from the reply leaves it null, and unboxing the getter's result would then throw.
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Verify {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("verify_status")
    @Expose
    private Integer verifyStatus;
    @SerializedName("password_status")
    @Expose
    private Integer passwordStatus;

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

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public Integer getPasswordStatus() {
        return passwordStatus;
    }

    public void setPasswordStatus(Integer passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

}
