package com.evsanor.pressreader.android.core.downloading

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/**
 * How one file of an issue is downloaded: its addresses are tried in turn until one gives the whole
 * file, and only a whole file takes the place of the one there before.
 */
class DownloadTaskTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val body = "%PDF-1.4 the issue's pages"

    /** Answers /missing with 404, /cut with the first bytes of a longer file, any other path with the file. */
    private val server = ServerSocket(0, 8, InetAddress.getLoopbackAddress()).also { socket ->
        thread(isDaemon = true) {
            while (!socket.isClosed) {
                runCatching {
                    socket.accept().use { client ->
                        val request = client.getInputStream().bufferedReader()
                        val path = request.readLine().split(" ")[1]
                        while (!request.readLine().isNullOrEmpty()) Unit
                        val answer = when (path) {
                            "/missing" -> "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n"
                            "/cut" -> "HTTP/1.1 200 OK\r\nContent-Length: ${body.length}\r\n\r\n${body.take(8)}"
                            else -> "HTTP/1.1 200 OK\r\nContent-Length: ${body.length}\r\n\r\n$body"
                        }
                        client.getOutputStream().write(answer.toByteArray())
                    }
                }
            }
        }
    }

    @After
    fun stopServer() = server.close()

    private fun url(path: String) = "http://127.0.0.1:${server.localPort}$path"

    @Test
    fun addressesAreTriedInTurnAndOnlyAWholeFileTakesThePlaceOfTheOldOne() {
        val file = File(folder.root, "issue/document.pdf").apply { parentFile.mkdirs(); writeText("old") }
        var result: Boolean? = null
        var completed: File? = null
        val listener = DownloadTask.OnDownloadCompleteListener { ok, f -> result = ok; completed = f }

        // No address gives the whole file: the old one stays, and no piece is left beside it.
        DownloadTask(0, listOf(url("/missing"), url("/cut")), file, null).setOnDownloadCompleteListener(listener).run()
        assertEquals(false, result)
        assertEquals("old", file.readText())
        assertFalse(File(file.path + ".part").exists())

        // The addresses after the failing ones are tried; the whole file replaces the old one.
        val progress = mutableListOf<Long>()
        DownloadTask(0, listOf(url("/missing"), url("/cut"), url("/issue.pdf")), file, null)
            .setOnProgressUpdateListener { done, total -> progress += done; assertEquals(body.length.toLong(), total) }
            .setOnDownloadCompleteListener(listener).run()
        assertEquals(true, result)
        assertSame(file, completed)
        assertEquals(body, file.readText())
        assertEquals(body.length.toLong(), progress.last())
        assertFalse(File(file.path + ".part").exists())
    }
}
