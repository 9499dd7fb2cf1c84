package com.quavalor.krisworld.thales.medialist.view.common;

/**
 * One genre row of the filter screen: its title and whether it is ticked. The row's checkbox
 * updates the checked state in place.
 */
public class ThalesMediaListGenreViewModel implements ThalesMediaListViewModel {
    private final String title;
    private boolean isChecked;

    public ThalesMediaListGenreViewModel(String title, boolean isChecked) {
        this.title = title;
        this.isChecked = isChecked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int getType() {
        return ThalesMediaListViewType.GENRE;
    }
}
