/*
 * Pairs a genre title with a checked flag. The constructor sets both, and both can still be
 * changed through setters. Because equals is not overridden, two instances with the same title and
 * flag are still different objects.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

public class ThalesGenreResponse {


    private String genre_title;

    private boolean isChecked;

    public ThalesGenreResponse(String genre_title, boolean isChecked) {
        this.genre_title = genre_title;
        this.isChecked = isChecked;
    }

    public String getGenre_title() {
        return genre_title;
    }

    public void setGenre_title(String genre_title) {
        this.genre_title = genre_title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
