/*
 * Reads the stored profile string, Base64-decodes it, decrypts it with the injected
 * EncryptionProvider and parses the resulting JSON with Gson into a KrisFlyerProfile, whose tier
 * it returns.
 */
package com.quavalor.elibrary.catalogue.data;

import android.util.Base64;

import com.google.gson.Gson;
import com.quavalor.krisflyer.profile.KrisFlyerProfile;
import com.quavalor.reauthentication.EncryptionProvider;

import javax.inject.Inject;

public class KrisFlyerTierReader {

  private EncryptionProvider encryptionProvider;
  private final KrisFlyerProfileStore profileStore;

  @Inject
  public KrisFlyerTierReader(EncryptionProvider encryptionProvider, KrisFlyerProfileStore profileStore) {
    this.encryptionProvider = encryptionProvider;
    this.profileStore = profileStore;
  }

  /**
   * Returns "GUEST" when the stored string is empty or Gson yields no profile; otherwise the
   * profile's tier is returned exactly as stored, so callers see whatever code it holds.
   */
  String readKrisFlyerTier() {
    String tier = "GUEST";
    String profileDataBase64 = profileStore.getProfileData();
    if (!profileDataBase64.isEmpty()) {
      byte[] encryptedProfile = Base64.decode(profileDataBase64, Base64.DEFAULT);
      if (encryptedProfile != null) {
        String json = encryptionProvider.decryptUserProfile(encryptedProfile);
        KrisFlyerProfile krisFlyerProfile = new Gson().fromJson(json, KrisFlyerProfile.class);
        if (krisFlyerProfile != null) {
          tier = krisFlyerProfile.getKfTier();
        }
      }
    }
    return tier;
  }
}
