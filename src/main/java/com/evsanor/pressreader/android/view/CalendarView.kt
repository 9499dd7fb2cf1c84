/*
 * Shows an issue-date picker that either sits inline as a tappable date label that opens a popup,
 * or embeds the calendar grid directly, chosen by the inline styleable attribute. setData feeds
 * issue dates into CalendarViewState, which groups them by year and month, splits the years into
 * chunks of twelve and tracks the viewed month, year and view type. updateTable rebuilds one page
 * of the CalendarTable's ViewSwitcher as a day, month or year grid from that state. The arrows
 * page through changePage with a slide animation, and the title cycles from day to month to year
 * and back to day. Tapping an enabled day marks it selected, updates the label, closes the popup
 * and reports the date to the Listener.
 */
package com.evsanor.pressreader.android.view

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.catalog.IssueDateInfo
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.navigation.NavigationController
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale

class CalendarView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Receives selected dates and is asked for more data before each page change or title switch;
     * while unset, nothing is reported.
     */
    var listener: Listener? = null

    /**
     * Read once from the inline attribute, defaulting to false; decides in init whether the label
     * layout or the grid is created, and whether selections update the label text.
     */
    private val isInlineMode: Boolean

    private val monthFormatter = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    private val monthTitleFormatter = SimpleDateFormat("MMM", Locale.getDefault())
    private val fullDateFormatter =
        SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault())
    /**
     * Formatter for the inline label; setFullDate switches it between the full date pattern and
     * the month-and-year pattern.
     */
    private var dateFormatterCurrent = fullDateFormatter

    /**
     * Holds all paging state; every grid rebuild reads it and every arrow or cell tap writes it.
     */
    private val calendarViewState = CalendarViewState()

    /**
     * The day cell currently drawn as selected, kept so the next selection can restore its style;
     * updateView clears it, and it is set again when the selected day's cell is rebuilt.
     */
    private var selectedBtn: TextView? = null
    /**
     * Created in init for the embedded mode, and only on the first showPopup in inline mode;
     * updateTable does nothing while it is null.
     */
    private var calendarTable: CalendarTable? = null
    /**
     * Last popup shown; dismissed when a day is chosen.
     */
    private var popupWindow: PopupWindow? = null

    private var topBorder: View? = null
    /**
     * The inline views below are found only in inline mode and stay null otherwise, so every use
     * goes through safe calls.
     */
    private var inlineSpinner: TextView? = null
    private var subTitle: TextView? = null
    private var inlineLayout: RelativeLayout? = null
    private var arrowIcon: ImageView? = null
    private var calendarIcon: ImageView? = null

    init {
        contentDescription = resources.getString(R.string.calendar_desc)
        // The typed array is recycled even when reading fails, hence the try and finally around
        // the single read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
        isInlineMode = try {
            attributes.getBoolean(R.styleable.CalendarView_inline, false)
        } finally {
            attributes.recycle()
        }

        if(isInlineMode) {
            LayoutInflater.from(getContext()).inflate(R.layout.pr_calendar_inline, this, true)
            topBorder = findViewById(R.id.top_border)
            inlineSpinner = findViewById(R.id.calendarText)
            subTitle = findViewById(R.id.calendar_sub_text)
            inlineLayout = findViewById(R.id.inlineLayout)
            arrowIcon = findViewById(R.id.arrowIcon)
            calendarIcon = findViewById(R.id.textIcon)
        } else {
            addView(createCalendarTableLayout())
        }
    }


    /**
     * A positive gap goes back and a negative gap goes forward, each only when the state allows
     * it; otherwise it returns before any view change. A zero gap changes no state but still
     * redraws into the hidden page and flips to it. Example: in the day view on January, with an
     * earlier year present, a gap of 1 moves the state to December of that earlier year.
     */
    private fun changePage(viewType: ViewType, itemGap: Int) {
        loadMore()

        calendarTable?.run {
            val context = this@CalendarView.context

            when {
                itemGap > 0 -> {
                    // This return leaves changePage itself, since run is inline.
                    if (!calendarViewState.hasPrevious(viewType)) {
                        return
                    }

                    calendarViewState.decrement(viewType)
                    switcher.setInAnimation(context, R.anim.slide_right_in)
                    switcher.setOutAnimation(context, R.anim.slide_right_out)
                }
                itemGap < 0 -> {
                    if (!calendarViewState.hasNext(viewType)) {
                        return
                    }

                    calendarViewState.increment(viewType)
                    switcher.setInAnimation(context, R.anim.slide_left_in)
                    switcher.setOutAnimation(context, R.anim.slide_left_out)
                }
            }

            // Fills the page that showNext is about to bring in, not the one on screen, so the
            // slide animates into the finished grid.
            with(switcher.nextView as TableLayout) {
                updateTable(this, viewType)
            }
            switcher.showNext()
        }
    }

    /**
     * Restores the previously selected cell's style, with today's date getting its current-day
     * style back, then styles and records the new cell. Only enabled day cells get this handler
     * and a tag, so the tag here always holds that cell's Date.
     */
    private fun changeSelectedDate(btn: TextView) {
        selectedBtn?.run {
            isSelected = false
            if(DateUtils.isToday((tag as Date).time)) {
                    TextViewCompat.setTextAppearance(this, R.style.CalendarTD_Current)
            } else {
                TextViewCompat.setTextAppearance(this, R.style.CalendarTD_Enabled)
            }
        }

        selectedBtn = btn
        btn.isSelected = true
        TextViewCompat.setTextAppearance(btn, R.style.CalendarTD_Enabled)

        if (isInlineMode) {
            inlineSpinner?.text = dateFormatterCurrent.format(btn.tag as Date)
        }

        // Only the inline mode creates a popup; in embedded mode this step is skipped.
        if (popupWindow != null && popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }

        listener?.onDateSelected(btn.tag as Date)
    }

    /**
     * Builds a square month or year cell; four cells share the root's width minus a fixed margin.
     * Example: if the root is 400 pixels wide and getDimensionSize(32) returns 40, each cell is
     * (400 - 40) / 4 = 90 pixels. A selected cell gets the on-primary text color instead of the
     * plain cell style.
     */
    private fun createCalendarItemBig(
            text: String,
            isSelectedDate: Boolean,
            isEnabledDate: Boolean,
            listener: OnClickListener
    ) = TextView(context).apply {
        setBackgroundResource(R.drawable.calendar_date_big_bg)

        isSelected = isSelectedDate
        isEnabled = isEnabledDate

        gravity = Gravity.CENTER

        val width = calendarTable?.root?.width?:0
        val itemSize = (width - GlobalConfiguration.getDimensionSize(32)) / 4
        setWidth(itemSize)
        setHeight(itemSize)

        if(isSelectedDate) {
            setTextColor (ContextCompat.getColor(context, R.color.colorOnPrimary))
        } else {
            TextViewCompat.setTextAppearance(this, R.style.CalendarTD)
        }
        setText(text)
        setOnClickListener(listener)
    }

    /**
     * Builds one day cell of the month grid, disabled by default and sized as a seventh of the
     * table width minus a margin.
     */
    private fun createCalendarItemSmall(
            calendar: Calendar,
            listener: OnClickListener
    ) = TextView(context).apply {
        val availableIssues = calendarViewState.getIssues()

        with(this) {
            setBackgroundResource(R.drawable.calendar_date_bg)

            gravity = Gravity.CENTER
            val itemSize = ((calendarTable?.width ?: 0) - GlobalConfiguration.getDimensionSize(16)) / 7
            setWidth(itemSize)
            setHeight(itemSize)

            isSelected = false
            visibility = View.VISIBLE
            setText(String.format("%d", calendar[Calendar.DAY_OF_MONTH]))
            TextViewCompat.setTextAppearance(this, R.style.CalendarTD)
            isEnabled = false
        }

        // A cell is enabled only for a day of the viewed month that has an issue whose date equals
        // the cell's local midnight to the millisecond, so an issue dated at any other time of day
        // leaves its cell disabled. Days of neighbouring months shown at the grid edges stay
        // disabled.
        if (calendar[Calendar.MONTH] == calendarViewState.currentMonth
                && availableIssues != null
                && availableIssues.isNotEmpty()
                && availableIssues.find { it.date.time == calendar.time.time } != null
        ) {
            // The Date tag is what changeSelectedDate and the listener read back.
            tag = calendar.time
            setOnClickListener(listener)

            isEnabled = true
            TextViewCompat.setTextAppearance(this, R.style.CalendarTD_Enabled)
            // Rebuilding the grid re-links selectedBtn to the new cell for the selected date, so a
            // later selection can clear its highlight.
            val selectedDate = calendarViewState.selectedDate
            if (selectedDate != null && calendar.time.time == selectedDate.time) {
                isSelected = true
                selectedBtn = this
                setTextColor (ContextCompat.getColor(context, R.color.colorOnPrimary))
            } else {
                // Today's date in the viewed month and year gets the primary color unless it is
                // the selected one.
                if(calendarViewState.isDayCurrent(calendar.get(Calendar.DAY_OF_MONTH)))
                    setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
        }
    }

    /**
     * calendarTable is assigned before the first updateTable because updateTable returns early
     * while it is null.
     */
    private fun createCalendarTableLayout(
    ) = CalendarTable(
        context
    ).also {
        calendarTable = it

        it.switcher.currentView.run {
            updateTable(this as TableLayout, ViewType.DAY)
        }
    }

    /**
     * The icon tint is on-secondary when the calendar can be opened and the secondary text color
     * when it cannot.
     */
    private fun getCalendarIconColor(isEnabled: Boolean): Int {
        val color = if(isEnabled) R.color.colorOnSecondary else R.color.colorTextSecondary
        return ContextCompat.getColor(context, color)
    }

    /**
     * Returns weekday labels indexed like Calendar.DAY_OF_WEEK, so index 0 stays empty and 1 to 7
     * run from Sunday to Saturday. Each label is the narrow form when it is shorter than the short
     * form, else the short form, both upper-cased. Example: in English, "M" replaces "Mon" for
     * Monday.
     */
    private fun getWeekDays(): Array<String> {
        val dfs = DateFormatSymbols(Locale.getDefault())
        var startDate = System.currentTimeMillis()
        val formatterShort = SimpleDateFormat("EEEEE", Locale.getDefault())
        val formatterFull = SimpleDateFormat("EEEE", Locale.getDefault())

        val shortFullMap = Hashtable<String, String>()
        val weekdaysShort = dfs.shortWeekdays
        val weekdaysFull = dfs.weekdays
        // The weekday array has eight entries, so this formats eight consecutive days from now,
        // covering all seven names and mapping each full name to its narrow form.
        weekdaysFull.forEach {
            val date = Date(startDate)
            shortFullMap[formatterFull.format(date)] = formatterShort.format(date).uppercase(Locale.getDefault())
            startDate += 24 * 60 * 60 * 1000
        }

        for(i in weekdaysFull.indices) {
            val item = weekdaysFull[i]
            if(!TextUtils.isEmpty(item)) {
                val value = shortFullMap[item]
                // Falls back to the upper-cased short name when no shorter narrow form was found
                // for this full name.
                if(shortFullMap.containsKey(item)
                        && value != null
                        && value.length < weekdaysShort[i].length
                ) {
                    weekdaysFull[i] = value
                } else {
                    weekdaysFull[i] = weekdaysShort[i].uppercase(Locale.getDefault())
                }
            }
        }

        return weekdaysFull
    }

    /**
     * A true result from loadMore makes the view hide the title and show the progress indicator
     * until updateView runs.
     */
    interface Listener {
        fun loadMore(): Boolean
        fun onDateSelected(date: Date?)
    }

    /**
     * The id order drives the title cycle; nextViewType wraps from YEAR back to DAY.
     */
    enum class ViewType(val id: Int) {
        DAY(0),
        MONTH(1),
        YEAR(2);

        val nextViewType: ViewType
            get() = if (id != 2) values().first { it.id == id + 1 } else DAY
        /**
         * No entry has id -1, so this is used only from the MONTH and YEAR grids; on DAY, first
         * would throw.
         */
        val previousViewType: ViewType
            get() = values().first { it.id == id - 1 }
    }


    /**
     * Builds a fresh popup around the shared CalendarTable each time the inline label is tapped.
     */
    private fun showPopup() {
        val popup = PopupWindowEx(context).apply {
            val drawable = background
            val rect = Rect()
            drawable.getPadding(rect)

            // The width is at least eight times getDimensionSize(44), and at least the label's
            // width plus the background's left and right padding.
            val minWidth = (GlobalConfiguration.getDimensionSize(44) * 8).coerceAtLeast(
                    (inlineSpinner?.width?:0) + (rect.left + rect.right)
            )
            // On tablets the width is capped at half the real screen width.
            val maxWidth = (GlobalConfiguration.getRealScreenWidth(context) * 0.5).toInt()

            width = if(GlobalConfiguration.isTablet()) minWidth.coerceAtMost(maxWidth) else minWidth
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_pop_up_bg))

            height = ViewGroup.LayoutParams.WRAP_CONTENT

            // A view can have only one parent, so the table is detached from the previous popup's
            // container before it becomes this popup's content.
            if (calendarTable != null) {
                if (calendarTable!!.parent != null) {
                    (calendarTable!!.parent as? ViewGroup)?.removeView(calendarTable)
                }
            }else{
                createCalendarTableLayout()
            }

            contentView = calendarTable

            isOutsideTouchable = true
            isTouchable = true
            isFocusable = true

            // Measuring with unspecified sizes yields a measured height before the popup is shown,
            // which the placement below needs.
            calendarTable?.measure(0,0)

            NavigationController.getActivity<Activity>(context)?.run {
                if (GlobalConfiguration.isTablet()) {
                    val viewRect = Rect()
                    ViewUtils.getViewAbsLocation(
                        inlineSpinner, viewRect, Rect(
                            0, 0, window.decorView.width,
                            window.decorView.height
                        )
                    )

                    // On tablets the popup opens over the label: when the space above the label's
                    // bottom fits the table, it is shifted up by the table height so it ends at
                    // the label's bottom; otherwise it is shifted up by the label height plus the
                    // top padding so it starts at the label's top. Phones center it in the window.
                    if (viewRect.bottom - (calendarTable?.measuredHeight ?: 0) >= 0) {
                        showAsDropDown(
                            inlineSpinner,
                            -rect.left,
                            -(calendarTable?.measuredHeight ?: 0)
                        )
                    } else {
                        showAsDropDown(
                            inlineSpinner,
                            -rect.left,
                            -((inlineSpinner?.measuredHeight ?: 0) + rect.top)
                        )
                    }
                } else {
                    showAtLocation(
                        window.decorView,
                        Gravity.CENTER, 0, 0
                    )
                }
            }

        }
        popupWindow = popup

        // Posted so the grid is rebuilt after the popup's layout pass, once the table width that
        // the cell sizes depend on is known.
        post { updateView() }
    }

    /**
     * Records the view type in the state, then clears the given table and refills it; the arrow
     * and title listeners are bound again each time so they capture this view type.
     */
    private fun updateTable(table: TableLayout, viewType: ViewType) {
        calendarViewState.currentViewType = viewType

        val calendarTable = calendarTable?:return

        // First day of the viewed month at midnight with zero milliseconds, the same form that day
        // cells are compared against.
        val calendar = Calendar.getInstance().apply {
            set(calendarViewState.currentYear, calendarViewState.currentMonth, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }

        calendarTable.run {
            previousButton.visibility = if (calendarViewState.hasPrevious(viewType)) View.VISIBLE else View.INVISIBLE
            nextButton.visibility = if (calendarViewState.hasNext(viewType)) View.VISIBLE else View.INVISIBLE

            // next pages forward with a negative gap and previous pages back with a positive one,
            // matching changePage.
            nextButton.setOnClickListener {
                changePage(viewType, -1)
            }
            previousButton.setOnClickListener {
                changePage(viewType, 1)
            }

            table.removeAllViews()

            // Going from the day grid to the month grid saves the viewed year, and going from the
            // year grid back to days restores it, so browsing years and leaving through the title
            // returns to the year shown before. The switch rebuilds the visible page without
            // animation.
            title.setOnClickListener {
                if (viewType == ViewType.DAY) {
                    calendarViewState.saveState()
                }
                if (viewType == ViewType.YEAR) {
                    calendarViewState.restoreState()
                }
                loadMore()

                with(switcher.currentView as TableLayout) {
                    updateTable(this, viewType.nextViewType)
                }
            }
        }

        when (viewType) {
            ViewType.DAY -> {
                with(calendarTable) {
                    title.text = monthFormatter.format(calendar.time)

                    val nimRow = TableRow(context)
                    val firstDayOfWeek = calendar.firstDayOfWeek
                    var dayOfWeek = firstDayOfWeek
                    // Seven header labels start at the locale's first day of the week and wrap
                    // from index 7 back to 1, skipping the empty index 0.
                    for (i in 0..6) {
                        val column =
                            TextView(nimRow.context)
                        column.text = getWeekDays()[dayOfWeek]

                        column.gravity = Gravity.CENTER_HORIZONTAL
                        TextViewCompat.setTextAppearance(column, R.style.CalendarTD_WeekDay)
                        column.isFocusable = true
                        nimRow.addView(column)
                        dayOfWeek++
                        if (dayOfWeek >= getWeekDays().size) {
                            dayOfWeek = 1
                        }
                    }

                    table.addView(nimRow)

                    // step back to the first day of the week that holds the 1st of the month
                    with(calendar) {
                        // Example: with Monday (2) as first day and the 1st on a Sunday (1), the
                        // offset is 2 - 7 - 1 = -6, so the grid starts on the Monday six days
                        // earlier; with the 1st on a Wednesday (4) it is 2 - 4 = -2.
                        add(Calendar.DAY_OF_MONTH,
                                (if (firstDayOfWeek > get(Calendar.DAY_OF_WEEK)) firstDayOfWeek - 7 else firstDayOfWeek) -
                                get(Calendar.DAY_OF_WEEK)
                        )
                    }

                    // Six rows of seven days always reach past the month's last day; the sixth row
                    // is hidden when its first day already lies outside the viewed month.
                    for (i in 0 until 6) {
                        val weekRow = TableRow(context)
                        weekRow.visibility = if (i == 5 && calendar[Calendar.MONTH] != calendarViewState.currentMonth) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        // Each week row gets a small top padding.
                        weekRow.setPadding(0, GlobalConfiguration.getDimensionSize(2), 0, 0)
                        for (i in 0 until 7) {
                            val item = createCalendarItemSmall(
                                    calendar
                            ) {
                                changeSelectedDate(it as TextView)
                            }
                            weekRow.addView(item)
                            calendar.add(Calendar.DAY_OF_MONTH, 1)
                        }
                        table.addView(weekRow)
                    }
                }
            }
            ViewType.MONTH -> {
                calendarTable.title.text = calendarViewState.currentYear.toString()
                // Month labels are formatted in today's year rather than the viewed one; only the
                // month name is shown, so the year does not change the text.
                val currentYear = Calendar.getInstance()[Calendar.YEAR]
                // Twelve months in three rows of four. A month is highlighted when it holds the
                // selected date in the viewed year, or when it is this month and nothing is
                // selected. It is enabled only when the viewed year has issues in it.
                calendarViewState.months.chunked(4).forEach { monthsRow ->
                    TableRow(context).apply {
                        monthsRow.forEach { month ->
                            val monthCalendar = Calendar.getInstance()
                            monthCalendar.clear()
                            monthCalendar.set(currentYear, month, 1)

                            val monthText =
                                monthTitleFormatter.format(monthCalendar.time)
                            addView(createCalendarItemBig(
                                    monthText,
                                    calendarViewState.isMonthSelected(month)
                                            || (calendarViewState.isMonthCurrent(month)
                                            && (calendarViewState.selectedDate == null)),
                                    calendarViewState.hasIssuesForMonth(month)
                            ) {
                                // Picking a month opens the day grid for it.
                                calendarViewState.currentMonth = month
                                updateTable(table, viewType.previousViewType)
                            })
                        }
                    }.also {
                        table.addView(it)
                    }
                }
            }
            // Shows the years of the current chunk; after setData with issues, these are only
            // years that have issues, up to twelve per chunk.
            ViewType.YEAR -> {
                with(calendarViewState.currentYearChunk) {
                    // The title shows the chunk's first and last year through the year-chunk
                    // string resource.
                    calendarTable.title.text =
                        String.format(context.getString(R.string.calendar_year_chunk_title), first(), last())
                    // Both the selected year and the current year are highlighted, and every year
                    // cell is enabled; picking one opens its month grid.
                    chunked(4).forEach { yearsRow ->
                        TableRow(context).apply {
                            yearsRow.forEach { year ->
                                addView(createCalendarItemBig(
                                        year.toString(),
                                        calendarViewState.isYearSelected(year)
                                                || calendarViewState.isYearCurrent(year),
                                        true
                                ) {
                                    calendarViewState.currentYear = year
                                    updateTable(table, viewType.previousViewType)
                                })
                            }

                            // The last row is padded with empty disabled cells up to four;
                            // example: a chunk of ten years gives rows of 4, 4 and 2, so the last
                            // row gets two blanks.
                            for (item in 0 until 4 - yearsRow.size) {
                                addView(createCalendarItemBig("", false, false) { })
                            }
                        }.also {
                            table.addView(it)
                        }
                    }
                }
            }
        }

    }

    /**
     * Asks the listener for more data and, when it answers true, swaps the title for the progress
     * indicator; updateView swaps them back.
     */
    fun loadMore() {
        if(listener?.loadMore() == true) {
            calendarTable?.run {
                progress.visibility = View.VISIBLE
                title.visibility = View.GONE
            }
        }
    }

    fun hideTopBorder() {
        topBorder?.visibility = View.GONE
    }

    /**
     * With one issue or none, the label is disabled and its icon greyed, and the view becomes
     * clickable to open the popup only when more than one issue exists. A null issues list leaves
     * the state as it was, and a null or empty subtitle keeps the one already shown.
     */
    fun setData(selectedDate: Date?,
                issues: List<IssueDateInfo>?,
                subtitle: String?,
                openOnSelectedDate: Boolean
    ) {
        val moreThanOneIssue = issues != null && issues.size > 1
        inlineSpinner?.isEnabled = moreThanOneIssue
        calendarIcon?.setColorFilter(
            getCalendarIconColor(moreThanOneIssue),
            PorterDuff.Mode.SRC_IN
        )

        // inlineLayout is found only in inline mode, so the embedded grid never gets this click
        // handler.
        if (inlineLayout != null) {
            if (moreThanOneIssue) {
                setOnClickListener { showPopup() }
            } else {
                setOnClickListener { }
            }
            isClickable = moreThanOneIssue
            isEnabled = moreThanOneIssue
        }

        if (!subtitle.isNullOrEmpty()) {
            subTitle?.text = subtitle
        }

        if (issues != null) {
            calendarViewState.setData(issues, selectedDate, openOnSelectedDate)
        }
    }

    /**
     * true shows the full date pattern in the inline label and false the month-and-year pattern;
     * it takes effect on the next selection or updateView.
     */
    fun setFullDate(value: Boolean) { dateFormatterCurrent = if(value) fullDateFormatter else monthFormatter }

    /**
     * Refreshes the label from the state and redraws the visible page for the current view type,
     * ending any progress shown by loadMore.
     */
    fun updateView() {
        // The old cells are about to be discarded; the rebuild sets this again if the selected day
        // is on screen.
        selectedBtn = null
        val date = calendarViewState.selectedDate
        if (isInlineMode && date != null) {
            inlineSpinner?.text = dateFormatterCurrent.format(date)
            inlineSpinner?.isEnabled = calendarViewState.hasMoreThanOneIssue
            calendarIcon?.setColorFilter(
                getCalendarIconColor(calendarViewState.hasMoreThanOneIssue),
                PorterDuff.Mode.SRC_IN
            )
        }

        calendarTable?.run {
            progress.visibility = View.GONE
            title.visibility = View.VISIBLE

            val calendar = Calendar.getInstance()
            calendar.set(Calendar.MONTH, calendarViewState.currentMonth)
            title.text = monthFormatter.format(calendar.time)

            switcher.currentView.run {
                updateTable(this as TableLayout, calendarViewState.currentViewType)
            }
        }
    }

    /**
     * Paging model: the viewed month and year, the chunk of years they fall in, the view type and
     * the selected date, with issues grouped from year to month to list. Months use Calendar's 0
     * to 11 numbering. Year steps move only through the years in yearChunks, so years without
     * issues are skipped.
     */
    inner class CalendarViewState {
        /**
         * Shared scratch Calendar; getSelectedDateAsCalendar returns this same instance, so any
         * later use of c overwrites what it returned.
         */
        private val c = Calendar.getInstance()
        /**
         * Year remembered by saveState and brought back by restoreState.
         */
        private var initialYearState = c[Calendar.YEAR]

        var currentMonth = c[Calendar.MONTH]
        var currentYear = c[Calendar.YEAR]
        /**
         * Index into yearChunks of the chunk that holds currentYear.
         */
        private var currentYearChunkIndex = 0

        var currentViewType = ViewType.DAY
        var selectedDate: Date? = null

        private var issues: MutableMap<Int, MutableMap<Int, MutableList<IssueDateInfo>>> = mutableMapOf()
        /**
         * Starts as a single chunk with this year, so currentYearChunk works before setData.
         */
        private var yearChunks: List<List<Int>> = mutableListOf(mutableListOf(currentYear))

        /**
         * Set by the latest setData call, even one with an empty list.
         */
        var hasMoreThanOneIssue = false

        /**
         * Wraps January back to December of the previous year in yearChunks.
         */
        private fun decrementMonth(): Int {
            currentMonth = when (currentMonth) {
                0 -> {
                    decrementYear()
                    11
                }
                else -> currentMonth - 1
            }
            return currentMonth
        }

        /**
         * Steps to the previous year in the current chunk, or to the last year of the previous
         * chunk; the chunk index is not bounds-checked here, so callers check hasPrevious first.
         */
        private fun decrementYear(): Int {
            currentYear = if (currentYearChunk.first() == currentYear) {
                decrementYearChunk().last()
            } else {
                currentYearChunk[currentYearChunk.indexOf(currentYear) - 1]
            }
            return currentYear
        }
        private fun decrementYearChunk(): List<Int> {
            currentYearChunkIndex -= 1
            return yearChunks[currentYearChunkIndex]
        }


        /**
         * Loads the selected date into the shared calendar, or returns null when no date is
         * selected.
         */
        private fun getSelectedDateAsCalendar(): Calendar? {
            selectedDate?.let {
                c.time = it
            } ?: return null
            return c
        }
        private fun hasIssues(): Boolean = !issues.isNullOrEmpty()

        /**
         * Any later year allows a step. In the last year, paging stops only at the last month that
         * has issues. A year with no entry stops it only at December, and months in between may be
         * empty.
         */
        private fun hasNextMonth(): Boolean {
            if (hasNextYear()) {
                return true
            }
            else {
                if (currentMonth == 11) {
                    return false
                }
                issues[currentYear]?.let {
                    if (currentMonth == it.keys.maxOrNull()) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * True unless the viewed year is the last year of the last chunk.
         */
        private fun hasNextYear(): Boolean =
            currentYearChunkIndex != yearChunks.size - 1 || currentYearChunk.last() != currentYear
        private fun hasNextYearChunk(): Boolean =
            currentYearChunkIndex != yearChunks.size - 1


        /**
         * Mirrors hasNextMonth: any earlier year allows a step, and in the first year paging stops
         * at the first month with issues, or at January when that year has no entry.
         */
        private fun hasPreviousMonth() : Boolean {
            if (hasPreviousYear()) {
                return true
            } else {
                if (currentMonth == 0) {
                    return false
                }
                issues[currentYear]?.let {
                    if (currentMonth == it.keys.minOrNull()) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * True unless the viewed year is the first year of the first chunk.
         */
        private fun hasPreviousYear(): Boolean =
            currentYearChunkIndex != 0 || currentYearChunk.first() != currentYear
        private fun hasPreviousYearChunk(): Boolean =
            currentYearChunkIndex != 0


        /**
         * Wraps December to January of the next year in yearChunks.
         */
        private fun incrementMonth(): Int {
            currentMonth = when (currentMonth) {
                11 -> {
                    incrementYear()
                    0
                }
                else -> currentMonth + 1
            }
            return currentMonth
        }

        /**
         * Steps to the next year in the chunk, or to the first year of the next chunk.
         */
        private fun incrementYear(): Int {
            currentYear = if (currentYearChunk.last() == currentYear) {
                incrementYearChunk().first()
            } else {
                currentYearChunk[currentYearChunk.indexOf(currentYear) + 1]
            }
            return currentYear
        }

        private fun incrementYearChunk(): List<Int> {
            currentYearChunkIndex += 1
            return yearChunks[currentYearChunkIndex]
        }

        /**
         * After a chunk step, the viewed year becomes the new chunk's edge nearest the old one:
         * its last year going back, its first going forward. The saved year follows, so
         * restoreState stays inside the chunk.
         */
        private fun resetSavedStateOnYearChunkChange(isDecrement: Boolean) {
            currentYear = if(isDecrement) currentYearChunk.last() else currentYearChunk.first()
            initialYearState = currentYear
        }

        /**
         * The day view steps months, the month view steps years and the year view steps whole
         * chunks.
         */
        fun decrement(viewType: ViewType) {
            when (viewType) {
                ViewType.DAY -> decrementMonth()
                ViewType.MONTH -> decrementYear()
                ViewType.YEAR -> {
                    decrementYearChunk()
                    resetSavedStateOnYearChunkChange(true)
                }
            }
        }

        val currentYearChunk: List<Int>
            get() = yearChunks[currentYearChunkIndex]

        /**
         * Issues of the viewed month, or null when that year or month has none.
         */
        fun getIssues(): List<IssueDateInfo>? = issues[currentYear]?.get(currentMonth)

        val months: List<Int>
            get() = (0..11).toList()

        fun hasIssuesForMonth( month: Int): Boolean = issues[currentYear]?.containsKey(month) == true


        /**
         * Bounds checks used by changePage and by the arrow visibility in updateTable.
         */
        fun hasNext( viewType: ViewType): Boolean = when (viewType) {
            ViewType.DAY -> hasNextMonth()
            ViewType.MONTH -> hasNextYear()
            ViewType.YEAR -> hasNextYearChunk()
        }
        fun hasPrevious( viewType: ViewType): Boolean = when (viewType) {
            ViewType.DAY -> hasPreviousMonth()
            ViewType.MONTH -> hasPreviousYear()
            ViewType.YEAR -> hasPreviousYearChunk()
        }

        fun increment(viewType: ViewType) {
            when (viewType) {
                ViewType.DAY -> incrementMonth()
                ViewType.MONTH -> incrementYear()
                ViewType.YEAR -> {
                    incrementYearChunk()
                    resetSavedStateOnYearChunkChange(false)
                }
            }
        }

        /**
         * Compares with today's date and with the viewed year and month, so today is marked only
         * while its month is on screen.
         */
        fun isDayCurrent(day: Int): Boolean {
            val calendar = Calendar.getInstance()
            return currentYear == calendar.get(Calendar.YEAR) && currentMonth == calendar.get(
                Calendar.MONTH
            ) && day == calendar.get(Calendar.DAY_OF_MONTH)
        }

        fun isMonthCurrent(month: Int): Boolean {
            val calendar = Calendar.getInstance()
            return (currentYear == calendar.get(Calendar.YEAR)
                    && month == calendar.get(Calendar.MONTH))
        }

        /**
         * True when the selected date falls in this month of the viewed year.
         */
        fun isMonthSelected(month: Int): Boolean =
            if (currentYear == getSelectedDateAsCalendar()?.get(Calendar.YEAR)
                && month == getSelectedDateAsCalendar()?.get(Calendar.MONTH)
            ) true else false

        fun isYearCurrent(year: Int): Boolean =
            (year == Calendar.getInstance()[Calendar.YEAR])

        /**
         * Ignores the viewed year; true for the year of the selected date wherever it is shown.
         */
        fun isYearSelected(year: Int): Boolean =
            if (getSelectedDateAsCalendar()?.let { year == it.get(Calendar.YEAR) } == true) true else false

        fun restoreState() {
            currentYear = initialYearState
        }

        fun saveState() {
            initialYearState = currentYear
        }

        /**
         * Rebuilds the grouping from a new issue list. An empty list only updates the selected
         * date and the issue flag, keeping the earlier issues and chunks.
         */
        fun setData(_issues: List<IssueDateInfo>,
                    selected: Date?,
                    openOnSelectedDate: Boolean
        ) {
            selectedDate = selected
            hasMoreThanOneIssue = _issues.size > 1
            if( _issues.isEmpty() ) return

            // The view jumps to the selected date, or to the first issue when none is selected,
            // while no issues are held yet; after that, it jumps only when a date is selected and
            // openOnSelectedDate is set, and otherwise the viewed month stays.
            if( !hasIssues() || selected != null && openOnSelectedDate) {
                with( selected ?: _issues.first().date ) {
                    c.time = this
                    currentYear = c.get(Calendar.YEAR)
                    currentMonth = c.get(Calendar.MONTH)
                }
            }

            // Issues are grouped per month in input order, and each year is recorded once, when
            // its first issue appears.
            issues = mutableMapOf()
            val yearsList = mutableListOf<Int>()

            _issues.forEach { issue ->
                c.time = issue.date
                val year = c[Calendar.YEAR]
                val month = c[Calendar.MONTH]

                val yearItem = issues[year]
                if (yearItem == null) {
                    issues[year] = mutableMapOf(
                        month to
                                (mutableListOf(issue))
                    )
                    yearsList.add(year)
                } else {
                    val monthItem = yearItem[month]
                    if (monthItem == null) {
                        yearItem[month] = mutableListOf(issue)
                    } else {
                        monthItem.add(issue)
                    }
                }
            }

            // Years are sorted and split into chunks of twelve; example: 25 years give chunks of
            // 12, 12 and 1. The chunk containing the viewed year becomes current; if no chunk
            // contains it, the index keeps its previous value.
            yearsList.sort()
            yearChunks = yearsList.chunked(12)
            yearChunks.forEachIndexed { index, chunk ->
                if (chunk.contains(currentYear)) currentYearChunkIndex = index
            }
        }
    }


    /**
     * Inflates the calendar layout into itself and exposes its parts; init must stay above the
     * properties, since Kotlin runs initializers in declaration order and findViewById needs the
     * inflated children.
     */
    private class CalendarTable(context: Context?) : LinearLayout(context) {
        init {
            LayoutInflater.from(getContext()).inflate(R.layout.pr_calendar_view, this)
        }

        /**
         * root's width sizes the month and year cells, while day cells use this table's own width.
         */
        val root : View = findViewById(R.id.calendar_root_view)
        val progress: View = findViewById(R.id.initial_progress)
        val previousButton: View = findViewById(R.id.order_but_prev)
        val nextButton: View = findViewById(R.id.order_but_next)
        val switcher: ViewSwitcher = findViewById(R.id.order_calendar_switcher)
        val title: TextView = findViewById(R.id.order_month)
    }
}
