/*
 * Writes analytics events to the debug log through Timber instead of sending them to any analytics
 * backend, implementing the general, self-publishing and search tracker interfaces in one class.
 * Each override builds a single message from the event name and some of its arguments, then logs
 * it at debug level under the "Analytics" tag. The messages do not include Activity arguments or
 * several other parameters, which exist only to match the interface signatures. The only shared
 * state is the injected HotzoneController, which the two sponsor PDF methods read for the last
 * hotspot status. No call order is required: every method stands alone and returns Unit.
 */
package com.evsanor.pressreader.android.core.analytics

import android.app.Activity
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.hotzone.HotzoneController
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.MediaContent
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection
import javax.inject.Inject
import timber.log.Timber

/**
 * Built by the injection framework through the annotated constructor; hotzoneController is read
 * only by the two PR_SponsorPDF methods at the end.
 */
class DebugToConsoleTracker @Inject constructor(
    private val hotzoneController: HotzoneController
) : AnalyticsTracker, SelfPubAnalyticsTracker, SearchAnalyticsTracker {

    /**
     * Timber.tag sets the tag for the next log call only, so every method calls tag(TAG) again
     * right before d().
     */
    private val TAG: String = "Analytics"

    /**
     * The logged text is "app_opened", not the method name, so searching the log for appFirstOpen
     * will not find this event.
     */
    override fun appFirstOpen() {
        Timber.tag(TAG).d("app_opened")
    }

    override fun add_payment_info() {
        Timber.tag(TAG).d("add_payment_info")
    }

    /**
     * Type comes before term, separated by a space; an empty term leaves only a trailing space
     * after the type.
     */
    override fun PR_Search_Dropdown_Clicked(context: Activity, type: String, term: String) {
        Timber.tag(TAG).d("PR_Search_Dropdown_Clicked $type $term")
    }

    override fun PR_Search_Activated(context: Activity, term: String) {
        Timber.tag(TAG).d("PR_Search_Activated $term")
    }

    override fun PR_Payment_Restore(contentId: String, contentName: String) {
        Timber.tag(TAG).d("PR_Payment_Restore $contentId $contentName")
    }

    override fun PR_BundleSubscriptionPurchased() {
        Timber.tag(TAG).d("PR_BundleSubscriptionPurchased")
    }

    override fun PR_Threshold_30articlesFeed() {
        Timber.tag(TAG).d("PR_Threshold_30articlesFeed")
    }

    /**
     * Only the newspaper slug is logged, followed by the Boolean as "true" or "false".
     */
    override fun PR_AutoDownload_Switched(newspaper: Newspaper, subscribed: Boolean) {
        Timber.tag(TAG).d("PR_AutoDownload_Switched ${newspaper.slug} $subscribed")
    }

    override fun PR_SingleIssuePurchased() {
        Timber.tag(TAG).d("PR_SingleIssuePurchased")
    }

    /**
     * Price and value use "%.2f", which rounds to two decimals in the default locale, so a price
     * of 4.5 logs as "4.50", or "4,50" where the locale uses a decimal comma. With a null content,
     * the last three fields become the three angle-bracket placeholders. A non-null content with a
     * null type still logs its cid and slug, but shows "<NO CONTENT_CATEGORY>".
     */
    override fun add_to_cart(item: PurchaseItem, content: Newspaper?) {
        Timber.tag(TAG).d("add_to_cart ${item.itemId} ${item.itemName} ${item.itemCategory.value} ${"%.2f".format(item.price)} ${item.currency} ${item.quantity} ${"%.2f".format(item.value)} ${content?.cid ?: "<NO CONTENT_ID>"} ${content?.slug ?: "<NO CONTENT_NAME>"} ${content?.type?.analyticsName ?: "<NO CONTENT_CATEGORY>"}")
    }

    /**
     * Same layout as add_to_cart without the price, currency, quantity and value fields; a null
     * content gives the same three placeholders.
     */
    override fun view_item(item: PurchaseItem, content: Newspaper?) {
        Timber.tag(TAG).d("view_item ${item.itemId} ${item.itemName} ${item.itemCategory.value} ${content?.cid ?: "<NO CONTENT_ID>"} ${content?.slug ?: "<NO CONTENT_NAME>"} ${content?.type?.analyticsName ?: "<NO CONTENT_CATEGORY>"}")
    }

    /**
     * Logs only the content fields, so a null content produces just the event name and three
     * placeholders.
     */
    override fun view_item_list(content: Newspaper?) {
        Timber.tag(TAG).d("view_item_list ${content?.cid ?: "<NO CONTENT_ID>"} ${content?.slug ?: "<NO CONTENT_NAME>"} ${content?.type?.analyticsName ?: "<NO CONTENT_CATEGORY>"}")
    }

    /**
     * A value of 9.5 with currency "EUR" logs as "ecommerce_purchase 9.50 EUR" in a locale that
     * uses a decimal point.
     */
    override fun ecommerce_purchase(value: Double, currency: String) {
        Timber.tag(TAG).d("ecommerce_purchase ${"%.2f".format(value)} $currency")
    }

    override fun PR_TrialSubscriptionStarted() {
        Timber.tag(TAG).d("PR_TrialSubscriptionStarted")
    }

    override fun PR_All_Payment_Options() {
        Timber.tag(TAG).d("PR_All_Payment_Options")
    }

    override fun PR_PremiumSubscriptionPurchased() {
        Timber.tag(TAG).d("PR_PremiumSubscriptionPurchased")
    }

    override fun PR_Threshold_10articlesFeed() {
        Timber.tag(TAG).d("PR_Threshold_10articlesFeed")
    }

    override fun PR_Threshold_10issuesopen() {
        Timber.tag(TAG).d("PR_Threshold_10issuesopen")
    }

    /**
     * Form and login-related events carry an "event_" prefix in the log text, and screen views
     * carry "screen_", so the logged name and the method name differ.
     */
    override fun PR_Signup_Form() {
        Timber.tag(TAG).d("event_PR_Signup_Form")
    }

    /**
     * Logs the type's value property rather than its toString, after a colon.
     */
    override fun PR_Payment_Confirmation_Displayed(type: PaymentConfirmationType) {
        Timber.tag(TAG).d("PR_Payment_Confirmation_Displayed: ${type.value}")
    }

    override fun PR_Signin_Form() {
        Timber.tag(TAG).d("event_PR_Signin_Form")
    }

    override fun PR_BillingInfo_Form() {
        Timber.tag(TAG).d("PR_BillingInfo_Form")
    }

    override fun PR_Search_Interest_Click(allTab: Boolean) {
        Timber.tag(TAG).d("PR_Search_Interest_Click $allTab")
    }

    override fun PR_Search_Interest_Tab_Click() {
        Timber.tag(TAG).d("PR_Search_Interest_Tab_Click")
    }

    override fun PR_Search_Interest_SeeAll_Click() {
        Timber.tag(TAG).d("PR_Search_Interest_SeeAll_Click")
    }

    override fun PR_Search_Article_Click(allTab: Boolean) {
        Timber.tag(TAG).d("PR_Search_Article_Click $allTab")
    }

    override fun PR_Search_Article_Tab_Click() {
        Timber.tag(TAG).d("PR_Search_Article_Tab_Click")
    }

    override fun PR_Search_Article_SeeAll_Click() {
        Timber.tag(TAG).d("PR_Search_Article_SeeAll_Click")
    }

    /**
     * The count is printed before the tab flag, for example "PR_Search_Article_Loaded 12 true".
     */
    override fun PR_Search_Article_Loaded(totalArticleCount: Int, allTab: Boolean) {
        Timber.tag(TAG).d("PR_Search_Article_Loaded $totalArticleCount $allTab")
    }

    override fun PR_Search_Publication_Click(allTab: Boolean) {
        Timber.tag(TAG).d("PR_Search_Publication_Click $allTab")
    }

    override fun PR_Search_Publication_Tab_Click() {
        Timber.tag(TAG).d("PR_Search_Publication_Tab_Click")
    }

    override fun PR_Search_Publication_SeeAll_Click() {
        Timber.tag(TAG).d("PR_Search_Publication_SeeAll_Click")
    }

    override fun PR_Search_History_Term_Click() {
        Timber.tag(TAG).d("PR_Search_History_Term_Click")
    }

    override fun PR_Search_Results() {
        Timber.tag(TAG).d("PR_Search_Results")
    }

    override fun PR_SearchBookClick(allTab: Boolean) {
        Timber.tag(TAG).d("PR_SearchBookClick $allTab")
    }

    override fun PR_SearchBookTabClick() {
        Timber.tag(TAG).d("PR_SearchBookTabClick")
    }

    /**
     * The logged name has an underscore the method name lacks ("PR_Search_BookSeeAllClick"), so
     * log searches must use that spelling.
     */
    override fun PR_SearchBookSeeAllClick() {
        Timber.tag(TAG).d("PR_Search_BookSeeAllClick")
    }

    /**
     * The action is printed before the article slug, joined by the word "for".
     */
    override fun bookmarkChanged(article: Article, action: String) {
        Timber.tag(TAG).d("PR_Bookmark_Changed $action for ${article.slug}")
    }

    /**
     * The library item is not part of the message; only the event name is logged.
     */
    override fun trackReplicaPage(libraryItem: MyLibraryItem?) {
        Timber.tag(TAG).d("trackReplicaPage")
    }

    /**
     * Only the method string appears in the log, as "method=..."; the Service argument is not
     * included.
     */
    override fun login(method: String, service: Service) {
        Timber.tag(TAG).d("event_login method=${method}")
    }

    override fun sign_up(method: String) {
        Timber.tag(TAG).d("event_sign_up  method=${method}")
    }

    override fun PR_Accounts() {
        Timber.tag(TAG).d("screen_PR_Accounts")
    }

    /**
     * The Boolean result is not included, so a successful deletion and a failed one log the same
     * line.
     */
    override fun PR_Account_Delete(result: Boolean) {
        Timber.tag(TAG).d("PR_Account_Delete")
    }

    /**
     * A null collection is interpolated by the string template as the text "null".
     */
    override fun PR_Bookmarks(context: Activity, collection: Collection?) {
        Timber.tag(TAG).d("screen_PR_Bookmarks ${collection?.name}")
    }

    override fun PR_Downloaded(context: Activity) {
        Timber.tag(TAG).d("screen_PR_Downloaded")
    }

    override fun PR_Favorite_Removed(newspaper: Newspaper) {
        Timber.tag(TAG).d("PR_Favorite_Removed ${newspaper.slug}")
    }

    override fun PR_MySubscriptions(activity: Activity) {
        Timber.tag(TAG).d("screen_PR_MySubscriptions")
    }

    override fun PR_Favorite_Added(newspaper: Newspaper) {
        Timber.tag(TAG).d("PR_Favorite_Added ${newspaper.slug}")
    }

    override fun PR_Catalog(context: Activity, path: String) {
        Timber.tag(TAG).d("screen_PR_Catalog $path")
    }

    override fun PR_Comments(context: Activity, article: Article) {
        Timber.tag(TAG).d("screen_PR_Comments ${article.slug}")
    }

    override fun PR_Article_Text(context: Activity, article: Article) {
        Timber.tag(TAG).d("screen_PR_Article_Text ${article.slug}")
    }

    /**
     * The parameter is a MyLibraryItem despite its name, and the logged slug comes from its issue,
     * not from a newspaper.
     */
    override fun PR_Replica(context: Activity, newspaper: MyLibraryItem) {
        Timber.tag(TAG).d("screen_PR_Replica ${newspaper.issue.slug}")
    }

    /**
     * The SearchContext is interpolated through its toString, after the word "on".
     */
    override fun PR_Search(context: Activity, term: String, contextName: SearchContext) {
        Timber.tag(TAG).d("screen_PR_Search $term on $contextName")
    }

    /**
     * Like PR_Replica, this logs the slug of the library item's issue.
     */
    override fun PR_Issue_Flow(context: Activity, newspaper: MyLibraryItem) {
        Timber.tag(TAG).d("screen_PR_Issue_Flow ${newspaper.issue.slug}")
    }

    override fun PR_Issue_Order(context: Activity, newspaper: Newspaper) {
        Timber.tag(TAG).d("screen_PR_Issue_Order ${newspaper.slug}")
    }

    override fun PR_Feed_Flow(context: Activity) {
        Timber.tag(TAG).d("screen_PR_Feed_Flow")
    }

    override fun PR_Hotspot_Map(context: Activity) {
        Timber.tag(TAG).d("screen_PR_Hotspot_Map")
    }

    override fun PR_Listen(context: Activity, newspaper: Newspaper) {
        Timber.tag(TAG).d("screen_PR_Listen ${newspaper.slug}")
    }

    override fun PR_Settings(section: String) {
        Timber.tag(TAG).d("screen_PR_Settings $section")
    }

    override fun PR_Interest_Added(interest: String) {
        Timber.tag(TAG).d("PR_Interest_Added $interest")
    }

    override fun PR_Interest_Removed(interest: String) {
        Timber.tag(TAG).d("PR_Interest_Removed $interest")
    }

    override fun PR_Onboarding_Interests(context: Activity) {
        Timber.tag(TAG).d("screen_PR_Onboarding_Interests")
    }

    override fun PR_Onboarding_Titles(context: Activity) {
        Timber.tag(TAG).d("screen_PR_Onboarding_Titles")
    }

    override fun PR_Onboarding_Finished() {
        Timber.tag(TAG).d("PR_Onboarding_Finished")
    }

    override fun screen_free_trial(context: Activity) {
        Timber.tag(TAG).d("screen_free_trial")
    }

    override fun screen_expired_free_trial(context: Activity) {
        Timber.tag(TAG).d("screen_expired_free_trial")
    }

    override fun screen_auth_sign_in(context: Activity) {
        Timber.tag(TAG).d("screen_auth_sign_in")
    }

    override fun screen_auth_sign_up() {
        Timber.tag(TAG).d("screen_auth_sign_up")
    }

    override fun screen_home_latest_news(context: Activity) {
        Timber.tag(TAG).d("screen_home_latest_news")
    }

    override fun screen_home_latest_issues(context: Activity) {
        Timber.tag(TAG).d("screen_home_latest_issues")
    }

    override fun screen_auth_social_sign_up(context: Activity) {
        Timber.tag(TAG).d("screen_auth_social_sign_up")
    }

    override fun screen_user_subscriptions(context: Activity) {
        Timber.tag(TAG).d("screen_user_subscriptions")
    }

    override fun screen_welcome(context: Activity) {
        Timber.tag(TAG).d("screen_welcome")
    }

    override fun screen_explore_online_stories(context: Activity) {
        Timber.tag(TAG).d("screen_explore_online_stories")
    }

    override fun screen_explore_supplement_screen(context: Activity) {
        Timber.tag(TAG).d("screen_explore_supplement_screen")
    }

    override fun screen_explore_editions_screen(context: Activity) {
        Timber.tag(TAG).d("screen_explore_editions_screen")
    }

    override fun screen_explore_publication_details(context: Activity) {
        Timber.tag(TAG).d("screen_explore_publication_details")
    }

    override fun screen_splash(context: Activity) {
        Timber.tag(TAG).d("screen_splash")
    }

    /**
     * Both overloads log the same text from navigationType and direction alone, so the log cannot
     * show which overload ran or which articles were involved.
     */
    override fun storiesNavigation(navigationType: String, direction: String, article: Article, previousArticle: Article?, isReplicaView: Boolean) {
        Timber.tag(TAG).d("storiesNavigation $navigationType $direction")
    }

    override fun storiesNavigation(navigationType: String, direction: String, article: Article, isReplicaView: Boolean) {
        Timber.tag(TAG).d("storiesNavigation $navigationType $direction")
    }

    /**
     * The media type enters the message through its toString, followed by the action string.
     */
    override fun richMediaTracking(type: MediaContent.MediaContentType, action: String) {
        Timber.tag(TAG).d("richMediaTracking $type $action")
    }

    override fun PR_Translate(from: String, to: String) {
        Timber.tag(TAG).d("PR_Translate $from to $to")
    }

    /**
     * None of the issue, date or language arguments are logged; only the event name appears.
     */
    override  fun PR_Translated_Issue(issueCid: String, issueDate: String, to: String, from: String) {
        Timber.tag(TAG).d("PR_Translated_Issue")
    }

    override fun PR_UI_SubscribeToReadButton(copy: String) {
        Timber.tag(TAG).d("PR_UI_SubscribeToReadButton $copy")
    }

    override fun PR_SourceAndFeed() {
        Timber.tag(TAG).d("PR_SourceAndFeed")
    }

    /**
     * The shared content is interpolated through its toString, followed by the title.
     */
    override fun PR_Shared(content: SharedContent, title: String) {
        Timber.tag(TAG).d("PR_Shared $content $title")
    }

    override fun PR_Issue_Date_Changed(age: Int) {
        Timber.tag(TAG).d("PR_Issue_Date_Changed age=$age")
    }

    /**
     * Each of the three arguments is logged through its value property, in the order card, action,
     * context.
     */
    override fun PR_Banner(card: BannerType, action: BannerAction, context: BannerContext) {
        Timber.tag(TAG).d("PR_Banner ${card.value} ${action.value} ${context.value}")
    }

    override fun PR_Interests_Card() {
        Timber.tag(TAG).d("PR_Interests_Card")
    }

    override fun PR_Email_Permission(permission: String, isGranted: Boolean) {
        Timber.tag(TAG).d("PR_Email_Permission $permission $isGranted")
    }

    override fun PR_Main_Menu(selection: String) {
        Timber.tag(TAG).d("PR_Main_Menu $selection")
    }

    /**
     * Only the event name is logged; the flag, the languages and the flow type are left out.
     */
    override fun PR_Auto_Translation_Pair(
        isAdded: Boolean,
        to: String,
        from: String,
        flowType: AutoTranslationPairFlowType
    ) {
        Timber.tag(TAG).d("PR_Auto_Translation_Pair")
    }

    /**
     * As with PR_Auto_Translation_Pair, only the event name reaches the log.
     */
    override fun PR_Auto_Translation_Pair_Remove(
        to: String,
        from: String,
        flowType: AutoTranslationPairFlowType
    ) {
        Timber.tag(TAG).d("PR_Auto_Translation_Pair_Remove")
    }
    /**
     * The pop-up action is not part of the message.
     */
    override fun PR_Auto_Translation_Pair_PopUp(action: AutoTranslationPairPopUpAction) {
        Timber.tag(TAG).d("PR_Auto_Translation_Pair_PopUp")
    }

    /**
     * The on/off flag is not logged, so switching on and switching off produce identical lines.
     */
    override fun PR_Auto_Translated_On(on: Boolean) {
        Timber.tag(TAG).d("PR_Auto_Translated_On")
    }

    /**
     * The hotspot fields come from the controller's most recent status rather than from the
     * arguments; the Activity argument is not used in the message.
     */
    override fun PR_SponsorPDF_tap_Carousel(activity: Activity, listPosition: Int, title: String) {
        // A null or empty id is replaced by "0", so an id of "" logs as hotspotId=0 while any
        // non-empty id is logged unchanged.
        val hotspotId = if (hotzoneController.lastStatus.id.isNullOrEmpty())
            "0"
        else
            hotzoneController.lastStatus.id
        // The category gets the same rule: null or empty becomes "0", and a non-empty value such
        // as "retail" logs as industry=retail.
        val industry = if (hotzoneController.lastStatus.category.isNullOrEmpty())
            "0"
        else
            hotzoneController.lastStatus.category
        Timber.tag(TAG).d("PR_SponsorPDF_tap_Carousel for $title, listPosition=$listPosition, hotspotId=$hotspotId, industry=$industry ")
    }

    /**
     * Uses the same hotspot and industry fallback as the carousel event; only the event name in
     * the message differs.
     */
    override fun PR_SponsorPDF_tap_WelcomeMessage(listPosition: Int, title: String) {
        val hotspotId = if (hotzoneController.lastStatus.id.isNullOrEmpty())
            "0"
        else
            hotzoneController.lastStatus.id
        // The same null-or-empty-to-"0" rule applies to the category here as in the carousel
        // event.
        val industry = if (hotzoneController.lastStatus.category.isNullOrEmpty())
            "0"
        else
            hotzoneController.lastStatus.category
        Timber.tag(TAG).d("PR_SponsorPDF_tap_WelcomeMessage for $title, listPosition=$listPosition, hotspotId=$hotspotId, industry=$industry ")
    }

}
