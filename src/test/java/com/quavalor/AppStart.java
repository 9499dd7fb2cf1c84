package com.quavalor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.quavalor.baseui.DoubleClickHelper;
import com.quavalor.baseui.FestivalLoadingLayoutHelper;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.booking.ClickThrottle;
import com.quavalor.msl.ReplacementApi;
import com.squareup.picasso.PicassoProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app as it starts: the API host setting points at the replacement server before SqApplication
 * builds its graph, and each screen the app reaches is started from the intent the app sent and
 * saved as a screenshot in target/screens/.
 */
public final class AppStart {
    private static final File SCREENS = new File("target/screens");
    private static int shot;

    private AppStart() {
    }

    /**
     * What the app needs before SqApplication starts (call it from @BeforeClass): the replacement
     * server running with the API host setting pointing at it, and the device's key store.
     */
    public static void prepare() throws IOException {
        ReplacementApi.startServer();
        AndroidKeyStoreStandIn.install();
    }

    /**
     * The tap throttles keep their state in statics, which the tests of one run share while each
     * test's clock starts over and drops ButterKnife's posted re-enable: the state a new process
     * starts with (no last tap, taps enabled).
     */
    public static void forgetTaps() {
        ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTimeMillis", 0L);
        ReflectionHelpers.setStaticField(DoubleClickHelper.class, "mLastClickTime", 0L);
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Runs the main thread until the app has started another screen (the background calls answer
     * on their own threads and post back), and returns that screen's intent.
     */
    public static Intent nextScreen() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no screen started within 20 s");
    }

    /**
     * Runs the main thread until the condition holds (the background calls answer on their own
     * threads and post back), and fails if it doesn't within 20 s.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("not shown within 20 s");
    }

    /** The screen's bar stands at its top, above the view of the given id. */
    public static void barAbove(Activity screen, int viewId) {
        int[] bar = new int[2];
        int[] below = new int[2];
        screen.findViewById(com.quavalor.R.id.toolbar).getLocationInWindow(bar);
        screen.findViewById(viewId).getLocationInWindow(below);
        if (bar[1] >= below[1]) {
            throw new AssertionError("the bar at " + bar[1] + " stands under " + below[1]);
        }
    }

    /** A tap as a user makes it, two seconds after the last one (see forgetTaps). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        forgetTaps();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the screen the intent names, as the system would, and saves its screenshot. Picasso's
     * provider, which the manifest declares and Robolectric does not start, hands it the app. The
     * native graphics runtime looks up java.nio's buffer classes once, on the thread that first hands
     * it a buffer: that is done here, on the main thread, before the screen's own threads decode images
     * (a first look-up on such a thread once aborted the test process on an Arm host).
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent, String name) throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        forgetTaps();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        save(activity, name);
        return activity;
    }

    /** What the screen shows now, drawn. */
    public static Bitmap drawn(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        return picture;
    }

    /** Saves what the screen shows now as target/screens/NN-name.png. */
    public static void save(Activity activity, String name) throws IOException {
        Bitmap picture = drawn(activity);
        SCREENS.mkdirs();
        File file = new File(SCREENS, String.format("%02d-%s.png", ++shot, name));
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The plain loading spinner, for a screen whose test injects it: no seasonal or new design, nothing to load. */
    public static SqLoadingDialogConfiguration plainSpinner() {
        return new SqLoadingDialogConfiguration() {
            @Override
            public Disposable showLoading(Function1<? super String, Unit> loadingSpinnerData) {
                return Disposables.empty();
            }

            @Override
            public boolean enableBookingLoadingSpinner() {
                return false;
            }

            @Override
            public boolean enableLoadingSpinnerDesign() {
                return false;
            }

            @Override
            public int showSeasonalLoadingDialog() {
                return new FestivalLoadingLayoutHelper().getLayoutId(null);
            }
        };
    }
}
