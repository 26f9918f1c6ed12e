/*
 * Holds the list of states returned by the server, each a numeric id and a name, parsed by Gson
 * from the keys in @SerializedName.
 */
package com.renridex.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the states response.
 */
public class StateList {

    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * Read from the key "state", not "result" as in the other list replies; null when that key is
     * absent.
     */
    @SerializedName("state")
    @Expose
    private List<State> state;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public List<State> getState() {
        return state;
    }

    public void setState(List<State> state) {
        this.state = state;
    }

    /**
     * Shown in a spinner, which displays toString(), so it returns the name.
     */
    public class State {

        /**
         * Boxed, so a state without "id" keeps null.
         */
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

        @Override
        public String toString() {
            // Returns the name as sent, or null when "name" was absent.
            return name;
        }

    }
}
