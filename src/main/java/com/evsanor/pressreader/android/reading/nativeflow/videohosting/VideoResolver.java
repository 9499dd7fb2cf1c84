/*
 * Routes a video URL to the first service in mServices whose test accepts it, and either builds a
 * VideoInfo synchronously or fetches one over the network on the RxJava io scheduler. Both paths
 * throw "Service not matched" when no service accepts the URL.
 */
package com.evsanor.pressreader.android.reading.nativeflow.videohosting;

import com.evsanor.pressreader.android.di.ServiceLocator;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoResolver {

    /**
     * Order matters: Vimeo is tested first because the YouTube service accepts every URL. The list
     * is built when the class loads, so ServiceLocator must already supply a context at that
     * point.
     */
    static private List<VideoService> mServices = new ArrayList<VideoService>(2) {
        {
            add(new VimeoService());
            add(new YoutubeService(ServiceLocator.getInstance().getContext()));
        }
    };

    public static VideoInfo fastResolve(String url) {
        for (VideoService service : mServices) {
            if (service.test(url))
                return service.fastResolve(url);
        }

        throw new RuntimeException("Service not matched");
    }

    /**
     * The lookup and the request run only when subscribed, on an io thread. Any exception thrown
     * there reaches the subscriber as an error.
     */
    public static Single<VideoInfo> resolve(String url) {
        return Single.fromCallable(() -> {
            for (VideoService service : mServices) {
                if (service.test(url))
                    return service.requestInfo(url);
            }

            throw new RuntimeException("Service not matched");
        }).subscribeOn(Schedulers.io());
    }

}
