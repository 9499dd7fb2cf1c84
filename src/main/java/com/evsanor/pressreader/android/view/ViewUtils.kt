package com.evsanor.pressreader.android.view

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.collection.LruCache
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration

object ViewUtils {

    /**
     * Width and height of the display in pixels.
     */
    @JvmStatic
    val screenSize: Pair<Int, Int>
        get() {
            val metrics = Resources.getSystem().displayMetrics
            return Pair(metrics.widthPixels, metrics.heightPixels)
        }

    /**
     * Height of the page view's top toolbar, which the pages keep clear of when the bars stay.
     */
    @JvmStatic
    val paddingTop: Int
        get() = (56 * GlobalConfiguration.DPI).toInt()

    /**
     * Height of the page view's bottom bar (page slider), kept clear like the top toolbar.
     */
    @JvmStatic
    val paddingBottom: Int
        get() = (48 * GlobalConfiguration.DPI).toInt()

    @JvmStatic
    fun clearCache(cache: LruCache<*, *>) {
        cache.evictAll()
    }

    @JvmStatic
    fun setMargins(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        view ?: return
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    /**
     * The view's frame in the activity's window.
     */
    @JvmStatic
    fun getViewAbsLocation(view: View, activity: Activity): Rect {
        val result = Rect()
        getViewAbsLocation(view, result, Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height))
        return result
    }

    /**
     * Puts into [out] the view's frame in the window, relative to the top left corner of [frame].
     */
    @JvmStatic
    fun getViewAbsLocation(view: View?, out: Rect, frame: Rect) {
        view ?: return
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0] - frame.left
        val top = location[1] - frame.top
        out.set(left, top, left + view.width, top + view.height)
    }

    /**
     * The frame of [child], a descendant of [parent], in the parent's coordinates.
     */
    @JvmStatic
    fun childFrameInParent(child: View, parent: ViewGroup): Rect {
        val rect = Rect(0, 0, child.width, child.height)
        parent.offsetDescendantRectToMyCoords(child, rect)
        return rect
    }
}
