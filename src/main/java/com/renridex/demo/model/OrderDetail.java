/*
 * Describes one order as Gson reads it: a status code and a single Result holding the order's id,
 * date, status, money fields, two document links and its product lines, each line with its own
 * Unit list. The amounts arrive as separate numbers, and nothing here checks that grandTotal
 * equals amount plus deliveryCharge. The accessors only store and return fields.
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the order-detail response; result is a single order.
 */
public class OrderDetail {

    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * One order object rather than a list; it is null when absent, so guard getResult() before
     * reading it.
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

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public class Result {

        @SerializedName("order_id")
        @Expose
        private Integer orderId;
        /**
         * The date is kept as the server's string and is not parsed here, so its format is
         * whatever the response sends.
         */
        @SerializedName("date")
        @Expose
        private String date;
        /**
         * "Pending" while the order can still be cancelled.
         */
        @SerializedName("order_status")
        @Expose
        private String orderStatus;
        /**
         * Amount, delivery charge and grand total are boxed Doubles, so each may be null, and
         * adding them as doubles can give values such as 0.30000000000000004, so format them
         * before display. For example, 99.5 plus 40.0 gives exactly 139.5, but 0.1 plus 0.2 does
         * not give 0.3.
         */
        @SerializedName("amount")
        @Expose
        private Double amount;
        @SerializedName("delivery_charge")
        @Expose
        private Double deliveryCharge;
        @SerializedName("grand_total")
        @Expose
        private Double grandTotal;
        /**
         * URL of the bill, or "".
         */
        @SerializedName("order_bill")
        @Expose
        private String orderBill;
        /**
         * URL of the LR, or "".
         */
        @SerializedName("order_lr")
        @Expose
        private String orderLr;
        /**
         * Product lines of the order; unlike the catalogue models the key is singular, so the
         * getter is getProduct even though it returns a list.
         */
        @SerializedName("product")
        @Expose
        private List<Product> product;

        public Integer getOrderId() {
            return orderId;
        }

        public void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Returns the status string as sent; compare it with equals, because == on Strings checks
         * identity.
         */
        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Double getDeliveryCharge() {
            return deliveryCharge;
        }

        public void setDeliveryCharge(Double deliveryCharge) {
            this.deliveryCharge = deliveryCharge;
        }

        public Double getGrandTotal() {
            return grandTotal;
        }

        public void setGrandTotal(Double grandTotal) {
            this.grandTotal = grandTotal;
        }

        public String getOrderBill() {
            return orderBill;
        }

        public void setOrderBill(String orderBill) {
            this.orderBill = orderBill;
        }

        /**
         * Returns the stored link, so check isEmpty as well as null before opening it.
         */
        public String getOrderLr() {
            return orderLr;
        }

        public void setOrderLr(String orderLr) {
            this.orderLr = orderLr;
        }

        public List<Product> getProduct() {
            return product;
        }

        public void setProduct(List<Product> product) {
            this.product = product;
        }

        /**
         * One ordered line; it has no unit id field of its own, so this class does not record
         * which unit was ordered.
         */
        public class Product {

            @SerializedName("product_id")
            @Expose
            private Integer productId;
            @SerializedName("product_name")
            @Expose
            private String productName;
            /**
             * No method multiplies qty by productPrice, so when a line total is needed, for
             * example 3 and 25.0 giving 75.0, the caller works it out and must null-check both
             * values first.
             */
            @SerializedName("qty")
            @Expose
            private Integer qty;
            /**
             * Price for this line as sent, separate from the prices inside units.
             */
            @SerializedName("product_price")
            @Expose
            private Double productPrice;
            @SerializedName("thumb_images")
            @Expose
            private List<String> thumbImages;
            @SerializedName("category_name")
            @Expose
            private String categoryName;
            /**
             * Not marked as HTML here, unlike the catalogue product models; it is stored as
             * whatever text arrives.
             */
            @SerializedName("description")
            @Expose
            private String description;
            @SerializedName("units")
            @Expose
            private List<Unit> units;

            public Integer getProductId() {
                return productId;
            }

            public void setProductId(Integer productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public Integer getQty() {
                return qty;
            }

            public void setQty(Integer qty) {
                this.qty = qty;
            }

            public Double getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(Double productPrice) {
                this.productPrice = productPrice;
            }

            public List<String> getThumbImages() {
                return thumbImages;
            }

            public void setThumbImages(List<String> thumbImages) {
                this.thumbImages = thumbImages;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public List<Unit> getUnits() {
                return units;
            }

            public void setUnits(List<Unit> units) {
                this.units = units;
            }

            /**
             * Shown in unit spinners, which display toString(), so it returns the unit name.
             */
            public class Unit {

                @SerializedName("unit_id")
                @Expose
                private Integer unitId;
                @SerializedName("unit_name")
                @Expose
                private String unitName;
                @SerializedName("price")
                @Expose
                private Double price;

                public Integer getUnitId() {
                    return unitId;
                }

                public void setUnitId(Integer unitId) {
                    this.unitId = unitId;
                }

                public String getUnitName() {
                    return unitName;
                }

                public void setUnitName(String unitName) {
                    this.unitName = unitName;
                }

                /**
                 * Unit price; null when the key is absent.
                 */
                public Double getPrice() {
                    return price;
                }

                public void setPrice(Double price) {
                    this.price = price;
                }

                /**
                 * Returns unitName, null if it is missing, for the spinner to display.
                 */
                @Override
                public String toString() {
                    return unitName;
                }

            }
        }
    }
}
