/*
 * A fixed HostResolver that never runs or switches hosts and always maps a path to a
 * DeliveryQueue.ashx URL on localhost port 8080.
 */
package com.evsanor.pressreader.android.core.net

import com.evsanor.pressreader.android.network.config.HostResolver

class TestHostResolver : HostResolver {
    override fun isRunning(): Boolean {
        return false
    }

    override fun tryToSwitch(): Boolean {
        return false
    }

    override fun getServerUrl(path: String): String {
        return String.format("http://localhost:8080/%s/DeliveryQueue.ashx", path)
    }
}
