/*
 * Shows media lists as swipeable tabs in a ViewPager linked to a TabLayout: an optional spotlight
 * page, then movies, TV, music and playlist pages. The toolbar and tab colours come from the
 * current theme. onCreateView runs its steps in a fixed order. setUpUiFromTheme stores the theme
 * handler that setUpViewPager then reads, and setUpListener subscribes so that every later theme
 * change re-applies the colours. setUpViewPager also writes the static tab position fields that
 * navigateToTabFromPlaylist reads, and disposableManager holds the theme subscription until the
 * view is destroyed.
 */
package com.quavalor.krisworld.common.baseui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.Objects;

import javax.inject.Inject;

@ActivityScoped
public class MediaTabsFragment extends KrisWorldBaseFragment {

    /**
     * Injected fields are package-private because the members injector and the factory in this
     * package assign them directly.
     */
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @Inject
    DisposableManager disposableManager;
    /**
     * These page fragments are held for the whole life of this fragment, and setUpViewPager adds
     * these same instances to a new adapter each time the view is created.
     */
    @Inject
    KrisWorldMovieListFragment krisWorldMovieListFragment;
    @Inject
    KrisWorldTvListFragment krisWorldTvListFragment;
    @Inject
    KrisWorldMusicListFragment musicListFragment;
    @Inject
    KrisWorldPlayListFragment krisWorldPlayListFragment;
    @Inject
    KrisWorldSpotlightFragment krisWorldSpotlightFragment;
    @Inject
    KrisWorldFeatureFlag krisWorldFeatureFlag;

    /**
     * View fields are used only after super.onCreateView has returned: in the setup steps of
     * onCreateView, the tab listeners and the offline screen methods.
     */
    @BindView(R.id.tabs)
    TabLayout contentTabs;
    @BindView(R.id.contentsViewPager)
    ViewPager contentsViewPager;
    @BindView(R.id.offline_screen_container)
    RelativeLayout offlineScreenContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    AppCompatTextView title;

    /**
     * Tab indexes are static, so all instances share them and the last setUpViewPager call decides
     * their values. The initial values match the layout without a spotlight tab.
     */
    private static int MOVIE_TAB_POSITION = 0;
    private static int TV_TAB_POSITION = 1;
    private static int MUSIC_TAB_POSITION = 2;
    private static int PLAYLIST_TAB_POSITION = 3;
    private static int SPOTLIGHT_TAB_POSITION = 4;

    public static String TAG = "MediaTabsFragment";

    /**
     * Host activity, read once in onCreate and used as the Context for tab colours and tab text
     * appearances.
     */
    private Context context;

    /**
     * Theme handler last read in setUpUiFromTheme; it is null until that runs, so setUpViewPager
     * and the tab listeners depend on that call coming first.
     */
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    /**
     * Ignores the emitted handler and calls setUpUiFromTheme, which reads the current handler from
     * the manager again.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = krisWorldThemeHandlerInterface -> setUpUiFromTheme();

    @Inject
    public MediaTabsFragment() {
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        return (super.onGetLayoutInflater(savedInstanceState));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_krisworldmedia_tabs;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.krisworld;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a restored fragment carries the "restore" bundle written in onSaveInstanceState.
        // The framework rebuilds such a fragment with the empty constructor, so its injected
        // fields would be null without this call. A fresh instance from the factory is already
        // injected and skips it.
        if (savedInstanceState != null &&
                savedInstanceState.getBundle("restore") != null) {
            AndroidSupportInjection.inject(this);
        }
        context = new WeakReference<>(getActivity()).get();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marks the state so that onCreate re-injects after a restore
        Bundle restoreBundle = new Bundle();
        restoreBundle.putBoolean("restoreInstance", true);
        // onCreate checks only that this bundle is present.
        outState.putBundle("restore", restoreBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The order matters here: setUpUiFromTheme sets krisWorldThemeHandlerInterface, which
        // setUpViewPager and its tab loop dereference.
        setUpUiFromTheme();
        setUpListener();
        setUpViewPager();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // Stored so that the pager setup and the tab listeners style tabs from the same theme
        // handler that coloured the toolbar.
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        // Fragment toolbar
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // From here on the fragment's toolbar is the activity's action bar, and the home-as-up
        // calls at the end of this method rely on that.
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), krisWorldThemeHandlerInterface.getActionBarBgColor()));
        title.setTextColor(ContextCompat.getColor(getActivity(), krisWorldThemeHandlerInterface.getActionBarTextColor()));
        toolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), krisWorldThemeHandlerInterface.getActionBarTextColor()));

        contentTabs.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getActionBarBgColor()));
        contentTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getMediaTabsIndicatorColor()));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // Each view creation adds one subscription, and onDestroyView disposes it, so theme
        // changes stop reaching the views once they are destroyed.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the theme subscription started in setUpListener; the next onCreateView adds a new
        // one.
        disposableManager.dispose();
    }

    /**
     * Builds a new adapter on every call, sets the shared tab indexes, replaces each tab's label
     * with a themed text view and wires selection styling. krisWorldThemeHandlerInterface must
     * already be set.
     */
    public void setUpViewPager() {
        // Uses this fragment's child fragment manager, so the pages follow this fragment's view.
        ContentsPagerAdapter pagerAdapter = new ContentsPagerAdapter(getChildFragmentManager());

        // With spotlight shown, five pages are added: spotlight 0, movies 1, TV 2, music 3,
        // playlist 4. For example, a later navigateToTabFromPlaylist(2) then opens page 2.
        if (krisWorldThemeHandlerInterface.showSpotlightTab()) {
            SPOTLIGHT_TAB_POSITION = 0;
            MOVIE_TAB_POSITION = 1;
            TV_TAB_POSITION = 2;
            MUSIC_TAB_POSITION = 3;
            PLAYLIST_TAB_POSITION = 4;
            pagerAdapter.addFragment(krisWorldSpotlightFragment, getString(R.string.spotlight_tabs));
        } else {
            // Without spotlight, only four pages are added, at indexes 0 to 3, and
            // SPOTLIGHT_TAB_POSITION is parked at 4, past the last page.
            MOVIE_TAB_POSITION = 0;
            TV_TAB_POSITION = 1;
            MUSIC_TAB_POSITION = 2;
            PLAYLIST_TAB_POSITION = 3;
            SPOTLIGHT_TAB_POSITION = 4;
        }
        // The remaining pages are appended in this order, so their adapter indexes match the
        // position fields set above.
        pagerAdapter.addFragment(krisWorldMovieListFragment, getString(R.string.movies_tabs));
        pagerAdapter.addFragment(krisWorldTvListFragment, getString(R.string.tv_tabs));
        pagerAdapter.addFragment(musicListFragment, getString(R.string.music_tabs));
        pagerAdapter.addFragment(krisWorldPlayListFragment, getString(R.string.playlist_tabs));

        contentsViewPager.setAdapter(pagerAdapter);
        contentTabs.setupWithViewPager(contentsViewPager);
        // With the limit at the tab count, every page stays within the retained range of the
        // current one, so the pager keeps all pages while switching.
        contentsViewPager.setOffscreenPageLimit(contentTabs.getTabCount());

        for (int i = 0; i < contentTabs.getTabCount(); i++) {
            TabLayout.Tab tab = contentTabs.getTabAt(i);
            if (tab != null) {
                // requireNonNull throws if the fragment has no activity.
                AppCompatTextView textView = new AppCompatTextView(Objects.requireNonNull(getActivity()));
                // The custom view must be set before the layout params are changed: setting it
                // attaches the text view to the tab, which gives it those params.
                tab.setCustomView(textView);
                textView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.tab_width);
                textView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.tab_height);
                textView.setGravity(Gravity.CENTER);
                textView.setText(tab.getText());
                // The tab's title becomes its tag, and onTabSelected compares that tag to spot the
                // playlist tab.
                tab.setTag(tab.getText());

                // The pager starts on page 0, so only the first tab starts with the selected
                // style; the listener below restyles tabs on later changes.
                if (i == 0) {
                    textView.setTextAppearance(context, krisWorldThemeHandlerInterface.getTabAppearanceSelected());
                } else {
                    textView.setTextAppearance(context, krisWorldThemeHandlerInterface.getTabAppearanceUnselected());
                }
            }
        }
        contentsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(contentTabs));

        contentTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the chosen tab; when a swipe caused the selection, the pager
                // is already on that page.
                contentsViewPager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() != null) {
                    AppCompatTextView textView = (AppCompatTextView) tab.getCustomView();
                    textView.setTextAppearance(context, krisWorldThemeHandlerInterface.getTabAppearanceSelected());
                }
                // Compares the stored title with the playlist title, ignoring case, so playlist
                // bookmarks are synced each time that tab becomes selected.
                if (((String) tab.getTag()).equalsIgnoreCase(getString(R.string.playlist_tabs))) {
                    krisWorldPlayListFragment.syncBookmarks();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Returns the label to the unselected style, so only one tab shows the selected
                // style at a time.
                if (tab.getCustomView() != null) {
                    AppCompatTextView textView = (AppCompatTextView) tab.getCustomView();
                    textView.setTextAppearance(context, krisWorldThemeHandlerInterface.getTabAppearanceUnselected());
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Maps a type code to a tab using the positions set by the last setUpViewPager call. Code 2
     * picks TV and 3 picks music; code 1 or any other value picks movies. For example, type 3 with
     * spotlight shown opens page 3.
     */
    public void navigateToTabFromPlaylist(int type) {
        switch (type) {
            case 1:
            default:
                contentsViewPager.setCurrentItem(MOVIE_TAB_POSITION);
                break;
            case 2:
                contentsViewPager.setCurrentItem(TV_TAB_POSITION);
                break;
            case 3:
                contentsViewPager.setCurrentItem(MUSIC_TAB_POSITION);
                break;
        }
    }

    /**
     * Replaces the pager with the offline container; hideOfflineScreen swaps the two back.
     */
    public void showOfflineScreen() {
        offlineScreenContainer.setVisibility(View.VISIBLE);
        contentsViewPager.setVisibility(View.GONE);
    }

    public void hideOfflineScreen() {
        offlineScreenContainer.setVisibility(View.GONE);
        contentsViewPager.setVisibility(View.VISIBLE);
    }

}
