/*
 * Fans out item events to listeners, at two levels. A Multiton exists for each item UUID and
 * serves per-item change listeners; a Singleton serves global listeners. Each Multiton callback
 * notifies its strong listeners, then its weak listeners whose referents are still alive. For
 * deletion, download start, ready-to-open and download failure it then forwards a matching global
 * event, carrying its item, to the Singleton. Any Exception thrown by a listener is logged and the
 * loop moves on to the next listener. State is shared through the static Singleton instance and
 * the static UUID-to-Multiton map.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Dispatches item events to registered listeners: a Multiton per item for item changes
 * and a Singleton for global events.
 */
class APXItemListenerManager {
    /**
     * One logger for both dispatchers; every listener failure is logged with
     * APXItemListenerManager.class as its source and the same message.
     */
    static final AcesLog logger = AcesLog.Singleton.get();

    /**
     * Global relay: each callback walks listeners in insertion order and calls the same method on
     * each.
     */
    static final class Singleton extends APXItemListenerManager implements APXGlobalListener {

        /**
         * Created lazily by get() on first use.
         */
        private static Singleton instance = null;
        /**
         * Listeners are notified in the order they sit in this list.
         */
        final List<APXGlobalListener> listeners = new ArrayList<>();

        private Singleton() {
            super();
        }

        /**
         * First call creates the instance; later calls return that same object.
         */
        static Singleton get() {
            if (instance == null) {
                instance = new Singleton();
            }
            return instance;
        }

        /**
         * Reached from Multiton.onItemDownloadStarted after that item's own listeners. The
         * per-listener try/catch keeps one throwing listener from hiding the event from the rest;
         * Errors are not caught.
         */
        @Override
        public final void onItemDownloadStarted(final APXItem item) {
            for (APXGlobalListener listener : listeners) {
                try {
                    listener.onItemDownloadStarted(item);
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }
        }

        /**
         * Reached from Multiton.onItemReadyToOpen, so "download end" is reported once the item is
         * ready to open.
         */
        @Override
        public final void onItemDownloadEnd(final APXItem item) {
            for (APXGlobalListener listener : listeners) {
                try {
                    listener.onItemDownloadEnd(item);
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }
        }

        /**
         * Reached from Multiton.onDownloadDidFailed, which passes the same exception object it
         * received.
         */
        @Override
        public final void onItemDownloadFailed(final APXItem item, final APXException exception) {
            for (APXGlobalListener listener : listeners) {
                try {
                    listener.onItemDownloadFailed(item, exception);
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }
        }

        @Override
        public final void onItemDownloadCanceled(final APXItem item) {
            for (APXGlobalListener listener : listeners) {
                try {
                    listener.onItemDownloadCanceled(item);
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }
        }

        @Override
        public final void onItemExpired(final APXItem item) {
            for (APXGlobalListener listener : listeners) {
                try {
                    listener.onItemExpired(item);
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }
        }

        /**
         * Reached from Multiton.onItemWasDeleted with that manager's item.
         */
        @Override
        public final void onItemDeleted(final APXItem item) {
            for (APXGlobalListener listener : listeners) {
                try {
                    listener.onItemDeleted(item);
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }
        }

        @Override
        public final void onItemAddedToCatalog(final APXItem item) {
            for (APXGlobalListener listener : listeners) {
                try {
                    listener.onItemAddedToCatalog(item);
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }
        }

        @Override
        public final void onItemRemovedFromCatalog(final APXItem item) {
            for (APXGlobalListener listener : listeners) {
                try {
                    listener.onItemRemovedFromCatalog(item);
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }
        }

        /**
         * Takes no item, so it carries no per-item context; listeners are called the same way as
         * in the other callbacks.
         */
        @Override
        public final void onItemListUpdated() {
            for (APXGlobalListener listener : listeners) {
                try {
                    listener.onItemListUpdated();
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }

        }
    }

    /**
     * Per-item dispatcher, one per UUID, holding a strong and a weak listener list.
     */
    static final class Multiton extends APXItemListenerManager implements APXItemChangesListener, ItemListenerManagerLocal {

        /**
         * CopyOnWriteArrayList lets a listener add or remove listeners during a callback; each
         * loop walks a snapshot, so a listener added mid-dispatch first hears the next event.
         */
        final List<APXItemChangesListener> listeners = new CopyOnWriteArrayList<>();
        /**
         * Entries whose referent has been collected stay in the list but are skipped at dispatch.
         */
        final List<WeakReference<APXItemChangesListener>> weakListeners = new CopyOnWriteArrayList<>();
        /**
         * Keyed by getUuid(), so two APXItem objects with the same UUID share one manager and its
         * listeners.
         */
        private static final HashMap<String, Multiton> instances = new HashMap<>();
        /**
         * The item given to the Singleton's global events; it is the object first passed to get()
         * for this UUID.
         */
        private final APXItem item;

        private Multiton(final APXItem item) {
            super();
            this.item = item;
        }

        /**
         * Example: get(a) with UUID "u" creates and stores a manager bound to a; a later get(b)
         * with UUID "u" returns that same manager, still bound to a. A null item throws
         * NullPointerException at getUuid().
         */
        static Multiton get(final APXItem item) {
            if (!instances.containsKey(item.getUuid())) {
                instances.put(item.getUuid(), new Multiton(item));
            }
            return instances.get(item.getUuid());
        }

        /**
         * Null is rejected with IllegalArgumentException; a listener already present by equals()
         * is not added again, so it hears each event once.
         */
        final public void addItemListener(APXItemChangesListener listener) {
            if (listener == null) {
                throw new IllegalArgumentException("Given listener should not be null");
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        /**
         * Removes from the strong list only; a listener not present is a no-op, and the weak list
         * is untouched.
         */
        final public void removeItemListener(APXItemChangesListener listener) {
            listeners.remove(listener);
        }

        /**
         * Order: strong listeners, then live weak listeners, then the global onItemDeleted.
         */
        @Override
        public final void onItemWasDeleted() {
            for (APXItemChangesListener listener : listeners) {
                try {
                    listener.onItemWasDeleted();
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }

            // A null slot or a cleared reference is skipped rather than called.
            for (WeakReference<APXItemChangesListener> wrListener : weakListeners) {
                if (wrListener != null && wrListener.get() != null) {
                    try {
                        wrListener.get().onItemWasDeleted();
                    } catch (Exception e) {
                        logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                    }
                }
            }
            // Global listeners hear of the deletion only after every per-item listener has been
            // called.
            Singleton.get().onItemDeleted(item);
        }

        @Override
        public final void onItemDownloadStarted() {
            for (APXItemChangesListener listener : listeners) {
                try {
                    listener.onItemDownloadStarted();
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }

            for (WeakReference<APXItemChangesListener> wrListener : weakListeners) {
                if (wrListener != null && wrListener.get() != null) {
                    try {
                        wrListener.get().onItemDownloadStarted();
                    } catch (Exception e) {
                        logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                    }
                }
            }
            // Forwarded globally after the per-item listeners, with this manager's item.
            Singleton.get().onItemDownloadStarted(item);
        }

        /**
         * Installation start has no global counterpart; only this item's listeners hear it.
         */
        @Override
        public final void onItemInstallationStarted() {
            for (APXItemChangesListener listener : listeners) {
                try {
                    listener.onItemInstallationStarted();
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }

            for (WeakReference<APXItemChangesListener> wrListener : weakListeners) {
                if (wrListener != null && wrListener.get() != null) {
                    try {
                        wrListener.get().onItemInstallationStarted();
                    } catch (Exception e) {
                        logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                    }
                }
            }
        }

        /**
         * The percentage is passed through unchanged; no range check is made here.
         */
        @Override
        public final void onDownloadProgressChange(double percentage) {
            for (APXItemChangesListener listener : listeners) {
                try {
                    listener.onDownloadProgressChange(percentage);
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }

            for (WeakReference<APXItemChangesListener> wrListener : weakListeners) {
                if (wrListener != null && wrListener.get() != null) {
                    try {
                        wrListener.get().onDownloadProgressChange(percentage);
                    } catch (Exception e) {
                        logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                    }
                }
            }
        }

        /**
         * Per-item listeners see "ready to open", while global listeners receive it as
         * onItemDownloadEnd.
         */
        @Override
        public final void onItemReadyToOpen() {
            for (APXItemChangesListener listener : listeners) {
                try {
                    listener.onItemReadyToOpen();
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }

            for (WeakReference<APXItemChangesListener> wrListener : weakListeners) {
                if (wrListener != null && wrListener.get() != null) {
                    try {
                        wrListener.get().onItemReadyToOpen();
                    } catch (Exception e) {
                        logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                    }
                }
            }
            Singleton.get().onItemDownloadEnd(item);
        }

        /**
         * Each listener, and then the global onItemDownloadFailed, receives the same exception
         * instance.
         */
        @Override
        public final void onDownloadDidFailed(APXException exception) {

            for (APXItemChangesListener listener : listeners) {
                try {
                    listener.onDownloadDidFailed(exception);
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }

            for (WeakReference<APXItemChangesListener> wrListener : weakListeners) {
                if (wrListener != null && wrListener.get() != null) {
                    try {
                        wrListener.get().onDownloadDidFailed(exception);
                    } catch (Exception e) {
                        logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                    }
                }
            }
            Singleton.get().onItemDownloadFailed(item, exception);
        }

        /**
         * Pausing stays per-item; no global event is raised.
         */
        @Override
        public final void onItemDownloadPaused() {
            for (APXItemChangesListener listener : listeners) {
                try {
                    listener.onItemDownloadPaused();
                } catch (Exception e) {
                    logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                }
            }

            for (WeakReference<APXItemChangesListener> wrListener : weakListeners) {
                if (wrListener != null && wrListener.get() != null) {
                    try {
                        wrListener.get().onItemDownloadPaused();
                    } catch (Exception e) {
                        logger.error(APXItemListenerManager.class, "Error faced by item changes listener", e);
                    }
                }
            }
        }

        /**
         * Walks every manager created so far and removes the listener from each strong list; weak
         * lists are left as they are.
         */
        static void removeListenerFromAllInstances(final APXItemChangesListener listener) {
            for (Multiton instance : instances.values()) {
                instance.removeItemListener(listener);
            }
        }
    }
}
