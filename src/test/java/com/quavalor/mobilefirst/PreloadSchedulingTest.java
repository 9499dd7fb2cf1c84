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

import com.quavalor.mobilefirst.preload.config.PreloadWebConfiguration;
import com.quavalor.mobilefirst.preload.worker.MfWebViewAssetsWorker;
import com.quavalor.mobilefirst.preload.worker.MfWorkRequestBuilderImpl;
import com.quavalor.msl.ReplacementApi;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: the web views' preload worker. The SDK, built by its own graph (MfWebViewInitializer),
 * schedules the asset worker only when the configuration names both the site and its preload page;
 * a periodic configuration repeats in its own period, any other runs once.
 */
@RunWith(RobolectricTestRunner.class)
public class PreloadSchedulingTest {

    @Test
    public void preloadSchedulesTheAssetWorkerOnlyWithBothUrls() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String baseUrl = ReplacementApi.retrofit().baseUrl().toString();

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

        PreloadWebConfiguration once = new PreloadWebConfiguration(baseUrl, baseUrl + "preload.html", false, 12.0, TimeUnit.HOURS);
        assertTrue(new MfWorkRequestBuilderImpl().build(once) instanceof OneTimeWorkRequest);
    }
}
