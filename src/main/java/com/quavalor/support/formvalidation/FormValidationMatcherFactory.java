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
    // The hyphen sits last, so it stays literal inside the character class.
    return matchOnlySpecifiedSpecialCharacters("#'/_-");
  }

  /**
   * The characters go into a character class unescaped, so ']', '\\' or '^' change the pattern.
   * Whitespace of any kind is removed before matching.
   */
  public Function<CharSequence, Boolean> matchOnlySpecifiedSpecialCharacters(
      String specialCharacters) {
    return sequence -> {
      String input = sequence.toString().replaceAll("\\s+", "");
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

  public Function<CharSequence, Boolean> matchNumericOnly() {
    return sequence -> sequence.length() == 0 || Pattern.matches("^[0-9]*$", sequence);
  }

  private Function<CharSequence, Boolean> matchRegex(String expresion) {
    return sequence -> Pattern.matches(expresion, sequence);
  }
}
