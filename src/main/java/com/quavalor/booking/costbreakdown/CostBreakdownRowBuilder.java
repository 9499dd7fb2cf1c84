/*
 * Builds the flat, ordered list of rows that a cost breakdown screen shows, from a
 * CostBreakdownSummary plus optional miles and multi-currency data. buildRows is the only entry
 * point; each private helper returns one block of rows that it appends in a fixed order. That
 * order is a total-fare header, then one section per passenger, then an optional add-ons section,
 * then exactly one grand-total row. Every money amount is formatted through CurrencyFormatter with
 * the summary currency's precision, and miles are formatted with precision 0. The class keeps no
 * state between calls beyond its injected collaborators.
 */
package com.quavalor.booking.costbreakdown;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.costbreakdown.list.CostBreakdownItem;
import com.quavalor.booking.costbreakdown.list.faresection.categoryfare.CategoryFareViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.entry.FareEntryViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.header.FareSectionHeaderRow;
import com.quavalor.booking.costbreakdown.list.faresection.seatsegment.SeatSegmentItem;
import com.quavalor.booking.costbreakdown.list.faresection.subtotal.FareSectionSubtotalItem;
import com.quavalor.booking.costbreakdown.list.grandtotal.GrandTotalItem;
import com.quavalor.booking.costbreakdown.list.milesgrandtotal.MilesGrandTotalItem;
import com.quavalor.booking.costbreakdown.list.totalfare.TotalFareHeaderItem;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CostBreakdownRowBuilder {

    private final Context context;
    private final CurrencyFormatter currencyFormatter;
    private final PassengerTypeLabelMapper fareTypeFormatter;
    private final PassengerLabelFormatter sectionTitleFormatter;

    @Inject
    public CostBreakdownRowBuilder(Context context,
                                   CurrencyFormatter currencyFormatter,
                                   PassengerTypeLabelMapper fareTypeFormatter,
                                   PassengerLabelFormatter sectionTitleFormatter) {
        this.context = context;
        this.currencyFormatter = currencyFormatter;
        this.fareTypeFormatter = fareTypeFormatter;
        this.sectionTitleFormatter = sectionTitleFormatter;
    }

    /**
     * Row order matters, because the list is rendered top to bottom. Each passenger section is a
     * header, a fare row labelled by passenger type, an airport and government tax row, one row
     * per tax, two rows per seat, and a subtotal. With no passengers, only the header, any add-on
     * rows and the grand total remain.
     */
    public List<CostBreakdownItem> buildRows(CostBreakdownSummary summary, AllocateMilesDetails milesData, MultiCurrencyDetail surchargeDetail) {
        // The currency precision is read once and reused for every currency amount, so all rows
        // share the same number of decimal places.
        int currencyPrecision = summary.getCurrency()
                .getPrecision();

        List<CostBreakdownItem> data = new ArrayList<>();

        data.add(new TotalFareHeaderItem(R.string.cost_breakdown_total_fare_title));

        // Section numbers start at 1 and are post-incremented, so two passengers get titles built
        // from 1 and 2.
        int sectionCounter = 1;
        for (PassengerCostBreakdown perPassengerBreakdown : summary.getPassengerCostBreakdowns()) {
            data.add(new FareSectionHeaderRow(sectionHeaderTitle(sectionCounter++, perPassengerBreakdown)));
            data.add(new CategoryFareViewModel(
                    fareTypeFormatter.getTypeLabel(perPassengerBreakdown.getType()),
                    format(perPassengerBreakdown.getFareAmount(), currencyPrecision)));
            data.add(new CategoryFareViewModel(
                    R.string.cost_breakdown_airport_govt_tax,
                    format(perPassengerBreakdown.getTaxAmount(), currencyPrecision)));
            data.addAll(taxEntryRows(currencyPrecision, perPassengerBreakdown));
            // Seat rows follow the tax rows inside the same passenger section, before that
            // passenger's subtotal row.
            data.addAll(seatChargeRows(currencyPrecision, perPassengerBreakdown));
            data.add(new FareSectionSubtotalItem(format(perPassengerBreakdown.getSubtotal(), currencyPrecision)));
        }

        // The add-ons section is produced only when a surcharge exists; a null surcharge adds no
        // header and no empty section.
        if (summary.getSurcharge() != null) {
            data.addAll(addonRows(summary.getSurcharge(), currencyPrecision));
        }

        // A miles allocation replaces the plain currency grand total. Only one of the two total
        // rows is ever added, and surchargeDetail is used only on the currency path.
        if (milesData == null) {
            String currencyCode = summary.getCurrency()
                    .getCode();
            // The surcharge is folded into the total. For example, a grand total of 100.00 with a
            // surcharge of 5.00 is formatted as 105.00 at the currency precision, and a null
            // surcharge leaves 100.00.
            String label = format(addAmounts(summary.getGrandTotal(), summary.getSurcharge()), currencyPrecision);
            data.add(new GrandTotalItem(currencyCode, label, surchargeDetail));
        } else {
            data.add(milesGrandTotalRow(milesData, summary));
        }

        return data;

    }

    /**
     * The currency part of the miles total is the remaining amount plus any surcharge. For
     * example, 20.00 remaining with a 5.00 surcharge gives 25.00, and with no surcharge it stays
     * 20.00. The miles figure comes from getAllocatedMiles.
     */
    private MilesGrandTotalItem milesGrandTotalRow(AllocateMilesDetails milesData, CostBreakdownSummary summary) {
        BigDecimal remainingMiles = BigDecimal.valueOf(milesData.getAllocatedMiles());
        String currencyCode = summary.getCurrency()
                .getCode();
        BigDecimal currencyAmount = milesData.getRemainingAmount();
        if (summary.getSurcharge() != null) {
            currencyAmount = currencyAmount.add(summary.getSurcharge());
        }
        String currencyLabel = format(currencyAmount, summary.getCurrency()
                .getPrecision());
        // Miles are whole numbers, so they are formatted with precision 0 regardless of the
        // currency precision.
        String remainingMilesLabel = format(remainingMiles, 0);
        return new MilesGrandTotalItem(remainingMilesLabel, currencyCode, currencyLabel);
    }

    private String sectionHeaderTitle(int passengerCount, PassengerCostBreakdown perPassengerBreakdown) {
        return sectionTitleFormatter.formatLabel(
                passengerCount,
                perPassengerBreakdown.getType(),
                perPassengerBreakdown.getPassengerInfo());
    }

    /**
     * Each tax becomes one entry row, with a label built from the string resource using the tax
     * description and code. The tax list is iterated directly, so it must be non-null; an empty
     * list adds no rows.
     */
    private List<CostBreakdownItem> taxEntryRows(int currencyPrecision, PassengerCostBreakdown perPassengerBreakdown) {
        List<Tax2> taxList = perPassengerBreakdown.getTaxList();
        ArrayList<CostBreakdownItem> taxRows = new ArrayList<>();
        for (Tax2 tax : taxList) {
            String description = context.getString(R.string.cost_breakdown_fare_entry_description, tax.getDescription(), tax.getCode());
            taxRows.add(new FareEntryViewModel(
                    description,
                    format(tax.getAmount(), currencyPrecision)));

        }
        return taxRows;
    }

    private List<CostBreakdownItem> seatChargeRows(int currencyPrecision, PassengerCostBreakdown perPassengerBreakdown) {
        ArrayList<CostBreakdownItem> seatChargeRows = new ArrayList<>();
        // Type-level breakdowns built by FareBreakdownMapper.buildFareBreakdownForType carry null
        // seat details. This guard turns that case into no rows.
        if (perPassengerBreakdown.getSeatDetails() == null) {
            return seatChargeRows;
        }

        for (SeatDetail2 selected : perPassengerBreakdown.getSeatDetails()) {
            // Each seat produces a pair of rows: the seat type with its price, then a segment row
            // carrying the origin-destination text and the travel date.
            seatChargeRows.add(new CategoryFareViewModel(
                    selected.getSeatType(),
                    format(selected.getPrice(), currencyPrecision)));

            seatChargeRows.add(new SeatSegmentItem(context.getString(R.string.cost_breakdown_od_info_and_travel_date, selected.getOdInfo(),
                    selected.getTravelDate())));
        }
        return seatChargeRows;
    }

    /**
     * Adds a section header, a carrier-surcharge row, a card service fee row and a subtotal. All
     * four amounts come from the same formatted surcharge value.
     */
    private List<CostBreakdownItem> addonRows(BigDecimal surcharge, int currencyPrecision) {
        List<CostBreakdownItem> addons = new ArrayList<>();
        String addonsSectionTitle = context.getString(R.string.cost_breakdown_addons_other_fees);
        addons.add(new FareSectionHeaderRow(addonsSectionTitle));
        addons.add(new CategoryFareViewModel(R.string.cost_breakdown_carrier_surcharges, format(surcharge, currencyPrecision)));
        addons.add(new FareEntryViewModel(context.getString(R.string.cost_breakdown_credit_card_service_fee), format(surcharge, currencyPrecision)));
        addons.add(new FareSectionSubtotalItem(format(surcharge, currencyPrecision)));
        return addons;
    }

    /**
     * A null surcharge returns the grand total unchanged, so the caller does not need to branch on
     * it.
     */
    private BigDecimal addAmounts(BigDecimal grantTotalAmount, BigDecimal surchargeAmount) {
        if (surchargeAmount == null) {
            return grantTotalAmount;
        }
        return grantTotalAmount.add(surchargeAmount);
    }

    /**
     * Every amount in this class passes through this one method, so formatting rules change in a
     * single place.
     */
    private String format(BigDecimal amount, int precision) {
        return currencyFormatter.format(amount, precision);
    }

}
