/*
 * Wraps the views of the play_music_remotecontrol layout so callers can reach each child through a
 * typed final field instead of looking IDs up themselves. The inflate overloads build the view
 * tree and hand it to bind, and bind is the one path that creates an instance. bind looks up every
 * expected child under the root, in a fixed order, and stops at the first one it cannot find. The
 * root must be a ConstraintLayout, because it is cast to that type and serves as both the binding
 * root and the bottomSheet field.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class PlayMusicRemotecontrolBinding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot; it is the same object as bottomSheet.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView adMessage;

    /**
     * Not found by ID: bind fills it by casting the root itself, so it and rootView are the same
     * view.
     */
    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final ImageView icAndroidNxt;

    @NonNull
    public final ImageView icAndroidPrv;

    @NonNull
    public final ImageView increaseMediaVoulmeicon;

    @NonNull
    public final ImageView krisworldmediaCollapseView;

    @NonNull
    public final ImageView krisworldmediaDetailGradientBottom;

    @NonNull
    public final ImageView krisworldmediaDetailGradientTop;

    @NonNull
    public final ConstraintLayout krisworldmediaDetailView;

    @NonNull
    public final ConstraintLayout krisworldmediaNestedScrollviewBottomsheet;

    @NonNull
    public final ImageView krisworldmediaPlayingmediaImage;

    @NonNull
    public final ConstraintLayout krisworldmediaProgresstimeContainer;

    @NonNull
    public final AppCompatTextView krisworldmediaStarttime;

    @NonNull
    public final AppCompatTextView krisworldmediaTotaltime;

    @NonNull
    public final ConstraintLayout krisworldmediaVolumeMenu;

    @NonNull
    public final ImageView muteMediaIcon;

    @NonNull
    public final ImageView nextEpisodeIcon;

    @NonNull
    public final AppCompatTextView nextepisodeText;

    @NonNull
    public final ConstraintLayout nextepisodeTextLayout;

    @NonNull
    public final AppCompatTextView nextepisodeTitle;

    @NonNull
    public final ImageView pauseMediaIcon;

    @NonNull
    public final AppCompatTextView playMediadescription;

    @NonNull
    public final AppCompatTextView playMediatitle;

    @NonNull
    public final AppCompatTextView playmediaExitText;

    /**
     * One of two SeekBar fields; this one is looked up under R.id.progressbar, the other under
     * R.id.seekbar, so they are distinct views unless the layout reuses an ID.
     */
    @NonNull
    public final SeekBar progressbar;

    @NonNull
    public final ImageView prvEpisodeIcon;

    @NonNull
    public final ConstraintLayout remoteView;

    @NonNull
    public final ConstraintLayout remoteViewMediaTitle;

    @NonNull
    public final ImageView repeatMedia;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final ImageView shuffleMedia;

    @NonNull
    public static PlayMusicRemotecontrolBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no LayoutParams from a parent and is
        // returned unattached; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayMusicRemotecontrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is asked for, because
        // LayoutInflater then returns the inflated root rather than the parent; the parent, when
        // given, is still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.play_music_remotecontrol, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if a required child is missing the exception
            // is thrown after the root has already been added to the parent.
            parent.addView(root);
        }
        // Binding the inflated root, not the parent, is what makes getRoot return this layout's
        // own top view.
        return bind(root);
    }

    @NonNull
    public static PlayMusicRemotecontrolBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first, so the first missing view can be named in the error.
        int id;
        // Every successful path returns from inside this labeled block; the only way to reach the
        // code after it is a break, which happens when a lookup returns null.
        missingId: {
            // Lookups run in field order, so when several views are missing only the first in this
            // order is reported; for example, with both ic_android_prv and seekbar absent, the
            // error names ic_android_prv.
            id = R.id.ad_message;
            AppCompatTextView adMessage = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
            if (adMessage == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of any other type fails here with
            // a ClassCastException once ad_message has been found, not with the missing-view error
            // below.
            ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

            id = R.id.ic_android_nxt;
            ImageView icAndroidNxt = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (icAndroidNxt == null) {
                break missingId;
            }

            id = R.id.ic_android_prv;
            ImageView icAndroidPrv = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (icAndroidPrv == null) {
                break missingId;
            }

            id = R.id.increase_media_voulmeicon;
            ImageView increaseMediaVoulmeicon = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (increaseMediaVoulmeicon == null) {
                break missingId;
            }

            id = R.id.krisworldmedia_collapse_view;
            ImageView krisworldmediaCollapseView = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (krisworldmediaCollapseView == null) {
                break missingId;
            }

            id = R.id.krisworldmedia_detail_gradient_bottom;
            ImageView krisworldmediaDetailGradientBottom = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (krisworldmediaDetailGradientBottom == null) {
                break missingId;
            }

            id = R.id.krisworldmedia_detail_gradient_top;
            ImageView krisworldmediaDetailGradientTop = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (krisworldmediaDetailGradientTop == null) {
                break missingId;
            }

            id = R.id.krisworldmedia_detail_view;
            // A view found under this ID but not of the type asked for is not rejected here; the
            // generic call returns it as ConstraintLayout, and a mismatched type would fail when
            // the reference is used.
            ConstraintLayout krisworldmediaDetailView = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (krisworldmediaDetailView == null) {
                break missingId;
            }

            id = R.id.krisworldmedia_nested_scrollview_bottomsheet;
            ConstraintLayout krisworldmediaNestedScrollviewBottomsheet = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (krisworldmediaNestedScrollviewBottomsheet == null) {
                break missingId;
            }

            id = R.id.krisworldmedia_playingmedia_image;
            ImageView krisworldmediaPlayingmediaImage = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (krisworldmediaPlayingmediaImage == null) {
                break missingId;
            }

            id = R.id.krisworldmedia_progresstime_container;
            ConstraintLayout krisworldmediaProgresstimeContainer = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (krisworldmediaProgresstimeContainer == null) {
                break missingId;
            }

            id = R.id.krisworldmedia_starttime;
            AppCompatTextView krisworldmediaStarttime = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
            if (krisworldmediaStarttime == null) {
                break missingId;
            }

            id = R.id.krisworldmedia_totaltime;
            AppCompatTextView krisworldmediaTotaltime = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
            if (krisworldmediaTotaltime == null) {
                break missingId;
            }

            id = R.id.krisworldmedia_volume_menu;
            ConstraintLayout krisworldmediaVolumeMenu = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (krisworldmediaVolumeMenu == null) {
                break missingId;
            }

            id = R.id.mute_media_icon;
            ImageView muteMediaIcon = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (muteMediaIcon == null) {
                break missingId;
            }

            id = R.id.next_episode_icon;
            ImageView nextEpisodeIcon = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (nextEpisodeIcon == null) {
                break missingId;
            }

            id = R.id.nextepisode_text;
            AppCompatTextView nextepisodeText = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
            if (nextepisodeText == null) {
                break missingId;
            }

            id = R.id.nextepisode_text_layout;
            ConstraintLayout nextepisodeTextLayout = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (nextepisodeTextLayout == null) {
                break missingId;
            }

            id = R.id.nextepisode_title;
            AppCompatTextView nextepisodeTitle = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
            if (nextepisodeTitle == null) {
                break missingId;
            }

            id = R.id.pause_media_icon;
            ImageView pauseMediaIcon = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (pauseMediaIcon == null) {
                break missingId;
            }

            id = R.id.play_mediadescription;
            AppCompatTextView playMediadescription = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
            if (playMediadescription == null) {
                break missingId;
            }

            id = R.id.play_mediatitle;
            AppCompatTextView playMediatitle = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
            if (playMediatitle == null) {
                break missingId;
            }

            id = R.id.playmedia_exit_text;
            AppCompatTextView playmediaExitText = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
            if (playmediaExitText == null) {
                break missingId;
            }

            id = R.id.progressbar;
            // Looked up separately from the seekbar field below; both must exist, so a layout with
            // only one of the two IDs fails binding.
            SeekBar progressbar = ViewBindings.<SeekBar>findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.prv_episode_icon;
            ImageView prvEpisodeIcon = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (prvEpisodeIcon == null) {
                break missingId;
            }

            id = R.id.remote_view;
            ConstraintLayout remoteView = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (remoteView == null) {
                break missingId;
            }

            id = R.id.remote_view_media_title;
            ConstraintLayout remoteViewMediaTitle = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (remoteViewMediaTitle == null) {
                break missingId;
            }

            id = R.id.repeat_media;
            ImageView repeatMedia = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (repeatMedia == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = ViewBindings.<SeekBar>findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.shuffle_media;
            ImageView shuffleMedia = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (shuffleMedia == null) {
                break missingId;
            }

            // Reached only when all thirty lookups succeeded, so every argument is non-null and
            // the constructor's NonNull contract holds; the root is cast again here for the
            // rootView field.
            return new PlayMusicRemotecontrolBinding((ConstraintLayout) rootView, adMessage,
                    bottomSheet, icAndroidNxt, icAndroidPrv, increaseMediaVoulmeicon,
                    krisworldmediaCollapseView, krisworldmediaDetailGradientBottom,
                    krisworldmediaDetailGradientTop, krisworldmediaDetailView,
                    krisworldmediaNestedScrollviewBottomsheet, krisworldmediaPlayingmediaImage,
                    krisworldmediaProgresstimeContainer, krisworldmediaStarttime,
                    krisworldmediaTotaltime, krisworldmediaVolumeMenu, muteMediaIcon,
                    nextEpisodeIcon, nextepisodeText, nextepisodeTextLayout, nextepisodeTitle,
                    pauseMediaIcon, playMediadescription, playMediatitle, playmediaExitText,
                    progressbar, prvEpisodeIcon, remoteView, remoteViewMediaTitle, repeatMedia,
                    seekbar, shuffleMedia);
        }
        // Turns the last ID tried into its resource name, in the form package:id/entry such as an
        // id/shuffle_media entry, so the message shows which view is absent rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException at bind time instead of later as a null
        // field, which is why callers can use every field without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object that bind received, already cast to ConstraintLayout; it does
        // not re-inflate or re-query anything.
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which has checked every argument for null before
     * calling it; argument order must match the call in bind exactly, since many parameters share
     * a type and a swap would not fail to compile.
     */
    private PlayMusicRemotecontrolBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView adMessage, @NonNull ConstraintLayout bottomSheet,
            @NonNull ImageView icAndroidNxt, @NonNull ImageView icAndroidPrv,
            @NonNull ImageView increaseMediaVoulmeicon,
            @NonNull ImageView krisworldmediaCollapseView,
            @NonNull ImageView krisworldmediaDetailGradientBottom,
            @NonNull ImageView krisworldmediaDetailGradientTop,
            @NonNull ConstraintLayout krisworldmediaDetailView,
            @NonNull ConstraintLayout krisworldmediaNestedScrollviewBottomsheet,
            @NonNull ImageView krisworldmediaPlayingmediaImage,
            @NonNull ConstraintLayout krisworldmediaProgresstimeContainer,
            @NonNull AppCompatTextView krisworldmediaStarttime,
            @NonNull AppCompatTextView krisworldmediaTotaltime,
            @NonNull ConstraintLayout krisworldmediaVolumeMenu, @NonNull ImageView muteMediaIcon,
            @NonNull ImageView nextEpisodeIcon, @NonNull AppCompatTextView nextepisodeText,
            @NonNull ConstraintLayout nextepisodeTextLayout,
            @NonNull AppCompatTextView nextepisodeTitle, @NonNull ImageView pauseMediaIcon,
            @NonNull AppCompatTextView playMediadescription,
            @NonNull AppCompatTextView playMediatitle,
            @NonNull AppCompatTextView playmediaExitText, @NonNull SeekBar progressbar,
            @NonNull ImageView prvEpisodeIcon, @NonNull ConstraintLayout remoteView,
            @NonNull ConstraintLayout remoteViewMediaTitle, @NonNull ImageView repeatMedia,
            @NonNull SeekBar seekbar, @NonNull ImageView shuffleMedia) {
        // All fields are final and set once here, so a binding keeps pointing at the same views
        // for its whole life; if views are later removed or replaced in the tree, these references
        // go stale rather than update.
        this.rootView = rootView;
        this.adMessage = adMessage;
        this.bottomSheet = bottomSheet;
        this.icAndroidNxt = icAndroidNxt;
        this.icAndroidPrv = icAndroidPrv;
        this.increaseMediaVoulmeicon = increaseMediaVoulmeicon;
        this.krisworldmediaCollapseView = krisworldmediaCollapseView;
        this.krisworldmediaDetailGradientBottom = krisworldmediaDetailGradientBottom;
        this.krisworldmediaDetailGradientTop = krisworldmediaDetailGradientTop;
        this.krisworldmediaDetailView = krisworldmediaDetailView;
        this.krisworldmediaNestedScrollviewBottomsheet = krisworldmediaNestedScrollviewBottomsheet;
        this.krisworldmediaPlayingmediaImage = krisworldmediaPlayingmediaImage;
        this.krisworldmediaProgresstimeContainer = krisworldmediaProgresstimeContainer;
        this.krisworldmediaStarttime = krisworldmediaStarttime;
        this.krisworldmediaTotaltime = krisworldmediaTotaltime;
        this.krisworldmediaVolumeMenu = krisworldmediaVolumeMenu;
        this.muteMediaIcon = muteMediaIcon;
        this.nextEpisodeIcon = nextEpisodeIcon;
        this.nextepisodeText = nextepisodeText;
        this.nextepisodeTextLayout = nextepisodeTextLayout;
        this.nextepisodeTitle = nextepisodeTitle;
        this.pauseMediaIcon = pauseMediaIcon;
        this.playMediadescription = playMediadescription;
        this.playMediatitle = playMediatitle;
        this.playmediaExitText = playmediaExitText;
        // Assigned from the progressbar lookup, kept apart from seekbar at the end of this list;
        // swapping these two lines would still compile because both are SeekBar.
        this.progressbar = progressbar;
        this.prvEpisodeIcon = prvEpisodeIcon;
        this.remoteView = remoteView;
        this.remoteViewMediaTitle = remoteViewMediaTitle;
        this.repeatMedia = repeatMedia;
        this.seekbar = seekbar;
        // Last assignment; a new field added to the class needs a matching lookup in bind, a
        // constructor parameter and a line here, or the class will not compile since final fields
        // must be assigned.
        this.shuffleMedia = shuffleMedia;
    }
}
