/*
 * Background service that keeps a chat web socket open for a URL sent in its start intent. Each
 * start command stores the URL and opens the socket, and a connectivity subscription made in
 * onCreate reopens it with the stored URL whenever the app reports being online. The static
 * isServiceRunning flag tells the launcher whether a socket is active, and onDestroy clears that
 * flag and closes the socket.
 */
package com.quavalor.livechat

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.quavalor.baseui.networkutils.ConnectivitySubject
import com.quavalor.livechatresults.LiveChatWebSocketProvider
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LiveChatConversationService @Inject constructor() : Service() {

    @Inject lateinit var liveChatWebSocketProvider: LiveChatWebSocketProvider
    private lateinit var compositeDisposable: CompositeDisposable
    private var webSocketUrl: String? = null

    companion object {
        /**
         * Becomes true only after a socket has started with a non-null URL, and is reset in
         * stopServiceLiveChatSocket.
         */
        var isServiceRunning: Boolean = false
        const val STREAM = "STREAM_URL"
    }

    /**
     * Started service only; binding is not supported.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        webSocketUrl = intent?.extras?.getString(STREAM)
        startWebSocket()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun startWebSocket() {
        // A start intent without the STREAM extra opens no socket and leaves the flag unchanged.
        webSocketUrl?.let {
            liveChatWebSocketProvider.startSocket(it)
            isServiceRunning = true
        }
    }

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        compositeDisposable = CompositeDisposable()
        subscribeOfflineEvent()
    }

    private fun subscribeOfflineEvent() {
        compositeDisposable.add(ConnectivitySubject.isAppOffline.subscribe {
            // Emits false when the app comes back online; before onStartCommand has stored a URL,
            // this does nothing.
            if (!it) {
                startWebSocket()
            }
        })
    }

    private fun stopServiceLiveChatSocket() {
        liveChatWebSocketProvider.stopSocket()
        webSocketUrl = null
        isServiceRunning = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The connectivity subscription is dropped before the socket closes, so the socket cannot
        // be reopened during shutdown.
        compositeDisposable.clear()
        stopServiceLiveChatSocket()
    }
}
