/*
 * Builds one fixed seat map input, runs it through the compartment seat factory, and walks the
 * flat list of cell models that comes back. That list holds the column headers with an aisle cell
 * between the left and right blocks, then each row number followed by that row's cells, plus
 * facility cells such as exits. The cellsOfRow and seatCell helpers search this flat list, and
 * cellsOfRow relies on row-number cells separating the rows. Separate tests check facility widths,
 * the legend rows for given prices and airline codes, and that the item refresh range is emitted
 * on the configured main scheduler.
 */
package com.quavalor.seatmapv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavalor.seatmapv2.seatmapview.common.Compartment;
import com.quavalor.seatmapv2.seatmapview.common.Dictionary;
import com.quavalor.seatmapv2.seatmapview.common.Flight;
import com.quavalor.seatmapv2.seatmapview.common.Passenger;
import com.quavalor.seatmapv2.seatmapview.common.Row;
import com.quavalor.seatmapv2.seatmapview.common.SeatMapInputV2;
import com.quavalor.seatmapv2.seatmapview.configuration.SchedulerConfiguration;
import com.quavalor.seatmapv2.seatmapview.legend.SeatMapLegendViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewModel;
import com.quavalor.seatmapv2.seatmapview.legend.list.legendview.LegendBassinetSeatViewModel;
import com.quavalor.seatmapv2.seatmapview.legend.list.legendview.LegendNotAvailableViewModel;
import com.quavalor.seatmapv2.seatmapview.legend.list.legendview.LegendViewModel;
import com.quavalor.seatmapv2.seatmapview.list.ColumnViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.list.CompartmentFilterHelper;
import com.quavalor.seatmapv2.seatmapview.list.CompartmentSeatViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.list.FacilityViewModelHelper;
import com.quavalor.seatmapv2.seatmapview.list.OalSeatMapHelper;
import com.quavalor.seatmapv2.seatmapview.list.RowFacilityViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.list.RowSeatViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel;
import com.quavalor.seatmapv2.seatmapview.list.SeatViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.list.SeatViewModelHelper;
import com.quavalor.seatmapv2.seatmapview.list.aisle.AisleViewModel;
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewModel;
import com.quavalor.seatmapv2.seatmapview.list.column.ColumnViewModel;
import com.quavalor.seatmapv2.seatmapview.list.exit.ExitViewModel;
import com.quavalor.seatmapv2.seatmapview.list.extralegroom.ExtraLegRoomSeatViewModel;
import com.quavalor.seatmapv2.seatmapview.list.rownumber.RowNumberViewModel;
import com.quavalor.seatmapv2.seatmapview.list.seat.StandardSeatViewModel;
import com.quavalor.seatmapv2.seatmapview.support.AisleValidator;
import com.quavalor.seatmapv2.seatmapview.support.AlignmentType;
import com.quavalor.seatmapv2.seatmapview.support.CompartmentLocation;
import com.quavalor.seatmapv2.seatmapview.support.FacilityType;
import com.quavalor.seatmapv2.seatmapview.support.ItemRefreshCountProvider;
import com.quavalor.seatmapv2.seatmapview.support.PassengerDefaultSeatSelectionHelper;
import com.quavalor.seatmapv2.seatmapview.support.PassengerInitialHelper;
import com.quavalor.seatmapv2.seatmapview.support.SeatZone;
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules of the seat map list (the seat map view shared by check-in and seats after booking):
 * which cell each seat of the map becomes, who may take it, the seat a passenger already holds,
 * and the legend of zones and prices. Two economy rows of A B C | D E F: row 40 an exit row of
 * extra legroom seats (zone X) with an exit door on its left, row 41 standard seats, 41F taken.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatMapListTest {

    /** The operating airline whose seat maps OalSeatMapHelper counts as the app's own. */
    private static final String OWN_AIRLINE = "SQ";

    /**
     * Each column's characteristics string is put in front of every seat's characteristics in
     * row(): 'W' on A and F, 'A' on C and D, empty on B and E. Alignment L places A to C in the
     * left block and R places D to F in the right.
     */
    private static final List<Compartment.Column> COLUMNS = Arrays.asList(
            new Compartment.Column("A", "W", AlignmentType.L),
            new Compartment.Column("B", "", AlignmentType.L),
            new Compartment.Column("C", "A", AlignmentType.L),
            new Compartment.Column("D", "A", AlignmentType.R),
            new Compartment.Column("E", "", AlignmentType.R),
            new Compartment.Column("F", "W", AlignmentType.R));

    /**
     * The factory is wired by hand from its helpers. AisleValidator is built twice, once for the
     * column headers and once for the seat rows.
     */
    private final CompartmentSeatViewModelFactory factory = new CompartmentSeatViewModelFactory(new CompartmentFilterHelper(),
            new ColumnViewModelFactory(new AisleValidator()), new PassengerDefaultSeatSelectionHelper(new PassengerInitialHelper()),
            new SeatViewModelFactory(new RowSeatViewModelFactory(new SeatViewModelHelper(), new AisleValidator()),
                    new RowFacilityViewModelFactory(new FacilityViewModelHelper())));

    /**
     * Both passengers get the same two prices, zone X at 45 and zone S at zero; the legend test
     * relies on this order.
     */
    private static List<Passenger.SeatPrice> prices() {
        return Arrays.asList(new Passenger.SeatPrice("SGD", new BigDecimal("45"), false, SeatZone.X),
                new Passenger.SeatPrice("SGD", BigDecimal.ZERO, true, SeatZone.S));
    }

    private static Row.Seat seat(String column, String characteristics, SeatZone zone, boolean availableToSiti, boolean availableToAmir) {
        // Passenger ids '1' and '2' match the two passengers of seatMap, and each flag says
        // whether that passenger may take the seat.
        return new Row.Seat(column, characteristics, zone, null, Arrays.asList(
                new Row.Seat.Passenger("1", availableToSiti), new Row.Seat.Passenger("2", availableToAmir)), null);
    }

    /**
     * Builds one seat per column in COLUMNS order, so the seats line up with the header.
     */
    private static List<Row.Seat> row(SeatZone zone, String characteristics, String takenColumn) {
        List<Row.Seat> seats = new ArrayList<>();
        for (Compartment.Column column : COLUMNS) {
            // Only the column named by takenColumn is closed to both passengers; a null
            // takenColumn leaves every seat free.
            boolean free = !column.getDesignator().equals(takenColumn);
            // The seat's characteristics are the column's followed by the row's. For example,
            // window seat 40A gets 'W' + 'E' = 'WE', while 41B gets ''.
            seats.add(seat(column.getDesignator(), column.getCharacteristics() + characteristics, zone, free, free));
        }
        return seats;
    }

    /** Amir holds 41C: a confirmed seat, or one picked and not yet confirmed. */
    private static SeatMapInputV2.Success seatMap(boolean amirsSeatConfirmed) {
        // The last SeatSelected flag is the negation of amirsSeatConfirmed, so seatMap(true)
        // passes false and seatMap(false) passes true.
        List<Passenger> passengers = Arrays.asList(
                new Passenger("1", "MRS", "Rahman", "Siti", null, prices(), null),
                new Passenger("2", "MR", "Rahman", "Amir", null, prices(),
                        new Passenger.SeatSelected("41C", SeatZone.S, false, !amirsSeatConfirmed)));
        // Row 39 holds only a facility, an exit of type E on the left at column A, and no seats.
        // Rows 40 and 41 hold seats and no facilities.
        List<Row> rows = Arrays.asList(
                new Row(39, Collections.singletonList(new Row.Facility(AlignmentType.L, "A", FacilityType.E)), null),
                new Row(40, null, row(SeatZone.X, "E", null)),
                new Row(41, null, row(SeatZone.S, "", "F")));
        // The single compartment spans rows 39 to 41 with the shared columns, so all three rows
        // fall inside it.
        return new SeatMapInputV2.Success("QVM5ST", passengers, new Flight("1", "322", "M", "Y", null, null),
                Collections.singletonList(new Compartment("Y", CompartmentLocation.M, 39, 41, COLUMNS, false)), rows,
                new Dictionary("QV", "Quavalor Airlines", "359", "Airbus A350-900", new Dictionary.Currency("SGD", 2), "QV"), false);
    }

    /**
     * Returns the cells after the row-number cell whose number equals rowNumber, up to the next
     * row-number cell or the end of the list.
     */
    private static List<SeatMapViewModel> cellsOfRow(List<SeatMapViewModel> list, String rowNumber) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof RowNumberViewModel && ((RowNumberViewModel) list.get(i)).getRowNumber().equals(rowNumber)) {
                List<SeatMapViewModel> cells = new ArrayList<>();
                for (int j = i + 1; j < list.size() && !(list.get(j) instanceof RowNumberViewModel); j++) {
                    cells.add(list.get(j));
                }
                return cells;
            }
        }
        // An AssertionError turns a missing row into a clear test failure, instead of an empty
        // list that the later index checks would misreport.
        throw new AssertionError("no row " + rowNumber);
    }

    /**
     * Returns the first seat cell with the given seat number, written as row then column, such as
     * '41B'.
     */
    private static BaseSeatViewModel seatCell(List<SeatMapViewModel> list, String seatNumber) {
        for (SeatMapViewModel model : list) {
            if (model instanceof BaseSeatViewModel && ((BaseSeatViewModel) model).getSeatNumber().equals(seatNumber)) {
                return (BaseSeatViewModel) model;
            }
        }
        // A missing seat fails the test here rather than as a null cast further on.
        throw new AssertionError("no seat " + seatNumber);
    }

    @Test
    public void eachSeatBecomesTheCellOfItsZoneWithAnAisleBetweenTheBlocks() {
        // The arguments 17, CompartmentLocation.M and false are the same wherever these tests
        // build the list; only the flag given to seatMap changes.
        List<SeatMapViewModel> list = factory.generate(seatMap(true), 17, CompartmentLocation.M, false);

        // the header: A B C, the aisle, D E F
        int c = 0;
        // Scans forward to the header cell of column C; without one the index would run past the
        // end of the list and throw.
        while (!(list.get(c) instanceof ColumnViewModel && ((ColumnViewModel) list.get(c)).getColumnName().equals("C"))) {
            c++;
        }
        // C is the last left-aligned column, so the cell after it is the aisle and D comes right
        // after the aisle.
        assertEquals("B", ((ColumnViewModel) list.get(c - 1)).getColumnName());
        assertTrue(list.get(c + 1) instanceof AisleViewModel);
        assertEquals("D", ((ColumnViewModel) list.get(c + 2)).getColumnName());
        // the exit door of row 39 is drawn on its side
        assertTrue(list.stream().anyMatch(m -> m instanceof ExitViewModel && !((ExitViewModel) m).isRightExit()));

        // In row 40 the cells run A, B, C, aisle, so seat A is index 0 and the aisle is index 3.
        List<SeatMapViewModel> exitRow = cellsOfRow(list, "40");
        assertTrue(exitRow.get(0) instanceof ExtraLegRoomSeatViewModel);
        ExtraLegRoomSeatViewModel seat40A = (ExtraLegRoomSeatViewModel) exitRow.get(0);
        assertEquals("40A", seat40A.getSeatNumber());
        // 40A is an exit seat while 41B below it is not; of the two rows, only 40 carries the
        // extra characteristic E.
        assertTrue(seat40A.isEmergencyExitSeat());
        assertEquals(SeatZone.X, seat40A.getSeatZone());
        assertTrue(exitRow.get(3) instanceof AisleViewModel);

        BaseSeatViewModel seat41B = seatCell(list, "41B");
        assertTrue(seat41B instanceof StandardSeatViewModel);
        assertFalse(seat41B.isEmergencyExitSeat());
        // Both passengers may take 41B, and their ids keep the passengers' order.
        assertEquals(Arrays.asList("1", "2"), seat41B.getAvailableSeatPaxIds());
        // 41F was built as taken, so no passenger id is listed for it.
        assertTrue(seatCell(list, "41F").getAvailableSeatPaxIds().isEmpty());
    }

    @Test
    public void aHeldSeatShowsItsPassengerAndOnlyAConfirmedOneIsKeptFromTheOthers() {
        // With passenger 2's seat confirmed, 41C is marked as that passenger's seat. 'AR' takes
        // the first letters of 'Amir' and 'Rahman'.
        BaseSeatViewModel confirmed = seatCell(factory.generate(seatMap(true), 17, CompartmentLocation.M, false), "41C");
        assertTrue(confirmed.isPassengerSeatSelected());
        assertEquals("AR", confirmed.getPassengerInitial());
        assertEquals("2", confirmed.getPreSeatSelectedPassengerId());
        // A confirmed seat lists only its holder as able to take it, even though row() built it
        // open to both passengers.
        assertEquals(Collections.singletonList("2"), confirmed.getAvailableSeatPaxIds());

        // A seat picked but not yet confirmed still shows as selected.
        BaseSeatViewModel picked = seatCell(factory.generate(seatMap(false), 17, CompartmentLocation.M, false), "41C");
        assertTrue(picked.isPassengerSeatSelected());
        // A picked but unconfirmed seat stays open to both passengers.
        assertEquals(Arrays.asList("1", "2"), picked.getAvailableSeatPaxIds());
    }

    @Test
    public void aLavatoryBesideTwoGalleysSpansOnlyItsOwnColumn() {
        // Columns A, B and C hold a lavatory and then two galleys, all with a null alignment.
        List<Row.Facility> facilities = Arrays.asList(new Row.Facility(null, "A", FacilityType.L),
                new Row.Facility(null, "B", FacilityType.G), new Row.Facility(null, "C", FacilityType.G));
        FacilityViewModelHelper helper = new FacilityViewModelHelper();

        // The lavatory on its own gets length 2. Asking for the galley at B gives 4, so the galley
        // at C is counted with it, while the neighbouring lavatory is not joined to them.
        assertEquals(2, helper.getFacilityLength(COLUMNS, facilities, facilities.get(0)));
        assertEquals(4, helper.getFacilityLength(COLUMNS, facilities, facilities.get(1)));
    }

    @Test
    public void theLegendListsEachPriceThenTheSeatsNoOneCanTake() {
        // OalSeatMapHelper decides which operating airline codes count as the app's own.
        SeatMapLegendViewModelFactory legend = new SeatMapLegendViewModelFactory(new OalSeatMapHelper());

        // The four boolean flags are false, true, false, false here; the only one this test
        // changes is the second, in the other-airline call.
        List<SeatMapLegendViewModel> rows = legend.getLegendListViewModels(CabinClassCode.ECONOMY, prices(),
                new Dictionary.Currency("SGD", 2), "QV", null, false, true, false, false);

        // There are four rows: one per price in the given order, then the not-available row, then
        // the bassinet row.
        assertEquals(4, rows.size());
        LegendViewModel extraLegroom = (LegendViewModel) rows.get(0);
        // a whole amount drops its decimals
        assertEquals("SGD 45", extraLegroom.getCurrencyAmount());
        assertTrue(extraLegroom.getShowStar());
        // The zero-priced zone S seat still shows an amount, 'SGD 0', but no star, unlike the zone
        // X row.
        assertEquals("SGD 0", ((LegendViewModel) rows.get(1)).getCurrencyAmount());
        assertFalse(((LegendViewModel) rows.get(1)).getShowStar());
        assertTrue(rows.get(2) instanceof LegendNotAvailableViewModel);
        assertTrue(rows.get(3) instanceof LegendBassinetSeatViewModel);
        // without prices the airline's own seat map (OalSeatMapHelper's code) gets no legend, another
        // airline's a free standard seat and the seats no one can take
        assertTrue(legend.getLegendListViewModels(CabinClassCode.ECONOMY, null, new Dictionary.Currency("SGD", 2),
                OWN_AIRLINE, null, false, true, false, false).isEmpty());
        // The only differences from the own-airline call are the airline code and the second flag
        // set to false.
        List<SeatMapLegendViewModel> otherAirline = legend.getLegendListViewModels(CabinClassCode.ECONOMY, null,
                new Dictionary.Currency("SGD", 2), "QV", null, false, false, false, false);
        assertEquals(2, otherAirline.size());
        assertEquals("SGD 0", ((LegendViewModel) otherAirline.get(0)).getCurrencyAmount());
    }

    @Test
    public void theItemRefreshIsDeliveredOnTheMainScheduler() {
        // The TestScheduler for main holds its emissions until its clock is advanced, while
        // trampoline runs io work at once on the calling thread.
        TestScheduler main = new TestScheduler();
        ItemRefreshCountProvider provider = new ItemRefreshCountProvider(new SchedulerConfiguration() {
            @Override
            public Scheduler mainScheduler() {
                return main;
            }

            @Override
            public Scheduler ioScheduler() {
                return Schedulers.trampoline();
            }
        });

        // The observer subscribes before the clock moves, so any value can only arrive once the
        // main scheduler is advanced.
        TestObserver<List<Integer>> refreshes = provider.getItemRefreshCount(10).test();
        main.advanceTimeBy(300, TimeUnit.MILLISECONDS);

        // the range comes when the main scheduler's 300 ms have passed, not later on another thread
        refreshes.assertValue(Arrays.asList(0, 10));
    }
}
