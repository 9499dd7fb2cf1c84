/*
 * Parses hand-written JSON with Gson into the API response classes, runs each through its mapper,
 * and checks the resulting app models. Both tests follow the same parse-then-map path. The only
 * shared state is the Gson instance, which keeps nothing from one parse to the next, so the tests
 * do not depend on their order.
 */
package com.quavalor.krisflyer;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.quavalor.krisflyer.ecard.KrisFlyerECard;
import com.quavalor.krisflyer.ecard.KrisFlyerECardMapper;
import com.quavalor.krisflyer.ecard.KrisFlyerTierType;
import com.quavalor.krisflyer.profile.KrisFlyerProfile;
import com.quavalor.krisflyer.profile.KrisFlyerProfileMapper;
import com.quavalor.msl.krisflyer.ecard.KrisFlyerProfileECardResponse;
import com.quavalor.msl.krisflyer.profile.KrisFlyerProfileResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The member's profile and membership card as the API sends them, read with the app's own models
 * and turned into what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberProfileMappingTest {

  /**
   * Reused by both tests. Each test builds its own mapper, so no mapping state carries over.
   */
  private final Gson gson = new Gson();

  @Test
  public void theProfileKeepsItsContactsAndNomineesAndFillsWhatIsMissing() {
    // Only some profile fields are given, so the asserts below can check both the copied values
    // and the defaults for the rest.
    String json = "{\"firstName\":\"Mei\",\"lastName\":\"Tan\",\"title\":\"MS\",\"kfTier\":\"Q\","
        + "\"kfMiles\":41250,\"emailAddress\":\"mei.tan@example.com\","
        + "\"frequentFlyerInfo\":{\"airlineCode\":\"SQ\",\"membershipNumber\":\"8812345678\"},"
        + "\"contactDetails\":[{\"type\":\"M\",\"countryCode\":\"65\",\"phoneNumber\":\"91234567\"}],"
        + "\"nominees\":[{\"title\":\"MR\",\"firstName\":\"Wei\",\"lastName\":\"Tan\",\"nomineeId\":2}]}";
    KrisFlyerProfile profile =
        new KrisFlyerProfileMapper().toProfile(gson.fromJson(json, KrisFlyerProfileResponse.class));

    assertEquals("Mei", profile.getFirstName());
    assertEquals(41250L, profile.getKfMiles());
    assertEquals("8812345678", profile.getFrequentFlyerInfo().getMembershipNumber());
    // The API names the dialling code countryCode.
    assertEquals("65", profile.getContactDetails().get(0).getDialingCode());
    assertEquals("M", profile.getContactDetails().get(0).getType());
    assertEquals("Wei", profile.getNominees().get(0).getFirstName());
    assertEquals(Integer.valueOf(2), profile.getNominees().get(0).getNomineeId());
    // Fields the response leaves out arrive empty, never null.
    assertEquals("", profile.getDateOfBirth());
    assertEquals("", profile.getAddress().getCity());
    assertEquals("", profile.getPassportInfo().getPassportNumber());
    // A missing timestamp comes back as -1, not 0, unlike the empty strings used for missing text.
    assertEquals(-1L, profile.getLastUpdated());
  }

  @Test
  public void theCardTakesItsTierFromTheCodeAndItsServicesFromTheList() {
    // tierDisclaimer is left out so that its empty default can be checked below.
    String json = "{\"firstName\":\"Mei\",\"lastName\":\"Tan\",\"kfNumber\":\"8812345678\","
        + "\"kfMiles\":41250,\"tierCode\":\"Q\",\"qrCodeData\":\"KF8812345678\",\"tierValue\":25000,"
        + "\"kfServices\":[{\"name\":\"Service centre\",\"contact\":\"+65 6789 8188\"}],\"lastUpdated\":1700000000000}";
    KrisFlyerECard card =
        new KrisFlyerECardMapper().map(gson.fromJson(json, KrisFlyerProfileECardResponse.class));

    // The tier string "Q" becomes the enum constant of the same name.
    assertEquals(KrisFlyerTierType.Q, card.getTierCode());
    assertEquals("KF8812345678", card.getQrCodeData());
    assertEquals(25000L, card.getTierValue());
    assertEquals("Service centre", card.getKfServices().get(0).getName());
    assertEquals(1700000000000L, card.getLastUpdated());
    assertEquals("", card.getTierDisclaimer());

    // An unknown or missing tier code is the base tier.
    KrisFlyerECard baseTier = new KrisFlyerECardMapper().map(
        gson.fromJson("{\"kfNumber\":\"8800000001\",\"tierCode\":\"X\"}", KrisFlyerProfileECardResponse.class));
    // "X" matches no tier constant, so the mapper falls back to K rather than failing.
    assertEquals(KrisFlyerTierType.K, baseTier.getTierCode());
    // With kfMiles absent, the miles default to 0. Compare the profile's -1 for a missing
    // lastUpdated.
    assertEquals(0L, baseTier.getKfMiles());
  }
}
