/*
 * Keeps an in-memory registry of Service records keyed by name, filled once at construction from
 * the database plus per-name flags in the "services" shared preferences. Lookups either read the
 * map by key or scan its values, and primary or preferred selection depends on the app mode, the
 * configured service name and the offline and opt-out flags. put and remove change the map,
 * rebuild the cached name string, update the database, cache and preferences, and post
 * ServiceAdded or ServiceRemoved events. The last removed service is carried into the next
 * ServiceAdded event and then cleared, and put blocks its calling thread for up to 60 seconds.
 */
package com.evsanor.pressreader.android.core

import android.content.Context
import android.text.TextUtils

import com.evsanor.pressreader.android.core.autodelivery.repository.AutoDeliverySubscriptionRepository
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.GeneralInfo
import com.evsanor.pressreader.android.core.events.ServiceAdded
import com.evsanor.pressreader.android.core.events.ServiceRemoved
import com.evsanor.pressreader.android.core.net.AccountManagmentService
import com.evsanor.pressreader.android.core.net.SubscriptionService
import com.evsanor.pressreader.android.core.net.datasource.cache.SubscriptionsCacheDataSource
import com.evsanor.pressreader.android.core.trx.ServiceDbAdapter
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.utils.extensions.subscribeEmpty
import com.evsanor.pressreader.android.view.model.UserInfo

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import timber.log.Timber

@Singleton
class ServiceManager @Inject constructor(
    private val context: Context,
    db: DatabaseHelper,
    private val generalInfo: GeneralInfo,
    private val appConfiguration: AppConfiguration,
    private val subscriptionsCacheDataSource: SubscriptionsCacheDataSource
) {

    /**
     * Rebuilt after every map change by updateServicesAsString; names are joined with ", " in
     * HashMap iteration order, so names "a" and "b" give "a, b" or "b, a".
     */
    private var servicesAsString: String? = null
    /**
     * Keyed by service name, so storing a second service with the same name replaces the first.
     */
    private val servicesMap = HashMap<String, Service>()

    /**
     * Set by remove, then read and reset to null by the next put.
     */
    private var latestRemovedService: Service? = null

    companion object {
        @JvmStatic
        fun getHash(list: List<Service>): Long {
            // Sums the ids, so ids 3 and 5 give 8, the same as ids 1 and 7; a matching sum alone
            // does not prove equal lists, and a very large sum wraps around.
            return list.fold(0L) { acc, item -> acc + item.id }
        }
    }

    init {
        // Must run before updateServicesAsString so the cached string lists the services just
        // loaded.
        loadFromDb(context, db, generalInfo)
        updateServicesAsString()
    }

    private fun loadFromDb(context: Context, db: DatabaseHelper, generalInfo: GeneralInfo) {
        // When getServices returns null the map stays empty; use closes the cursor after the loop.
        ServiceDbAdapter.getServices(db.database)?.use { cursor ->
            val idIndex = cursor.getColumnIndex("id")
            val nameIndex = cursor.getColumnIndex("name")
            val displayNameIndex =
                cursor.getColumnIndex("display_name")
            val clientNameIndex =
                cursor.getColumnIndex("client_name")
            val urlIndex = cursor.getColumnIndex("url")
            val applicationUrlIndex =
                cursor.getColumnIndex("application_url")
            val userNameIndex =
                cursor.getColumnIndex("user_name")
            val numberIndex =
                cursor.getColumnIndex("activation_number")
            val typeIndex = cursor.getColumnIndex("activation_type")
            val activationIdIndex =
                cursor.getColumnIndex("activation_id")
            val onlineViewUrlIndex =
                cursor.getColumnIndex("online_view_url")
            val logonNameIndex =
                cursor.getColumnIndex("logon_name")
            val fullNameIndex = cursor.getColumnIndex("full_name")
            val profilePhotoUrlIndex =
                cursor.getColumnIndex("photo_url")
            val accountNumberIndex =
                cursor.getColumnIndex("account_number")
            val userInfoIndex =
                cursor.getColumnIndex("user_info")

            while (cursor.moveToNext()) {
                val service = Service()

                service.id = cursor.getLong(idIndex)

                val serviceName = cursor.getString(nameIndex)
                service.name = serviceName
                service.displayName = cursor.getString(displayNameIndex)
                service.clientName = cursor.getString(clientNameIndex)
                service.url = cursor.getString(urlIndex)
                service.applicationUrl = cursor.getString(applicationUrlIndex)
                service.userName = cursor.getString(userNameIndex)
                service.activationNumber = cursor.getString(numberIndex)
                // Stored value 1 means RegisteredUser and any other value means DeviceAccount.
                service.activationType =
                    if (cursor.getInt(typeIndex) == 1) Service.ActivationTypes.RegisteredUser else Service.ActivationTypes.DeviceAccount
                service.activationId = cursor.getString(activationIdIndex)
                service.onlineViewUrl = cursor.getString(onlineViewUrlIndex)
                // These three preference keys are the same name-plus-suffix keys that remove
                // deletes.
                service.serverUrl = context.getSharedPreferences("services", Context.MODE_PRIVATE)
                    .getString(serviceName + "_url", null)

                service.isOptOut =
                    context.getSharedPreferences(
                        "services",
                        Context.MODE_PRIVATE
                    )
                        .getBoolean(serviceName + "_optout", false)
                service.isOffline =
                    context.getSharedPreferences(
                        "services",
                        Context.MODE_PRIVATE
                    )
                        .getBoolean(serviceName + "_offline", false)

                service.logonName = cursor.getString(logonNameIndex)
                service.userFullName = cursor.getString(fullNameIndex)
                service.userInfo = UserInfo(cursor.getString(userInfoIndex))
                service.profilePhotoUrl = cursor.getString(profilePhotoUrlIndex)
                // If the account number can't be read as a long, the error is logged and -1 is
                // stored instead.
                try {
                    service.accountNumber = cursor.getLong(accountNumberIndex)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    service.accountNumber = -1
                }

                // In smart edition every loaded service is marked primary; otherwise only the one
                // whose name matches the configured name, ignoring case, while getByName's key
                // lookup is case-sensitive.
                service.isPrimary =
                    appConfiguration.appMode.isSmartEdition ||
                            generalInfo.serviceName
                                .equals(service.name, true)
                // When two rows share a name, the later row wins.
                servicesMap[service.name] = service
            }
        }
    }

    private fun updateServicesAsString() {
        servicesAsString = getServices().joinToString { it.name }
    }

    /**
     * Only empties memory and resets the string to empty; database rows and preferences stay.
     */
    fun clear() {
        servicesMap.clear()
        updateServicesAsString()
    }

    /**
     * Checks size first, then the id sum, then sorted id lists: current ids [2,5] against [5,2]
     * give equal sizes, both sums 7, and [2,5] on both sides, so true.
     */
    fun equalServices(services: List<Service>?): Boolean {
        if (services == null) {
            return false
        }
        if (services.size != getServicesCount()) {
            return false
        }
        val prevHash = getHash(getServices())
        val newHash = getHash(services)

        return (prevHash == newHash) &&
                getServices().map { it.id }.sorted() == services.map { it.id }.sorted()
    }

    fun getContext(): Context {
        return context
    }

    fun getById(id: Long?): Service? {
        if (id == null) {
            return null
        }
        // Linear scan; with duplicate ids the first match in HashMap order is returned.
        return servicesMap.values.find { id == it.id }
    }

    fun getByName(name: String?): Service? {
        // Exact, case-sensitive key lookup; a null name returns null.
        return name?.let { servicesMap[name] }
    }

    fun getByNameOrDefault(name: String?): Service? {
        return getByName(name) ?: getPrimaryService()
    }

    fun getByUrl(url: String): Service? {
        if (TextUtils.isEmpty(url)) {
            return null
        }
        // Compares against serverUrl, which comes from preferences and may be null for a service.
        return servicesMap.values.find { url == it.serverUrl }
    }

    // Returns the service with the highest id
    fun getLastService(): Service? {
        var lastService: Service? = null
        for (service in getServices()) {
            // Strict comparison, so on equal ids the first service met in iteration order is kept.
            if (lastService == null || lastService.id < service.id) {
                lastService = service
            }
        }
        return lastService
    }

    val offlineServices: List<Service>
        get() = getServices().filter { it.isOffline }

    fun getPreferredService(): Service? {
        // The first offline service that is not opted out wins only when reachability reports
        // offline availability; otherwise the primary service is returned.
        val firstOfflineService = getServices().find { !it.isOptOut && it.isOffline }
        return if (ServiceLocator.getInstance().getServiceReachability()
                .isOfflineAvailable && firstOfflineService != null
        ) {
            firstOfflineService
        } else {
            getPrimaryService()
        }
    }

    fun getPrimaryOnlineService(): Service? {
        if (getServicesCount() == 0) {
            return null
        }

        // In smart edition this is the first value in HashMap order, which is arbitrary when
        // several services exist; otherwise it is the configured name's entry and may be null.
        return if (appConfiguration.appMode.isSmartEdition) {
            servicesMap.values.first()
        } else {
            getByName(generalInfo.serviceName)
        }
    }

    /**
     * The services, the last one and the primary online one as properties, for Kotlin callers.
     */
    @get:JvmName("servicesList")
    val services: List<Service>
        get() = getServices()

    /**
     * The JvmName keeps this getter from clashing on the JVM with the explicit getLastService
     * function.
     */
    @get:JvmName("lastServiceOrNull")
    val lastService: Service?
        get() = getLastService()

    /**
     * Same clash avoidance as above, here with getPrimaryOnlineService.
     */
    @get:JvmName("primaryOnlineServiceOrNull")
    val primaryOnlineService: Service?
        get() = getPrimaryOnlineService()

    /**
     * The primary service as a property, for Kotlin callers.
     */
    @get:JvmName("primaryServiceOrNull")
    val primaryService: Service?
        get() = getPrimaryService()

    /**
     * Unlike getPrimaryOnlineService, outside smart edition it first returns any offline service
     * that is not opted out, and falls back to the configured name.
     */
    fun getPrimaryService(): Service? {
        if (getServicesCount() == 0) {
            return null
        }

        return if (appConfiguration.appMode.isSmartEdition) {
            servicesMap.values.first()
        } else {
            getServices().firstOrNull { !it.isOptOut && it.isOffline }
                ?: getByName(generalInfo.serviceName)
        }
    }

    /**
     * Returns a new list, so changes to it do not alter the registry.
     */
    fun getServices(): List<Service> = ArrayList(servicesMap.values)

    fun getServicesAsString(): String? {
        return servicesAsString
    }

    fun getServicesCount(): Int {
        return servicesMap.size
    }

    fun isAuthorized(): Boolean {
        for (service in getServices()) {
            // True as soon as any registered user service that is not offline is found.
            if (service.isRegisteredUser && !service.isOffline) {
                return true
            }
        }
        return false
    }

    fun isPrimaryAuthorized(): Boolean {
        return getPrimaryService()?.let {
            // False when there is no primary service.
            it.isRegisteredUser && !it.isOffline
        } ?: false
    }

    fun put(service: Service) {
        // Replaces any service with the same name before the profile fetch starts.
        servicesMap[service.name] = service
        updateServicesAsString()

        //make sure profile is ready in db
        val waitForProfileLatch = CountDownLatch(1)
        // onErrorComplete turns a failed fetch into completion, so the latch counts down on
        // success or failure.
        AccountManagmentService.getCurrentProfile(service).toCompletable()
            .onErrorComplete().subscribe { waitForProfileLatch.countDown() }

        try {
            // A timeout's result is ignored, so after 60 seconds the method carries on even if the
            // profile is not ready.
            waitForProfileLatch.await(60, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            // The interrupt is only logged, and the remaining steps still run.
            Timber.e(e)
        }

        // Fire-and-forget status fetch; its result and errors are not awaited here.
        SubscriptionService.getSubscriptionStatusAsync(service).subscribeEmpty()
        subscriptionsCacheDataSource.invalidateCache(service)
        // The event pairs the new service with the one removed just before, or null, and the field
        // is then reset so the pairing is used once.
        RxBus.getDefault().postEvent(ServiceAdded(service, latestRemovedService))
        latestRemovedService = null
    }

    /**
     * An unknown name still clears its preference keys, but posts no event.
     */
    fun remove(name: String, notify: Boolean) {
        val service = servicesMap[name]
        servicesMap.remove(name)
        updateServicesAsString()
        val servicesPreferences = context.getSharedPreferences("services", Context.MODE_PRIVATE)
        servicesPreferences.edit()
            .remove(name + "_url")
            .remove(name + "_optout")
            .remove(name + "_offline")
            .apply()
        // Database deletion, auto-delivery cleanup, cache invalidation and the ServiceRemoved
        // event happen only when a service was stored under the name.
        service?.let {
            ServiceDbAdapter.delete(it)
            AutoDeliverySubscriptionRepository.deleteByService(it)
            subscriptionsCacheDataSource.invalidateCache(it)
            latestRemovedService = it
            RxBus.getDefault().postEvent(ServiceRemoved(it, notify))
        }
    }
}
