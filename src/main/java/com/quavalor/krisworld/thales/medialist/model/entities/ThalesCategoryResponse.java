package com.quavalor.krisworld.thales.medialist.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Gson model for one genre of a media type, as the content browser lists them
 * (getCategoryByType). The data manager also builds the "Exclusive" and "Popular" entries in code;
 * two categories are equal when id and name are, so such an entry is inserted only once.
 */
public class ThalesCategoryResponse implements Serializable {
    @SerializedName("genre_id")
    @Expose
    private int genre_id;
    @SerializedName("genre_name")
    @Expose
    private String genre_name;

    public int getGenre_id() {
        return genre_id;
    }

    public void setGenre_id(int genre_id) {
        this.genre_id = genre_id;
    }

    public String getGenre_name() {
        return genre_name;
    }

    public void setGenre_name(String genre_name) {
        this.genre_name = genre_name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThalesCategoryResponse)) return false;
        ThalesCategoryResponse that = (ThalesCategoryResponse) o;
        return genre_id == that.genre_id && Objects.equals(genre_name, that.genre_name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(genre_id, genre_name);
    }
}
