/*
 * Shows one catalogue item's details and drives its download, pause, delete and open actions
 * through an injected MVP presenter. onCreate reads the item uuid from the launching intent, wires
 * click listeners and theme observation, attaches itself to the presenter, subscribes to download
 * progress and item updates, and then asks the presenter to load the item and refresh its
 * favourite state. The presenter answers through the DetailsContract.View methods. Most of these
 * hop to the UI thread and switch between three layouts: the download button, the progress
 * container with pause and cancel, or the reader container. Subscriptions collect in the injected
 * DisposableManager, and onDestroy disposes them and drops the view from the presenter.
 */
package com.quavalor.elibrary.catalogue.details.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.analytics.AnalyticsLogger;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.details.DetailsContract;
import com.quavalor.elibrary.common.ElibraryBaseActivity;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.util.ElibraryUtils;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Injected fields are filled by AndroidInjection.inject in onCreate, which must run before
 * setUpListener because the listeners use disposables and themeManager.
 */
public class ELibraryDetailsPageActivity extends ElibraryBaseActivity implements DetailsContract.View, HasSupportFragmentInjector {
    public static final String TAG = "ELibraryDetailsPageActivity";

    @Inject
    DisposableManager disposables;

    @Inject
    ThemeManager themeManager;

    @Inject
    SchedulerProvider schedulers;

    @Inject
    DetailsContract.ItemProvider detailsListener;

    @Inject
    AnalyticsLogger analyticsTracker;

    @BindView(AppResources.Id.root_layout_2)
    View rootLayout;

    @BindView(AppResources.Id.root_layout_inner)
    View innerRootLayout;

    @BindView(AppResources.Id.elibrary_catalogue_details_toolbar)
    Toolbar toolbar;

    @BindView(AppResources.Id.elibrary_catalogue_details_favorite_button)
    ImageView eLibraryCatalogueDetailsFavoriteIconImageView;

    @BindView(AppResources.Id.elibrary_detail_catalogue_image)
    ImageView eLibraryCatalogueDetailImageView;

    @BindView(AppResources.Id.elibrary_catalogue_details_title)
    AppCompatTextView eLibraryDetailsTitleTextView;

    @BindView(AppResources.Id.elibrary_details_new_textview)
    AppCompatTextView eLibraryCatalogueDetailNew;

    @BindView(AppResources.Id.elibrary_catalogue_details_filesize)
    AppCompatTextView eLibraryDetailsFilesizeTextView;

    @BindView(AppResources.Id.elibrary_catalogue_details_language)
    AppCompatTextView eLibraryDetailsLanguageTextView;

    @BindView(AppResources.Id.elibrary_catalogue_details_publication)
    AppCompatTextView eLibraryDetailsPublicationTextView;

    @BindView(AppResources.Id.elibrary_download_condition_header)
    AppCompatTextView eLibraryDownloadConditionHeader;

    @BindView(AppResources.Id.elibrary_download_condition_text)
    AppCompatTextView eLibraryDownloadConditionText;

    @BindView(AppResources.Id.elibrary_details_download_button)
    Button eLibraryDownloadButton;

    @BindView(AppResources.Id.elibrary_details_pause_button)
    Button eLibraryPauseButton;

    @BindView(AppResources.Id.elibrary_details_delete_button)
    Button eLibraryDeleteButton;

    @BindView(AppResources.Id.elibrary_details_cancel_button)
    Button eLibraryCancelButton;

    @BindView(AppResources.Id.elibrary_details_open_button_text)
    Button eLibraryOpenButton;

    @BindView(AppResources.Id.elibrary_details_appbarlayout)
    AppBarLayout appBarLayout;

    @BindView(AppResources.Id.elibrary_details_collapsing_toolbarlayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(AppResources.Id.elibrary_catalogue_details_action_buttons_container)
    LinearLayout eLibraryActionButtonsContainer;

    @BindView(AppResources.Id.elibrary_details_download_progess_layout)
    LinearLayout eLibraryPauseDownloadContainer;

    @BindView(AppResources.Id.elibrary_details_pdf_reader_layout)
    LinearLayout eLibraryPdfReaderContainer;

    @BindView(AppResources.Id.elibrary_detail_nestedscrollview)
    NestedScrollView nestedScrollView;

    @BindView(AppResources.Id.elibrary_detail_placeholder_image)
    ImageView eLibraryDetailPlaceholderImageView;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    DetailsContract.Presenter presenter;

    /**
     * -1 means the app bar's scroll range has not been measured yet. The first offset callback
     * caches getTotalScrollRange here, and later callbacks reuse that value.
     */
    private int scrollRange = -1;
    /**
     * Set to true once a full collapse has hidden the favourite icon, so the next offset that is
     * not collapsed shows it again once rather than on every callback. Starting at true makes the
     * first such offset show it.
     */
    private boolean isToolbarItemVisible = true;
    /**
     * Resource name, type and package used with getIdentifier to look up the system navigation bar
     * height.
     */
    private final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    private final String DIMEN = "dimen";
    private final String ANDROID = "android";
    private Context context;
    /**
     * Stays null when the intent carries no bundle extra, and is then passed as null to loadItem,
     * refreshFavourite and toggleFavourite.
     */
    private String itemUuid;

    @Inject
    ItemEventProvider itemRepository;
    private ThemeColors theme;

    /**
     * The consumers are kept as fields so each subscription reuses one instance.
     */
    private Consumer<ThemeColors> themeConsumer = this::onThemeChanged;

    /**
     * Appends the progress, rounded to whole percent, to the cancel label. For example, 42.6
     * becomes "<cancel text> (43%)", where %% prints a literal percent sign. showDownloadingState
     * and showPausedState build the same text.
     */
    private Consumer<Double> progressConsumer = new Consumer<Double>()
    {
        @Override
        public void accept(Double progress) throws Exception
        {
            eLibraryCancelButton.setText(String.format(getString(AppResources.String.cancel) + " (%.0f%%)", progress));
        }
    };

    private Consumer<Item> favoriteConsumer = this::updateFavoriteIcon;



    /**
     * The emitted colours are ignored. setUpUiFromTheme re-reads the current theme from
     * themeManager.
     */
    private void onThemeChanged(ThemeColors themeColors) throws Exception
    {
        setUpUiFromTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        AndroidInjection.inject(this);
        context = this;

        // The uuid sits inside a Bundle extra, under a key taken from the item_uuid string
        // resource, not directly on the intent.
        if(getIntent().getBundleExtra("INTENT_DETAILS_PAGE_ITEM_UUID") != null)
        {
            itemUuid = getIntent().getBundleExtra("INTENT_DETAILS_PAGE_ITEM_UUID").getString(getResources().getString(AppResources.String.item_uuid));
        }

        // setUpListener needs the injected fields. setUpMVP must run before loadItem and
        // refreshFavourite so the presenter has a view to call back, and the observers must
        // subscribe before the load so that its progress and item emissions reach this screen.
        setUpListener();
        setUpUI();
        setUpUiFromTheme();
        setUpMVP();
        observeDownloadProgress();
        observeItem();

        // Load the item with our item_uuid
        presenter.loadItem(itemUuid);

        // Update our star
        presenter.refreshFavourite(itemUuid);
    }


    /**
     * A transparent expanded title with a white collapsed title means the toolbar title only
     * appears once the layout collapses. The transparent scrim keeps the cover image visible while
     * it collapses.
     */
    private void setUpUI()
    {
        // SHARED TRANSITION NAME FOR THE APP BAR LAYOUT
        ViewCompat.setTransitionName(findViewById(AppResources.Id.app_bar_layout), getString(AppResources.String.next));

        // CUSTOM UI FOR COLLAPSING TOOLBAR LAYOUT
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(AppResources.ColorIds.white));
        collapsingToolbarLayout.setContentScrimColor(Color.TRANSPARENT);

        // SETUP STATUS BAR AND NAVBAR COLOR
        setAppBarLayoutAction(appBarLayout);

        // LIMIT THE SCROLL FOR NESTED SCROLL VIEW
        limitTheScrollOnLessContent();
    }

    /**
     * Runs once from onCreate and again on every theme emission through onThemeChanged. The theme
     * is cached before the home indicator is reset.
     */
    @Override
    protected void setUpUiFromTheme()
    {
        super.setUpUiFromTheme();
        theme = themeManager.getTheme();

        // reset the icon to WHITE
        this.getSupportActionBar().setHomeAsUpIndicator(AppResources.DrawableIds.ic_arrow_back_white);
    }

    @Override
    protected void setUpListener()
    {
        super.setUpListener();
        // The theme subscription goes into disposables, so onDestroy's dispose stops theme
        // callbacks together with the progress and item streams.
        disposables.add(themeManager.observeTheme(themeConsumer));

        eLibraryCatalogueDetailsFavoriteIconImageView.setOnClickListener(this::onFavoriteClicked);
        eLibraryDownloadButton.setOnClickListener(this::onDownloadClicked);
        eLibraryPauseButton.setOnClickListener(this::onPauseClicked);
        eLibraryDeleteButton.setOnClickListener(this::onDeleteClicked);
        eLibraryCancelButton.setOnClickListener(this::onCancelClicked);
        eLibraryOpenButton.setOnClickListener(this::onOpenClicked);
    }

    public void onFavoriteClicked(View view)
    {
        presenter.toggleFavourite(itemUuid);
    }

    public void onDownloadClicked(View view)
    {
        presenter.requestDownload();
    }

    /**
     * Toggles on the presenter's paused flag. Resuming restores the "pause" label and re-enables
     * cancel. Pausing only disables cancel: the "resume" label is set later by showPaused or
     * showPausedState when the presenter reports the pause.
     */
    public void onPauseClicked(View view)
    {
        if(presenter.isPaused())
        {
            eLibraryPauseButton.setText(AppResources.String.pause);

            // Resume the download
            presenter.resumeDownload();

            eLibraryCancelButton.setEnabled(true);
        }
        else if(presenter.isPaused() == false)
        {
            eLibraryCancelButton.setEnabled(false);
            presenter.pauseDownload();
        }
    }

    public void onDeleteClicked(View view)
    {
        showDeleteDialog();
    }

    /**
     * The cancel button calls presenter.startDownloadSilently. presenter.cancelDownload is reached
     * only through the delete dialog's confirm button.
     */
    public void onCancelClicked(View view)
    {
        presenter.startDownloadSilently();
    }

    public void onOpenClicked(View view)
    {
        // context holds this activity, so the cast hands the current instance to the presenter.
        presenter.attachActivity((ELibraryDetailsPageActivity) context);
    }

    @Override
    protected int getLayoutResId()
    {
        return AppResources.Layout2.activity_elibrary_details_page;
    }

    private void limitTheScrollOnLessContent()
    {
        // Runs after the first layout pass, when view heights are known, and then removes itself.
        // If the action buttons already fit below the toolbar, scroll flags are cleared so the
        // toolbar stays expanded. Example: a parent height of 1920, a toolbar of 600 and a
        // navigation bar of 126 leave 1194. Buttons with top 900 and height 200 end at 1100, which
        // is at most 1194, so scrolling is disabled.
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                final int toolbarHeight = collapsingToolbarLayout.getHeight();

                final int screenHeight = ((View) rootLayout.getParent()).getHeight();
                final int actionButtonContainerTop = eLibraryActionButtonsContainer.getTop();
                final int actionButtonContainerHeight = eLibraryActionButtonsContainer.getHeight();
                // Need to check if virtual buttons/navigation bar is present
                final Resources resources = context.getResources();
                final int navigationBarHeightId = resources.getIdentifier(NAVIGATION_BAR_HEIGHT, DIMEN, ANDROID);
                // getIdentifier returns 0 when the resource does not exist, and the height then
                // counts as 0.
                final int navigationBarHeight = navigationBarHeightId > 0 ? resources.getDimensionPixelSize(navigationBarHeightId) : 0;

                if (screenHeight - toolbarHeight - navigationBarHeight >= actionButtonContainerTop + actionButtonContainerHeight)
                {
                    //disable the scrolling if toolbar & action buttons top are within the window (without scrolling)
                    final AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                    layoutParams.setScrollFlags(0);
                    collapsingToolbarLayout.setLayoutParams(layoutParams);

                }

                // only needed once after the first layout pass
                nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Builds the two-button dialog from ElibraryUtils and fills its title and message. Cancel only
     * dismisses it, while delete dismisses it and then calls presenter.cancelDownload.
     */
    public void showDeleteDialog()
    {
        final Dialog deleteAlertDialog = ElibraryUtils.createTwoButtonDialog(context);
        AppCompatTextView titleTextview = (AppCompatTextView) deleteAlertDialog.findViewById(AppResources.Id.dialog_title);
        titleTextview.setText(AppResources.String.elibrary_delete_popup_title);
        AppCompatTextView messageTextview = (AppCompatTextView) deleteAlertDialog.findViewById(AppResources.Id.dialog_message);
        messageTextview.setText(AppResources.String.elibrary_delete_all_popup_text);
        Button cancelButton = (Button) deleteAlertDialog.findViewById(AppResources.Id.cancel_button);
        Button deleteButton = (Button) deleteAlertDialog.findViewById(AppResources.Id.delete_button);

        cancelButton.setOnClickListener(v -> ELibraryDetailsPageActivity.dismissDialog(deleteAlertDialog, v));
        deleteButton.setOnClickListener(v -> onDeleteConfirmed(deleteAlertDialog, v));

        deleteAlertDialog.show();
    }

    static private void dismissDialog(Dialog deleteAlertDialog, View v)
    {
        deleteAlertDialog.dismiss();
    }

    private void onDeleteConfirmed(Dialog deleteAlertDialog, View v)
    {
        confirmDelete(deleteAlertDialog);
    }

    private void confirmDelete(Dialog deleteAlertDialog)
    {
        // The dialog is dismissed before the presenter is called, so it closes even if the
        // presenter then changes the screen state.
        deleteAlertDialog.dismiss();
        presenter.cancelDownload();
    }



    /* Add all thread observers here
        any thing that has disposable.add
     */
    private void observeDownloadProgress()
    {
        // Progress is produced on the io scheduler and delivered on the UI scheduler so
        // progressConsumer can write to the button. This is a second path to the cancel label
        // besides setDownloadProgress.
        disposables.add(presenter
                            .getProgressSubject()
                            .observeOn(schedulers.ui())
                            .subscribeOn(schedulers.io())
                            .subscribe(progressConsumer));
    }

    private void observeItem()
    {
        // Each Item emitted by the repository redraws the favourite star through
        // updateFavoriteIcon on the UI scheduler.
        disposables.add(itemRepository
                            .getItemSubject()
                            .subscribeOn(schedulers.io())
                            .observeOn(schedulers.ui())
                            .subscribe(favoriteConsumer));
    }

    @Override
    protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int offset)
    {
        // The window flags and the black navigation bar are reapplied on every offset callback.
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.setNavigationBarColor(Color.BLACK);

        if(scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // The icon is hidden only when the offset cancels the cached range. For example, with a
        // range of 500, an offset of -500 sums to 0 and hides it, while -200 shows it again if a
        // collapse had hidden it.
        if(scrollRange + offset == 0)
        {
            eLibraryCatalogueDetailsFavoriteIconImageView.setVisibility(View.GONE);
            isToolbarItemVisible = true;
        }
        else if(isToolbarItemVisible)
        {
            eLibraryCatalogueDetailsFavoriteIconImageView.setVisibility(View.VISIBLE);
            isToolbarItemVisible = false;
        }
    }

    /**
     * Home returns RESULT_OK with the uuid put back on the launching intent as a string extra
     * under the same key that the launch bundle used. Both return paths close the Callback ENTER
     * with an EXIT.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        Callback.onOptionsItemSelected_ENTER(item);
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            Intent viewIntent = getIntent();
            viewIntent.putExtra("INTENT_DETAILS_PAGE_ITEM_UUID", itemUuid);

            setResult(RESULT_OK, viewIntent);
            finish();

            Callback.onOptionsItemSelected_EXIT();
            return true;
        }

        boolean handled = super.onOptionsItemSelected(item);
        Callback.onOptionsItemSelected_EXIT();
        return handled;
    }

    @Override
    protected boolean enableBackButton()
    {
        return true;
    }

    /**
     * The visible title comes from showItemDetails through collapsingToolbarLayout.setTitle.
     */
    @Override
    protected int getToolbarTitle()
    {
        return 0;
    }

    /**
     * attachView must come before setItemProvider and before any loadItem call, so the presenter
     * has a view and a data source ready.
     */
    private void setUpMVP()
    {
        presenter.attachView(this);
        presenter.setItemProvider(detailsListener);
    }






    // MVP METHODS

    @Override
    public void showItemDetails(String title, String publication, String language, String fileSize, boolean isDownloadAvailable)
    {
        // The title goes both to the collapsing toolbar, where it shows only when collapsed, and
        // to the body text. The "new" badge is only ever made visible here, never hidden again.
        collapsingToolbarLayout.setTitle(title);
        eLibraryDetailsTitleTextView.setText(title);
        eLibraryDetailsPublicationTextView.setText(publication);
        eLibraryDetailsLanguageTextView.setText(language);
        eLibraryDetailsFilesizeTextView.setText(fileSize);
        if(isDownloadAvailable)
        {
            eLibraryCatalogueDetailNew.setVisibility(View.VISIBLE);
        }
    }




    /* This is for managing the threads
    i.e. disposing the threads
     */
    @Override
    protected void onDestroy()
    {
        // disposables.dispose stops the theme, progress and item subscriptions so none of them
        // write to views after destruction. dropView then detaches this view from the presenter.
        Callback.onDestroy(this);
        super.onDestroy();
        disposables.dispose();
        presenter.dropView();
    }

    private void showResumeLabel()
    {
        eLibraryPauseButton.setText(AppResources.String.resume);
    }



    /**
     * Wrapped in runOnUiThread so the presenter may call it from any thread. The same holds for
     * showNotDownloaded, showObsolete, setDownloadProgress, setPausedProgress and showDownloaded.
     */
    @Override
    public void showPaused()
    {
        runOnUiThread(() -> showResumeLabel());
    }

    /**
     * When isDisplayOkay is false, the positive button is hidden and the negative one becomes a
     * single "okay" that just closes the dialog. When it is true, the positive button starts the
     * download and logs "elibrary_cellular_success". Touching outside does not close the dialog.
     */
    @Override
    public void showPopup(String title, String message, boolean isDisplayOkay)
    {
        final Dialog messageDialog = new Dialog(context);
        messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageDialog.setContentView(AppResources.Layout2.two_buttons_dialog);
        messageDialog.setCanceledOnTouchOutside(false);
        AppCompatTextView titleTextview = (AppCompatTextView) messageDialog.findViewById(AppResources.Id.two_buttons_dialog_title);
        titleTextview.setText(title);
        AppCompatTextView messageTextview = (AppCompatTextView) messageDialog.findViewById(AppResources.Id.two_buttons_dialog_message);
        messageTextview.setText(message);
        Button negativeButton = (Button) messageDialog.findViewById(AppResources.Id.two_buttons_dialog_negative_button);
        Button positiveButton = (Button) messageDialog.findViewById(AppResources.Id.two_buttons_dialog_positive_button);

        // without the second action only a single okay button is shown
        if(!isDisplayOkay)
        {
            negativeButton.setText(context.getResources().getString(AppResources.String.okay));
            positiveButton.setVisibility(View.GONE);
        }

        negativeButton.setOnClickListener(v -> onNegativeDialogClicked(messageDialog, v));
        positiveButton.setOnClickListener(v -> onCellularDownloadConfirmed(messageDialog, v));
        messageDialog.show();
    }

    static private void onNegativeDialogClicked(Dialog messageDialog, View v)
    {
        messageDialog.cancel();
    }

    /**
     * The dialog is cancelled before presenter.startDownload, and the analytics event is logged
     * after the start call returns.
     */
    private void onCellularDownloadConfirmed(Dialog messageDialog, View v)
    {
        messageDialog.cancel();
        presenter.startDownload();
        analyticsTracker.logEvent("elibrary_cellular_success");
    }

    /**
     * Uses the same drawable mapping as updateFavoriteIcon: ic_android_str_wht for a favourite and
     * ic_android_star otherwise. The presenter drives this one, and the repository's item stream
     * drives the other.
     */
    @Override
    public void setFavourite(boolean isFavourite)
    {
        if(isFavourite)
        {
            eLibraryCatalogueDetailsFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_str_wht));
        }
        else
        {
            eLibraryCatalogueDetailsFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_star));
        }
    }

    private void updateFavoriteIcon(Item obj) throws Exception
    {
        if(obj.isAddedToFavorites())
        {
            eLibraryCatalogueDetailsFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_str_wht));
        }
        else
        {
            eLibraryCatalogueDetailsFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_star));
        }
    }

    /**
     * Scales the cover to the full screen width while keeping its aspect ratio. For example, a
     * width of 1080 and a 600x900 bitmap give 900*1080/600 = 1620. Multiplying before dividing
     * keeps integer precision, and a bitmap of width 0 would throw ArithmeticException.
     */
    @Override
    public void setCover(Bitmap bitmap)
    {
        // set cover images to image layout
        final int finalWidth = context.getResources().getDisplayMetrics().widthPixels;
        final int aspectRatioHeight = bitmap.getHeight() * finalWidth / bitmap.getWidth();

        eLibraryCatalogueDetailImageView.setLayoutParams(new ConstraintLayout.LayoutParams(finalWidth, aspectRatioHeight));
        // Setting the bitmap is posted to the image view's queue, so the image and the hiding of
        // the placeholder run on the UI thread after this call returns.
        eLibraryCatalogueDetailImageView.post(() -> applyCoverBitmap(bitmap));
    }

    private void applyCoverBitmap(Bitmap bitmap)
    {
        eLibraryCatalogueDetailImageView.setImageBitmap(bitmap);
        eLibraryDetailPlaceholderImageView.setVisibility(View.GONE);
    }

    @Override
    public void showDownloadPolicy(String policy)
    {
        // Replaces the download button with the condition header and text. Unlike the other state
        // methods, it writes views directly without runOnUiThread.
        eLibraryDownloadConditionText.setText(policy);
        eLibraryDownloadButton.setVisibility(View.GONE);
        eLibraryDownloadConditionText.setVisibility(View.VISIBLE);
        eLibraryDownloadConditionHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotDownloaded()
    {
        runOnUiThread(() -> showDownloadButton());
    }

    private void showDownloadButton()
    {
        // Each of the three state methods shows one of the download button, the progress container
        // or the reader container, and hides the other two.
        eLibraryPauseDownloadContainer.setVisibility(View.GONE);
        eLibraryPdfReaderContainer.setVisibility(View.GONE);
        eLibraryDownloadButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showObsolete()
    {
        // An obsolete item closes the screen without setting a result.
        runOnUiThread(() -> finishActivity());
    }

    private void finishActivity()
    {
        finish();
    }

    @Override
    public void setDownloadProgress(double progress)
    {
        runOnUiThread(() -> showDownloadingState(progress));
    }

    private void showDownloadingState(double progress)
    {
        eLibraryPauseDownloadContainer.setVisibility(View.VISIBLE);
        eLibraryPdfReaderContainer.setVisibility(View.GONE);
        eLibraryDownloadButton.setVisibility(View.GONE);
        eLibraryCancelButton.setText(String.format(getString(AppResources.String.cancel) + " (%.0f%%)", progress));
    }

    @Override
    public void setPausedProgress(double progress)
    {
        // Leaves the progress container visible with cancel disabled and the "resume" label, which
        // matches what onPauseClicked expects when isPaused is true.
        runOnUiThread(() -> showPausedState(progress));
    }

    private void showPausedState(double progress)
    {
        eLibraryCancelButton.setText(String.format(getString(AppResources.String.cancel) + " (%.0f%%)", progress));
        eLibraryPauseDownloadContainer.setVisibility(View.VISIBLE);
        eLibraryPdfReaderContainer.setVisibility(View.GONE);
        eLibraryDownloadButton.setVisibility(View.GONE);
        eLibraryCancelButton.setEnabled(false);
        eLibraryPauseButton.setText(AppResources.String.resume);
    }

    @Override
    public void showDownloaded()
    {
        runOnUiThread(() -> showReaderState());
    }

    private void showReaderState()
    {
        eLibraryPdfReaderContainer.setVisibility(View.VISIBLE);
        eLibraryPauseDownloadContainer.setVisibility(View.GONE);
        eLibraryDownloadButton.setVisibility(View.GONE);
    }

    /**
     * Public static wrappers that forward to the private dialog handlers, so code holding only a
     * dialog or an activity reference can trigger them.
     */
    public static void onCancelDialogClicked(Dialog dialog, View view)
    {
        ELibraryDetailsPageActivity.dismissDialog(dialog, view);
    }

    public static void onCellConfirmClicked(ELibraryDetailsPageActivity activity, Dialog dialog, View view)
    {
        activity.onCellularDownloadConfirmed(dialog, view);
    }

    public static void onDeleteDialogClicked(ELibraryDetailsPageActivity activity, Dialog dialog, View view)
    {
        activity.onDeleteConfirmed(dialog, view);
    }

    public static void onNegDialogClicked(Dialog messageDialog, View v)
    {
        ELibraryDetailsPageActivity.onNegativeDialogClicked(messageDialog, v);
    }

    @Override
    public void onPause()
    {
        // Each lifecycle override reports to Callback before calling super.
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState)
    {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume()
    {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart()
    {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume()
    {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart()
    {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop()
    {
        Callback.onStop(this);
        super.onStop();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return null;
    }
}
