/*
 * Drives the compare-fare screen, keeping the mapped fare conditions and the built fare family
 * cards as state between calls. The activity must call attachView, then loadFareConditions, then
 * loadFareFamilies. Loading families writes to the view and looks up conditions in the list that
 * loadFareConditions stored. selectFareFamily reuses the cards from loadFareFamilies, flips their
 * selected flags and shows the conditions of the chosen family.
 */
package com.quavalor.booking.showflights.comparefare;

import androidx.annotation.Nullable;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.showflights.FareFamilyCardBuilder;
import com.quavalor.booking.showflights.SegmentSelector;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsMapper;
import com.quavalor.booking.showflights.comparefare.list.FareFamilyConditions;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.fareconditions.FareConditionsResponse;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CompareFarePresenter implements CompareFareContract.Presenter {
    private final FareConditionsMapper fareConditionsMapper;
    private final FareConditionsFinder conditionsFinder;
    private final SegmentSelector segmentSelector;
    private final FareFamilyCardBuilder fareFamilyModelFactory;
    private final BookingSessionProvider bookingSessionProvider;
    private List<FareFamilyViewModelV2> fareFamilies;
    private List<FareFamilyConditions> fareConditions;
    private CompareFareContract.View view;

    @Inject
    public CompareFarePresenter(
        FareConditionsMapper fareConditionsMapper,
        FareConditionsFinder conditionsFinder,
        SegmentSelector segmentSelector,
        FareFamilyCardBuilder fareFamilyModelFactory,
        BookingSessionProvider bookingSessionProvider
    ) {
        this.fareConditionsMapper = fareConditionsMapper;
        this.conditionsFinder = conditionsFinder;
        this.segmentSelector = segmentSelector;
        this.fareFamilyModelFactory = fareFamilyModelFactory;
        this.bookingSessionProvider = bookingSessionProvider;
    }

    @Override
    public void attachView(CompareFareContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFareConditions(FareConditionsResponse fareConditionsResponse) {
        fareConditions = fareConditionsMapper.mapResponse(fareConditionsResponse);
    }

    @Override
    public void loadFareFamilies(String fareFamilyCode, int tripIndex, List<Integer> recommendationIds, BigDecimal previousAdultPrice) {
        TripSegment tripSegment = segmentSelector.getSegment(bookingSessionProvider.getTripSegment(), tripIndex);

        List<TripSegment.FareFamily> fareFamilyModels = tripSegment.getFareFamilies();
        // Defaults to the first family. An empty list throws IndexOutOfBoundsException here.
        TripSegment.FareFamily selectedFareFamily = fareFamilyModels.get(0);

        // A null or empty code, or a code matching no family, keeps that first family.
        if (fareFamilyCode != null && !fareFamilyCode.isEmpty()) {
            for (TripSegment.FareFamily model : fareFamilyModels) {
                if (model.getFareFamilyCode().equals(fareFamilyCode)) {
                    selectedFareFamily = model;
                    break;
                }
            }
        }

        // The selected code is passed along with the currency precision, the previous adult price
        // and the recommendation ids. getSelectedFareFamilyIndex then reads the selected flags on
        // the returned cards.
        fareFamilies = fareFamilyModelFactory.buildFareFamilyCards(
            fareFamilyModels,
            selectedFareFamily.getFareFamilyCode(),
            tripSegment.getCurrency().getPrecision(),
            previousAdultPrice,
            recommendationIds);

        view.showFareFamilies(fareFamilies);
        view.scrollToFareFamily(getSelectedFareFamilyIndex());
        // fareConditions must already be loaded, because the finder iterates it.
        showFareConditions(conditionsFinder.findFareFamily(selectedFareFamily.getFareFamilyCode(), fareConditions));
    }

    @Override
    public void selectFareFamily(String fareFamilyCode) {
        for (FareFamilyViewModelV2 fareFamily : fareFamilies) {
            // Requires loadFareFamilies to have run, since fareFamilies is null before then. Marks
            // only the family with the given code, so an unknown code leaves every card
            // unselected.
            fareFamily.setSelected(fareFamily.getFareFamilyCode().equals(fareFamilyCode));
        }
        view.showFareFamilies(fareFamilies);

        showFareConditions(conditionsFinder.findFareFamily(fareFamilyCode, fareConditions));
    }

    /**
     * A family with no conditions clears the list instead of keeping the previous family's
     * conditions.
     */
    private void showFareConditions(@Nullable FareFamilyConditions fareFamilyConditions) {
        view.showFareConditions(fareFamilyConditions != null ? fareFamilyConditions.getFareConditions() : Collections.emptyList());
    }

    private int getSelectedFareFamilyIndex() {
        for (int i = 0; i < fareFamilies.size(); i++) {
            if (fareFamilies.get(i).isSelected()) {
                return i;
            }
        }
        // Falls back to the first position when no card is marked selected.
        return 0;
    }
}
