/*
 * Maps between airline codes and frequent flyer programme names in both directions, using the list
 * from SaaFrequentFlyerProgrammeProvider. Each lookup fetches the full list again and scans it
 * from the start.
 */
package com.quavalor.saa.frequentflyer;

import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

public class SaaFrequentFlyerConverter {

    private final SaaFrequentFlyerProgrammeProvider provider;

    @Inject
    public SaaFrequentFlyerConverter(SaaFrequentFlyerProgrammeProvider provider) {
        this.provider = provider;
    }

    /**
     * Returns the name of the first programme whose airline code equals the argument. A null
     * argument or no match gives null. For example, an entry with code "AB" and name "Alpha Club"
     * makes "AB" return "Alpha Club".
     */
    @Nullable
    public String getProgrammeName(String airlineCode) {
        if (airlineCode == null) {
            return null;
        }

        List<SaaFrequentFlyerProgramme> frequentFlyerProgrammes = provider.getFrequentFlyerProgrammes();
        for (SaaFrequentFlyerProgramme frequentFlyerProgramme : frequentFlyerProgrammes) {
            if (airlineCode.equals(frequentFlyerProgramme.getAirlineCode())) {
                return frequentFlyerProgramme.getName();
            }
        }
        return null;
    }

    /**
     * Inverse of getProgrammeName: the first programme whose name equals the argument supplies its
     * airline code, and null or unmatched names give null.
     */
    @Nullable
    public String getAirlineCode(String frequentFlyerProgrammeName) {
        if (frequentFlyerProgrammeName == null) {
            return null;
        }

        List<SaaFrequentFlyerProgramme> frequentFlyerProgrammes = provider.getFrequentFlyerProgrammes();
        for (SaaFrequentFlyerProgramme frequentFlyerProgramme : frequentFlyerProgrammes) {
            if (frequentFlyerProgrammeName.equals(frequentFlyerProgramme.getName())) {
                return frequentFlyerProgramme.getAirlineCode();
            }
        }
        return null;
    }
}
