/*
 * A plain mutable holder of five strings, with a getter and a setter for each. No setter
 * validates, trims or copies its argument, so a getter returns exactly the last value set.
 * Implementing Serializable lets an instance be put into a Bundle or an Intent extra as one value.
 */
package com.quavalor.krisworld.medialist.view.filter;

import java.io.Serializable;

public class KrisWorldAppliedFilters implements Serializable {
    /**
     * Each field starts as null and stays null until its setter runs, so readers must handle null
     * for any value never set.
     */
    private String sortType;
    private String monthType;
    private String appliedGeners;
    private String appliedAudioTracks;
    private String appliedSubTitles;

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getMonthType() {
        return monthType;
    }

    public void setMonthType(String monthType) {
        this.monthType = monthType;
    }

    public String getAppliedGeners() {
        return appliedGeners;
    }

    public void setAppliedGeners(String appliedGeners) {
        this.appliedGeners = appliedGeners;
    }

    public String getAppliedAudioTracks() {
        return appliedAudioTracks;
    }

    public void setAppliedAudioTracks(String appliedAudioTracks) {
        this.appliedAudioTracks = appliedAudioTracks;
    }

    public String getAppliedSubTitles() {
        return appliedSubTitles;
    }

    public void setAppliedSubTitles(String appliedSubTitles) {
        this.appliedSubTitles = appliedSubTitles;
    }
}
