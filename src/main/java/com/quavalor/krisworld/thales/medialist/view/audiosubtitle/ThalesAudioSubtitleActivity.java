/*
 * Shows a screen where the user picks one audio track and one subtitle from comma-separated lists
 * passed in the launching intent, then returns both picks as an activity result. setUpUi splits
 * each list, wraps every raw entry in a one-entry map keyed by its display label, and adds one
 * radio button per label; a "No Subtitle" entry is always put first in the subtitle list. The
 * checked-change listeners map the checked button's text back to its raw entry and store it in
 * selectedAudioTrack or selectedSubtitle. The play button sends both stored values back with
 * RESULT_OK and closes the screen.
 */
package com.quavalor.krisworld.thales.medialist.view.audiosubtitle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.medialist.ThalesBaseActivity;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThalesAudioSubtitleActivity extends ThalesBaseActivity {

    @BindView(R.id.thales_audio_radiogroup) RadioGroup audioRadioGroup;
    @BindView(R.id.thales_subtitle_radiogroup) RadioGroup subtitleRadioGroup;
    @BindView(R.id.thales_audiotrack_subtitle_play_button) Button playButton;
    @BindView(R.id.thales_audioTrackContainer) RelativeLayout audioTrackContainer;
    @BindView(R.id.thales_subtitleContainer) RelativeLayout subtitleContainer;
    /**
     * Raw track string sent back in the result; stays null while no audio button has been checked,
     * for example when the audio container is hidden.
     */
    private String selectedAudioTrack;
    private String selectedSubtitle;
    /**
     * Each element holds exactly one entry, label to raw value, in the order the buttons are
     * added; the listeners search these lists by button text.
     */
    List<HashMap<String, String>> subTitleTrackHashMapObj;
    List<HashMap<String, String>> audioTrackHashMapObj;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_thales_audio_subtitle_selection;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_audiotrack_subtitle;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so only home closes the screen but all items count as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        // Listeners go on before setUpUi so that the automatic check of the first button in each
        // group already fires them and records a default selection.
        setUpListener();
        setUpUi();
    }

    private void setUpUi() {
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        String audioTrackString = getIntent().getStringExtra("audio_track_string");
        String subtitleString = getIntent().getStringExtra("subtitle_string");
        // Only both extras missing closes the screen; two empty strings carry on and show just the
        // "No Subtitle" option with the audio section hidden.
        if (audioTrackString == null && subtitleString == null) {
            finish();
        } else {
            if (audioTrackString != null && !audioTrackString.isEmpty()) {
                String[] audioTracks = audioTrackString.split(",");
                audioTrackHashMapObj = new ArrayList<>();
                languageMapPopulator(audioTrackHashMapObj, audioTracks);
                addAudioTracks();
            } else {
                audioTrackContainer.setVisibility(View.GONE);
            }
            // Created outside the null check because "No Subtitle" is added whether or not any
            // subtitle entries came in.
            subTitleTrackHashMapObj = new ArrayList<>();
            if (subtitleString != null && !subtitleString.isEmpty()) {
                String[] subTitleTracks = subtitleString.split(",");
                languageMapPopulator(subTitleTrackHashMapObj, subTitleTracks);
            }

            // "No Subtitle" is always offered as the first option
            HashMap<String, String> noSubtitles = new HashMap<>();
            noSubtitles.put("No Subtitle", "no_subtitle");
            subTitleTrackHashMapObj.add(0, noSubtitles);
            addSubtitles();
        }
    }

    private void setUpListener() {
        playButton.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("audio_track_selected", selectedAudioTrack);
            intent.putExtra("subtitle_selected", selectedSubtitle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        audioRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {

            // i is the checked button's id; buttons are added without ids and RadioGroup gives
            // each a generated one as it joins, which lets findViewById find it. Matching ignores
            // case, and when several labels match, the last one in the list wins.
            for (HashMap<String, String> track : audioTrackHashMapObj) {
                for (Map.Entry<String, String> entry : track.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase(((RadioButton) audioRadioGroup.findViewById(i)).getText().toString())) {
                        selectedAudioTrack = entry.getValue();

                    }
                }
            }

        });

        subtitleRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            for (HashMap<String, String> track : subTitleTrackHashMapObj) {
                for (Map.Entry<String, String> entry : track.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase(((RadioButton) subtitleRadioGroup.findViewById(i)).getText().toString())) {
                        selectedSubtitle = entry.getValue();
                    }
                }

            }
        });
    }

    private void addAudioTracks() {
        if (audioTrackHashMapObj != null && !audioTrackHashMapObj.isEmpty()) {
            for (HashMap<String, String> track : audioTrackHashMapObj) {
                for (Map.Entry<String, String> entry : track.entrySet()) {
                    addDynamicRadioButtons(audioRadioGroup, entry.getKey());
                }
            }
        } else {
            audioTrackContainer.setVisibility(View.GONE);
        }
    }

    private void addSubtitles() {
        if (subTitleTrackHashMapObj != null && !subTitleTrackHashMapObj.isEmpty()) {
            for (HashMap<String, String> track : subTitleTrackHashMapObj) {
                for (Map.Entry<String, String> entry : track.entrySet()) {
                    addDynamicRadioButtons(subtitleRadioGroup, entry.getKey());
                }
            }
        } else {
            subtitleContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one styled option: the radio circle is removed and the selector drawable is shown at
     * the left instead, with 10 dp above and below and 20 dp between icon and text. The first
     * button added to a group is checked, which fires that group's listener.
     */
    private void addDynamicRadioButtons(RadioGroup rg, String text) {
        RadioButton rb = new RadioButton(this);
        Drawable drawable = getResources().getDrawable(R.drawable.radiobutton_selector);
        rb.setButtonDrawable(null);
        rb.setPadding(0, ThalesUtils.convertDpToPixel(10.0F, this), 0, ThalesUtils.convertDpToPixel(10.0F, this));
        rb.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        rb.setCompoundDrawablePadding(ThalesUtils.convertDpToPixel(20.0F, this));
        rb.setText(text);
        rb.setSelected(true);
        rb.setTextColor(getResources().getColor(R.color.colorWhite));
        rg.addView(rb);
        if (rg.getChildCount() == 1) {
            rb.setChecked(true);
        }
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * For tracks {"a","b"}, appends {getLanguage("a") -> "a"} then {getLanguage("b") -> "b"};
     * equal labels still get separate maps and so separate buttons.
     */
    private void languageMapPopulator(List<HashMap<String, String>> trackHashMapObj, String[] tracks) {
        if (tracks != null && trackHashMapObj != null) {
            for (String str : tracks) {
                HashMap<String, String> audioSubTitleObj = new HashMap<>();
                audioSubTitleObj.put(ThalesUtils.getLanguage(str), str);
                trackHashMapObj.add(audioSubTitleObj);
            }
        }
    }
}
