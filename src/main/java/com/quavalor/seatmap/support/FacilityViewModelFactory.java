/*
 * Builds row items for a row's facilities: lavatories, galleys, exits, spaces and other types.
 * getRowFacilityViewModel lays out a whole facility row across column groups and picks facilities
 * by location code. The package-level getSeatFacilityViewModel picks the facility for one column
 * and falls back to a space, or to nothing, according to the seat's alignment. Both end in the
 * private overload that maps a facility type code to an item.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData.Facility;
import com.quavalor.seatmap.SeatMapData.Row;
import com.quavalor.seatmap.SeatMapData.Seat;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.aisle.AisleViewModel;
import com.quavalor.seatmap.list.facilities.exit.ExitViewModel;
import com.quavalor.seatmap.list.facilities.facility.FacilityViewModel;
import com.quavalor.seatmap.list.facilities.galley.GalleyViewModel;
import com.quavalor.seatmap.list.facilities.lavatory.LavatoryViewModel;
import com.quavalor.seatmap.list.space.SpaceViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FacilityViewModelFactory {
    private AlignmentViewModelProvider alignmentViewModelProvider;

    @Inject
    public FacilityViewModelFactory(AlignmentViewModelProvider alignmentViewModelProvider) {
        this.alignmentViewModelProvider = alignmentViewModelProvider;
    }

    /**
     * Each entry of compartmentColumnsAndAisle is the column count of one group. The first group
     * takes facilities located "L", the last takes "R" and any between take "C", and an aisle item
     * follows every group but the last. With a single group only "L" facilities are used.
     */
    List<SeatMapViewModel> getRowFacilityViewModel(List<Integer> compartmentColumnsAndAisle, Row compartmentRow, String cabinCodeForColour, int columnWidth) {
        List<SeatMapViewModel> facilityViewModels = new ArrayList<>();

        for (int i = 0; i < compartmentColumnsAndAisle.size(); i++) {
            List<Facility> facilities = null;

            if (i == 0) {
                facilities = getFacilityForLocation("L", compartmentRow.getFacilities());
            } else if (i == compartmentColumnsAndAisle.size() - 1) {
                facilities = getFacilityForLocation("R", compartmentRow.getFacilities());
            } else {
                facilities = getFacilityForLocation("C", compartmentRow.getFacilities());
            }

            if (!facilities.isEmpty()) {
                // A lone facility fills its whole group, with the group's column count passed as
                // its span.
                if (facilities.size() == 1) {
                    facilityViewModels.add(getSeatFacilityViewModel(facilities.get(0), compartmentColumnsAndAisle.get(i), columnWidth, cabinCodeForColour));
                } else {
                    // Example: a 3-column group at columnWidth 40 is 120 wide, so two facilities
                    // get 60 each, a whole number, and each takes span 1 at width 60. At
                    // columnWidth 45 the share is 67.5, so each facility keeps width 45 and a
                    // space of 135 − 90 = 45 pads the group.
                    float viewWidth = compartmentColumnsAndAisle.get(i) * columnWidth;
                    float facilitiesAsWide = viewWidth / facilities.size();

                    if (facilitiesAsWide % 1 != 0) {
                        List<SeatMapViewModel> tempFacilityViewModels = new ArrayList<>();

                        for (Facility facility : facilities) {
                            tempFacilityViewModels.add(getSeatFacilityViewModel(facility, 1, columnWidth, cabinCodeForColour));
                        }

                        float difference = viewWidth - (facilities.size() * columnWidth);

                        // In the last group the padding goes before the facilities, and in every
                        // other group it goes after them.
                        if (i == compartmentColumnsAndAisle.size() - 1) {
                            tempFacilityViewModels.add(0, new SpaceViewModel(1, (int) difference, cabinCodeForColour));
                        } else {
                            tempFacilityViewModels.add(new SpaceViewModel(1, (int) difference, cabinCodeForColour));
                        }

                        facilityViewModels.addAll(tempFacilityViewModels);
                    } else {
                        for (Facility facility : facilities) {
                            facilityViewModels.add(getSeatFacilityViewModel(facility, 1, (int) facilitiesAsWide, cabinCodeForColour));
                        }
                    }
                }
            } else {
                // A group with no facilities becomes one space spanning its column count.
                facilityViewModels.add(new SpaceViewModel(compartmentColumnsAndAisle.get(i), columnWidth, cabinCodeForColour));
            }

            if (i != compartmentColumnsAndAisle.size() - 1) {
                facilityViewModels.add(new AisleViewModel());
            }
        }
        return facilityViewModels;
    }

    /**
     * locationAlignment is matched against each facility's column, and the first match wins. With
     * no match, a seat aligned "R" or "C" yields null, so callers must handle null, while a null
     * seat or any other alignment yields a one-column space.
     */
    SeatMapViewModel getSeatFacilityViewModel(Seat seat, String locationAlignment, List<Facility> facilities, String cabinClassCode, int columnWidth) {
        SeatMapViewModel seatMapViewModel = null;

        Facility facility = null;
        if (facilities.size() > 0) {
            facility = getFacilityForColumn(locationAlignment, facilities);
        }

        if (facility == null) {
            if (seat != null && alignmentViewModelProvider.isRightOrCentreAlignedSeat(seat)) {
                seatMapViewModel = null;
            } else {
                seatMapViewModel = new SpaceViewModel(1, columnWidth, cabinClassCode);
            }
        } else {
            seatMapViewModel = getSeatFacilityViewModel(facility, 1, columnWidth, cabinClassCode);
        }
        return seatMapViewModel;
    }

    /**
     * "L" and "D" both give a lavatory that keeps its type code, and "E" gives an exit that
     * carries the facility's location. Any unlisted code gives a generic facility item, and a null
     * type makes the string switch throw NullPointerException.
     */
    private SeatMapViewModel getSeatFacilityViewModel(Facility facility, int columnSpanOffset, int columnWidth, String cabinClassCode) {
        SeatMapViewModel seatMapViewModel = null;

        switch (facility.getType()) {
            case "L":
            case "D":
                seatMapViewModel = new LavatoryViewModel(facility.getType(), columnSpanOffset, columnWidth, cabinClassCode);
                break;
            case "G":
                seatMapViewModel = new GalleyViewModel(columnSpanOffset, columnWidth, cabinClassCode);
                break;
            case "E":
                seatMapViewModel = new ExitViewModel(facility.getLocation(), columnSpanOffset, columnWidth, cabinClassCode);
                break;
            case "S":
                seatMapViewModel = new SpaceViewModel(columnSpanOffset, columnWidth, cabinClassCode);
                break;
            default:
                seatMapViewModel = new FacilityViewModel(facility.getType(), columnSpanOffset, columnWidth, cabinClassCode);
        }

        return seatMapViewModel;
    }

    /**
     * Keeps, in order, the facilities whose location equals the code and skips null locations. A
     * null or unmatched list gives an empty list, never null, which the isEmpty test in
     * getRowFacilityViewModel relies on.
     */
    private List<Facility> getFacilityForLocation(String locationCode, List<Facility> facilities) {
        List<Facility> facilityList = new ArrayList<>();

        if (facilities != null) {
            for (Facility facility : facilities) {
                if (facility.getLocation() != null && facility.getLocation().equals(locationCode)) {
                    facilityList.add(facility);
                }
            }
        }
        return facilityList;
    }

    /**
     * Returns the first facility whose column equals the designator, or null when none does. Later
     * matches are ignored.
     */
    private Facility getFacilityForColumn(String columnDesignator, List<Facility> facilities) {
        Facility facilityTypeToReturn = null;

        if (facilities != null) {
            for (Facility facility : facilities) {
                if (facility.getColumn() != null && facility.getColumn().equals(columnDesignator)) {
                    facilityTypeToReturn = facility;
                    break;
                }
            }
        }
        return facilityTypeToReturn;
    }
}
