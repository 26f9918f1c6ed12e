/*
 * Holds the results of a search: a status code and a list of hits. Each hit names a category and,
 * optionally, a sub-category or product, with a display name and an image URL. Gson fills each
 * field from the key in its @SerializedName. Missing keys leave fields null, and a missing
 * "result" leaves the list null rather than empty.
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the search response.
 */
public class Search {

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

    /**
     * The category and sub-category ids arrive as Strings and are parsed by the callers.
     */
    public class Result {

        /**
         * Kept as the raw JSON String; Integer.parseInt throws NumberFormatException on "" and on
         * null, so parsing needs those cases handled.
         */
        @SerializedName("category_id")
        @Expose
        private String categoryId;
        /**
         * "" when the hit is not a sub-category.
         */
        @SerializedName("sub_category_id")
        @Expose
        private String subCategoryId;
        /**
         * 0 when the hit is not a product.
         */
        @SerializedName("product_id")
        @Expose
        private Integer productId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("image")
        @Expose
        private String image;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getSubCategoryId() {
            return subCategoryId;
        }

        public void setSubCategoryId(String subCategoryId) {
            this.subCategoryId = subCategoryId;
        }

        /**
         * Boxed, so an absent "product_id" returns null, which differs from the 0 sent for hits
         * that are not products.
         */
        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

    }
}
