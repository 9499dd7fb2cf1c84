package com.quavalor.voc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.quavalor.R;
import com.quavalor.base.webview.voc.VocWebViewActivity;
import com.quavalor.base.webview.voc.VocWebViewActivity_MembersInjector;
import com.quavalor.base.webview.voc.VocWebViewPresenter;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.voc.nativesurvey.VocFeedbackView;
import com.quavalor.voc.nativesurvey.VocRatingView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The survey, which no screen of the app places yet (nor does the graph inject its web view): its
 * page opens in the survey web view, started as the app's web view launcher starts it and injected
 * as its generated MembersInjector injects it, and closes when it has no page to go back to; the
 * star rating takes at least one star, and its submit thanks the user, or asks for more feedback
 * when the survey wants it, and reports the rating.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class VocSurveyTest {

    @Test
    public void theSurveyPageOpensUnderItsTitleAndClosesWithNoPageToGoBackTo() {
        InjectingTestApplication app = (InjectingTestApplication) RuntimeEnvironment.getApplication();
        app.injector = instance -> {
            VocWebViewActivity screen = (VocWebViewActivity) instance;
            BaseActivity_MembersInjector.injectActivityStateHandler(screen, null);
            BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(screen, null);
            VocWebViewActivity_MembersInjector.injectPresenter(screen,
                    new VocWebViewPresenter(new MslApiConfigurationImpl(app.getCacheDir())));
        };
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VocWebViewActivity.Companion.startInstance(caller, "https://survey.airline.example/jfe/form/SV_cib",
                "Q1Answer=4.0&Q8Answer=CIB - Android&UIDAnswer=u-1", "Your feedback");
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(VocWebViewActivity.class.getName(), next.getComponent().getClassName());
        VocWebViewActivity survey = Robolectric.buildActivity(VocWebViewActivity.class, next).setup().get();
        assertEquals("Your feedback", survey.getSupportActionBar().getTitle().toString());
        // the progress line, and the page under it, stand right under the bar: nothing blank between
        View bar = survey.findViewById(R.id.toolbar);
        int[] barAt = new int[2];
        int[] progressAt = new int[2];
        bar.getLocationInWindow(barAt);
        survey.findViewById(R.id.toolbarProgress).getLocationInWindow(progressAt);
        assertEquals(barAt[1] + bar.getHeight(), progressAt[1]);

        survey.onBackPressed();
        assertTrue(survey.isFinishing());
    }

    /** What the rating view reported. */
    private static final class Reported implements VocRatingView.OnRatingViewCallBack, VocFeedbackView.OnFeedbackViewCallBack {
        final List<String> events = new ArrayList<>();

        @Override
        public void onRatingCloseClicked() {
            events.add("closed");
        }

        @Override
        public void onRatingSubmitClicked(float rating) {
            events.add("rated " + rating);
        }

        @Override
        public void onFeedbackCloseClicked() {
            events.add("feedback closed");
        }

        @Override
        public void onVocFeedbackButtonClicked() {
            events.add("feedback asked");
        }
    }

    @Test
    public void aRatingTakesAtLeastOneStarAndItsSubmitThanksTheUserOrAsksForMore() {
        Context app = RuntimeEnvironment.getApplication();
        VocRatingView rating = new VocRatingView(app);
        Reported reported = new Reported();
        rating.setOnRatingViewCallBack(reported);
        assertEquals(View.GONE, rating.findViewById(R.id.submitButtonGroup).getVisibility());

        RatingBar stars = rating.findViewById(R.id.ratingBar);
        stars.setRating(0.5f);
        assertEquals(1.0f, stars.getRating(), 0f);
        assertEquals(View.VISIBLE, rating.findViewById(R.id.submitButtonGroup).getVisibility());
        rating.findViewById(R.id.submitTextview).performClick();
        assertEquals(List.of("rated 1.0"), reported.events);
        assertEquals(View.VISIBLE, rating.findViewById(R.id.vocThanksView).getVisibility());
        assertEquals(View.GONE, rating.findViewById(R.id.vocFeedbackView).getVisibility());
        assertEquals(View.GONE, rating.findViewById(R.id.submitButtonGroup).getVisibility());

        // a survey that wants more asks for it instead, and its button hands on to the survey page
        VocRatingView asking = new VocRatingView(app);
        Reported second = new Reported();
        asking.setOnRatingViewCallBack(second);
        asking.setOnFeedbackViewCallBack(second);
        asking.setShowFeedback(true);
        ((RatingBar) asking.findViewById(R.id.ratingBar)).setRating(4f);
        asking.findViewById(R.id.submitTextview).performClick();
        VocFeedbackView feedback = asking.findViewById(R.id.vocFeedbackView);
        assertEquals(View.VISIBLE, feedback.getVisibility());
        assertEquals(View.GONE, asking.findViewById(R.id.vocThanksView).getVisibility());
        feedback.findViewById(R.id.feedbackTextview).performClick();
        assertEquals(List.of("rated 4.0", "feedback asked"), second.events);
        assertEquals(View.GONE, feedback.getVisibility());
    }
}
