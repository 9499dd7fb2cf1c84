/*
 * Builds the flat list of seat-map view models for one flight segment, grouping them per deck
 * location in the helper's DeckSegment. A first pass finds the widest grid per location. A second
 * pass fills each deck's list with legend, deck, header and seat rows, after which static
 * information is appended to every deck. The deck lists are then concatenated, positions are reset
 * within each deck, and the combined list goes to SeatMapDataHelper.setPassengerSeatMapData, which
 * binds pre-selected seats and stores it for the flight.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.deck.DeckViewModel;
import com.quavalor.seatmap.list.legend.SeatPriceLegendViewModel;
import com.quavalor.seatmap.list.staticinformation.StaticInformationViewModel;
import com.quavalor.seatmap.model.deck.DeckData;
import com.quavalor.seatmap.model.deck.DeckSegment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SeatMapViewModelFactory {
    private final ColumnHeaderViewModelFactory columnHeaderViewModelFactory;
    private final RowInformationViewModelFactory rowInformationViewModelFactory;
    private final LeftCenterRightColumnFactory leftCenterRightColumnFactory;
    private final StaticContentViewModelFactory staticContentViewModelFactory;
    private final SeatMapDataHelper seatMapDataHelper;
    private final DeckViewModelFactory deckViewModelFactory;
    private final TotalAisleCountFactory totalAisleCountFactory;
    private final SeatBaseViewColumnSpanCalculator seatBaseViewColumnSpanCalculator;
    private final SeatPriceLegendViewModelFactory seatPriceLegendViewModelFactory;

    @Inject
    public SeatMapViewModelFactory(ColumnHeaderViewModelFactory columnHeaderViewModelFactory,
                                   RowInformationViewModelFactory rowInformationViewModelFactory,
                                   LeftCenterRightColumnFactory leftCenterRightColumnFactory,
                                   StaticContentViewModelFactory staticContentViewModelFactory,
                                   SeatMapDataHelper seatMapDataHelper,
                                   DeckViewModelFactory deckViewModelFactory,
                                   TotalAisleCountFactory totalAisleCountFactory,
                                   SeatBaseViewColumnSpanCalculator seatBaseViewColumnSpanCalculator,
                                   SeatPriceLegendViewModelFactory seatPriceLegendViewModelFactory) {
        this.columnHeaderViewModelFactory = columnHeaderViewModelFactory;
        this.rowInformationViewModelFactory = rowInformationViewModelFactory;
        this.leftCenterRightColumnFactory = leftCenterRightColumnFactory;
        this.staticContentViewModelFactory = staticContentViewModelFactory;
        this.seatMapDataHelper = seatMapDataHelper;
        this.deckViewModelFactory = deckViewModelFactory;
        this.totalAisleCountFactory = totalAisleCountFactory;
        this.seatBaseViewColumnSpanCalculator = seatBaseViewColumnSpanCalculator;
        this.seatPriceLegendViewModelFactory = seatPriceLegendViewModelFactory;
    }

    /**
     * Returns the concatenation of every deck's list in the deck map's iteration order;
     * shouldIgnoreCache is passed only to the static-information factory.
     */
    public List<SeatMapViewModel> setUpSeatMapViewModels(SeatMapData.Segment segment, boolean shouldIgnoreCache) {
        final int flightId = segment.getFlight().getFlightId();
        List<SeatMapData.Row> rows = segment.getRows();
        SeatMapData.Flight flight = segment.getFlight();
        List<SeatMapData.Compartment> compartments = segment.getCompartments();
        DeckSegment seatMapDataDeckSegment = seatMapDataHelper.getSegmentDeckViewModel(flightId);
        //Todo: Find better somethod to find MiddleDeck and UpperDeck biggest column
        int totalGridUpperDeck = 0, totalGridMiddleDeck = 0;
        // A compartment's grid width is columns × span offset + aisles, e.g. 6 columns, offset 2
        // and 2 aisles give 14. The largest value is kept separately for locations "U" and "M",
        // and compartments with any other location are skipped in this pass.
        for (int i = 0; i < compartments.size(); i++) {
            SeatMapData.Compartment compartment = compartments.get(i);
            int columnSpanOffset = seatBaseViewColumnSpanCalculator.getColumnSpanOffset(compartment);
            int aisleCount = totalAisleCountFactory.getTotalAisleCount(compartment);
            int totalGrid = compartment.getColumns().size() * columnSpanOffset + aisleCount;
            if (compartment.getLocation().equals("U") && totalGrid > totalGridUpperDeck) {
                totalGridUpperDeck = totalGrid;
            } else if (compartment.getLocation().equals("M") && totalGrid > totalGridMiddleDeck) {
                totalGridMiddleDeck = totalGrid;
            }
        }

        // Several compartments can share one location, so the first to reach a deck creates its
        // list and later ones append to it.
        for (int i = 0; i < compartments.size(); i++) {
            //create compartment viewmodels
            SeatMapData.Compartment compartment = compartments.get(i);
            DeckData dataDeckViewModel = seatMapDataDeckSegment.getDeckViewModel(compartment.getLocation());
            List<SeatMapViewModel> seatViewModelList = dataDeckViewModel.getList();
            if (seatViewModelList == null) {
                seatViewModelList = new ArrayList<>();
                int columnSpanOffset = seatBaseViewColumnSpanCalculator.getColumnSpanOffset(compartment);
                int aisleCount = totalAisleCountFactory.getTotalAisleCount(compartment);
                int totalGrid = compartment.getColumns().size() * columnSpanOffset + aisleCount;

                // Any location other than "M" takes the "U" maximum, so compartments on one deck
                // share a common width rather than each using its own totalGrid.
                int totalColumn = compartment.getLocation().equals("M")
                        ? totalGridMiddleDeck
                        : totalGridUpperDeck;

                // An empty legend is placed first in the list and also kept on the deck, so
                // updateSeatPriceLegendViewModel can fill it later without rebuilding the list.
                SeatPriceLegendViewModel seatPriceLegendViewModel = seatPriceLegendViewModelFactory.createEmptySeatPriceLegendViewModel();

                // Receives all compartments, not just this one, together with this compartment's
                // own grid width.
                DeckViewModel deckViewModel = deckViewModelFactory.getDeckViewModel(compartments, totalGrid);
                List<SeatMapViewModel> headerViewModel = columnHeaderViewModelFactory.getHeaderViewModel(compartment,
                        columnSpanOffset, flight.getCabinClass(), totalColumn, totalGrid);
                // Column counts are derived from the header just built, so headers have to be
                // created before the seat rows.
                List<Integer> left_center_rightColumn = leftCenterRightColumnFactory.getLeftCenterRightColumnCount(headerViewModel);
                List<SeatMapViewModel> seatInRange = rowInformationViewModelFactory.getSeatsViewModelInRange(compartment,
                        rows, left_center_rightColumn, flight, columnSpanOffset, totalColumn, totalGrid);

                seatViewModelList.add(seatPriceLegendViewModel);
                // The deck item is optional; a null from the factory just leaves it out.
                if (deckViewModel != null) {
                    seatViewModelList.add(deckViewModel);
                }
                seatViewModelList.addAll(headerViewModel);
                seatViewModelList.addAll(seatInRange);

                dataDeckViewModel.setList(seatViewModelList);
                dataDeckViewModel.setTotalGridColumn(totalColumn);
                dataDeckViewModel.setSeatPriceLegendViewModel(seatPriceLegendViewModel);
            } else {
                // Reached when an earlier compartment with the same location, or an earlier call,
                // already built this deck. Headers and seats are appended to the list obtained
                // from getList using the stored width, with no new legend, no deck item and no
                // setList call.
                int totalColumn = dataDeckViewModel.getTotalGridColumn();
                int columnSpanOffset = seatBaseViewColumnSpanCalculator.getColumnSpanOffset(compartment);
                int aisleCount = totalAisleCountFactory.getTotalAisleCount(compartment);
                int totalGrid = compartment.getColumns().size() * columnSpanOffset + aisleCount;

                List<SeatMapViewModel> headerViewModel = columnHeaderViewModelFactory.getHeaderViewModel(compartment,
                        columnSpanOffset, flight.getCabinClass(), totalColumn, totalGrid);
                List<Integer> left_center_rightColumn = leftCenterRightColumnFactory.getLeftCenterRightColumnCount(headerViewModel);
                List<SeatMapViewModel> seatInRange = rowInformationViewModelFactory.getSeatsViewModelInRange(compartment,
                        rows, left_center_rightColumn, flight, columnSpanOffset, totalColumn, totalGrid);

                seatViewModelList.addAll(headerViewModel);
                seatViewModelList.addAll(seatInRange);
            }
        }
        // Each deck gets static information sized to its own total grid column; a null result adds
        // nothing.
        for(DeckData viewModel: seatMapDataDeckSegment.getDataMap().values()) {
            int totalGrid = viewModel.getTotalGridColumn();
            StaticInformationViewModel staticInformationViewModel = staticContentViewModelFactory.getStaticInformation(
                    totalGrid,
                    flight.getCabinClass(),
                    flight.getCabinAmenities(),
                    shouldIgnoreCache);
            if (staticInformationViewModel != null) {
                viewModel.addMore(staticInformationViewModel);
            }
        }

        // Positions restart at 0 within every deck, so an item's position is its index in its own
        // deck list, not in tempList. With a 10-item first deck, the second deck's first item sits
        // at index 10 of tempList but has position 0.
        List<SeatMapViewModel> tempList = new ArrayList<>();
        for (DeckData viewModel: seatMapDataDeckSegment.getDataMap().values()) {
            List<SeatMapViewModel> list = viewModel.getList();
            tempList.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setPosition(i);
            }
        }

        // The column count stored for the flight is taken from the first deck in map order, not
        // from the deck each seat belongs to.
        seatMapDataHelper.setPassengerSeatMapData(flight.getFlightId(), tempList, seatMapDataHelper.getFirstDataDeckViewModel(flightId).getTotalGridColumn());

        return tempList;
    }
}
