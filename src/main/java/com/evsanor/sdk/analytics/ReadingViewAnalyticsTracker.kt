/*
 * Passes the reading engine's core analytics callbacks on to a small set of open hooks that SDK
 * hosts can override. Whatever calls the object held in tracker reaches the hooks through six
 * callbacks. Each of these turns its core model (library item, newspaper or article) into a
 * TrackingIssue or TrackingArticle and calls the matching track method. Every other callback has
 * an empty body. The hooks are empty too, so a tracker that is not subclassed records nothing, and
 * no state is kept from one event to the next.
 */
package com.evsanor.sdk.analytics

import android.app.Activity
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.MediaContent
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection

/**
 * Open so a host can subclass it and override only the hooks it needs. The class holds nothing
 * besides tracker, so each event is handled on its own.
 */
open class ReadingViewAnalyticsTracker : AnalyticsTracker {
    // Core tracker events not forwarded here keep the interface's default behaviour
    override val tracker = object : com.evsanor.pressreader.android.core.analytics.AnalyticsTracker {
        // Empty overrides like this one drop the event, since there is no hook for it. Subclasses
        // therefore never see first-open, rich media, story navigation or the other no-op
        // callbacks.
        override fun appFirstOpen() {}

        override fun richMediaTracking(
            type: MediaContent.MediaContentType,
            action: String
        ) {

        }

        override fun storiesNavigation(
            navigationType: String,
            direction: String,
            article: Article,
            previousArticle: Article?,
            isReplicaView: Boolean
        ) {
        }

        // The Activity argument is ignored. Only the library item, converted with
        // toAnalyticsMyLibraryItem, reaches trackOpenIssueForReading.
        override fun PR_Replica(context: Activity, newspaper: MyLibraryItem) = trackOpenIssueForReading(newspaper.toAnalyticsMyLibraryItem())

        override fun PR_Downloaded(context: Activity) {}

        // Uses the same conversion as PR_Replica but goes to trackIssueTextFlow, so a host can
        // tell these two ways of opening an issue apart.
        override fun PR_Issue_Flow(context: Activity, newspaper: MyLibraryItem) = trackIssueTextFlow(newspaper.toAnalyticsMyLibraryItem())

        override fun PR_Issue_Order(context: Activity, newspaper: Newspaper) {}

        override fun PR_Feed_Flow(context: Activity) {}

        override fun PR_Hotspot_Map(context: Activity) {}

        override fun PR_Catalog(context: Activity, path: String) {}

        override fun PR_Bookmarks(context: Activity, collection: Collection?) {}

        // Converts the core Article with toAnalyticsArticle and forwards it to trackArticleView;
        // the Activity is not used.
        override fun PR_Article_Text(context: Activity, article: Article) = trackArticleView(article.toAnalyticsArticle())

        override fun PR_Comments(context: Activity, article: Article) {}

        override fun PR_Search(context: Activity, term: String, contextName: com.evsanor.pressreader.android.core.analytics.AnalyticsTracker.SearchContext) {}

        // Here a Newspaper, not a library item, is converted, and the result must be a
        // TrackingIssue because that is the type trackListenView accepts.
        override fun PR_Listen(context: Activity, newspaper: Newspaper) = trackListenView(newspaper.toAnalyticsNewspaper())

        override fun PR_Onboarding_Titles(context: Activity) {}

        override fun PR_Onboarding_Interests(context: Activity) {}

        override fun PR_Banner(
            card: com.evsanor.pressreader.android.core.analytics.AnalyticsTracker.BannerType,
            action: com.evsanor.pressreader.android.core.analytics.AnalyticsTracker.BannerAction,
            context: com.evsanor.pressreader.android.core.analytics.AnalyticsTracker.BannerContext
        ) {
        }

        override fun PR_Interests_Card() {}

        override fun PR_Interest_Added(interest: String) {}

        override fun PR_Interest_Removed(interest: String) {}

        override fun PR_Main_Menu(selection: String) {}

        override fun PR_Settings(section: String) {}

        override fun PR_Accounts() {}

        override fun PR_Signin_Form() {}

        override fun PR_Signup_Form() {}

        override fun PR_Search_Activated(context: Activity, term: String) {}

        override fun PR_Search_Dropdown_Clicked(context: Activity, type: String, term: String) {}

        override fun PR_Shared(content: com.evsanor.pressreader.android.core.analytics.AnalyticsTracker.SharedContent, title: String) {}

        override fun PR_AutoDownload_Switched(newspaper: Newspaper, subscribed: Boolean) {}

        // Both language strings pass through unchanged and in the same order, landing in the
        // hook's languageFrom and languageTo parameters.
        override fun PR_Translate(from: String, to: String) = trackTranslated(from, to)

        override fun PR_Payment_Confirmation_Displayed(type: com.evsanor.pressreader.android.core.analytics.AnalyticsTracker.PaymentConfirmationType) {}

        override fun PR_TrialSubscriptionStarted() {}

        override fun PR_SingleIssuePurchased() {}

        override fun PR_Threshold_10issuesopen() {}

        override fun PR_Threshold_10articlesFeed() {}

        override fun PR_Threshold_30articlesFeed() {}

        override fun PR_Translated_Issue(
            issueCid: String,
            issueDate: String,
            to: String,
            from: String
        ) {
        }

        override fun PR_Account_Delete(result: Boolean) {}

        override fun PR_BillingInfo_Form() {}

        override fun PR_Auto_Translated_On(on: Boolean) {}

        override fun PR_Auto_Translation_Pair(
            isAdded: Boolean,
            to: String,
            from: String,
            flowType: com.evsanor.pressreader.android.core.analytics.AnalyticsTracker.AutoTranslationPairFlowType
        ) {
        }

        override fun PR_Auto_Translation_Pair_PopUp(action: com.evsanor.pressreader.android.core.analytics.AnalyticsTracker.AutoTranslationPairPopUpAction) {}

        override fun PR_Auto_Translation_Pair_Remove(
            to: String,
            from: String,
            flowType: com.evsanor.pressreader.android.core.analytics.AnalyticsTracker.AutoTranslationPairFlowType
        ) {
        }

        override fun PR_BundleSubscriptionPurchased() {}

        override fun PR_PremiumSubscriptionPurchased() {}

        override fun PR_Email_Permission(permission: String, isGranted: Boolean) {}

        override fun PR_Favorite_Added(newspaper: Newspaper) {}

        override fun PR_Favorite_Removed(newspaper: Newspaper) {}

        override fun PR_MySubscriptions(activity: Activity) {}

        override fun PR_Onboarding_Finished() {}

        override fun PR_Issue_Date_Changed(age: Int) {}

        override fun PR_All_Payment_Options() {}

        override fun PR_UI_SubscribeToReadButton(copy: String) {}

        override fun sign_up(method: String) {}

        override fun login(method: String, service: Service) {}

        override fun ecommerce_purchase(value: Double, currency: String) {}

        override fun add_payment_info() {}

        override fun screen_welcome(context: Activity) {}

        override fun screen_home_latest_news(context: Activity) {}

        override fun screen_home_latest_issues(context: Activity) {}

        override fun screen_explore_publication_details(context: Activity) {}

        override fun screen_explore_supplement_screen(context: Activity) {}

        override fun screen_explore_online_stories(context: Activity) {}

        override fun screen_auth_sign_up() {}

        override fun screen_auth_sign_in(context: Activity) {}

        override fun screen_auth_social_sign_up(context: Activity) {}

        override fun view_item_list(content: Newspaper?) {}

        override fun add_to_cart(
            item: com.evsanor.pressreader.android.core.analytics.AnalyticsTracker.PurchaseItem,
            content: Newspaper?
        ) {
        }

        override fun view_item(item: com.evsanor.pressreader.android.core.analytics.AnalyticsTracker.PurchaseItem, content: Newspaper?) {}

        override fun screen_splash(context: Activity) {}

        override fun screen_free_trial(context: Activity) {}

        override fun screen_expired_free_trial(context: Activity) {}

        override fun screen_user_subscriptions(context: Activity) {}

        // Reports the page currently shown for an issue. A null item gives trackIssuePage(null,
        // 0), because the ?. chain yields null and the elvis operator supplies 0. An item whose
        // currentPageNumber is 7 gives the converted issue and page 7.
        override fun trackReplicaPage(libraryItem: MyLibraryItem?) {
            trackIssuePage(libraryItem?.toAnalyticsMyLibraryItem(), libraryItem?.currentPageNumber ?: 0)
        }

        // Bookmark changes arrive here but, like the other empty overrides, are not passed to any
        // hook.
        override fun bookmarkChanged(article: Article, action: String) {
        }
    }

    /**
     * Receives PR_Translate events. It is empty by default, so nothing is recorded unless a
     * subclass overrides it.
     */
    open fun trackTranslated(languageFrom: String, languageTo: String) {

    }

    /**
     * Receives issues opened through PR_Replica. The parameter is non-null, so the conversion
     * there always has to produce an issue.
     */
    open fun trackOpenIssueForReading(issue: TrackingIssue) {

    }

    /**
     * Receives issues opened through PR_Issue_Flow, using the same TrackingIssue shape as
     * trackOpenIssueForReading.
     */
    open fun trackIssueTextFlow(issue: TrackingIssue) {

    }

    /**
     * This is the only hook with a nullable issue. trackReplicaPage passes null with page 0 when
     * it gets no library item, so overrides must handle that case.
     */
    open fun trackIssuePage(issue: TrackingIssue?, pageNumber: Int) {

    }

    /**
     * Called from PR_Listen, where the issue is built from a Newspaper rather than from a library
     * item.
     */
    open fun trackListenView(issue: TrackingIssue) {

    }

    /**
     * Called from PR_Article_Text. Every TrackingArticle field is nullable, so overrides should
     * expect a missing source slug, headline or date.
     */
    open fun trackArticleView(article: TrackingArticle) {

    }
}
