package aero.panasonic.inflight.services.flightdata;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "aero.panasonic.inflight.services.flightdata";
  public static final String BUILD_TYPE = "rack";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "03.91.00.1";
  public static final boolean IS_EMULATOR_VERSION = false;
  public static final String VERSION = "03.91.00.1";
  public static final long BUILD_TIME = 1501285015642L;
}
