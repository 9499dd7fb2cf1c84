/*
 * PopupWindow that finds two of the platform class's private fields by reflection and wraps its
 * scroll-changed listener, so the original listener runs only while the anchor reference is still
 * set. The lookups happen once, in the static initializer; if either fails, its field stays null
 * and wrapping is skipped. Errors from dismiss are logged rather than thrown.
 */
package com.evsanor.pressreader.android.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.di.ServiceLocator;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import timber.log.Timber;

public class PopupWindowEx extends PopupWindow {

    private static Field fieldAnchor;
    private static Field fieldListener;

    static {
        // Each lookup has its own try, so a missing field does not stop the other lookup.
        try {
            try {
                fieldAnchor = PopupWindow.class.getDeclaredField("mAnchor");
                if (fieldAnchor != null) {
                    fieldAnchor.setAccessible(true);
                }
            } catch (Exception e) {
                Timber.e(e);
            }

            try {
                fieldListener = PopupWindow.class.getDeclaredField("mOnScrollChangedListener");
                if (fieldListener != null) {
                    fieldListener.setAccessible(true);
                }
            } catch (Exception e) {
                Timber.e(e);
            }

        } catch (Throwable ex) {
            Timber.e(ex);
        }
    }

    public PopupWindowEx(Context context) {
        super(context);
        // Uses the app's overlay color as the background, which the second constructor inherits
        // through this(...).
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.colorOverlays)));
        wrapOnScrollChangedListener(this);
    }

    public PopupWindowEx(View contentView, int width, int height, boolean focusable) {
        this(contentView.getContext());
        setContentView(contentView);
        setWidth(width);
        setHeight(height);
        setFocusable(focusable);
        wrapOnScrollChangedListener(this);
    }

    public static void wrapOnScrollChangedListener(final PopupWindow window) {
        try {
            if (fieldAnchor == null || fieldListener == null) {
                return;
            }

            // The current listener is read before it is replaced, and the lambda keeps it and
            // forwards to it.
            final ViewTreeObserver.OnScrollChangedListener listener = (ViewTreeObserver.OnScrollChangedListener)
                    fieldListener.get(window);

            fieldListener.set(
                    window,
                    (ViewTreeObserver.OnScrollChangedListener) () -> {
                        try {
                            // mAnchor is read as a WeakReference on every event. When it is null
                            // or its view has been collected, the scroll event is dropped.
                            WeakReference<?> anchor = (WeakReference<?>) fieldAnchor.get(window);
                            if (anchor != null && anchor.get() != null) {
                                listener.onScrollChanged();
                            }
                        } catch (Throwable ex) {
                            // Failures inside the wrapper are logged only in debuggable builds and
                            // never propagate to the view tree.
                            if ((ServiceLocator.getInstance().getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                                Timber.e(ex);
                            }
                        }
                    }
            );
        } catch (Throwable ex) {
            Timber.tag("PopupWindowEx").e(ex, "Exception while installing workaround OnScrollChangedListener");
        }
    }

    @Override
    public void dismiss() {
        try {
            // Anything thrown by the platform dismiss is logged and swallowed, so callers never
            // see it.
            super.dismiss();
        } catch (Throwable ex) {
            Timber.e(ex);
        }
    }
}
