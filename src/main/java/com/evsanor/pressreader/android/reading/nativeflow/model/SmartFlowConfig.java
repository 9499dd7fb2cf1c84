/*
 * Loads client configuration for the preferred service and publishes each parsed result through a
 * static BehaviorSubject, so late subscribers still receive the latest value. Loading starts when
 * the class is initialized and again whenever service reachability reports a change, and
 * loadIfNeeded decides whether a new request is needed. Each request clears earlier subscriptions
 * first and maps the JSON into a new instance. On the main thread it then emits the config and
 * posts a SmartFlowConfigLoaded event. A failure only clears the loading flag and keeps any
 * previous value.
 */
package com.evsanor.pressreader.android.reading.nativeflow.model;

import com.google.gson.JsonElement;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.net.ClientConfigService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class SmartFlowConfig {
    private static BehaviorSubject<SmartFlowConfig> sInstance = BehaviorSubject.create();
    /**
     * Works with sLoadingServiceName to mark a request in flight, so loadIfNeeded compares against
     * the service being loaded rather than the last loaded one.
     */
    private static boolean isLoading = false;
    private static String sLoadingServiceName;
    private static CompositeDisposable subscriptions = new CompositeDisposable();

    private Integer mPageViewDebounceTimeout;
    private String mDownloadUrl;
    private String mRadioAudioUrl;
    private String mServiceName;

    static {
        ServiceLocator.getInstance().getServiceReachability().listen(services -> loadIfNeeded());
        loadIfNeeded();
    }

    private SmartFlowConfig() {
    }

    public static synchronized BehaviorSubject<SmartFlowConfig> getInstance() {
        return sInstance;
    }

    private static void load(Service preferredService) {
        isLoading = true;
        sLoadingServiceName = preferredService.getName();

        subscriptions.add(ClientConfigService
                .config(preferredService)
                .map(jsonElement -> {
                    SmartFlowConfig config = new SmartFlowConfig();
                    config.mPageViewDebounceTimeout = JsonHelper.getAsInt(jsonElement, "config.analytics.PageViewDebounceTimeout");
                    config.mDownloadUrl = JsonHelper.get(jsonElement, "config.imageServer.download.url", "");
                    config.mDownloadUrl = JsonHelper.get(jsonElement, "config.imageServer.download.url", "");
                    // Joins the base URL and the lowercased provider id, then adds a trailing
                    // slash: base B and provider XYZ give Bxyz/.
                    config.mRadioAudioUrl = JsonHelper.get(jsonElement, "config.radio.baseUrl", "")
                            + JsonHelper.get(jsonElement, "config.radio.providerId", "").toLowerCase() + "/";
                    config.mServiceName = preferredService.getName();
                    return config;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    isLoading = false;
                    sInstance.onNext(config);
                    RxBus.getDefault().postEvent(new SmartFlowConfigLoaded());
                }, throwable -> {
                    isLoading = false;
                }));
    }

    private static void loadIfNeeded() {
        Service preferredService = ServiceLocator.getInstance().getServiceManager().getPreferredService();
        SmartFlowConfig config = sInstance.getValue();

        // Reloads when nothing has loaded and nothing is pending, or when the preferred service
        // differs from the one loaded or in flight. For example, with config for service a and
        // preferred service b, a new load starts. After a failed first load the value is still
        // null, so the next trigger retries.
        boolean isFirstRun = config == null && !isLoading;
        String currentService = isLoading ? sLoadingServiceName : config != null ? config.getServiceName() : null;
        boolean isServiceChanged = preferredService != null &&
                !preferredService.name.equals(currentService);

        if (preferredService != null && (isFirstRun || isServiceChanged)) {
            subscriptions.clear();
            load(preferredService);
        }
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public Integer getPageViewDebounceTimeout() {
        return mPageViewDebounceTimeout;
    }

    public String getRadioAudioUrl() {
        return mRadioAudioUrl;
    }

    public String getServiceName() {
        return mServiceName;
    }
}
