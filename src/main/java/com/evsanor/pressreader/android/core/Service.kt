/*
 * Holds one service account entry: its identity, endpoint URLs, activation details and the
 * signed-in user's profile, and carries it between Android components as a Parcelable. Setters for
 * serverUrl, isOffline, isOptOut and internalRefNumber also write the new value to "services"
 * preferences under keys built from name, so name must be assigned before them. The create factory
 * builds an entry from separate fields. writeToParcel and readFromParcel must handle the same
 * fields in the same order.
 */
package com.evsanor.pressreader.android.core

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.evsanor.pressreader.android.banners.model.TrialEligibilityResponse
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.network.request.DqActivation
import com.evsanor.pressreader.android.utils.misc.Extensions
import com.evsanor.pressreader.android.view.model.UserInfo
import timber.log.Timber

class Service : Parcelable {
    enum class ActivationTypes {
        RegisteredUser,
        DeviceAccount
    }

    var id: Long = 0
        get() = field
        set(id) {
            field = id
        }

    /**
     * Prefix of every preference key written by the persisting setters; reading it before
     * assignment throws, which those setters catch and log.
     */
    lateinit var name: String

    /**
     * Falls back to name while unset, so callers never see null once name is assigned.
     */
    var displayName: String? = null
        get() = if (field != null) {
            field
        } else name

    var clientName: String? = null
        get() = field

    lateinit var activationId: String
    var activationType: ActivationTypes? = null
        get() = field
    var activationNumber: String? = null
        get() = field
    var url: String? = null
        get() = field
    var applicationUrl: String? = null
        get() = field
    var onlineViewUrl: String? = null
        get() = field
    var serverUrl: String? = null
        get() = field
        set(url) {
            field = url
            try {
                val userSettings =
                    ServiceLocator.getInstance()?.userSettings
                userSettings?.getCustom("services")?.edit()?.putString(name + "_url", url)?.apply()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    var subscriptionStatus: UserSubscriptionStatus? = null
    var isShowPrintSubscriberPhone: Boolean = false
        get() = field
    var printSubscriberPhoneName: String? = null
        get() = field

    var isValid: Boolean = true
        get() = field
        set(valid) {
            field = valid
        }

    var isOffline: Boolean = false
        get() = field
        set(offline) {
            field = offline

            try {
                ServiceLocator.getInstance()?.userSettings?.getCustom("services")?.edit()?.putBoolean(name + "_offline", offline)?.apply()
            } catch (e: Throwable) {
                Timber.e(e)
            }

        }

    var isOptOut: Boolean = false
        get() = field
        set(optOut) {
            field = optOut

            try {
                ServiceLocator.getInstance()?.userSettings?.getCustom("services")?.edit()?.putBoolean(name + "_optout", optOut)?.apply()
            } catch (e: Throwable) {
                Timber.e(e)
            }

        }
    /**
     * Only updateReachableTime and readFromParcel can change it.
     */
    var reachableTime: Long = 0
        get() = field
        private set

    var userName: String? = null
        get() = field
    var logonName: String? = null
        get() = field

    var userFullName: String? = null
        get() = field
    var profilePhotoUrl: String? = null
        get() = field

    var trialEligibility: TrialEligibilityResponse? = null
        get() = field

    var userInfo: UserInfo? = null
        get() = field

    var isPrimary: Boolean = false
        get() = field
        set(primary) {
            field = primary
        }

    var accountNumber: Long = 0
        get() = field

    // internal reference number, persisted in the "services" shared preferences
    var internalRefNumber: String? = null
        get() {
            var value = field
            try {
                val userSettings = ServiceLocator.getInstance().context.getSharedPreferences("services", Context.MODE_PRIVATE)
                value = userSettings.getString(name + "_internalRefNumber", field)
            } catch (ex: Throwable) {
                Timber.e(ex)
            }

            return value
        }
        private set(value) {
            field = value

            try {
                val prefs = ServiceLocator.getInstance().context.getSharedPreferences("services", Context.MODE_PRIVATE)
                prefs.edit().putString(name + "_internalRefNumber", value).apply()
            } catch (e: Exception) {
                Timber.e(e)
            }

        }

    val contentDescription: String
        get() = "ServiceContentDescription_$this"

    val dqActivationInfo: DqActivation
        get() = DqActivation(name, userName, activationNumber, serverUrl, isValid)

    val userProfileId: String?
        get() = userInfo?.userProfileId

    /**
     * Exact, case-sensitive match on name.
     */
    val isPressDisplay: Boolean
        get() = "PressDisplay.com" == name

    val isRegisteredUser: Boolean
        get() = ActivationTypes.RegisteredUser === activationType

    val isDeviceAccount: Boolean
        get() = ActivationTypes.DeviceAccount === activationType

    /**
     * Prefers a non-empty nickname, then userFullName even if that is empty, and returns "" only
     * when both are missing.
     */
    val displayUserName: String
        get() {
            var name: String? = null
            if (userInfo != null && !Extensions.isNullOrEmpty(userInfo?.nickname)) {
                name = userInfo?.nickname
            }

            if (name == null) name = userFullName

            return name ?: ""
        }

    /**
     * First non-empty of userFullName and userName; otherwise logonName, which may itself be null
     * or empty.
     */
    val userDisplayName: String?
        get() = if (!TextUtils.isEmpty(userFullName)) {
            userFullName
        } else if (!TextUtils.isEmpty(userName)) {
            userName
        } else {
            logonName
        }

    /**
     * Identity is the id alone, so two entries with different names but the same id are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val service = other as Service?

        return this.id == service!!.id

    }

    /**
     * Truncates the Long id to its low 32 bits; equal ids still give equal hashes, as equals
     * requires.
     */
    override fun hashCode(): Int {
        return id.toInt()
    }

    override fun toString(): String {
        return displayName ?: super.toString()
    }

    fun updateReachableTime() {
        reachableTime = System.currentTimeMillis()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format that readFromParcel reads back, so any change must be
     * made in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        // Goes through the getter, so an unset displayName is written as name and comes back
        // non-null.
        dest.writeString(displayName)
        dest.writeString(clientName)
        dest.writeString(url)
        dest.writeString(applicationUrl)
        // -1 marks a missing activation type so the reader stays aligned
        dest.writeInt(activationType?.ordinal ?: -1)
        dest.writeString(userName)
        dest.writeString(activationNumber)
        dest.writeString(activationId)
        dest.writeString(onlineViewUrl)
        dest.writeString(serverUrl)
        dest.writeInt(if (isOptOut) 1 else 0)
        dest.writeLong(reachableTime)
        dest.writeString(logonName)
        dest.writeString(userFullName)
        dest.writeString(profilePhotoUrl)
        dest.writeLong(accountNumber)
        // The user info travels as its JSON text.
        dest.writeString(if (userInfo != null) userInfo?.toJson().toString() else "")
        dest.writeString(internalRefNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service> = object : Parcelable.Creator<Service> {
            override fun createFromParcel(parcel: Parcel): Service {
                return Service.readFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<Service?> {
                return arrayOfNulls(size)
            }

        }

        private const val DEFAULT_APPLICATION_URL = "http://www.pressdisplay.com/pressdisplay/"

        /**
         * Beyond copying fields, this fills in a default applicationUrl, builds a trimmed full
         * name and sets isPrimary; name is assigned before serverUrl and internalRefNumber so
         * their preference keys are complete.
         */
        @JvmStatic
        fun create(
            accountNumber: Long,
            name: String,
            display_service_name: String?,
            clientName: String?,
            url: String?,
            applicationUrl: String?,
            userName: String?,
            activationNumber: String,
            activationType: ActivationTypes?,
            activationId: String,
            serverUrl: String?,
            logoname: String?,
            firstname: String?,
            lastname: String?,
            profilePhotoUrl: String?,
            internalRefNumber: String?
        ): Service {
            val service = Service()

            service.accountNumber = accountNumber
            service.name = name
            service.displayName = display_service_name
            service.clientName = clientName
            service.url = url
            // Applies to both null and empty input.
            service.applicationUrl =
                if (TextUtils.isEmpty(applicationUrl)) DEFAULT_APPLICATION_URL else applicationUrl
            service.userName = userName
            service.activationNumber = activationNumber
            service.activationType = activationType
            service.activationId = activationId
            service.logonName = logoname

            // With firstname "Ann" and lastname null this yields "Ann ", which the loop below
            // trims to "Ann"; with both null it yields " ", which trims to "".
            val result = String.format("%s %s", firstname ?: "", lastname ?: "")

            // trim a string.
            var length = result.length - 1
            var st = 0
            var st_any_char = false

            // First advances st past leading characters at or below space; once a visible
            // character is found, it moves length back over trailing ones. For " " st becomes 1
            // while length stays 0, so the loop exits and substring(1, 1) is empty.
            while (st <= length) {
                val index = if (st_any_char) length else st

                val c = result[index]

                if (!st_any_char) {
                    val whitespace = c.toInt() <= ' '.toInt()

                    if (whitespace) st++ else st_any_char = true
                } else {
                    val whitespace = c.toInt() <= ' '.toInt()

                    if (whitespace) length-- else {
                        break
                    }
                }
            }

            service.userFullName = result.substring(st, length + 1).toString()

            service.profilePhotoUrl = profilePhotoUrl

            service.serverUrl = serverUrl

            // The private setter also stores this value in preferences, replacing any earlier
            // value saved for the same name.
            service.internalRefNumber = internalRefNumber

            try {
                // Primary when the configured service name matches name, ignoring case; if the
                // lookup throws, the entry stays non-primary.
                service.isPrimary = ServiceLocator.getInstance().generalInfo.serviceName.equals(name, true)
            } catch (e: Exception) {
                Timber.e(e)
            }

            return service
        }

        /**
         * Builds a fresh instance and reads fields in writeToParcel's order. Because the setters
         * still run, serverUrl, isOptOut and internalRefNumber are written to preferences again
         * here.
         */
        fun readFromParcel(parcel: Parcel): Service {
            val service = Service()
            service.id = parcel.readLong()
            // A null name leaves name unassigned, so the later persisting setters log an error
            // instead of storing.
            parcel.readString()?.let { service.name = it }
            service.displayName = parcel.readString()
            service.clientName = parcel.readString()
            service.url = parcel.readString()
            service.applicationUrl = parcel.readString()
            // Negative values map back to a missing type; other values are indexes into the enum's
            // declared order.
            service.activationType = parcel.readInt().let { if (it >= 0) ActivationTypes.values()[it] else null }
            service.userName = parcel.readString()
            service.activationNumber = parcel.readString()
            parcel.readString()?.let { service.activationId = it }
            service.onlineViewUrl = parcel.readString()
            service.serverUrl = parcel.readString()
            service.isOptOut = parcel.readInt() == 1
            service.reachableTime = parcel.readLong()
            service.logonName = parcel.readString()
            service.userFullName = parcel.readString()
            service.profilePhotoUrl = parcel.readString()
            service.accountNumber = parcel.readLong()
            // Always builds a UserInfo, even from the empty string written when there was none.
            service.userInfo = UserInfo(parcel.readString())
            service.internalRefNumber = parcel.readString()
            return service
        }
    }
}
