/*
 * Gson-mapped category record holding a display name, a numeric id, the Item entries it contains
 * and the string ids of its sub-categories, with plain getters and setters and no validation. It
 * implements Serializable, so Java serialization of an instance with a non-null item list also
 * needs Item and the list itself to be serializable.
 */
package com.quavalor.krisworld.medialist.beans;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavalor.database.krisworld.entity.Item;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable {

    @SerializedName("catName")
    @Expose
    private String catName;

    @SerializedName("item")
    @Expose
    private List<Item> item = null;

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("subCatIds")
    @Expose
    private List<String> subCatIds;

    public Category() {
    }

    public Category(String catName, List<Item> item, List<String> subCatIds, int id) {
        this.catName = catName;
        this.item = item;
        this.subCatIds = subCatIds;
        this.id = id;
    }

    public Category(int catId) {
        this.id = catId;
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

    public List<String> getSubCatIds() {
        return subCatIds;
    }

    public void setSubCatIds(List<String> subCatIds) {
        this.subCatIds = subCatIds;
    }
}
