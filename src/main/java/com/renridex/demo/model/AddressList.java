/*
 * Holds the address-list response as Gson reads it: a success code, the default billing and
 * shipping address ids, a Charges object and a list of Result addresses. Every field is a boxed
 * type or a reference, so a key missing from the JSON leaves it null rather than zero or false.
 * Callers must therefore check before unboxing. Charges and Result are non-static inner classes,
 * so creating one with new requires an enclosing AddressList instance.
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the address-list response.
 */
public class AddressList {

    /**
     * Boxed, so it is null when the key is missing. Compare it with equals, or unbox it only after
     * a null check.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * The default ids arrive as Strings, "" when none is set.
     */
    @SerializedName("default_billing_address_id")
    @Expose
    private String defaultBillingAddressId;
    /**
     * A String while Result.id is an Integer, so matching a default to an address needs a
     * conversion; for example, Result id 12 must be compared with "12".
     */
    @SerializedName("default_shipping_address_id")
    @Expose
    private String defaultShippingAddressId;
    /**
     * A single object rather than a list; it is null when the response has no charges key.
     */
    @SerializedName("charges")
    @Expose
    private Charges charges;
    /**
     * Null rather than an empty list when the key is absent, so iterating it needs a null check
     * first.
     */
    @SerializedName("result")
    @Expose
    private List<Result> result;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public String getDefaultBillingAddressId() {
        return defaultBillingAddressId;
    }

    public void setDefaultBillingAddressId(String defaultBillingAddressId) {
        this.defaultBillingAddressId = defaultBillingAddressId;
    }

    public String getDefaultShippingAddressId() {
        return defaultShippingAddressId;
    }

    public void setDefaultShippingAddressId(String defaultShippingAddressId) {
        this.defaultShippingAddressId = defaultShippingAddressId;
    }

    public Charges getCharges() {
        return charges;
    }

    public void setCharges(Charges charges) {
        this.charges = charges;
    }

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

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

    /**
     * One saved address. Its id is the value that the default billing and shipping ids refer to in
     * text form.
     */
    public class Result {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("city")
        @Expose
        private String city;
        /**
         * City and state each arrive twice, as a display name and as a numeric id, and the two are
         * set independently.
         */
        @SerializedName("city_id")
        @Expose
        private Integer cityId;
        @SerializedName("state")
        @Expose
        private String state;
        @SerializedName("state_id")
        @Expose
        private Integer stateId;
        @SerializedName("country")
        @Expose
        private String country;
        /**
         * Read as a number, so the JSON value must be numeric or numeric text; other text makes
         * Gson fail the whole parse.
         */
        @SerializedName("pincode")
        @Expose
        private Integer pincode;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public Integer getCityId() {
            return cityId;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public Integer getStateId() {
            return stateId;
        }

        public void setStateId(Integer stateId) {
            this.stateId = stateId;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public Integer getPincode() {
            return pincode;
        }

        public void setPincode(Integer pincode) {
            this.pincode = pincode;
        }

    }
}
