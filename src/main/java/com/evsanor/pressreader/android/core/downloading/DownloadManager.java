/*
 * Keeps one downloader per library item and starts or stops it on request. Book items are keyed by
 * cid in a HashMap, and all other items by message id in a LongSparseArray. Each map is guarded by
 * its own monitor. start creates a downloader on first sight of an item, or refreshes the existing
 * one via updateItem, then starts it. Every downloader shares one pool of four minimum-priority
 * threads whose waiting work is ordered by a PriorityBlockingQueue.
 */
package com.evsanor.pressreader.android.core.downloading;

import android.util.Log;

import androidx.collection.LongSparseArray;

import com.evsanor.pressreader.android.core.ThreadPool;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItemDownloader;
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem;
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItemDownloader;
import com.evsanor.pressreader.android.core.mylibrary.document.MyLibraryDocumentItem;
import com.evsanor.pressreader.android.core.mylibrary.document.MyLibraryDocumentItemDownloader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("WeakerAccess")
public class DownloadManager {

  private static final String TAG = "DownloadManager";

  /**
   * Passed to the executor as its keep-alive time, in seconds.
   */
  private static final int CHECK_DOWNLOAD_QUEUE_PERIOD = 1;
  /**
   * Core and maximum sizes are equal, so at most four downloads run at once and extra work waits
   * in the unbounded priority queue, ordered by its elements' natural ordering.
   */
  private static final int MAX_ACTIVE_DOWNLOAD_TASKS = 4;
  /**
   * Thread pool used for download tasks
   */
  private final ThreadPool mPool = new ThreadPool("DownloadManager",
      new ThreadPoolExecutor(MAX_ACTIVE_DOWNLOAD_TASKS, MAX_ACTIVE_DOWNLOAD_TASKS,
          CHECK_DOWNLOAD_QUEUE_PERIOD, TimeUnit.SECONDS,
          new PriorityBlockingQueue<>(), new ThreadPool.DefaultThreadFactory("DownloadManager") {
        @Override
        public Thread newThread(Runnable r) {
          Thread thread = super.newThread(r);
          // Minimum priority makes the scheduler favour other threads over download work.
          thread.setPriority(Thread.MIN_PRIORITY);
          return thread;
        }
      }));

  private final Map<String, MyLibraryBookItemDownloader> mBookTasks = new HashMap<>();
  private final LongSparseArray<MyLibraryItemDownloader> mTasks = new LongSparseArray<>();

  /**
   * A no-op when no task exists for the id; the task stays in mTasks, so a later start for the
   * same message id reuses it through updateItem.
   */
  public void stop(long id) {
    synchronized (mTasks) {
      MyLibraryItemDownloader task = mTasks.get(id);
      if (task != null) {
        task.stop();
      }
    }
  }

  public void stop(String cid) {
    synchronized (mBookTasks) {
      MyLibraryBookItemDownloader task = mBookTasks.get(cid);
      if (task != null) {
        task.stop();
      }
    }
  }

  /**
   * A repeated start for a book passes true to updateItem, and for any other item passes false; in
   * every case the task is started again.
   */
  public void start(MyLibraryItem item) {
    MyLibraryItemDownloader task;
    if (item instanceof MyLibraryBookItem) {
      synchronized (mBookTasks) {
        task = mBookTasks.get(item.getCid());
        if (task == null) {
          task = new MyLibraryBookItemDownloader(item, mPool);
          Log.v(TAG, "Create Task for book downloader");
          mBookTasks.put(item.getCid(), (MyLibraryBookItemDownloader) task);
        } else {
          Log.v(TAG, "Update item");
          task.updateItem(item, true);
        }
      }
    } else {
      synchronized (mTasks) {
        task = mTasks.get(item.getMessageId());
        if (task == null) {
          if (item instanceof MyLibraryDocumentItem) {
            task = new MyLibraryDocumentItemDownloader((MyLibraryDocumentItem) item, mPool);
          } else {
            task = new MyLibraryItemDownloader(item, mPool);
          }
          mTasks.put(item.getMessageId(), task);
        } else {
          task.updateItem(item, false);
        }
      }
    }
    // Runs after the synchronized block has been left, so neither map's lock is held while the
    // task starts.
    task.start();
  }
}
