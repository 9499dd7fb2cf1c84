package com.quavalor.support.formvalidation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * How the card payment form's number field groups the digits as it is typed: by the issuer the
 * first digits name, cut to the issuer's longest number; the second formatter is the one the form
 * takes when Diners and Discover are one choice.
 */
public class CreditCardFormatterTest {

  private final CreditCardFormatter formatter = new CreditCardFormatter();
  private final CreditCardFormatterV2 merged = new CreditCardFormatterV2();

  @Test
  public void digitsAreGroupedByTheIssuerAndCutToItsLength() {
    assertEquals("4111 1111 1111 1111", formatter.formatCardNumber("4111111111111111"));
    assertEquals("4111 1111 1111 1111", formatter.formatCardNumber("4111 1111 1111 11119"));
    assertEquals("4111 11", formatter.formatCardNumber("4111 11"));
    assertEquals("2221 0000 0000 0009", formatter.formatCardNumber("2221000000000009"));
    assertEquals("3782 822463 10005", formatter.formatCardNumber("378282246310005"));
    assertEquals("3056 930902 5904", formatter.formatCardNumber("30569309025904"));
    assertEquals("3530 1113 3330 0000", formatter.formatCardNumber("3530111333300000"));
    // anything but digits and spaces is left as typed
    assertEquals("4111-1111", formatter.formatCardNumber("4111-1111"));
  }

  @Test
  public void withDinersAndDiscoverAsOneIssuerBothTakeItsGroups() {
    assertEquals("6011 111111 111117", merged.formatCardNumber("6011111111111117"));
    assertEquals("3056 930902 5904", merged.formatCardNumber("30569309025904"));
    assertEquals("3782 822463 10005", merged.formatCardNumber("378282246310005"));
    assertEquals("4111 1111 1111 1111", merged.formatCardNumber("4111111111111111"));
    assertEquals("4111-1111", merged.formatCardNumber("4111-1111"));
  }
}
