/*
 * Gives the package's code names for the app's string resource ids. Each field holds only the id;
 * the text is looked up through Android resources when used, so it follows the device's locale.
 */
package com.quavalor.elibrary.v3;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.elibrary.v3 reads in place of R. */
public final class ELibraryStrings {
    /**
     * CANCEL and the three CONFIRM_REMOVE_* ids form one set of dialog texts, separate from the
     * deleteDialog* ids further down.
     */
    public static final int CANCEL = R.string.cancel;
    public static final int CONFIRM_REMOVE_MESSAGE = R.string.confirm_remove_message;
    public static final int CONFIRM_REMOVE_POSITIVE = R.string.confirm_remove_positive;
    public static final int CONFIRM_REMOVE_TITLE = R.string.confirm_remove_title;
    /**
     * The content-unavailable texts, a title and message pair.
     */
    public static final int CONTENT_UNAVAILABLE_MESSAGE = R.string.content_unavailable_message;
    public static final int CONTENT_UNAVAILABLE_TITLE = R.string.content_unavailable_title;
    public static final int DOWNLOAD = R.string.download;
    /**
     * The download error texts, also a title and message pair.
     */
    public static final int DOWNLOAD_ERROR_MESSAGE = R.string.download_error_message;
    public static final int DOWNLOAD_ERROR_TITLE = R.string.download_error_title;
    /**
     * Retry texts.
     */
    public static final int RETRY_HINT = R.string.retry_hint;
    public static final int RETRY_LOAD_ISSUE = R.string.retry_load_issue;
    /**
     * Names from here on keep their camel or snake case as they stand; renaming one means changing
     * every reader.
     */
    public static final int categoryFilterTitle = R.string.category_filter_title;
    public static final int common_eLibrary = R.string.common_eLibrary;
    /**
     * The delete dialog's four texts: cancel, confirm, message and title.
     */
    public static final int deleteDialogCancel = R.string.delete_dialog_cancel;
    public static final int deleteDialogConfirm = R.string.delete_dialog_confirm;
    public static final int deleteDialogMessage = R.string.delete_dialog_message;
    public static final int deleteDialogTitle = R.string.delete_dialog_title;
    public static final int downloadedTabTitle = R.string.downloaded_tab_title;
    public static final int favoriteListTitle = R.string.favorite_list_title;
    public static final int favouritesTitle = R.string.favourites_title;
    /**
     * The filter dialog's four texts, in the same arrangement as the delete dialog's.
     */
    public static final int filterDialogCancel = R.string.filter_dialog_cancel;
    public static final int filterDialogConfirm = R.string.filter_dialog_confirm;
    public static final int filterDialogMessage = R.string.filter_dialog_message;
    public static final int filterDialogTitle = R.string.filter_dialog_title;
    public static final int filterTitle = R.string.filter_title;
    public static final int languageFilterTitle = R.string.language_filter_title;
    public static final int search_toolbar_title = R.string.search_toolbar_title;
    public static final int toolbarTitle = R.string.toolbar_title;
}
