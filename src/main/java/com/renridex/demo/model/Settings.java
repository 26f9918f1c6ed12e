/*
 * Maps a JSON reply into objects. Gson reads a top-level success flag and a result object, and the
 * result carries a mobile number, a name and address text, link strings, three counts and several
 * integer switches. Nothing here checks or converts values. Every field is boxed, so a key the
 * JSON omits stays null and must be checked before unboxing. The accessors only read and write
 * these fields and share no other state.
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Settings {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("result")
    @Expose
    private Result result;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Result is a non-static inner class, so each instance refers to an enclosing Settings object.
     */
    public class Result {

        @SerializedName("mobile")
        @Expose
        private String mobile;
        /**
         * address is declared as an Integer, unlike the firm_address string below, so a
         * non-numeric JSON value under this key fails to parse rather than being kept as text.
         */
        @SerializedName("address")
        @Expose
        private Integer address;
        @SerializedName("photo_order")
        @Expose
        private Integer photoOrder;
        @SerializedName("custom_unit")
        @Expose
        private Integer customUnit;
        /**
         * is_delivery_charge, stock_manage and is_on_off are read as integers, not booleans, so
         * callers compare them with numbers. A JSON true or false under these keys would fail to
         * parse into an Integer.
         */
        @SerializedName("is_delivery_charge")
        @Expose
        private Integer isDeliveryCharge;
        @SerializedName("stock_manage")
        @Expose
        private Integer stockManage;
        @SerializedName("is_on_off")
        @Expose
        private Integer isOnOff;
        @SerializedName("pricelist_url")
        @Expose
        private String pricelistUrl;
        /**
         * The Java name keeps the key's own spelling, productcatelog_url. Renaming the field is
         * harmless, but changing the SerializedName value stops this field from being filled.
         */
        @SerializedName("productcatelog_url")
        @Expose
        private String productcatelogUrl;
        @SerializedName("category_count")
        @Expose
        private Integer categoryCount;
        @SerializedName("product_count")
        @Expose
        private Integer productCount;
        @SerializedName("order_count")
        @Expose
        private Integer orderCount;
        /**
         * Unlike the other keys, baseUrl is camel case in the JSON itself, and Gson matches names
         * exactly, so the key must keep that casing.
         */
        @SerializedName("baseUrl")
        @Expose
        private String baseUrl;
        @SerializedName("firm_address")
        @Expose
        private String firmAddress;
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getCustomUnit() {
            return customUnit;
        }

        public void setCustomUnit(Integer customUnit) {
            this.customUnit = customUnit;
        }

        public Integer getPhotoOrder() {
            return photoOrder;
        }

        public void setPhotoOrder(Integer photoOrder) {
            this.photoOrder = photoOrder;
        }

        public Integer getAddress() {
            return address;
        }

        public void setAddress(Integer address) {
            this.address = address;
        }

        public String getFirmAddress() {
            return firmAddress;
        }

        public void setFirmAddress(String firmAddress) {
            this.firmAddress = firmAddress;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Integer getIsDeliveryCharge() {
            return isDeliveryCharge;
        }

        public void setIsDeliveryCharge(Integer isDeliveryCharge) {
            this.isDeliveryCharge = isDeliveryCharge;
        }

        public Integer getStockManage() {
            return stockManage;
        }

        public void setStockManage(Integer stockManage) {
            this.stockManage = stockManage;
        }

        public Integer getIsOnOff() {
            return isOnOff;
        }

        public void setIsOnOff(Integer isOnOff) {
            this.isOnOff = isOnOff;
        }

        public String getPricelistUrl() {
            return pricelistUrl;
        }

        public void setPricelistUrl(String pricelistUrl) {
            this.pricelistUrl = pricelistUrl;
        }

        public String getProductcatelogUrl() {
            return productcatelogUrl;
        }

        public void setProductcatelogUrl(String productcatelogUrl) {
            this.productcatelogUrl = productcatelogUrl;
        }

        public Integer getCategoryCount() {
            return categoryCount;
        }

        public void setCategoryCount(Integer categoryCount) {
            this.categoryCount = categoryCount;
        }

        public Integer getProductCount() {
            return productCount;
        }

        public void setProductCount(Integer productCount) {
            this.productCount = productCount;
        }

        public Integer getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(Integer orderCount) {
            this.orderCount = orderCount;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

    }
}
