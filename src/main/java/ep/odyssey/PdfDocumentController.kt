package ep.odyssey

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import timber.log.Timber
import java.io.File

/**
 * Opens the PDF of an issue for its pages: the whole document once it is downloaded, else (when
 * [usePartialDocuments]) the downloaded range file that holds the page. Opened documents are kept
 * until [release].
 */
class PdfDocumentController @JvmOverloads constructor(
    val myLibraryItem: MyLibraryItem,
    private val usePartialDocuments: Boolean = true
) {

    private val documents = HashMap<String, PdfDocument>()

    @Volatile
    private var released = false

    /**
     * Whether the first page opens as a PDF.
     */
    val isDocumentValid: Boolean
        get() = getDocument(1) != null

    /**
     * Whether the page can be drawn from what is downloaded.
     */
    fun isDownloadedPage(page: Int): Boolean = fileFor(page) != null

    @JvmOverloads
    @Synchronized
    fun getDocument(page: Int, open: Boolean = true): PdfDocument? {
        if (released) return null
        val (file, first) = fileFor(page) ?: return null
        documents[file.path]?.let { if (!it.isReleased) return it }
        if (!open) return null
        return try {
            PdfDocument(file, first).also { documents[file.path] = it }
        } catch (e: Exception) {
            Timber.e(e, "cannot open %s", file)
            null
        }
    }

    private fun fileFor(page: Int): Pair<File, Int>? {
        val whole = myLibraryItem.pdfFile
        if (whole.exists()) return Pair(whole, 1)
        if (!usePartialDocuments) return null
        for (range in myLibraryItem.rangeList) {
            if (page in range.from..range.to) {
                val file = range.getPdfFile(myLibraryItem)
                if (file.exists()) return Pair(file, range.from)
            }
        }
        return null
    }

    @Synchronized
    fun release() {
        released = true
        documents.values.forEach { it.release() }
        documents.clear()
    }
}
