package com.ralnevio.documentreader.api.results;

import java.util.HashMap;
import java.util.Map;

/**
 * The value of a text field as one source (MRZ, visual zone, barcode, RFID chip) gave it.
 */
public class DocumentReaderValue {

    /**
     * Source of the value: 3 MRZ, 17 visual zone, 18 barcode, 102 RFID chip.
     */
    public int sourceType;

    /**
     * The value, with line breaks where the document has them.
     */
    public String value;

    /**
     * The value as the document holds it, where it differs from value.
     */
    public String originalValue;

    /**
     * Result of the value's own checks (check digits and the like).
     */
    public int validity;

    /**
     * Result of the comparison with the same field of each other source, by source type.
     */
    public Map<Integer, Integer> comparison = new HashMap<>();
}
