/*
 * Runs a two-panel voice translator: each panel has a language, a microphone button, a text area
 * and a speaker button. The flow starts when the audio permission is granted, which builds the
 * speech recognizer. A microphone tap then records in that panel's language. Partial recognition
 * results are sent to the presenter for translation, and the final result asks for translation
 * plus spoken audio. The presenter answers through the View callbacks (displayTranslated,
 * playSoundResult, enableVoiceButton, displayError). The chosen languages live in static fields,
 * so they are shared by every instance of this screen.
 */
package com.quavalor.translator.assistant.main;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.translator.R;
import com.quavalor.translator.assistant.model.LanguageEntity;
import com.quavalor.translator.assistant.picker.LanguagePickerActivity;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LanguageAssistantActivity extends BaseActivity implements LanguageAssistantContract.View {

    /**
     * AUDIO_PERMISSION is only used as the request code for the record-audio permission.
     */
    private static final int AUDIO_PERMISSION = 200;
    /**
     * TOP_SPEECH_ACTION and BOTTOM_SPEECH_ACTION are passed to the presenter as the action type,
     * and they come back as the picker's request code, so onActivityResult can tell which panel's
     * language to replace.
     */
    private static final int TOP_SPEECH_ACTION = 201;
    private static final int BOTTOM_SPEECH_ACTION = 202;
    private String[] AudioPermission = {Manifest.permission.RECORD_AUDIO};

    @BindView(R.id.language_picker_top) TextView languagePickerTop;
    @BindView(R.id.language_picker_bottom) TextView languagePickerBottom;
    @BindView(R.id.voice_top) ImageView voiceTop;
    @BindView(R.id.voice_bottom) ImageView voiceBottom;
    @BindView(R.id.voice_bg_top) ImageView voiceBgTop;
    @BindView(R.id.voice_bg_bottom) ImageView voiceBgBottom;
    @BindView(R.id.text_translator_top) TextView textTranslatorTop;
    @BindView(R.id.text_translator_bottom) TextView textTranslatorBottom;
    @BindView(R.id.speaker_top) ImageButton speakerTop;
    @BindView(R.id.speaker_bottom) ImageButton speakerBottom;

    @Inject LanguageAssistantContract.Presenter presenter;
    @Inject AlertDialogFactory dialogFactory;
    @Inject NetworkConnectivityUtil networkConnectivityUtil;
    @Inject SettingsPreferenceProvider settingsPreferenceProvider;

    /**
     * The recognizer stays null until the permission result calls initSpeechInput, so
     * startRecordSpeech does nothing before that.
     */
    private SpeechRecognizer speech;
    private Intent intentRecord;
    /**
     * This is the last audio payload given to playSoundResult; both speaker buttons replay this
     * same value.
     */
    private String currentSoundBase64;
    /**
     * This is the locale the stored languages were chosen for; displayDefaultLanguage compares
     * against it to decide whether to reset them.
     */
    private static String currentLocale;
    /**
     * These fields are static, so a user's picks persist across new instances of this screen until
     * the locale changes.
     */
    public static LanguageEntity mTopLanguage;
    public static LanguageEntity mBottomLanguage;
    /**
     * This records which panel spoke last, as set by resetViewWhenSpeech. It decides where the
     * original and the translation are written, the translation direction, and which speaker
     * button is shown.
     */
    private boolean isTop = false;

    /**
     * Both code getters require the languages to have been set by displayDefaultLanguage or the
     * picker; a null entity here would throw.
     */
    private String getTopLanguageCode() {
        return mTopLanguage.getCode();
    }

    private String getBottomLanguageCode() {
        return mBottomLanguage.getCode();
    }

    public static void startInstance(Context context) {
        final Intent intent = new Intent(context, LanguageAssistantActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_translator_assistant;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.translation_assistant_language_assistant;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void navigateUp() {
        onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The Callback hook runs before super in this and every other lifecycle method.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Injection must happen before the presenter is used on the next line.
        AndroidInjection.inject(this);

        presenter.setView(this);
        presenter.initDefaultLanguage( this.getString(R.string.translation_assistant_english),
                this.getString(R.string.translation_assistant_select_language));

        // The speech recognizer and pulse animations are set up only after
        // onRequestPermissionsResult reports a grant.
        ActivityCompat.requestPermissions(this, AudioPermission, AUDIO_PERMISSION);
    }

    @OnClick(R.id.voice_top)
    void voiceTopClick() {
        speechAction(true);
    }

    @OnClick(R.id.voice_bottom)
    void voiceBottomClick() {
        speechAction(false);
    }

    @OnClick(R.id.languagePickerTop)
    void languagePickerTopClick() {
        navigateLanguagePicker(true);
    }

    @OnClick(R.id.languagePickerBottom)
    void languagePickerBottomClick() {
        navigateLanguagePicker(false);
    }

    @OnClick(R.id.speaker_top)
    void speakerTopClick() {
        playSoundResult(currentSoundBase64);
    }

    @OnClick(R.id.speaker_bottom)
    void speakerBottomClick() {
        playSoundResult(currentSoundBase64);
    }

    @Override
    protected void onPause() {
        presenter.onViewPause();
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        try {
            // The recognizer is stopped, cancelled and destroyed in that order. Any exception is
            // logged so that super.onDestroy still runs.
            if (speech != null && isRecognitionAvailable()) {
                speech.stopListening();
                speech.cancel();
                speech.destroy();
            }

            speech = null;
        } catch (Exception ee) {
            Log.e("LanguageAssistant", "Destroy SpeechRecognizer: " + ee.getMessage());
        }

        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        switch (requestCode) {
            case AUDIO_PERMISSION:
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial and closes the screen.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initSpeechAnimation(voiceBgTop);
                    initSpeechAnimation(voiceBgBottom);
                    initSpeechInput();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void displayDefaultLanguage(LanguageEntity topLanguage, LanguageEntity bottomLanguage, String locale) {
        // On first use mTopLanguage is null, so the defaults are taken. A later call with the same
        // locale keeps the user's earlier picks. A call with a new locale replaces both languages
        // and records the locale, which is updated only in the second branch.
        if (mTopLanguage == null || !currentLocale.equals(locale)) {
            mTopLanguage = topLanguage;
        }
        if (mBottomLanguage == null || !currentLocale.equals(locale)) {
            mBottomLanguage = bottomLanguage;
            currentLocale = locale;
        }
        languagePickerTop.setText(mTopLanguage.getName());
        languagePickerBottom.setText(mBottomLanguage.getName());
    }

    private void navigateLanguagePicker(final boolean isTop) {
        // The picker is ignored while recording, because validateField disables both microphones
        // until enableVoiceButton runs.
        if (!voiceBottom.isEnabled() || !voiceTop.isEnabled()) {
            return;
        }

        resetViewWhenSpeech(isTop);

        final int actionType = isTop ? TOP_SPEECH_ACTION : BOTTOM_SPEECH_ACTION;
        // Only the language part of the stored locale is passed, for example "fr_FR" becomes "fr";
        // a value without "_" is used whole.
        String languageCode = settingsPreferenceProvider.getLocale().split("_")[0];

        presenter.navigateLanguagePicker(actionType, languageCode);
    }

    @Override
    public void navigateLanguagePicker(final List<LanguageEntity> languageList, final int requestCode) {
        final Intent languagePickerIntent = new Intent(this, LanguagePickerActivity.class);
        languagePickerIntent.putExtra("ACTIVITY_TITLE", R.string.translation_assistant_language_picker);
        languagePickerIntent.putExtra("SEARCH_HINT", R.string.translation_assistant_search_language);
        // The cast requires the presenter to supply an ArrayList whose elements are Parcelable.
        languagePickerIntent.putParcelableArrayListExtra("DATA_LIST", (ArrayList<? extends Parcelable>) languageList);

        startActivityForResult(languagePickerIntent, requestCode);
    }

    private void speechAction(boolean isTop) {
        // Resetting first sets isTop, which later listener callbacks rely on to route text and
        // pick the translation direction.
        if (isRecognitionAvailable() && validateField()) {
            resetViewWhenSpeech(isTop);
            showVoiceAnimation(isTop);
            startRecordSpeech(isTop);
        }
    }

    private boolean isRecognitionAvailable() {
        return SpeechRecognizer.isRecognitionAvailable(this);
    }

    /**
     * The checks run in order: network, then media volume, then bottom language. The first one
     * that fails shows its dialog and returns false. On success the method also disables both
     * microphones, so it is more than a check.
     */
    private boolean validateField() {
        if (!networkConnectivityUtil.isNetworkAvailable(this)) {
            dialogFactory.getOkDialog(this,
                    R.string.translation_assistant_offline_error_popup_title,
                    R.string.translation_assistant_offline_error_popup_message).show();
            return false;
        } else if (getCurrentVolume() == 0) {
            dialogFactory.getOkDialog(this,
                    R.string.translation_assistant_volume_error_popup_title,
                    R.string.translation_assistant_volume_error_popup_message).show();
            return false;
        } else if (getBottomLanguageCode().equals("SELECT_LANGUAGE_CODE")) {
            dialogFactory.getOkDialog(this,
                    R.string.translation_assistant_select_language_error_popup_title,
                    R.string.translation_assistant_select_language_error_popup_message).show();
            return false;
        }

        // The microphones stay disabled until the listener's onError or the presenter calls
        // enableVoiceButton.
        enableVoiceBottom(false);
        return true;
    }

    private void enableVoiceBottom(boolean enable) {
        voiceTop.setEnabled(enable);
        voiceBottom.setEnabled(enable);
    }

    private void startRecordSpeech(boolean isTop) {
        // If the recognizer or intent is not yet built, the tap does nothing except the UI changes
        // already made by speechAction.
        if (isRecognitionAvailable()
                && intentRecord != null && speech != null) {
            try {
                String languageCode = isTop ? getTopLanguageCode() : getBottomLanguageCode();

                // The shared intent's language extras are overwritten on each recording to match
                // the panel that was tapped.
                intentRecord.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode);
                intentRecord.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, languageCode);
                speech.startListening(intentRecord);
            } catch (SecurityException e) {
                displayError();
            }
        }
    }

    @Override
    public void displayTranslated(String translation) {
        // The translation goes to the panel opposite the speaker: when the bottom panel spoke
        // (isTop false), it appears at the top.
        if (!isTop) {
            textTranslatorTop.setText(translation);
        } else {
            textTranslatorBottom.setText(translation);
        }
    }

    @Override
    public void displayError() {
        hideSpeakerButton();
        setVoiceSpeakerStatus(false);
    }

    /**
     * The recognized text goes to the panel of whoever spoke; getSpeechText calls this for every
     * partial and final result.
     */
    public void displayOriginal(String original) {
        if (isTop) {
            textTranslatorTop.setText(original);
        } else {
            textTranslatorBottom.setText(original);
        }
    }

    private void resetViewWhenSpeech(final boolean isTop) {
        this.isTop = isTop;
        hideSpeakerButton();

        // Both text areas are cleared so a new recording never shows text from the previous
        // exchange.
        textTranslatorTop.setText("");
        textTranslatorBottom.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code updates only its own panel; other request codes are ignored.
        switch (requestCode) {
            case TOP_SPEECH_ACTION:
                mTopLanguage = getResult(resultCode, data, languagePickerTop, mTopLanguage);
                break;
            case BOTTOM_SPEECH_ACTION:
                mBottomLanguage = getResult(resultCode, data, languagePickerBottom, mBottomLanguage);
                break;
        }
    }

    /**
     * When the result is not RESULT_OK, for example on cancel, the passed-in language is returned
     * unchanged. On RESULT_OK, data must carry a "LANGUAGE_RESULT" entity.
     */
    private LanguageEntity getResult(int resultCode, Intent data, TextView textLanguage, LanguageEntity language) {
        if (RESULT_OK == resultCode) {
            language = (LanguageEntity) data.getParcelableExtra("LANGUAGE_RESULT");
            textLanguage.setText(language.getName());
        }
        return language;
    }

    private void initSpeechAnimation(final ImageView background) {
        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(this,
                R.anim.pulse_animation);
        // The pulse runs on both backgrounds at once; whether it is seen depends only on their
        // visibility, toggled by show/hideVoiceAnimation.
        set.setTarget(background);
        set.start();
    }

    private void initSpeechInput() {
        if (isRecognitionAvailable()) {
            // The intent is built once and reused for every recording. It asks for up to three
            // hypotheses and enables partial results, which is what triggers onPartialResults.
            intentRecord = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intentRecord.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
            intentRecord.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
            intentRecord.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
            intentRecord.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);

            speech = SpeechRecognizer.createSpeechRecognizer(this);
            speech.setRecognitionListener(sRecognitionListener);
        }
    }

    /**
     * Partial results trigger translation only, for live text. Final results trigger translation
     * plus audio. Errors re-enable the microphones and show a dialog.
     */
    SRecognitionListener sRecognitionListener = new SRecognitionListener() {
        @Override
        public void onResults(final Bundle results) {
            hideVoiceAnimation();

            final String result = getSpeechText(results);

            // An empty final result makes no presenter call, so the microphones stay disabled.
            if (!result.equals("")) {
                callTranslateAndSpeechService(result);
            }
        }

        @Override
        public void onPartialResults(final Bundle partialResults) {
            final String result = getSpeechText(partialResults);

            // An empty partial result makes no call.
            if (!result.equals("")) {
                callTranslateService(result);
            }
        }

        @Override
        public void onError(final int error) {
            enableVoiceButton();
            hideVoiceAnimation();

            dialogFactory.getOkDialog(LanguageAssistantActivity.this,
                    R.string.translation_assistant_translate_error_popup_title,
                    R.string.translation_assistant_translate_error_popup_message).show();
        }

        @NonNull
        private String getSpeechText(Bundle results) {
            final List<String> originalList = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            String result = "";

            if (originalList != null && !originalList.isEmpty()) {
                result = originalList.get(0);
                displayOriginal(result);
            }

            return result;
        }
    };

    /**
     * The volume check reads the music stream; a value of 0 blocks recording in validateField.
     */
    private int getCurrentVolume(){
        final AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void playSoundResult(String response) {
        currentSoundBase64 = response;
        // The speaker button is shown on the translation side, marked pressed and disabled until
        // playback ends or fails.
        setVoiceSpeakerStatus(true);
        byte[] soundByte = Base64.decode(response, Base64.DEFAULT);

        try {
            final MediaPlayer mediaPlayer = new MediaPlayer();
            // The decoded audio is written to a temporary mp3 file so the player can read it
            final File tempMp3 = File.createTempFile("sound", ".mp3", getCacheDir());
            tempMp3.deleteOnExit();
            try (FileOutputStream fos = new FileOutputStream(tempMp3)) {
                fos.write(soundByte);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            mediaPlayer.reset();
            // The player reads the file through its file descriptor, which is only needed until
            // the stream closes after setDataSource.
            try (FileInputStream fis = new FileInputStream(tempMp3)) {
                mediaPlayer.setDataSource(fis.getFD());
                mediaPlayer.prepare();
                mediaPlayer.start();
                // On completion the player is released, the temp file is deleted and the speaker
                // button is re-enabled.
                mediaPlayer.setOnCompletionListener(mp -> {
                    setVoiceSpeakerStatus(false);
                    mp.stop();
                    mp.release();
                    tempMp3.delete();
                });
            } catch (IOException ex) {
                ex.printStackTrace();
                mediaPlayer.release();
                tempMp3.delete();
                setVoiceSpeakerStatus(false);
            }

        } catch (IOException ex) {
            ex.printStackTrace();
            setVoiceSpeakerStatus(false);
        }
    }

    private void callTranslateService(final String original) {
        // The direction follows the speaker: top spoke means top language to bottom language,
        // otherwise the reverse.
        if (isTop) {
            presenter.translate(original, getTopLanguageCode(), getBottomLanguageCode());
        } else {
            presenter.translate(original, getBottomLanguageCode(), getTopLanguageCode());
        }
    }

    private void callTranslateAndSpeechService(final String original) {
        if (isTop) {
            presenter.translateAndSpeech(original, getTopLanguageCode(), getBottomLanguageCode());
        } else {
            presenter.translateAndSpeech(original, getBottomLanguageCode(), getTopLanguageCode());
        }
    }

    private void hideVoiceAnimation() {
        // Both backgrounds are hidden, whichever one was shown.
        voiceBgTop.setVisibility(View.INVISIBLE);
        voiceBgBottom.setVisibility(View.INVISIBLE);
    }

    @Override
    public void enableVoiceButton() {
        enableVoiceBottom(true);
    }

    private void showVoiceAnimation(final boolean isTop) {
        if (isTop) {
            voiceBgTop.setVisibility(View.VISIBLE);
        } else {
            voiceBgBottom.setVisibility(View.VISIBLE);
        }
    }

    private void hideSpeakerButton() {
        speakerTop.setVisibility(View.GONE);
        speakerBottom.setVisibility(View.GONE);
    }

    /**
     * With true, only the speaker on the translation side is shown. For example, when isTop is
     * true the bottom speaker is visible and the top one is gone, both with pressed images and
     * disabled. With false, images and enabled state are restored but visibility is left
     * unchanged.
     */
    private void setVoiceSpeakerStatus(final boolean status) {
        if (status) {
            speakerBottom.setVisibility(!isTop ? View.GONE : View.VISIBLE);
            speakerBottom.setImageResource(R.drawable.blue_speaker_pressed);
            speakerBottom.setEnabled(false);

            speakerTop.setVisibility(!isTop ? View.VISIBLE : View.GONE);
            speakerTop.setImageResource(R.drawable.white_speaker_pressed);
            speakerTop.setEnabled(false);
        } else {
            speakerTop.setImageResource(R.drawable.white_speaker);
            speakerTop.setEnabled(true);

            speakerBottom.setImageResource(R.drawable.blue_speaker);
            speakerBottom.setEnabled(true);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
