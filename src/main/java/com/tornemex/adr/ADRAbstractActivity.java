package com.tornemex.adr;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * Base activity that registers itself with the ADR Manager and lets it show and hide
 * external views launched from this activity.
 */
public class ADRAbstractActivity
        extends
        FragmentActivity
        implements
        ADRManager.ExternalViewHandler {

    private int requestCode;
    private boolean viewShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content transitions exist only from Lollipop, and requestFeature must run before any
        // content view is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        // a request code to use when displaying activity for result
        requestCode = 154;
        // a flag to indicate whether a view is still displayed
        viewShown = false;
        // register this instance to ADR Manager, if not yet present
        ADRManager adrManager = ADRManager.Singleton.get();
        // A weak reference lets the manager hold this handler without keeping the activity alive.
        WeakReference<ADRManager.ExternalViewHandler> weakRef = new WeakReference<>((ADRManager.ExternalViewHandler) this);
        if (!adrManager.externalViews.contains(weakRef)) {
            adrManager.externalViews.add(weakRef);
        }
    }

    @Override
    public boolean showActivityAsked(Class<? extends Activity> clazz, Bundle bundle, boolean force) {
        // if a view is already shown and force is set, the previously launched activity is closed first
        if (viewShown && force) {
            if (ADRManager.isVerbose) {
                Log.d(ADRManager.class.getName(), "A previous view was shown and would be closed");
            }
            // This runs before requestCode is incremented, so it finishes the previously launched
            // activity.
            hideExternalViews();
            viewShown = false;
        }
        // we show an activity if one was not shown by this instance
        if (!viewShown) {
            // Each launch gets a new code, starting at 155, so hideExternalViews finishes only the
            // latest activity launched for result.
            requestCode++;
            viewShown = true;
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
            return true;
        } else {
            // if an activity is still spawned, we block launching a new one
            if (ADRManager.isVerbose) {
                Log.d(ADRManager.class.getName(), "Another view is already displayed, use force boolean to force close the other view and display the new one");
            }
            // Nothing is launched and viewShown is left unchanged, so the caller must pass force
            // to replace the current view.
            return false;
        }
    }

    @Override
    public void onCloseAsked() {
        // nothing to do
    }

    @Override
    protected void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        // the activity we launched has returned, so a new one may be shown
        if (code == requestCode) {
            viewShown = false;
        }
    }

    /**
     * close the view launched
     */
    @Override
    public void hideExternalViews() {
        // here ask to finish the activity we launched for result
        finishActivity(requestCode);
    }

}
