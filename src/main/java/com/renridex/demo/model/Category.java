/*
 * Maps the category listing JSON onto plain beans: Gson fills success, the list of Result entries
 * and the id list from the keys named in @SerializedName, and callers read them back through the
 * getters. Nothing is computed here, since each getter returns its field as stored, so a key
 * missing from the response leaves its boxed field null.
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the category response. sub_category_ids lists every sub-category id.
 */
public class Category {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("result")
    @Expose
    private List<Result> result;
    @SerializedName("sub_category_ids")
    @Expose
    private List<Integer> subCategoryIds;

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

    public List<Integer> getSubCategoryIds() {
        return subCategoryIds;
    }

    public void setSubCategoryIds(List<Integer> subCategoryIds) {
        this.subCategoryIds = subCategoryIds;
    }

    /**
     * One category entry; getIsSubcategory returns a boxed Integer that is null when the key is
     * absent, so compare it with equals or unbox it only after a null check.
     */
    public class Result {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("image")
        @Expose
        private String image;
        /**
         * 1 when the category has sub-categories.
         */
        @SerializedName("is_subcategory")
        @Expose
        private Integer isSubcategory;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Integer getIsSubcategory() {
            return isSubcategory;
        }

        public void setIsSubcategory(Integer isSubcategory) {
            this.isSubcategory = isSubcategory;
        }

    }
}
