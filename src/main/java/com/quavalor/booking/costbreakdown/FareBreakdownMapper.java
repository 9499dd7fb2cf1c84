/*
 * Converts a booking CostBreakdown into a PassengerCostBreakdown in one of two forms. The first is
 * for a named passenger, including any confirmed seat charges. The second is for a bare passenger
 * type, with no name and no seats. In both forms TaxTotalCalculator sums the tax amounts and
 * TaxConverter copies each tax into a Tax2 list. In the per-passenger form, SeatChargeMapper
 * builds the seat details, and their prices are added to the cost breakdown's total amount.
 */
package com.quavalor.booking.costbreakdown;

import androidx.annotation.NonNull;

import com.quavalor.booking.BaseTravellingPassenger;
import com.quavalor.booking.CostBreakdown;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FareBreakdownMapper {

    private final TaxConverter taxConverter;
    private final TaxTotalCalculator taxTotalCalculator;
    private final SeatChargeMapper seatChargeMapper;


    @Inject
    public FareBreakdownMapper(TaxConverter taxConverter, TaxTotalCalculator taxTotalCalculator, SeatChargeMapper seatChargeMapper) {
        this.taxConverter = taxConverter;
        this.taxTotalCalculator = taxTotalCalculator;
        this.seatChargeMapper = seatChargeMapper;
    }

    PassengerCostBreakdown buildFareBreakdown(BaseTravellingPassenger passenger, CostBreakdown costBreakdown, SeatSelectedData seatSelectedData) {
        PassengerInfo name = passengerName(passenger);
        List<SeatDetail2> seatDetails = new ArrayList<>();
        // Without seat selection data, the seat list stays empty rather than null. addSeatCharges
        // then returns the total unchanged, and the row builder adds no seat rows.
        if (seatSelectedData != null) {
            seatDetails = seatChargeMapper.buildSeatCharges(seatSelectedData.getSegments(), name);
        }
        return new PassengerCostBreakdown(name,
                passenger.getType(),
                costBreakdown.getFareAmount(),
                taxTotalCalculator.sumTaxAmounts(costBreakdown.getTaxList()),
                addSeatCharges(costBreakdown.getTotalAmount(), seatDetails),
                taxConverter.convert(costBreakdown.getTaxList()), seatDetails);
    }

    /**
     * Passes null for both the passenger info and the seat details, and uses the total amount as
     * is. The row builder relies on its null check for seat details to handle this.
     */
    PassengerCostBreakdown buildFareBreakdownForType(String passengerType, CostBreakdown costBreakdown) {
        return new PassengerCostBreakdown(
                null,
                passengerType,
                costBreakdown.getFareAmount(),
                taxTotalCalculator.sumTaxAmounts(costBreakdown.getTaxList()),
                costBreakdown.getTotalAmount(),
                taxConverter.convert(costBreakdown.getTaxList()), null);
    }

    @NonNull
    private PassengerInfo passengerName(BaseTravellingPassenger passenger) {
        return new PassengerInfo(passenger.getTitle(),
                passenger.getFirstName(),
                passenger.getLastName());
    }

    /**
     * Adds each seat price to the total. For example, a total of 200.00 with seats at 15.00 and
     * 10.00 gives 225.00. A null or empty seat list returns the total untouched.
     */
    private BigDecimal addSeatCharges(BigDecimal totalAmount, List<SeatDetail2> seatCharges) {
        if (seatCharges == null || seatCharges.size() < 1) {
            return totalAmount;
        }

        for (SeatDetail2 seat : seatCharges) {
            totalAmount = totalAmount.add(seat.getPrice());
        }
        return totalAmount;
    }
}
