/*
 * Gathers, under one outer class, the string keys, mode values and codes that are passed along
 * with navigation arguments and results, one nested object per screen or flow. A sender stores a
 * value under a key, and the receiver reads it back by the same exact string, so both sides should
 * reference the constant rather than a literal. Every member is a const val, so Kotlin inlines
 * each value where it is used. Renaming a constant only changes source code, but changing a string
 * changes what every sender and receiver match on. Several objects reuse the same string, which is
 * noted where it happens.
 */
package com.evsanor.pressreader.android.navigation

/**
 * The class itself holds nothing; the nested objects are reached through it without an instance,
 * as in NavigationParams.BookDetailsParams.KEY_BOOK_ID.
 */
class NavigationParams {

    object BookDetailsParams {
        /**
         * Parameter book id for book details screen
         */
        const val KEY_BOOK_ID = "book_id"
    }

    object BookReaderParams {
        /**
         * Parameter that shows is book sample or not
         */
        const val KEY_IS_SAMPLE = "is_sample"
        const val KEY_BOOK = "book"
        const val KEY_OPEN_DETAILS = "open_details"

        /**
         * The only Int in this object and not a key; code that matches on it should use this
         * constant so the number is written in one place.
         */
        const val REQUEST_CODE = 10001
    }

    object PublicationsListParams {
        /**
         * Same string as BooksListParams.KEY_FILTER and LocalStoreParams.EXTRA_FILTER, so a value
         * stored under any of them is found under the others if they share one set of arguments.
         */
        const val KEY_FILTER = "filter"
        const val KEY_SHOW_POPUP_ON_MISSING_CONTENT = "show_popup_on_missing_content"
    }

    object BooksListParams {
        const val KEY_FILTER = "filter"
        const val KEY_SHOW_POPUP_ON_MISSING_CONTENT = "show_popup_on_missing_content"
    }

    object LocalStoreParams {
        /**
         * Set of all parameters for each type of intent for newspaper list in local store
         */

        const val EXTRA_LANGUAGE_ISO_CODE = "language_iso_code"
        /**
         * Receivers look up the string countrycode, not the constant's name, so only this value
         * has to agree on the other side.
         */
        const val EXTRA_COUNTRY = "countrycode"
        const val EXTRA_REGION = "region"
        const val EXTRA_CATEGORY = "category"
        const val EXTRA_FILTER = "filter"
        const val EXTRA_FILTER_SEQUENCE = "sequence"
        const val EXTRA_REPORT_LIST_INDEX = "list_index"
        const val EXTRA_SEARCH_TEXT = "search_text"
        const val EXTRA_ISSUE_CID = "issue_cid"
        /**
         * Uses still compile, with a warning, and the string stays valid for any reader.
         */
        @Deprecated("We can open it directly.")
        const val EXTRA_DOCUMENT_ID = "document_id"
        const val EXTRA_PUBLICATION_TYPE = "publication_type"
    }

    object RegistrationParams {
        /**
         * Parameter that navigates trial dialog
         */
        const val EXTRA_NAVIGATE_TRIAL_DIALOG = "navigate_to_trial_dialog"

        const val EXTRA_NAVIGATE_TRIAL_SUBSCRIPTION = "promo_subscription"

        const val EXTRA_AUTHORIZED_ON_OTHER_HOST = "authorized_on_other_host"

        const val EXTRA_PREFERRED_SERVICE = "preferred_service"

        const val EXTRA_APPLY_DISCOUNT_PROMOCODE = "apply_discount_promocode"

        const val EXTRA_RETURN_TO_PAYMENT = "return_to_payment"
    }

    object CollectionParams {
        /**
         * Keys are case-sensitive, so this lowercase collections is a different key from
         * CollectionsParams.COLLECTIONS.
         */
        const val COLLECTION_RESULT_KEY = "collections"

        const val CID = "CID"
        const val COLLECTION = "COLLECTION"
        const val COLLECTION_PROFILE_ID = "COLLECTION_PROFILE_ID"
    }

    object ChannelsParams {
        const val CHANNELS_RESULT_KEY = "channels"

        const val SELECTED_CID = "SELECTED_CID"
        const val CHANNEL_CIDS = "CHANNEL_CIDS"
    }

    object CollectionsParams {
        const val COLLECTIONS_PROFILE_ID = "COLLECTIONS_PROFILE_ID"
        const val SELECTED_COLLECTION = "SELECTED_COLLECTION"
        const val SELECTED_COLLECTION_PROFILE_ID = "SELECTED_COLLECTION_PROFILE_ID"
        const val COLLECTIONS = "COLLECTIONS"
        const val COLLECTIONS_CID = "COLLECTIONS_CID"
    }

    object TrialAccessParams {
        /**
         * These values are upper-case, unlike most extras here, and readers must match the exact
         * case.
         */
        const val CONFIG_DAYS_LEFT = "DAYS_LEFT_ON_FREE_TRIAL"
        const val CONFIG_COMPLIMENTARY_EXPIRED = "IS_FREE_TRIAL_EXPIRED"
    }

    object SettingsParams {
        const val EXTRA_DEBUG_ENABLED = "debug_enabled"
        const val TRANSLATION_OPEN = "translation_open"
        const val EXTRA_OPEN_SECTION = "open_section"
        /**
         * hideToolbar is shared with DeviceManagementParams and CustomerServiceParams, but
         * AccountDetailsParams.KEY_HIDE_TOOLBAR is hide_toolbar, so the two spellings do not reach
         * each other.
         */
        const val HIDE_TOOLBAR = "hideToolbar"
    }

    object EditPersonalInfoParams {
        const val EXTRA_USER_INFO = "user_info"
    }

    object NewspaperViewParams {
        const val EXTRA_PARAM_ISSUE_ID = "issue_id"
        const val EXTRA_PARAM_MID = "issue_mid"
        const val EXTRA_PARAM_FOLDER = "issue_folder"
        const val EXTRA_PARAM_PASSWORD = "issue_password"
        const val EXTRA_PARAM_KEY_FILE_PATH = "key_codes_file_path"
        const val EXTRA_PAGE_NUMBER = "page_number"
        const val EXTRA_PARAM_ARTICLE_ID = "article_id"
        const val MY_LIBRARY = "my_library_text"
    }

    object TextViewFeedParams {
        const val KEY_MY_LIBRARY_ITEM_ID = "my_library_item_id"
    }

    object NewOrderParams {
        const val EXTRA_SERVICE_NAME = "service_name"
        const val EXTRA_DATE = "new_order_date"
        const val EXTRA_CID = "new_order_cid"
        const val EXTRA_FAVORITES = "favorites"

        const val EXTRA_SUBSCRIBE_BUTTON_ENABLED = "subscribe_button_enabled"
        const val EXTRA_EDITION_MODE = "edition_mode"
        const val EXTRA_TITLE = "title"
        /**
         * forceDownload is camelCase while its neighbours are snake_case; the exact spelling is
         * what a reader looks up.
         */
        const val EXTRA_FORCE_DOWNLOAD = "forceDownload"
    }

    object PremiumConfirmationParams {
        const val NEWSPAPER_INFO = "NEWSPAPER_INFO"
        const val SKIP_DOWNLOAD = "SKIP_DOWNLOAD"
        const val SHOW_CANCELATION_WARNING = "SHOW_CANCELATION_WARNING"
        /**
         * The three TYPE_ values are distinct Ints stored under this key, and a reader branches on
         * the number; for example, 2 selects TYPE_SINGLE_ISSUE, so renumbering one sends an
         * existing sender down a different branch.
         */
        const val TYPE_KEY = "PremiumConfirmationFragmentType"
        const val TYPE_SUBSCRIPTION = 0
        const val TYPE_ISSUE_SUBSCRIPTION = 1
        const val TYPE_SINGLE_ISSUE = 2
        const val ISSUE_SCHEDULE_KEY = "ISSUE_SCHEDULE_KEY"
        const val INCLUDE_SUPPLEMENTS = "INCLUDE_SUPPLEMENTS"
    }

    object NewsfeedParams {
        const val EXTRA_MODE = "mode"
        const val EXTRA_ARTICLE_ID = "articleId"
        const val EXTRA_BOOKMARK_ID = "bookmarkId"
        const val EXTRA_REOPEN_WITHOUT_FEED = "no_feed"
    }

    object PaymentOptionsParams {
        const val EXTRA_CIDS = "cids"
        const val EXTRA_NOT_ALLOW_BUYING_SINGLE_ISSUE = "not_allow_buying_single_issue"
        const val EXTRA_SHOW_SINGLE_ISSUE_AS_LATEST = "show_single_issue_as_latest"
    }

    object SearchParams {
        const val EXTRA_OPENED_FROM_DOWNLOADED = "opened_from_downloaded"
        const val EXTRA_INITIAL_QUERY = "initial_query"
    }

    object PaymentConfirmationParams {
        const val EXTRA_SERVICE = "extra_service"
        const val EXTRA_CREATED_SERVICE = "extra_created_service"
    }

    object RadioParams {
        const val EXTRA_ISSUE_ARTICLE = "issue_article_id"
        const val EXTRA_ISSUE_ARTICLE_LANGUAGE = "issue_article_language"
        const val EXTRA_ISSUE_PAGE = "issue_page"
        const val EXTRA_ISSUE_TITLE = "issue_title"
        const val EXTRA_ISSUE_DATE = "issue_date"
        const val EXTRA_ISSUE_SERVICE = "issue_service_name"
        /**
         * issue_cid is also the value of LocalStoreParams.EXTRA_ISSUE_CID.
         */
        const val EXTRA_ISSUE_CID = "issue_cid"
        const val EXTRA_ISSUE_BACK_PAGEVIEW = "issue_back_pageview"
        const val EXTRA_SHARED_OBJECT_KEY = "shared_object_key"
    }

    object AuthorizationParams {
        const val EXTRA_SERVER_URL = "SERVER_URL"
        const val EXTRA_IS_SIGN_UP = "is_user_signing_up"
        const val EXTRA_IS_SKIPPING_TO_EMAIL_LOGIN = "is_skipping_to_email_login"
        const val EXTRA_PROVIDER = "provider"
        const val EXTRA_SKIP_REGISTRATION_CONFIRMATION = "skip_registration_confirmation"
        const val EXTRA_BACK_COMMAND = "back_command"
        const val EXTRA_SHOW_ONBOARDING_TEXT = "show_onboarding_text"
        const val EXTRA_SHOW_SKIP_BUTTON = "show_skip_button"
        const val EXTRA_USERNAME = "username"
        const val EXTRA_PASSWORD = "password"
        const val EXTRA_RECOVERY_PASSWORD = "recovery_password"
        const val EXTRA_OPEN_BOOKMARKS = "open_bookmarks"
    }

    object DeviceManagementParams {
        const val HIDE_TOOLBAR = "hideToolbar"
    }

    object PremiumLandingParams {
        const val EXTRA_NEWSPAPER_INFO = "newspaper_info"
        const val EXTRA_IS_LONG = "is_long"
        const val EXTRA_PRODUCT_ID = "product_id"
        const val EXTRA_PROCESS_AFTER_SIGN_IN = "process_after_sign_in"
    }

    object MyLibraryParams {
        const val EXTRA_DATE = "date"
        const val EXTRA_CID = "cid"
        /**
         * title is also the value of NewOrderParams.EXTRA_TITLE.
         */
        const val EXTRA_TITLE = "title"
        /**
         * Its string is issue_id, the same as NewspaperViewParams.EXTRA_PARAM_ISSUE_ID.
         */
        const val EXTRA_OPEN_ISSUE = "issue_id"
    }

    object AccountsParams {
        /**
         * service_id matches AccountDetailsParams.KEY_SERVICE_ID.
         */
        const val EXTRA_SERVICE_ID = "service_id"
    }

    object GiftCampaignParams {
        const val EXTRA_CAMPAIGN_ID = "campaignId"
        /**
         * cid is also the value of MyLibraryParams.EXTRA_CID.
         */
        const val EXTRA_CAMPAIGN_CID = "cid"
    }

    object CustomerServiceParams {
        const val HIDE_TOOLBAR = "hideToolbar"
    }

    object OnboardingIntroParams {
        /**
         * MODE_INTRO or MODE_UPGRADE is stored under this key; its string equals
         * OnboardingParams.MODE_KEY, so both flows read their mode from the same name.
         */
        const val MODE_KEY = "MODE_KEY"
        const val MODE_INTRO = "MODE_INTRO"
        const val MODE_UPGRADE = "MODE_UPGRADE"
    }

    object OnboardingParams {
        /**
         * Mode values go under MODE_KEY and DESTINATION_SCREEN_ values under
         * DESTINATION_SCREEN_KEY; each value is its own name written as a string, so all of them
         * are distinct.
         */
        const val MODE_KEY = "MODE_KEY"
        const val MODE_FULL = "MODE_FULL"

        const val MODE_EDIT_INTERESTS = "MODE_EDIT_INTERESTS"
        const val MODE_ADD_INTERESTS = "MODE_ADD_INTERESTS"
        const val MODE_EDIT_PUBLICATIONS = "MODE_EDIT_PUBLICATIONS"
        const val DESTINATION_SCREEN_KEY = "DESTINATION_SCREEN_KEY"

        const val DESTINATION_SCREEN_HOME = "DESTINATION_SCREEN_HOME"
        const val DESTINATION_SCREEN_LOCAL_STORE = "DESTINATION_SCREEN_LOCAL_STORE"
        const val DESTINATION_SCREEN_SIGN_UP = "DESTINATION_SCREEN_SIGN_UP"
        /**
         * This is a key for a result, not a destination value, even though it sits among them.
         */
        const val RESULT_HAS_CHANGES = "RESULT_HAS_CHANGES"

        const val DESTINATION_SCREEN_BACK = "DESTINATION_SCREEN_BACK"
    }

    object HotspotMapParams {

        /**
         * The other four keys name a south-west and a north-east point, each by latitude and
         * longitude; readers match the string values, not the constant names.
         */
        const val PARAM_SEARCH = "search"
        const val PARAM_SOUTH_WEST_LAT = "southWestLat"
        const val PARAM_SOUTH_WEST_LGN = "southWestLng"
        const val PARAM_NORTH_EAST_LNG = "northEastLng"
        const val PARAM_NORTH_EASY_LAT = "northEastLat"
    }

    object AccountDetailsParams {

        const val KEY_SERVICE_ID = "service_id"
        const val KEY_HIDE_TOOLBAR = "hide_toolbar"
        const val KEY_NEED_SHOW_AVATAR = "need_show_avatar"
        const val ACCOUNT_UPDATE_KEY = "account_update_key"
        const val ACCOUNT_UPDATE_VALUE = "account_update_value"
    }

    object ArticleViewParams {

        /**
         * Unlike the other keys, this one carries a package prefix, so it cannot clash with short
         * keys such as articleId in NewsfeedParams.
         */
        const val EXTRA_ARTICLE_ID_NAME = "com.evsanor.pressreader.android.ArticleId"
    }
}
