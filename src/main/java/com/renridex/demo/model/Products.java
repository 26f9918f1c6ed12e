/*
 * Holds one page of products for a category and sub-category as Gson parses it: a status code and
 * a list of Result entries, each a product with its text, image URLs, category names and priced
 * Unit entries. Java field names are free, because Gson reads each value through the key in
 * @SerializedName. A missing key leaves its field null, including the lists, so an absent "result"
 * gives null rather than an empty list. Result and its Unit are inner classes, so building one in
 * code needs an enclosing instance, as in products.new Result().
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a page of products of a category and sub-category.
 */
public class Products {

    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * One entry per product in reply order; the getter returns this list itself, so sorting or
     * removing through it changes the model.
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

    /**
     * One product. It has the same fields and keys as the detail model's Result but is a separate
     * type, so a value of one cannot be passed where the other is expected.
     */
    public class Result {

        /**
         * Boxed id, null when "id" is missing; unboxing it for an int parameter then throws
         * NullPointerException.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * HTML text.
         */
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * A single image URL, separate from the images and thumb_images lists; Gson takes it as
         * given and checks no format.
         */
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("images")
        @Expose
        private List<String> images;
        @SerializedName("thumb_images")
        @Expose
        private List<String> thumbImages;
        @SerializedName("category_id")
        @Expose
        private Integer categoryId;
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        /**
         * Integer like categoryId, so it compares with the search model's String ids only after
         * parsing one side.
         */
        @SerializedName("sub_category_id")
        @Expose
        private Integer subCategoryId;
        @SerializedName("sub_category_name")
        @Expose
        private String subCategoryName;
        /**
         * The first unit carries the default price.
         */
        @SerializedName("units")
        @Expose
        private List<Unit> units;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getThumbImages() {
            return thumbImages;
        }

        public void setThumbImages(List<String> thumbImages) {
            this.thumbImages = thumbImages;
        }

        public Integer getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public Integer getSubCategoryId() {
            return subCategoryId;
        }

        public void setSubCategoryId(Integer subCategoryId) {
            this.subCategoryId = subCategoryId;
        }

        public String getSubCategoryName() {
            return subCategoryName;
        }

        public void setSubCategoryName(String subCategoryName) {
            this.subCategoryName = subCategoryName;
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
            /**
             * Boxed Double: null when the unit has no "price". Binary floating point cannot hold
             * most decimal prices exactly, so amounts built from it need rounding before display.
             */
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

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            @Override
            public String toString() {
                // Gives unit_name as is, or null when that key was absent.
                return unitName;
            }

        }
    }
}
