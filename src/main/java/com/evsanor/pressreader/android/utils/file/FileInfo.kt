/*
 * Remembers a file's lowercased absolute path, length and modification time, so checkFile can
 * later tell whether a given file is still the same, unchanged, non-empty regular file.
 */
package com.evsanor.pressreader.android.utils.file

import java.io.File
import java.util.Locale

class FileInfo(file: File) {
    private var path: String
    private var fileLength: Long
    private var lastModified: Long

    init {
        path = file.absolutePath.lowercase(Locale.getDefault())
        fileLength = file.length()
        lastModified = file.lastModified()
    }

    fun checkFile(file: File): Boolean {
        return file.exists() &&
                file.length() > 0 &&
                file.isFile &&
                file.length() == fileLength &&
                file.lastModified() == lastModified &&
                file.absolutePath.equals(path, true)
    }
}
