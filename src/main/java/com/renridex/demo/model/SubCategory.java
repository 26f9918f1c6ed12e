/*
 * Holds the sub-categories of a category as Gson parses them: a status code and a list of entries,
 * each with a numeric id, a name and an image URL.
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the sub-category response.
 */
public class SubCategory {

    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * Null, not empty, when the reply has no "result"; the getter returns this list itself without
     * a copy.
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

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public class Result {

        /**
         * Boxed, so null when "id" is missing; it is an Integer, while the search model carries
         * sub-category ids as Strings.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("image")
        @Expose
        private String image;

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

    }
}
