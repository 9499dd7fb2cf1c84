/*
 * Opens the FAQ screen against the API replacement server and reads the topic titles it lists. It
 * then taps a topic and opens the started intent as the topic screen to read its questions and
 * answers. The injector set before each test fills whichever of the two activity types asks,
 * giving it new presenters and adapters. Lists are read by forcing a layout and collecting the
 * text of the rows that were bound.
 */
package com.quavalor.parallel.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.help.HelpObjectGraph;
import com.quavalor.parallel.help.faq.HelpFaqActivity;
import com.quavalor.parallel.help.faq.HelpFaqActivity_MembersInjector;
import com.quavalor.parallel.help.faq.HelpFaqListAdapter;
import com.quavalor.parallel.help.faq.HelpFaqListViewModelFactory;
import com.quavalor.parallel.help.faq.HelpFaqPresenter;
import com.quavalor.parallel.help.faq.HelpFaqTopicActivity;
import com.quavalor.parallel.help.faq.HelpFaqTopicActivity_MembersInjector;
import com.quavalor.parallel.help.faq.HelpFaqTopicListAdapter;
import com.quavalor.parallel.help.faq.HelpFaqTopicListViewModelFactory;
import com.quavalor.parallel.help.faq.HelpFaqTopicPresenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/**
 * Help: the FAQ screen loads its topics from the API replacement server, a tapped topic opens its
 * questions and answers. Each screen is injected by its own generated MembersInjector with the
 * presenters the app's help modules bind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class HelpScreensTest {
    /**
     * Kept in a field so the FAQ presenter provider can build the help service over it each time
     * it is asked.
     */
    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        retrofit = ReplacementApi.retrofit();
        InjectingTestApplication app = (InjectingTestApplication) RuntimeEnvironment.getApplication();
        app.injector = instance -> {
            // Activities of any other type are left uninjected.
            if (instance instanceof HelpFaqActivity) {
                // The first two providers give null, and each call to the presenter provider
                // builds a new presenter with the help service made over the replacement server.
                HelpFaqActivity_MembersInjector.create(() -> null, () -> null, HelpFaqListAdapter::new,
                        () -> new HelpFaqPresenter(new HelpFaqListViewModelFactory(), new HelpObjectGraph(retrofit).helpService()),
                        AlertDialogFactory::new).injectMembers((HelpFaqActivity) instance);
            } else if (instance instanceof HelpFaqTopicActivity) {
                // The topic presenter is built with its list factory only and no service.
                HelpFaqTopicActivity_MembersInjector.create(() -> null, () -> null, HelpFaqTopicListAdapter::new,
                        () -> new HelpFaqTopicPresenter(new HelpFaqTopicListViewModelFactory())).injectMembers((HelpFaqTopicActivity) instance);
            }
        };
    }

    private static List<String> texts(RecyclerView list, int id) {
        // A measure spec of 0 is UNSPECIFIED mode, so the list sizes itself; the layout then gives
        // it a 1080 by 5000 area, which binds the rows that fit so they can be read as children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            // Rows without a view of that id are skipped, and rows beyond the laid-out area are
            // never children, so they are not collected.
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void faqListsTheTopicsAndATopicShowsItsAnswers() {
        HelpFaqActivity faq = Robolectric.buildActivity(HelpFaqActivity.class).setup().get();
        // Lets the topics loaded from the server reach the list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView topics = faq.findViewById(R.id.help_faq_list);
        assertEquals(List.of("Baggage", "Check-in"), texts(topics, R.id.help_faq_topic));

        // Works only because texts() has already laid the list out, since view holders exist only
        // for laid-out rows; position 1 is the second topic.
        topics.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(faq).getNextStartedActivity();
        assertEquals(HelpFaqTopicActivity.class.getName(), opened.getComponent().getClassName());

        // Built from the intent the FAQ screen started, so the topic screen gets exactly what that
        // screen put into it.
        HelpFaqTopicActivity topic = Robolectric.buildActivity(HelpFaqTopicActivity.class, opened).setup().get();
        RecyclerView answers = topic.findViewById(R.id.help_faq_topic_list);
        assertEquals(List.of("How much baggage can I check in?", "What if my bag is delayed?"), texts(answers, R.id.help_faq_question));
        assertTrue(texts(answers, R.id.help_faq_answer).get(1).startsWith("Report it at the baggage services counter"));
    }
}
