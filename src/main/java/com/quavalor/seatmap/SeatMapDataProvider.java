/*
 * Holds one seat selection session at a time and forwards every seat map query and update to it.
 * setSeatSelectionSessionProvider builds a fresh session from the three injected helpers,
 * clearSession drops it, and isSessionExist reports whether one is held. Each remaining method is
 * a one-line delegate. Callers must therefore start a session before using them, and start one
 * again after any clearSession.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.model.deck.DeckAllSegments;
import com.quavalor.seatmap.model.deck.DeckData;
import com.quavalor.seatmap.support.SeatPassengerTransformer;
import com.quavalor.seatmap.support.SeatZoneTypeHelper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Seat Selection Session is a Singleton instance.
 * Population of Data throughout the flow is handled by the seatSelectionSessionProvider.
 * {@link SeatSelectionSessionProvider} encapsulates the population of seat selected data,map data
 * and other required data to be shown across the flow of the seat selection.
 */
@Singleton
public class SeatMapDataProvider {

    private final SeatPassengerTransformer seatPassengerTransformer;
    private final SeatZoneTypeHelper seatZoneTypeHelper;
    private final SeatSelectionSessionChecker seatSelectionSessionChecker;
    /**
     * Not final: null until setSeatSelectionSessionProvider runs and null again after
     * clearSession; every delegating method dereferences it without a check.
     */
    private SeatSelectionSessionProvider seatSelectionSessionProvider;

    @Inject
    SeatMapDataProvider(SeatPassengerTransformer seatPassengerTransformer,
                        SeatZoneTypeHelper seatZoneTypeHelper,
                        SeatSelectionSessionChecker seatSelectionSessionChecker) {
        this.seatPassengerTransformer = seatPassengerTransformer;
        this.seatZoneTypeHelper = seatZoneTypeHelper;
        this.seatSelectionSessionChecker = seatSelectionSessionChecker;
    }

    /**
     * Replaces any existing session with a new one, so whatever the old session held is no longer
     * reachable through this provider.
     */
    public void setSeatSelectionSessionProvider() {
        this.seatSelectionSessionProvider = new SeatSelectionSessionProvider(
                seatPassengerTransformer,
                seatZoneTypeHelper,
                seatSelectionSessionChecker);
    }

    public SeatMapData getSeatMapData() {
        return seatSelectionSessionProvider.getSeatMapData();
    }

    public void saveSeatMapData(SeatMapData seatMapData) {
        seatSelectionSessionProvider.saveSeatMapData(seatMapData);
    }

    /**
     * Re-saves the session's own current seat map data, so whatever saveSeatMapData does runs
     * again on that same object.
     */
    public void updateSeatMapData() {
        seatSelectionSessionProvider.saveSeatMapData(getSeatMapData());
    }

    public SeatSelectedData getSeatSelectedData() {
        return seatSelectionSessionProvider.getSeatSelectedData();
    }

    /**
     * Positions index the segment and its passenger; the flag and the returned view model are
     * handled entirely by the session.
     */
    public SeatNormalViewModel updatePassengerSelection(int segmentPosition, int passengerPosition, SeatNormalViewModel seatNormalViewModel, boolean isRemove) {
        return seatSelectionSessionProvider.updatePassengerSelection(segmentPosition, passengerPosition, seatNormalViewModel, isRemove);
    }

    public Map<Integer, SeatSelectionSession.Passenger> getSelectedPassengerMap(int segmentPosition) {
        return seatSelectionSessionProvider.getSelectedPassengerMap(segmentPosition);
    }

    /**
     * View models and column counts are stored per segment position, so a segment's layout can be
     * read back later with the matching getters.
     */
    public void setSeatMapViewModels(int segmentPosition, List<SeatMapViewModel> seatMapViewModels) {
        seatSelectionSessionProvider.setSeatMapViewModels(segmentPosition, seatMapViewModels);
    }

    public List<SeatMapViewModel> getSeatMapViewModels(int segmentPosition) {
        return seatSelectionSessionProvider.getSeatMapViewModels(segmentPosition);
    }

    public void setNumberOfColumns(int segmentPosition, int numberOfColumns) {
        seatSelectionSessionProvider.setNumberOfColumns(segmentPosition, numberOfColumns);
    }

    public int getNumberOfColumns(int segmentPosition) {
        return seatSelectionSessionProvider.getNumberOfColumns(segmentPosition);
    }

    public DeckAllSegments getAllSegment() {
        return seatSelectionSessionProvider.getDeckAllSegments();
    }

    public DeckData getCurrentDataDeckViewModel() {
        return seatSelectionSessionProvider.getCurrentDeckData();
    }

    /**
     * This call takes no segment position, unlike the list and column setters.
     */
    public void setSetCurrentDataDeckViewModel(DeckData deckData) {
        seatSelectionSessionProvider.setCurrentDeckData(deckData);
    }

    public void clearSession() {
        seatSelectionSessionProvider = null;
    }

    /**
     * Use this to guard the delegating methods, which fail with a NullPointerException when no
     * session is held.
     */
    public boolean isSessionExist() {
        return seatSelectionSessionProvider != null;
    }
}
