package com.quavalor.msl;

import android.content.Context;

import com.quavalor.apiserver.ApiServer;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * The API replacement server of stubs/, and the app's Retrofit (NetworkObjectGraph from the app's
 * API configuration) pointed at it by the API host setting. Calls run on the caller's thread.
 */
public final class ReplacementApi {
    private static ApiServer server;

    private ReplacementApi() {
    }

    /** The running server (after the first {@link #retrofit()}), e.g. to read what it sent to a member. */
    public static synchronized ApiServer server() {
        return server;
    }

    /**
     * Starts the server (once) and points the app's API host setting at it, as a build of the stub
     * flavour unless a flavour is set: the production flavour's web addresses are a release build's
     * alone.
     */
    public static synchronized ApiServer startServer() throws IOException {
        if (server == null) {
            server = ApiServer.start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        }
        System.setProperty(MslApiConfigurationImpl.API_HOST_SETTING, server.getBaseUrl());
        if (System.getProperty(MslApiConfigurationImpl.FLAVOUR_SETTING) == null) {
            System.setProperty(MslApiConfigurationImpl.FLAVOUR_SETTING, "stub");
        }
        return server;
    }

    /** Calls answered on the caller's thread. */
    public static final SchedulerConfiguration SAME_THREAD = new SchedulerConfiguration() {
        @Override
        public Scheduler mainScheduler() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler ioScheduler() {
            return Schedulers.trampoline();
        }
    };

    public static synchronized Retrofit retrofit() throws IOException {
        startServer();

        Context context = RuntimeEnvironment.getApplication();
        return new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()), SAME_THREAD,
                new NetworkConnectivityUtil(), context).retrofit();
    }
}
