/*
 * Shows a table of contents in a popup window. The constructor builds the layout, sizes the window
 * for tablet or phone, and installs a TocPopupAdapter; tapping a row reports that section's start
 * page to the Listener and closes the popup. bind subscribes to a TocVM for sections, issue date
 * and masthead, and applies each on the main thread. All subscriptions share one
 * CompositeDisposable that dismiss clears, so no updates arrive after a dismissal until bind is
 * called again.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.toc.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.layout.Page
import com.evsanor.pressreader.android.core.layout.Section
import com.evsanor.pressreader.android.reading.nativeflow.views.toc.vm.TocVM
import com.evsanor.pressreader.android.util.isDarkMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale

class TocPopup(context: Context, private val listener: Listener) : PopupWindow(context) {

    interface Listener {
        fun onPageSelected(page: Page)
    }

    private val subscription = CompositeDisposable()

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.toc_popup, null)

        val size = GlobalConfiguration.getAppUsableScreenSize(context)
        // On tablets the window is getDimensionSize(400) wide and getDimensionSize(600) tall, each
        // capped to the usable screen size; on phones it fills the parent.
        width = if (GlobalConfiguration.isTablet()) {
            GlobalConfiguration.getDimensionSize(400).coerceAtMost(size.x)
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        height = if (GlobalConfiguration.isTablet()) {
            GlobalConfiguration.getDimensionSize(600).coerceAtMost(size.y)
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        contentView.findViewById<View>(R.id.close).setOnClickListener {
            dismiss()
        }

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler)
        val logoContainer = contentView.findViewById<View>(R.id.mast_head_container)
        recyclerView.addOnScrollListener(LogoOnScrollListener(logoContainer))

        // A tapped row reports its section's start page rather than the section itself, then
        // closes the popup.
        recyclerView.adapter = TocPopupAdapter(object : TocPopupAdapter.Listener {
            override fun onClick(section: Section) {
                listener.onPageSelected(section.startPage)
                dismiss()
            }
        })
    }

    fun bind(model: TocVM) {
        subscription.add(
            model.getSections()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sections ->
                    val adapter =
                        contentView.findViewById<RecyclerView>(R.id.recycler).adapter as
                                TocPopupAdapter
                    // The adapter set in the constructor is fetched back and its whole list
                    // replaced, so each emission redraws every row.
                    adapter.sections = sections
                    adapter.notifyDataSetChanged()
                }
        )

        subscription.add(
            model.getDate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { date ->
                    contentView.findViewById<TextView>(R.id.mast_head_date)?.text =
                        SimpleDateFormat(contentView.context.getString(R.string.date_format_1), Locale.getDefault()).format(date)
                }
        )

        subscription.add(
            model.item
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { item ->
                    val logoView = contentView.findViewById<ImageView>(R.id.mast_head_logo)
                    val textView = contentView.findViewById<TextView>(R.id.mast_head_text)

                    val isDarkMode = contentView.context.isDarkMode()

                    // Dark mode uses the white masthead file and light mode the colour one. If the
                    // file for the current mode is missing, the title text is shown instead, even
                    // when the other file exists.
                    if (item.whiteMastHeadFile.exists() && isDarkMode) {
                        logoView.setImageBitmap(BitmapFactory.decodeFile(item.whiteMastHeadFile.absolutePath))
                        logoView.visibility = View.VISIBLE
                        textView.visibility = View.GONE
                    } else if (item.colorMastHeadFile.exists() && !isDarkMode) {
                        logoView.setImageBitmap(BitmapFactory.decodeFile(item.colorMastHeadFile.absolutePath))
                        logoView.visibility = View.VISIBLE
                        textView.visibility = View.GONE
                    } else {
                        textView.text = item.title
                        textView.visibility = View.VISIBLE
                        logoView.visibility = View.GONE
                    }
                }
        )
    }

    override fun dismiss() {
        super.dismiss()

        // Clearing after the window closes stops model emissions from updating views that are no
        // longer shown.
        subscription.clear()
    }

    /**
     * The anchor's own position is ignored. The popup is placed at the top end of the anchor's
     * window, getDimensionSize(8) in from the end edge, and getDimensionSize(96) down on tablets
     * or flush with the top on phones.
     */
    override fun showAsDropDown(anchor: View) {
        super.showAtLocation(anchor, Gravity.TOP or Gravity.END,
            GlobalConfiguration.getDimensionSize(8),
            if (GlobalConfiguration.isTablet()) {
                GlobalConfiguration.getDimensionSize(96)
            } else {
                0
            }
        )
    }

    private class LogoOnScrollListener(
        val logo: View,
    ) : RecyclerView.OnScrollListener() {

        /**
         * The scroll distance over which the logo moves: its top margin minus getDimensionSize(8).
         * It is read once at construction, so the logo must already have margin layout params.
         */
        private val threshold =
            (logo.layoutParams as ViewGroup.MarginLayoutParams).topMargin - GlobalConfiguration.getDimensionSize(8)
        private var totalScrolled = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            totalScrolled += dy

            // Progress is capped at 1. With a threshold of 100, scrolling 50 gives 0.5, so the
            // logo moves up 50 pixels and scales to 0.9. At 100 or more it moves up 100 and scales
            // to 0.8.
            val value = (totalScrolled.coerceAtMost(threshold)).toFloat() / threshold
            logo.translationY = -value * threshold
            val scale = (1 - (value / 5))
            logo.scaleX = scale
            logo.scaleY = scale
        }
    }
}
