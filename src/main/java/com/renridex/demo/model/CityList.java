/*
 * Carries the city list that Gson reads from the response: a status code and a list of City
 * entries, each with an id and a name, read back through plain getters.
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the cities response.
 */
public class CityList {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("cities")
    @Expose
    private List<City> cities;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    /**
     * Shown in a spinner, which displays toString(), so it returns the name.
     */
    public class City {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;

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

        /**
         * Returns the stored name as is; a city whose name key was absent gives null, and two
         * cities with the same name look alike in the spinner while keeping distinct ids.
         */
        @Override
        public String toString() {
            return name;
        }

    }
}
