/*
 * A playlist tile for one media code (1, 2 or 3) that shows either a collage of up to five posters
 * or an empty state with an add button. Every constructor inflates the root layout into the tile
 * and casts its Context to TabsNavigationListener, so the tile must be hosted by a context
 * implementing that interface. Callers use loadViews when there are items and loadNoItemView when
 * there are none. loadViews stores the posters to show in playlistUniqueItemsList, fills the
 * collage, sets the tile caption, and then wires the container click. That wiring reads
 * playlistUniqueItemsList, so it has to run after the list is built. A click either launches the
 * items through FragmentCommunicationInterface or opens the see-all view.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.FragmentCommunicationInterface;
import com.quavalor.krisworld.common.baseui.TabsNavigationListener;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.elibrary.persistence.DisposableManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class KrisWorldPlaylistTileView extends LinearLayout {
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    DisposableManager disposableManager;
    private Context context;
    private LayoutInflater layoutInflater;
    private AppCompatTextView playlistMovieNoItemsMessage;
    private View mediaViewContainer, krisworldMediaNoItemContainer;
    private ImageView krisworldMediaNoItemImageView;
    private Button playlistAddFavouriteButton;
    /**
     * Rebuilt on every container click; holds the list last passed to launchMediaFromPlayList.
     */
    private List<Item> playlistItemsAfterSeriesRemoval = new ArrayList<>();
    private TabsNavigationListener tabsNavigationListener;
    /**
     * The posters shown in the collage. loadTileImages assigns it before showPlayMediaIcon checks
     * whether it is empty.
     */
    private List<Item> playlistUniqueItemsList;

    public KrisWorldPlaylistTileView(Context context) {
        super(context);
        this.context = context;
        setUpView();

    }

    public KrisWorldPlaylistTileView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setUpView();
    }

    public KrisWorldPlaylistTileView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setUpView();
    }

    public KrisWorldPlaylistTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setUpView();
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this tile. Child
     * lookups run only when inflation produced a root.
     */
    private void setUpView() {
        View rootView = null;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater != null) {
            rootView = layoutInflater.inflate(R.layout.krisworldplaylist_tileview_rootlayout, this, true);
        }
        // A plain cast, so a host context that does not implement TabsNavigationListener throws
        // ClassCastException here.
        tabsNavigationListener = (TabsNavigationListener) context;
        if (rootView != null) {
            krisworldMediaNoItemContainer = rootView.findViewById(R.id.krisworldmedia_noitem_moviecontainer);
            mediaViewContainer = rootView.findViewById(R.id.krisworldmedia_playlist_container);
            krisworldMediaNoItemImageView = (ImageView) rootView.findViewById(R.id.krisworldmedia_noitem_imageview);
            playlistMovieNoItemsMessage = (AppCompatTextView) rootView.findViewById(R.id.playlist_movienoitems);
            playlistAddFavouriteButton = (Button) rootView.findViewById(R.id.playlist_addmovies_button);
        }

    }

    /**
     * Hides the collage and shows the empty state. The theme handler returns resource ids, which
     * ContextCompat resolves to colors and drawables. The add button is then wired for the given
     * media code.
     */
    public void loadNoItemView(int mediaIcon, int noItemText, int MediaCode, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        mediaViewContainer.setVisibility(GONE);
        krisworldMediaNoItemContainer.setVisibility(VISIBLE);
        krisworldMediaNoItemImageView.setImageResource(mediaIcon);
        playlistMovieNoItemsMessage.setText(context.getResources().getString(noItemText));
        playlistMovieNoItemsMessage.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getPlaylistNoItemText()));
        krisworldMediaNoItemContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));
        playlistAddFavouriteButton.setBackground(ContextCompat.getDrawable(context, krisWorldThemeHandlerInterface.getAddItemToPlaylistButtonColor()));
        addItemsToPlaylist(MediaCode);
    }

    /**
     * For a code outside 1–3 no listener is set, and the button keeps whatever listener it had
     * before.
     */
    private void addItemsToPlaylist(int mediaCode) {
        switch (mediaCode) {
            case 1:
                playlistAddFavouriteButton.setOnClickListener(view -> onAddType1Click(view));
                break;
            case 2:
                playlistAddFavouriteButton.setOnClickListener(view -> onAddType2Click(view));
                break;
            case 3:
                playlistAddFavouriteButton.setOnClickListener(view -> onAddType3Click(view));
                break;
        }
    }

    /**
     * Each add handler forwards its own media code to the tab navigation listener.
     */
    void onAddType1Click(View view) {
        if (null != tabsNavigationListener) {
            tabsNavigationListener.navigateToTabsFromPlaylist(1);
        }
    }

    void onAddType2Click(View view) {
        if (null != tabsNavigationListener) {
            tabsNavigationListener.navigateToTabsFromPlaylist(2);
        }
    }

    void onAddType3Click(View view) {
        if (null != tabsNavigationListener) {
            tabsNavigationListener.navigateToTabsFromPlaylist(3);
        }
    }

    /**
     * findViewById searches this tile's whole hierarchy, including the collage just added, and may
     * return null. The text resource comes from the theme handler for each code.
     */
    private void setViewMyMediaText(int mediaCode, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        AppCompatTextView viewMediaText = (AppCompatTextView) findViewById(R.id.view_media_text);
        switch (mediaCode) {
            case 1:
                if (null != viewMediaText) {
                    viewMediaText.setText(krisWorldThemeHandlerInterface.getPlaylistMovieTileText());
                }
                break;
            case 2:
                if (null != viewMediaText) {
                    viewMediaText.setText(krisWorldThemeHandlerInterface.getPlaylistTvTileText());
                }
                break;
            case 3:
                if (null != viewMediaText) {
                    viewMediaText.setText(krisWorldThemeHandlerInterface.getPlaylistMusicTileText());
                }
                break;
        }
    }

    /**
     * When the theme shows the play button, a click launches media only if there are posters. With
     * none, the container keeps any listener it already had. When the play button is hidden, a
     * click always opens the see-all view.
     */
    private void showPlayMediaIcon(KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                   int mediaCode, FragmentCommunicationInterface fragmentCommunicationInterface,
                                   List<Item> playListitem) {
        ImageView playIconInPlayList = (ImageView) findViewById(R.id.play_mediaicon);
        boolean showPlayIconInPlaylist = krisWorldThemeHandlerInterface.isPlayButtonVisible();
        if (showPlayIconInPlaylist) {
            if (playIconInPlayList != null) {
                playIconInPlayList.setVisibility(VISIBLE);
            }
            if (!playlistUniqueItemsList.isEmpty()) {
                mediaViewContainer.setOnClickListener(view -> onMediaContainerClick(mediaCode, playListitem, fragmentCommunicationInterface, view));
            }
        } else {

            if (playIconInPlayList != null) {
                playIconInPlayList.setVisibility(GONE);
            }

            mediaViewContainer.setOnClickListener(view -> onNoMediaClick(fragmentCommunicationInterface, mediaCode, view));
        }

    }

    /**
     * Receives the full item list, not the unique posters. For codes other than 1 it keeps every
     * type-2 item, including several items under one parent.
     */
    void onMediaContainerClick(int mediaCode, List playListtItems, FragmentCommunicationInterface fragmentCommunicationInterface, View view) {

        playlistItemsAfterSeriesRemoval = new ArrayList<>();
        if (mediaCode == 1) {
            // copy so that reversing below does not change the shown playlist
            playlistItemsAfterSeriesRemoval = new ArrayList<>((List<Item>) playListtItems);
        } else {
            for (Item playlistItem : ((List<Item>) playListtItems)) {
                if (playlistItem.getItemType() == 2) {
                    playlistItemsAfterSeriesRemoval.add(playlistItem);
                }
            }

        }
        // Reverses the launch order, e.g. [A,B,C] becomes [C,B,A].
        Collections.reverse(playlistItemsAfterSeriesRemoval);

        fragmentCommunicationInterface.launchMediaFromPlayList(playlistItemsAfterSeriesRemoval);
    }

    /**
     * Always passes 1 as the second argument, together with the see-all activity's tag and the
     * tile's media code.
     */
    static void onNoMediaClick(FragmentCommunicationInterface fragmentCommunicationInterface, int mediaCode, View view) {
        fragmentCommunicationInterface.displaySeeAllView(
                KrisWorldPlaylistMediaSeeAllActivity.TAG, 1, mediaCode);
    }

    public void loadViews(List<Item> usbItems, int mediaCode, final FragmentCommunicationInterface fragmentCommunicationInterface,
                          KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        loadTileImages(usbItems, mediaCode, krisWorldThemeHandlerInterface, fragmentCommunicationInterface);

    }

    private void loadTileImages(final List<Item> mediaItems, int mediaCode, final KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                final FragmentCommunicationInterface fragmentCommunicationInterface) {
        mediaViewContainer.setVisibility(VISIBLE);
        krisworldMediaNoItemContainer.setVisibility(GONE);
        ViewGroup mediaThumbnail = (ViewGroup) mediaViewContainer;
        String playlistItemParentId = "";
        ImageView imageView;
        // LinkedHashMap keeps first-insertion order, and a put on an existing key replaces the
        // value but keeps its place.
        Map<String, Item> playlistUniqueItems = new LinkedHashMap<>();
        View view = null;
        // For codes other than 1, items that are not type 2 or have a null parent URI get no
        // poster.
        if (mediaCode != 1) {
            for (Item playlistItem : mediaItems) {
                if (playlistItem.getItemType() == 2) {
                    if (playlistItem.getParentMediaUri() != null) {
                        // No parent recorded yet, so the first qualifying item is always stored.
                        if (playlistItemParentId.equalsIgnoreCase("")) {
                            playlistItemParentId = playlistItem.getParentMediaUri();
                            playlistUniqueItems.put(playlistItem.getParentMediaUri(), playlistItem);

                        } else {
                            KWLog.i("playlistItem Name :" + playlistItem.getTitle());
                            // An item is skipped only when its parent matches the one just before
                            // it, ignoring case. So parents X, X, Y, X give X→fourth item and
                            // Y→third: the repeated X replaces its earlier value but stays first
                            // in order.
                            if (playlistItem.getParentMediaUri() != null &&
                                    !playlistItem.getParentMediaUri().equalsIgnoreCase(playlistItemParentId)) {
                                playlistItemParentId = playlistItem.getParentMediaUri();
                                playlistUniqueItems.put(playlistItem.getParentMediaUri(), playlistItem);


                            }

                        }


                    }

                }


            }

            playlistUniqueItemsList = new ArrayList<>(playlistUniqueItems.values());
        } else {
            playlistUniqueItemsList = new ArrayList<>(mediaItems);
        }

        // The layout is picked by poster count. With zero posters no branch runs and the container
        // keeps its previous children.
        if (mediaThumbnail != null) {

            if (playlistUniqueItemsList.size() == 1) {
                // Inflated without attaching and then added by hand. removeAllViews first clears
                // the old collage, so loading again does not stack collages.
                view = layoutInflater.inflate(R.layout.krisworldmusic_addedtoplaylist_singleimageview, this, false);
                if (view != null) {
                    mediaThumbnail.removeAllViews();
                    mediaThumbnail.addView(view);
                    imageView = (ImageView) view.findViewById(R.id.see_all_media_imageview);
                    // Glide loads each poster URL into its ImageView asynchronously.
                    Glide.with(context).load(playlistUniqueItemsList.get(0).getPosterUrl()).into(imageView);

                }

            } else if (playlistUniqueItemsList.size() == 2) {
                view = layoutInflater.inflate(R.layout.krisworldmedia_addedtoplaylist_withtwoimageview, this, false);
                if (view != null) {
                    mediaThumbnail.removeAllViews();
                    mediaThumbnail.addView(view);
                    ImageView imageViewOne = (ImageView) view.findViewById(R.id.see_all_media_firstimageview);
                    ImageView imageViewTwo = (ImageView) view.findViewById(R.id.see_all_media_secondimageview);
                    Glide.with(context).load(playlistUniqueItemsList.get(0).getPosterUrl()).into(imageViewOne);
                    Glide.with(context).load(playlistUniqueItemsList.get(1).getPosterUrl()).into(imageViewTwo);


                }

            } else if (playlistUniqueItemsList.size() == 3) {
                view = layoutInflater.inflate(R.layout.krisworldmedia_addedtoplaylist_withthreeimageview, this, false);
                if (view != null) {
                    mediaThumbnail.removeAllViews();
                    mediaThumbnail.addView(view);
                    ImageView imageOne = (ImageView) view.findViewById(R.id.see_all_media_firstimageview);
                    ImageView imageTwo = (ImageView) view.findViewById(R.id.see_all_media_secondimageview);
                    ImageView imageThird = (ImageView) view.findViewById(R.id.see_all_media_thirdimageview);
                    Glide.with(context).load(playlistUniqueItemsList.get(0).getPosterUrl()).into(imageOne);
                    Glide.with(context).load(playlistUniqueItemsList.get(1).getPosterUrl()).into(imageTwo);
                    Glide.with(context).load(playlistUniqueItemsList.get(2).getPosterUrl()).into(imageThird);

                }

            } else if (playlistUniqueItemsList.size() == 4) {
                view = layoutInflater.inflate(R.layout.krisworldmedia_addedtoplaylist_withfourimageview, this, false);
                if (view != null) {
                    mediaThumbnail.removeAllViews();
                    mediaThumbnail.addView(view);

                    ImageView imageOne = (ImageView) view.findViewById(R.id.see_all_media_firstimageview);
                    ImageView imageTwo = (ImageView) view.findViewById(R.id.see_all_media_secondimageview);
                    ImageView imageThird = (ImageView) view.findViewById(R.id.see_all_media_thirdimageview);
                    ImageView imageFour = (ImageView) view.findViewById(R.id.see_all_media_fourimageview);
                    Glide.with(context).load(playlistUniqueItemsList.get(0).getPosterUrl()).into(imageOne);
                    Glide.with(context).load(playlistUniqueItemsList.get(1).getPosterUrl()).into(imageTwo);
                    Glide.with(context).load(playlistUniqueItemsList.get(2).getPosterUrl()).into(imageThird);
                    Glide.with(context).load(playlistUniqueItemsList.get(3).getPosterUrl()).into(imageFour);
                }

            } else if (playlistUniqueItemsList.size() >= 5) {
                view = layoutInflater.inflate(R.layout.krisworldmusic_addedtoplaylist_fiveimageview, this, false);
                if (view != null) {
                    mediaThumbnail.removeAllViews();
                    mediaThumbnail.addView(view);
                    ImageView imageOne = (ImageView) view.findViewById(R.id.see_all_media_firstimageview);
                    ImageView imageTwo = (ImageView) view.findViewById(R.id.see_all_media_secondimageview);
                    ImageView imageThird = (ImageView) view.findViewById(R.id.see_all_media_thirdimageview);
                    ImageView imageFour = (ImageView) view.findViewById(R.id.see_all_media_fourimageview);
                    ImageView imageFive = (ImageView) view.findViewById(R.id.see_all_media_fifthimageview);
                    Glide.with(context).load(playlistUniqueItemsList.get(0).getPosterUrl()).into(imageOne);
                    Glide.with(context).load(playlistUniqueItemsList.get(1).getPosterUrl()).into(imageTwo);
                    Glide.with(context).load(playlistUniqueItemsList.get(2).getPosterUrl()).into(imageThird);
                    Glide.with(context).load(playlistUniqueItemsList.get(3).getPosterUrl()).into(imageFour);
                    Glide.with(context).load(playlistUniqueItemsList.get(4).getPosterUrl()).into(imageFive);

                }

            }

        }
        setViewMyMediaText(mediaCode, krisWorldThemeHandlerInterface);
        // Passes mediaItems rather than the unique posters, so a click launches the whole filtered
        // list. This call must follow the assignment of playlistUniqueItemsList above.
        showPlayMediaIcon(krisWorldThemeHandlerInterface, mediaCode, fragmentCommunicationInterface, mediaItems);
    }

}
