/*
 * Fills a membership card details screen from presenter callbacks, each of which finds one view in
 * the inflated layout and sets its text, visibility or a tappable span. onViewCreated attaches the
 * presenter and asks it to show the card once the layout exists. Every callback uses requireView,
 * which throws if the fragment has no view. The tier callbacks share one tier block. The contact
 * callbacks switch between a table of service rows that open the dialer and a text whose phone
 * number opens an SMS app.
 */
package com.quavalor.krisflyerdashboard.membershipcard.details

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.BrowserHelper
import com.quavalor.krisflyer.ecard.KrisFlyerECard
import com.quavalor.krisflyerdashboard.R

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Acts as the MembershipCardView for MembershipCardPresenter and can be built either by injection
 * or through newInstance.
 */
class MoreDetailsFragment @Inject constructor() : BaseFragment(), MembershipCardContract.MembershipCardView {

    /**
     * Set by AndroidSupportInjection.inject in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: MembershipCardPresenter

    override fun showLastUpdatedDate(date: String) {
        // The date is passed as the format argument of the last-updated string resource.
        requireView().findViewById<TextView>(R.id.last_updated_date).setText(getString(R.string.krisflyer_ecard_last_updated, date))
    }

    override fun hideTierValue() {
        requireView().findViewById<LinearLayout>(R.id.tier_value_layout).visibility = View.GONE
    }

    /**
     * This method and showPpsValueTier show the same block and differ only in title, so whichever
     * runs last decides the title.
     */
    override fun showEliteMilesTier(tierValue: String) {
        requireView().findViewById<LinearLayout>(R.id.tier_value_layout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tier_value).text = tierValue
        requireView().findViewById<TextView>(R.id.tier_title).text = getString(R.string.krisflyer_ecard_elite_miles_title)
    }

    override fun showPpsValueTier(tierValue: String) {
        requireView().findViewById<LinearLayout>(R.id.tier_value_layout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tier_value).text = tierValue
        requireView().findViewById<TextView>(R.id.tier_title).text = getString(R.string.krisflyer_ecard_pps_value_title)
    }

    override fun showTierValueDescription(tierValueDescription: String) {
        requireView().findViewById<TextView>(R.id.tier_value_description).text = tierValueDescription
    }

    override fun showAboutKrisFlyer(tierAboutDescription: String) {
        requireView().findViewById<TextView>(R.id.about_section_title).text =
            getString(R.string.krisflyer_ecard_about_krisflyer_title)
        // The resource text is only the substring made clickable; a tap opens the fixed url below
        // in WebViewProgressActivity, not the link text itself.
        val link = resources.getString(R.string.krisflyer_description_link)
        requireView().findViewById<TextView>(R.id.about_section_description).run {
            linkifyText(tierAboutDescription, link, this,
                click = { WebViewProgressActivity.startInstance(activity!!, it, null, "", "", 3) },
                url = "https://www.airline.example/en_UK/ppsclub-krisflyer/")
        }
    }

    /**
     * Same as showAboutKrisFlyer except for the section title.
     */
    override fun showAboutPpsClub(tierAboutDescription: String) {
        requireView().findViewById<TextView>(R.id.about_section_title).text = getString(R.string.krisflyer_ecard_about_pps_club_title)
        val link = resources.getString(R.string.krisflyer_description_link)
        requireView().findViewById<TextView>(R.id.about_section_description).run {
            linkifyText(tierAboutDescription, link, this,
                click = { WebViewProgressActivity.startInstance(activity!!, it, null, "", "", 3) },
                url = "https://www.airline.example/en_UK/ppsclub-krisflyer/")
        }
    }

    override fun showKfServices(kfServices: List<KrisFlyerECard.KfService>) {
        // Rows are appended without clearing the table, so a second call adds the same services
        // again.
        addKfServiceRows(kfServices)
        requireView().findViewById<TextView>(R.id.contact_details_title).text =
            getString(R.string.krisflyer_ecard_krisflyer_membership_services_title)
        // This hides the PPS text but never makes the services table visible again after
        // showPpsConnect has hidden it.
        requireView().findViewById<TextView>(R.id.contact_details_pps).visibility = View.GONE
    }

    override fun showPpsConnect(ppsConnectDescription: String, ppsClubMembershipNumber: String) {
        requireView().findViewById<TextView>(R.id.contact_details_pps).visibility = View.VISIBLE
        requireView().findViewById<TableLayout>(R.id.contact_details_services).visibility = View.GONE
        // This plain text is replaced at once by the spanned copy below.
        requireView().findViewById<TextView>(R.id.contact_details_pps).text = ppsConnectDescription
        requireView().findViewById<TextView>(R.id.contact_details_title).text = getString(R.string.krisflyer_ecard_pps_connect_title)
        requireView().findViewById<TextView>(R.id.contact_details_pps).run {
            // The description must contain this exact number. Tapping it opens an SMS app
            // addressed to the number, with a body of "PPS " followed by the membership number.
            linkifyText(ppsConnectDescription, "+65 5555 0100", this, click = { number -> launchSmsApp(
                number, "PPS $ppsClubMembershipNumber") })
        }
    }

    override fun showContactUsLink(contactUsUrl: String) {
        requireView().findViewById<TextView>(R.id.contact_us_link).run {
            // The whole url is both the shown link and, through url's default, the address opened
            // on tap.
            linkifyText(contactUsUrl, contactUsUrl, this,
                click = { WebViewProgressActivity.startInstance(activity!!, it, null, "", "", 3) })
        }
    }

    override fun showTierDisclaimer(tierDisclaimer: String) {
        requireView().findViewById<TextView>(R.id.more_details_disclaimer).text = tierDisclaimer
    }

    override fun showKfMiles(kfMiles: String) {
        requireView().findViewById<TextView>(R.id.kristflyer_miles_value).text = kfMiles
    }

    override fun getLayoutResId() = R.layout.activity_membership_card_details

    @StringRes
    override fun getToolbarTitle() = R.string.krisflyer_ecard_more_details_page_title

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before anything else so that presenter is set by the time onViewCreated
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Swaps the up arrow for a close icon.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        presenter.showCard()
        // Each social icon opens a fixed address through BrowserHelper.
        requireView().findViewById<ImageView>(R.id.fb_icon).setOnClickListener { BrowserHelper.openUrl(activity!!,
            "https://m.facebook.com/exampleairline/") }
        requireView().findViewById<ImageView>(R.id.instagram_icon).setOnClickListener { BrowserHelper.openUrl(activity!!,
            "https://www.instagram.com/exampleairline/") }
        requireView().findViewById<ImageView>(R.id.twitter_icon).setOnClickListener { BrowserHelper.openUrl(activity!!,
            "https://mobile.twitter.com/exampleairline/") }
    }

    override fun enableBackButton() = true

    /**
     * Reports every menu item, including home, as handled without doing anything here.
     */
    override fun onOptionsItemSelected(item: MenuItem) = true

    private fun startDialer(number: String) {
        // ACTION_DIAL only fills in the number in a dialer; it does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        val chooser = Intent.createChooser(intent, "Chooser")
        // The check runs on the plain intent rather than the chooser. If no app can dial, the tap
        // does nothing.
        if (intent.resolveActivity(activity!!.packageManager) != null) {
            startActivity(chooser)
        }
    }

    private fun launchSmsApp(desiredPhoneNumber: String, message: String) {
        // The sms: scheme sets the recipient, and the sms_body extra prefills the message.
        val smsIntent = Intent(Intent.ACTION_VIEW)
        smsIntent.data = Uri.parse("sms:$desiredPhoneNumber")
        smsIntent.putExtra("sms_body", message)
        // Does nothing when no app handles the intent.
        if (smsIntent.resolveActivity(activity!!.packageManager) != null) {
            startActivity(smsIntent)
        }
    }

    /**
     * Each service becomes one row: the name with no margin, then the contact indented by the
     * text_size_17 dimension in pixels.
     */
    private fun addKfServiceRows(kfServices: List<KrisFlyerECard.KfService>) {
        kfServices.forEach {
            val serviceRow = TableRow(activity!!)
            requireView().findViewById<TableLayout>(R.id.contact_details_services).addView(serviceRow)

            val serviceName = createServiceTextView(it.name, 0, R.color.body_black, R.font.proxima_nova_regular)
            val serviceContact = createServiceTextView(it.contact, resources.getDimension(
                R.dimen.text_size_17).toInt(), R.color.sia_blue, R.font.proxima_nova_semibold)

            serviceRow.addView(serviceName)
            serviceRow.addView(serviceContact)

            // Here it still refers to the forEach service, because the listener's own parameter is
            // named _.
            serviceContact.setOnClickListener { _ -> startDialer(it.contact) }
        }
    }

    /**
     * leftMargin is in pixels and is applied as marginStart, so it sits on the right in
     * right-to-left layouts.
     */
    private fun createServiceTextView(text: String, leftMargin: Int, @ColorRes color: Int, @FontRes font: Int): TextView {
        val textView = TextView(activity!!)
        textView.typeface = ResourcesCompat.getFont(activity!!, font)
        textView.setTextColor(ContextCompat.getColor(activity!!, color))
        // getDimension already returns pixels, so the unit must be PX to avoid scaling twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_h4))
        textView.text = text
        val params = TableRow.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        params.marginStart = leftMargin
        textView.layoutParams = params
        return textView
    }

    // Turns the first occurrence of boldedText in text into an underlined link that passes url to click.
    private fun linkifyText(
        text: String,
        boldedText: String,
        textView: TextView,
        click: (String) -> Unit = {},
        url: String = boldedText,
        @ColorInt color: Int = ContextCompat.getColor(activity!!, R.color.link_blue),
        textSize: Float = resources.getDimension(R.dimen.text_size_h4)
    ) {
        // text must contain boldedText. Otherwise indexOf returns -1 and setSpan rejects the
        // range. For example, text "Call 123 now" with boldedText "123" spans 5 to 8.
        val string = SpannableString(text)
        // Only the linked span gets the semibold font; the rest keeps the TextView's own typeface.
        val boldedTextTypeface = ResourcesCompat.getFont(activity!!, R.font.proxima_nova_semibold)
        string.setSpan(LinkSpan(click, url, color, boldedTextTypeface, textSize),
            string.indexOf(boldedText), string.indexOf(boldedText) + boldedText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = string
        // Without LinkMovementMethod, taps never reach LinkSpan.onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the pressed-link background.
        textView.highlightColor = Color.TRANSPARENT
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle; it depends entirely on injection and the
         * presenter for its data.
         */
        fun newInstance(): MoreDetailsFragment = MoreDetailsFragment()
    }
}
