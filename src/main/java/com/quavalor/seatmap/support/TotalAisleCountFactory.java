/*
 * Counts the spacing columns a compartment's layout needs. It starts from a fixed base, adds one
 * for each column the injected AisleValidator reports as an aisle, and adds a fixed end count. The
 * validator is shared state that is consulted column by column, and it is reset after each count.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData;

import javax.inject.Inject;

public class TotalAisleCountFactory {

    private final AisleValidator aisleValidator;
    /**
     * Fixed spacing columns added before any aisle is counted.
     */
    private final int START_SPACING_COUNT = 2;
    /**
     * Fixed spacing column added after all aisles are counted.
     */
    private final int END_SPACING_AISLE_COUNT = 1;

    @Inject
    TotalAisleCountFactory(AisleValidator aisleValidator) {
        this.aisleValidator = aisleValidator;
    }

    /**
     * For example, a compartment whose columns include two aisle columns gives 2 + 2 + 1 = 5, and
     * one with no aisle columns gives 3. Columns are checked in the order getColumns() returns
     * them.
     */
    public int getTotalAisleCount(SeatMapData.Compartment compartment) {
        int totalAisleCount = START_SPACING_COUNT;
        try {
            for (SeatMapData.Column column : compartment.getColumns()) {
                if (aisleValidator.isAisleView(column.getCharacteristics())) {
                    totalAisleCount++;
                }
            }
            return totalAisleCount + END_SPACING_AISLE_COUNT;
        } finally {
            // Runs whether the loop returns or throws, so the shared validator is reset after
            // every count and the next compartment does not start from leftover characteristics.
            aisleValidator.clearLastCharacteristics();
        }
    }
}
