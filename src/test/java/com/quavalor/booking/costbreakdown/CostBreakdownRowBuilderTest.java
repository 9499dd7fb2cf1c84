/*
 * Checks the rows CostBreakdownRowBuilder.buildRows returns for a two-adult SGD summary, with a
 * surcharge, without one, and with a miles allocation. The builder is wired with real formatters
 * and labelers, so headers and amounts come out as text. Tests pick rows out of the flat list by
 * type with rowsOf, and read the grand total as the list's last row.
 */
package com.quavalor.booking.costbreakdown;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.passengerutils.NameFormatter;
import com.quavalor.booking.costbreakdown.list.CostBreakdownItem;
import com.quavalor.booking.costbreakdown.list.faresection.header.FareSectionHeaderRow;
import com.quavalor.booking.costbreakdown.list.faresection.subtotal.FareSectionSubtotalItem;
import com.quavalor.booking.costbreakdown.list.grandtotal.GrandTotalItem;
import com.quavalor.booking.costbreakdown.list.milesgrandtotal.MilesGrandTotalItem;
import com.quavalor.booking.passengerdetails.PassengerTypeLabeler;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rows of the cost breakdown screen (job: trip summary and cost breakdown): a section per
 * passenger titled by its number and name, the add-ons section of a surcharge, and one grand total
 * in cash or in miles and the cash left.
 */
@RunWith(RobolectricTestRunner.class)
public class CostBreakdownRowBuilderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Real formatters and labelers built on the Robolectric application context produce the
     * numbered headers and grouped amounts asserted below.
     */
    private final CostBreakdownRowBuilder builder = new CostBreakdownRowBuilder(context, new CurrencyFormatter(),
            new PassengerTypeLabelMapper(), new PassengerLabelFormatter(new NameFormatter(context), new PassengerTypeLabeler(context)));

    private static PassengerCostBreakdown adult(PassengerInfo info) {
        // Each adult's 1090.00 fare plus its 110.00 taxes (60.00 + 50.00) gives the 1200.00 total.
        return new PassengerCostBreakdown(info, "ADULT", new BigDecimal("1090.00"), new BigDecimal("110.00"), new BigDecimal("1200.00"),
                List.of(new Tax2("Airport tax", "SG", new BigDecimal("60.00")), new Tax2("Security fee", "OP", new BigDecimal("50.00"))),
                null);
    }

    private static CostBreakdownSummary summary(BigDecimal surcharge) {
        // 2400.00 is the two adults at 1200.00 each. The second adult has a null first name; the
        // surcharge may be null.
        return new CostBreakdownSummary(new BigDecimal("2400.00"), new Currency2("SGD", 2),
                List.of(adult(new PassengerInfo("MS", "Mei Ling", "Tan")), adult(new PassengerInfo("MR", null, "Tan"))), surcharge);
    }

    /**
     * Keeps list order and uses isInstance, so subclasses of the type are collected too.
     */
    private static <T> List<T> rowsOf(List<CostBreakdownItem> rows, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (CostBreakdownItem row : rows) {
            if (type.isInstance(row)) {
                found.add(type.cast(row));
            }
        }
        return found;
    }

    @Test
    public void eachPassengerGetsANumberedSectionAndTheGrandTotalAddsTheSurcharge() {
        List<CostBreakdownItem> rows = builder.buildRows(summary(new BigDecimal("25.00")), null, null);

        List<FareSectionHeaderRow> headers = rowsOf(rows, FareSectionHeaderRow.class);
        assertEquals("1. MS Mei Ling Tan", headers.get(0).getHeader());
        // The null first name leaves no gap: "MR Tan".
        assertEquals("2. MR Tan", headers.get(1).getHeader());
        assertEquals(3, headers.size());   // and the add-ons section
        // header, fare, taxes, two tax entries, subtotal per passenger
        assertEquals(1 + 2 * 6 + 4 + 1, rows.size());
        assertEquals("1,200.00", rowsOf(rows, FareSectionSubtotalItem.class).get(0).getAmount());
        GrandTotalItem total = (GrandTotalItem) rows.get(rows.size() - 1);
        assertEquals("SGD", total.getCurrency());
        // 2400.00 plus the 25.00 surcharge, formatted with a thousands separator.
        assertEquals("2,425.00", total.getTotalAmount());
    }

    @Test
    public void withoutASurchargeThereIsNoAddOnsSection() {
        List<CostBreakdownItem> rows = builder.buildRows(summary(null), null, null);

        assertEquals(2, rowsOf(rows, FareSectionHeaderRow.class).size());
        // Without a surcharge the total is the fare total unchanged.
        assertEquals("2,400.00", ((GrandTotalItem) rows.get(rows.size() - 1)).getTotalAmount());
    }

    @Test
    public void payingWithMilesShowsTheMilesAndTheCashLeft() {
        AllocateMilesDetails miles = new AllocateMilesDetails(48250, 30000, new BigDecimal("150.00"), new BigDecimal("2250.00"),
                Collections.emptyList());

        List<CostBreakdownItem> rows = builder.buildRows(summary(new BigDecimal("25.00")), miles, null);

        MilesGrandTotalItem total = (MilesGrandTotalItem) rows.get(rows.size() - 1);
        assertEquals("30,000", total.getMiles());
        // Matches the 150.00 passed in plus the 25.00 surcharge.
        assertEquals("175.00", total.getAmount());
        // When paying with miles, the cash grand total row is replaced, not added alongside.
        assertEquals(0, rowsOf(rows, GrandTotalItem.class).size());
    }
}
