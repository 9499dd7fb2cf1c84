/*
 * Opens an OkHttp WebSocket to the given URL and exposes its frames as an RxJava Observable of
 * ConversationResponse objects parsed from JSON with Gson. Each subscription builds a new client
 * and socket, and stores the socket in a shared field so stop() can close it. Disposing the
 * subscription also closes that socket. The stream completes once the socket reports it closed,
 * and errors on failure if still subscribed.
 */
package com.quavalor.livechat.websocket

import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class LiveChatWebSocketClient {
    /**
     * Holds the socket from the latest subscription; a newer subscription overwrites it, so stop()
     * reaches only the newest one.
     */
    private var webSocket: WebSocket? = null

    fun startWebSocket(streamUrl: String): Observable<ConversationResponse> = Observable.create { emitter ->

        val request: Request = Request.Builder().url(streamUrl).build()
        val client = OkHttpClient()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {

            override fun onMessage(webSocket: WebSocket, message: String) {
                super.onMessage(webSocket, message)

                // Empty frames are skipped, so Gson only parses non-empty text.
                if (message.isNotEmpty()) {

                    val conversationResponse: ConversationResponse = Gson().fromJson(message, ConversationResponse::class.java)

                    emitter.onNext(conversationResponse)
                }
            }

            override fun onFailure(webSocket: WebSocket, throwable: Throwable, response: Response?) {
                super.onFailure(webSocket, throwable, response)

                // After disposal nobody listens, so the failure is dropped; tryOnError also
                // returns false instead of raising if the emitter already terminated.
                if (!emitter.isDisposed) {
                    // Short pause before the failure is reported downstream
                    Thread.sleep(400L)
                    emitter.tryOnError(throwable)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                // Answer the peer's close so the closing handshake can finish.
                webSocket.close(1000, NORMAL_CLOSURE)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                // Completion waits for the closing handshake to finish, not the peer's first close
                // request.
                emitter.onComplete()
            }
        })
        // Captures this subscription's own socket for the cancel action, so a later overwrite of
        // the field does not redirect it.
        val socket = webSocket
        emitter.setCancellable { socket?.close(1000, NORMAL_CLOSURE) }
        client.dispatcher.executorService.shutdown()
    }

    fun stop() {
        webSocket?.close(1000, NORMAL_CLOSURE)
    }

    companion object {
        private const val NORMAL_CLOSURE = "NORMAL_CLOSURE"
        private const val TAG = "WEB_SOCKET"
    }

}
