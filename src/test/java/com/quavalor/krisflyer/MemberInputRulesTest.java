/*
 * Exercises the sign-in helper's input checks and the password encoder on a Robolectric device.
 * The assertions sit at each edge of the rules: PIN length and digits, password length and
 * character kinds, username forms, and one fixed encoding.
 */
package com.quavalor.krisflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavalor.krisflyer.auth.PasswordEncoder;
import com.quavalor.krisflyer.auth.PinEncoder;
import com.quavalor.krisflyer.ui.login.support.LoginSupportHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the sign-in and password screens hold for what a member types, and the form in which a
 * password goes to the sign-in and password endpoints.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberInputRulesTest {

  /**
   * The helper is built with no arguments, so these checks depend only on the strings passed in.
   */
  private final LoginSupportHelper rules = new LoginSupportHelper();

  @Test
  public void aPinIsSixDigits() {
    assertTrue(rules.isValidPin("123456"));
    // Five digits, seven digits and a letter in sixth place are each refused, which pins the PIN
    // at exactly six digits.
    assertFalse(rules.isValidPin("12345"));
    assertFalse(rules.isValidPin("1234567"));
    assertFalse(rules.isValidPin("12345a"));
    assertTrue(rules.isNumeric("8812345678"));
    assertFalse(rules.isNumeric(""));
  }

  @Test
  public void aComplexPasswordNeedsEightCharactersOfEveryKindAndNoSpace() {
    assertTrue(rules.isValidPassword("Passw0rd!"));
    // Each refused case drops one rule from the accepted sample: length (four characters),
    // uppercase, lowercase, digit, symbol, and then no space.
    assertFalse(rules.isValidPassword("Pa0!"));
    assertFalse(rules.isValidPassword("password0!"));
    assertFalse(rules.isValidPassword("PASSWORD0!"));
    assertFalse(rules.isValidPassword("Password!!"));
    assertFalse(rules.isValidPassword("Password00"));
    assertFalse(rules.isValidPassword("Pass w0rd!"));
  }

  @Test
  public void aMemberSignsInWithTheMembershipNumberOrAnEmailAddress() {
    assertTrue(rules.isValidUsername("8812345678"));
    assertTrue(rules.isValidUsername("member@example.com"));
    // An address with nothing after the domain name is refused, and so is a membership number
    // split by a space.
    assertFalse(rules.isValidUsername("member@example"));
    assertFalse(rules.isValidUsername("88123 45678"));
  }

  @Test
  public void theEncodedPasswordIsTheReversedRot13TextInBase64() {
    PasswordEncoder encoder = new PasswordEncoder(new PinEncoder());
    // Trim lets the test ignore any surrounding whitespace in the encoder's output, so only the
    // encoded characters are compared.
    assertEquals("IXFlMGpmZm5D", encoder.encode("Passw0rd!").trim());
  }
}
