package com.quavalor.support.version;

import javax.inject.Inject;

public class VersionNameConverter {
  @Inject
  public VersionNameConverter() {
  }

  /**
   * Convert a version string to a Version object.
   *
   * <p>Supports major.minor.patch format, where minor and patch is optional. Segments that are not
   * numbers become 0.
   *
   * <p>
   * e.g.: "1" will become Version with major: 1 minor: 0 patch: 0 e.g.: "4.512" will become Version
   * with major: 4 minor: 512 patch: 0 e.g.: "1.Cool.0" will become Version with major: 1 minor: 0
   * patch: 0 e.g.: "1.0.100be" will become Version with major: 1 minor: 0 patch 0
   *
   * @param versionName The version name to convert
   * @return A parsed version
   */
  public Version getVersion(String versionName) {
    // split takes a regex, so the dot is escaped. An empty string yields one empty segment, which
    // parses to 0. A null versionName throws NullPointerException.
    String[] versionSegments = versionName.split("\\.");

    int majorVersion, minorVersion, patchVersion;

    majorVersion = versionSegments.length > 0 ? parseVersionSegment(versionSegments[0]) : 0;
    minorVersion = versionSegments.length > 1 ? parseVersionSegment(versionSegments[1]) : 0;
    patchVersion = versionSegments.length > 2 ? parseVersionSegment(versionSegments[2]) : 0;

    return new Version(majorVersion, minorVersion, patchVersion);
  }

  /**
   * Converts a Version object to a version string.
   *
   * @param version The version object to convert
   * @return The version string
   */
  public String getVersionName(Version version) {
    if (version == null) {
      return null;
    }

    return version.getMajor() + "." + version.getMinor() + "." + version.getPatch();
  }

  private int parseVersionSegment(String segment) {
    try {
      // A leading sign is accepted, so "-1" becomes -1. Values beyond int range throw and so
      // become 0.
      return Integer.parseInt(segment);
    } catch (NumberFormatException e) {

      return 0;
    }
  }
}
