/*
 * Holds one catalogue category: its name, numeric id and list of items. It is a bean that Gson
 * fills from the JSON keys catName, item and id.
 */
package com.quavalor.elibrary.catalogue.beans;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable {

    @Expose
    @SerializedName("catName")
    private String catName;

    @Expose
    @SerializedName("item")
    private List<Item> item;

    @Expose
    @SerializedName("id")
    private int id;

    public Category() {
    }

    public Category(String catName, List<Item> item, int id) {
        this.catName = catName;
        this.item = item;
        this.id = id;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(@NonNull String catName) {
        this.catName = catName;
    }

    public List<Item> getItem() {
        return item;
    }

    public void setItem(@NonNull List<Item> item) {
        this.item = item;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
