package com.quavalor.captureanddiscover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.captureanddiscover.askforrecommendation.main.AskForRecommendationActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.parallel.faredeals.ExplorerFareDealBottomDialog;
import com.quavalor.parallel.faredeals.FareDealsJobsTest;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Capture and discover as a user reaches it: the fare deals screen's explorer, under the app's
 * SqApplication against the API replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class CaptureAndDiscoverJobsTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** The screen the explorer's choice starts, as the system resolves the app's intent. */
    private static Intent explorerChoice(int choice) throws Exception {
        RecyclerView deals = FareDealsJobsTest.fareDeals();
        AppCompatActivity screen = (AppCompatActivity) deals.getContext();
        screen.findViewById(R.id.search_des_with_ai).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ExplorerFareDealBottomDialog choices = (ExplorerFareDealBottomDialog) screen.getSupportFragmentManager()
                .findFragmentByTag(ExplorerFareDealBottomDialog.class.getSimpleName());
        choices.getDialog().findViewById(choice).performClick();
        Intent next = AppStart.nextScreen();
        return next.setClassName(screen, screen.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }

    @Test
    public void aQuestionToTheRecommendationScreenIsAnsweredWithDestinations() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Intent next = explorerChoice(R.id.ask_for_recommendation);
        assertEquals(AskForRecommendationActivity.class.getName(), next.getComponent().getClassName());
        AskForRecommendationActivity screen = AppStart.open(next, "ask-for-recommendation");
        String welcome = "Sorry, I did not get that. Try asking for a beach, a city break or a museum trip.";
        assertTrue(HomeScreenTest.waitForText(screen, welcome).toString(), HomeScreenTest.texts(screen.getWindow().getDecorView()).contains(welcome));

        EditText question = screen.findViewById(R.id.message_input);
        question.setText("A beach please");
        question.onEditorAction(EditorInfo.IME_ACTION_SEND);

        List<String> shown = HomeScreenTest.waitForText(screen, "Sydney");
        AppStart.save(screen, "ask-for-recommendation-answered");
        assertTrue(shown.toString(), shown.contains("Sun and sea it is. These are our picks:"));
        assertTrue(shown.toString(), shown.contains("Sydney"));
        assertEquals("", question.getText().toString());
    }
}
