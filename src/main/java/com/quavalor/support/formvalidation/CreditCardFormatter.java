/*
 * Formats a card number typed as digits and spaces into space-separated groups for the detected
 * card type. formatCardNumber returns any other input unchanged. getCardType tests the number,
 * with spaces removed, against each CreditCardPattern's regexes and prefixes in a fixed order,
 * falling back to INVALID_CARD. format then strips the spaces, truncates to the pattern's longest
 * length, and lays the digits out in the pattern's block sizes.
 */
package com.quavalor.support.formvalidation;

import com.quavalor.support.formvalidation.creditcard.CreditCardPattern;

import java.util.List;

import javax.inject.Inject;

public class CreditCardFormatter {

  private String separator = " ";

  @Inject
  public CreditCardFormatter() {

  }

  public String formatCardNumber(String input) {
    // A null input throws here, while an empty string passes the check and is formatted.
    if (!input.matches("^[0-9 ]*$")) return input;
    return format(getCardType(input), input);
  }

  private String format(CreditCardPattern cardType, String src) {
    int[] block = cardType.getBlock();
    src = src.replace(separator, "");
    int index = 0;
    StringBuilder builder = new StringBuilder();
    String srcStr = getCardNumber(src, cardType.getLengths());
    char[] charsSrc = srcStr.toCharArray();

    // Every block appends a separator even after the digits run out, and trim removes the trailing
    // ones. Example with blocks [4, 4, 4, 4] and digits 123456: the first block gives "1234 ", the
    // second appends "56 ", the last two add only spaces, and trim leaves "1234 56".
    for (int offset : block) {
      for (int i = 0; i < offset; i++) {
        if (index < srcStr.length()) {
          builder.append(charsSrc[index]);
        }
        index++;
      }
      builder.append(separator);
    }

    return builder.toString().trim();
  }

  private CreditCardPattern getCardType(String src) {
    src = src.replace(separator, "").trim();

    // The first type whose regex or prefix matches wins, so a number that fits several patterns
    // takes the earliest one checked here.
    if (isRegexMatched(src, CreditCardPattern.VISA.getRegexps())
        || isStartWith(src, CreditCardPattern.VISA.getStartWiths())) {
      return CreditCardPattern.VISA;
    }

    if (isRegexMatched(src, CreditCardPattern.MASTER_CARD.getRegexps())
        || isStartWith(src, CreditCardPattern.MASTER_CARD.getStartWiths())) {
      return CreditCardPattern.MASTER_CARD;
    }

    if (isRegexMatched(src, CreditCardPattern.DINERS_CARD.getRegexps())
        || isStartWith(src, CreditCardPattern.DINERS_CARD.getStartWiths())) {
      return CreditCardPattern.DINERS_CARD;
    }

    if (isRegexMatched(src, CreditCardPattern.JAPANESE_CARD.getRegexps())
        || isStartWith(src, CreditCardPattern.JAPANESE_CARD.getStartWiths())) {
      return CreditCardPattern.JAPANESE_CARD;
    }

    if (isRegexMatched(src, CreditCardPattern.AMEX_CARD.getRegexps())
        || isStartWith(src, CreditCardPattern.AMEX_CARD.getStartWiths())) {
      return CreditCardPattern.AMEX_CARD;
    }

    return CreditCardPattern.INVALID_CARD;
  }

  private boolean isStartWith(String src, List<Integer> prefixes) {
    for (Integer pre : prefixes) {
      // Each prefix is compared as the integer's decimal text, so a prefix with a leading zero
      // cannot be expressed.
      if (src.startsWith("" + pre)) {
        return true;
      }
    }
    return false;
  }

  // Truncates the number to the longest allowed length when it exceeds it
  private String getCardNumber(String number, List<Integer> lengths) {
    // Scanning from the end finds the longest length only if the list is ascending. Example:
    // lengths [13, 16] cut 17 digits to 16. Input not longer than the longest length is returned whole.
    for (int i = lengths.size() - 1; i >= 0; i--) {
      int len = lengths.get(i);
      if (number.length() >= len) {
        if (i == lengths.size() - 1) number = number.substring(0, len);
        break;
      }
    }
    return number;
  }

  private boolean isRegexMatched(String src, String[] regexps) {
    for (String regex : regexps) {
      // String.matches needs the whole string to match, not just part of it.
      if (src.matches(regex)) return true;
    }
    return false;
  }

}
