/*
 * Groups int copies of R ids by resource type: an array, colours, a dimension, drawables, layouts,
 * strings, a style and views. Each value is an id to resolve through Resources, not the colour,
 * size or text itself. Some ids appear in two classes under the same name and so compare equal.
 * Three fields use a name that differs from their R entry. Renaming or removing a resource breaks
 * the matching line here at compile time.
 */
package com.quavalor.elibrary;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.elibrary reads in place of R. */
public final class AppResources {
    /**
     * An array resource id, not the array; its items come from the Resources array getter that
     * matches the resource's item type.
     */
    public static final class ArrayIds {
        public static final int languages_order = R.array.languages_order;
    }

    /**
     * These are colour resource ids, not ARGB values. Passed straight to a method that takes a
     * colour int, one paints an arbitrary colour, so it is first resolved with
     * ContextCompat.getColor or Resources.getColor.
     */
    public static final class ColorIds {
        public static final int blue = R.color.blue;
        public static final int body_black = R.color.body_black;
        public static final int light_grey = R.color.light_grey;
        public static final int light_grey_seekbar = R.color.light_grey_seekbar;
        public static final int sia_blue = R.color.sia_blue;
        public static final int white = R.color.white;
    }

    /**
     * A dimension id; Resources.getDimensionPixelSize or getDimension turns it into pixels for the
     * current screen density.
     */
    public static final class Dimen {
        public static final int tab_height = R.dimen.tab_height;
    }

    /**
     * ic_android_star and ic_android_str_wht also appear in the lower-case drawable class below
     * with the same values, so either path gives the same drawable.
     */
    public static final class DrawableIds {
        public static final int ic_all_feature_gradient_bottom = R.drawable.ic_all_feature_gradient_bottom;
        public static final int ic_all_feature_gradient_top = R.drawable.ic_all_feature_gradient_top;
        public static final int ic_android_star = R.drawable.ic_android_star;
        public static final int ic_android_str_wht = R.drawable.ic_android_str_wht;
        public static final int ic_arrow_back_white = R.drawable.ic_arrow_back_white;
        public static final int ic_backbutton = R.drawable.ic_backbutton;
        public static final int ic_bookmark_search = R.drawable.ic_bookmark_search;
        public static final int ic_detail = R.drawable.ic_detail;
        public static final int ic_elibrary_feature_placeholder = R.drawable.ic_elibrary_feature_placeholder;
        public static final int ic_filled_bookmark = R.drawable.ic_filled_bookmark;
        public static final int ic_notify_drawer_sia = R.drawable.ic_notify_drawer_sia;
        public static final int ic_oval = R.drawable.ic_oval;
        public static final int ic_unfilled_bookmark = R.drawable.ic_unfilled_bookmark;
    }

    /**
     * cancel_button, delete_button, dialog_message and dialog_title are repeated in ViewIds with
     * the same R values, so a view found through one class matches the other.
     */
    public static final class Id {
        public static final int app_bar_layout = R.id.app_bar_layout;
        public static final int cancel_button = R.id.cancel_button;
        public static final int delete_button = R.id.delete_button;
        public static final int dialog_message = R.id.dialog_message;
        public static final int dialog_title = R.id.dialog_title;
        public static final int elibrary_catalogue_details_action_buttons_container = R.id.elibrary_catalogue_details_action_buttons_container;
        public static final int elibrary_catalogue_details_favorite_button = R.id.elibrary_catalogue_details_favorite_button;
        public static final int elibrary_catalogue_details_filesize = R.id.elibrary_catalogue_details_filesize;
        public static final int elibrary_catalogue_details_language = R.id.elibrary_catalogue_details_language;
        public static final int elibrary_catalogue_details_publication = R.id.elibrary_catalogue_details_publication;
        public static final int elibrary_catalogue_details_title = R.id.elibrary_catalogue_details_title;
        public static final int elibrary_catalogue_details_toolbar = R.id.elibrary_catalogue_details_toolbar;
        public static final int elibrary_detail_catalogue_image = R.id.elibrary_detail_catalogue_image;
        public static final int elibrary_detail_nestedscrollview = R.id.elibrary_detail_nestedscrollview;
        public static final int elibrary_detail_placeholder_image = R.id.elibrary_detail_placeholder_image;
        public static final int elibrary_details_appbarlayout = R.id.elibrary_details_appbarlayout;
        public static final int elibrary_details_cancel_button = R.id.elibrary_details_cancel_button;
        public static final int elibrary_details_collapsing_toolbarlayout = R.id.elibrary_details_collapsing_toolbarlayout;
        public static final int elibrary_details_delete_button = R.id.elibrary_details_delete_button;
        public static final int elibrary_details_download_button = R.id.elibrary_details_download_button;
        public static final int elibrary_details_download_progess_layout = R.id.elibrary_details_download_progess_layout;
        public static final int elibrary_details_new_textview = R.id.elibrary_details_new_textview;
        public static final int elibrary_details_open_button_text = R.id.elibrary_details_open_button_text;
        public static final int elibrary_details_pause_button = R.id.elibrary_details_pause_button;
        public static final int elibrary_details_pdf_reader_layout = R.id.elibrary_details_pdf_reader_layout;
        public static final int elibrary_download_condition_header = R.id.elibrary_download_condition_header;
        public static final int elibrary_download_condition_text = R.id.elibrary_download_condition_text;
        public static final int root_layout_2 = R.id.root_layout_2;
        public static final int root_layout_inner = R.id.root_layout_inner;
        public static final int two_buttons_dialog_message = R.id.two_buttons_dialog_message;
        public static final int two_buttons_dialog_negative_button = R.id.two_buttons_dialog_negative_button;
        public static final int two_buttons_dialog_positive_button = R.id.two_buttons_dialog_positive_button;
        public static final int two_buttons_dialog_title = R.id.two_buttons_dialog_title;
    }

    /**
     * Layout ids for LayoutInflater.inflate. Two catalogue layouts are here and the rest are in
     * Layout2, so a lookup must know which class holds the name.
     */
    public static final class Layout {
        public static final int elibrarybook_catalogue_layout = R.layout.elibrarybook_catalogue_layout;
        public static final int elibrarybook_child_catalogue_layout = R.layout.elibrarybook_child_catalogue_layout;
    }

    /**
     * No layout here is also in Layout, so each layout id has exactly one alias in this file.
     */
    public static final class Layout2 {
        public static final int activity_elibrary_catalogue_filter = R.layout.activity_elibrary_catalogue_filter;
        public static final int activity_elibrary_contents = R.layout.activity_elibrary_contents;
        public static final int activity_elibrary_details_page = R.layout.activity_elibrary_details_page;
        public static final int activity_elibrary_favourites_see_all_activity = R.layout.activity_elibrary_favourites_see_all_activity;
        public static final int elibrary_addedtofav_fiveimageview = R.layout.elibrary_addedtofav_fiveimageview;
        public static final int elibrary_addedtofav_singleimageview = R.layout.elibrary_addedtofav_singleimageview;
        public static final int elibrary_addedtofav_withfourimageview = R.layout.elibrary_addedtofav_withfourimageview;
        public static final int elibrary_addedtofav_withthreeimageview = R.layout.elibrary_addedtofav_withthreeimageview;
        public static final int elibrary_addedtofav_withtwoimageview = R.layout.elibrary_addedtofav_withtwoimageview;
        public static final int elibrary_row_seeall_item = R.layout.elibrary_row_seeall_item;
        public static final int elibraryfavourites_tileview_rootlayout = R.layout.elibraryfavourites_tileview_rootlayout;
        public static final int fragment_elibrary_all_books = R.layout.fragment_elibrary_all_books;
        public static final int fragment_elibrary_download = R.layout.fragment_elibrary_download;
        public static final int fragment_elibrary_favourites = R.layout.fragment_elibrary_favourites;
        public static final int fragment_elibrarymedia_tabs = R.layout.fragment_elibrarymedia_tabs;
        public static final int item_elibrary_favourite_child_list_view = R.layout.item_elibrary_favourite_child_list_view;
        public static final int item_elibrary_favourites_see_all = R.layout.item_elibrary_favourites_see_all;
        public static final int two_buttons_dialog = R.layout.two_buttons_dialog;
    }

    /**
     * Inside AppResources this nested class shadows java.lang.String, so code added anywhere in
     * this file that needs text must write java.lang.String in full. Its fields are string
     * resource ids, read with getString.
     */
    public static final class String {
        public static final int app_name = R.string.app_name;
        public static final int apply = R.string.apply;
        public static final int cancel = R.string.cancel;
        public static final int elibrary_all_tab = R.string.elibrary_all_tab;
        public static final int elibrary_delete_all_popup_text = R.string.elibrary_delete_all_popup_text;
        public static final int elibrary_delete_all_popup_title = R.string.elibrary_delete_all_popup_title;
        public static final int elibrary_delete_popup_title = R.string.elibrary_delete_popup_title;
        public static final int elibrary_details_page_offline_popup_text = R.string.elibrary_details_page_offline_popup_text;
        public static final int elibrary_details_page_offline_popup_title = R.string.elibrary_details_page_offline_popup_title;
        public static final int elibrary_download_hours_after = R.string.elibrary_download_hours_after;
        public static final int elibrary_download_month_after = R.string.elibrary_download_month_after;
        public static final int elibrary_download_week_after = R.string.elibrary_download_week_after;
        public static final int elibrary_downloaded_tab = R.string.elibrary_downloaded_tab;
        public static final int elibrary_favourites_tab = R.string.elibrary_favourites_tab;
        public static final int elibrary_filter_popup_message = R.string.elibrary_filter_popup_message;
        public static final int elibrary_filter_popup_title = R.string.elibrary_filter_popup_title;
        public static final int elibrary_no_wifi_download_popup_message = R.string.elibrary_no_wifi_download_popup_message;
        public static final int elibrary_no_wifi_download_popup_title = R.string.elibrary_no_wifi_download_popup_title;
        public static final int elibrary_notification_download_completed = R.string.elibrary_notification_download_completed;
        public static final int elibrary_notification_download_failed = R.string.elibrary_notification_download_failed;
        public static final int elibrary_title = R.string.elibrary_title;
        public static final int item_uuid = R.string.item_uuid;
        public static final int more_menu_elibrary = R.string.more_menu_elibrary;
        public static final int next = R.string.next;
        public static final int okay = R.string.okay;
        public static final int pause = R.string.pause;
        public static final int resume = R.string.resume;
        public static final int token_txt = R.string.token_txt;
        public static final int usernm_txt = R.string.usernm_txt;
    }

    /**
     * A style id, for APIs that take a style resource such as a text appearance setter.
     */
    public static final class StyleIds {
        /**
         * The field is FeatureTextAppearanceLight while the R style is
         * feature_text_appearance_light, so searching for one name does not find uses of the
         * other.
         */
        public static final int FeatureTextAppearanceLight = R.style.feature_text_appearance_light;
    }

    /**
     * View ids for findViewById and similar lookups. Seven names here also appear in the
     * lower-case id class, and four also appear in Id, all with the same values.
     */
    public static final class ViewIds {
        public static final int additems_button = R.id.additems_button;
        public static final int apply_filter_button = R.id.apply_filter_button;
        public static final int cancel_button = R.id.cancel_button;
        public static final int categories_container = R.id.categories_container;
        public static final int categories_group = R.id.categories_group;
        public static final int close_filter_image_view = R.id.close_filter_image_view;
        public static final int contents_view_pager = R.id.contents_view_pager;
        public static final int delete_button = R.id.delete_button;
        public static final int dialog_message = R.id.dialog_message;
        public static final int dialog_title = R.id.dialog_title;
        public static final int e_library_recycler_view = R.id.e_library_recycler_view;
        public static final int elibrary_container_mediaview = R.id.elibrary_container_mediaview;
        public static final int elibrary_content_framelayout = R.id.elibrary_content_framelayout;
        public static final int elibrary_content_tablayout = R.id.elibrary_content_tablayout;
        public static final int elibrary_delete_all = R.id.elibrary_delete_all;
        public static final int elibrary_download_header_container = R.id.elibrary_download_header_container;
        public static final int elibrary_downloaded_progress_bar = R.id.elibrary_downloaded_progress_bar;
        public static final int elibrary_downloadedicon_imageview = R.id.elibrary_downloadedicon_imageview;
        public static final int elibrary_fav_list_item_container = R.id.elibrary_fav_list_item_container;
        public static final int elibrary_fav_tile_fifth_image_view = R.id.elibrary_fav_tile_fifth_image_view;
        public static final int elibrary_fav_tile_first_image_view = R.id.elibrary_fav_tile_first_image_view;
        public static final int elibrary_fav_tile_fourth_image_view = R.id.elibrary_fav_tile_fourth_image_view;
        public static final int elibrary_fav_tile_second_image_view = R.id.elibrary_fav_tile_second_image_view;
        public static final int elibrary_fav_tile_third_image_view = R.id.elibrary_fav_tile_third_image_view;
        public static final int elibrary_favouriteicon_imageview = R.id.elibrary_favouriteicon_imageview;
        public static final int elibrary_favourites_recyclerview = R.id.elibrary_favourites_recyclerview;
        public static final int elibrary_filter_icon_image = R.id.elibrary_filter_icon_image;
        public static final int elibrary_filter_icon_text = R.id.elibrary_filter_icon_text;
        public static final int elibrary_filter_layout = R.id.elibrary_filter_layout;
        public static final int elibrary_filter_text = R.id.elibrary_filter_text;
        public static final int elibrary_filter_view = R.id.elibrary_filter_view;
        public static final int elibrary_list_recyclerview = R.id.elibrary_list_recyclerview;
        public static final int elibrary_loading_container = R.id.elibrary_loading_container;
        public static final int elibrary_no_downloads_container = R.id.elibrary_no_downloads_container;
        public static final int elibrary_noitem_container = R.id.elibrary_noitem_container;
        public static final int elibrary_search_container = R.id.elibrary_search_container;
        public static final int elibrary_seeall_cardView = R.id.elibrary_seeall_cardView;
        public static final int elibrary_stored_media_text = R.id.elibrary_stored_media_text;
        public static final int elibrarymedia_favourites_container = R.id.elibrarymedia_favourites_container;
        public static final int elibrarymedia_imageview = R.id.elibrarymedia_imageview;
        public static final int elibrarymedia_item_container = R.id.elibrarymedia_item_container;
        public static final int fav_category_name = R.id.fav_category_name;
        public static final int fav_item_title = R.id.fav_item_title;
        public static final int fav_list = R.id.fav_list;
        public static final int fav_list_item_gradient_bottom = R.id.fav_list_item_gradient_bottom;
        public static final int fav_list_item_gradient_top = R.id.fav_list_item_gradient_top;
        public static final int fav_list_item_imageview = R.id.fav_list_item_imageview;
        public static final int fav_list_item_placeholder_imageview = R.id.fav_list_item_placeholder_imageview;
        public static final int favourite_icon_imageview = R.id.favourite_icon_imageview;
        public static final int favourites_movienoitems = R.id.favourites_movienoitems;
        public static final int gradient_bottom_image_view = R.id.gradient_bottom_image_view;
        public static final int language_container = R.id.language_container;
        public static final int languages_group = R.id.languages_group;
        /**
         * The field is camel case while the R id is no_items_container, so code and layout XML
         * refer to the same view under two spellings.
         */
        public static final int noItemsContainer = R.id.no_items_container;
        public static final int no_content = R.id.no_content;
        public static final int no_filtered_results_screen_container = R.id.no_filtered_results_screen_container;
        public static final int rest_text_view = R.id.rest_text_view;
        /**
         * Likewise the R id here is seasonal_loading_background.
         */
        public static final int seasonalLoadingBackground = R.id.seasonal_loading_background;
        public static final int see_all_gradient_bottom = R.id.see_all_gradient_bottom;
        public static final int see_all_gradient_top = R.id.see_all_gradient_top;
        public static final int see_all_media_imageview = R.id.see_all_media_imageview;
        public static final int see_all_media_title = R.id.see_all_media_title;
        public static final int see_all_placeholder_imageview = R.id.see_all_placeholder_imageview;
        public static final int tile_view_all_text = R.id.tile_view_all_text;
        /**
         * title, toolbar and toolbar_title are short names; any layout that declares the same id
         * gives this same int, so findViewById returns the first match in whichever hierarchy it
         * searches.
         */
        public static final int title = R.id.title;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_title = R.id.toolbar_title;
    }

    /**
     * Holds only the two star drawables that DrawableIds also has, with the same values.
     */
    public static final class drawable {
        public static final int ic_android_star = R.drawable.ic_android_star;
        public static final int ic_android_str_wht = R.drawable.ic_android_str_wht;
    }

    /**
     * Java names are case-sensitive, so id and Id are two different classes. A field resolves only
     * in the class that declares it, and no name occurs in both.
     */
    public static final class id {
        public static final int elibrary_categoryname = R.id.elibrary_categoryname;
        public static final int elibrary_child_recyclerview = R.id.elibrary_child_recyclerview;
        public static final int elibrary_downloaded_progress_bar = R.id.elibrary_downloaded_progress_bar;
        public static final int elibrary_downloadedicon_imageview = R.id.elibrary_downloadedicon_imageview;
        public static final int elibrary_filter = R.id.elibrary_filter;
        public static final int elibrary_list_recyclerview = R.id.elibrary_list_recyclerview;
        public static final int elibrary_media_category_container = R.id.elibrary_media_category_container;
        public static final int elibrary_search_container = R.id.elibrary_search_container;
        public static final int elibrary_search_imageview = R.id.elibrary_search_imageview;
        public static final int elibrary_search_view = R.id.elibrary_search_view;
        public static final int elibrarymedia_imageview = R.id.elibrarymedia_imageview;
        public static final int elibrarymedia_imageview_placeholder = R.id.elibrarymedia_imageview_placeholder;
        public static final int elibrarymedia_title = R.id.elibrarymedia_title;
        public static final int favourite_icon_imageview = R.id.favourite_icon_imageview;
        public static final int gradient_bottom_image_view = R.id.gradient_bottom_image_view;
        public static final int gradient_top_imageview = R.id.gradient_top_imageview;
        public static final int no_filter_results_container = R.id.no_filter_results_container;
        public static final int nocontent_screen_container = R.id.nocontent_screen_container;
        public static final int offline_screen_container = R.id.offline_screen_container;
        public static final int search_filter_container = R.id.search_filter_container;
        public static final int seeAll_cardView = R.id.seeAll_cardView;
        public static final int see_all = R.id.see_all;
        public static final int see_all_icon = R.id.see_all_icon;
        public static final int seeall_title = R.id.seeall_title;
    }
}
