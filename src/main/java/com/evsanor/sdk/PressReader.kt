/*
 * Provides one app-wide entry point over the SDK's core services. The companion's init sets up
 * dependencies and downloads resources on an IO thread, then builds the single PressReader on the
 * main thread. Construction reads activation and catalog-loaded state from the primary service,
 * keeps both current through RxBus service and catalog events, and then starts device activation,
 * waiting for the network if none is available. Text commands become deep-link URIs, are parsed,
 * and are opened in MainActivity through the last resumed activity. Activation errors and
 * service-choice prompts are exposed as LiveData for the host app to observe.
 */
package com.evsanor.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evsanor.pressreader.android.core.NDWrapper
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.auth.AuthorizationException
import com.evsanor.pressreader.android.core.auth.DeviceAuthorizationChecker
import com.evsanor.pressreader.android.core.catalog.CatalogManager
import com.evsanor.pressreader.android.core.configuration.UserSettings
import com.evsanor.pressreader.android.core.events.CatalogReady
import com.evsanor.pressreader.android.core.events.CatalogRemoved
import com.evsanor.pressreader.android.core.events.ServiceAdded
import com.evsanor.pressreader.android.core.events.ServiceRemoved
import com.evsanor.pressreader.android.deeplinking.DeepLinkItem
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.utils.extensions.plusAssign
import com.evsanor.sdk.account.Account
import com.evsanor.sdk.analytics.AnalyticsTracker
import com.evsanor.sdk.catalog.Catalog
import com.evsanor.sdk.di.DependencyLocator

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.lang.ref.WeakReference

/**
 * Holds the observable state of one SDK instance. The companion creates it only after
 * DependencyLocator is initialised, so the ServiceLocator calls made during construction depend on
 * init having run first.
 */
class PressReader(val context: Context) {
    val catalog = Catalog()
    val account = Account()

    /**
     * Set by requestActivation when the checker asks for a service to be picked; the host shows
     * items and passes the chosen index to the request's callback, which forwards it to the
     * checker.
     */
    var serviceChooserRequestLiveData = MutableLiveData<ServiceChooserRequest>()

    private var _activationErrorLiveData = MutableLiveData<PressReaderAuthException>()
    /**
     * Exposes the same mutable object as the private field, so callers can also write or clear the
     * error.
     */
    val activationErrorLiveData: MutableLiveData<PressReaderAuthException> = _activationErrorLiveData
    val activationError: PressReaderAuthException?
        get() = _activationErrorLiveData.value

    private val _isActivatedLiveData = MutableLiveData<Boolean>()
    private val isActivatedLiveData: LiveData<Boolean> = _isActivatedLiveData
    /**
     * Reads false until the first update has set a value.
     */
    val isActivated: Boolean
        get() = isActivatedLiveData.value ?: false
    private val _isCatalogLoadedLiveData = MutableLiveData<Boolean>()
    val isCatalogLoadedLiveData: LiveData<Boolean> = _isCatalogLoadedLiveData
    val isCatalogLoaded: Boolean
        get() = isCatalogLoadedLiveData.value ?: false
    /**
     * Starts at false, so every subscriber gets the current load state at once; the update paths
     * push to it alongside the LiveData.
     */
    private val _isCatalogLoadedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val isCatalogLoadedSubject: Subject<Boolean> = _isCatalogLoadedSubject

    // On an authorization redirect, a sign-in command is run against the given server
    private val checker = object : DeviceAuthorizationChecker(context, false, true) {

        // SERVER_URL is added only when the redirect URL is non-null, so a null URL runs sign-in
        // with no query parameters and no completion callback.
        override fun onAuthorizationRedirect(serverUrl: String?) {
            super.onAuthorizationRedirect(serverUrl)
            val params = HashMap<String, String>()
            serverUrl?.let { params["SERVER_URL"] = it }
            execute("sign-in", params, null)
        }
    }

    /**
     * A BehaviorSubject seeded with false, so a late subscriber still receives the latest value.
     */
    val downloadedItemsUpdated: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Holds the RxBus event subscriptions and every per-command deep-link subscription added by
     * executeCommand.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Activation is updated before catalog state because updateIsCatalogLoadedLiveData reads
     * isActivated; in the other order, a fresh instance would compute loaded as false even with a
     * catalog present.
     */
    init {
        updateIsActivatedLiveData()
        updateIsCatalogLoadedLiveData()
        subscriptions.add(
            RxBus.getDefault()
                .observerFor(ServiceAdded::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateIsActivatedLiveData()
                    // Besides refreshing activation, a newly added service starts an asynchronous
                    // resource download.
                    ServiceLocator.getInstance().resourceUrlDownloader.downloadAsync()
                }
        )

        subscriptions.add(
            RxBus.getDefault()
                .observerFor(ServiceRemoved::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ serviceCountChange ->
                    updateIsActivatedLiveData()
                })
        )

        subscriptions.add(
            RxBus.getDefault()
                .observerFor(CatalogRemoved::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Removal of the primary service's catalog sets loaded to false directly,
                    // emitting even if it was already false; removal of any other catalog just
                    // recomputes the state.
                    val primaryService: Service? = ServiceLocator.getInstance().serviceManager.primaryService
                    if (it.catalog.service == primaryService) {
                        _isCatalogLoadedLiveData.value = false
                        _isCatalogLoadedSubject.onNext(false)
                    } else {
                        updateIsCatalogLoadedLiveData()
                    }
                }
        )

        subscriptions.add(
            RxBus.getDefault()
                .observerFor(CatalogReady::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Always recomputes, so the state only becomes true if the primary service now
                    // has a catalog.
                    updateIsCatalogLoadedLiveData()
                }
        )

        // Started after the subscriptions exist, so service events raised during activation are
        // observed.
        scheduleActivationInit()
    }

    interface ExecuteCallback {
        fun completed(throwable: Throwable?)
    }

    /**
     * Builds an http URI with the command as its only path segment and each param as a query
     * parameter, in map iteration order. For example, execute("sign-in", mapOf("SERVER_URL" to
     * url), null) yields a sign-in path carrying one encoded SERVER_URL parameter.
     */
    fun execute(command: String, params: Map<String, String>, callback: ExecuteCallback?) {
        val builder = Uri.Builder().scheme("http").appendPath(command)
        for ((key, value) in params) {
            builder.appendQueryParameter(key, value)
        }
        executeCommand(builder.build(), callback)
    }

    /**
     * After a successful parse the callback gets null even when the wrapper holds no deep link;
     * after a failed parse it gets the error. Both cases run on the main thread.
     */
    private fun executeCommand(data: Uri, callback: ExecuteCallback?) {
        subscriptions.add(
            ServiceLocator
                .getInstance()
                .deepLinker
                .parseDeepLinkCommand(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deepLink: NDWrapper<DeepLinkItem> ->
                    deepLink.value?.let { handleDeepLink(it) }
                    callback?.completed(null)
                }, { throwable: Throwable ->
                    callback?.completed(throwable)
                })
        )
    }

    /**
     * HotSpot items are ignored. Any other item goes to MainActivity as the openDeeplink extra,
     * and nothing starts if no activity context is held or it has been collected. A non-Activity
     * context, such as the Application set during init, needs FLAG_ACTIVITY_NEW_TASK to start an
     * activity.
     */
    internal fun handleDeepLink(deepLinkItem: DeepLinkItem) {
        if (deepLinkItem !is DeepLinkItem.HotSpot) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("openDeeplink", deepLinkItem)
            activityContext?.get()?.let { ctx ->
                if (ctx !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ctx.startActivity(intent)
            }
        }
    }

    /**
     * Reconfigures the shared checker before each check and overrides its server URL only when the
     * local_server_url resource is non-empty. Only AuthorizationException errors reach
     * activationErrorLiveData; other errors are not recorded here.
     */
    fun requestActivation() {
        val localServerUrl = context.getString(R.string.local_server_url)
        if (!TextUtils.isEmpty(localServerUrl)) {
            checker.setServerUrl(localServerUrl)
        }
        checker.setAuthorizationError { e ->
            if (e is AuthorizationException) {
                _activationErrorLiveData.value = PressReaderAuthException(e)
            }
        }
        checker.setServiceChooser { items, callback ->
            serviceChooserRequestLiveData.value = ServiceChooserRequest(items!!, object : ServiceChooserCallback {
                override fun onChosen(index: Int) {
                    callback.onChosen(index)
                }
            })
        }
        checker.check()
    }

    // Without a network connection, activation is retried once the network comes back
    private fun scheduleActivationInit() {
        if (NetworkConnectionManager.isNetworkAvailable()) {
            requestActivation()
        } else {
            // The listener is registered once per instance and rechecks isActivated on every
            // network change, so activation is not requested again after it has succeeded.
            NetworkConnectionManager.subscribe {
                if (NetworkConnectionManager.isNetworkAvailable() && !isActivated) {
                    requestActivation()
                }
            }
        }
    }

    /**
     * Activated means a primary service exists; the value is written only on change, so observers
     * are not told about repeats.
     */
    private fun updateIsActivatedLiveData() {
        val activated = ServiceLocator.getInstance().serviceManager.primaryService != null
        if (_isActivatedLiveData.value != activated) {
            _isActivatedLiveData.value = activated
        }
    }

    /**
     * Loaded requires activation plus a catalog for the primary service. The LiveData and the
     * subject are updated together, and only when the new value differs from the LiveData's.
     */
    private fun updateIsCatalogLoadedLiveData() {
        val loaded = isActivated &&
            CatalogManager.has(ServiceLocator.getInstance().serviceManager.primaryService) != null
        if (_isCatalogLoadedLiveData.value != loaded) {
            _isCatalogLoadedLiveData.value = loaded
            _isCatalogLoadedSubject.onNext(loaded)
        }
    }

    /**
     * Passed to DependencyLocator.initInstance during init; it carries no analytics trackers by
     * default.
     */
    data class Params(
        val trackers: List<AnalyticsTracker> = listOf()
    )

    /**
     * Exception types for SDK callers; ServerError carries a numeric code and ServerErrorText a
     * description.
     */
    class ActivationError: Exception()
    class AuthorizationError: Exception()
    class PublicationNotFound: Exception()
    class CannotPerformOperation: Exception()
    data class ServerError(val code: Int): Exception()
    data class ServerErrorText(val description: String): Exception()

    interface ServiceChooserCallback {
        fun onChosen(index: Int)
    }

    data class ServiceChooserRequest(
        val items: Array<String>,
        val callback: ServiceChooserCallback
    ) {
        /**
         * Compares array contents rather than array identity, so two requests with equal items and
         * the same callback are equal, which a data class does not give for array properties by
         * default.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ServiceChooserRequest

            if (!items.contentEquals(other.items)) return false
            if (callback != other.callback) return false

            return true
        }

        /**
         * Hashes the array contents so the hash agrees with equals.
         */
        override fun hashCode(): Int {
            var result = items.contentHashCode()
            result = 31 * result + callback.hashCode()
            return result
        }
    }

    interface LogsCallback {
        fun onComplete(
            linkToUploadedLogs: String?,
            additionalInfo: String?,
            error: Throwable?
        )
    }

    /**
     * Delegates to a new Logs instance on each call.
     */
    fun getLogs(completion: LogsCallback) {
        Logs().getLogs(completion)
    }

    fun setInternalStorageAvailable(available: Boolean) {
        ServiceLocator.getInstance().userSettings.internalStorageAvailable = available
    }

    /**
     * MODE_NIGHT_NO maps to LIGHT and MODE_NIGHT_YES to DARK; any other flag, such as
     * MODE_NIGHT_FOLLOW_SYSTEM, is stored as SYSTEM, while the raw flag is still applied to
     * AppCompatDelegate. The setting is saved as the enum ordinal, so reordering ThemeValues
     * changes what saved values mean.
     */
    fun setTheme(themeFlag: Int) {
        val theme = when (themeFlag) {
            AppCompatDelegate.MODE_NIGHT_NO -> UserSettings.ThemeValues.LIGHT
            AppCompatDelegate.MODE_NIGHT_YES -> UserSettings.ThemeValues.DARK
            else -> UserSettings.ThemeValues.SYSTEM
        }
        ServiceLocator.getInstance().userSettings.apply {
            themeSelected = theme.ordinal
        }
        AppCompatDelegate.setDefaultNightMode(themeFlag)
    }

    interface Callback {
        fun onComplete(success: Boolean, throwable: Throwable?)
    }

    companion object {
        private var _instance: PressReader? = null
        /**
         * Held weakly so a resumed activity can still be collected once it is gone. Until the
         * first activity resumes, it holds the Application.
         */
        var activityContext: WeakReference<Context>? = null
        private val subscription = CompositeDisposable()

        /**
         * Throws until an init call has completed successfully.
         */
        @JvmStatic
        val instance: PressReader
            get() {
                return _instance ?: throw Exception("PressReader: instance is null")
            }

        @JvmStatic
        @JvmOverloads
        fun init(
            app: Application,
            params: Params = Params(),
            onReady: (PressReader) -> Unit,
            onError: (Throwable) -> Unit
        ) {
            // When an instance already exists, onReady runs at once with it. Otherwise dependency
            // setup and a resource download run on an IO thread. A download failure is swallowed
            // by onErrorComplete, but a setup failure reaches onError and leaves no instance.
            if (_instance == null) {
                subscription += Single.fromCallable {
                    DependencyLocator.initInstance(app.applicationContext, params)
                }
                    .flatMapCompletable {
                        ServiceLocator.getInstance()
                            .resourceUrlDownloader
                            .download(false)
                            .onErrorComplete()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The Application serves as the activity context until an activity
                            // resumes; each resume replaces it, and no other lifecycle event
                            // changes it.
                            setActivity(app)
                            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                                override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                                }

                                override fun onActivityStarted(activity: Activity) {
                                }

                                override fun onActivityResumed(activity: Activity) {
                                    setActivity(activity)
                                }

                                override fun onActivityPaused(activity: Activity) {
                                }

                                override fun onActivityStopped(activity: Activity) {
                                }

                                override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
                                }

                                override fun onActivityDestroyed(activity: Activity) {

                                }
                            })

                            // Created after the lifecycle hook is registered, so handleDeepLink
                            // already has a context when onReady runs.
                            _instance = PressReader(app.applicationContext)
                            onReady.invoke(_instance!!)
                    },
                        { throwable ->
                            onError.invoke(throwable)
                        }
                    )
            } else {
                onReady.invoke(_instance!!)
            }
        }

        /**
         * Runs a download with the flag set to true and ignores any error, without choosing
         * schedulers here.
         */
        private fun extractResources() {
            subscription.add(
                ServiceLocator.getInstance()
                    .resourceUrlDownloader
                    .download(true)
                    .onErrorComplete()
                    .subscribe()
            )
        }

        internal fun setActivity(activity: Context) {
            activityContext = WeakReference(activity)
        }

        /**
         * Returns at once, while the callback runs later on the main thread through subscribeOn.
         */
        fun runCallbackOnMainThread(callback: Callback, success: Boolean, throwable: Throwable?) {
            Completable.fromCallable {
                callback.onComplete(success, throwable)
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }

        /**
         * Same main-thread posting as runCallbackOnMainThread, but for a plain lambda.
         */
        fun runOnMainThread(callback: () -> Unit) {
            Completable.fromCallable { callback() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }
}
