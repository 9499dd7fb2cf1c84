package com.quavalor.support.formvalidation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The format rules the form fields check their text against (an empty field is left to the
 * fields' own empty check).
 */
public class FormValidationMatcherFactoryTest {
    private final FormValidationMatcherFactory matchers = new FormValidationMatcherFactory();

    @Test
    public void lettersDigitsAndSpacesFormatTakesNothingElse() throws Exception {
        assertTrue(matchers.matchAlphanumericWithSpaceOnly().apply("Block 12 Orchard Road"));
        assertTrue(matchers.matchAlphanumericWithSpaceOnly().apply(""));
        assertFalse(matchers.matchAlphanumericWithSpaceOnly().apply("12-B"));
        assertFalse(matchers.matchAlphanumericWithSpaceOnly().apply("Caf\u00e9"));
        // The plain alphanumeric format refuses the space that this one takes.
        assertFalse(matchers.matchAlphaNumericOnly().apply("Block 12"));
    }

    @Test
    public void mobileNumberIsSevenToFifteenDigits() {
        assertTrue(matchers.matchValidMobileNumberFormat("91234567"));
        assertTrue(matchers.matchValidMobileNumberFormat("1234567"));
        assertTrue(matchers.matchValidMobileNumberFormat("123456789012345"));
        assertFalse(matchers.matchValidMobileNumberFormat("123456"));
        assertFalse(matchers.matchValidMobileNumberFormat("1234567890123456"));
        assertFalse(matchers.matchValidMobileNumberFormat("9123 4567"));
        assertFalse(matchers.matchValidMobileNumberFormat("+6591234567"));
        assertFalse(matchers.matchValidMobileNumberFormat(""));
        assertFalse(matchers.matchValidMobileNumberFormat(null));
    }
}
