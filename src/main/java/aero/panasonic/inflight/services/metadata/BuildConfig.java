package aero.panasonic.inflight.services.metadata;

/**
 * Generated class holding constant information about the build
 */
@SuppressWarnings("ALL")
public final class BuildConfig {
    /**
     * Debug build flag
     */
    public static final boolean DEBUG = false;

    /**
     * Application ID
     */
    public static final String APPLICATION_ID = "aero.panasonic.inflight.services.metadata";

    /**
     * Build Type
     */
    public static final String BUILD_TYPE = "rack";


    /**
     * Using the emulator environment?
     */
    public static final boolean IS_EMULATOR_VERSION = false;

    public static final String FLAVOR = "";

    /**
     * Version Name
     */
    public static final String VERSION_NAME = "03.91.00.1";
    /**
     * Version Code
     */
    public static final int VERSION_CODE = -1;

    /**
     * Version
     */
    public static final String VERSION = VERSION_NAME;

    /**
     * Build Time
     */
    public static final long BUILD_TIME = 1501285015642L;
}
