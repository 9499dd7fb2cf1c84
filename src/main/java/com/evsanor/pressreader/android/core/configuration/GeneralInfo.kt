/*
 * Collects device and app identity in one injected singleton: OS, model, package and version
 * strings, a device id with a derived user name and password, an affiliation value and an
 * advertising id. The constructor does all setup in a fixed order. It reads the package version,
 * resource flags and preferences, recovers an affiliation for preinstalled builds, and loads the
 * stored id algorithm. It then detects an app update and finally picks a device id and derives
 * credentials. The id and affiliation live in the preferences file named by
 * AppConfiguration.databaseName, but the id is written there only when saveDeviceId is called.
 */
package com.evsanor.pressreader.android.core.configuration

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.NDWrapper
import com.evsanor.pressreader.android.permissions.PermissionHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.File
import java.io.FilenameFilter
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipFile
import com.evsanor.pressreader.android.network.config.GeneralAppInfo
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Constructed once by injection; every field below is filled during construction, apart from aAId,
 * which arrives later.
 */
@Singleton
class GeneralInfo @Inject @SuppressLint("HardwareIds", "CheckResult") constructor(private val context: Context) : GeneralAppInfo {

    /**
     * Set on the main thread once the background lookup in init finishes; stays null if Play
     * services are unavailable or the lookup fails.
     */
    var aAId: String? = null
    /**
     * After init this holds the chosen id, possibly with the package name appended by
     * createDeviceCredentials.
     */
    override var deviceId: String? = null
        private set

    /**
     * Lowercase hex MD5, always 32 characters when set; stays null if MD5 is unavailable.
     */
    var devicePassword: String? = null
        private set

    /**
     * USER_NAME_PREFIX followed by deviceId, so an id "abc" gives "android_abc".
     */
    var deviceUserName: String? = null
        private set
    @SuppressLint("HardwareIds")
    val androidId: String?
    override val androidOsVersion: String = Build.VERSION.RELEASE
    val systemManufacturer: String = Build.MANUFACTURER
    override val systemModel: String = Build.MODEL
    val packageName: String = context.packageName
    /**
     * versionName, or "7.0" when it is missing or the package lookup fails.
     */
    override var appVersion: String
    /**
     * Stays -1 if the package lookup fails, and update detection then compares against -1.
     */
    private var appVersionCode: Long = -1
    val codeVersion: String = "7.0"
    val networkOperatorName: String
    /**
     * Rank of the id source (0 none, 1 IMEI, 3 ANDROID_ID, 5 UUID); initDeviceId only tries
     * sources ranked above this value.
     */
    var deviceIdAlgorithm: Int = 0
        private set
    private var affiliate: String
    private val pref: SharedPreferences
    val serviceName: String
    private val addDeviceId: Boolean
    private val isUserIdPackageAppend: Boolean

    /**
     * String.hashCode of the id, so it can be negative; 0 when there is no id.
     */
    val clientNumber: Int
        get() = if (deviceId == null) 0 else deviceId!!.hashCode()
    var isApplicationUpdate: Boolean = false
        private set
    /**
     * Agent-style string built from the code version, OS release, manufacturer/model, and
     * package/app version.
     */
    val pressReaderBrowserString: String

    /**
     * versionName/versionCode on the first line and the package name on the second, formatted with
     * Locale.US.
     */
    val fullVersion: String

    init {

        // The advertising id call blocks, so it runs on the computation scheduler; errors are only
        // logged.
        if (isGooglePlayServicesAvailable) {
            Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context).id }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ id -> this.aAId = id
                    }, { e -> Timber.e(e) })
        }

        val pInfo: PackageInfo
        try {
            pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // versionCode is read as an int and widened to fit appVersionCode.
            appVersion = pInfo.versionName ?: "7.0"
            appVersionCode = pInfo.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
            appVersion = "7.0"
        }

        // When true, createDeviceCredentials appends "_" plus the package name; this flag wins
        // over the one two lines below.
        addDeviceId = context.resources.getBoolean(R.bool.device_id_includes_package)
        affiliate = context.resources.getString(R.string.affiliation_postloaded)
        // toBoolean is true only for "true" in any case; any other resource text counts as false.
        isUserIdPackageAppend = context.getString(R.string.user_id_package_append).toBoolean()
        pref = context.getSharedPreferences(AppConfiguration.databaseName, Context.MODE_PRIVATE)
        androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        networkOperatorName = telephonyManager.networkOperatorName
        serviceName = context.getString(R.string.service_name)
        // Must run after pref is assigned, because it reads savedAffiliation. It must also run
        // after affiliate is read from resources, which it may replace.
        restorePreinstalledAffilation(context)

        // Must be loaded before initDeviceId, which skips every source ranked at or below it.
        deviceIdAlgorithm = pref.getInt("DeviceId.Algorithm", DEVICE_ID_NONE)

        initIsApplicationUpdate()
        initDeviceId()

        // Placed after the version lookup, so it uses the resolved appVersion.
        pressReaderBrowserString = String.format("PressReader/%s (Android %s; %s/%s) %s/%s", codeVersion, Build.VERSION.RELEASE, systemManufacturer, systemModel, packageName, appVersion)

        fullVersion = String.format(Locale.US, "%s/%s\n%s", appVersion, appVersionCode, packageName)
    }

    /**
     * Appends the package name only when the id does not already contain it. This way an id saved
     * with the suffix and later reloaded does not gain a second one. For example, "abc" with
     * package "p.q" becomes "abc_p.q" or "abc.p.q", depending on the flags.
     */
    private fun createDeviceCredentials() {
        if (deviceId != null && deviceId?.contains(packageName.toString()) == false) {
            if (addDeviceId) {
                deviceId = deviceId + "_" + packageName
            } else if (isUserIdPackageAppend) {
                deviceId = deviceId + "." + packageName
            }
        }
        deviceUserName = USER_NAME_PREFIX + deviceId
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update((SECRET_WORD + deviceUserName).toByteArray())
            val byteData = digest.digest()
            // BigInteger drops leading zero bits, so a digest starting with byte 0x0A prints as 31
            // hex digits.
            val hexadecimalString = BigInteger(1, byteData).toString(16)
            if (hexadecimalString.length == byteData.size * 2) {
                devicePassword = hexadecimalString
            } else {
                val builder = StringBuilder(byteData.size * 2)
                // Prepends (32 - length) zeros, e.g. one '0' for a 31-digit string.
                for (i in byteData.size * 2 - hexadecimalString.length downTo 1) {
                    builder.append('0')
                }
                builder.append(hexadecimalString)
                devicePassword =  builder.toString()
            }
        } catch (ex: NoSuchAlgorithmException) {
            Timber.tag(GeneralInfo::class.java.name).e(ex, "MD5 algorythm is not supported")
        }

    }

    /**
     * If the build key exists, an update means the stored version code differs, e.g. stored 41
     * against current 42. Without the key, a previously stored device id counts as an update. The
     * current code is then always recorded.
     */
    private fun initIsApplicationUpdate() {
        val sharedPreferences = context.getSharedPreferences("update_detection", Context.MODE_PRIVATE)
        isApplicationUpdate =
                if (sharedPreferences.contains(PREF_LAST_KNOWN_APP_BUILD_VERSION)) {
                    sharedPreferences.getLong(PREF_LAST_KNOWN_APP_BUILD_VERSION, -10) != appVersionCode
                } else {
                    pref.getString("DeviceId.Value", null) != null
                }
        val editPref = sharedPreferences.edit()
        editPref.putLong(PREF_LAST_KNOWN_APP_BUILD_VERSION, appVersionCode)
        editPref.apply()
    }

    /**
     * Queried on each access; only ConnectionResult.SUCCESS counts as available.
     */
    private val isGooglePlayServicesAvailable: Boolean
        get() {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
            return status == ConnectionResult.SUCCESS
        }

    /**
     * Rejects ids made only of zeros and leading/trailing characters up to space, and "unknown" in
     * any case. For example, "000000000000000" becomes empty after the replace and trim.
     */
    private fun isValidDeviceId(): Boolean {
        if (deviceId == null) return false
        val deviceIdNZ = deviceId?.replace('0', ' ')?.trim { it <= ' ' } ?: return false
        return !(deviceIdNZ.isEmpty() || deviceIdNZ.equals("unknown", ignoreCase = true))
    }

    /**
     * A saved affiliation is used as stored. Otherwise an updated system app looks in /system/app
     * for the APK with its own package name and reads that APK's affiliation_postloaded string. If
     * that fails, it reads the first line of assets/affiliation_system.txt from the candidate
     * archives. A non-updated system app takes affiliation_preloaded from its own resources.
     */
    private fun restorePreinstalledAffilation(context: Context) {
        // The filter lambda below assigns into this holder's value, which is how a found
        // affiliation leaves the lambda.
        val lastDetectedAffilate = NDWrapper(pref.getString("savedAffiliation", null))
        if (TextUtils.isEmpty(lastDetectedAffilate.value)) {
            try {
                val pm = context.packageManager
                val appInfo = pm.getApplicationInfo(context.packageName, PackageManager.MATCH_DISABLED_UNTIL_USED_COMPONENTS)
                if (appInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0) {
                    val eFileNames = File("/system/app").list(FilenameFilter { dir, name ->
                        if (name.endsWith(".apk") && TextUtils.isEmpty(lastDetectedAffilate.value)) {
                            val pkg = pm.getPackageArchiveInfo(File(dir, name).absolutePath, 0)
                            if (pkg != null && pkg.packageName == context.packageName) {
                                try {
                                    pkg.applicationInfo.sourceDir = File(dir, name).absolutePath
                                    pkg.applicationInfo.publicSourceDir = pkg.applicationInfo.sourceDir
                                    val resources = pm.getResourcesForApplication(pkg.applicationInfo)
                                    val affId = resources.getIdentifier("affiliation_postloaded", "string", pkg.packageName)
                                    lastDetectedAffilate.value = resources.getString(affId)
                                    // Found, so this file is left out of the fallback list.
                                    return@FilenameFilter false
                                } catch (ex: Exception) {

                                    Timber.e(ex)
                                }

                                // Matching APK whose resources could not be read; it is listed so
                                // the zip fallback can try it.
                                return@FilenameFilter true
                            }
                        }
                        false
                    })
                    if (TextUtils.isEmpty(lastDetectedAffilate.value) && eFileNames != null) {
                        var zipFile: ZipFile? = null
                        var bufReader: BufferedReader? = null
                        try {
                            for (name in eFileNames) {
                                // Closes the previous archive before opening the next one; the
                                // finally block closes the last one.
                                zipFile?.close()
                                zipFile = ZipFile(File("/system/app", name).absolutePath)
                                val entry = zipFile.getEntry("assets/affiliation_system.txt")
                                if (entry != null) {
                                    bufReader = BufferedReader(InputStreamReader(zipFile.getInputStream(entry)))
                                    lastDetectedAffilate.value = bufReader.readLine()
                                    // Only the first archive that has the asset is read.
                                    break
                                }
                            }
                        } catch (ex: Exception) {
                            Timber.e(ex)
                        } finally {
                            if (bufReader != null) {
                                try {
                                    bufReader.close()
                                } catch (ex: IOException) {
                                    Timber.e(ex)
                                }
                            }
                            if (zipFile != null) {
                                try {
                                    zipFile.close()
                                } catch (ex: IOException) {
                                    Timber.e(ex)
                                }
                            }
                        }
                    }
                } else if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                    // Not persisted, so this branch runs again on each launch.
                    affiliate = context.getString(R.string.affiliation_preloaded)
                }
                if (!TextUtils.isEmpty(lastDetectedAffilate.value)) {
                    // Persisting here lets later launches take the saved-value branch and skip the
                    // scan.
                    setAffiliation(lastDetectedAffilate.value ?: "")
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

        } else {
            affiliate = lastDetectedAffilate.value ?: ""
        }
    }

    /**
     * Returns the SHA-1 of the first signing certificate as lowercase hex, two digits per byte.
     * Returns null when there are no signatures or the lookup or digest fails.
     */
    fun getSHA1(): String? {
        try {
            val info = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            if (info.signatures.isNotEmpty()) {
                val signature = info.signatures[0]
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hexString = StringBuffer()
                val digest = md.digest()
                for (i in digest.indices) {
                    val bit = digest[i]
                    // Masking keeps negative bytes in 0..255, e.g. -1 becomes ff rather than
                    // ffffffff.
                    var intVal = 0xff and bit.toInt()
                    val string = Integer.toHexString(intVal)
                    hexString.append(if (string.length == 1) "0" else "").append(string)
                }
                return hexString.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e)
        }

        return null
    }

    /**
     * Reuses a valid stored id whatever its source. Otherwise it tries IMEI, ANDROID_ID and then a
     * random UUID, each only if ranked above the stored algorithm. For example, stored algorithm 3
     * with an invalid value goes straight to a UUID. It returns the final rank, and the result is
     * persisted only by a later saveDeviceId.
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    fun initDeviceId(): Int {
        deviceId = pref.getString("DeviceId.Value", null)
        if (deviceId != null && isValidDeviceId()) {
            createDeviceCredentials()
            return deviceIdAlgorithm
        }

        if (deviceIdAlgorithm < DEVICE_ID_IMEI) {
            // IMEI needs the telephony feature and READ_PHONE_STATE; a SecurityException is logged
            // and the method falls through to ANDROID_ID.
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) && PermissionHelper.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                try {
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    deviceId = telephonyManager.deviceId
                    deviceIdAlgorithm = DEVICE_ID_IMEI
                } catch (ex: SecurityException) {
                    Timber.e(ex)
                }

                if (isValidDeviceId()) {
                    createDeviceCredentials()
                    return deviceIdAlgorithm
                }
            }
        }

        if (deviceIdAlgorithm < DEVICE_ID_ANDROID) {
            deviceId = androidId
            deviceIdAlgorithm = DEVICE_ID_ANDROID
            if (isValidDeviceId()) {
                createDeviceCredentials()
                return deviceIdAlgorithm
            }
        }
        // Uses <= so that an invalid stored UUID-ranked id still gets a fresh UUID.
        if (deviceIdAlgorithm <= DEVICE_ID_UDDI) {
            deviceId = UUID.randomUUID().toString()
            deviceIdAlgorithm = DEVICE_ID_UDDI
        }

        createDeviceCredentials()
        return deviceIdAlgorithm
    }

    /**
     * Clears the id in memory and in preferences; deviceUserName and devicePassword keep their old
     * values until initDeviceId runs again.
     */
    fun resetDeviceId() {
        deviceId = null
        deviceIdAlgorithm = 0
        val editor = pref.edit()
        editor.remove("DeviceId.Value")
        editor.remove("DeviceId.Algorithm")
        editor.apply()
    }

    /**
     * Writes the id as it stands, including any package suffix added by createDeviceCredentials.
     */
    fun saveDeviceId() {
        val editor = pref.edit()
        editor.putString("DeviceId.Value", deviceId)
        editor.putInt("DeviceId.Algorithm", deviceIdAlgorithm)
        editor.apply()
    }

    fun getAffiliation(): String {
        return affiliate
    }

    /**
     * Stored under savedAffiliation, so restorePreinstalledAffilation uses it on the next launch
     * instead of scanning.
     */
    fun setAffiliation(affiliation: String) {
        affiliate = affiliation
        val editor = pref.edit()
        editor.putString("savedAffiliation", affiliate)
        editor.apply()
    }

    companion object {

        private const val SECRET_WORD = "SECRET_WORD_PLACEHOLDER"
        private const val USER_NAME_PREFIX = "android_"

        /**
         * Key in the "update_detection" preferences file that holds the last seen version code.
         */
        const val PREF_LAST_KNOWN_APP_BUILD_VERSION = "last_known_app_build_version"

        /**
         * Ranks compared numerically by initDeviceId; higher values are tried later.
         */
        const val DEVICE_ID_NONE = 0
        const val DEVICE_ID_IMEI = 1
        private const val DEVICE_ID_ANDROID = 3
        private const val DEVICE_ID_MACADDR = 4
        const val DEVICE_ID_UDDI = 5
    }
}
