/*
 * Configures a modal androidx ListPopupWindow with a capped width and an upward offset, and logs
 * any throwable from show or dismiss instead of propagating it. createThemed builds one on a
 * context wrapped in the app's day/night base theme.
 */
package com.evsanor.pressreader.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;

import androidx.appcompat.widget.ListPopupWindow;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.di.ServiceLocator;

import timber.log.Timber;

public class ListPopupWindowEx extends ListPopupWindow {
    public ListPopupWindowEx(Context context) {
        super(context);
        init();
    }

    public ListPopupWindowEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ListPopupWindowEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static ListPopupWindowEx createThemed(Context context) {
        ContextThemeWrapper themedContext = new ContextThemeWrapper(
                context,
                R.style.Theme_Pressreader_Base_DayNight);
        return new ListPopupWindowEx(themedContext);
    }

    private void init() {
        // The width is the smaller of the display width and
        // GlobalConfiguration.getDimensionSize(320). Both it and the action bar height are read
        // through the ServiceLocator context, not the constructor's context.
        setModal(true);
        // override default width
        //noinspection deprecation
        setContentWidth(Math.min(((WindowManager) ServiceLocator.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay()
                        .getWidth(),
                GlobalConfiguration.getDimensionSize(320)));
        // shift the popup up by the action bar height
        setVerticalOffset(-ServiceLocator.getInstance().getContext().getResources()
                .getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material));
    }

    @Override
    public void dismiss() {
        // Failures here, and in show below, are logged through Timber and swallowed, so callers
        // never receive an exception from these two calls.
        try {
            super.dismiss();
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
