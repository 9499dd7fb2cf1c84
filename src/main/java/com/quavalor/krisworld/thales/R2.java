/*
 * Holds no logic: each field of the nested id class copies the int of the same-named R.id field in
 * this package's R. Changing or removing a view id in a layout means editing the matching line
 * here, or this file stops compiling.
 */
package com.quavalor.krisworld.thales;

/**
 * ButterKnife's R2 for this package: the view ids that the @BindView annotations name, as
 * constants of the one R table that aapt makes.
 */
public final class R2 {
    /**
     * The private constructor keeps the class from being instantiated; it is used only for its
     * static constants.
     */
    private R2() {
    }

    public static final class id {
        private id() {
        }

        /**
         * Ids for the collapsing toolbar, the loading spinner, the media list and the media
         * remote.
         */
        public static final int collapsing_toolbar = R.id.collapsing_toolbar;
        public static final int loadingSpinner = R.id.loadingSpinner;
        public static final int mediaRecyclerview = R.id.mediaRecyclerview;
        public static final int mediaRemote = R.id.mediaRemote;
        public static final int thales_favourite_icon_imageview = R.id.thales_favourite_icon_imageview;
        public static final int thales_genre_checkbox = R.id.thales_genre_checkbox;
        public static final int thales_genre_title = R.id.thales_genre_title;
        public static final int thales_media_card_view = R.id.thales_media_card_view;
        public static final int thales_media_imageView = R.id.thales_media_imageView;
        public static final int thales_media_remote = R.id.thales_media_remote;
        public static final int thales_media_row_title = R.id.thales_media_row_title;
        public static final int thales_medialist_seeall_cardview = R.id.thales_medialist_seeall_cardview;
        public static final int thales_medialist_toolbar_title = R.id.thales_medialist_toolbar_title;
        /**
         * Ids whose names begin thales_playlist_ belong to the playlist see-all screen's loading
         * view, rows, buttons and recycler view.
         */
        public static final int thales_playlist_loading_view_seeall = R.id.thales_playlist_loading_view_seeall;
        public static final int thales_playlist_music_seeall_play = R.id.thales_playlist_music_seeall_play;
        public static final int thales_playlist_seeall_alpha_container = R.id.thales_playlist_seeall_alpha_container;
        public static final int thales_playlist_seeall_cast = R.id.thales_playlist_seeall_cast;
        public static final int thales_playlist_seeall_casttitle = R.id.thales_playlist_seeall_casttitle;
        public static final int thales_playlist_seeall_delete_checkbox = R.id.thales_playlist_seeall_delete_checkbox;
        public static final int thales_playlist_seeall_imageview = R.id.thales_playlist_seeall_imageview;
        public static final int thales_playlist_seeall_music_imageview = R.id.thales_playlist_seeall_music_imageview;
        public static final int thales_playlist_seeall_play = R.id.thales_playlist_seeall_play;
        public static final int thales_playlist_seeall_recycler_view = R.id.thales_playlist_seeall_recycler_view;
        public static final int thales_playlist_seeall_reorder = R.id.thales_playlist_seeall_reorder;
        public static final int thales_playlist_seeall_runtime = R.id.thales_playlist_seeall_runtime;
        public static final int thales_playlist_seeall_title = R.id.thales_playlist_seeall_title;
        public static final int thales_row_progressbar = R.id.thales_row_progressbar;
        public static final int thales_scroll_view = R.id.thales_scroll_view;
        /**
         * Ids whose names begin thales_tv_item_ are the fields of one media detail item, from its
         * image and title to its audio track and subtitle containers.
         */
        public static final int thales_tv_item_addtoplaylist_imageView = R.id.thales_tv_item_addtoplaylist_imageView;
        public static final int thales_tv_item_audio_track = R.id.thales_tv_item_audio_track;
        public static final int thales_tv_item_audio_track_container = R.id.thales_tv_item_audio_track_container;
        public static final int thales_tv_item_description = R.id.thales_tv_item_description;
        public static final int thales_tv_item_episode_recycler_view = R.id.thales_tv_item_episode_recycler_view;
        public static final int thales_tv_item_exclusive_description = R.id.thales_tv_item_exclusive_description;
        public static final int thales_tv_item_exclusive_textview = R.id.thales_tv_item_exclusive_textview;
        public static final int thales_tv_item_genre = R.id.thales_tv_item_genre;
        public static final int thales_tv_item_imageView = R.id.thales_tv_item_imageView;
        public static final int thales_tv_item_mpaa_rating = R.id.thales_tv_item_mpaa_rating;
        public static final int thales_tv_item_origin = R.id.thales_tv_item_origin;
        public static final int thales_tv_item_origin_divider = R.id.thales_tv_item_origin_divider;
        public static final int thales_tv_item_play_button_imageView = R.id.thales_tv_item_play_button_imageView;
        public static final int thales_tv_item_subtitle = R.id.thales_tv_item_subtitle;
        public static final int thales_tv_item_subtitle_container = R.id.thales_tv_item_subtitle_container;
        public static final int thales_tv_item_title = R.id.thales_tv_item_title;
        /**
         * The plain toolbar id and the two top-right action ids, for delete and reorder.
         */
        public static final int toolbar = R.id.toolbar;
        public static final int top_right_delete = R.id.top_right_delete;
        public static final int top_right_reorder = R.id.top_right_reorder;
    }
}
