package com.evsanor.pressreader.android.core.auth

import android.text.TextUtils
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.configuration.GeneralInfo
import com.evsanor.pressreader.android.core.net.HttpRequestHelper
import com.evsanor.pressreader.android.core.trx.ServiceDbAdapter
import com.evsanor.pressreader.android.devicemanagement.model.AccountDevice
import com.evsanor.pressreader.android.network.request.DqRequest
import com.evsanor.pressreader.android.utils.xml.XmlNode
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Activates the device for a service on the delivery queue server ("activate-device"), as a
 * device account or for a registered user, and deactivates it. An activation becomes a Service:
 * stored, then handed to the ServiceManager, which announces it. All calls block.
 */
@Singleton
class DeviceAuthorizationManager @Inject constructor(
    private val serviceManager: ServiceManager,
    private val generalInfo: GeneralInfo
) {

    /**
     * Activates the device account of the app's own service.
     */
    @Throws(Exception::class)
    fun authorize(): Service = authorize(null, generalInfo.serviceName)

    /**
     * Activates the device account of the named service on the given server (the default server
     * for null).
     */
    @Throws(Exception::class)
    fun authorize(serverUrl: String?, serviceName: String?): Service =
        activate(serverUrl, mapOf(
            "service-name" to (serviceName ?: generalInfo.serviceName),
            "device-user-name" to generalInfo.deviceUserName,
            "device-password" to generalInfo.devicePassword
        ))

    /**
     * Signs a registered user in to the service (and signs up a new one, when the name details
     * are given).
     */
    @Throws(Exception::class)
    fun authorize(
        serverUrl: String?, serviceName: String?, userName: String?, password: String?, email: String?,
        salutation: String?, firstName: String?, lastName: String?, phone: String?
    ): Service = activate(serverUrl, mapOf(
        "service-name" to serviceName,
        "user-name" to userName,
        "password" to password,
        "email" to email,
        "salutation" to salutation,
        "first-name" to firstName,
        "last-name" to lastName,
        "phone" to phone
    ))

    /**
     * Activates with a key that another system (the server named) issued for the user.
     */
    @Throws(Exception::class)
    fun authorizeByKey(serverUrl: String?, serviceName: String?, server: String?, key: String?): Service =
        activate(serverUrl, mapOf("service-name" to serviceName, "auth-server" to server, "auth-key" to key))

    /**
     * The services a user may sign in to: name to display name.
     */
    @Throws(Exception::class)
    fun getAvailableServices(serverUrl: String?, userName: String?, password: String?, email: String?): HashMap<String, String> {
        val helper = HttpRequestHelper("get-available-services", false, true).setAppendAuthInfo(false)
        helper.requestBody = params(mapOf("user-name" to userName, "password" to password, "email" to email))
        helper.sendRequest(null, serverUrl)
        val result = LinkedHashMap<String, String>()
        helper.responseNode?.getChild("services")?.children.orEmpty().forEach {
            val name = it.getAttribute("name") ?: return@forEach
            result[name] = it.getAttribute("display-name") ?: name
        }
        return result
    }

    /**
     * Forgets the activation here and tells the server when it can be reached; notify makes the
     * removal known to the screens.
     */
    fun deauthorize(service: Service, notify: Boolean) {
        try {
            val helper = HttpRequestHelper("deactivate-device", false, false)
            helper.sendRequest(service)
        } catch (e: Exception) {
            Timber.e(e)
        }
        serviceManager.remove(service.name, notify)
    }

    /**
     * Deactivates another device of the user's account (its activation number is the token).
     */
    @Throws(Exception::class)
    fun deactivateDevice(service: Service?, serverUrl: String?, dialogTitle: String?, token: String?) {
        val helper = HttpRequestHelper("deactivate-device", false, false)
        helper.requestBody = params(mapOf("activation-number" to token))
        helper.sendRequest(service, serverUrl)
    }

    /**
     * The devices activated for the user's account.
     */
    @Throws(Exception::class)
    fun getActivations(service: Service?): List<AccountDevice> {
        val helper = HttpRequestHelper("get-activations", false, true)
        helper.sendRequest(service)
        return helper.responseNode?.getChild("activations")?.children.orEmpty().map {
            AccountDevice(
                it.getAttribute("activation-number") ?: "",
                it.getAttribute("client-number") ?: "",
                it.getAttribute("client-name") ?: "",
                it.getAttribute("last-active")?.toLongOrNull() ?: 0,
                it.getAttribute("created")?.toLongOrNull() ?: 0
            )
        }
    }

    private fun activate(serverUrl: String?, values: Map<String, String?>): Service {
        val helper = HttpRequestHelper("activate-device", false, true).setAppendAuthInfo(false)
        helper.requestBody = params(values)
        helper.sendRequest(null, serverUrl)
        val response = helper.responseNode
        if (response == null || !response.hasChild("service")) {
            throw AuthorizationException("The server sent no activation")
        }
        val node = response.getChild("service")
        val service = toService(node, serverUrl)
        serviceManager.getByName(service.name)?.let {
            serviceManager.remove(it.name, false)
        }
        ServiceDbAdapter.insert(service)
        serviceManager.put(service)
        return service
    }

    private fun toService(node: XmlNode, serverUrl: String?): Service = Service.create(
        node.getAttribute("account-number")?.toLongOrNull() ?: -1,
        node.getAttribute("name"),
        node.getAttribute("display-name"),
        node.getAttribute("client-name"),
        node.getAttribute("url"),
        node.getAttribute("application-url"),
        node.getAttribute("user-name"),
        node.getAttribute("activation-number") ?: "",
        if (node.getAttribute("activation-type") == "user") Service.ActivationTypes.RegisteredUser
        else Service.ActivationTypes.DeviceAccount,
        node.getAttribute("activation-id") ?: "",
        if (TextUtils.isEmpty(serverUrl)) null else serverUrl,
        node.getAttribute("logon-name"),
        node.getAttribute("first-name"),
        node.getAttribute("last-name"),
        node.getAttribute("photo-url"),
        node.getAttribute("internal-ref-number")
    )

    private fun params(values: Map<String, String?>): String = values.entries
        .filter { !it.value.isNullOrEmpty() }
        .joinToString("") { "<${it.key}>${DqRequest.escape(it.value!!)}</${it.key}>" }
}
