/*
 * Shows radio-button lists of audio tracks and subtitles and returns the user's picks to the
 * caller. onCreate reads each list from a JSON extra of string-to-string maps, turns every map
 * value into a radio button, and puts a no-subtitle choice first in the subtitle list. When Play
 * is tapped, the checked button's text is matched back to its map key, and both keys go back
 * through setResult before the activity finishes.
 */
package com.quavalor.krisworld.common.baseui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.util.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class KrisWorldAudioSubtitleSelectionActivity extends KrisWorldBaseActivity {

    /**
     * Map keys chosen on Play; each stays null until a button's text matches a map value.
     */
    String audioTrackSelected, subTitleSelected;
    List<HashMap<String, String>> audioTrackHashMapObj;
    List<HashMap<String, String>> subTittleTrackHashMapObj;

    @BindView(R.id.krisworld_audio_radiogroup)
    RadioGroup krisWorldAudioRadioGroup;
    @BindView(R.id.krisworld_subtitle_radiogroup)
    RadioGroup krisWorldSubTitleRadioGroup;
    @BindView(R.id.playButton)
    Button playButton;
    @BindView(R.id.subtitleContainer)
    RelativeLayout subtitleContainer;
    @BindView(R.id.audioTrackContainer)
    RelativeLayout audioTrackContainer;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras written by getIntentForAudioSubtitleAndSoundTrackSelection in
        // KrisWorldBaseActivity; either may be absent.
        String audioTrackHashMapData =  getIntent().getStringExtra("AudioTrackHashMap");
        String subTittleTrackHashMapData =  getIntent().getStringExtra("SubTittleTrackHashMap");

        // When the extra is absent, addAudioTracks is not called, so the audio container keeps the
        // visibility the layout gives it.
        if(audioTrackHashMapData!=null){
            Type type = new TypeToken<List<HashMap<String, String>>>() {
            }.getType();
            Gson gson = new Gson();
            audioTrackHashMapObj= gson.fromJson(audioTrackHashMapData,type);
            addAudioTracks();
        }

        HashMap<String, String> noSubtitle = new HashMap<String, String>();
        noSubtitle.put("no_subtitle", "No Subtitle");
        if(subTittleTrackHashMapData!=null){
            Type type=new TypeToken<List<HashMap<String, String>>>(){}.getType();
            Gson gson = new Gson();
            subTittleTrackHashMapObj = gson.fromJson(subTittleTrackHashMapData, type);
            // Inserted at index 0 so it becomes the first radio button and is checked by default;
            // picking it returns the key no_subtitle. Because of this insert the list is never
            // empty, so addSubtitles never hides the container when called from here.
            subTittleTrackHashMapObj.add(0,noSubtitle);
            addSubtitles();
        }

        setUpUi();
        setUpListener();
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();

        playButton.setOnClickListener(v-> {
            Intent result = new Intent();
            // The checked button's label is a map value; for example, with [{en: English}, {fr:
            // French}] and French checked, the loop sets audioTrackSelected to fr.
            if(audioTrackHashMapObj!=null && audioTrackHashMapObj.size() > 0) {
                String audioTrack = ((RadioButton) findViewById(krisWorldAudioRadioGroup.getCheckedRadioButtonId())).getText().toString();

                for (HashMap<String, String> audioTrackHashMap : audioTrackHashMapObj) {
                    for (HashMap.Entry<String, String> trackHashMap : audioTrackHashMap.entrySet()) {
                        // Matching ignores case; break leaves only the inner loop, so the outer
                        // loop keeps scanning and the last map with an equal value wins.
                        if (trackHashMap.getValue() != null && trackHashMap.getValue().equalsIgnoreCase(audioTrack)) {
                            audioTrackSelected = trackHashMap.getKey();
                            break;
                        }
                    }
                }
            }
            else{
                audioTrackSelected = null;
            }

            if(subTittleTrackHashMapObj!=null && subTittleTrackHashMapObj.size() > 0){
                String subTittle = ((RadioButton) findViewById(krisWorldSubTitleRadioGroup.getCheckedRadioButtonId())).getText().toString();

                for(HashMap<String, String> subTittleTrackHashMap : subTittleTrackHashMapObj){
                    for(HashMap.Entry<String, String> trackHashMap : subTittleTrackHashMap.entrySet()){
                        if(trackHashMap.getValue()!=null && trackHashMap.getValue().equalsIgnoreCase(subTittle)){
                            subTitleSelected = trackHashMap.getKey();
                            break;
                        }
                    }
                }
            }
            else{
                subTitleSelected = null;
            }

            // Extra names the calling activity must use when reading the result.
            result.putExtra("audioTrackSelected", audioTrackSelected);
            result.putExtra("subTittleSelected", subTitleSelected);
            setResult(RESULT_OK, result);
            finish();
        });
    }

    private void setUpUi() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audioandsubtitle_contents;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.audio_and_subtitle;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    private void addAudioTracks() {
        // An empty parsed list hides the whole audio section instead of showing an empty group.
        if(audioTrackHashMapObj!=null && audioTrackHashMapObj.size() > 0) {
            for(HashMap<String, String> audioTrack : audioTrackHashMapObj) {
                // Each entry of each map yields one button labelled with its value; keys are never
                // shown.
                for (HashMap.Entry<String, String> trackHashMap : audioTrack.entrySet()) {
                    addDynamicRadioButtons(krisWorldAudioRadioGroup, trackHashMap.getValue());
                }
            }
        }
        else{
            audioTrackContainer.setVisibility(View.GONE);
        }
    }

    private void addSubtitles() {
        if(subTittleTrackHashMapObj!=null && subTittleTrackHashMapObj.size() > 0) {
            for(HashMap<String, String> subTitle : subTittleTrackHashMapObj){
                for (HashMap.Entry<String, String> subTitleMap : subTitle.entrySet()) {
                    addDynamicRadioButtons(krisWorldSubTitleRadioGroup, subTitleMap.getValue());
                }
            } }
        else{
            subtitleContainer.setVisibility(View.GONE);
        }
        }

    /**
     * Builds one styled radio button: the default button graphic is removed and the selector
     * drawable is drawn at the left instead, with 10 dp vertical padding and 20 dp between
     * drawable and text, converted to pixels for this screen.
     */
    private void addDynamicRadioButtons(RadioGroup radioGroup, String btnName) {
        RadioButton rdbtn = new RadioButton(this);
        Drawable drawable = getResources().getDrawable(R.drawable.audioandsubtitle_radiobutton_selector);
        rdbtn.setButtonDrawable(null);
        rdbtn.setPadding(0,Utils.convertDpToPixel(10, this),0,Utils.convertDpToPixel(10, this));
        rdbtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        rdbtn.setCompoundDrawablePadding(Utils.convertDpToPixel(20,this));
        rdbtn.setText(btnName);
        rdbtn.setSelected(true);
        rdbtn.setTextColor(getResources().getColor(R.color.white));

        radioGroup.addView(rdbtn);
        // the first option added is checked by default
        if(radioGroup.getChildCount()==1){
            rdbtn.setChecked(true);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar up arrow closes the screen without setting a result, so the caller
            // receives RESULT_CANCELED; every item returns true and super is not called.
            case android.R.id.home:
                finish(); // close this activity and return to preview activity (if there is any)
                break;
        }
        return true;
    }
}
