/*
 * Holds a decoded JSON reply made of a numeric success flag, a message and a nested charges object
 * that carries a delivery charge and a delivery status. Gson fills each field by matching its
 * serialized key name, and callers read the values through the getters.
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressSetDefault {

    @SerializedName("charges")
    @Expose
    private Charges charges;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Integer success;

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

    public Charges getCharges() {
        return charges;
    }

    public void setCharges(Charges charges) {
        this.charges = charges;
    }

    /**
     * Charges is a non-static inner class, so each instance is tied to an enclosing
     * AddressSetDefault. A delivery_charge or delivery_status key missing from the JSON leaves the
     * boxed field null, and unboxing that null throws.
     */
    public class Charges {

        @SerializedName("delivery_charge")
        @Expose
        private Double deliveryCharge;
        @SerializedName("delivery_status")
        @Expose
        private Boolean deliveryStatus;

        public Double getDeliveryCharge() {
            return deliveryCharge;
        }

        public void setDeliveryCharge(Double deliveryCharge) {
            this.deliveryCharge = deliveryCharge;
        }

        public Boolean getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(Boolean deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

    }
}
