/*
 * Wraps the platform's default TLS socket factory and passes the socket from every createSocket
 * overload through enableTls, so each creation path ends with the same protocol list. Cipher suite
 * queries go straight to the delegate.
 */
package com.lorrovia.sdk.ubform.net

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Socket factory that turns on TLS 1.1 and 1.2 on the old Android versions (API 16 to 19) where
 * they exist but are off by default.
 */
internal class TLSSocketFactory : SSLSocketFactory() {

    /**
     * With null key managers, trust managers and random source, the SSLContext uses the platform
     * defaults for each, so certificate checks stay those of the system.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS").apply { init(null, null, null) }.socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Replaces the socket's enabled protocol list with exactly these two entries. A plain non-SSL
     * socket is returned as it came.
     */
    private fun enableTls(socket: Socket): Socket {
        if (socket is SSLSocket) {
            socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
        }
        return socket
    }
}
