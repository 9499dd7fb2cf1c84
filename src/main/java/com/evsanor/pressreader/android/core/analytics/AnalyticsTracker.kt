/*
 * Defines the event methods trackers can implement and the small value types the events carry.
 * Because each method has a default body, a new event added here compiles for every existing
 * tracker. AnalyticsService must also override the new method, or the service keeps its inherited
 * default and the event never reaches any tracker. Only richMediaTracking has a default that does
 * more than nothing: its five-argument form falls back to the two-argument one. The nested enums
 * and PurchaseItem are the argument types, and the typealiases at the end give them short names.
 */
package com.evsanor.pressreader.android.core.analytics

import android.app.Activity
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.MediaContent
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection

/**
 * One receiver of the reader's analytics events (PR_* are the product's named events, screen_*
 * the screens shown, the lower-case ones e-commerce and sign-in events). Every event does nothing
 * unless a tracker overrides it; AnalyticsService hands each event to every registered tracker.
 */
interface AnalyticsTracker {

    /**
     * Unlike the enums with a value field, SearchContext, SharedContent and the two
     * AutoTranslationPair enums carry nothing beyond the constant, so the constant's name is the
     * only text a tracker can take from them.
     */
    enum class SearchContext { ForYou, Catalog, Issue, Global }

    /**
     * value holds a fixed lower-case string separate from the constant's name, so a constant can
     * be renamed in code without changing value.
     */
    enum class BannerType(val value: String) { PersonalizationCompleted("personalization_completed"), Trial("trial"), Onboarding("onboarding") }

    enum class BannerAction(val value: String) { Presented("presented"), Close("close"), Click("click") }

    enum class BannerContext(val value: String) { ForYou("for_you"), Catalog("catalog"), MyLibrary("my_library") }

    enum class SharedContent { Article, Issue, Comment, Campaign }

    enum class PaymentConfirmationType(val value: String) { Subscription("subscription"), SingleIssue("single_issue"), Bundle("bundle"), Trial("trial") }

    enum class AutoTranslationPairFlowType { DOWNLOADED_ARTICLE, DOWNLOADED_ISSUE, SETTINGS }

    enum class AutoTranslationPairPopUpAction { PRESENTED, ACCEPTED, DENIED }

    enum class PurchaseItemCategory(val value: String) { Subscription("subscription"), SingleCopy("single_copy") }

    /**
     * One purchasable item as e-commerce events report it.
     */
    data class PurchaseItem(
        val itemId: String,
        val itemName: String,
        private val category: PurchaseItemCategory,
        val price: Double,
        val currency: String,
        val quantity: Int,
        val pricePerItem: Double
    ) {
        /**
         * category is private in the constructor and is read through this getter. As a constructor
         * property it still counts in equals, hashCode, toString and copy.
         */
        val itemCategory: PurchaseItemCategory get() = category

        /**
         * What the purchase is worth in all.
         */
        val value: Double get() = pricePerItem * quantity
    }

    fun appFirstOpen() {}

    fun add_payment_info() {}

    fun PR_Search_Dropdown_Clicked(context: Activity, type: String, term: String) {}

    fun PR_Search_Activated(context: Activity, term: String) {}

    fun PR_Payment_Restore(contentId: String, contentName: String) {}

    fun PR_BundleSubscriptionPurchased() {}

    fun PR_Threshold_30articlesFeed() {}

    fun PR_AutoDownload_Switched(newspaper: Newspaper, subscribed: Boolean) {}

    fun PR_SingleIssuePurchased() {}

    /**
     * The value of a PurchaseItem is pricePerItem times quantity and does not read price. For
     * example, pricePerItem 2.5 with quantity 4 gives 10.0 whatever price holds, and quantity 0
     * gives 0.0.
     */
    fun add_to_cart(item: PurchaseItem, content: Newspaper?) {}

    fun view_item(item: PurchaseItem, content: Newspaper?) {}

    fun view_item_list(content: Newspaper?) {}

    /**
     * This event takes a plain total and currency rather than a PurchaseItem, so the amount
     * reported is whatever the caller computed.
     */
    fun ecommerce_purchase(value: Double, currency: String) {}

    fun PR_TrialSubscriptionStarted() {}

    fun PR_All_Payment_Options() {}

    fun PR_PremiumSubscriptionPurchased() {}

    fun PR_Threshold_10articlesFeed() {}

    fun PR_Threshold_10issuesopen() {}

    fun PR_Signup_Form() {}

    fun PR_Payment_Confirmation_Displayed(type: PaymentConfirmationType) {}

    fun PR_Signin_Form() {}

    fun PR_BillingInfo_Form() {}

    fun bookmarkChanged(article: Article, action: String) {}

    /**
     * libraryItem here, item in BE_Replica_Page_Impression and collection in PR_Bookmarks may each
     * be null, so an override has to handle the call without them.
     */
    fun trackReplicaPage(libraryItem: MyLibraryItem?) {}

    fun login(method: String, service: Service) {}

    fun sign_up(method: String) {}

    fun PR_Accounts() {}

    fun PR_Account_Delete(result: Boolean) {}

    fun PR_Bookmarks(context: Activity, collection: Collection?) {}

    fun PR_Downloaded(context: Activity) {}

    fun PR_Favorite_Removed(newspaper: Newspaper) {}

    fun PR_MySubscriptions(activity: Activity) {}

    fun PR_Favorite_Added(newspaper: Newspaper) {}

    fun PR_Catalog(context: Activity, path: String) {}

    fun PR_Comments(context: Activity, article: Article) {}

    fun PR_Article_Text(context: Activity, article: Article) {}

    fun PR_Replica(context: Activity, newspaper: MyLibraryItem) {}

    fun PR_Search(context: Activity, term: String, contextName: SearchContext) {}

    fun PR_Issue_Flow(context: Activity, newspaper: MyLibraryItem) {}

    fun PR_Issue_Order(context: Activity, newspaper: Newspaper) {}

    fun PR_Feed_Flow(context: Activity) {}

    fun PR_Hotspot_Map(context: Activity) {}

    fun PR_Listen(context: Activity, newspaper: Newspaper) {}

    fun PR_Settings(section: String) {}

    fun PR_Interest_Added(interest: String) {}

    fun PR_Interest_Removed(interest: String) {}

    fun PR_Onboarding_Interests(context: Activity) {}

    fun PR_Onboarding_Titles(context: Activity) {}

    fun PR_Onboarding_Finished() {}

    fun screen_free_trial(context: Activity) {}

    fun screen_expired_free_trial(context: Activity) {}

    fun screen_auth_sign_in(context: Activity) {}

    fun screen_auth_sign_up() {}

    fun screen_home_latest_news(context: Activity) {}

    fun screen_home_latest_issues(context: Activity) {}

    fun screen_auth_social_sign_up(context: Activity) {}

    fun screen_user_subscriptions(context: Activity) {}

    fun screen_welcome(context: Activity) {}

    fun screen_explore_online_stories(context: Activity) {}

    fun screen_explore_supplement_screen(context: Activity) {}

    fun screen_explore_editions_screen(context: Activity) {}

    fun screen_explore_publication_details(context: Activity) {}

    fun screen_splash(context: Activity) {}

    /**
     * The two storiesNavigation overloads have separate empty defaults and do not call each other,
     * unlike richMediaTracking. previousArticle may be null.
     */
    fun storiesNavigation(navigationType: String, direction: String, article: Article, previousArticle: Article?, isReplicaView: Boolean) {}

    fun storiesNavigation(navigationType: String, direction: String, article: Article, isReplicaView: Boolean) {}

    fun richMediaTracking(type: MediaContent.MediaContentType, action: String) {}

    /**
     * The same event with the issue it happened in (date, slug, page); trackers that don't take
     * the issue get the event alone.
     */
    fun richMediaTracking(type: MediaContent.MediaContentType, action: String, issueDate: String, issueSlug: String, pageNumber: String) =
        richMediaTracking(type, action)

    fun PR_Translate(from: String, to: String) {}

    fun PR_Translated_Issue(issueCid: String, issueDate: String, to: String, from: String) {}

    fun PR_UI_SubscribeToReadButton(copy: String) {}

    fun PR_SourceAndFeed() {}

    fun PR_Shared(content: SharedContent, title: String) {}

    fun PR_Issue_Date_Changed(age: Int) {}

    fun PR_Banner(card: BannerType, action: BannerAction, context: BannerContext) {}

    fun PR_Interests_Card() {}

    fun PR_Email_Permission(permission: String, isGranted: Boolean) {}

    fun PR_Main_Menu(selection: String) {}

    /**
     * These auto-translation events and PR_Translated_Issue take to before from, the reverse of
     * PR_Translate's from, to. The two strings share a type, so a swapped argument still compiles.
     */
    fun PR_Auto_Translation_Pair(isAdded: Boolean, to: String, from: String, flowType: AutoTranslationPairFlowType) {}

    fun PR_Auto_Translation_Pair_Remove(to: String, from: String, flowType: AutoTranslationPairFlowType) {}

    fun PR_Auto_Translation_Pair_PopUp(action: AutoTranslationPairPopUpAction) {}

    fun PR_Auto_Translated_On(on: Boolean) {}

    fun PR_DownloadCompleted(item: MyLibraryItem) {}

    fun PR_BookLimitMessage() {}

    fun BE_Replica_Page_Impression(item: MyLibraryItem?) {}

    fun articleClosed() {}
}

// The event types by their own names, for the trackers of this package.
typealias SearchContext = AnalyticsTracker.SearchContext
/**
 * Each alias names the same nested type rather than creating a new one, so BannerType and
 * AnalyticsTracker.BannerType can be mixed freely in signatures and when-branches.
 */
typealias BannerType = AnalyticsTracker.BannerType
typealias BannerAction = AnalyticsTracker.BannerAction
typealias BannerContext = AnalyticsTracker.BannerContext
typealias SharedContent = AnalyticsTracker.SharedContent
typealias PaymentConfirmationType = AnalyticsTracker.PaymentConfirmationType
typealias AutoTranslationPairFlowType = AnalyticsTracker.AutoTranslationPairFlowType
typealias AutoTranslationPairPopUpAction = AnalyticsTracker.AutoTranslationPairPopUpAction
typealias PurchaseItem = AnalyticsTracker.PurchaseItem
