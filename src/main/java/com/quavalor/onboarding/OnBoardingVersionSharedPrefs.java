/*
 * Stores and reads back one Version in a SharedPreferences file under a single key, turning it to
 * and from a string through the VersionNameConverter. persist writes the name, getVersion parses
 * it back, and clear empties the whole preferences file.
 */
package com.quavalor.onboarding;

import android.content.SharedPreferences;

import com.quavalor.support.version.Version;
import com.quavalor.support.version.VersionNameConverter;

import javax.inject.Inject;
import javax.inject.Named;

public class OnBoardingVersionSharedPrefs {

  /**
   * The sole key this class reads or writes.
   */
  private final static String MARKETING_VERSION_NAME = "marketing_version_name_for_onboarding";
  private final SharedPreferences sharedPreferences;
  private final VersionNameConverter versionNameParser;

  @Inject
  public OnBoardingVersionSharedPrefs(@Named("OnBoardingVersionSharedPrefs") SharedPreferences sharedPreferences, VersionNameConverter versionNameParser) {
    this.sharedPreferences = sharedPreferences;
    this.versionNameParser = versionNameParser;
  }

  /**
   * apply() commits in the background, so a getVersion made right after still sees the new value
   * in memory, though the disk write may not yet be done.
   */
  void persist(Version version) {
    sharedPreferences
            .edit()
            .putString(MARKETING_VERSION_NAME, versionNameParser.getVersionName(version))
            .apply();
  }

  /**
   * Removes every key in this preferences file, not only the version key.
   */
  public void clear() {
    sharedPreferences
            .edit()
            .clear()
            .apply();
  }

  /**
   * Returns null when no name has ever been stored or after clear(); otherwise returns whatever
   * the converter parses from the stored name.
   */
  public Version getVersion(){
    String versionName = sharedPreferences.getString(MARKETING_VERSION_NAME, null);
    if(versionName!=null){
      return versionNameParser.getVersion(versionName);
    }else{
      return null;
    }
  }

}
