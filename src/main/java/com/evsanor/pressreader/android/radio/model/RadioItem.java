/*
 * Holds one radio playback session: sections with their articles, pages keyed by index, a current
 * section/article cursor, language, free-access limits and a notification title. Article lookup
 * and the last-article checks read the cursor and compare it against the count methods.
 * saveCurrentState persists the object through RadioItemDbAdapter, updating the existing row for
 * the service or inserting one. Instances come only from create(), since the constructor is
 * private.
 */
package com.evsanor.pressreader.android.radio.model;

import android.database.Cursor;
import android.util.SparseArray;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.radio.repository.RadioItemDbAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class RadioItem implements RadioData {
    public String mBasePageImageUrl;
    public final List<RadioSection> mSections = new ArrayList<>();
    public final SparseArray<RadioPage> mPages = new SparseArray<>();
    private String mLanguage;
    private String mLanguageIso;
    public int mCurrentArticle = 0;
    public int mCurrentSection = 0;
    public boolean mVoteDisabled;
    public final List<String> mLicenseOpenedArticles = new ArrayList<>();
    public String mNotificationTitle;
    public Service mService;
    public int mFreeArticles;
    public int mFreePlayDuration;
    public String mIssueId;

    /**
     * Returns null instead of throwing when either index is outside its list, and logs the
     * IndexOutOfBoundsException. With two sections, sectionIndex 2 logs and yields null, and so
     * does a negative index.
     */
    public RadioArticle getArticle(int sectionIndex, int articleIndex) {
        try {
            return mSections.get(sectionIndex).getArticles().get(articleIndex);
        } catch (IndexOutOfBoundsException ex) {
            Timber.e(ex);
            return null;
        }
    }

    public RadioArticle getCurrentArticle() {
        return getArticle(mCurrentSection, mCurrentArticle);
    }

    public int getFreeArticlesCount() {
        return mFreeArticles;
    }

    public int getFreePlayDuration() {
        return mFreePlayDuration;
    }

    public String getIssueId() {
        return mIssueId;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getLanguageIso() {
        return mLanguageIso;
    }

    public String getNotificationTitle() {
        return mNotificationTitle;
    }

    public RadioPage getPage(Integer pageIndex) {
        return mPages.get(pageIndex);
    }

    /**
     * mBasePageImageUrl is a format pattern that takes pageIndex and then resolution. Locale.US
     * keeps the digits ASCII whatever the device locale is. For example, a pattern ending in
     * "%d_%d" with 3 and 800 gives "3_800".
     */
    public String getPageImageUrl(int pageIndex, int resolution) {
        return String.format(Locale.US, mBasePageImageUrl, pageIndex, resolution);
    }

    public RadioSection getSection(int sectionIndex) {
        return mSections.get(sectionIndex);
    }

    /**
     * Returns the last valid section index, not the number of sections: three sections give 2, and
     * an empty list gives -1.
     */
    public int getSectionsCount() {
        return mSections.size() - 1;
    }

    public Service getService() {
        return mService;
    }

    /**
     * Puts the first argument in as text, followed by the Date in parentheses as day, abbreviated
     * English month and four-digit year.
     */
    public void initNotificationTitle(String date, Date name) {
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.US);

        mNotificationTitle = String.format("%1$s (%2$s)", date, format.format(name));
    }

    public boolean isVoteDisabled() {
        return mVoteDisabled;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public void setLanguageIso(String languageIso) {
        mLanguageIso = languageIso;
    }

    public void setIssueId(String issueId) {
        mIssueId = issueId;
    }

    public void setService(Service service) {
        mService = service;
    }

    public static RadioItem create() {
        return new RadioItem();
    }

    private RadioItem() {

    }

    /**
     * Likewise returns the last valid article index, so five articles give 4. Unlike getArticle,
     * an out-of-range sectionIndex throws here.
     */
    public int getArticlesCount(int sectionIndex) {
        return mSections.get(sectionIndex).getArticles().size() - 1;
    }

    /**
     * Saves nothing when no service has been set.
     */
    public void saveCurrentState() {
        if (mService != null) {
            saveCurrentState(mService.getId());
        }
    }

    /**
     * Unlike the two index methods, this is a true total across all sections.
     */
    public int getArticlesCount() {
        int articlesCount = 0;
        for (RadioSection section : mSections) {
            articlesCount += section.getArticles().size();
        }
        return articlesCount;
    }

    /**
     * True only when the cursor is on the last article of the last section. With sections of 3 and
     * 2 articles, that is section 1, article 1.
     */
    public boolean isLastArticle() {
        return mCurrentSection == getSectionsCount() && mCurrentArticle == getArticlesCount(mCurrentSection);
    }

    public static boolean isLastArticle(RadioItem radioItem) {
        return radioItem.mCurrentSection == radioItem.getSectionsCount() && radioItem.mCurrentArticle == radioItem.getArticlesCount(radioItem.mCurrentSection);
    }

    /**
     * Works as an upsert: any existing row for this service leads to update, otherwise insert. A
     * null cursor skips saving entirely. The cursor is closed only after the write.
     */
    public void saveCurrentState(long serviceId) {
        Cursor cursor = RadioItemDbAdapter.getData(serviceId, this);
        if (cursor != null){
            if (cursor.getCount() > 0){
                RadioItemDbAdapter.update(serviceId, this);
            }else{
                RadioItemDbAdapter.insert(serviceId, this);
            }
            cursor.close();
        }
    }

}
