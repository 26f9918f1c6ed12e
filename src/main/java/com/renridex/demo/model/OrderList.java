/*
 * Holds the order list that Gson reads: a status code and a list of Result summaries, each with an
 * order number, a grand total and a status string, returned as stored by plain getters.
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the order-list response.
 */
public class OrderList {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("result")
    @Expose
    private List<Result> result;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public class Result {

        /**
         * This key is order_number here but order_id in the detail model, and nothing in these
         * classes links the two, so passing this value on to a detail request depends on the
         * server treating them as the same.
         */
        @SerializedName("order_number")
        @Expose
        private Integer orderNumber;
        @SerializedName("grand_total")
        @Expose
        private Double grandTotal;
        @SerializedName("order_status")
        @Expose
        private String orderStatus;

        public Integer getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(Integer orderNumber) {
            this.orderNumber = orderNumber;
        }

        public Double getGrandTotal() {
            return grandTotal;
        }

        public void setGrandTotal(Double grandTotal) {
            this.grandTotal = grandTotal;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

    }
}
