/*
 * Gathers facts about the host app once: its label, version name, a Play Store view intent and
 * whether any activity can open that intent. The companion caches a single instance. getInstance
 * builds it from the application context on the first call. The test constructor skips all package
 * lookups. Because the class is Parcelable it can travel inside bundles, so writeToParcel and the
 * parcel constructor must handle the fields in the same order.
 */
package com.lorrovia.sdk.ubform

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.lorrovia.sdk.ubform.utils.getPackageInfo

internal open class Environment : Parcelable {

    val isPlayStoreAvailable: Boolean
    var appName: String
    var appVersion: String
    val playStoreIntent: Intent

    // Private because of singleton instantiation.
    private constructor(context: Context) {
        val applicationContext = context.applicationContext
        val packageManager = applicationContext.packageManager
        val packageInfo = getPackageInfo(applicationContext)
        val packageName = applicationContext.packageName
        // Trying to get app name
        appName = try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(applicationContext.applicationInfo.packageName, 0)) as String
        } catch (e: Exception) {
            packageInfo.packageName
        }
        appVersion = packageInfo.versionName ?: ""
        // The prefix resource is a format string that is filled with this app's package name.
        val playStoreURI = Uri.parse(String.format(applicationContext.getString(R.string.playstore_prefix), packageName))
        playStoreIntent = Intent(Intent.ACTION_VIEW, playStoreURI)
        // True only when some installed activity resolves the intent.
        isPlayStoreAvailable = playStoreIntent.resolveActivity(applicationContext.packageManager) != null
    }

    @VisibleForTesting
    constructor(isPlayStoreAvailable: Boolean) {
        this.isPlayStoreAvailable = isPlayStoreAvailable
        appName = "test"
        appVersion = "test"
        playStoreIntent = Intent()
    }

    protected constructor(parcel: Parcel) {
        // Reads fields in exactly the order writeToParcel writes them: name, version, availability
        // byte, then intent. Any change must be made in both places.
        appName = parcel.readString()!!
        appVersion = parcel.readString()!!
        isPlayStoreAvailable = parcel.readByte().toInt() != 0
        playStoreIntent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)!!
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appName)
        dest.writeString(appVersion)
        dest.writeByte((if (isPlayStoreAvailable) 1 else 0).toByte())
        dest.writeParcelable(playStoreIntent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        internal var instance: Environment? = null

        /**
         * Later calls return the cached object and ignore their context argument.
         */
        fun getInstance(context: Context): Environment {
            if (instance == null) {
                instance = Environment(context)
            }
            return instance!!
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Environment> = object : Parcelable.Creator<Environment> {
            override fun createFromParcel(source: Parcel): Environment {
                return Environment(source)
            }

            override fun newArray(size: Int): Array<Environment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
