/*
 * Builds SettingsWorkerFactory with a hand-written WorkerComponent builder whose component maps
 * the key "update_preference_work" to UpdatePrefsWorkManagerFactory.provideInstance. Each test
 * writes preferences to the shared-preferences store and creates the worker through the factory,
 * passing parameters that carry a key under "settings_worker". It then runs the worker's RxWorker
 * work to completion and compares the Result. The parameters use an executor that runs each task
 * at once on the calling thread.
 */
package com.quavalor.moremenu.settings.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.airport.AirportObjectGraph;
import com.quavalor.mslsettingspreference.MslSettingsPreferencesObjectGraph;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.support.preferences.UserPreferences;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * The settings worker that sends the stored country, airport and locale: SettingsWorkerFactory picks
 * it by the key EnqueueUpdateWorks puts in its input, and it reports success when the API replacement
 * server takes the settings and asks to be retried when the server refuses them. The worker component
 * is built here the way the graph's worker subcomponent builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsWorkersTest {

    /**
     * The store the SettingsPreferenceProvider reads; tests put the settings to send into it.
     */
    private SettingsPreferencesStoreImpl store;
    private SettingsWorkerFactory workers;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Retrofit retrofit = ReplacementApi.retrofit();
        store = new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
                context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
        SettingsPreferenceProvider settings = new SettingsPreferenceProvider(store,
                new AirportObjectGraph(retrofit).airportProvider(),
                new MslSettingsPreferencesObjectGraph(retrofit).settingsPreferencesService());
        // workerParameters keeps the parameters in a field and build copies them into a local for
        // the provider. Each built component therefore hands its worker the parameters set just
        // before build, and a build with none set would hand it null.
        workers = new SettingsWorkerFactory(new WorkerComponent.Builder() {
            private WorkerParameters parameters;

            @Override
            public WorkerComponent.Builder workerParameters(WorkerParameters workerParameters) {
                parameters = workerParameters;
                return this;
            }

            @Override
            public WorkerComponent build() {
                WorkerParameters run = parameters;
                // Only this one key is mapped, so a worker key missing from the map is what the
                // last test expects to throw.
                return () -> Collections.singletonMap("update_preference_work",
                        () -> UpdatePrefsWorkManagerFactory.provideInstance(() -> context, () -> run, () -> settings));
            }
        });
    }

    private static WorkerParameters parameters(String workerKey) {
        // Runs each task on the calling thread, both as the background executor and inside
        // WorkManagerTaskExecutor, so the work finishes within the test's own call.
        Executor now = Runnable::run;
        // Both tests pass the same class name to createWorker, so this input value is the only
        // thing that differs between a worker that is found and one that is not.
        Data input = new Data.Builder().putString("settings_worker", workerKey).build();
        // Each call gets a fresh id, no tags and a run attempt count of 1; the last three
        // arguments are left null.
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, now, new WorkManagerTaskExecutor(now), null, null, null);
    }

    private ListenableWorker.Result sendTheSettings() {
        ListenableWorker worker = workers.createWorker(context, UpdatePrefsWorkManager.class.getName(),
                parameters("update_preference_work"));
        // createWork returns a Single and blockingGet waits for its Result; the cast relies on the
        // created worker being an RxWorker.
        return ((RxWorker) worker).createWork().blockingGet();
    }

    @Test
    public void settingsTheServerTakesAreSentOnce() {
        // Country GB and airport LHR agree, which the server accepts, so the worker reports
        // success.
        store.setPreferenceStore(new UserPreferences("United Kingdom", "GB", "London", "en_UK", "English", "LHR"));

        assertEquals(ListenableWorker.Result.success(), sendTheSettings());
    }

    @Test
    public void settingsTheServerRefusesAreTriedAgainAndAnUnknownWorkerIsNoWork() {
        // London's airport is not in Singapore
        store.setPreferenceStore(new UserPreferences("Singapore", "SG", "London", "en_UK", "English", "LHR"));

        // A retry result, not a failure, which tells WorkManager to schedule the work again.
        assertEquals(ListenableWorker.Result.retry(), sendTheSettings());
        // The worker class name is the same as before, but the key has no entry in the component's
        // map.
        assertThrows(RuntimeException.class, () -> workers.createWorker(context,
                UpdatePrefsWorkManager.class.getName(), parameters("update_everything")));
    }
}
