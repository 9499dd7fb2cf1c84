/*
 * Coordinates the document reader around one shared manager. setupAPR must run first: it validates
 * the caller's setup parameter, keeps a clone of it and sets the global verbose flag. openItem
 * stores the document and configures the _PdfManager singleton from that copy. It then loads the
 * PDF part and the article part and reports the outcome through this class's own ADRListener
 * callbacks. Those callbacks forward to the client listener and catch its exceptions. Reader
 * screens report their start and stop so that closing the last one fires onDocumentClosed, and
 * registered ExternalViewHandler objects carry out the show, hide and close requests.
 */
package com.tornemex.adr;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornemex.adr.core.ADRArticleDocument;
import com.tornemex.adr.core.ADRDocument;
import com.tornemex.adr.core.ADRPdfDocument;
import com.tornemex.adr.core.ADRRichDocument;
import com.tornemex.adr.core.pdf.ADRInitialisationException;
import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.core.pdf._PdfRenderer;
import com.tornemex.adr.core.preference.ADRPreferencesManager;
import com.tornemex.adr.view.article.ADRReadingActivity;
import com.tornemex.adr.view.article.image_screen.ADRMediaZoomActivity;
import com.tornemex.adr.view.tableOfContent.ADRAbstractToCActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ADRManager implements ADRListener {
    /**
     * Allow you to activate or desactive verbose
     */
    public static boolean isVerbose;
    /**
     * Zoom ceiling of 5; ADRSetupParameter uses it as the starting value of maxScale.
     */
    public static final int MAX_ZOOM_FACTOR = 5;
    /**
     * Current document data
     */
    private ADRDocument document;
    /**
     * Client listener
     */
    private ADRListener listener;
    /**
     * Number of reader screens now started. onActivityStarted raises it, onActivityStopped lowers
     * it and openItem resets it to 0; reaching 0 or below fires onDocumentClosed.
     */
    private int openActivityCount;
    /**
     * Setup parameter passed once during the setup of the reader
     */
    private ADRSetupParameter setupParameter;

    /**
     * Return true if we are in verbose mode
     *
     * @return true if in verbose mode
     */
    public static boolean isVerbose() {
        // setupAPR overwrites the public static field with the verbose flag of the stored setup
        // copy, so the value stays as set there unless the field is assigned directly later.
        return isVerbose;
    }

    /**
     * The document the reader is filled with
     *
     * @return the current document
     */
    public ADRDocument getDocument() {
        return document;
    }

    /**
     * The document the reader is filled with
     *
     * @return the current article document. Null if current document is not an article document
     */
    public static ADRArticleDocument getArticleDocument() {
        // Static, so it reads the shared Singleton instance and not a particular object. A rich
        // document yields whatever its own getArticleDocument returns.
        ADRDocument document = ADRManager.Singleton.get().getDocument();
        if (document != null) {
            if (document instanceof ADRArticleDocument) {
                return (ADRArticleDocument) document;
            } else if (document instanceof ADRRichDocument) {
                return ((ADRRichDocument) document).getArticleDocument();
            }
        }
        return null;
    }

    /**
     * The document the reader is filled with
     *
     * @return the current pdf document. Null if current document is not an pdf document
     */
    public static ADRPdfDocument getPdfDocument() {
        // Same resolution as getArticleDocument, but for the PDF part: a rich document yields its
        // embedded PDF document.
        ADRDocument document = ADRManager.Singleton.get().getDocument();
        if (document != null) {
            if (document instanceof ADRPdfDocument) {
                return (ADRPdfDocument) document;
            } else if (document instanceof ADRRichDocument) {
                return ((ADRRichDocument) document).getPdfDocument();
            }
        }
        return null;
    }

    public boolean hasArticle() {
        // False when no document is loaded, because instanceof on null is false.
        return document instanceof ADRArticleDocument || document instanceof ADRRichDocument;
    }

    public void onActivityStopped(@NonNull Activity activity) {
        // Only the reader's own screen types are counted; any other activity leaves the count
        // unchanged and just logs a warning.
        if (activity instanceof ADRPdfActivity
                || activity instanceof ADRReadingActivity
                || activity instanceof ADRAbstractToCActivity
                || activity instanceof ADRMediaZoomActivity) {
            openActivityCount--;
            // Uses <= 0 rather than == 0, so a stop that arrives with no matching start (count 0
            // becomes -1) still fires onDocumentClosed. With two screens open (count 2), stopping
            // one leaves 1 and nothing fires.
            if (openActivityCount <= 0)
                this.onDocumentClosed();
        } else {
            Log.w(this.getClass().getName(), "This method is designed for an internal use only");
        }
    }

    public void onActivityStarted(@NonNull Activity activity) {
        if (activity instanceof ADRPdfActivity
                || activity instanceof ADRReadingActivity
                || activity instanceof ADRAbstractToCActivity
                || activity instanceof ADRMediaZoomActivity) {
            openActivityCount++;
        } else {
            Log.w(this.getClass().getName(), "This method is designed for an internal use only");
        }
    }

    /**
     * Contract for objects that show, hide or close reader views for the manager.
     * showActivityAsked returns whether that handler showed the requested activity.
     */
    interface ExternalViewHandler {
        boolean showActivityAsked(Class<? extends Activity> clazz, Bundle bundle, boolean showToasterOnFailed);

        void hideExternalViews();

        void onCloseAsked();
    }

    /**
     * Handlers are held through weak references, so a collected handler yields null from get().
     * Every loop below skips such entries without removing them.
     */
    final ArrayList<WeakReference<ExternalViewHandler>> externalViews = new ArrayList<>();

    /**
     * Not public; the shared instance comes from Singleton.get().
     */
    protected ADRManager() {
    }

    /**
     * Setup method to do before opening any content<br>
     * Throws ADRInitialisationException in case the setup parameter is missing
     *
     * @param setupParameter the setup parameter use do setup the reader
     */
    public void setupAPR(@NonNull ADRSetupParameter setupParameter) {
        // The explicit check is needed because @NonNull is not enforced at run time.
        if (setupParameter == null) {
            throw new ADRInitialisationException("Setup parameter is required to initialize the reader");
        }
        // checkValidity throws IllegalArgumentException for a missing application, folder name or
        // design parameter, before anything is stored here.
        setupParameter.checkValidity();
        // The flag is set on the caller's object before cloning, so both the caller's object and
        // the copy carry it. Later setter calls on the caller's object then log the warning from
        // warnIfInUse in verbose mode.
        setupParameter.savedInManager = true;
        try {
            // The manager keeps its own copy, so later edits to the caller's object change nothing
            // until setupAPR runs again. If cloning throws, the exception is only printed and the
            // field keeps its earlier value.
            this.setupParameter = (ADRSetupParameter) setupParameter.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        ADRManager.isVerbose = this.setupParameter.verbose;
    }

    /**
     * Open the given document<br>
     * Opens the PDF document only in case no activity is provided.<br>
     * Launches the reader activity when openReader is true.
     *
     * @param item     the pdf, article or rich document to open
     * @param activity The client activity from which the call to this method is done
     * @param listener to implement when you want to receive the status of the current SDK
     */
    public void openItem(@NonNull ADRDocument item, @Nullable Activity activity, boolean openReader, @Nullable ADRListener listener, boolean openINRightToLeft, int positionOfInterest) {
        // setupAPR is a precondition for opening any content.
        if (setupParameter == null) {
            throw new ADRInitialisationException("Please setup the reader before opening any content." +
                    "\n\tTo setup the reader when using the PAX SDK, please use setup method of APXManger" +
                    "\n\tTo setup the reader without the PAX SDK, please use setupADR method of ADRManager");
        }
        if (item == null) {
            throw new ADRInitialisationException("Please provide a non null item when opening the Adaptive Digital Reader)");
        }
        // Without a host activity, the reader screen cannot be launched and article content cannot
        // be loaded, so both cases throw. A PDF-only document is still loaded without any display.
        if (activity == null) {
            if (openReader) {
                throw new ADRInitialisationException("Please provide a host activity to enable the reader activity to be launched");
            } else if (item instanceof ADRArticleDocument || item instanceof ADRRichDocument) {
                throw new ADRInitialisationException("Please provide a host activity to enable the reader to retrieve the content");
            } else {
                Log.d(this.getClass().getName(), "No activity provided to the open method, reader would be opened in background mode only (nothing would be displayed)");
            }
        }
        if (listener == null) {
            Log.d(this.getClass().getName(), "No listener provided to the Adaptive Digital Reader, error information might be lost");
        }
        // Starts the screen count afresh for the new document.
        openActivityCount = 0;
        if (ADRManager.isVerbose) {
            Log.w(ADRManager.class.getName(), "Asked to open PDF with title : " + item.getTitle());
        }
        // The document is stored before loading, so getDocument and the static accessors return it
        // even when the load below fails.
        document = item;
        // The PDF manager is reconfigured from the stored setup copy on every open.
        _PdfManager pdfManager = _PdfManager.Singleton.get();
        pdfManager.setup(
                setupParameter.previewCacheFactor,
                setupParameter.standardCacheFactor,
                setupParameter.zoomedCacheFactor,
                setupParameter.savePreviews,
                setupParameter.shouldLoadAllPreviews,
                setupParameter.subSamplingFactor,
                setupParameter.isFullPageZoom(),
                setupParameter.readerDataFolderName,
                setupParameter.savePreference
        );
        this.listener = listener;
        _PdfRenderer.OpenError initErrorCode = null;
        ADRArticleDocument articleDocument = null;
        ADRPdfDocument pdfDocument = null;
        // Splits the item into its PDF and article parts. Any type that is neither an article nor
        // a PDF document is cast to ADRRichDocument, so the item must be one of these three types.
        if (item instanceof ADRArticleDocument) {
            articleDocument = (ADRArticleDocument) item;
        } else if (item instanceof ADRPdfDocument) {
            pdfDocument = (ADRPdfDocument) item;
        } else {
            articleDocument = ((ADRRichDocument)item).getArticleDocument();
            pdfDocument = ((ADRRichDocument)item).getPdfDocument();
        }
        if(pdfDocument != null) {
            if (ADRManager.isVerbose) {
                Log.d(ADRManager.class.getName(), "Initializing PDF document");
            }
            // load returns null on success or an OpenError code. A missing licence key is passed
            // as an empty string. Both the openINRightToLeft argument and the document's own
            // isRightToLeft flag are passed on.
            initErrorCode = pdfManager.load(
                    pdfDocument.getDocumentPath(),
                    pdfDocument.getEncryptionKey(),
                    positionOfInterest,
                    openINRightToLeft,
                    activity,
                    setupParameter.licenceKey != null ? setupParameter.licenceKey : "",
                    item.isRightToLeft());
            if (initErrorCode == null) {
                Log.d(this.getClass().getName(), "Pdf successfully opened");
            }
        }
        // Runs after the PDF step whether or not that load failed. Templates, the webview script
        // (loaded asynchronously) and preferences are refreshed before articles are loaded from
        // the reader data folder.
        if(articleDocument != null) {
            ADRPreferencesManager.Singleton.get().updateTemplates();
            ADRPreferencesManager.Singleton.get().loadWebviewInterfaceJavascriptAsync(activity);
            ADRPreferencesManager.Singleton.get().loadPreferences(activity);
            articleDocument.loadArticles(setupParameter.readerDataFolderName);
            Log.d(this.getClass().getName(), "Articles successfully opened");
        }
        // A code is set only when a PDF part was loaded, so pdfDocument is non-null on this path.
        if (initErrorCode != null) {
            String informationToOpen = "";
            try {
                // Diagnostics come from a file named content.pdf, joined directly onto the folder
                // path with no separator added. Any failure is logged and leaves the diagnostic
                // text empty.
                File f = new File(pdfDocument.getFolderPath() + "content.pdf");
                informationToOpen = "File to open information: \n" +
                        "\tFile exist : " + f.exists() + "\n" +
                        "\tFile readable : " + f.canRead() + "\n" +
                        "\tFile size : " + f.length() + "B";
            } catch (Exception e) {
                Log.e(this.getClass().getName(), "Issue faced while retrieving file information", e);
            }
            // Each of the four named codes maps to one callback. Any other code reaches default,
            // which notifies no one, but the renderer is still cleaned up afterwards.
            switch (initErrorCode) {
                case UNKNOWN_ENCRYPTION:
                    this.onEncryptionIssue();
                    break;
                case NEED_PASSWORD:
                    this.onPasswordIssue();
                    break;
                case IO_ISSUE:
                    this.onIOIssue(informationToOpen);
                    break;
                case PDF_ISSUE:
                    this.onDocumentIssue(informationToOpen);
                    break;
                default:
                    break;
            }
            // Releases renderer state after a failed PDF load.
            _PdfRenderer.Singleton.get().cleanup();
        } else {
            // Also reached for article-only documents, where no PDF load ran; the page count is
            // read from the renderer singleton in either case.
            this.onDocumentOpened(_PdfRenderer.Singleton.get().getPageCount());
            if (openReader) {
                if (ADRManager.isVerbose) {
                    Log.d(ADRManager.class.getName(), "Launching UI");
                }
                // activity is non-null here, because openReader with a null activity already threw
                // above.
                activity.startActivity(ADRPdfActivity.getIntent(activity, item));
            }
        }
    }

    /**
     * Allow to show the specified page
     *
     * @param index index of the page to display
     */
    public void showPage(int index) {
        // index is zero-based while setCurrentPage takes a one-based number: showPage(0) sets page
        // 1.
        _PdfManager.Singleton.get().setCurrentPage(index + 1);
    }

    /**
     * Show next page if exist
     */
    public void showNextPage() {
        _PdfManager.Singleton.get().showNextPages();
    }

    /**
     * Show previous page
     */
    public void showPrevPage() {
        _PdfManager.Singleton.get().showPreviousPages();
    }

    public void hideExternalView() {
        if (ADRManager.isVerbose) {
            Log.d(ADRManager.class.getName(), "Asked to close external views from the manager");
        }
        // Walks from the end, so handlers added last act first.
        for (int i = externalViews.size() - 1; i >= 0; i--) {
            ExternalViewHandler handler = externalViews.get(i).get();
            if (handler != null) handler.hideExternalViews();
        }
    }

    public boolean showExternalActivity(Class<? extends Activity> anActivity, Bundle bundle) {
        // Defaults to showing a toaster when the request fails.
        return showExternalActivity(anActivity, bundle, true);
    }

    public boolean showExternalActivity(Class<? extends Activity> anActivity, Bundle bundle, boolean showToasterOnFailed) {
        if (ADRManager.isVerbose) {
            Log.d(ADRManager.class.getName(), "Asked to show external views from the manager");
        }
        boolean result = false;
        for (int i = externalViews.size() - 1; i >= 0; i--) {
            ExternalViewHandler handler = externalViews.get(i).get();
            // |= evaluates the right side each time, so every live handler is asked, even after
            // one has succeeded. The result is true if any handler reports success, and false when
            // there are no live handlers.
            result |= handler == null ? false : handler.showActivityAsked(anActivity, bundle, showToasterOnFailed);
        }
        return result;
    }

    /**
     * @return the setup parameter used to open the Manager
     */
    public ADRSetupParameter getSetupParameter() {
        return setupParameter;
    }

    /**
     * Close the reader it is currently in foreground
     */
    public void closeReader() {
        if (ADRManager.isVerbose) {
            Log.d(ADRManager.class.getName(), "Asked to close the reader from the manager");
        }
        // Every live handler is asked to close, newest first.
        for (int i = externalViews.size() - 1; i >= 0; i--) {
            ExternalViewHandler handler = externalViews.get(i).get();
            if (handler != null) handler.onCloseAsked();
        }
    }

    /**
     * Retrieve the title of the currently displayed PDF document
     *
     * @return the title of the currently displayed PDF document
     */
    public String getReaderTitle() {
        // Returns an empty string rather than null when nothing is loaded.
        if (document != null) {
            return document.getTitle();
        } else {
            return "";
        }
    }

    /**
     * If pdf displays right to left content
     *
     * @return true if right to left content is displayed
     */
    public boolean isRightToLeft() {
        // Reads the document's own flag, not the openINRightToLeft argument given to openItem.
        return document.isRightToLeft();
    }

    public ADRDesignParameter getDesignParameter() {
        // Reads the manager's stored copy, which setupAPR creates.
        return setupParameter.getDesignParameter();
    }

    public boolean hasContent() {
        // True from the first openItem call onward, even when that open failed, because the
        // document is stored before loading.
        return document != null;
    }

    // ******************** CALLBACKS

    @Override
    public void onPasswordIssue() {
        // This and the callbacks below log in verbose mode and forward to the client listener when
        // one was given. Exceptions thrown by the listener are caught and logged, not passed back
        // into the reader.
        if (ADRManager.isVerbose) {
            Log.e(ADRManager.class.getName(), "Password issue detected in PDF ");
        }
        try {
            if (listener != null) listener.onPasswordIssue();
        } catch (Exception e) {
            // Unlike the other callbacks, this one logs a listener failure at debug level whether
            // or not verbose mode is on.
            Log.d(ADRManager.class.getName(), "Issue faced in listener for method onPasswordIssue", e);
        }
    }

    @Override
    public void onEncryptionIssue() {
        if (ADRManager.isVerbose) {
            Log.e(ADRManager.class.getName(), "Encryption issue detected in PDF ");
        }
        try {
            if (listener != null) listener.onEncryptionIssue();
        } catch (Exception e) {
            if (ADRManager.isVerbose) {
                Log.e(ADRManager.class.getName(), "Issue faced by client listener", e);
            }
        }
    }

    @Override
    public void onDocumentIssue(String informationToOpen) {
        if (ADRManager.isVerbose) {
            Log.e(ADRManager.class.getName(), "PDF issue detected in PDF " + informationToOpen);
        }
        try {
            if (listener != null) listener.onDocumentIssue(informationToOpen);
        } catch (Exception e) {
            if (ADRManager.isVerbose) {
                Log.e(ADRManager.class.getName(), "Issue faced by client listener", e);
            }
        }
    }

    @Override
    public void onIOIssue(String informationToOpen) {
        if (ADRManager.isVerbose) {
            Log.e(ADRManager.class.getName(), "IO issue detected in PDF " + informationToOpen);
        }
        try {
            if (listener != null) listener.onIOIssue(informationToOpen);
        } catch (Exception e) {
            if (ADRManager.isVerbose) {
                Log.e(ADRManager.class.getName(), "Issue faced by client listener", e);
            }
        }
    }

    @Override
    public void onUnknownDocumentIssue(String informationToOpen) {
        if (ADRManager.isVerbose) {
            Log.e(ADRManager.class.getName(), "Unknown issue detected in PDF " + informationToOpen);
        }
        try {
            if (listener != null) listener.onUnknownDocumentIssue(informationToOpen);
        } catch (Exception e) {
            if (ADRManager.isVerbose) {
                Log.e(ADRManager.class.getName(), "Issue faced by client listener", e);
            }
        }
    }

    @Override
    public void onPageDisplayed(int pageDisplayedIndex) {
        try {
            // Forwarded without any log line of its own.
            if (listener != null) listener.onPageDisplayed(pageDisplayedIndex);
        } catch (Exception e) {
            if (ADRManager.isVerbose) {
                Log.e(ADRManager.class.getName(), "Issue faced by client listener", e);
            }
        }
    }

    @Override
    public void onDocumentOpened(int totalNbOfPages) {
        // Called by openItem on success with the renderer's page count.
        if (ADRManager.isVerbose) {
            Log.d(ADRManager.class.getName(), "PDF correctly opened, found " + totalNbOfPages + " pages");
        }
        try {
            if (listener != null) listener.onDocumentOpened(totalNbOfPages);
        } catch (Exception e) {
            if (ADRManager.isVerbose) {
                Log.e(ADRManager.class.getName(), "Issue faced by client listener", e);
            }
        }
    }

    @Override
    public void onDocumentClosed() {
        // Triggered from onActivityStopped once the count of reader screens reaches zero or below.
        if (ADRManager.isVerbose) {
            Log.d(ADRManager.class.getName(), "Reader closed");
        }
        try {
            if (listener != null) listener.onDocumentClosed();
        } catch (Exception e) {
            if (ADRManager.isVerbose) {
                Log.e(ADRManager.class.getName(), "Issue faced by client listener", e);
            }
        }
    }

    /**
     * get() lazily creates one plain ADRManager on first call and returns the same object
     * afterwards; this subclass only hosts that accessor.
     */
    public static class Singleton extends ADRManager {
        private static ADRManager instance;

        public static ADRManager get() {
            if (instance == null) {
                instance = new ADRManager();
            }
            return instance;
        }
    }

    public static String getADRVersion() {
        return "1.1.4";
    }
}
