package com.evsanor.pressreader.android.core.hotzone

import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.net.HttpRequestHelper
import com.evsanor.pressreader.android.di.ServiceLocator
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Hotzones: places (a venue's network) where a sponsor grants free reading for a while. The
 * server says whether the device is in one ("get-hotzone-state"); observers hear each new state
 * with whether the hotzone changed.
 */
@Singleton
class HotzoneController @Inject constructor(
    private val appConfiguration: AppConfiguration
) {

    /**
     * The hotzone the device was last found in. radiantExpiration is when its free access ends,
     * in seconds since 1970.
     */
    data class HotzoneStatus(
        val id: String? = null,
        val category: String? = null,
        val name: String? = null,
        val isActive: Boolean = false,
        @JvmField val radiantExpiration: Long = 0
    )

    fun interface HotzoneObserver {
        /**
         * first: the new state; second: whether it is another hotzone than before.
         */
        fun onChanged(state: Pair<HotzoneStatus, Boolean?>)
    }

    private val observers = CopyOnWriteArrayList<HotzoneObserver>()

    @Volatile
    var lastStatus = HotzoneStatus()
        private set

    val isEnabled: Boolean
        get() = appConfiguration.featureFlags.isHotspotsEnable

    fun registerObserver(observer: HotzoneObserver): Disposable {
        observers.add(observer)
        return Disposables.fromAction { observers.remove(observer) }
    }

    /**
     * Asks the server for the current state (blocking) and tells the observers. Without hotzones
     * the state stays inactive and nothing is asked; force asks even when the last answer was
     * inactive.
     */
    @Synchronized
    fun getStateSync(force: Boolean): HotzoneStatus {
        if (!isEnabled) {
            return lastStatus
        }
        val service = ServiceLocator.getInstance().serviceManager.primaryService ?: return lastStatus
        val status = try {
            val helper = HttpRequestHelper("get-hotzone-state", false, true)
            helper.sendRequest(service)
            val response = helper.responseNode
            if (response == null || !response.hasChild("hotzone")) {
                HotzoneStatus()
            } else {
                val node = response.getChild("hotzone")
                HotzoneStatus(
                    node.getAttribute("id"),
                    node.getAttribute("category"),
                    node.getAttribute("name"),
                    node.getAttribute("active") == "1" || node.getAttribute("active") == "true",
                    node.getAttribute("radiant-expiration")?.toLongOrNull() ?: 0
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            return lastStatus
        }
        val changed = status.id != lastStatus.id
        if (force || status != lastStatus) {
            lastStatus = status
            observers.forEach { it.onChanged(Pair(status, changed)) }
        }
        return status
    }
}
