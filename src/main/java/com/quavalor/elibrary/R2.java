/*
 * Each field copies its R.id value under the same name. An annotation argument must be a constant
 * expression, so a field here works in one only while the R field it copies is a compile-time
 * constant. Most names also appear in AppResources, so renaming a view id means editing both
 * files. clear_text_view, done_button, elibrary_filter_selection_layout, filter_checkbox,
 * filter_row_container, filter_selection_recycler_view and label_text_view appear only here.
 */
package com.quavalor.elibrary;

import com.quavalor.R;

/** View ids of com.quavalor.elibrary for ButterKnife annotations: the same values as R. */
public final class R2 {
    /**
     * Since each value equals its R.id namesake, a view bound through R2.id.x is the same view
     * that findViewById(R.id.x) returns.
     */
    public static final class id {
        public static final int apply_filter_button = R.id.apply_filter_button;
        public static final int categories_container = R.id.categories_container;
        public static final int categories_group = R.id.categories_group;
        public static final int clear_text_view = R.id.clear_text_view;
        public static final int close_filter_image_view = R.id.close_filter_image_view;
        public static final int done_button = R.id.done_button;
        public static final int elibrary_delete_all = R.id.elibrary_delete_all;
        public static final int elibrary_download_header_container = R.id.elibrary_download_header_container;
        public static final int elibrary_downloaded_progress_bar = R.id.elibrary_downloaded_progress_bar;
        public static final int elibrary_downloadedicon_imageview = R.id.elibrary_downloadedicon_imageview;
        public static final int elibrary_favouriteicon_imageview = R.id.elibrary_favouriteicon_imageview;
        public static final int elibrary_filter_layout = R.id.elibrary_filter_layout;
        public static final int elibrary_filter_selection_layout = R.id.elibrary_filter_selection_layout;
        public static final int elibrary_list_recyclerview = R.id.elibrary_list_recyclerview;
        public static final int elibrary_no_downloads_container = R.id.elibrary_no_downloads_container;
        public static final int elibrary_seeall_cardView = R.id.elibrary_seeall_cardView;
        public static final int elibrary_stored_media_text = R.id.elibrary_stored_media_text;
        public static final int filter_checkbox = R.id.filter_checkbox;
        public static final int filter_row_container = R.id.filter_row_container;
        public static final int filter_selection_recycler_view = R.id.filter_selection_recycler_view;
        public static final int label_text_view = R.id.label_text_view;
        public static final int language_container = R.id.language_container;
        public static final int languages_group = R.id.languages_group;
        public static final int rest_text_view = R.id.rest_text_view;
        public static final int see_all_gradient_bottom = R.id.see_all_gradient_bottom;
        public static final int see_all_gradient_top = R.id.see_all_gradient_top;
        public static final int see_all_media_imageview = R.id.see_all_media_imageview;
        public static final int see_all_media_title = R.id.see_all_media_title;
        public static final int see_all_placeholder_imageview = R.id.see_all_placeholder_imageview;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_title = R.id.toolbar_title;
    }
}
