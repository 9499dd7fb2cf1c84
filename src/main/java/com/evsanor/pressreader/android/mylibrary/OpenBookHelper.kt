/*
 * Opens a book in the reader, first making sure the user's library holds a usable license and
 * downloaded content for it. Each entry point builds an RxJava Single. A connectivity check either
 * takes the offline path, which uses the license already stored on the library item, or the online
 * path. The online path purchases free products, loads book details, creates or renews a license,
 * clears an old sample, creates or updates the library item, and waits for the download to finish.
 * Results arrive on the main thread behind a progress dialog, and an optional license message is
 * shown before the reader opens. All state is shared through the library catalog item found by
 * issue id, saved with MyLibraryItemDbAdapter and announced on RxBus.
 */
package com.evsanor.pressreader.android.mylibrary

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.CheckLicenseHelper
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.RouterFragment
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.catalog.books.data.BooksRepository
import com.evsanor.pressreader.android.core.catalog.books.data.exception.BookCanNotBeOpenedOfflineException
import com.evsanor.pressreader.android.core.catalog.books.data.exception.BookDownloadingLimitException
import com.evsanor.pressreader.android.core.catalog.books.data.exception.BookNotAvailableException
import com.evsanor.pressreader.android.core.catalog.books.data.exception.PaidBookException
import com.evsanor.pressreader.android.core.catalog.books.data.exception.RenewBookFailedException
import com.evsanor.pressreader.android.core.catalog.books.data.model.Book
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookContentAvailability
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookRenewLicenseMessage
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookRenewLicenseStatus
import com.evsanor.pressreader.android.core.catalog.books.data.model.License
import com.evsanor.pressreader.android.core.events.BookDownloadComplete
import com.evsanor.pressreader.android.core.events.MyLibraryItemChangedEvent
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem
import com.evsanor.pressreader.android.core.mylibrary.trx.MyLibraryItemDbAdapter
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.view.BookPurchasePopup
import com.evsanor.pressreader.android.view.rx.RxProgressDialog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds no state of its own beyond the injected repository and service manager, so one instance
 * can serve several open requests at once.
 */
class OpenBookHelper @Inject constructor(
    private val booksRepository: BooksRepository,
    private val serviceManager: ServiceManager
) {

    companion object {
        private const val TAG = "OpenBookHelper"
    }

    /**
     * Runs the online path with a forced non-sample purchase up front, then always asks for a full
     * license. The subscription works on the io scheduler, shows a progress dialog while pending,
     * and on success either shows the renew message or starts the reader directly.
     */
    fun openBookOrDownload(book: Book,
                           bookContentAvailability: BookContentAvailability,
                           activity: Activity,
                           routerFragment: RouterFragment?,
                           compositeDisposable: CompositeDisposable
    ) {
        // The offline branch needs no network call: the stored item and license go straight
        // through with no renew message.
        val subscription = openBookDependingOnConnection(book)
            .flatMap { openBookDependingOnService ->
                when (openBookDependingOnService) {
                    is OpenBookDependingOnService.Offline -> Single.just(
                        OpenBookDetails(
                            openBookDependingOnService.myLibraryBookItem,
                            LicenseeWithMessage(
                                openBookDependingOnService.license
                            )
                        )
                    )
                    is OpenBookDependingOnService.Online -> purchaseBook(book, false)
                        .flatMap { getBookWithContent(book) }
                        .flatMap { bookWithContent ->
                            getLicenseOrCreate(bookWithContent, false).map { bookWithContent to it }
                        }
                        .doOnSuccess { (bookWithContent, _) -> dropSampleIfNeeded(bookWithContent) }
                        .flatMap { (bookWithContent, licenseWithMessage) ->
                            getMyLibraryBookItemOrCreate(bookWithContent, licenseWithMessage.license, false)
                                .flatMap { startDownloadingIfNeeded(it, licenseWithMessage.license, false) }
                                .map { it to licenseWithMessage }
                        }
                        .map { (openBookDetails, licenseWithMessage) ->
                            openBookDetails.copy(licenseWithMessage = licenseWithMessage)
                        }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxProgressDialog<OpenBookDetails>(activity))
            .subscribe({ openBookDetails ->
                showMessageIfNeeded(activity, routerFragment, openBookDetails) {
                    // 10001 is the request code of the book reader
                    activity.startActivityForResult(
                        ServiceLocator.getInstance().navigationController.getBookReaderView(
                            openBookDetails.myLibraryBookItem.book,
                            false
                        ),
                        10001
                    )
                }
            }, { e ->
                Timber.tag(TAG).e(e)
                // Every failure in the chain ends here, including offline refusal, paid books and
                // download limits, so the user always gets some dialog, popup or toast.
                handleOpenOrDownloadBookThrowable(activity, routerFragment, e)
            })

        // Adding the subscription to the caller's container lets the caller cancel it, including
        // an open-ended wait for a download to complete.
        compositeDisposable.add(subscription)
    }

    /**
     * Uses the full (non-sample) pipeline through openBook. Once any license message is closed,
     * the reader opens only if the item is already ready; otherwise a download is started.
     */
    fun openBookOrDownload(book: Book,
                           activity: Activity,
                           routerFragment: RouterFragment?,
                           compositeDisposable: CompositeDisposable
    ) {
        openBook(book, false, activity, routerFragment, {
            openBookOrDownload(it.myLibraryBookItem, activity)
        }, compositeDisposable)
    }

    fun openBookOrDownload(myLibraryBookItem: MyLibraryBookItem,
                                   activity: Activity,
                                   routerFragment: RouterFragment?,
                                   compositeDisposable: CompositeDisposable) {
        // Looks up availability first and then hands it to the four-argument overload.
        val subscription = booksRepository.getBookContentAvailability(myLibraryBookItem.book)
            .onErrorReturn { e ->
                Timber.e(e)
                // A failed availability lookup is turned into NoProducts, so the open attempt
                // still goes ahead instead of stopping at this step.
                BookContentAvailability.NoProducts
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { bookContentAvailability ->
                openBookOrDownload(
                    myLibraryBookItem.book,
                    bookContentAvailability,
                    activity,
                    routerFragment,
                    compositeDisposable
                )
            },
            { e ->
                handleOpenOrDownloadBookThrowable(
                    activity,
                    routerFragment,
                    e
                )
            })

        compositeDisposable.add(subscription)
    }

    /**
     * Same pipeline as the public overload, but with no upfront purchase: any needed purchase
     * happens inside getLicenseOrCreate. The isSample flag is passed down so a sample license and
     * sample item can be produced. The caller subscribes and picks the schedulers.
     */
    internal fun openBookOrDownload(book: Book, isSample: Boolean): Single<OpenBookDetails> =
        openBookDependingOnConnection(book)
            .flatMap { openBookDependingOnService ->
                when (openBookDependingOnService) {
                    is OpenBookDependingOnService.Offline -> Single.just(
                        OpenBookDetails(
                            openBookDependingOnService.myLibraryBookItem,
                            LicenseeWithMessage(openBookDependingOnService.license)
                        )
                    )
                    is OpenBookDependingOnService.Online -> getBookWithContent(book)
                        .flatMap { bookWithContent ->
                            getLicenseOrCreate(bookWithContent, isSample).map { bookWithContent to it }
                        }
                        .doOnSuccess { (bookWithContent, _) ->
                            if (!isSample) {
                                // A full-book open wipes an existing sample's content so the full
                                // content can download; a sample open leaves the sample alone.
                                dropSampleIfNeeded(bookWithContent)
                            }
                        }
                        .flatMap { (bookWithContent, licenseWithMessage) ->
                            getMyLibraryBookItemOrCreate(bookWithContent, licenseWithMessage.license, isSample)
                                .flatMap { startDownloadingIfNeeded(it, licenseWithMessage.license, isSample) }
                                .map { it to licenseWithMessage }
                        }
                        .map { (openBookDetails, licenseWithMessage) ->
                            openBookDetails.copy(licenseWithMessage = licenseWithMessage)
                        }
                }
            }

    /**
     * Does not wait for the download. When the item is not ready it only starts the download and
     * returns, and the user must open the book again later.
     */
    private fun openBookOrDownload(myLibraryBookItem: MyLibraryBookItem, activity: Activity) {
        val book = myLibraryBookItem.book

        if (myLibraryBookItem.isReady && book != null) {
            val bookReaderView = ServiceLocator.getInstance().navigationController.getBookReaderView(
                myLibraryBookItem.book,
                false
            )
            // 10001 is the request code of the book reader
            activity.startActivityForResult(bookReaderView, 10001)
        } else {
            myLibraryBookItem.download(false)
        }
    }

    /**
     * A null book fails at once. Offline leads to the stored-license check, and anything else is
     * marked Online so the caller takes the network path.
     */
    private fun openBookDependingOnConnection(book: Book?): Single<OpenBookDependingOnService> =
        when {
            book == null -> Single.error(Exception("Book can not be null."))
            isOffline() -> canOpenOffline(book)
            else -> Single.just(OpenBookDependingOnService.Online)
        }

    private fun isOffline(): Boolean {
        val primaryService = serviceManager.getPrimaryService()
        // A missing primary service does not by itself count as offline.
        val isServiceOffline = primaryService != null && primaryService.isOffline

        // Offline means either no network at all or a primary service that reports itself offline.
        return !NetworkConnectionManager.isNetworkAvailable() || isServiceOffline
    }

    /**
     * Offline opening needs all of these: the book is in the library, a license is stored, the
     * expiration date has not passed (a null date counts as not expired), and the clock check
     * passes. For example, if the last online open set the expiration 14 days ahead, opening
     * offline on day 15 fails. Any failure gives BookCanNotBeOpenedOfflineException.
     */
    private fun canOpenOffline(book: Book): Single<OpenBookDependingOnService> {
        val myLibraryBookItem = getMyLibraryBookItem(book)
        return myLibraryBookItem?.let { item ->
            val context = ServiceLocator.getInstance().context
            val isSystemClockCompromised = CheckLicenseHelper.isClockCompromised(context!!)
            val isExpired = item.expirationDate?.before(Calendar.getInstance().time)
                ?: false
            val license = item.license
            when {
                license != null && !isExpired && !isSystemClockCompromised ->
                    Single.just(
                        OpenBookDependingOnService.Offline(
                            item,
                            license
                        )
                    )
                else -> Single.error(BookCanNotBeOpenedOfflineException())
            }
        } ?: Single.error(BookCanNotBeOpenedOfflineException())
    }

    /**
     * Calls the repository for book details only when the given book has no content, so a book
     * that already carries content costs no network request.
     */
    internal fun getBookWithContent(book: Book?): Single<Book> =
        when {
            book != null -> {
                when {
                    book.content == null -> booksRepository.getBookDetails(book.cid)
                    else -> Single.just(book)
                }
            }
            else -> Single.error(Exception("Book can not be null."))
        }

    /**
     * Picks how to get a license. With a stored license: a stored sample being upgraded to the
     * full book is purchased and gets a new full license; an expired license is recreated, falling
     * back to renewal on error; changed content is dropped and then renewed; otherwise the license
     * is renewed. With no stored license: purchase (skipped for samples) and then create, falling
     * back to renewal if the item exists.
     */
    internal fun getLicenseOrCreate(book: Book, isSample: Boolean): Single<LicenseeWithMessage> {
        val myLibraryBookItem = getMyLibraryBookItem(book)
        val license = myLibraryBookItem?.license

        return when {
            license != null -> {
                when {
                    // The sample check comes first, so a sample-to-full upgrade wins even when the
                    // sample license has also expired.
                    myLibraryBookItem.isSample && !isSample -> purchaseBook(book, false)
                        .flatMap { createLicense(book, isSample) }
                    // This overload uses the item's own sample flag and writes the new license
                    // onto the item through updateUrls.
                    isExpired(license) -> createLicense(myLibraryBookItem)
                        .onErrorResumeNext { _ -> renewLicense(myLibraryBookItem) }
                    // fromCallable defers dropping local content until subscription, so it runs on
                    // the chain's io thread and not at build time.
                    contentIdHasChanged(myLibraryBookItem, book) -> Single.fromCallable {
                        dropBookContent(
                            book
                        )
                    }
                        .flatMap {
                            // Only the renewal message is taken from the result; the returned pair
                            // keeps the license that was read before renewal.
                            renewLicense(myLibraryBookItem)
                                .map { LicenseeWithMessage(
                                    license,
                                    it.bookRenewLicenseMessage
                                ) }
                        }
                    else -> renewLicense(myLibraryBookItem).map {
                        // Renewal runs on every online open with a valid license, so the server
                        // can attach a message such as a renewal notice.
                        LicenseeWithMessage(
                            license,
                            it.bookRenewLicenseMessage
                        )
                    }
                }
            }
            else -> purchaseBook(book, isSample)
                .flatMap {
                    // This overload does not touch the library item; the new license reaches the
                    // item later in getMyLibraryBookItemOrCreate.
                    createLicense(book, isSample)
                        .onErrorResumeNext { e ->
                            myLibraryBookItem?.let { renewLicense(it) }
                                ?: Single.error(e)
                        }
                }
        }
    }

    /**
     * Returns true only when both content ids are known and differ. If either side lacks an id,
     * the content is treated as unchanged.
     */
    private fun contentIdHasChanged(myLibraryBookItem: MyLibraryBookItem, book: Book): Boolean {
        return myLibraryBookItem.book?.content?.contentId != null &&
                book.content?.contentId != null &&
                myLibraryBookItem.book?.content!!.contentId != book.content.contentId
    }

    /**
     * Stops any download, deletes stored files, resets state and saves, so the next download
     * fetches the new content. The item stays in the catalog with its license. Nothing happens if
     * the book is not in the library.
     */
    private fun dropBookContent(book: Book) {
        val myLibraryBookItem = getMyLibraryBookItem(book)
        myLibraryBookItem?.apply {
            stopDownloading()
            cleanUpStorage()
            correctState()
            resetState()

            MyLibraryItemDbAdapter.update(myLibraryBookItem)
        }
    }

    /**
     * Looks the book up by issue id; a catalog item that is not a book item counts as absent.
     */
    private fun getMyLibraryBookItem(book: Book): MyLibraryBookItem? {
        val libraryItem =
            ServiceLocator.getInstance().myLibraryCatalog.findItem(book.issueId)
        return when {
            libraryItem is MyLibraryBookItem -> libraryItem
            else -> null
        }
    }

    /**
     * A ready item returns at once. An item already downloading is waited on, and any other item
     * starts a download first and is then waited on. In all three cases the caller gets the same
     * OpenBookDetails shape.
     */
    internal fun startDownloadingIfNeeded(
        myLibraryBookItem: MyLibraryBookItem,
        license: License,
        isSample: Boolean
    ): Single<OpenBookDetails> {
        return when {
            myLibraryBookItem.isReady -> Single.just(
                OpenBookDetails(
                    myLibraryBookItem,
                    LicenseeWithMessage(license)
                )
            )
            myLibraryBookItem.isDownloading -> getDownloadingObserver(
                myLibraryBookItem,
                license,
                isSample
            )

            else -> Single.fromCallable { myLibraryBookItem.download(false) }
                .flatMap { getDownloadingObserver(myLibraryBookItem, license, isSample) }
        }
    }

    /**
     * Listens on RxBus for the first BookDownloadComplete with the same issue id, then refreshes
     * the item with the license. The Single stays pending until such an event is posted or the
     * subscription is disposed.
     */
    private fun getDownloadingObserver(
        myLibraryBookItem: MyLibraryBookItem,
        license: License,
        isSample: Boolean
    ): Single<OpenBookDetails> =
        RxBus.getDefault().observerFor(BookDownloadComplete::class.java)
            .filter { it.issueId == myLibraryBookItem.issueId }
            .flatMapSingle { getMyLibraryBookItemOrCreate(myLibraryBookItem.book, license, isSample) }
            .map { OpenBookDetails(it, LicenseeWithMessage(license)) }
            .firstOrError()

    /**
     * Turns a sample item into a non-sample one by wiping its sample content and resetting it. The
     * item is saved and SAMPLE_REMOVED is posted so listeners can react. Items that are not
     * samples are left unchanged.
     */
    private fun dropSampleIfNeeded(book: Book) {
        val myLibraryBookItem = getMyLibraryBookItem(book)
        myLibraryBookItem?.apply {
            if (isSample) {
                stopDownloading()
                cleanUpStorage()
                correctState()
                resetState()
                // The flag is cleared before the database update so the saved row no longer marks
                // the item as a sample.
                isSample = false

                MyLibraryItemDbAdapter.update(myLibraryBookItem)

                RxBus.getDefault().postEvent(
                    MyLibraryItemChangedEvent(
                        myLibraryBookItem,
                        MyLibraryItemChangedEvent.ItemChangeType.SAMPLE_REMOVED
                    )
                )
            }
        }
    }

    /**
     * Samples never need a purchase. For full books the current availability decides through
     * purchaseBookIfNeeded.
     */
    private fun purchaseBook(book: Book?, isSample: Boolean): Single<Unit> = when {
        book != null -> {
            when {
                isSample -> Single.just(Unit)
                else -> booksRepository.getBookContentAvailability(book)
                    .flatMap { bookContentAvailability ->
                        purchaseBookIfNeeded(
                            book,
                            bookContentAvailability
                        )
                    }
            }
        }
        else -> Single.error(Exception("Purchase book - book can not be null."))
    }

    /**
     * Available needs nothing, and Free buys the free product through the repository. Paid fails
     * with PaidBookException, which leads to the purchase popup. NoProducts fails with
     * RenewBookFailedException if the book is already in the library, otherwise with
     * BookNotAvailableException; both show the same expired-license dialog.
     */
    private fun purchaseBookIfNeeded(
        book: Book,
        bookContentAvailability: BookContentAvailability
    ): Single<Unit> {
        val myLibraryBookItem = getMyLibraryBookItem(book)

        return when (bookContentAvailability) {
            is BookContentAvailability.Available -> Single.just(
                Unit
            )
            is BookContentAvailability.Free -> booksRepository.purchaseBook(
                bookContentAvailability.bookPurchaseProduct
            )
            is BookContentAvailability.Paid -> Single.error(PaidBookException())
            is BookContentAvailability.NoProducts -> when {
                myLibraryBookItem != null -> Single.error(RenewBookFailedException())
                else -> Single.error(BookNotAvailableException())
            }
        }
    }

    /**
     * Creates a license using the item's sample flag and stores it on the item. Any renewal
     * message is attached to the result.
     */
    private fun createLicense(bookItem: MyLibraryBookItem,
                renewLicenseMessage: BookRenewLicenseMessage? = null): Single<LicenseeWithMessage> {
        val book = bookItem.book
        return book?.let {
            booksRepository.createLicense(book, bookItem.isSample)
                .doOnSuccess { license -> updateUrls(bookItem, license, bookItem.isSample) }
                .map { license -> LicenseeWithMessage(license, renewLicenseMessage) }
        } ?: Single.error(Exception("Create License - book can not be null."))
    }

    /**
     * Returns only the new license and leaves the library item unchanged.
     */
    private fun createLicense(book: Book, isSample: Boolean): Single<LicenseeWithMessage> =
        booksRepository.createLicense(book, isSample)
            .map { LicenseeWithMessage(it) }

    /**
     * Asks the repository to renew. PURCHASE_REQUIRED purchases the full book and creates a
     * license, and RENEWED creates a license carrying the server message. Any other status keeps
     * the item's current license with the message, or fails if the item has none.
     */
    internal fun renewLicense(myLibraryBookItem: MyLibraryBookItem): Single<LicenseeWithMessage> {
        val book = myLibraryBookItem.book

        return book?.let {
            booksRepository.renewLicense(book)
                .flatMap { licenseRenew ->
                    when (licenseRenew.status) {
                        BookRenewLicenseStatus.PURCHASE_REQUIRED -> {
                            purchaseBook(book, false)
                                .onErrorResumeNext { e ->
                                    myLibraryBookItem.setRenewError(true)
                                    // The renew-error flag set here stays on the item until
                                    // updateUrls stores a new license, which clears it and posts a
                                    // catalog event.
                                    Single.error<Unit>(e)
                                }
                                .flatMap { createLicense(myLibraryBookItem) }
                        }
                        BookRenewLicenseStatus.RENEWED -> createLicense(
                            myLibraryBookItem,
                            licenseRenew.message
                        )
                        else -> {
                            myLibraryBookItem.license?.let { license ->
                                Single.just(
                                    LicenseeWithMessage(
                                        license,
                                        licenseRenew.message
                                    )
                                )
                            }
                                ?: Single.error(Exception("Renew license - License can not be null."))
                        }
                    }
                }
        } ?: Single.error(Exception("Renew license - Book can not be null."))
    }

    /**
     * With a renewal message, each {key} placeholder in the default text is replaced by its
     * argument; for example, "Valid {days} days" with days=3 becomes "Valid 3 days". The dialog's
     * map button opens the hotspot map and does not call doOnMessageClose, so the reader is not
     * opened. The close button does call it. Without a message the callback runs at once.
     */
    private fun showMessageIfNeeded(
        activity: Activity,
        routerFragment: RouterFragment?,
        openBookDetails: OpenBookDetails,
        doOnMessageClose: () -> Unit
    ) {
        // Serves only as a flag for whether a dialog was shown.
        var alertDialog: AlertDialog? = null

        openBookDetails.licenseWithMessage.bookRenewLicenseMessage?.let { licenseMessage ->
            var message = licenseMessage.defaultValue
            licenseMessage.args?.let {
                it.forEach { entry ->
                    message = message.replace("{${entry.key}}", entry.value)
                }
            }

            alertDialog = AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(
                    activity.getString(R.string.books_license_expired_button_open_map)
                ) { dialog, _ ->
                    dialog.dismiss()
                    // With no router fragment, the map button only dismisses the dialog.
                    routerFragment?.apply {
                        ServiceLocator.getInstance().navigationController.openHotspotMap(
                            this,
                            null
                        )
                    }
                }
                .setNegativeButton(activity.getString(R.string.close)) { dialog, _ ->
                    doOnMessageClose()
                    dialog.dismiss()
                }
                .show()
        }

        // Reached straight after show() returns, so a dialog shown here blocks the callback until
        // the user presses close.
        if (alertDialog == null) {
            doOnMessageClose()
        }
    }

    /**
     * A missing end date becomes 0 ms, so a license without an end date always counts as expired.
     * For example, any current time is greater than 0, so the result is true.
     */
    private fun isExpired(license: License): Boolean {
        val currentTime = Calendar.getInstance().time.time
        val endDate = license.rights.end?.time ?: 0L

        return currentTime > endDate
    }

    private fun handleOpenOrDownloadBookThrowable(
        activity: Activity,
        routerFragment: RouterFragment?,
        throwable: Throwable
    ) {
        // Each known exception gets its own user message; unknown errors fall back to a toast of
        // the exception text.
        when (throwable) {
            is PaidBookException -> {
                // The purchase popup needs the fragment's view, so nothing is shown when the
                // fragment or its view is null.
                routerFragment?.view?.let {
                    BookPurchasePopup.show(
                        it,
                        BookPurchasePopup.Content.Catalog
                    )
                }
            }
            is BookNotAvailableException, is RenewBookFailedException, is BookCanNotBeOpenedOfflineException -> {
                // Missing products, failed renewals and refused offline opens all share the
                // expired-license dialog, which offers the hotspot map.
                AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.books_license_expired_title))
                    .setMessage(activity.getString(R.string.books_license_expired_message))
                    .setPositiveButton(
                        activity.getString(R.string.books_license_expired_button_open_map)
                    ) { dialog, _ ->
                        dialog.dismiss()
                        ServiceLocator.getInstance().navigationController
                            .openHotspotMap(routerFragment, null)
                    }
                    .setNegativeButton(activity.getString(R.string.close)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
            is BookDownloadingLimitException -> {
                AlertDialog.Builder(activity)
                    .setMessage(R.string.books_downloading_limit_message)
                    .setNegativeButton(activity.getString(R.string.btn_ok)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()

                // Records in analytics that the download limit message was shown.
                ServiceLocator.getInstance().analyticsTracker.PR_BookLimitMessage()
            }
            else -> Toast.makeText(activity, throwable.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The result of an open: the library item to show and the license with any message to show
     * first.
     */
    data class OpenBookDetails(
        val myLibraryBookItem: MyLibraryBookItem,
        val licenseWithMessage: LicenseeWithMessage
    )

    /**
     * A null message means showMessageIfNeeded opens the reader without a dialog.
     */
    data class LicenseeWithMessage(
        val license: License,
        val bookRenewLicenseMessage: BookRenewLicenseMessage? = null
    )

    /**
     * The result of the connectivity check. Offline already carries the stored item and license,
     * while Online carries nothing and leads to the network path.
     */
    sealed class OpenBookDependingOnService {
        data class Offline(val myLibraryBookItem: MyLibraryBookItem,
                           val license: License) : OpenBookDependingOnService()

        object Online : OpenBookDependingOnService()
    }

    /**
     * Runs the isSample pipeline with the same schedulers, progress dialog and error handling as
     * the public overload. Instead of starting the reader, it passes the result to
     * doOnMessageClose once any license message is closed.
     */
    internal fun openBook(
        book: Book,
        isSample: Boolean,
        activity: Activity,
        routerFragment: RouterFragment?,
        doOnMessageClose: (OpenBookDetails) -> Unit,
        compositeDisposable: CompositeDisposable
    ) {
            val subscription = openBookOrDownload(book, isSample)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxProgressDialog<OpenBookDetails>(activity))
                .subscribe({ openBookDetails ->
                    showMessageIfNeeded(activity, routerFragment, openBookDetails) {
                        doOnMessageClose(openBookDetails)
                    }
                }, { e ->
                    Timber.e(TAG, e.message ?: "")
                    handleOpenOrDownloadBookThrowable(activity, routerFragment, e)
                })

            compositeDisposable.add(subscription)

    }

    /**
     * Extends the offline window to 14 days from now and saves it, but only when online. This is
     * the date canOpenOffline later checks; for example, an online open today allows offline opens
     * for the next 14 days.
     */
    private fun updateExpirationDateIfOnline(item: MyLibraryBookItem) {
        if (!isOffline()) {
            val calendar = Calendar.getInstance()
            // offline access stays valid for 14 days
            calendar.add(Calendar.DAY_OF_YEAR, 14)
            item.expirationDate = calendar.time
            MyLibraryItemDbAdapter.update(item)
        }
    }

    /**
     * A null license leaves the item unchanged. Otherwise the URL list is replaced by the
     * license's publication reference, the sample flag is set, any renew error is cleared with a
     * catalog event, and the license is stored. Saving is left to the caller.
     */
    private fun updateUrls(item: MyLibraryBookItem, license: License?, sample: Boolean) {
        license?.let {
            item.licenseUrls.clear()
            item.addLicenseUrl(it.publicationRef)
            item.isSample = sample

            if (item.renewError()) {
                item.setRenewError(false)
                RxBus.getDefault().postEvent(MyLibraryCatalog.MyLibraryEvent())
            }
            item.license = it
        }
    }

    /**
     * An existing item gets the new license, a fresh offline window and a database update. A
     * missing item is created, inserted and added to the catalog, so later lookups by issue id
     * find it.
     */
    internal fun getMyLibraryBookItemOrCreate(book: Book, license: License?, isSample: Boolean) : Single<MyLibraryBookItem> {
        var myLibraryBookItem = getMyLibraryBookItem(book)?.apply {
            updateUrls(this, license, isSample)
            updateExpirationDateIfOnline(this)
            MyLibraryItemDbAdapter.update(this)
        }

        if (myLibraryBookItem == null) {
            myLibraryBookItem = MyLibraryBookItem(book, license)
            updateUrls(myLibraryBookItem, license, isSample)
            updateExpirationDateIfOnline(myLibraryBookItem)
            // The id from insert is set on the item before it enters the catalog.
            myLibraryBookItem.id = MyLibraryItemDbAdapter.insert(myLibraryBookItem)
            ServiceLocator.getInstance().myLibraryCatalog.add(myLibraryBookItem, false)
        }

        return Single.just(myLibraryBookItem)
    }

    /**
     * Unlike the other paths, this one never purchases or renews. A stored sample stays a sample
     * even if isSample is false. An expired license is replaced only when online, changed content
     * is dropped only when online, and otherwise the stored license is reused, even an expired one
     * while offline.
     */
    fun getOpenBookDetails(book: Book, isSample: Boolean) : Single<OpenBookDetails> {
        val myLibraryBookItem = getMyLibraryBookItem(book)
        val sample = myLibraryBookItem?.isSample == true || isSample
        val license = myLibraryBookItem?.license

        return when {
            license != null -> {
                when {
                    !isOffline() && isExpired(license) -> {
                        // The new license is saved on the item by getMyLibraryBookItemOrCreate
                        // before the download check.
                        booksRepository.createLicense(book, sample)
                            .flatMap { newLicense ->
                                getMyLibraryBookItemOrCreate(book, newLicense, sample)
                                    .flatMap { startDownloadingIfNeeded(it, newLicense, sample) }
                            }
                    }
                    !isOffline() && contentIdHasChanged(myLibraryBookItem, book) -> {
                        Single.fromCallable {
                            // The drop is deferred to subscription time, and the kept license is
                            // reused afterwards for the new download.
                            dropBookContent(book)
                        }
                            .flatMap {
                                getMyLibraryBookItemOrCreate(book, license, sample)
                                    .flatMap { startDownloadingIfNeeded(it, license, sample) }
                            }
                    }
                    else -> {
                        getMyLibraryBookItemOrCreate(book, license, sample).flatMap { myLibraryBookItem ->
                            startDownloadingIfNeeded(myLibraryBookItem, license, sample)
                        }
                    }
                }
            }
            else -> {
                // With no stored license, creation is attempted whatever the connectivity state;
                // the repository call decides whether it succeeds.
                booksRepository.createLicense(book, sample)
                    .flatMap { createdLicense ->
                        getMyLibraryBookItemOrCreate(book, createdLicense, sample)
                            .flatMap { startDownloadingIfNeeded(it, createdLicense, sample) }
                    }
            }
        }
    }
}
