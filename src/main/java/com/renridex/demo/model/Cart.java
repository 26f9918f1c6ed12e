/*
 * Holds one cart row in plain fields with getters and setters. Ids, quantity and price are
 * primitives, so an unset value reads as 0 rather than null. The nested Unit is the only part with
 * Gson annotations, and units holds those entries for the product. images, thumbImages and units
 * are stored and returned by reference, so a caller that changes a returned list changes the row.
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One cart row, built by DataBaseHelper from the local database rather than parsed from the
 * server. price is the price of the unit chosen when the row was added.
 */
public class Cart {

    private int cartId;
    private int id;
    private String code;
    private String name;
    private String description;
    private String image;
    /**
     * No list is created up front, so getImages returns null until setImages runs.
     */
    private List<String> images;
    private List<String> thumbImages;
    /**
     * Null until setUnits runs. When set, its entries are the Unit objects Gson reads from the
     * stored JSON.
     */
    private List<Unit> units;
    private int categoryId;
    private String categoryName;
    private int subCategoryId;
    private String subCategoryName;
    /**
     * No range check is applied: setQty stores zero or negative values as given.
     */
    private int qty;
    /**
     * A primitive double, so copying Unit.getPrice() into it unboxes and throws
     * NullPointerException when that unit has no price.
     */
    private double price;

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public List<Unit> getUnits() {
        return units;
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Read by Gson from the stored JSON of a product's units, so it keeps the product Unit's keys.
     */
    public class Unit {

        /**
         * Boxed, so a unit without unit_id in the stored JSON reads as null.
         */
        @SerializedName("unit_id")
        @Expose
        private Integer unitId;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        /**
         * A Double, unlike the row's primitive price, so it can be null. Check it before it is
         * assigned to the row.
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

    }
}
