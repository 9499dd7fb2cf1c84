/*
 * Fetches resource archives for each entry in ResourceUrl.SERVICES and unpacks them into that
 * entry's directory. The archives come from the network or, when the resource URL refresh returns
 * false, from bundled assets under resources/. download builds a Completable on the io scheduler
 * that holds the SERVICES lock for the whole pass, so two passes never interleave. downloadAsync
 * starts one such pass and disposes any previous one first. Each entry tries its URLs in order
 * until one copies and unzips, then records the online version in private shared preferences under
 * the entry's service name. Errors are logged rather than passed to subscribers, and the
 * Completable always completes.
 */
package com.evsanor.pressreader.android.core.resources

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.evsanor.pressreader.android.core.DataStorageHelper
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.configuration.GeneralInfo
import com.evsanor.pressreader.android.core.net.BaseUrlService
import com.evsanor.pressreader.android.core.net.ClientConfigService
import com.evsanor.pressreader.android.utils.extensions.subscribeEmpty
import com.evsanor.pressreader.android.utils.file.FileUtil
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * One shared instance, so every caller shares the same preferences and downloadDisposable.
 */
@Singleton
class ResourceUrlDownloader @Inject constructor(private val context: Context,
                                                info: GeneralInfo,
                                                private val serviceManager: ServiceManager) {

    private val TAG: String = ResourceUrlDownloader::class.java.simpleName
    /**
     * Holds the last checked app version plus one downloaded version per service key, and resetAll
     * wipes both kinds.
     */
    private val preferences: SharedPreferences =
            context.getSharedPreferences(SETTINGS_RESOURCES_URL_DOWNLOADER, Context.MODE_PRIVATE)

    /**
     * The pass started by downloadAsync, kept so that a later call can dispose it; that disposal
     * is seen through the emitter.isDisposed checks inside the loop.
     */
    private var downloadDisposable: Disposable? = null

    init {
        resetTimeOnVersionChanged(info)
    }

    /**
     * Writes the current full version only when it differs from the stored one, which is an empty
     * string on first run; nothing else is reset here.
     */
    private fun resetTimeOnVersionChanged(info: GeneralInfo) {
        val version = info.fullVersion
        val lastCheckedVersion = preferences.getString(LAST_TIME_CHECKED_VERSION, "")
        if (lastCheckedVersion != version) {
            preferences.edit().putString(LAST_TIME_CHECKED_VERSION, version).apply()
        }
    }

    /**
     * extractResourceOnly is passed through to the resource URL refresh, and when true it also
     * skips the thumbnail URL request.
     */
    fun download(extractResourceOnly: Boolean): Completable {
        return Completable.create { emitter ->
            synchronized(ResourceUrl.SERVICES) {
                try {
                    if (emitter.isDisposed)
                        return@create
                    // True means files are fetched over HTTP; a false result or any exception
                    // falls back to bundled assets.
                    val updateXml = try {
                        BaseUrlService.getResourceUrl(context, extractResourceOnly)
                    } catch (throwable: Throwable) {
                        Timber.e(throwable)
                        false
                    }
                    if (!extractResourceOnly)
                        try {
                            val preferredService = serviceManager.getPreferredService()
                            if (preferredService != null) {
                                // Fire-and-forget: downloading starts without waiting for this
                                // result.
                                ClientConfigService.getThumbnailUrl(preferredService).subscribeEmpty()
                            }
                        } catch (throwable: Throwable) {
                            Timber.e(throwable)
                        }

                    if (emitter.isDisposed)
                        return@create

                    for (url in ResourceUrl.SERVICES.values) {
                        if (emitter.isDisposed)
                            break
                        if (!url.needDownload())
                            continue
                        //need to update or not downloaded
                        if (ResourceUrl.compareVersions(url.version, url.onlineVersion) >= 0 && url.isDownloaded)
                            continue // no need to update

                        for (serviceUrl in url.urlList) {
                            if (TextUtils.isEmpty(serviceUrl))
                                continue

                            var stream: InputStream? = null
                            var urlConnection: HttpURLConnection? = null
                            // Stays 0 on the asset path, so on that path only a non-null stream
                            // lets the download proceed.
                            var responseCode: Int = 0
                            if (updateXml) {
                                try {
                                    urlConnection = FirebasePerfUrlConnection.instrument(URL(serviceUrl).openConnection()) as HttpURLConnection
                                    responseCode = urlConnection.responseCode
                                } catch (throwable: Throwable) {
                                    //connection failed, try the next url
                                    Timber.e(throwable)
                                    urlConnection?.disconnect()
                                    continue
                                }
                                // A non-OK reply leaves stream null, so the check below fails and
                                // the next URL is tried.
                                if (responseCode != HttpURLConnection.HTTP_OK)
                                    urlConnection?.disconnect()
                            } else {
                                // Only the last path segment is used to find the asset; for
                                // example, a URL path ending in /x/fonts.zip maps to the asset
                                // resources/fonts.zip.
                                val file = File(URL(serviceUrl).file)
                                try {
                                    stream = context.assets.open("resources/" + file.name)
                                } catch (e: FileNotFoundException) {
                                    Timber.e("Unable to find $file")
                                } catch (throwable: Throwable) {
                                    Timber.e(throwable)
                                }

                            }

                            if (responseCode == HttpURLConnection.HTTP_OK || stream != null) {
                                // The prefix must be at least three characters or this throws.
                                // That happens outside the inner try, so the outer catch ends the
                                // whole pass. The suffix has no leading dot.
                                val tempFile = File.createTempFile(url.service, "zip", DataStorageHelper.getCacheDir("temp"))
                                //download xml and unzip it
                                try {
                                    if (urlConnection != null) {
                                        val responseStream = urlConnection.inputStream
                                        try {
                                            FileUtil.streamToFile(responseStream, tempFile.absolutePath)
                                        } finally {
                                            FileUtil.closeStream(responseStream)
                                            urlConnection.disconnect()
                                        }
                                    } else {
                                        FileUtil.streamToFile(stream, tempFile.absolutePath)
                                    }

                                    // Unzips into the entry's directory only after the whole
                                    // archive has been written to the temp file.
                                    FileUtil.unzip(tempFile, url.directory, ArrayList(), false, null)
                                } catch (throwable: Throwable) {
                                    //download or unzip failed, try the next url
                                    Timber.e(throwable)
                                    // The finally below still runs before the next URL, closing
                                    // the asset stream and deleting the temp file.
                                    continue
                                } finally {
                                    FileUtil.closeStream(stream)
                                    tempFile.delete()
                                }

                                //all ok, mark as done and update the version
                                url.done()
                                url.version = url.onlineVersion
                                preferences.edit().putString(url.service, url.version).apply() // store the version of downloaded file to prevent its updating
                                // Stops at the first URL that succeeds, so the entry's remaining
                                // URLs are not tried.
                                break
                            }
                        }
                    }
                } catch (throwable: Throwable) {
                    Timber.tag("ResourceUrlDownloader").e(throwable)
                } finally {
                    // Runs on every path, including early returns and caught errors, so
                    // subscribers always see completion and never an error.
                    emitter.onComplete()
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    fun downloadAsync() {
        // Disposing the previous pass makes its loop stop at its next isDisposed check. It keeps
        // the lock until then, so the new pass waits.
        downloadDisposable?.dispose()
        downloadDisposable = download(false).subscribe({
        }, { throwable -> Timber.tag(TAG).e(throwable) })
    }

    /**
     * Clears every stored service version and the last checked app version, so needDownload and
     * version state are no longer backed by saved values here.
     */
    fun resetAll() {
        preferences.edit().clear().apply()
    }

    companion object {
        const val SETTINGS_RESOURCES_URL_DOWNLOADER = "resource_url_downloader_settings"
        private const val LAST_TIME_CHECKED_VERSION = "LAST_TIME_CHECKED_VERSION"
    }
}
