package com.quavalor.msl.krisworld;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One tag of a metadata entry with its values, e.g. the "category" tag with the categories in
 * their display order.
 */
public class Info {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("tagValue")
    @Expose
    private List<String> tagValue;

    public String getTag() {
        return tag;
    }

    public List<String> getTagValue() {
        return tagValue;
    }
}
