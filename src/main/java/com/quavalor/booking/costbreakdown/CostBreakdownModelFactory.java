/*
 * Builds the CostBreakdownSummary behind the cost breakdown screen from the current booking
 * session. When the session holds passengers, each passenger, with infants placed after the rest,
 * is matched to a fare cost entry by traveller type, and also by minor status when the GB minor
 * flag is on. On that path the total includes any selected seat fee. Without passengers, a label
 * is resolved for each position in the passenger count and matched by traveller type alone, with
 * no seat fee and no surcharge. FareBreakdownMapper produces every per-passenger item.
 */
package com.quavalor.booking.costbreakdown;

import com.quavalor.booking.BaseTravellingPassenger;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.CostBreakdown;
import com.quavalor.booking.Currency;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.InfantDetails;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.passengerdetails.PassengerTypeResolver;
import com.quavalor.booking.passengerdetails.TeenPassengerChecker;
import com.quavalor.booking.review.seats.SeatChargeCalculator;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CostBreakdownModelFactory {

    private final BookingSessionProvider bookingSession;
    private final FareBreakdownMapper passengerItemMapper;
    private final PassengerTypeResolver passengerLabeler;
    private final SeatChargeCalculator seatFeeCalculator;
    private final TeenPassengerChecker passengerChecker;
    private final BookingFeatureFlag bookingFeatureFlag;

    @Inject
    public CostBreakdownModelFactory(BookingSessionProvider bookingSession,
                                     FareBreakdownMapper passengerItemMapper,
                                     PassengerTypeResolver passengerLabeler,
                                     SeatChargeCalculator seatFeeCalculator,
                                     TeenPassengerChecker passengerChecker,
                                     BookingFeatureFlag bookingFeatureFlag) {
        this.bookingSession = bookingSession;
        this.passengerItemMapper = passengerItemMapper;
        this.passengerLabeler = passengerLabeler;
        this.seatFeeCalculator = seatFeeCalculator;
        this.passengerChecker = passengerChecker;
        this.bookingFeatureFlag = bookingFeatureFlag;
    }

    /**
     * A null passenger list and an empty one both fall to the count-based path, which ignores the
     * surcharge argument and passes null instead.
     */
    public CostBreakdownSummary create(BigDecimal surcharge) {
        if (bookingSession.getPassengers() != null && !bookingSession.getPassengers().isEmpty()) {
            return createFromBooking(surcharge);
        } else {
            return createFromPassengerCount();
        }
    }

    private CostBreakdownSummary createFromBooking(BigDecimal surcharge) {
        FareDetailModel fareDetail = bookingSession.getFareDetail();
        List<TravellingPassenger> passengers = bookingSession.getPassengers();
        SeatSelectedData seatSelectedData = bookingSession.getSeatSelectedData();

        // Keys are built with the same buildKey used for each passenger lookup, so both sides
        // agree on whether minor status is part of the key.
        Map<String, CostBreakdown> costBreakdownMap = indexByKey(fareDetail.getCostBreakdown());

        // Only this path adds the seat fee; the count-based path uses the fare total as it is.
        BigDecimal totalAmount = addSeatFee(fareDetail.getTotalAmount(), seatSelectedData);
        Currency2 currency2 = toCurrencyModel(fareDetail.getCurrency());
        List<PassengerCostBreakdown> costBreakdownItems = buildPassengerItems(
                flattenPassengers(passengers),
                costBreakdownMap,
                seatSelectedData);

        return new CostBreakdownSummary(totalAmount, currency2, costBreakdownItems, surcharge);
    }

    private CostBreakdownSummary createFromPassengerCount() {
        FareDetailModel fareDetail = bookingSession.getFareDetail();
        PassengerCountModel passengerCount = bookingSession.getPassengerCount();

        // Keys here are plain traveller types.
        Map<String, CostBreakdown> costBreakdownMap = indexByTravellerType(fareDetail.getCostBreakdown());

        BigDecimal totalAmount = fareDetail.getTotalAmount();
        Currency2 currency2 = toCurrencyModel(fareDetail.getCurrency());
        List<String> passengerLabels = buildPassengerLabels(passengerCount);
        List<PassengerCostBreakdown> costBreakdownItems = buildItems(passengerLabels, costBreakdownMap);
        return new CostBreakdownSummary(totalAmount, currency2, costBreakdownItems, null);
    }

    private Map<String, CostBreakdown> indexByKey(List<CostBreakdown> costBreakdownList) {
        Map<String, CostBreakdown> costBreakdownMap = new HashMap<>();
        // When two entries produce the same key, the later one in the list replaces the earlier
        // one in the map.
        for (CostBreakdown costBreakdown : costBreakdownList) {
            costBreakdownMap.put(buildKey(costBreakdown.getTravellerType(), costBreakdown.getGbMinor()), costBreakdown);
        }
        return costBreakdownMap;
    }

    private Map<String, CostBreakdown> indexByTravellerType(List<CostBreakdown> costBreakdownList) {
        Map<String, CostBreakdown> costBreakdownMap = new HashMap<>();
        for (CostBreakdown costBreakdown : costBreakdownList) {
            costBreakdownMap.put(costBreakdown.getTravellerType(), costBreakdown);
        }
        return costBreakdownMap;
    }

    private Currency2 toCurrencyModel(Currency currency) {
        return new Currency2(currency.getCode(), currency.getPrecision());
    }

    private List<PassengerCostBreakdown> buildPassengerItems(List<BaseTravellingPassenger> passengers,
                                                             Map<String, CostBreakdown> costBreakdownMap,
                                                             SeatSelectedData seatSelectedData) {
        List<PassengerCostBreakdown> passengerCostBreakdownItems = new ArrayList<>();

        for (BaseTravellingPassenger passenger : passengers) {
            // Infants are never checked, so they always take the false minor key. The cast is
            // reached only for non-infants, which flattenPassengers supplies only as
            // TravellingPassenger.
            boolean isTeen = !(passenger instanceof InfantDetails)
                    && passengerChecker.isTeenPassengerOnRoute((TravellingPassenger) passenger);

            // Example with the flag on: a passenger of type ADULT found to be a teen gives the key
            // ADULTtrue, matching a cost entry of type ADULT with gbMinor true. When no entry
            // matches, cost is null and is passed to the mapper as null.
            CostBreakdown cost = costBreakdownMap.get(buildKey(passenger.getType(), isTeen));
            PassengerCostBreakdown item = passengerItemMapper.buildFareBreakdown(passenger, cost, seatSelectedData);
            passengerCostBreakdownItems.add(item);
        }

        return passengerCostBreakdownItems;
    }

    // Adults and children first, followed by the infants they travel with.
    private List<BaseTravellingPassenger> flattenPassengers(List<TravellingPassenger> passengers) {
        // Example: A1 carrying infant I1, followed by A2 and C1, flattens to A1, A2, C1, I1.
        List<BaseTravellingPassenger> baseTravellingPassengers = new ArrayList<>();
        List<InfantDetails> infantDetails = new ArrayList<>();

        for (TravellingPassenger passenger : passengers) {
            baseTravellingPassengers.add(passenger);
            if (passenger.getInfantDetails() != null) {
                infantDetails.add(passenger.getInfantDetails());
            }
        }

        baseTravellingPassengers.addAll(infantDetails);
        return baseTravellingPassengers;
    }

    private List<String> buildPassengerLabels(PassengerCountModel passengerCount) {
        List<String> labels = new ArrayList<>();

        int totalCount = passengerCount.getTotalCount();
        // Positions run from 1 up to the total count inclusive; a total of zero yields no labels
        // and so no items.
        for (int i = 1; i <= totalCount; i++) {
            labels.add(passengerLabeler.resolveType(passengerCount, i));
        }

        return labels;
    }

    private List<PassengerCostBreakdown> buildItems(List<String> passengerLabels,
                                                    Map<String, CostBreakdown> costBreakdownMap) {
        List<PassengerCostBreakdown> items = new ArrayList<>();

        for (String passengerLabel : passengerLabels) {
            // The lookup succeeds only when the resolved label equals some entry's traveller type;
            // otherwise cost is null.
            CostBreakdown cost = costBreakdownMap.get(passengerLabel);
            PassengerCostBreakdown item = passengerItemMapper.buildFareBreakdownForType(passengerLabel, cost);
            items.add(item);
        }

        return items;
    }

    private BigDecimal addSeatFee(BigDecimal totalAmount, SeatSelectedData seatSelectedData) {
        // A null seat selection or a null fee leaves the total unchanged. Otherwise, for example,
        // 200.00 plus a 30.00 seat fee gives 230.00.
        if (seatSelectedData == null) {
            return totalAmount;
        }

        BigDecimal seatFee = seatFeeCalculator.calculateTotal(seatSelectedData);

        if (seatFee != null) {
            return totalAmount.add(seatFee);
        } else {
            return totalAmount;
        }
    }

    // With the GB minor flag on, the key also carries whether the passenger is a minor.
    private String buildKey(String type, boolean isTeen) {
        // Concatenating the boolean appends its text, so CHILD becomes CHILDfalse or CHILDtrue.
        // With the flag off, the key is the type alone and minor status is ignored.
        return bookingFeatureFlag.enableGbMinor() ? type + isTeen : type;
    }
}
