/*
 * Fans each analytics call out to a set of tracker objects, so a caller needs only one
 * AnalyticsTracker reference to reach all of them. The set starts with the trackers the injection
 * graph supplies and changes through register and unregister. Every overridden event walks the set
 * in order and calls the method of the same name on each member of the matching interface. General
 * events go through forEach, while the search, self-pub and car events go through forEachOf with
 * their own interface, so one object can receive several kinds. Events are not queued or stored: a
 * tracker sees only the events sent while it is in the set.
 */
package com.evsanor.pressreader.android.core.analytics

import android.app.Activity
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.MediaContent
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands every analytics event to each registered tracker: those the graph provides and those
 * registered at run time (the SDK's own trackers). A tracker that does not take an event kind
 * (search, sponsored issues, car screens) is skipped for it.
 */
@Singleton
class AnalyticsService @Inject constructor(
    registeredTrackers: Set<@JvmSuppressWildcards AnalyticsTracker>
) : AnalyticsTracker, SearchAnalyticsTracker, SelfPubAnalyticsTracker, AndroidAutoAnalyticsTracker {

    /**
     * Typed as Any rather than AnalyticsTracker so that objects implementing only
     * SearchAnalyticsTracker, SelfPubAnalyticsTracker or AndroidAutoAnalyticsTracker can be held
     * as well. A copy-on-write set keeps the order in which trackers were added and ignores a
     * second add of an equal object. Each dispatch iterates a snapshot, so a register or
     * unregister made during an event, from the same or another thread, shows only from the next
     * event on.
     */
    private val trackers = CopyOnWriteArraySet<Any>(registeredTrackers)

    /**
     * Adding an object equal to one already present does nothing, so a tracker registered twice
     * still gets each event once. An object that implements none of the tracker interfaces is
     * kept, but it fails every forEachOf check and receives nothing.
     */
    fun register(tracker: Any) {
        trackers.add(tracker)
    }

    /**
     * Removing an object that is not in the set does nothing. Removal goes by equals, so the
     * instance passed to register (or an equal one) is what must be passed here.
     */
    fun unregister(tracker: Any) {
        trackers.remove(tracker)
    }

    /**
     * The reified T lets the is-check test each tracker against the interface named at the call
     * site; for example, forEachOf<SearchAnalyticsTracker> skips a tracker that implements only
     * AnalyticsTracker. Trackers are called one after another on the caller's thread. If one
     * throws, the exception leaves the event method, and the trackers after it in the order do not
     * get that event.
     */
    private inline fun <reified T> forEachOf(action: (T) -> Unit) {
        trackers.forEach { if (it is T) action(it) }
    }

    /**
     * Shorthand for the AnalyticsTracker events. It takes a lambda, so it is a different function
     * from the collection forEach that forEachOf calls on trackers.
     */
    private inline fun forEach(action: (AnalyticsTracker) -> Unit) = forEachOf<AnalyticsTracker>(action)

    /**
     * Each override passes its arguments unchanged to the tracker method of the same name. None of
     * them filters, converts or keeps the arguments, so anything a tracker needs, such as the
     * Activity or the Newspaper, must already be in the call.
     */
    override fun appFirstOpen() = forEach { it.appFirstOpen() }
    override fun add_payment_info() = forEach { it.add_payment_info() }
    override fun PR_Search_Dropdown_Clicked(context: Activity, type: String, term: String) = forEach { it.PR_Search_Dropdown_Clicked(context, type, term) }
    override fun PR_Search_Activated(context: Activity, term: String) = forEach { it.PR_Search_Activated(context, term) }
    override fun PR_Payment_Restore(contentId: String, contentName: String) = forEach { it.PR_Payment_Restore(contentId, contentName) }
    override fun PR_BundleSubscriptionPurchased() = forEach { it.PR_BundleSubscriptionPurchased() }
    override fun PR_Threshold_30articlesFeed() = forEach { it.PR_Threshold_30articlesFeed() }
    override fun PR_AutoDownload_Switched(newspaper: Newspaper, subscribed: Boolean) = forEach { it.PR_AutoDownload_Switched(newspaper, subscribed) }
    override fun PR_SingleIssuePurchased() = forEach { it.PR_SingleIssuePurchased() }
    /**
     * content may be null and is handed on as null, so each tracker decides how to report an item
     * that has no Newspaper.
     */
    override fun add_to_cart(item: PurchaseItem, content: Newspaper?) = forEach { it.add_to_cart(item, content) }
    override fun view_item(item: PurchaseItem, content: Newspaper?) = forEach { it.view_item(item, content) }
    override fun view_item_list(content: Newspaper?) = forEach { it.view_item_list(content) }
    /**
     * The total and currency are forwarded as given; nothing here derives them from a
     * PurchaseItem.
     */
    override fun ecommerce_purchase(value: Double, currency: String) = forEach { it.ecommerce_purchase(value, currency) }
    override fun PR_TrialSubscriptionStarted() = forEach { it.PR_TrialSubscriptionStarted() }
    override fun PR_All_Payment_Options() = forEach { it.PR_All_Payment_Options() }
    override fun PR_PremiumSubscriptionPurchased() = forEach { it.PR_PremiumSubscriptionPurchased() }
    override fun PR_Threshold_10articlesFeed() = forEach { it.PR_Threshold_10articlesFeed() }
    override fun PR_Threshold_10issuesopen() = forEach { it.PR_Threshold_10issuesopen() }
    override fun PR_Signup_Form() = forEach { it.PR_Signup_Form() }
    override fun PR_Payment_Confirmation_Displayed(type: PaymentConfirmationType) = forEach { it.PR_Payment_Confirmation_Displayed(type) }
    override fun PR_Signin_Form() = forEach { it.PR_Signin_Form() }
    override fun PR_BillingInfo_Form() = forEach { it.PR_BillingInfo_Form() }
    override fun bookmarkChanged(article: Article, action: String) = forEach { it.bookmarkChanged(article, action) }
    override fun trackReplicaPage(libraryItem: MyLibraryItem?) = forEach { it.trackReplicaPage(libraryItem) }
    override fun login(method: String, service: Service) = forEach { it.login(method, service) }
    override fun sign_up(method: String) = forEach { it.sign_up(method) }
    override fun PR_Accounts() = forEach { it.PR_Accounts() }
    override fun PR_Account_Delete(result: Boolean) = forEach { it.PR_Account_Delete(result) }
    override fun PR_Bookmarks(context: Activity, collection: Collection?) = forEach { it.PR_Bookmarks(context, collection) }
    override fun PR_Downloaded(context: Activity) = forEach { it.PR_Downloaded(context) }
    override fun PR_Favorite_Removed(newspaper: Newspaper) = forEach { it.PR_Favorite_Removed(newspaper) }
    override fun PR_MySubscriptions(activity: Activity) = forEach { it.PR_MySubscriptions(activity) }
    override fun PR_Favorite_Added(newspaper: Newspaper) = forEach { it.PR_Favorite_Added(newspaper) }
    override fun PR_Catalog(context: Activity, path: String) = forEach { it.PR_Catalog(context, path) }
    override fun PR_Comments(context: Activity, article: Article) = forEach { it.PR_Comments(context, article) }
    override fun PR_Article_Text(context: Activity, article: Article) = forEach { it.PR_Article_Text(context, article) }
    override fun PR_Replica(context: Activity, newspaper: MyLibraryItem) = forEach { it.PR_Replica(context, newspaper) }
    override fun PR_Search(context: Activity, term: String, contextName: SearchContext) = forEach { it.PR_Search(context, term, contextName) }
    override fun PR_Issue_Flow(context: Activity, newspaper: MyLibraryItem) = forEach { it.PR_Issue_Flow(context, newspaper) }
    override fun PR_Issue_Order(context: Activity, newspaper: Newspaper) = forEach { it.PR_Issue_Order(context, newspaper) }
    override fun PR_Feed_Flow(context: Activity) = forEach { it.PR_Feed_Flow(context) }
    override fun PR_Hotspot_Map(context: Activity) = forEach { it.PR_Hotspot_Map(context) }
    override fun PR_Listen(context: Activity, newspaper: Newspaper) = forEach { it.PR_Listen(context, newspaper) }
    override fun PR_Settings(section: String) = forEach { it.PR_Settings(section) }
    override fun PR_Interest_Added(interest: String) = forEach { it.PR_Interest_Added(interest) }
    override fun PR_Interest_Removed(interest: String) = forEach { it.PR_Interest_Removed(interest) }
    override fun PR_Onboarding_Interests(context: Activity) = forEach { it.PR_Onboarding_Interests(context) }
    override fun PR_Onboarding_Titles(context: Activity) = forEach { it.PR_Onboarding_Titles(context) }
    override fun PR_Onboarding_Finished() = forEach { it.PR_Onboarding_Finished() }
    override fun screen_free_trial(context: Activity) = forEach { it.screen_free_trial(context) }
    override fun screen_expired_free_trial(context: Activity) = forEach { it.screen_expired_free_trial(context) }
    override fun screen_auth_sign_in(context: Activity) = forEach { it.screen_auth_sign_in(context) }
    override fun screen_auth_sign_up() = forEach { it.screen_auth_sign_up() }
    override fun screen_home_latest_news(context: Activity) = forEach { it.screen_home_latest_news(context) }
    override fun screen_home_latest_issues(context: Activity) = forEach { it.screen_home_latest_issues(context) }
    override fun screen_auth_social_sign_up(context: Activity) = forEach { it.screen_auth_social_sign_up(context) }
    override fun screen_user_subscriptions(context: Activity) = forEach { it.screen_user_subscriptions(context) }
    override fun screen_welcome(context: Activity) = forEach { it.screen_welcome(context) }
    override fun screen_explore_online_stories(context: Activity) = forEach { it.screen_explore_online_stories(context) }
    override fun screen_explore_supplement_screen(context: Activity) = forEach { it.screen_explore_supplement_screen(context) }
    override fun screen_explore_editions_screen(context: Activity) = forEach { it.screen_explore_editions_screen(context) }
    override fun screen_explore_publication_details(context: Activity) = forEach { it.screen_explore_publication_details(context) }
    override fun screen_splash(context: Activity) = forEach { it.screen_splash(context) }
    /**
     * The two storiesNavigation overloads are forwarded separately, and neither calls the other,
     * here or in the interface defaults. A tracker must therefore override the overload it wants:
     * one that overrides only the five-argument form gets no calls made with four arguments.
     */
    override fun storiesNavigation(navigationType: String, direction: String, article: Article, previousArticle: Article?, isReplicaView: Boolean) = forEach { it.storiesNavigation(navigationType, direction, article, previousArticle, isReplicaView) }
    override fun storiesNavigation(navigationType: String, direction: String, article: Article, isReplicaView: Boolean) = forEach { it.storiesNavigation(navigationType, direction, article, isReplicaView) }
    override fun richMediaTracking(type: MediaContent.MediaContentType, action: String) = forEach { it.richMediaTracking(type, action) }

    /**
     * Forwards to each tracker's five-argument method, not to the two-argument one above. A
     * tracker that overrides only the two-argument form still gets the event through the interface
     * default, which drops issueDate, issueSlug and pageNumber. A tracker that overrides both gets
     * only the five-argument call for this event.
     */
    override fun richMediaTracking(type: MediaContent.MediaContentType, action: String, issueDate: String, issueSlug: String, pageNumber: String) =
        forEach { it.richMediaTracking(type, action, issueDate, issueSlug, pageNumber) }
    override fun PR_Translate(from: String, to: String) = forEach { it.PR_Translate(from, to) }
    override fun PR_Translated_Issue(issueCid: String, issueDate: String, to: String, from: String) = forEach { it.PR_Translated_Issue(issueCid, issueDate, to, from) }
    override fun PR_UI_SubscribeToReadButton(copy: String) = forEach { it.PR_UI_SubscribeToReadButton(copy) }
    override fun PR_SourceAndFeed() = forEach { it.PR_SourceAndFeed() }
    override fun PR_Shared(content: SharedContent, title: String) = forEach { it.PR_Shared(content, title) }
    override fun PR_Issue_Date_Changed(age: Int) = forEach { it.PR_Issue_Date_Changed(age) }
    override fun PR_Banner(card: BannerType, action: BannerAction, context: BannerContext) = forEach { it.PR_Banner(card, action, context) }
    override fun PR_Interests_Card() = forEach { it.PR_Interests_Card() }
    override fun PR_Email_Permission(permission: String, isGranted: Boolean) = forEach { it.PR_Email_Permission(permission, isGranted) }
    override fun PR_Main_Menu(selection: String) = forEach { it.PR_Main_Menu(selection) }
    override fun PR_Auto_Translation_Pair(isAdded: Boolean, to: String, from: String, flowType: AutoTranslationPairFlowType) = forEach { it.PR_Auto_Translation_Pair(isAdded, to, from, flowType) }
    override fun PR_Auto_Translation_Pair_Remove(to: String, from: String, flowType: AutoTranslationPairFlowType) = forEach { it.PR_Auto_Translation_Pair_Remove(to, from, flowType) }
    override fun PR_Auto_Translation_Pair_PopUp(action: AutoTranslationPairPopUpAction) = forEach { it.PR_Auto_Translation_Pair_PopUp(action) }
    override fun PR_Auto_Translated_On(on: Boolean) = forEach { it.PR_Auto_Translated_On(on) }
    override fun PR_DownloadCompleted(item: MyLibraryItem) = forEach { it.PR_DownloadCompleted(item) }
    override fun PR_BookLimitMessage() = forEach { it.PR_BookLimitMessage() }
    override fun BE_Replica_Page_Impression(item: MyLibraryItem?) = forEach { it.BE_Replica_Page_Impression(item) }
    override fun articleClosed() = forEach { it.articleClosed() }

    /**
     * The events from here on belong to SearchAnalyticsTracker, so only trackers implementing that
     * interface get them. A tracker implementing only AnalyticsTracker is skipped, and one
     * implementing both receives the general events above as well as these.
     */
    override fun PR_Search_Interest_Click(allTab: Boolean) = forEachOf<SearchAnalyticsTracker> { it.PR_Search_Interest_Click(allTab) }
    override fun PR_Search_Interest_Tab_Click() = forEachOf<SearchAnalyticsTracker> { it.PR_Search_Interest_Tab_Click() }
    override fun PR_Search_Interest_SeeAll_Click() = forEachOf<SearchAnalyticsTracker> { it.PR_Search_Interest_SeeAll_Click() }
    override fun PR_Search_Article_Click(allTab: Boolean) = forEachOf<SearchAnalyticsTracker> { it.PR_Search_Article_Click(allTab) }
    override fun PR_Search_Article_Tab_Click() = forEachOf<SearchAnalyticsTracker> { it.PR_Search_Article_Tab_Click() }
    override fun PR_Search_Article_SeeAll_Click() = forEachOf<SearchAnalyticsTracker> { it.PR_Search_Article_SeeAll_Click() }
    /**
     * totalArticleCount is forwarded without any check, so zero or any other count reaches the
     * trackers exactly as the caller gave it.
     */
    override fun PR_Search_Article_Loaded(totalArticleCount: Int, allTab: Boolean) = forEachOf<SearchAnalyticsTracker> { it.PR_Search_Article_Loaded(totalArticleCount, allTab) }
    override fun PR_Search_Publication_Click(allTab: Boolean) = forEachOf<SearchAnalyticsTracker> { it.PR_Search_Publication_Click(allTab) }
    override fun PR_Search_Publication_Tab_Click() = forEachOf<SearchAnalyticsTracker> { it.PR_Search_Publication_Tab_Click() }
    override fun PR_Search_Publication_SeeAll_Click() = forEachOf<SearchAnalyticsTracker> { it.PR_Search_Publication_SeeAll_Click() }
    override fun PR_Search_History_Term_Click() = forEachOf<SearchAnalyticsTracker> { it.PR_Search_History_Term_Click() }
    override fun PR_Search_Results() = forEachOf<SearchAnalyticsTracker> { it.PR_Search_Results() }
    override fun PR_SearchBookClick(allTab: Boolean) = forEachOf<SearchAnalyticsTracker> { it.PR_SearchBookClick(allTab) }
    override fun PR_SearchBookTabClick() = forEachOf<SearchAnalyticsTracker> { it.PR_SearchBookTabClick() }
    override fun PR_SearchBookSeeAllClick() = forEachOf<SearchAnalyticsTracker> { it.PR_SearchBookSeeAllClick() }

    /**
     * Self-pub events reach only SelfPubAnalyticsTracker instances, and listPosition and title are
     * forwarded as received.
     */
    override fun PR_SponsorPDF_tap_Carousel(activity: Activity, listPosition: Int, title: String) = forEachOf<SelfPubAnalyticsTracker> { it.PR_SponsorPDF_tap_Carousel(activity, listPosition, title) }
    override fun PR_SponsorPDF_tap_WelcomeMessage(listPosition: Int, title: String) = forEachOf<SelfPubAnalyticsTracker> { it.PR_SponsorPDF_tap_WelcomeMessage(listPosition, title) }

    /**
     * Car events reach only AndroidAutoAnalyticsTracker instances; if none is registered, these
     * calls do nothing.
     */
    override fun PR_Car_Catalog(screenName: String) = forEachOf<AndroidAutoAnalyticsTracker> { it.PR_Car_Catalog(screenName) }
    override fun PR_Car_Feed_Flow() = forEachOf<AndroidAutoAnalyticsTracker> { it.PR_Car_Feed_Flow() }
    override fun PR_Car_MyLibrary() = forEachOf<AndroidAutoAnalyticsTracker> { it.PR_Car_MyLibrary() }
    override fun PR_Car_Downloaded() = forEachOf<AndroidAutoAnalyticsTracker> { it.PR_Car_Downloaded() }
    override fun PR_Car_Listen(cid: String) = forEachOf<AndroidAutoAnalyticsTracker> { it.PR_Car_Listen(cid) }
}
