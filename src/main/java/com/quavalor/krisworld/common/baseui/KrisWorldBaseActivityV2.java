/*
 * Abstract base activity for KrisWorld screens, adding a loading view, a disposable container and
 * some hooks on top of BaseActivityV2. On every onStart it fills the loadingSpinnerContainer view,
 * if present and empty, with either a dynamic spinner or a seasonal loading layout, chosen by the
 * injected loading configuration. The dynamic spinner's subscription goes into
 * compositeDisposable, which onDestroy clears. Subclasses can override the empty app bar, theme
 * and listener hooks. getIntentForAudioSubtitleAndSoundTrackSelection builds the launch intent for
 * the track selection screen from an item's track lists.
 */
package com.quavalor.krisworld.common.baseui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.quavalor.baseui.BaseActivityV2;
import com.quavalor.baseui.loadingspinner.DynamicLoadingSpinnerType;
import com.quavalor.baseui.loadingspinner.DynamicLoadingView;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public abstract class KrisWorldBaseActivityV2<T extends ViewBinding> extends BaseActivityV2<T> {

    /**
     * Shared by the spinner setup and onDestroy; it must be injected before onStart, because
     * setupDynamicLoadingSpinner adds to it.
     */
    @Inject
    CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes the held subscriptions, which stops the dynamic spinner's updates once
        // the activity is gone.
        compositeDisposable.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start. The childCount == 0 checks mean a restarted activity whose
        // container already holds a view adds no second view and no second subscription.
        setUpLoadingSpinner();
    }

    private void setUpLoadingSpinner() {
        // The configuration decides the kind of loading view: true gives the dynamic spinner,
        // false gives the seasonal layout.
        if (sqLoadingDialogConfiguration.enableLoadingSpinnerDesign()) {
            setupDynamicLoadingSpinner();
        } else {
            setUpSeasonalLoadingBackground();
        }
    }

    private void setUpSeasonalLoadingBackground() {
        FrameLayout container = findViewById(R.id.loadingSpinnerContainer);
        if (sqLoadingDialogConfiguration != null && container != null && container.getChildCount() == 0) {
            // The inflated layout has no parent, so the addView call below gives it match-parent
            // size in both directions.
            View loadingView = getLayoutInflater().inflate(sqLoadingDialogConfiguration.showSeasonalLoadingDialog(), null);
            container.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    private void setupDynamicLoadingSpinner() {
        FrameLayout container = findViewById(R.id.loadingSpinnerContainer);
        if (sqLoadingDialogConfiguration != null && container != null && container.getChildCount() == 0) {
            DynamicLoadingView loadingView = new DynamicLoadingView(this);
            container.addView(loadingView);

            // Each value emitted by the configuration updates the same view with that loading type
            // and the DEFAULT spinner type.
            Disposable disposable = sqLoadingDialogConfiguration.showLoading(
                    loadingType -> {
                        loadingView.showDynamicLoading(loadingType, false, DynamicLoadingSpinnerType.DEFAULT);
                        return null;
                    }
            );
            // Tying the subscription to compositeDisposable lets onDestroy end it.
            compositeDisposable.add(disposable);
        }
    }

    public void setAppBarLayoutAction(AppBarLayout appBarLayout) {
        // The cast selects the OnOffsetChangedListener overload; every offset change is forwarded
        // to the overridable method below.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> addOnOffsetChangedListener(appBarLayout1, verticalOffset));
    }

    /**
     * Empty by default; a subclass that calls setAppBarLayoutAction overrides this to react to the
     * offset.
     */
    protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int verticalOffset) {

    }

    protected void setUpUiFromTheme() {}

    protected void setUpListener() {}

    /**
     * Always returns the same fixed text.
     */
    protected String getBuildInfo() {
        return "Flavor: prd";
    }

    @Nullable
    protected Intent getIntentForAudioSubtitleAndSoundTrackSelection(Item item) {
        List<Map<String, String>> subTittleTrackHashMap = item.getSubtitlesIfe();
        List<Map<String, String>> audioTrackHashMap = item.getAudioTracksIfe();

        if ((subTittleTrackHashMap != null && subTittleTrackHashMap.size() > 0) ||
                (audioTrackHashMap != null && audioTrackHashMap.size() > 0)) {
            Intent intent = new Intent(KrisWorldBaseActivityV2.this, KrisWorldAudioSubtitleSelectionActivity.class);

            Bundle bundle = new Bundle();

            if (subTittleTrackHashMap != null) {
                // Both lists travel as Gson JSON strings under fixed keys, so the selection screen
                // must read the same key names.
                bundle.putString("SubTittleTrackHashMap", new Gson().toJson(subTittleTrackHashMap));
            }

            if (audioTrackHashMap != null) {
                bundle.putString("AudioTrackHashMap", new Gson().toJson(audioTrackHashMap));
            }

            intent.putExtras(bundle);

            return intent;
        } else {
            return null;
        }
    }
}
