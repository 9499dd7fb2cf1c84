/*
 * Decides which article popup actions are enabled. The private constructor sets a baseline from
 * the app configuration and the service state. The factories then narrow it with AND-masks taken
 * from the library item's publisher restrictions and, optionally, from a JSON object or file, so
 * those layers can only turn actions off. createNonIssueInstance instead overwrites several flags
 * outright. toString serializes the flags into a TextViewAPI.ActionsConfig(...) call string.
 */
package com.evsanor.pressreader.android.reading;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.ServiceReachability;
import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.utils.file.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import timber.log.Timber;

public class SmartPopupActionsConfig {

    private static final String TAG = "SmartPopupActionsConfig";

	/**
	 * Public flags read directly by callers. pageViewing and textViewing are not set by any
	 * factory here, so they stay false unless a caller assigns them.
	 */
	public boolean bookmarks;
	public boolean listening;
	public boolean commenting;
	public boolean voting;
	public boolean copying;
	public boolean generalSharing;
	public boolean pageViewing;
	public boolean textViewing;
	public boolean manageFontSize;
	public boolean translate;

    /**
     * The per-network sharing flags are private and surface outside the class only through
     * toString.
     */
    private boolean facebookSharing;
    private boolean twitterSharing;
    private boolean emailSharing;
    private boolean instapaperSharing;
    private boolean evernoteSharing;
    private boolean onenoteSharing;

    /**
     * An article with an issue takes its restrictions from the issue's library item; any other
     * article takes the non-issue path.
     */
    public static SmartPopupActionsConfig createInstance(Article article, Service service) {
        return article.getIssue() != null
                ? createInstance(article.getIssue().getMyLibraryItem(), service)
                : createNonIssueInstance(service, article);
    }

    /**
     * Each &= can only clear a baseline flag, never set one. A null item keeps the baseline
     * unchanged. Listening survives when the item supports radio or is virtual.
     */
    public static SmartPopupActionsConfig createInstance(MyLibraryItem myLibraryItem, Service service) {
        SmartPopupActionsConfig config = new SmartPopupActionsConfig(service);
        if (myLibraryItem != null) {
            config.voting &= !myLibraryItem.isVoteDisabled();
            config.copying &= !myLibraryItem.isCopyArticleDisabled();
            config.listening &= myLibraryItem.isRadioSupported() || myLibraryItem.isVirtual();
            config.generalSharing &= !myLibraryItem.isSharingDisabled();
            config.facebookSharing &= !myLibraryItem.isFacebookDisabled();
            config.twitterSharing &= !myLibraryItem.isTwitterDisabled();
            config.emailSharing &= !myLibraryItem.isArticleEmailSharingDisabled();
            config.instapaperSharing &= !myLibraryItem.isInstapaperDisabled();
            config.evernoteSharing &= !myLibraryItem.isEvernoteDisabled();
            config.onenoteSharing &= !myLibraryItem.isOneNoteDisabled();
            config.commenting &= !myLibraryItem.isCommentsDisabled();
            config.bookmarks &= !myLibraryItem.isBookmarksRestricted();
            config.translate &= !myLibraryItem.isTranslationDisabledByPublisher();
        }

        Log.v(TAG, "Translate disabled by publisher: " + config.translate);

        return config;
    }

    /**
     * Each JSON key is a disabling switch: true turns the matching action off. "blogging" turns
     * off Facebook, Twitter and OneNote sharing together. Every key read here must be present,
     * because JsonObject.get returns null for a missing member and getAsBoolean would then throw.
     */
    public static SmartPopupActionsConfig createInstance(JsonObject obj, MyLibraryItem myLibraryItem, Service service) {
        SmartPopupActionsConfig config = createInstance(myLibraryItem, service);

        config.emailSharing &= !obj.get("emailSharing").getAsBoolean();
        config.translate &= !obj.get("translation").getAsBoolean();
        config.listening &= !obj.get("sound").getAsBoolean();
        config.commenting &= !obj.get("comments").getAsBoolean();
        config.facebookSharing &= !obj.get("blogging").getAsBoolean();
        config.twitterSharing &= !obj.get("blogging").getAsBoolean();
        config.onenoteSharing &= !obj.get("blogging").getAsBoolean();

        Log.v(TAG, "Translate enable from json: " + config.translate);

        return config;
    }

    /**
     * Returns null when the file is absent or reading it throws IOException, which is logged. The
     * file must hold a JSON object, since getAsJsonObject throws for other JSON.
     */
    public static SmartPopupActionsConfig createInstance(File file, MyLibraryItem myLibraryItem, Service service) {
        try {
            if (file.exists()) {
                JsonElement jsonElement = new JsonParser().parse(FileUtil.readStream(new FileInputStream(file))
                        .toString());
                return jsonElement == null ? null : createInstance(jsonElement.getAsJsonObject(), myLibraryItem, service);
            }
        } catch (IOException e) {
            Timber.e(e);
        }
        return null;
    }

	/**
	 * Any of the four conditions marks the service as blocked. That turns off every action except
	 * copying, which depends only on reading settings. manageFontSize is always false.
	 */
	private SmartPopupActionsConfig(Service service) {
		this.manageFontSize = false;
		AppConfiguration appConfiguration = ServiceLocator.getInstance().getAppConfiguration();

        boolean serviceOfflineAndNotAvailable = false;
        ServiceReachability serviceReachability = ServiceLocator.getInstance().getServiceReachability();
		if (appConfiguration.getAppMode().isOfflineMode() || service == null || service.isOffline() || serviceReachability.isOfflineAvailable()) {
			serviceOfflineAndNotAvailable = true;
		}

		this.voting = !serviceOfflineAndNotAvailable && appConfiguration.getFeatures().isVoteEnabled();
		this.copying = appConfiguration.getReadingSettings().isArticleToolbarCopyEnabled();

        this.generalSharing = !serviceOfflineAndNotAvailable && !appConfiguration.getFeatures().isHideSharing();
        this.facebookSharing = !serviceOfflineAndNotAvailable;
        this.twitterSharing = !serviceOfflineAndNotAvailable;
        this.emailSharing = !serviceOfflineAndNotAvailable;
        this.instapaperSharing = !serviceOfflineAndNotAvailable;
        this.evernoteSharing = !serviceOfflineAndNotAvailable;
        this.onenoteSharing = !serviceOfflineAndNotAvailable;

		this.commenting = !serviceOfflineAndNotAvailable && appConfiguration.getFeatures().isCommentsEnabled();
        // service.isPrimary() is reached only when the blocked flag is false, which already rules
        // out a null service through short-circuiting.
        this.bookmarks = !serviceOfflineAndNotAvailable && appConfiguration.getFeatures().isBookmarksEnabled() && service.isPrimary();

		this.listening = !serviceOfflineAndNotAvailable && appConfiguration.getReadingSettings().isArticleToolbarListenButtonEnabled();
        this.translate = !serviceOfflineAndNotAvailable && appConfiguration.getFeatures().isTranslateEnabled();

        Log.v(TAG, "Translate enable from features: " + this.translate);
	}

    public static SmartPopupActionsConfig createDefaultInstance(Service service) {
        return new SmartPopupActionsConfig(service);
    }

    /**
     * Starts from the baseline but overwrites flags without the offline checks. It disables
     * voting, commenting and every per-network share, and sets bookmarks from the service's
     * primary status alone. service must be non-null here because isPrimary is called on it
     * directly.
     */
    public static SmartPopupActionsConfig createNonIssueInstance(Service service, @Nullable Article article) {
        AppConfiguration appConfiguration = ServiceLocator.getInstance().getAppConfiguration();
        //in case of non-issue, change behavior
        SmartPopupActionsConfig config = new SmartPopupActionsConfig(service);
        config.bookmarks = service.isPrimary();
        // Listening needs an article with a non-empty language ISO code as well as the toolbar
        // setting.
        config.listening = article != null && !TextUtils.isEmpty(article.mLanguageIso) && appConfiguration.getReadingSettings().isArticleToolbarListenButtonEnabled();
        config.voting = false;
        config.generalSharing = !appConfiguration.getFeatures().isHideSharing();
        config.facebookSharing = false;
        config.twitterSharing = false;
        config.emailSharing = false;
        config.instapaperSharing = false;
        config.evernoteSharing = false;
        config.onenoteSharing = false;
        config.commenting = false;

        return config;
    }

	@Override
	public String toString() {
		// printing and manage_post are always false, and vote_disabled is the inverse of voting.
		// commenting fills both the Comments enablePost slot and the commenting slot.
		return String
				.format("TextViewAPI.ActionsConfig( {config:{ ui:{ Bookmarks:{ enable:%s}, "
						+ "Comments:{ enablePost:%s}}}, restrictions:{ vote_disabled:%s }, "
						+ "actionsSupported:{ printing:%s, copying:%s, listening:%s, generalSharing:%s, pageViewing:%s, textViewing:%s, facebookSharing:%s, twitterSharing:%s, emailSharing:%s, instapaperSharing:%s, evernoteSharing:%s, " +
                "commenting:%s, onenoteSharing:%s, translation:%s,  manage_post: %s  }})",
						this.bookmarks, this.commenting, !this.voting, false,
						this.copying, this.listening, this.generalSharing,
						this.pageViewing, this.textViewing, this.facebookSharing , this.twitterSharing,
                this.emailSharing, this.instapaperSharing, this.evernoteSharing, this.commenting, this.onenoteSharing, this.translate, false);
	}

}
