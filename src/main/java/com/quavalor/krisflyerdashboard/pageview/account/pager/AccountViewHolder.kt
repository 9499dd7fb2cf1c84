/*
 * Fills one account page of a recycling pager from a KfDashboardModel. bind reads the model and
 * passes each area of the page to a private helper, which finds views by id under containerView
 * and sets their text, colours, visibility and click handlers. The holder and its views are reused
 * across pages, so most helpers set each view both visible and gone in their branches instead of
 * relying on layout defaults. Tier names pick string, drawable and colour resources through three
 * when lookups. The "RQ" qualification type turns on the reserve values list and the requalify
 * wording, and the dial animates from zero on every bind.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator

import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.baseui.widgets.SqKfMilesTypeFace
import com.quavalor.krisflyer.ecard.KrisFlyerTierType
import com.quavalor.krisflyerdashboard.R
import com.quavalor.krisflyerdashboard.pageview.account.SmsLauncher
import com.quavalor.krisflyerdashboard.pageview.account.pager.pageview.AboutQualificationActivity
import com.quavalor.krisflyerdashboard.pageview.account.pager.reservevalues.ReserveValuesExpandableListAdapter
import com.quavalor.krisflyerdashboard.pageview.account.pager.reservevalues.ReserveValuesExpandableListView
import com.quavalor.krisflyerdashboard.pageview.model.KfDashboardModel

import java.text.NumberFormat
import java.util.Locale


/**
 * View holder for one dashboard page; each call to bind rewrites the page's views for the given
 * model.
 */
class AccountViewHolder(val containerView: View) : RecyclingPagerAdapter.ItemViewHolder(containerView) {

    /**
     * Taken from the item view, so it is whatever context inflated the page; the rewards click
     * casts it to Activity.
     */
    private val context: Context = getItemView().context
    /**
     * One adapter per holder, reused across binds; bindReserveValues replaces its data each time
     * instead of creating a new adapter.
     */
    private val reserveValuesAdapter: ReserveValuesExpandableListAdapter = ReserveValuesExpandableListAdapter()

    /**
     * Helper order matters: bindRewardsMasthead runs before bindAboutMasthead, and both touch the
     * shared rewards separator. If aboutLabel is 0, the separator ends up hidden even when the
     * rewards entry is shown.
     */
    fun bind(viewModel: KfDashboardModel, smsClick: SmsLauncher) {
        containerView.findViewById<TextView>(R.id.account_header_label).text = context.getString(viewModel.statusTitle)

        bindMilesLabels(viewModel)
        bindReserveValues(viewModel)
        bindProgress(viewModel)
        if (!TextUtils.isEmpty(viewModel.startDate)) {
            containerView.findViewById<TextView>(R.id.account_from_date_text).text =
                    context.getString(R.string.krisflyer_dials_from_date_label, viewModel.startDate)
        }
        bindRewardsMasthead(viewModel.rewardsLabel, viewModel.dashboardDeepLinkModel)
        bindAboutMasthead(viewModel.aboutLabel, viewModel.tier.name)
        bindPpsConnect(viewModel, smsClick)
    }

    /**
     * Shows the PPS connect row only when the model asks for it. The click passes a nullable
     * membership number, which is null when kfProfile is null.
     */
    private fun bindPpsConnect(viewModel: KfDashboardModel, smsClick: SmsLauncher) {
        if (viewModel.showPpsConnect) {
            containerView.findViewById<RelativeLayout>(R.id.pps_connect).visibility = View.VISIBLE
            containerView.findViewById<RelativeLayout>(R.id.pps_connect).setOnClickListener { smsClick.sendPpsSms(viewModel.kfProfile?.membershipNumber) }
        } else {
            containerView.findViewById<RelativeLayout>(R.id.pps_connect).visibility = View.GONE
        }
    }

    /**
     * formatRequiredByDate supplies both the miles colour resource and the styled sentence. The
     * same colour tints the total and travelled figures, so they match the highlighted figure in
     * the sentence.
     */
    private fun bindProgress(viewModel: KfDashboardModel) {
        val formatRequiredByDate = formatRequiredByDate(viewModel)
        val milesColor = formatRequiredByDate.first
        val milesText = formatRequiredByDate.second
        animateProgress(viewModel.progress)

        containerView.findViewById<AccountCustomDialView>(R.id.account_progress_bar)
                .background = ContextCompat.getDrawable(context, getDialDrawableRes(viewModel.tier.name))
        containerView.findViewById<TextView>(R.id.account_elite_miles_total_text_label)
                .setTextColor(ContextCompat.getColor(context, milesColor))
        containerView.findViewById<TextView>(R.id.account_elite_miles_travelled_text)
                .setTextColor(ContextCompat.getColor(context, milesColor))

        // Tier L shows the membership year end date and hides all qualify and requalify widgets.
        // Every other tier shows either the renewed-on line or the miles-still-needed sentence,
        // depending on achievedDate.
        if (viewModel.tier != KrisFlyerTierType.L) {
            // A non-empty achievedDate means the tier is already reached. tierLabel is then
            // required: the !! throws NullPointerException if it is null.
            if (!viewModel.achievedDate.isNullOrEmpty()) {
                containerView.findViewById<TextView>(R.id.account_remaining_miles_text).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.account_to_qualify_you_need_label).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.membership_renew_date).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.miles_values_achieved).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.miles_values_achieved).setTextColor(ContextCompat.getColor(context, getMilesColorRes(viewModel.tier.name)))
                containerView.findViewById<TextView>(R.id.membership_renew_date).text = String.format(
                        context.getString(R.string.krisflyer_dials_renewed_on_label),
                        context.getString(viewModel.tierLabel!!),
                        viewModel.achievedDate)
            } else {
                containerView.findViewById<TextView>(R.id.account_remaining_miles_text).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.account_to_qualify_you_need_label).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.membership_renew_date).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.miles_values_achieved).visibility = View.GONE
                // SPANNABLE buffer type keeps the colour, size and typeface spans built in
                // buildMilesSpan.
                containerView.findViewById<TextView>(R.id.account_remaining_miles_text).setText(milesText, TextView.BufferType.SPANNABLE)
                // Only "RQ" replaces the qualify label with the requalify wording.
                if (viewModel.qualType == "RQ")
                    containerView.findViewById<TextView>(R.id.account_to_qualify_you_need_label).text = context.getString(R.string.krisflyer_dials_required_to_requalify_label)
            }
            containerView.findViewById<RelativeLayout>(R.id.account_membership_year_ends_layout).visibility = View.GONE
            containerView.findViewById<RelativeLayout>(R.id.progress_seperator).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.account_elite_miles_total_text_label).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.account_miles_required_in_total_label).visibility = View.VISIBLE
        } else {
            containerView.findViewById<TextView>(R.id.account_membership_year_ends_date).text = viewModel.byDate
            containerView.findViewById<RelativeLayout>(R.id.account_membership_year_ends_layout).visibility = View.VISIBLE
            containerView.findViewById<RelativeLayout>(R.id.progress_seperator).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.account_elite_miles_total_text_label).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.account_miles_required_in_total_label).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.miles_values_achieved).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.account_to_qualify_you_need_label).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.membership_renew_date).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.account_remaining_miles_text).visibility = View.GONE
        }
    }

    /**
     * Locale.US gives comma grouping no matter what the device locale is, for example 12345
     * becomes "12,345".
     */
    private fun bindMilesLabels(viewModel: KfDashboardModel) {
        val money = NumberFormat.getInstance(Locale.US).format(viewModel.totalMilesOrValues)
        val milesOrValues = NumberFormat.getInstance(Locale.US).format(viewModel.milesOrValues)
        containerView.findViewById<AccountCustomDialView>(R.id.account_progress_bar)
                .setCustomGradient(ContextCompat.getColor(context, viewModel.gradientStartColor), ContextCompat.getColor(context, viewModel.gradientEndColor))

        containerView.findViewById<TextView>(R.id.account_elite_miles_total_text_label).text = money.toString()
        containerView.findViewById<TextView>(R.id.account_elite_miles_travelled_text).text = milesOrValues.toString()
        containerView.findViewById<TextView>(R.id.account_progress_miles_label).text = context.getString(getTierLabelRes(viewModel.tier.name))
    }

    /**
     * A label of 0 means no string resource, since Android never assigns 0 as a resource id; the
     * about entry and the rewards separator are then hidden.
     */
    private fun bindAboutMasthead(aboutLabel: Int, tierName: String) {
        if (aboutLabel == 0) {
            containerView.findViewById<RelativeLayout>(R.id.account_masthead_about).visibility = View.GONE
            containerView.findViewById<View>(R.id.account_masthead_rewards_seperator).visibility = View.GONE
        } else {
            containerView.findViewById<RelativeLayout>(R.id.account_masthead_about).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.account_masthead_about_label).text = String.format(context.getString(aboutLabel))
            containerView.findViewById<RelativeLayout>(R.id.account_masthead_about).setOnClickListener {
                AboutQualificationActivity.startInstance(context, tierName)
            }
        }
    }

    /**
     * A label of 0 hides both the rewards entry and its separator. Otherwise both are shown, and a
     * click opens the deep link in a web view.
     */
    private fun bindRewardsMasthead(rewardsLabel: Int, deepLinkModel: KfDashboardModel.DashboardDeepLinkModel?) {
        if (rewardsLabel == 0) {
            containerView.findViewById<RelativeLayout>(R.id.account_masthead_rewards).visibility = View.GONE
            containerView.findViewById<View>(R.id.account_masthead_rewards_seperator).visibility = View.GONE
        } else {
            containerView.findViewById<RelativeLayout>(R.id.account_masthead_rewards).visibility = View.VISIBLE
            containerView.findViewById<View>(R.id.account_masthead_rewards_seperator).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.account_masthead_rewards_label).text = String.format(context.getString(rewardsLabel))
            containerView.findViewById<RelativeLayout>(R.id.account_masthead_rewards).setOnClickListener {
                // With no deep link model, the click does nothing.
                deepLinkModel?.let {
                    // The cast needs the page to have been inflated with an Activity context; any
                    // other context throws ClassCastException here.
                    WebViewProgressActivity.startInstance(
                            context as Activity,
                            it.url,
                            it.params,
                            "",
                            it.cookieType,
                            3)
                }
            }
        }
    }

    /**
     * The expandable list appears only for "RQ" with non-null reserve values. The shared adapter
     * gets the new values and is set on the list again each bind.
     */
    private fun bindReserveValues(viewModel: KfDashboardModel) {
        if (viewModel.reserveValues != null && viewModel.qualType == "RQ") {
            containerView.findViewById<ReserveValuesExpandableListView>(R.id.account_expandable_list_view).visibility = View.VISIBLE
            reserveValuesAdapter.setReserveValues(viewModel.reserveValues)
            containerView.findViewById<ReserveValuesExpandableListView>(R.id.account_expandable_list_view).setAdapter(reserveValuesAdapter)
        } else {
            containerView.findViewById<ReserveValuesExpandableListView>(R.id.account_expandable_list_view).visibility = View.GONE
        }
    }

    /**
     * Returns a colour resource id, not a resolved colour, and the sentence with the needed figure
     * highlighted. The start index is found while the marker is still in the text.
     */
    private fun formatRequiredByDate(viewModel: KfDashboardModel): Pair<Int, SpannableStringBuilder> {
        val milesValuesNeed = NumberFormat.getInstance(Locale.US).format(viewModel.milesOrValuesNeed)
        // Marker appended to the figure so its position can be found in the formatted sentence
        val milesValuesNeedPlaceholder = "$milesValuesNeed@#$"
        val milesColor = getMilesColorRes(viewModel.tier.name)

        val milesNeedText = String.format(
                context.getString(R.string.krisflyer_dials_required_by_date_label),
                milesValuesNeedPlaceholder,
                viewModel.byDate)

        // indexOf returns the first match. The marker makes the figure with its marker unlikely to
        // match any other part of the sentence, such as digits in byDate.
        val milesRequiredIndexStart: Int = milesNeedText.indexOf(milesValuesNeedPlaceholder, ignoreCase = false)
        // Only the figure's length is added, not the marker's. For "12,345@#$" the span covers 6
        // characters starting at the figure.
        val milesRequiredIndexEnd: Int = milesRequiredIndexStart + milesValuesNeed.length
        val milesRequiredColor: Int = milesColor
        val milesRequiredTextSize: Int = R.dimen.text_size_h3
        val milesRequiredBold = true

        // Removing the marker drops only the 3 characters after the figure, so the start index
        // found above is still correct. For example, in "Need 12,345@#$ miles" the index 5 still
        // points at "12,345" in "Need 12,345 miles".
        val milesRequiredByDate = milesNeedText.replace(milesValuesNeedPlaceholder, milesValuesNeed, ignoreCase = false)
        val milesRequiredText = buildMilesSpan(milesRequiredByDate,
                milesRequiredIndexStart,
                milesRequiredIndexEnd,
                milesRequiredColor,
                milesRequiredTextSize,
                milesRequiredBold)

        return Pair(milesColor, milesRequiredText)
    }

    /**
     * Puts a typeface span, a colour span and an absolute text size span on the same range.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
     */
    private fun buildMilesSpan(elitePeriod: String,
                               startingIndex: Int,
                               endingIndex: Int,
                               milesRequiredColor: Int,
                               milesRequiredTextSize: Int,
                               milesRequiredBold: Boolean): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(elitePeriod)
        val proximaNovaBold = Typeface.create(ResourcesCompat.getFont(context, R.font.proxima_nova_bold), Typeface.BOLD)
        val typeface = if (milesRequiredBold) proximaNovaBold else Typeface.create(ResourcesCompat.getFont(context, R.font.proxima_nova_regular), Typeface.NORMAL)

        spannable.setSpan(
                SqKfMilesTypeFace("", typeface), startingIndex,
                endingIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, milesRequiredColor)), startingIndex,
                endingIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The size argument is a dimen resource, converted here to pixels.
        spannable.setSpan(
                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(milesRequiredTextSize)), startingIndex,
                endingIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    /**
     * Tiers K, G and S get the elite miles label; every other tier name, including L, Q and T,
     * gets the PPS value label.
     */
    private fun getTierLabelRes(tierName: String): Int {
        return when (tierName) {
            "K",
            "G",
            "S" -> R.string.krisflyer_dials_elite_miles_label
            else -> R.string.krisflyer_dials_pps_value_label
        }
    }

    /**
     * Same K, G and S split as getTierLabelRes, choosing the regular dial background or the PPS
     * one.
     */
    private fun getDialDrawableRes(tierName: String): Int {
        return when (tierName) {
            "K",
            "G",
            "S" -> R.drawable.custom_dial_for_masthead
            else -> R.drawable.custom_dial_for_masthead_pps
        }
    }

    /**
     * Only G gets the gold colour. Q, L and T share the PPS colour; K, S and any other name fall
     * to the default dashboard colour.
     */
    private fun getMilesColorRes(tierName: String): Int {
        return when (tierName) {
            "G" -> R.color.krisflyer_gold_miles_color
            "Q",
            "L",
            "T" -> R.color.krisflyer_pps_miles_color
            else -> R.color.krisflyer_dashboard_myaccount_miles
        }
    }

    /**
     * ObjectAnimator finds setProgress(Int) on the dial view by the property name "progress" at
     * run time. The dial restarts from 0 on every bind, waits 200 ms, then reaches the model's
     * progress over 500 ms while speeding up.
     */
    private fun animateProgress(progress: Int) {
        val progressAnimator = ObjectAnimator.ofInt(containerView.findViewById<AccountCustomDialView>(R.id.account_progress_bar), "progress", 0, progress)
        progressAnimator.duration = 500L
        progressAnimator.interpolator = FastOutLinearInInterpolator()
        progressAnimator.startDelay = 200L
        progressAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                onAnimationFinished()
            }
        })
        progressAnimator.start()
    }

    private fun onAnimationFinished() {
    }
}
