/*
 * Queues page render requests by page index, at most one per page, in a LinkedHashMap whose
 * iteration order is the take order. requestWindow and ensureLoaded add a page plus optional
 * neighbours and then call reorderAround, which rebuilds the map so pages near the focused one
 * come first. Consumers drain the head with hasEntries, firstPriority and takeFirst.
 */
package com.tornemex.adr.core.pdf;

import android.graphics.Rect;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

final class PageWindow {

    private final int pageCount;
    private LinkedHashMap<Integer, PageRequest> entries;

    PageWindow(int pageCount, boolean autoLoadAll) {
        this.pageCount = pageCount;
        this.entries = new LinkedHashMap<>();

        // If we're auto loading
        // compute all the priorities, from near to far
        if (autoLoadAll) {
            for (int i = 0; i < this.pageCount; i++) {
                // Pages 0 to 5 get NEAR, 6 to 10 MID and 11 onward FAR; they are inserted in
                // ascending order, so page 0 is taken first.
                int priority = i > 10 ? Priority.FAR: i > 5 ? Priority.MID : Priority.NEAR;
                putEntry(i, 1.f, null, priority);
            }
        }
    }

    /**
     * Only an absent page is added, at zoom 1 and without clearing; adding it also reorders the
     * whole queue around that page.
     */
    final void ensureLoaded(int pageIndex) {
        if (!entries.keySet().contains(pageIndex))
            requestPage(pageIndex, 1, 0, false);
    }

    final void requestPage(int pageIndex, float zoom, int preloadRadius, boolean recomputeAround) {
        requestWindow(pageIndex, zoom, null, preloadRadius, recomputeAround);
    }

    /**
     * Without recomputeAround the window is merged in, and a page already queued gets a fresh
     * request in its old slot, since LinkedHashMap.put keeps an existing key's place; putEntry
     * drops indices outside 0..pageCount-1.
     */
    final synchronized void requestWindow(int pageIndex, float zoom, Rect clipRect, int preloadRadius, boolean recomputeAround) {
        int size = entries.size();

        if (recomputeAround)
            entries.clear();

        putEntry(pageIndex, zoom, clipRect, Priority.NEAR);

        // Request the next and previous pages asked to preload
        for (int i = 1; i <= preloadRadius; i++) {
            putEntry(pageIndex + i, zoom, clipRect, Priority.MID);
            putEntry(pageIndex - i, zoom, clipRect, Priority.FAR);
        }


        reorderAround(pageIndex);
    }

    private synchronized void putEntry(int pageIndex, float zoom, Rect clipRect, int priority) {
        if(pageIndex >= 0 && pageIndex < pageCount)
            entries.put(pageIndex, new PageRequest(pageIndex, zoom, clipRect, priority));
    }

    /**
     * The order becomes the page itself, the three after it, the three before it (nearest first),
     * then later pages ascending, then earlier pages ascending: around page 10 that is 10, 11, 12,
     * 13, 9, 8, 7, 14 onward, then 0 to 6. The ranges together cover every index, so entries are
     * only re-prioritised, and requestWindow's priorities are overwritten.
     */
    final synchronized void reorderAround(int pageIndex) {

        LinkedHashMap<Integer, PageRequest> oldEntries = this.entries;

        this.entries = new LinkedHashMap<>();
        moveEntry(pageIndex, oldEntries, PageWindow.Priority.NEAR);

        moveEntry(pageIndex + 1, oldEntries, PageWindow.Priority.NEAR);
        moveEntry(pageIndex + 2, oldEntries, PageWindow.Priority.MID);
        moveEntry(pageIndex + 3, oldEntries, PageWindow.Priority.MID);

        moveEntry(pageIndex - 1, oldEntries, PageWindow.Priority.MID);
        moveEntry(pageIndex - 2, oldEntries, PageWindow.Priority.MID);
        moveEntry(pageIndex - 3, oldEntries, PageWindow.Priority.MID);

        for (int i = pageIndex + 4; i < pageCount; i++)
            moveEntry(i, oldEntries, PageWindow.Priority.FAR);

        for (int i = 0; i < pageIndex - 3; i++)
            moveEntry(i, oldEntries, PageWindow.Priority.FAR);
    }

    private void moveEntry(int pageIndex, LinkedHashMap<Integer, PageRequest> oldEntries, int position) {
        if(oldEntries.containsKey(pageIndex)) {
            oldEntries.get(pageIndex).priority = position;

            entries.put(pageIndex, oldEntries.get(pageIndex));
        }
    }

    final synchronized boolean hasEntries() {
        return entries.size() > 0;
    }

    /**
     * Call hasEntries first: on an empty queue iterator.next throws NoSuchElementException, and
     * firstPriority does the same.
     */
    final synchronized PageRequest takeFirst() {
        Iterator<Map.Entry<Integer, PageRequest>> iterator = entries.entrySet().iterator();

        Map.Entry<Integer, PageRequest> entry = iterator.next();
        return entries.remove(entry.getKey());

    }

    final synchronized int firstPriority() {
        return entries.entrySet().iterator().next().getValue().priority;
    }

    final synchronized void clearEntries() {
        entries.clear();
    }

    static final class Priority {
        public static final int NEAR = 1;
        public static final int MID = 2;
        public static final int FAR = 3;
        private static final int[] PRIORITIES = {NEAR, MID, FAR};

        public static int[] values() {
            // Returns a copy, so callers cannot alter the shared array.
            return PRIORITIES.clone();
        }

        protected Priority() {}
    }

    final class PageRequest {

        final int pageIndex;
        final float scale;
        int priority;
        final Rect clipRect;

        public PageRequest(int pageIndex, float scale, Rect clipRect, int priority) {
            this.pageIndex = pageIndex;
            this.scale = scale;
            this.priority = priority;
            this.clipRect = clipRect;
        }
    }
}
