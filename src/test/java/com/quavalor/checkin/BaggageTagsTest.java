package com.quavalor.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavalor.checkin.generatebaggagetags.pooling.GenerateBaggageTagsPresenter;
import com.quavalor.checkin.generatebaggagetags.pooling.GenerateBaggageTagsView;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.baggage.BaggageObjectGraph;
import com.quavalor.network.configurations.SchedulerConfiguration;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Baggage tags of a checked-in passenger, as the tag screen's presenter asks the API replacement
 * server for them: booking QVB6TG, Ana Lopez checked in on SQ221 in economy (two bags).
 */
@RunWith(RobolectricTestRunner.class)
public class BaggageTagsTest {

    /** What the presenter made the screen do, in order. */
    private static final class TagScreen implements GenerateBaggageTagsView {
        final List<String> calls = new ArrayList<>();
        Throwable mismatch;

        @Override public void showInfoDialog() {
            calls.add("info");
        }

        @Override public void sendCrashlyticsLog(Throwable mismatchException) {
            mismatch = mismatchException;
        }

        @Override public void showGenericErrorPopup() {
            calls.add("error");
        }

        @Override public void showLoadingSpinner() {
            calls.add("spinner");
        }

        @Override public void hideLoadingSpinner() {
            calls.add("no spinner");
        }

        @Override public void resetTags() {
            calls.add("reset");
        }

        @Override public void openResultScreen() {
            calls.add("result: not all added");
        }

        @Override public void openResultScreenForResult() {
            calls.add("result: added");
        }
    }

    private TagScreen screen;
    private GenerateBaggageTagsPresenter presenter;

    @Before
    public void openTheTagScreen() throws Exception {
        SchedulerConfiguration sameThread = ReplacementApi.SAME_THREAD;
        presenter = new GenerateBaggageTagsPresenter(new BaggageObjectGraph(ReplacementApi.retrofit()).baggageService(),
                sameThread, new CompositeDisposable());
        screen = new TagScreen();
        presenter.attachView(screen);
        presenter.onViewCreated();
    }

    @Test
    public void bagsUpToTheAllowanceAreAddedAndMoreAreCutAndLogged() {
        presenter.generateBaggageTags("QVB6TG", "Lopez", "QVB6TG-1-1", "1", 1);
        assertEquals(List.of("spinner", "no spinner", "result: added"), screen.calls);
        assertNull(screen.mismatch);

        // one of the two bags is left: two more are asked for, one is added
        screen.calls.clear();
        presenter.generateBaggageTags("QVB6TG", "Lopez", "QVB6TG-1-1", "1", 2);
        assertEquals(List.of("spinner", "no spinner", "result: not all added"), screen.calls);
        assertTrue(screen.mismatch.getMessage().endsWith("added for 1: 1"));
    }

    @Test
    public void aPassengerNotCheckedInGetsNoTagsAndStartsAgain() {
        // Wei Tan of QVX7KD is not checked in on SQ322
        presenter.generateBaggageTags("QVX7KD", "Tan", "QVX7KD-1-2", "2", 1);
        assertEquals(List.of("spinner", "no spinner", "reset", "error"), screen.calls);
    }
}
