/*
 * Runs a chat-style screen. Typed or spoken questions go to the presenter, its answers appear as
 * message rows, and a tapped destination city turns into a sliding results panel. onCreate wires
 * the presenter, the hidden panel and the message list, sends an opening question and asks for
 * microphone access. Speech input is built only after that permission is granted, and a denial
 * closes the screen. Each new request first calls clearMessages, which cancels pending presenter
 * work and drops the loading row, so only the latest answer is shown.
 */
package com.quavalor.captureanddiscover.askforrecommendation.main;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.captureanddiscover.askforrecommendation.adapter.message.MessageAdapter;
import com.quavalor.captureanddiscover.askforrecommendation.adapter.message.MessageHorizontalViewHolder;
import com.quavalor.captureanddiscover.askforrecommendation.model.AskForRecommendationResponse;
import com.quavalor.captureanddiscover.askforrecommendation.model.Destination;
import com.quavalor.captureanddiscover.askforrecommendation.model.Message;
import com.quavalor.captureanddiscover.searchbyimage.main.adapter.ResultPagerAdapter;
import com.quavalor.captureanddiscover.searchbyimage.main.fragment.FareDealPageFragment;
import com.quavalor.captureanddiscover.searchbyimage.main.fragment.PlaceOrEventPageFragment;
import com.quavalor.captureanddiscover.searchbyimage.model.MslPlacesResponse;
import com.quavalor.captureanddiscover.searchbyimage.model.PlaceOrEventViewModel;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.quavalor.translator.assistant.main.SRecognitionListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class AskForRecommendationActivity extends BaseActivity implements AskForRecommendationContract.View {

    @BindView(R.id.messages_recyler_view)
    RecyclerView messageRecyclerView;
    @BindView(R.id.slide_up_panel)
    SlidingUpPanelLayout slideUpPanel;
    @BindView(R.id.fragment_result_view)
    LinearLayout resultView;
    @BindView(R.id.fragment_fare_deal_only_view)
    LinearLayout fareDealOnlyView;
    @BindView(R.id.result_view_pager)
    ViewPager resultViewPager;
    @BindView(R.id.address_view)
    TextView addressView;
    @BindView(R.id.message_input)
    EditText messageEditText;
    @BindView(R.id.voiceBg)
    ImageView voiceBg;
    @Inject
    AskForRecommendationContract.Presenter presenter;

    /**
     * The recognition intent and the recognizer below are created only in initSpeechInput after
     * the microphone permission is granted; until then both are null.
     */
    private Intent intentRecord;
    private MessageAdapter messageAdapter;
    /**
     * A fresh adapter is set on each destination tap, so tabs from an earlier city are not kept
     * alongside the new ones.
     */
    private ResultPagerAdapter resultsPagerAdapter;
    /**
     * Set only when the matching response has data, so they may stay null; handlePanelTransition
     * checks for that.
     */
    private PlaceOrEventPageFragment placeFragment, eventFragment;
    private FareDealPageFragment fareDealFragment;

    /**
     * This single permission is requested with code 200, which is why onRequestPermissionsResult
     * reads only the first grant result.
     */
    private String[] AudioPermission = {Manifest.permission.RECORD_AUDIO};
    private SpeechRecognizer speech;

    @Override
    protected void navigateUp() {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because presenter is null until it runs.
        AndroidInjection.inject(this);

        presenter.attachView(this);
        // The panel starts hidden with its anchor set, and setupSlidingPanel opens it only once
        // place results arrive.
        setupSlidingPanelListener();

        setupMessageList();
        // Needs the adapter from setupMessageList, because showLoading adds a row to it.
        sendWelcomeMessage();
        setupMessageInput();

        // Also depends on messageAdapter existing, so it has to follow setupMessageList.
        setMessageClickListener();

        // The answer arrives in onRequestPermissionsResult, which either builds speech input or
        // finishes the activity.
        ActivityCompat.requestPermissions(this, AudioPermission, 200);
    }

    private void setMessageClickListener() {

        messageAdapter.setListener(new MessageHorizontalViewHolder.MessageListener() {
            @Override
            public void onItemClick(Destination destination) {
                // Cancels any pending question so that a late answer cannot land after the city
                // results are requested.
                clearMessages();
                resultsPagerAdapter = new ResultPagerAdapter(getSupportFragmentManager());
                resultViewPager.setAdapter(resultsPagerAdapter);

                showLoading();
                // The reply comes back through showPlaces, which fills the pager adapter set just
                // above.
                presenter.loadRecommendationsForCity(destination.getOriginCityName(), destination.getCityName());

            }

            @Override
            public void onLoadMore() {
                AskForRecommendationActivity.this.finish();
            }
        });

    }

    private void setupMessageInput() {
        // Always returns true, so every editor action is consumed. Only a send action with
        // non-empty text cancels pending work, posts the question and empties the field.
        messageEditText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if(!messageEditText.getText().toString().isEmpty()) {
                    clearMessages();
                    sendQuestion(messageEditText.getText().toString());
                    messageEditText.setText("");
                }
            }
            return true;
        });
    }

    private void sendWelcomeMessage() {
        showLoading();
        // Sends a fixed key string as the first question; its answer is shown through
        // showRecommendation or showNotUnderstood like any other.
        presenter.askQuestion("SIA_Welcome_SpeechTripInspiration");
    }

    private void setupMessageList() {
        messageAdapter = new MessageAdapter();
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        messageRecyclerView.setAdapter(messageAdapter);
    }

    @Override
    public void showRecommendation(AskForRecommendationResponse response) {
        clearMessages();
        addAnswerMessage(response.getIntroduction());
        // The introduction always becomes an answer row; the row of destination cities is added
        // only when the response reports destination data.
        if(response.destinationHasData()) {
            addDestinations(response.getDestinations());
        }

    }

    @Override
    public void showNotUnderstood() {
        clearMessages();
        addAnswerMessage(getString(R.string.chatbot_dont_understand));
    }

    private void showLoading() {
        addMessage(Message.Companion.getLoadingMessage());
    }

    private void addAnswerMessage(String text) {
        addMessage(Message.Companion.getAnswerMessage(text));
    }

    private void addDestinations(List<Destination> destinations) {
        // Shuffles the response's own list in place, so the city order changes between answers and
        // the caller's list is reordered too.
        Collections.shuffle(destinations);
        addMessage(Message.Companion.getAnswerCitiesMessage(destinations));
    }

    private void sendQuestion(String message) {
        // The order matters: question row, then loading row, then the request, so the loading row
        // sits below the question until clearMessages removes it.
        addQuestionMessage(message);
        showLoading();
        presenter.askQuestion(message);
    }

    private void addQuestionMessage(String message) {
        addMessage(Message.Companion.getQuestionMessage(message));
    }

    @Override
    public void showPlaces(MslPlacesResponse mslPlacesResponse) {
        clearMessages();
        hideKeyboard();
        // The result view is shown and the fare-deal-only view hidden first; showFareDealsOnly may
        // swap both when there are no places or events.
        addressView.setText(mslPlacesResponse.getDestinationCity());
        setResultVisibility(View.VISIBLE, View.GONE);
        showPlaceResults(mslPlacesResponse);
    }

    private void showPlaceResults(MslPlacesResponse mslPlacesResponse) {
        // The layout choice is made first. Tabs are then appended as Places, Events, Fare deals,
        // skipping Places or Events when they have no data; for example, events without places
        // give two tabs, Events then Fare deals.
        showFareDealsOnly(mslPlacesResponse, mslPlacesResponse.getOriginCityName());
        addPlacesTab(mslPlacesResponse);
        addEventsTab(mslPlacesResponse);
        addFareDealsTab(mslPlacesResponse, mslPlacesResponse.getOriginCityName());
        setupSlidingPanel();
    }

    private void addFareDealsTab(MslPlacesResponse mslPlacesResponse, String originCity) {
        FareDealPageFragment fareDealPageFragment = FareDealPageFragment.newInstance();
        fareDealPageFragment.setMultiPage(true);
        setFareDealArguments(originCity, mslPlacesResponse.getFareDealVMs(), fareDealPageFragment);
        resultsPagerAdapter.addFragment(fareDealPageFragment, getString(R.string.fare_deals_capture_discover_results_places_faredeals));
        // When places and events are both empty, fareDealFragment keeps the standalone fragment
        // from showFareDealsOnly, so a panel collapse resets that one and not this tab.
        if (!mslPlacesResponse.isPlaceAndEventEmpty()) {
            fareDealFragment = fareDealPageFragment;
        }
    }

    private void addEventsTab(MslPlacesResponse mslPlacesResponse) {
        if (mslPlacesResponse.doesEventHasData()) {
            eventFragment = PlaceOrEventPageFragment.newInstance();
            eventFragment.setListMode(true);
            setPlaceArguments(mslPlacesResponse.getEventVMs(), eventFragment);
            resultsPagerAdapter.addFragment(eventFragment, getString(R.string.fare_deals_capture_discover_results_places_events));
        }
    }

    private void addPlacesTab(MslPlacesResponse mslPlacesResponse) {
        if (mslPlacesResponse.doesPlaceHasData()) {
            placeFragment = PlaceOrEventPageFragment.newInstance();
            setPlaceArguments(mslPlacesResponse.getPlaceVMs(), placeFragment);
            resultsPagerAdapter.addFragment(placeFragment, getString(R.string.fare_deals_capture_discover_results_places_text));
        }
    }

    private void showFareDealsOnly(MslPlacesResponse mslPlacesResponse, String originCity) {
        // With neither places nor events, the pager area is hidden and a single fare-deal fragment
        // replaces the content of the fare-deal-only container.
        if (mslPlacesResponse.isPlaceAndEventEmpty()) {
            setResultVisibility(View.GONE, View.VISIBLE);
            fareDealFragment = FareDealPageFragment.newInstance();
            setFareDealArguments(originCity, mslPlacesResponse.getFareDealVMs(), fareDealFragment);
            replaceFragment(this, fareDealFragment);
        }
    }

    private void setupSlidingPanel() {
        // The anchor 0.7 is a fraction of the panel's slide range, and moving to ANCHORED opens
        // the panel part way to that point.
        slideUpPanel.setAnchorPoint(0.7f);
        slideUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
    }

    private void setResultVisibility(int visibility, int fareDealVisibility) {
        resultView.setVisibility(visibility);
        fareDealOnlyView.setVisibility(fareDealVisibility);
    }

    private void replaceFragment(AppCompatActivity activity, BaseFragment fragment) {
        final FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_fare_deal_only_view, fragment);
        // commit is asynchronous, so the fragment is attached on a later main-thread pass, not
        // before this method returns.
        ft.commit();
    }

    private void setPlaceArguments(List<PlaceOrEventViewModel> landmarks,
                                  PlaceOrEventPageFragment placeFragment) {
        Bundle args = new Bundle();
        // The raw ArrayList cast requires the list to actually be an ArrayList; any other List
        // type throws ClassCastException here.
        args.putParcelableArrayList("PLACE_OR_EVENT_ITEM", (ArrayList) landmarks);
        placeFragment.setArguments(args);
    }

    private void setFareDealArguments(String cityName,
                                      List<FareDealsItemViewModel> fareDealVMs, FareDealPageFragment fareDealsPageFragment) {
        Bundle args = new Bundle();
        args.putString("ORIGIN_CITY", cityName);
        // The same ArrayList precondition as in setPlaceArguments applies to the fare-deal list.
        args.putParcelableArrayList("FARE_DEALS", (ArrayList) fareDealVMs);
        fareDealsPageFragment.setArguments(args);
    }

    private void addMessage(Message message) {
        messageAdapter.addMessage(message);
        // Scrolls to the newest row at index item count minus one; with three rows after the add,
        // it scrolls to index 2.
        messageRecyclerView.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
    }

    private void clearMessages() {
        // presenter.clear cancels every pending request, not only the last one. The loading row is
        // then removed so no spinner remains for a cancelled request.
        presenter.clear();
        messageAdapter.removeLoadingMessage();
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ask_for_recommendation;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.fare_deals_capture_discover_slider_ask_recommendation_text;
    }

    @OnClick(R.id.voice)
    void voiceClick() {
        // Clears old text so that partial speech results start from an empty field.
        messageEditText.setText("");
        startVoiceInput();
    }

    private void startVoiceInput() {
        voiceBg.setVisibility(View.VISIBLE);
        // Relies on initSpeechInput having run. voiceBg stays visible until onResults or onError
        // hides it.
        speech.startListening(intentRecord);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {

        boolean isPermissionGranted = false;
        if (requestCode == 200) {
            // Only the first grant result is read because one permission was requested; an empty
            // array, as when the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true;
            }
            if (isPermissionGranted) {
                playVoicePulse();
                initSpeechInput();
            } else {
                // On denial the screen closes instead of staying open without a recognizer.
                finish();
            }
        }
    }

    private void playVoicePulse() {
        // Loads the pulse animator from resources and runs it on the voice background.
        AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.anim.pulse_animation);
        animatorSet.setTarget(voiceBg);
        animatorSet.start();
    }

    private void initSpeechInput() {
        intentRecord = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intentRecord.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getPackageName());
        intentRecord.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        // Up to three hypotheses are requested but getSpeechText uses only the first; partial
        // results feed onPartialResults.
        intentRecord.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
        intentRecord.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        // The language is fixed to English for both recognition and preference.
        intentRecord.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en");
        intentRecord.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
                "en");

        speech = SpeechRecognizer.createSpeechRecognizer(this);
        // The listener is the field below; it is already set, because field initializers run at
        // construction, before onCreate.
        speech.setRecognitionListener(sRecognitionListener);
    }

    /**
     * Routes recognizer callbacks back to the chat: partial results fill the input field, a final
     * result is sent as a question, and errors only hide the voice background.
     */
    SRecognitionListener sRecognitionListener = new SRecognitionListener() {
        @Override
        public void onResults(Bundle results) {
            voiceBg.setVisibility(View.INVISIBLE);
            String say = getSpeechText(results);
            // An empty string means there was no hypothesis, so nothing is sent. A result such as
            // "beach holidays" is cleared from the field and sent through sendQuestion.
            if (!say.equals("")) {
                messageEditText.setText("");
                clearMessages();
                sendQuestion(say);
            }
        }

        @Override
        public void onPartialResults(Bundle partialResult) {
            String say = getSpeechText(partialResult);
            if (!say.equals("")) {
                messageEditText.setText(say);
            }
        }

        @Override
        public void onError(int error) {
            voiceBg.setVisibility(View.INVISIBLE);
        }
    };


    private String getSpeechText(Bundle results) {
        // Returns the top-ranked hypothesis, or an empty string when the list is missing or empty.
        ArrayList<String> voiceList = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (null != voiceList && !voiceList.isEmpty()) {
            return voiceList.get(0);
        }
        return "";
    }

    @Override
    protected void onDestroy() {
        // The recognizer exists only if permission was granted. Stop, cancel and then destroy
        // release it before the reference is dropped.
        if (null != speech) {
            speech.stopListening();
            speech.cancel();
            speech.destroy();
        }
        speech = null;
        // Cancels pending requests so that no response reaches this view after it is destroyed.
        presenter.clear();
        super.onDestroy();
    }

    private void setupSlidingPanelListener() {
        slideUpPanel.setAnchorPoint(0.7f);
        slideUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        slideUpPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View view, float v) {
            }

            @Override
            public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState currentState) {
                // The drag handle is updated first, then list scrolls are reset when the panel
                // leaves the expanded state.
                updateDragView(currentState);
                handlePanelTransition(previousState, currentState);
            }
        });
    }

    private void updateDragView(SlidingUpPanelLayout.PanelState currentState) {
        // When fully expanded, only drag_view drags the panel; in every other state bottom_view is
        // the handle.
        if (currentState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slideUpPanel.setDragView(R.id.drag_view);
        } else {
            slideUpPanel.setDragView(R.id.bottom_view);
        }
    }

    private void handlePanelTransition(SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState currentState) {
        // Runs only on a move out of EXPANDED, for example EXPANDED to ANCHORED, so each existing
        // result list starts at the top when next expanded; ANCHORED to COLLAPSED does nothing.
        if (previousState == SlidingUpPanelLayout.PanelState.EXPANDED
                && currentState != SlidingUpPanelLayout.PanelState.EXPANDED) {
            if (placeFragment != null) {
                placeFragment.scrollToTop();
            }
            if (eventFragment != null) {
                eventFragment.scrollToTop();
            }
            if (fareDealFragment != null) {
                fareDealFragment.scrollToTop();
            }
        }
    }

    public void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
    }
}
