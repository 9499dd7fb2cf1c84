/*
 * Base for the module's activities, adding no-op hooks that subclasses override for listeners,
 * theming and app-bar scroll offsets. On each onStart it shows or hides a seasonal loading
 * background from a feature flag, and it can build the intent that opens the audio and subtitle
 * picker for an item.
 */
package com.quavalor.krisworld.common.baseui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.BuildConfig;
import com.quavalor.krisworld.R;

import java.util.List;
import java.util.Map;

public abstract class KrisWorldBaseActivity extends BaseActivity {

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void setUpListener() {
        //override by child activity
    }
    protected void setUpUiFromTheme() {
        //override by child activity
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the view's visibility is rechecked each time the activity
        // returns to the foreground.
        setUpSeasonalLoadingBackground();
    }

    /**
     * With the shown BuildConfig this gives "Version:  Flavor: amadeusPrd", the empty VERSION_NAME
     * leaving two spaces.
     */
    protected String getBuildInfo() {
        return "Version: " + BuildConfig.VERSION_NAME + " Flavor: " + BuildConfig.FLAVOR;
    }

    private void setUpSeasonalLoadingBackground() {
        View seasonalLoadingBackgroundView = findViewById(R.id.seasonalLoadingBackground);
        // appFeatureFlag comes from BaseActivity; if it was not injected or the layout has no
        // seasonalLoadingBackground view, visibility is left unchanged.
        if (appFeatureFlag == null || seasonalLoadingBackgroundView == null) {
            return;
        }
        if (appFeatureFlag.enableSeasonalLoadingSpinner()) {
            seasonalLoadingBackgroundView.setVisibility(View.VISIBLE);
        } else {
            seasonalLoadingBackgroundView.setVisibility(View.GONE);
        }
    }

    public void setAppBarLayoutAction(AppBarLayout appBarLayout) {
        // Forwards every offset change of the given app bar to the overridable hook below.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, i) -> addOnOffsetChangedListener(appBarLayout1, i));
    }

    protected void addOnOffsetChangedListener(AppBarLayout appBarLayout1, int i) {
        // override by child activity
    }

    protected Intent getIntentForAudioSubtitleAndSoundTrackSelection(Item item){
        List<Map<String,String>> subtitlesIfe =  item.getSubtitlesIfe();
        List<Map<String,String>> audioTracks =  item.getAudioTracksIfe();
        // Returns null unless at least one list has entries; a null list is left out, but an empty
        // list beside a non-empty one is still sent as JSON.
        if((subtitlesIfe!=null && subtitlesIfe.size()>0) || (audioTracks!=null && audioTracks.size()>0)){
            Intent intent =new Intent(this, KrisWorldAudioSubtitleSelectionActivity.class);
            Bundle bundle = new Bundle();
            if(subtitlesIfe!=null){
                String subTittleTrackHashMap = new Gson().toJson(subtitlesIfe);
                bundle.putString("SubTittleTrackHashMap", subTittleTrackHashMap);
            }
            if(audioTracks!=null){
                String audioTrackHashMap = new Gson().toJson(audioTracks);
                bundle.putString("AudioTrackHashMap", audioTrackHashMap);
            }
            intent.putExtras(bundle);
            return intent;
        }else{
            return null;
        }
    }
}
