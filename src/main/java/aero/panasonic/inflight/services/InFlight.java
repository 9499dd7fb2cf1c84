package aero.panasonic.inflight.services;

import aero.panasonic.inflight.services.appauth.HttpAuthConnection;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import aero.panasonic.inflight.services.utils.Utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Main class, used to interact with the InFlight Services
 */

public class InFlight {

    private static final String TAG = InFlight.class.getSimpleName();
    /**
     * List of possible errors that can be return from the InFlight Services.
     * Use the methods provided to handle or understand the errors.
     */
    public enum Error {
        /**
         * The Android platform version running in this device is not supported by the SDK.
         */
        ERROR_SYSTEM_VERSION_NOT_SUPPORTED,

        /**
         * The device system's date seems to be invalid.
         */
        ERROR_SYSTEM_DATE_INVALID,

        /**
         * The SDK version is not compatible with the version the application requires.
         */
        ERROR_SDK_VERSION_INCOMPATIBLE,

        /**
         * An internal error occurred in the service.
         */
        ERROR_SERVICE_INTERNAL ,

        /**
         * The service is unavailable.
         */
        ERROR_SERVICE_UNAVAILABLE,

        ;

        /**
         * Returns an human friendly message according to the error provided.
         * @param error error sent by the InFlight's Services
         * @return human friendly message
         */
        public static String getErrorMessage(Error error) {
            String strError = "Error code not found.";

            if(error != null) {
                switch (error) {
                    case ERROR_SYSTEM_VERSION_NOT_SUPPORTED:
                        strError = "Android Platform OS version not supported.";
                        break;
                    case ERROR_SYSTEM_DATE_INVALID:
                        strError = "Device Date seems to be invalid.";
                        break;
                    case ERROR_SDK_VERSION_INCOMPATIBLE:
                        strError = "SDK version not compatible";
                        break;
                    case ERROR_SERVICE_INTERNAL:
                    case ERROR_SERVICE_UNAVAILABLE:
                        strError = "service unavailable";
                        break;
                }
            }
            return strError;
        }

        /**
         * Returns an {@link Error} instance according to the error ID provided.
         * @param errorId The error id
         * @return {@link Error} instance
         */
        public static Error getInFlightErrorById(int errorId) {
            return Error.values()[errorId];
        }

        /**
         * Returns the error ID related to the{@link Error} instance provided.
         * @param error The {@link Error} instance.
         * @return The error ID
         */
        public final int getErrorId() {
            return this.ordinal();
        }
    } // end Error

    /**
     * SDK Version name
     */
    private final static String sdkVersionName = Utils.getSdkVersionName();
    private static String PACKAGE_NAME;
    private static String appVersionName;

    // static constructor that initializes other module references
    static {
        HttpAuthConnection.getInstance();
    }

    /**
     * returns the SDK version name currently in use
     *
     * @return sdk version
     */
    public static String getSDKVersion() {
        StringBuilder sb = new StringBuilder(sdkVersionName);
        sb.insert(0, "");
        return "SDK Version: " + sb.toString();
    }

    /**
     * Check if the current device environment and SDK settings are compatible to run the InFlight services.
     *
     * @param context         Application context
     * @param callback        the listener object
     * @param appIdKey        the app id
     * @param sdkVersionRange the range of sdk version that the application support
     * @return true if the compatibility check was successful and false otherwise.
     */
    public boolean checkCompatibility(Context context, String appIdKey, String sdkVersionRange,
                                      IInFlightCallback callback) {
        HttpAuthConnection.getInstance().init(context);
        if (callback != null) {
            // Check if the current system version is supported.
            fail:
            {
                boolean isAllow = Build.VERSION.SDK_INT >= 16;
                if (!isAllow) {
                    callback.onInitServiceFailed(appIdKey, Error.ERROR_SYSTEM_VERSION_NOT_SUPPORTED);
                    return false;
                }
            }
            // Check if the current system date is valid
            fail:
            {
                boolean isValidSystemDate = ServiceUtil.isOnSeatback(context)
                        || System.currentTimeMillis() >= Utils.getSdkBuildTimestamp();
                if (!isValidSystemDate) {
                    callback.onInitServiceFailed(appIdKey, Error.ERROR_SYSTEM_DATE_INVALID);
                    return false;
                }
            }
            // Check if the current sdk version is valid
            fail:
            {
                boolean isVersionCheckOK = sdkVersionName.trim().equalsIgnoreCase(sdkVersionRange.trim());
                if (!isVersionCheckOK) {
                    callback.onInitServiceFailed(appIdKey, Error.ERROR_SDK_VERSION_INCOMPATIBLE);
                    return false;
                }
            }
            //end of checks
            return true;
        }
        return false;
    }

    /**
     * Sets the app id as the airline key.
     *
     * @param context Application context
     * @param appId   id provided for your airline
     */
    public void setAppId(Context context, String appId) {
        Log.v(TAG, "setAppId()");
        HttpAuthConnection.getInstance().setAirlineKey(context.getApplicationContext(), appId);
    }

    public static String getUserAgentString() {
        return getUserAgentString(null);
    }

    /**
     * Get the user agent used by the InFlight SDK
     *
     * @return user agent
     */
    public static String getUserAgentString(Context context) {
        StringBuilder sb = new StringBuilder(128);

        // We simulate Dalvik
        sb.append("Dalvik/");
        sb.append(System.getProperty("java.vm.version"));

        sb.append(" (Linux; U; Android ");
        String version = Build.VERSION.RELEASE;
        sb.append(version.length() > 0 ? version : "1.0");
        if ("".equals(Build.VERSION.CODENAME)) {
            String model = Build.MODEL;
            if (model.length() > 0) {
                sb.append("; ");
                sb.append(model);
            }
        }
        String id = Build.ID;
        if (id.length() > 0) {
            sb.append(" Build/");
            sb.append(id);
        }
        sb.append(") ");

        // InFlight SDK
        sb.append("InFlight/");
        sb.append(getSDKVersion());

        if (context != null) {
            PACKAGE_NAME = getAppLabel(context);
        }
        if (context != null) {
            appVersionName = getAppVersionName(context);
        }
        sb.append(" ").append(PACKAGE_NAME).append("/").append(appVersionName);

        return sb.toString();
    }

    /**
     * Get the version name of the application
     * Returns the version name from the package info.
     */
    private static String getAppVersionName(Context context) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "Invalid App Version";
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * @return The app label given for the currently running application
     */
    private static String getAppLabel(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
        } catch (final PackageManager.NameNotFoundException ignored) {
        }
        return (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "Unknown");
    }
}
