/*
 * Supplies RxJava Function predicates that report whether text fits a given format, for use with
 * map on text streams. Most predicates treat an empty sequence as valid, so a field's presence has
 * to be checked separately. matchOnlyEnglishAlphabet and matchOnlySpecifiedSpecialCharacters
 * accept empty input only because their patterns allow zero characters.
 * matchValidMobileNumberFormat returns a plain boolean and rejects null.
 */
package com.quavalor.support.formvalidation;

import io.reactivex.functions.Function;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class FormValidationMatcherFactory {

  @Inject
  public FormValidationMatcherFactory() {
  }

  public Function<CharSequence, Boolean> matchOnlyEnglishAlphabet() {
    return matchRegex("^[A-Za-z ]*$");
  }

  public Function<CharSequence, Boolean> matchOnlySpecifiedSpecialCharacters() {
    // The default allowed set is #, apostrophe, slash, underscore and hyphen, on top of letters,
    // digits and space.
    return matchOnlySpecifiedSpecialCharacters("#'/_-");
  }

  public Function<CharSequence, Boolean> matchOnlySpecifiedSpecialCharacters(
      String specialCharacters) {
    return sequence -> {
      // All whitespace is removed before matching, so tabs and newlines pass even though the class
      // lists only a space.
      String input = sequence.toString().replaceAll("\\s+", "");
      // specialCharacters is placed inside a regex character class without escaping, so it must be
      // literal there; a hyphen is literal only at the end, as in the default. The pattern is
      // compiled again on every evaluation.
      return Pattern.compile("^[A-Za-z0-9 " + specialCharacters + "]*$").matcher(input).matches();
    };
  }


  public Function<CharSequence, Boolean> matchEmailForRtc5322() {
    return sequence -> sequence.length() == 0 || Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+")
        .matcher(sequence)
        .matches();
  }

  public Function<CharSequence, Boolean> matchAlphaNumericOnly() {
    return sequence -> sequence.length() == 0 || Pattern.matches("^[A-Z0-9a-z]*$", sequence);
  }

  public Function<CharSequence, Boolean> matchAlphanumericWithSpaceOnly() {
    return sequence -> sequence.length() == 0 || Pattern.matches("^[A-Z0-9a-z ]*$", sequence);
  }

  public Function<CharSequence, Boolean> matchNumericOnly() {
    return sequence -> sequence.length() == 0 || Pattern.matches("^[0-9]*$", sequence);
  }

  /**
   * A membership number: ten digits.
   */
  public Function<CharSequence, Boolean> matchNumericForKFNumber() {
    return sequence -> sequence.length() == 0 || Pattern.matches("^[0-9]{10}$", sequence);
  }

  /**
   * At least 8 letters and digits, with an upper-case letter, a lower-case letter and a digit,
   * and no other character.
   */
  public Function<CharSequence, Boolean> matchPasswordWithNoSpecialCharacter() {
    return sequence -> sequence.length() == 0
        || Pattern.matches("^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])[A-Za-z0-9]{8,}$", sequence);
  }

  /**
   * At least 8 characters and no space, with an upper-case letter, a lower-case letter, a digit and
   * a special character.
   */
  public Function<CharSequence, Boolean> matchPassword() {
    return sequence -> sequence.length() == 0
        || Pattern.matches("^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])(?=.*[^A-Za-z0-9\\s])\\S{8,}$", sequence);
  }

  /**
   * A mobile number: 7 to 15 digits and nothing else.
   */
  public boolean matchValidMobileNumberFormat(String mobileNumber) {
    return mobileNumber != null
        && Pattern.matches(RegexValidation.DIGIT_BETWEEN_7_TO_15_PATTERN, mobileNumber);
  }

  private Function<CharSequence, Boolean> matchRegex(String expresion) {
    // Unlike most predicates here, an empty sequence passes only if the given pattern itself
    // accepts it.
    return sequence -> Pattern.matches(expresion, sequence);
  }
}
