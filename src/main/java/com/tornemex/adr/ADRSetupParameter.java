/*
 * Holds the reader's configuration. A caller obtains one from getNewSetupParameter, fills it
 * through setters and passes it to ADRManager.setupAPR. setupAPR runs checkValidity, marks the
 * object savedInManager and keeps a clone. ADRManager reads the package-private fields directly to
 * configure the PDF manager. Setters that call warnIfInUse log in verbose mode that changes made
 * after setup are ignored until setup runs again.
 */
package com.tornemex.adr;

import android.app.Application;
import android.util.Log;

import androidx.annotation.BoolRes;
import androidx.annotation.NonNull;

public class ADRSetupParameter implements Cloneable {

    /**
     * ADRManager sends a null key to the PDF manager as an empty string.
     */
    String licenceKey;
    boolean savePreference;

    private Application application;
    private boolean articleAdvertisementsEnabled = false;
    private boolean articleTocEnabled = false;

    /**
     * The three cache factors, all defaulting to 8, are passed unchanged to _PdfManager.setup.
     */
    int previewCacheFactor = 8;
    int standardCacheFactor = 8;
    int zoomedCacheFactor = 8;
    boolean savePreviews = true;
    private float minScale = 1f;
    /**
     * Starts at ADRManager.MAX_ZOOM_FACTOR, which is 5.
     */
    private float maxScale = ADRManager.MAX_ZOOM_FACTOR;
    boolean shouldLoadAllPreviews = false;
    /**
     * Passed unchanged to _PdfManager.setup; defaults to 1.
     */
    int subSamplingFactor = 1;
    private boolean fullPageZoom = false;
    /**
     * Holds a boolean resource id, not the boolean itself; the value must be resolved from
     * resources.
     */
    @BoolRes private int useBookDisplayMode = R.bool.adaptive_adr_default_use_pdf_book_mode;

    private ADRDesignParameter designParameter = ADRDesignParameter.create();

    /**
     * Used both for PDF manager setup and for loadArticles; checkValidity rejects null.
     */
    String readerDataFolderName = "thumbs";

    boolean disableScreenshots = false;
    boolean verbose = false;
    /**
     * Set to true by setupAPR; once set, it enables the warning in warnIfInUse.
     */
    boolean savedInManager = false;

    private ADRSetupParameter() {
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // The copy is built field by field into a new instance, so any field added to this class
        // must also be added here. The design parameter gets its own clone, while the Application
        // reference is shared.
        super.clone();
        ADRSetupParameter adrSetupParameter = new ADRSetupParameter();
        adrSetupParameter.disableScreenshots = disableScreenshots;
        adrSetupParameter.verbose = verbose;
        adrSetupParameter.application = application;
        adrSetupParameter.designParameter = (ADRDesignParameter) designParameter.clone();
        adrSetupParameter.licenceKey = licenceKey;
        adrSetupParameter.savePreference = savePreference;
        adrSetupParameter.readerDataFolderName = readerDataFolderName;
        adrSetupParameter.fullPageZoom = fullPageZoom;
        adrSetupParameter.previewCacheFactor = previewCacheFactor;
        adrSetupParameter.standardCacheFactor = standardCacheFactor;
        adrSetupParameter.zoomedCacheFactor = zoomedCacheFactor;
        adrSetupParameter.useBookDisplayMode = useBookDisplayMode;
        adrSetupParameter.savePreviews = savePreviews;
        adrSetupParameter.minScale = minScale;
        adrSetupParameter.maxScale = maxScale;
        adrSetupParameter.shouldLoadAllPreviews = shouldLoadAllPreviews;
        adrSetupParameter.subSamplingFactor = subSamplingFactor;
        adrSetupParameter.articleTocEnabled = articleTocEnabled;
        adrSetupParameter.articleAdvertisementsEnabled = articleAdvertisementsEnabled;
        adrSetupParameter.savedInManager = savedInManager;
        return adrSetupParameter;
    }

    /**
     * The only way to create an instance, because the constructor is private.
     */
    public static ADRSetupParameter getNewSetupParameter() {
        return new ADRSetupParameter();
    }

    // ******************* GETTERS *******************

    public Application getApplication() {
        return application;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public boolean isFullPageZoom() {
        return fullPageZoom;
    }

    public boolean isSavedInManager() {
        return savedInManager;
    }

    public ADRDesignParameter getDesignParameter() {
        return designParameter;
    }

    // ******************* SETTERS *******************

    public void setFullPageZoom(boolean fullPageZoom) {
        this.fullPageZoom = fullPageZoom;
    }

    public void setSavePreviews(boolean savePreviews) {
        this.savePreviews = savePreviews;
    }

    public void setShouldLoadAllPreviews(boolean shouldLoadAllPreviews) {
        this.shouldLoadAllPreviews = shouldLoadAllPreviews;
    }

    public void setPreviewCacheFactor(int previewCacheFactor) {
        this.previewCacheFactor = previewCacheFactor;
    }

    public void setStandardCacheFactor(int standardCacheFactor) {
        this.standardCacheFactor = standardCacheFactor;
    }

    public void setZoomedCacheFactor(int zoomedCacheFactor) {
        this.zoomedCacheFactor = zoomedCacheFactor;
    }

    public void setSubSamplingFactor(int subSamplingFactor) {
        this.subSamplingFactor = subSamplingFactor;
    }

    public void setSavePreference(boolean savePreference) {
        // Only logs; the new value is stored either way.
        warnIfInUse();
        this.savePreference = savePreference;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setDisableScreenshots(boolean disableScreenshots) {
        this.disableScreenshots = disableScreenshots;
    }

    public void setVerbose(boolean verbose) {
        warnIfInUse();
        this.verbose = verbose;
    }

    public void setLicenceKey(String licenceKey) {
        warnIfInUse();
        this.licenceKey = licenceKey;
    }

    public void setApplication(Application application) {
        warnIfInUse();
        this.application = application;
    }

    public void setReaderDataFolderName(String readerDataFolderName) {
        warnIfInUse();
        this.readerDataFolderName = readerDataFolderName;
    }

    public void setDesignParameter(@NonNull ADRDesignParameter designParameter) {
        warnIfInUse();
        this.designParameter = designParameter;
    }

    /**
     * Checks the application, the folder name and the design parameter in that order and throws at
     * the first null. It then passes the application to the design parameter's own check.
     */
    public void checkValidity() {
        if (application == null) throw new IllegalArgumentException("Application should not be null");
        if (readerDataFolderName == null) throw new IllegalArgumentException("Thumbs folder should not be null");
        if (designParameter == null) throw new IllegalArgumentException("Design parameter should not be null");
        designParameter.checkValidity(application);
    }

    private void warnIfInUse() {
        // Logs only when the object has been used in setup and verbose mode is on.
        if (savedInManager && ADRManager.isVerbose)
            Log.d(ADRSetupParameter.class.getName(), "You are updating a setup parameter already used in setup. Changes would not be managed unless you call setup again");
    }

    public boolean showArticleAdvertisements() {
        return articleAdvertisementsEnabled;
    }

    public boolean showArticleToc() {
        return articleTocEnabled;
    }

    @BoolRes
    public int getUseBookDisplayMode() {
        return useBookDisplayMode;
    }
}
