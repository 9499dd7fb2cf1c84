/*
 * Shows a favourites tile in one of two states: an empty-state panel with an add-items button, or
 * a row of up to five cover images. applyTheme switches the tile to the empty state. bindItems
 * inflates a layout that matches the item count, keeps references to its image slots and asks the
 * SDK manager for each downloadable item's cover, with this view as the listener. Covers come back
 * through onCoverDownloaded, which finds the item's index in the stored list and posts the bitmap
 * to the matching slot. A fair one-permit semaphore makes bitmap assignments run one at a time.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.tornemex.pax.sdk.APXCoverLoadingAsyncTaskListener;
import com.tornemex.pax.sdk.APXDownloadCoverAsyncTaskResult;
import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXManager;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.PositionListener;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.util.Logger;

import java.util.List;
import java.util.concurrent.Semaphore;

public class ElibraryFavouritesTileView extends LinearLayout implements APXCoverLoadingAsyncTaskListener {

    private Context context;
    private ThemeColors theme;
    /**
     * The five slot fields are indexed by item position, not by layout position: fifthImageView
     * takes item 0, fourthImageView item 1, and so on down to firstImageView for item 4.
     */
    private ImageView fifthImageView;
    private ImageView fourthImageView;
    private ImageView thirdImageView;
    private ImageView secondImageView;
    private ImageView firstImageView;
    private LayoutInflater layoutInflater;
    private View mediaFavouritesContainer;
    private View eLibraryNoItemContainer;
    private Button addItemsButton;
    private PositionListener navigationHost;
    private List<Item> items;
    private AppCompatTextView noItemsTextView;
    private AppCompatTextView viewAllTextView;
    /**
     * One permit with fairness, so queued setImageLocked calls acquire in the order they arrived.
     */
    private Semaphore imageLock = new Semaphore(1, true);

    public ElibraryFavouritesTileView(Context context) {
        super(context);
        this.context = context;
        setUpView();
    }

    public ElibraryFavouritesTileView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setUpView();
    }

    public ElibraryFavouritesTileView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setUpView();
    }

    public ElibraryFavouritesTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setUpView();
    }

    /**
     * Inflation attaches the root layout directly to this LinearLayout, so later findViewById
     * calls on this view search inside it.
     */
    private void setUpView() {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootLayout = null;

        if (layoutInflater != null) {
            rootLayout = layoutInflater.inflate(AppResources.Layout2.elibraryfavourites_tileview_rootlayout, this, true);
        }

        // The hosting Context must implement PositionListener; any other Context makes this cast
        // throw ClassCastException during construction.
        navigationHost = (PositionListener) context;

        // Child views are looked up only when inflation happened; otherwise these four fields stay
        // null.
        if (rootLayout != null) {
            eLibraryNoItemContainer = rootLayout.findViewById(AppResources.ViewIds.elibrary_noitem_container);
            mediaFavouritesContainer = rootLayout.findViewById(AppResources.ViewIds.elibrarymedia_favourites_container);
            noItemsTextView = rootLayout.findViewById(AppResources.ViewIds.favourites_movienoitems);
            addItemsButton = rootLayout.findViewById(AppResources.ViewIds.additems_button);
        }
    }

    /**
     * Resets the tile to its empty state: it hides the covers container, shows the no-items panel
     * in theme colours and wires the add-items button. It depends on setUpView having found all
     * four views.
     */
    public void applyTheme(ThemeColors theme) {
        this.theme = theme;
        mediaFavouritesContainer.setVisibility(GONE);
        eLibraryNoItemContainer.setVisibility(VISIBLE);
        noItemsTextView.setTextColor(ContextCompat.getColor(context, theme.getBodyTextColor()));
        eLibraryNoItemContainer.setBackgroundColor(ContextCompat.getColor(context, theme.getCardItemBackground()));
        bindAddItemsClick();
    }

    private void bindAddItemsClick() {
        addItemsButton.setOnClickListener(this::onAddItemsClick);
    }

    /**
     * Asks the host to move to index 1; what that index shows is decided by the PositionListener
     * implementation.
     */
    private void onAddItemsClick(View view) {
        if (navigationHost != null) {
            navigationHost.onIndexChanged(1);
        }
    }

    /**
     * The view-all label lives inside the inflated tile layout, so it can only be found after
     * populateItems has added that layout. Layouts without the label leave the field null and the
     * text unset.
     */
    private void setViewMyMediaText(ThemeColors theme) {
        viewAllTextView = findViewById(AppResources.ViewIds.tile_view_all_text);

        if (viewAllTextView != null) {
            viewAllTextView.setText(theme.getFavouritesViewAllText());
        }
    }

    /**
     * The theme is stored first because populateItems reads it when it sets the view-all text.
     */
    public void bindItems(List<Item> items, ThemeColors theme) {
        this.theme = theme;
        populateItems(items);
    }

    /**
     * items must be non-null here, because its size chooses the layout.
     */
    private void populateItems(List<Item> items) {

        mediaFavouritesContainer.setVisibility(VISIBLE);
        eLibraryNoItemContainer.setVisibility(GONE);

        ViewGroup viewGroup = (ViewGroup) mediaFavouritesContainer;
        this.items = items;
        View tileImageLayout;
        if (viewGroup != null) {
            int itemCount = items.size();
            // Old tile layouts are removed so that rebinding replaces the covers rather than
            // stacking them.
            viewGroup.removeAllViews();
            // Counts 1 to 5 pick a layout with that many slots, and item 0 is always wired to the
            // highest-numbered slot. With 3 items, item 0 goes to the third image view, item 1 to
            // the second and item 2 to the first. Only the fields for indexes below the count are
            // reassigned; onCoverDownloaded never reaches the others because matchIndex stays
            // below items.size().
            switch (itemCount) {
                case 1:
                    tileImageLayout = layoutInflater.inflate(AppResources.Layout2.elibrary_addedtofav_singleimageview, this, false);
                    viewGroup.addView(tileImageLayout);
                    fifthImageView = tileImageLayout.findViewById(AppResources.ViewIds.see_all_media_imageview);
                    break;
                case 2:
                    tileImageLayout = layoutInflater.inflate(AppResources.Layout2.elibrary_addedtofav_withtwoimageview, this, false);
                    viewGroup.addView(tileImageLayout);
                    fifthImageView = tileImageLayout.findViewById(AppResources.ViewIds.elibrary_fav_tile_second_image_view);
                    fourthImageView = tileImageLayout.findViewById(AppResources.ViewIds.elibrary_fav_tile_first_image_view);
                    break;
                case 3:
                    tileImageLayout = layoutInflater.inflate(AppResources.Layout2.elibrary_addedtofav_withthreeimageview, this, false);
                    viewGroup.addView(tileImageLayout);
                    fifthImageView = tileImageLayout.findViewById(AppResources.ViewIds.elibrary_fav_tile_third_image_view);
                    fourthImageView = tileImageLayout.findViewById(AppResources.ViewIds.elibrary_fav_tile_second_image_view);
                    thirdImageView = tileImageLayout.findViewById(AppResources.ViewIds.elibrary_fav_tile_first_image_view);
                    break;
                case 4:
                    tileImageLayout = layoutInflater.inflate(AppResources.Layout2.elibrary_addedtofav_withfourimageview, this, false);
                    viewGroup.addView(tileImageLayout);
                    fifthImageView = tileImageLayout.findViewById(AppResources.ViewIds.elibrary_fav_tile_fourth_image_view);
                    fourthImageView = tileImageLayout.findViewById(AppResources.ViewIds.elibrary_fav_tile_third_image_view);
                    thirdImageView = tileImageLayout.findViewById(AppResources.ViewIds.elibrary_fav_tile_second_image_view);
                    secondImageView = tileImageLayout.findViewById(AppResources.ViewIds.elibrary_fav_tile_first_image_view);
                    break;
                case 5:
                    tileImageLayout = layoutInflater.inflate(AppResources.Layout2.elibrary_addedtofav_fiveimageview, this, false);
                    viewGroup.addView(tileImageLayout);
                    fifthImageView = tileImageLayout.findViewById(AppResources.ViewIds.elibrary_fav_tile_fifth_image_view);
                    fourthImageView = tileImageLayout.findViewById(AppResources.ViewIds.elibrary_fav_tile_fourth_image_view);
                    thirdImageView = tileImageLayout.findViewById(AppResources.ViewIds.elibrary_fav_tile_third_image_view);
                    secondImageView = tileImageLayout.findViewById(AppResources.ViewIds.elibrary_fav_tile_second_image_view);
                    firstImageView = tileImageLayout.findViewById(AppResources.ViewIds.elibrary_fav_tile_first_image_view);
                    break;
                // Zero items, or more than five, leave the container empty and clear every slot,
                // so postImage's null check drops any cover that arrives.
                default:
                    fifthImageView = fourthImageView = thirdImageView = secondImageView = firstImageView = null;
                    break;
            }
        }

        // One cover request goes out per item, even past five; the view-all text is set only when
        // at least one item exists.
        if (items != null && items.size() > 0) {
            for (Item item : items) {
                setItem(item);
            }
            setViewMyMediaText(theme);
        }
    }

    /**
     * Only APXDownloadableItem instances request a cover; other items leave their slot empty. The
     * request is asynchronous, and exceptions thrown while starting it are logged and skipped.
     */
    public void setItem(Item item) {
        //Get Cover. Requires a APXItem for input
        APXItem apxItem = item.getSDKAPXItem();
        if (apxItem instanceof APXDownloadableItem) {
            try {
                APXManager.getInstance().getCoverAsync(apxItem, this);
            } catch (NullPointerException ex) {
                Logger.error(ex.getMessage());

            } catch (APXException ex) {
                Logger.error(ex.getMessage());

            }
        }
    }

    @Override
    public void onCoverDownloadStart(APXItem apxItem) {

    }

    /**
     * Results with a null item are ignored.
     */
    @Override
    public void onCoverDownloaded(APXDownloadCoverAsyncTaskResult result) {
        if (result.item != null) {
            int matchIndex = -1;
            // The loop does not stop at the first hit, so if the same SDK item appears twice the
            // last index wins. No match leaves -1, which the default case ignores.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getSDKAPXItem().equals(result.item)) {
                    matchIndex = i;
                }
            }
            switch (matchIndex) {
                case 0:
                    postImage(fifthImageView, result.bitmap);
                    break;
                case 1:
                    postImage(fourthImageView, result.bitmap);
                    break;
                case 2:
                    postImage(thirdImageView, result.bitmap);
                    break;
                case 3:
                    postImage(secondImageView, result.bitmap);
                    break;
                case 4:
                    postImage(firstImageView, result.bitmap);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * post runs the assignment on the thread that owns the view, whatever thread delivered the
     * cover. Null slots occur for counts above five.
     */
    private void postImage(ImageView imageView, Bitmap bitmap) {
        if (imageView == null) {
            return;
        }
        imageView.post(() -> {
            setImageLocked(bitmap, imageView);
        });
    }

    /**
     * A null bitmap leaves the current image in place; the permit is released after each attempt.
     */
    private void setImageLocked(Bitmap bitmap, ImageView imageView) {
        try {
            imageLock.acquire();
        } catch (InterruptedException e) {
            Logger.error(e.getMessage());
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        imageLock.release();
    }

    /**
     * Null until a non-empty bindItems call finds the label.
     */
    public AppCompatTextView getViewAllTextView() {
        return viewAllTextView;
    }
}
