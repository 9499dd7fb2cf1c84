/*
 * Saves a raw response under filesDir/responses, naming the file after the request with slashes
 * turned into underscores; e.g. v1/clientconfig with extension json becomes v1_clientconfig.json,
 * and an existing file is overwritten.
 */
package com.evsanor.pressreader.android.core.net

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object NetworkRequestLogger {

    @Throws(IOException::class)
    fun log(context: Context, requestName: String, response: String, extension: String) {
        val responsesFolder = File("${context.filesDir.absolutePath}/responses")
        if (!responsesFolder.exists()) {
            responsesFolder.mkdirs()
        }
        val fileOutputStream = FileOutputStream(File(responsesFolder, "${requestName.replace("/", "_")}.$extension"))
        fileOutputStream.write(response.toByteArray())
        fileOutputStream.close()
    }
}
