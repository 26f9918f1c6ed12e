/*
 * Holds the answer to a stock check: a status code, the server's message and one entry per product
 * with the quantity still available, parsed by Gson from the keys in @SerializedName.
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the product-stock check.
 */
public class StockManage {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * One entry per product in the reply; null, not empty, when "result" is missing.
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public class Result {

        @SerializedName("product_id")
        @Expose
        private Integer productId;
        /**
         * Boxed count of units in stock; null when the key is absent, and unboxing that to int
         * throws NullPointerException.
         */
        @SerializedName("available_stock")
        @Expose
        private Integer availableStock;

        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public Integer getAvailableStock() {
            return availableStock;
        }

        public void setAvailableStock(Integer availableStock) {
            this.availableStock = availableStock;
        }

    }
}
