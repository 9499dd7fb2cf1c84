/*
 * Shows a photo passed in from the camera or the gallery, sends it as base64 text to the injected
 * presenter, and lays out the results in a sliding-up panel. onCreate reads the external-app flag
 * and calls initialise. When the image-recognition feature flag is on, initialise binds the
 * presenter, prepares the panel, animation and pager, and then decodes the image from the intent;
 * otherwise it redirects to the splash screen. showResults, showError and showUnsafeSearchError
 * hide the analysing views and pick one of three sections: error, paged results, or fare deals
 * alone. The page fragments are held in fields so that collapsing the panel can scroll them back
 * to the top.
 */
package com.quavalor.captureanddiscover.searchbyimage.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.captureanddiscover.searchbyimage.main.adapter.ResultPagerAdapter;
import com.quavalor.captureanddiscover.searchbyimage.main.fragment.ErrorPageFragment;
import com.quavalor.captureanddiscover.searchbyimage.main.fragment.FareDealPageFragment;
import com.quavalor.captureanddiscover.searchbyimage.main.fragment.PlaceOrEventPageFragment;
import com.quavalor.captureanddiscover.searchbyimage.model.MslPlacesResponse;
import com.quavalor.captureanddiscover.searchbyimage.model.PlaceOrEventViewModel;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.quavalor.splashscreen.SplashScreenActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dagger.android.AndroidInjection;

import de.cketti.safecontentresolver.SafeContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchByImageInAppActivity extends BaseActivity implements SearchByImageContract.View {

    /**
     * Set by AndroidInjection.inject in onCreate; it must exist before initialise calls setView
     * and search.
     */
    @Inject
    SearchByImageContract.Presenter presenter;
    @BindView(R.id.image_reconition_view)
    ImageView imageRecognitionView;
    @BindView(R.id.slide_up_panel)
    SlidingUpPanelLayout slideUpPanel;
    @BindView(R.id.fragment_error_view)
    LinearLayout errorView;
    @BindView(R.id.fragment_result_view)
    LinearLayout resultView;
    @BindView(R.id.fragment_fare_deal_only_view)
    LinearLayout fareDealOnlyView;
    @BindView(R.id.result_view_pager)
    ViewPager resultViewPager;
    @BindView(R.id.address_view)
    TextView addressView;
    @BindView(R.id.analysing_text_view)
    TextView analysingTextView;
    @BindView(R.id.analysing_layout)
    LinearLayout analysingLayoutView;
    @BindView(R.id.unsafe_layout)
    LinearLayout unsafeView;
    @BindView(R.id.analysing_animation_view)
    PointView analysingAnimationView;


    /**
     * Created in setupResultPager; the pager's tabs appear in the order showResultPages adds
     * fragments.
     */
    private ResultPagerAdapter resultPagerAdapter;
    /**
     * placesFragment and eventsFragment stay null unless their page was added, which is why
     * pauseFragmentsOnCollapse checks each one for null.
     */
    private PlaceOrEventPageFragment placesFragment;
    private PlaceOrEventPageFragment eventsFragment;
    /**
     * Set only in the fare-deal-only layout; the fare-deal tab in the pager uses a local instance,
     * so that tab is not reset on collapse.
     */
    private FareDealPageFragment fareDealFragment;
    /**
     * Read once in onCreate; it changes back navigation and is passed to every error page.
     */
    private boolean startedFromExternalApp;

    /**
     * The bytes travel inside the intent; loadImageFromIntent uses them only when no URI extra is
     * present.
     */
    public static void startWithImageBytes(Activity activity, byte[] imageByteArray) {
        Intent intent = new Intent(activity, SearchByImageInAppActivity.class);
        intent.putExtra("IMAGE_BYTE_ARRAY_FROM_CAMERA", imageByteArray);

        activity.startActivity(intent);
    }

    public static void startWithImageUri(Activity activity, Uri imageUri) {
        Intent intent = new Intent(activity, SearchByImageInAppActivity.class);
        intent.putExtra("IMAGE_URI_FROM_GALLERY", imageUri);

        activity.startActivity(intent);
    }

    /**
     * Uses the same URI extra as startWithImageUri, plus the flag that makes back open
     * FoundationOverflowActivity instead of popping this screen.
     */
    public static void startFromExternalApp(Activity activity, Uri imageUri) {
        Intent intent = new Intent(activity, SearchByImageInAppActivity.class);
        intent.putExtra("IMAGE_URI_FROM_GALLERY", imageUri);
        intent.putExtra("START_FROM_EXTERNAL_APP", true);

        activity.startActivity(intent);
    }

    /**
     * Up goes through onBackPressed so that the external-app case is handled the same way.
     */
    @Override
    protected void navigateUp() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (startedFromExternalApp) {
            FoundationOverflowActivity.startInstanceFareDealFromExternalApp(this, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate but before initialise, which needs the presenter.
        AndroidInjection.inject(this);

        startedFromExternalApp = getIntent().getBooleanExtra("START_FROM_EXTERNAL_APP", false);
        initialise();
    }

    protected void initialise() {
        // With the flag off, nothing is set up and the activity hands over to splash;
        // applyUiTestMode still runs afterwards.
        if (appFeatureFlag.enableImageRecognition()) {
            // The view is bound before loadImageFromIntent because that step calls
            // presenter.search at once.
            presenter.setView(this);
            setupSlideUpPanel();
            startAnalysingAnimation();
            setupResultPager();
            loadImageFromIntent();
        } else {
            redirectToSplash();
        }
        applyUiTestMode();
    }

    private void applyUiTestMode() {
        //todo: check what this is for?
        if (getIntent().getBooleanExtra("UI_TEST", false)) {
            // With UI_TEST set, the analysing views are hidden and the panel opens to its anchor
            // without waiting for a search result.
            analysingLayoutView.setVisibility(View.GONE);
            analysingAnimationView.setVisibility(View.GONE);
            slideUpPanel.setAnchorPoint(0.7f);
            slideUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        }
    }

    private void redirectToSplash() {
        startActivity(new Intent(this, SplashScreenActivity.class));
        // finish removes this screen, so back from the splash screen does not return here.
        finish();
    }

    private void startAnalysingAnimation() {
        Animation blinkingAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
        // The blink animation is attached to the text; no separate start call is made here.
        analysingTextView.setAnimation(blinkingAnimation);
    }

    private void setupResultPager() {
        resultPagerAdapter = new ResultPagerAdapter(getSupportFragmentManager());
        resultViewPager.setAdapter(resultPagerAdapter);
    }

    private void loadImageFromIntent() {
        Uri imageUri = getIntent().getParcelableExtra("IMAGE_URI_FROM_GALLERY");
        byte[] imageByteArray = getIntent().getByteArrayExtra("IMAGE_BYTE_ARRAY_FROM_CAMERA");

        // If both extras are present, the URI wins. If neither is, no search starts and the
        // analysing views stay on screen.
        if (imageUri != null) {
            recognizeImageUri(imageUri);
        } else if (imageByteArray != null) {
            recognizeImageBytes(imageByteArray);
        }
    }

    private void setupSlideUpPanel() {
        // The anchor is 70% of the panel's travel. The panel starts hidden and is revealed by
        // anchorPanelAtDefaultHeight or by UI test mode.
        slideUpPanel.setAnchorPoint(0.7f);
        slideUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        slideUpPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Lifts the image as the panel rises: at the anchor offset of 0.7 it sits at y =
                // -560 px, and fully expanded (1.0) at -800 px.
                imageRecognitionView.setY(-slideOffset * 800);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                updateDragView(newState);
                pauseFragmentsOnCollapse(previousState, newState);
            }
        });
    }

    /**
     * Below EXPANDED the panel is dragged by bottom_view; once it is expanded, only drag_view
     * drags it.
     */
    private void updateDragView(SlidingUpPanelLayout.PanelState newState) {
        if (newState != SlidingUpPanelLayout.PanelState.EXPANDED) {
            slideUpPanel.setDragView(R.id.bottom_view);
        } else {
            slideUpPanel.setDragView(R.id.drag_view);
        }
    }

    private void pauseFragmentsOnCollapse(SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // Only a move out of EXPANDED counts; any page fragment that exists is scrolled back to
        // its top.
        if (previousState == SlidingUpPanelLayout.PanelState.EXPANDED && newState != SlidingUpPanelLayout.PanelState.EXPANDED) {
            if (placesFragment != null) {
                placesFragment.scrollToTop();
            }
            if (eventsFragment != null) {
                eventsFragment.scrollToTop();
            }
            if (fareDealFragment != null) {
                fareDealFragment.scrollToTop();
            }
        }
    }

    private void recognizeImageBytes(byte[] imageByteArray) {
        // decodeByteArray returns null for bytes it cannot decode; in that case nothing is shown
        // and no search is made.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);

        if (bitmap != null) {
            imageRecognitionView.setImageBitmap(bitmap);
            resizeAnalysingView(bitmap.getWidth(), bitmap.getHeight());

            // Encode image from camera to base64
            String encodedImage = Base64.encodeToString(imageByteArray, Base64.NO_WRAP);

            // The camera bytes are sent unchanged, while the gallery path rescales and re-encodes
            // the image to JPEG first.
            presenter.search(encodedImage);
        }
    }

    /**
     * Width is the screen width minus one margin, and height keeps the image's aspect ratio.
     * Example: a 1080 px screen with a 40 px margin gives width 1040; a 4000x3000 image then gives
     * height round(1040/4000*3000) = 780. The same margin is then applied as margins and as
     * padding on all sides.
     */
    private void resizeAnalysingView(int imageWidth, int imageHeight) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screenWidth = metrics.widthPixels;
        int margin = (int) getResources().getDimension(R.dimen.image_recognition_animation_margin);
        int marginWidth = screenWidth - margin;
        int height = Math.round(((float) marginWidth / imageWidth) * imageHeight);

        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(marginWidth, height);
        // -1 is RelativeLayout.TRUE, which turns the centring rule on.
        param.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        param.setMargins(margin, margin, margin, margin);

        analysingAnimationView.setLayoutParams(param);
        analysingAnimationView.setPadding(margin, margin, margin, margin);
    }

    private void recognizeImageUri(Uri uri) {
        // Returns null on any failure, and in that case the image stays empty and no search runs.
        Bitmap bitmap = decodeUriToBitmap(uri);

        if (bitmap != null) {
            imageRecognitionView.setImageBitmap(bitmap);
            resizeAnalysingView(bitmap.getWidth(), bitmap.getHeight());

            // If compression throws, encodeBitmapToBase64 returns an empty string, and that is
            // what reaches search.
            String encodedImage = encodeBitmapToBase64(bitmap);

            presenter.search(encodedImage);
        }
    }

    private Bitmap decodeUriToBitmap(final Uri uri) {
        try {
            // try-with-resources closes the stream once decoding and scaling are done. If
            // decodeStream returns null, getWidth throws, and the catch below returns null.
            try (InputStream is = SafeContentResolver.newInstance(this).openInputStream(uri)) {
                Bitmap imageBitmap = BitmapFactory.decodeStream(is);

                int width = imageBitmap.getWidth();
                int height = imageBitmap.getHeight();
                // Scale down to at most 1224 px wide, keeping the aspect ratio
                if (width > 1224) {
                    // The multiply comes before the divide to keep integer precision; for example,
                    // 4032x3024 becomes 1224x918. Narrower images keep their size but still pass
                    // through createScaledBitmap.
                    height = height * 1224 / width;
                    width = 1224;
                }
                return Bitmap.createScaledBitmap(imageBitmap, width, height, true);
            }
        } catch (Exception e) {
            Log.e("CADActivity", "convertUriToBitmap: " + e.getMessage());
            return null;
        }
    }

    private String encodeBitmapToBase64(Bitmap bitmap) {
        String encodedImage = "";
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            // JPEG at quality 70; NO_WRAP keeps the base64 string free of line breaks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
            encodedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("CADActivity", "convertBitmapToBase64: " + e.getMessage());
        }
        return encodedImage;
    }

    @Override
    public void showUnsafeSearchError() {
        analysingLayoutView.setVisibility(View.GONE);
        analysingAnimationView.setVisibility(View.GONE);
        unsafeView.setVisibility(View.VISIBLE);
        imageRecognitionView.setVisibility(View.GONE);
        addressView.setText(getString(R.string.fare_deals_capture_discover_results_failed_title));

        String destinationPrompt = getString(R.string.fare_deals_capture_discover_results_inappropriate_message);

        showErrorPage(destinationPrompt, true);
    }

    @Override
    public void showError() {
        analysingLayoutView.setVisibility(View.GONE);
        analysingAnimationView.setVisibility(View.GONE);
        addressView.setText(getString(R.string.fare_deals_capture_discover_results_failed_title));

        String destinationPrompt = getString(R.string.fare_deals_capture_discover_results_inappropriate_message);

        showErrorPage(destinationPrompt, true);
    }

    @Override
    public void showResults(MslPlacesResponse mslPlacesResponse) {
        analysingLayoutView.setVisibility(View.GONE);
        analysingAnimationView.setVisibility(View.GONE);
        // The address is set before the empty check, so the header shows it even when there are no
        // results.
        addressView.setText(mslPlacesResponse.getAddress());

        // When there is no data at all, the error section shows the no-fares prompt with the
        // deals-error panel height.
        if (mslPlacesResponse.isDataEmpty()) {

            String destinationPrompt = getString(R.string.fare_deals_capture_discover_faredeals_no_fares_available);

            showErrorPage(destinationPrompt, false);
        } else {
            // The result section is shown first; addFareDealOnlyPage may switch to the
            // fare-deal-only section right after.
            setSectionVisibility(View.GONE, View.VISIBLE, View.GONE);
            showResultPages(mslPlacesResponse);
        }
    }

    /**
     * Tabs go places, then events, then fare deals. The fare-deal tab is always added, either as
     * real data or as an error page, even when the fare-deal-only section hides the pager.
     */
    private void showResultPages(MslPlacesResponse mslPlacesResponse) {
        String originCity = mslPlacesResponse.getOriginCityName();

        addFareDealOnlyPage(mslPlacesResponse, originCity);
        addPlacesPage(mslPlacesResponse);
        addEventsPage(mslPlacesResponse);
        addFareDealPage(mslPlacesResponse, originCity);
        anchorPanelAtDefaultHeight();
    }

    private void addFareDealPage(MslPlacesResponse mslPlacesResponse, String originCity) {
        if (mslPlacesResponse.doesFareDealHasData()) {
            FareDealPageFragment fareDealPageFragment = FareDealPageFragment.newInstance();
            // Multi-page mode marks this tab instance; the standalone instance in
            // addFareDealOnlyPage leaves it unset.
            fareDealPageFragment.setMultiPage(true);
            setFareDealArguments(originCity, mslPlacesResponse.getFareDealVMs(), fareDealPageFragment);
            resultPagerAdapter.addFragment(fareDealPageFragment, getString(R.string.fare_deals_capture_discover_results_places_faredeals));
        } else {
            ErrorPageFragment errorPageFragment = ErrorPageFragment.newInstance();
            // The page variant marks this as a tab inside the pager, unlike the full error section
            // built in showErrorPage.
            errorPageFragment.setPageVariant(true);

            String destinationPrompt = getString(R.string.fare_deals_capture_discover_faredeals_no_fares_available);

            setErrorArguments(destinationPrompt, startedFromExternalApp, errorPageFragment);
            resultPagerAdapter.addFragment(errorPageFragment, getString(R.string.fare_deals_capture_discover_results_places_faredeals));
        }
    }

    private void addEventsPage(MslPlacesResponse mslPlacesResponse) {
        if (mslPlacesResponse.doesEventHasData()) {
            eventsFragment = PlaceOrEventPageFragment.newInstance();
            // Only the events page turns list mode on; the places page keeps the fragment's
            // default.
            eventsFragment.setListMode(true);
            setPlaceArguments(mslPlacesResponse.getEventVMs(), eventsFragment);
            resultPagerAdapter.addFragment(eventsFragment, getString(R.string.fare_deals_capture_discover_results_places_events));
        }
    }

    private void addPlacesPage(MslPlacesResponse mslPlacesResponse) {
        if (mslPlacesResponse.doesPlaceHasData()) {
            placesFragment = PlaceOrEventPageFragment.newInstance();
            setPlaceArguments(mslPlacesResponse.getPlaceVMs(), placesFragment);
            resultPagerAdapter.addFragment(placesFragment, getString(R.string.fare_deals_capture_discover_results_places_text));
        }
    }

    private void addFareDealOnlyPage(MslPlacesResponse mslPlacesResponse, String originCity) {
        // When there are no places and no events, fare deals fill their own container, and the
        // field keeps the fragment for scroll reset.
        if (mslPlacesResponse.isPlaceAndEventEmpty()) {
            setSectionVisibility(View.GONE, View.GONE, View.VISIBLE);

            fareDealFragment = FareDealPageFragment.newInstance();
            setFareDealArguments(originCity, mslPlacesResponse.getFareDealVMs(), fareDealFragment);
            addFragment(this, R.id.fragment_fare_deal_only_view, fareDealFragment);
        }
    }

    private void showErrorPage(String destinationPrompt, boolean isCityError) {
        // Each call adds a fresh ErrorPageFragment to the error container, then sets the panel
        // height for the kind of error.
        setSectionVisibility(View.VISIBLE, View.GONE, View.GONE);

        ErrorPageFragment errorFragment = ErrorPageFragment.newInstance();
        setErrorArguments(destinationPrompt, startedFromExternalApp, errorFragment);
        addFragment(this, R.id.fragment_error_view, errorFragment);

        // true from showError and showUnsafeSearchError, false from the empty-data branch of
        // showResults.
        if (isCityError) {
            setCityErrorPanelHeight();
        } else {
            setDealsErrorPanelHeight();
        }
    }

    private void anchorPanelAtDefaultHeight() {
        // This is to make sure the pager is at default height when loaded.
        if (slideUpPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.COLLAPSED)
                || slideUpPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.HIDDEN)) {
            // A panel that is already anchored or expanded is left where the user put it.
            slideUpPanel.setPanelHeight((int) getResources().getDimension(R.dimen.image_recognition_slide_up_height_default));
            slideUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        }
    }

    private void setCityErrorPanelHeight() {
        int height = (int) getResources().getDimension(R.dimen.image_recognition_un_detect_city_error_height);
        slideUpPanel.setPanelHeight(height);
    }

    private void setDealsErrorPanelHeight() {
        int height = (int) getResources().getDimension(R.dimen.image_recognition_un_detect_deals_error_height);
        slideUpPanel.setPanelHeight(height);
    }

    /**
     * Each argument is a View visibility constant, in the order error, results, fare-deal-only.
     */
    private void setSectionVisibility(int errorMode, int resultMode, int fareDealMode) {
        errorView.setVisibility(errorMode);
        resultView.setVisibility(resultMode);
        fareDealOnlyView.setVisibility(fareDealMode);
    }

    private void addFragment(AppCompatActivity activity, int containerViewId, BaseFragment fragment) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(containerViewId, fragment);
        // commit schedules the transaction, so the fragment attaches after this method returns.
        transaction.commit();
    }

    private void setErrorArguments(String destinationPrompt, Boolean startedFromExternalApp, ErrorPageFragment errorPageFragment) {
        Bundle bundle = new Bundle();
        bundle.putString("ERROR_DESTINATION", destinationPrompt);
        // The Boolean is unboxed for putBoolean; callers pass the primitive field, so it is never
        // null here.
        bundle.putBoolean("FROM_EXTERNAL_APP", startedFromExternalApp);
        errorPageFragment.setArguments(bundle);
    }

    private void setPlaceArguments(List<PlaceOrEventViewModel> list, PlaceOrEventPageFragment placeOrEventPageFragment) {
        Bundle bundle = new Bundle();
        // The cast requires the list to be an ArrayList of Parcelable items; any other List type
        // throws ClassCastException.
        bundle.putParcelableArrayList("PLACE_OR_EVENT_ITEM", (ArrayList<? extends Parcelable>) list);
        placeOrEventPageFragment.setArguments(bundle);
    }

    private void setFareDealArguments(String origin, List<FareDealsItemViewModel> list, FareDealPageFragment fareDealPageFragment) {
        Bundle bundle = new Bundle();
        bundle.putString("ORIGIN_CITY", origin);
        bundle.putParcelableArrayList("FARE_DEALS", (ArrayList<? extends Parcelable>) list);
        fareDealPageFragment.setArguments(bundle);
    }

    @Override
    protected void onPause() {
        // The presenter is told about the pause before the base class runs its own onPause.
        presenter.onViewPause();
        super.onPause();
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_by_image;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.fare_deals_capture_discover_camera_page_title;
    }
}
