package com.quavalor.mobilefirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.quavalor.AppStart;
import com.quavalor.mobilefirst.preload.config.PreloadWebConfiguration;
import com.quavalor.mobilefirst.preload.worker.MfWebViewAssetsWorker;
import com.quavalor.mobilefirst.preload.worker.MfWorkRequestBuilderImpl;
import com.quavalor.msl.ReplacementApi;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: the web views' preload worker. The SDK, built by its own graph (MfWebViewInitializer),
 * schedules the asset worker only when the configuration names both the site and its preload page;
 * a periodic configuration repeats in its own period, any other runs once. A run caches the assets
 * that the preload page names.
 */
@RunWith(RobolectricTestRunner.class)
public class PreloadSchedulingTest {

    @Test
    public void preloadSchedulesTheAssetWorkerOnlyWithBothUrls() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String baseUrl = ReplacementApi.retrofit().baseUrl().toString();
        // the app's process name, as a device gives it (the host leaves it unset, and WorkManager
        // runs work only in the app's default process)
        context.getApplicationInfo().processName = context.getPackageName();

        MfWebViewInitializer.INSTANCE.initialize(context, new PreloadWebConfiguration(baseUrl, null, true, 12.0, TimeUnit.HOURS));
        MfWebViewInitializer.INSTANCE.mfWebViewSdk().preload();
        assertNull("no preload page: nothing is scheduled", WorkManagerImpl.getInstance());

        MfWebViewInitializer.INSTANCE.mfWebViewSdk().preload(
                new PreloadWebConfiguration(baseUrl, baseUrl + "preload.html", true, 12.0, TimeUnit.HOURS));
        List<WorkInfo> scheduled = WorkManager.getInstance(context)
                .getWorkInfosByTag(MfWebViewAssetsWorker.class.getName()).get(10, TimeUnit.SECONDS);
        assertEquals(1, scheduled.size());
        String id = scheduled.get(0).getId().toString();
        // Room refuses reads on the main thread
        WorkSpec spec = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(context)
                .getWorkDatabase().workSpecDao().getWorkSpec(id)).get(10, TimeUnit.SECONDS);
        assertTrue(spec.isPeriodic());
        assertEquals(TimeUnit.HOURS.toMillis(12), spec.intervalDuration);
        // its first run reads the preload page and caches the assets the page names
        File asset = new File(context.getCacheDir(), Cache.key(HttpUrl.get(baseUrl + "images/onboarding.png")) + ".1");
        AppStart.idleUntil(asset::isFile);

        PreloadWebConfiguration once = new PreloadWebConfiguration(baseUrl, baseUrl + "preload.html", false, 12.0, TimeUnit.HOURS);
        assertTrue(new MfWorkRequestBuilderImpl().build(once) instanceof OneTimeWorkRequest);
    }
}
