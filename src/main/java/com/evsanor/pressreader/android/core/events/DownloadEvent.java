package com.evsanor.pressreader.android.core.events;

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.rx.RxBus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A part of a library item's issue finished downloading: state is the part's STATE_* bit (-1 when
 * the whole download ended), error what stopped it, if anything.
 */
public class DownloadEvent {
    public final MyLibraryItem item;
    public final int state;
    public final Throwable error;
    /**
     * The part downloaded when it is not one of the item's files (a PDF range), else null.
     */
    public final Object tag;
    public final boolean completed;

    public DownloadEvent(MyLibraryItem item, int state, Throwable error) {
        this.item = item;
        this.state = state;
        this.error = error;
        this.tag = null;
        this.completed = error == null;
    }

    public MyLibraryItem getItem() {
        return item;
    }

    public int getState() {
        return state;
    }

    public Throwable getError() {
        return error;
    }

    /**
     * The download events, on the main thread.
     */
    public static Flowable<DownloadEvent> createDownloadEventObs() {
        return RxBus.getDefault().observerFor(DownloadEvent.class).observeOn(AndroidSchedulers.mainThread());
    }
}
