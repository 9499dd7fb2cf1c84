/*
 * Feeds an expandable list that has exactly one group for reserve values. The group row shows the
 * total in styled form, and each child row shows one reserve amount with its expiry date.
 * setReserveValues must run before the list asks for counts or views, because every callback reads
 * the lateinit model. Both row types reuse convertView and keep their looked-up views in a holder
 * stored as the view's tag.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.reservevalues

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quavalor.baseui.widgets.SqKfMilesTypeFace
import com.quavalor.krisflyerdashboard.R
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.KrisflyerDashboardResponse.PpsReserveValues
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class ReserveValuesExpandableListAdapter @Inject constructor() : BaseExpandableListAdapter() {

  /**
   * Only setReserveValues assigns this. Reading it earlier throws
   * UninitializedPropertyAccessException. Its details list and every entry must be non-null,
   * because the accessors dereference them with !!.
   */
  private lateinit var parentModel: PpsReserveValues

  /**
   * childPosition indexes straight into details. groupPosition is ignored because there is only
   * one group.
   */
  override fun getChild(groupPosition: Int, childPosition: Int): Any = parentModel.details!![childPosition]!!

  override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

  override fun getChildView(listPosition: Int, expandedListPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
    // A holder is built only when a row is freshly inflated. A recycled view already carries its
    // holder in its tag.
    val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.view_my_account_child_list_item, parent, false).apply {
      val viewHolderChild = ViewHolderChild()
      viewHolderChild.name = findViewById(R.id.account_expandable_child_name_txt) as TextView
      viewHolderChild.value = findViewById(R.id.account_expandable_child_value_txt) as TextView
      tag = viewHolderChild
    }

    val details = parentModel.details
    val expiringDate = details!![expandedListPosition]!!
    // Locale.US fixes comma grouping whatever the device locale is, so 12500 becomes "12,500".
    val numberFormat = NumberFormat.getInstance(Locale.US)
    val value = numberFormat.format(expiringDate.reserveValue)

    val holder = view.tag as ViewHolderChild
    holder.value!!.text = value

    // The expiry date fills the format placeholder in the string resource exactly as the model
    // supplies it.
    val titleText = String.format(parent.context.getString(R.string.krisflyer_dials_reserve_value_expiring), expiringDate.expiryDate)
    holder.name!!.text = titleText

    // Padding is set on every bind because a recycled row may still carry the other row's value.
    // The first child gets its own top padding dimension.
    if (expandedListPosition == 0) {
      view.setPadding(0, parent.context.resources.getDimension(R.dimen.reserve_value_padding).toInt(), 0, 0)
    } else {
      view.setPadding(0, parent.context.resources.getDimension(R.dimen.reserve_value_padding_child).toInt(), 0, 0)
    }

    view.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.krisflyer_dashboard_expandable_list_child_background))
    return view
  }

  /**
   * An empty details list lets the group expand to no rows.
   */
  override fun getChildrenCount(groupPosition: Int): Int = parentModel.details!!.size

  override fun getGroup(groupPosition: Int): Any? = parentModel

  override fun getGroupCount(): Int = 1

  override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

  /**
   * The framework passes the expanded state as the second argument, so collapse is true when the
   * group is open.
   */
  override fun getGroupView(groupPosition: Int, collapse: Boolean, convertView: View?, viewGroup: ViewGroup): View {
    val context = viewGroup.context
    val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.view_my_account_parent_list_item, viewGroup, false).apply {
      val holder = ViewHolderParent()
      holder.label = findViewById(R.id.account_expandablelist_item_label) as TextView
      holder.chevron = findViewById(R.id.account_expandablelist_chevron) as View
      holder.separator = findViewById(R.id.account_expandablelist_seperator) as View
      tag = holder
    }

    val numberFormat = NumberFormat.getInstance(Locale.US)
    val value = numberFormat.format(parentModel.total)

    val label = view.tag as ViewHolderParent
    // The spans stop at the number's length and are exclusive at both ends, so the appended label
    // keeps the default style.
    label.label!!.text = styleMilesText(context, value).append(" " + context.getString(R.string.krisflyer_dials_total_reserve_value))

    // When expanded, bottom padding goes on the list itself, not on the row, and the separator
    // becomes visible. Collapsing resets both.
    if (collapse) {
      label.chevron!!.setBackgroundResource(R.drawable.ic_arrow_up_grey)
      viewGroup.setPadding(0, 0, 0, context.resources.getDimension(R.dimen.reserve_value_padding).toInt())
      label.separator!!.visibility = View.VISIBLE
    } else {
      label.chevron!!.setBackgroundResource(R.drawable.ic_arrow_down_grey)
      viewGroup.setPadding(0, 0, 0, 0)
      label.separator!!.visibility = View.GONE
    }
    return view
  }

  /**
   * Ids are plain positions, so they are not stable across data changes.
   */
  override fun hasStableIds(): Boolean = false

  override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

  /**
   * This only swaps the model and sends no change notification. Rows already on screen update only
   * when they are next bound.
   */
  fun setReserveValues(reserveValues: PpsReserveValues) {
    parentModel = reserveValues
  }

  /**
   * Three spans cover the whole string: bold Proxima Nova through SqKfMilesTypeFace, body_black
   * colour, and an absolute size in pixels from text_size_h4.
   */
  private fun styleMilesText(context: Context, stringToBeStyled: String): SpannableStringBuilder {
    val builder = SpannableStringBuilder(stringToBeStyled)

    builder.setSpan(
      SqKfMilesTypeFace(
        "", Typeface.create(
          ResourcesCompat.getFont(context, R.font.proxima_nova_bold),
          Typeface.BOLD
        )
      ), 0, stringToBeStyled.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    builder.setSpan(
      ForegroundColorSpan(ContextCompat.getColor(context, R.color.body_black)),
      0,
      stringToBeStyled.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    builder.setSpan(
      AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.text_size_h4)),
      0,
      stringToBeStyled.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return builder
  }

  /**
   * The fields are filled once, at inflation, and read again on every later bind.
   */
  private inner class ViewHolderParent {
    var label: TextView? = null
    var chevron: View? = null
    var separator: View? = null
  }

  private inner class ViewHolderChild {
    var name: TextView? = null
    var value: TextView? = null
  }
}
