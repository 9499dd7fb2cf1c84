/*
 * Decides, column by column, where an aisle marker belongs. It remembers the previous column's
 * code so that two aisle columns in a row give only one marker, and callers must clear that memory
 * before each new sequence.
 */
package com.quavalor.seatmap.support;

import javax.inject.Inject;

public class AisleValidator {
    private String lastCharacteristics = "";

    @Inject
    AisleValidator() {
    }

    /**
     * Example: the sequence "A", "A", "A" gives true, false, true, because a false result resets
     * the memory to empty.
     */
    public boolean isAisleView(String columnCharacteristics) {
        if (!lastCharacteristics.equals("A")
                && !lastCharacteristics.equals("WA")
                && (columnCharacteristics.equals("A")
                || columnCharacteristics.equals("WA"))) {
            lastCharacteristics = columnCharacteristics;
            return true;
        }

        lastCharacteristics = "";
        return false;
    }

    public void clearLastCharacteristics() {
        lastCharacteristics = "";
    }
}
