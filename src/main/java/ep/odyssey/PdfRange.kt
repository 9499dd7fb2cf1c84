/*
 * Holds a PDF page range along with its download progress, download task and URLs, and maps the
 * range to a file in a library item's data directory.
 */
package ep.odyssey

import com.evsanor.pressreader.android.core.downloading.DownloadTask
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import java.io.File

class PdfRange {

    var from: Int = 0
    var to: Int = 0
    var progress: Int = 0
    var downloadTask: DownloadTask? = null
    var downloadUrs: List<String> = ArrayList(6)

    fun getPdfFile(mItem: MyLibraryItem): File {
        // The file name comes from toString; for example, from 3 and to 7 give pdf_3-7.
        return File(mItem.getDataDir(true), toString())
    }

    override fun toString(): String {
        return "pdf_%s-%s".format(this.from, this.to)
    }
}
