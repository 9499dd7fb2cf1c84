/*
 * Shows five content tabs (spotlight, movies, TV, music, playlist) in a ViewPager bound to a
 * TabLayout, and switches the toolbar and tabs between a dark online styling and a light offline
 * styling. onCreateView sets things up in a fixed order: setUpUi styles the views, setUpListener
 * wires the unpair button and subscribes to preference sync codes, and setUpViewPager registers
 * the injected child fragments in tab order. The isConnectedWifi flag is set by setUpUi and
 * setOfflineUi and read by every tab-text styling path, so updateContentTabTextColor restyles all
 * tabs after the flag changes. The children's loading indicators are driven both by the sync
 * consumer and by setLoadingIndicator, and setLoadingIndicator only hides them when the presenter
 * is not unpairing.
 */
package com.quavalor.krisworld.thales.medialist.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesContentsPagerAdapter;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.Objects;

import javax.inject.Inject;

@ActivityScoped
public class ThalesMediaTabsFragment extends ThalesBaseFragment {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.txt_title)
    TextView title;
    @BindView(R.id.unpair_image_view)
    ImageView unpairImageView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_offline_screen)
    RelativeLayout offlineScreenContainer;

    @Inject
    ThalesSpotlightFragment thalesSpotlightFragment;
    @Inject
    ThalesMovieListFragment thalesMovieListFragment;
    @Inject
    ThalesTvListFragment thalesTvListFragment;
    @Inject
    ThalesMusicListFragment thalesMusicListFragment;
    @Inject
    ThalesPlaylistFragment thalesPlaylistFragment;
    @Inject
    ThalesMediaListContract.Presenter presenter;
    @Inject
    CompositeDisposableManager mDisposable;
    @Inject
    KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;

    private Context context;
    /**
     * These indices must match the order of the addFragment calls in setUpViewPager. If that order
     * changes and these do not, onTabSelected refreshes the wrong list and
     * navigateToTabFromPlaylist opens the wrong tab.
     */
    private final int SPOTLIGHT_TAB_POSITION = 0;
    private final int MOVIE_TAB_POSITION = 1;
    private final int TV_TAB_POSITION = 2;
    private final int MUSIC_TAB_POSITION = 3;
    private final int PLAYLIST_TAB_POSITION = 4;
    /**
     * True selects the dark Selected/Unselected tab styles and false the light ones. It also
     * decides whether selecting the spotlight tab refreshes it. setUpUi resets it to true each
     * time the view is built.
     */
    private boolean isConnectedWifi = true;
    /**
     * Built once in the constructor and reused by each subscription that setUpListener makes. It
     * is set to null in onDestroy.
     */
    private Consumer<Integer> preferenceSyncConsumer;
    /**
     * Kept apart from mDisposable so that a later setUpListener call can dispose the previous
     * subscription before it subscribes again.
     */
    private Disposable preferenceSyncDisposable;

    @Inject
    public ThalesMediaTabsFragment() {
        // Reacts to codes emitted by the preference sync subject
        preferenceSyncConsumer = syncNotification -> {
            // This code only refreshes the spotlight when the pager exists and shows the first
            // tab. Otherwise it falls through to the checks below, none of which match it, so it
            // has no effect.
            if (syncNotification == 128934675) {
                if (viewPager != null && viewPager.getCurrentItem() == 0) {
                    thalesSpotlightFragment.updateSpotlight();
                    return;
                }
            }

            // Code 1 clears the movie indicator, 3 the music one and 2 the TV one, while 5 clears
            // all five children. Any other code is ignored. For example, receiving 2 touches only
            // thalesTvListFragment. These direct calls are not gated on presenter.isUnpairing().
            if (syncNotification == 1) {
                thalesMovieListFragment.setLoadingIndicator(false);
            } else if (syncNotification == 3) {
                thalesMusicListFragment.setLoadingIndicator(false);
            } else if (syncNotification == 2) {
                thalesTvListFragment.setLoadingIndicator(false);
            } else if (syncNotification == 5) {
                thalesMovieListFragment.setLoadingIndicator(false);
                thalesMusicListFragment.setLoadingIndicator(false);
                thalesTvListFragment.setLoadingIndicator(false);
                thalesPlaylistFragment.setLoadingIndicator(false);
                thalesSpotlightFragment.setLoadingIndicator(false);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the hosting activity. showDialog uses it as the dialog context, and setUpViewPager
        // casts it to FragmentActivity.
        context = new WeakReference<>(getActivity()).get();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_media_tabs;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_krisworld;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The setup calls below use the bound view fields, so they run only after the base class
        // has produced the root view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setUpUi();
        setUpListener();
        setUpViewPager();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the presenter, child fragments and mDisposable
        // are set before any later callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @SuppressWarnings("ConstantConditions")
    public void setUpUi() {
        // Any view built here starts in the online styling, even after an earlier setOfflineUi
        // call.
        isConnectedWifi = true;
        offlineScreenContainer.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.thales_medialist_actionbar_bg_dark_theme_color));
        toolbar.setBackgroundColor(getResources().getColor(R.color.thales_medialist_actionbar_bg_dark_theme_color));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        title.setTextAppearance(getContext(), R.style.ToolBarTitle);
        title.setTextColor(getResources().getColor(R.color.colorWhite));
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorWhite));
        // setUpViewPager calls this again once the adapter has created the tabs.
        updateContentTabTextColor();
    }

    private void setUpListener() {
        // The icon only opens a confirmation dialog. Unpairing starts from that dialog's confirm
        // button.
        unpairImageView.setOnClickListener(view -> showDialog());
        // Observed on the main thread because the consumer changes fragment UI. mDisposable holds
        // the subscription until onDestroy, and a recreated view replaces the previous one.
        if (preferenceSyncDisposable != null) {
            preferenceSyncDisposable.dispose();
        }
        preferenceSyncDisposable = krisworldPlaylistAndContinueWatchingManagerInterface.preferenceSyncPublishSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(preferenceSyncConsumer);
        mDisposable.add(preferenceSyncDisposable);
    }

    private void showDialog() {
        // Both buttons are looked up on the dialog's own content view, not on the fragment's view.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.thales_unpair_dialog);
        Button confirmButton = dialog.findViewById(R.id.unpair_confirm_button);
        Button cancelButton = dialog.findViewById(R.id.unpair_cancel_button);
        confirmButton.setOnClickListener(view -> {
            // This shows loading on every tab before the presenter unpairs. While
            // presenter.isUnpairing() is true, setLoadingIndicator(false) does nothing, so the
            // indicators stay up.
            setLoadingIndicator(true);
            presenter.unpair();
            dialog.dismiss();
        });
        cancelButton.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Fans one flag out to all five child fragments. The null checks skip children that have not
     * been injected. Showing is unconditional, but the whole hide branch is skipped while the
     * presenter reports unpairing.
     */
    public void setLoadingIndicator(boolean loading) {
        if (loading) {
            if (null != thalesSpotlightFragment) {
                thalesSpotlightFragment.setLoadingIndicator(true);
            }

            if (null != thalesMovieListFragment) {
                thalesMovieListFragment.setLoadingIndicator(true);
            }
            if (null != thalesTvListFragment) {
                thalesTvListFragment.setLoadingIndicator(true);
            }
            if (null != thalesMusicListFragment) {
                thalesMusicListFragment.setLoadingIndicator(true);
            }
            if (null != thalesPlaylistFragment) {
                thalesPlaylistFragment.setLoadingIndicator(true);
            }
        } else {
            if (!presenter.isUnpairing()) {
                if (null != thalesSpotlightFragment) {
                    thalesSpotlightFragment.setLoadingIndicator(false);
                }

                if (null != thalesMovieListFragment) {
                    thalesMovieListFragment.setLoadingIndicator(false);
                }
                if (null != thalesTvListFragment) {
                    thalesTvListFragment.setLoadingIndicator(false);
                }
                if (null != thalesMusicListFragment) {
                    thalesMusicListFragment.setLoadingIndicator(false);
                }
                if (null != thalesPlaylistFragment) {
                    thalesPlaylistFragment.setLoadingIndicator(false);
                }
            }
        }
    }


    private void setUpViewPager() {
        // The pager uses the activity's fragment manager. The add order below sets tab positions 0
        // to 4, which the *_TAB_POSITION constants rely on.
        ThalesContentsPagerAdapter adapter = new ThalesContentsPagerAdapter(((FragmentActivity) context).
                getSupportFragmentManager());
        adapter.addFragment(thalesSpotlightFragment, getString(R.string.thales_spotlight_tabs));
        adapter.addFragment(thalesMovieListFragment, getString(R.string.thales_movies_tabs));
        adapter.addFragment(thalesTvListFragment, getString(R.string.thales_tv_tabs));
        adapter.addFragment(thalesMusicListFragment, getString(R.string.thales_music_tabs));
        adapter.addFragment(thalesPlaylistFragment, getString(R.string.thales_playlist_tabs));

        viewPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter's pages. The styling and listener
        // code further down needs those tabs to exist.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // The offscreen limit equals the tab count, five here, so every page's fragment stays
        // alive and switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());

        // The listener moves the pager itself, restyles the tab, and on selection may ask the
        // matching child to refresh.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Custom views exist only after updateContentTabTextColor has installed them. The
                // cast relies on that method creating AppCompatTextView instances.
                if (tab.getCustomView() != null) {
                    ((AppCompatTextView) tab.getCustomView()).setTextAppearance(context, isConnectedWifi
                            ? R.style.SelectedTabTextAppearanceDark : R.style.SelectedTabTextAppearanceLight);
                }
                // Refreshes happen only while paired and not unpairing. Spotlight also needs the
                // online flag, and the playlist tab at position 4 triggers nothing. For example,
                // selecting position 2 calls thalesTvListFragment.refreshTrendingFetchData().
                if (presenter.isPaired() && !presenter.isUnpairing()) {
                    if (tab.getPosition() == SPOTLIGHT_TAB_POSITION && isConnectedWifi) {
                        thalesSpotlightFragment.updateSpotlight();
                    } else if (tab.getPosition() == MOVIE_TAB_POSITION) {
                        thalesMovieListFragment.refreshTrendingFetchData();
                    } else if (tab.getPosition() == MUSIC_TAB_POSITION) {
                        thalesMusicListFragment.refreshTrendingFetchData();
                    } else if (tab.getPosition() == TV_TAB_POSITION) {
                        thalesTvListFragment.refreshTrendingFetchData();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    ((AppCompatTextView) tab.getCustomView()).setTextAppearance(context, isConnectedWifi
                            ? R.style.UnselectedTabTextAppearanceDark : R.style.UnselectedTabTextAppearanceLight);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs after setupWithViewPager so that the tabs exist. It gives each tab the
        // AppCompatTextView custom view that the listener above casts to.
        updateContentTabTextColor();
    }

    /**
     * Replaces each tab's view with a new centered AppCompatTextView sized from tab_width and
     * tab_height, copies the tab's text, and picks one of four styles from tab.isSelected() and
     * isConnectedWifi. For example, an offline selected tab gets SelectedTabTextAppearanceLight.
     * Nothing happens if tabLayout is null or has no tabs.
     */
    private void updateContentTabTextColor() {
        if (tabLayout != null) {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    // Each call discards the previous custom view and builds a fresh one, so
                    // styling always follows the current flag.
                    tab.setCustomView(null);
                    AppCompatTextView tabTextView = new AppCompatTextView(Objects.requireNonNull(getActivity()));
                    tab.setCustomView(tabTextView);
                    // These lines must stay after setCustomView, which attaches the view to the
                    // tab and so gives it the layout params edited here.
                    tabTextView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.tab_width);
                    tabTextView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.tab_height);
                    tabTextView.setGravity(Gravity.CENTER);
                    tabTextView.setText(tab.getText());

                    if (tab.isSelected()) {
                        tabTextView.setTextAppearance(context,
                                isConnectedWifi ? R.style.SelectedTabTextAppearanceDark : R.style.SelectedTabTextAppearanceLight);
                    } else {
                        tabTextView.setTextAppearance(context,
                                isConnectedWifi ? R.style.UnselectedTabTextAppearanceDark : R.style.UnselectedTabTextAppearanceLight);
                    }
                }
            }
        }
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * "Movie", "TV" and "Music" open their tabs. Any other string, including a different case such
     * as "movie", falls back to the movie tab. A null argument throws NullPointerException from
     * the String switch.
     */
    public void navigateToTabFromPlaylist(String navigateTo) {
        switch (navigateTo) {
            case "Movie":
                viewPager.setCurrentItem(MOVIE_TAB_POSITION);
                break;
            case "TV":
                viewPager.setCurrentItem(TV_TAB_POSITION);
                break;
            case "Music":
                viewPager.setCurrentItem(MUSIC_TAB_POSITION);
                break;
            default:
                viewPager.setCurrentItem(MOVIE_TAB_POSITION);
        }
    }

    /**
     * Opposite of setUpUi. It clears the flag first so that the final updateContentTabTextColor
     * picks the light styles. It then shows the offline container in place of the pager and
     * recolors the toolbar, title and tab indicator.
     */
    public void setOfflineUi() {
        isConnectedWifi = false;
        offlineScreenContainer.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue);
        title.setTextColor(getResources().getColor(R.color.sia_blue));
        toolbar.setTitleTextColor(getResources().getColor(R.color.sia_blue));
        tabLayout.setBackgroundColor(getResources().getColor(R.color.thales_medialist_actionbar_bg_light_theme_color));
        toolbar.setBackgroundColor(getResources().getColor(R.color.thales_medialist_actionbar_bg_light_theme_color));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.sia_blue));
        updateContentTabTextColor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the consumer and clears mDisposable, which holds the sync subscription added in
        // setUpListener.
        preferenceSyncConsumer = null;
        mDisposable.clear();
    }
}
