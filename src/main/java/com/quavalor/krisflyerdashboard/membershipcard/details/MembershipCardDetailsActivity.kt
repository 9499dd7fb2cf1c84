/*
 * Shows a membership card's details. The activity injects its dependencies, binds the layout,
 * attaches itself to the presenter and asks it to load data. The presenter then calls back through
 * the MembershipCardDetailsView methods to fill the date, tier, miles, contact, contact-us and
 * about sections. Contact rows are built at runtime as TableRows whose number opens the dialer.
 * Descriptive texts get a single clickable span through applyHyperlink that either sends an SMS or
 * opens a web view. The PPS text and the service table share one title view, and each of
 * showPpsDetails and showKfServices hides the other's view.
 */
package com.quavalor.krisflyerdashboard.membershipcard.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.TableRow
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.BrowserHelper
import com.quavalor.krisflyer.ecard.KrisFlyerECard
import com.quavalor.krisflyerdashboard.DashboardColor
import com.quavalor.krisflyerdashboard.DashboardDimen
import com.quavalor.krisflyerdashboard.DashboardDrawable
import com.quavalor.krisflyerdashboard.DashboardFont
import com.quavalor.krisflyerdashboard.DashboardLayout
import com.quavalor.krisflyerdashboard.DashboardString

import dagger.android.AndroidInjection

import javax.inject.Inject

import databinding.MembershipCardDetailsBinding

class MembershipCardDetailsActivity @Inject constructor() : BaseActivity(), MembershipCardDetailsView {

    /**
     * Attached in onCreate only after binding exists, because every view callback writes into
     * binding.
     */
    @Inject
    lateinit var presenter: MembershipCardDetailsPresenter

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    private lateinit var binding: MembershipCardDetailsBinding

    companion object {

        /**
         * Passes the supplementary flag as an extra. An intent made without it reads as false in
         * isSupplementaryCard, so the primary card section stays visible.
         */
        fun start(
                context: Context,
                isSupplementary: Boolean
        ) {
            val intent = Intent(context, MembershipCardDetailsActivity::class.java)
            intent.putExtra(
                    SUPPLEMENTARY_CARD,
                    isSupplementary
            )
            context.startActivity(intent)
        }

        const val SUPPLEMENTARY_CARD = "SUPPLEMENTARY_CARD"

        /**
         * Target used by both about sections, whatever link text is shown.
         */
        private const val LINK_TO_PPS = "https://www.examplecarrier.example/en_UK/ppsclub-krisflyer/"
    }

    /**
     * font and textColor are resource ids resolved here. paddingStart is in pixels and becomes
     * marginStart of TableRow layout params, so it only takes effect inside a TableRow.
     */
    private fun createTextView(
            text: String,
            paddingStart: Int,
            textColor: Int,
            font: Int
    ): TextView {
        val textView = TextView(this)
        textView.apply {
            typeface = ResourcesCompat.getFont(
                    this@MembershipCardDetailsActivity,
                    font
            )
            setTextColor(ContextCompat.getColor(
                    this@MembershipCardDetailsActivity,
                    textColor
            ))
            // getDimension already returns pixels, for example 14sp at a scale of 2 gives 28.
            // COMPLEX_UNIT_PX keeps that size from being scaled a second time.
            setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(DashboardDimen.serviceTextSize)
            )
            setText(text)
            layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT).apply {
                marginStart = paddingStart
            }
        }
        return textView
    }

    /**
     * Missing extra means false, which treats the card as primary.
     */
    private fun isSupplementaryCard(): Boolean {
        return intent.getBooleanExtra(
                SUPPLEMENTARY_CARD,
                false
        )
    }

    /**
     * Injection runs before super.onCreate so injected fields are ready. The binding is then made
     * from childView, which is only read after super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = MembershipCardDetailsBinding.bind(childView)

        supportActionBar?.setHomeAsUpIndicator(DashboardDrawable.upIndicator)

        presenter.attachView(this)
        presenter.loadData()

        binding.facebookButton.setOnClickListener {
            BrowserHelper.openUrl(
                    this,
                    "https://m.facebook.com/examplecarrier/"
            )
        }
        binding.instagramButton.setOnClickListener {
            BrowserHelper.openUrl(
                    this,
                    "https://www.instagram.com/examplecarrier/"
            )
        }
        binding.twitterButton.setOnClickListener {
            BrowserHelper.openUrl(
                    this,
                    "https://mobile.twitter.com/examplecarrier/"
            )
        }

        // Supplementary cards hide the primary card section. No other code shown changes its
        // visibility.
        binding.primaryCardSection.visibility = if (isSupplementaryCard()) View.GONE else View.VISIBLE
    }

    /**
     * Opens a messaging app with the number and the body prefilled in the sms_body extra. If no
     * app handles the intent, nothing happens and no error is shown.
     */
    private fun sendSms(
            phoneNumber: String,
            message: String
    ) {
        val pps = Intent(Intent.ACTION_VIEW)
        pps.data = Uri.parse("sms:$phoneNumber")
        pps.putExtra(
                "sms_body",
                message
        )
        if (pps.resolveActivity(packageManager) != null) {
            startActivity(pps)
        }
    }

    // Makes the first occurrence of textLink inside origin clickable; a click hands link to callBack.
    private fun applyHyperlink(
        origin: String,
        textLink: String,
        textView: TextView,
        callBack: (String) -> Unit = {},
        link: String = textLink,
        @ColorInt hyperLinkColor: Int = ContextCompat.getColor(this, DashboardColor.hyperlink),
        hyperLinkSize: Float = resources.getDimension(DashboardDimen.serviceTextSize)
    ) {
        // The span runs from the first match of textLink to its end. For origin "Text us at X now"
        // and textLink "X", that is index 11 to 12.
        val spannableString = SpannableString(origin)
        // Resolved once per call and captured by the span for every redraw.
        val font = ResourcesCompat.getFont(this, DashboardFont.linkFont)
        val clickableSpan = object : ClickableSpan() {
            // Only the span's paint is changed: underline, color, font and size. The rest of the
            // text keeps the TextView's own style.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.apply {
                    isUnderlineText = true
                    color = hyperLinkColor
                    typeface = font
                    textSize = hyperLinkSize
                }
            }

            // Hands over link, not the visible text, so the shown words and the target can differ,
            // as in the about sections.
            override fun onClick(view: View) {
                callBack(link)
            }
        }

        spannableString.setSpan(
                clickableSpan,
                spannableString.indexOf(textLink),
                spannableString.indexOf(textLink) + textLink.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
        // Without LinkMovementMethod, taps never reach the ClickableSpan. The transparent
        // highlight removes the tap highlight box.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * Each call appends one row per service to contactDetailsTable and keeps the existing rows, so
     * a second call adds duplicates. An empty list adds nothing.
     */
    private fun addKfServiceRows(response: List<KrisFlyerECard.KfService>) {
        response.forEach { service ->
            val row = TableRow(this)

            binding.contactDetailsTable.addView(row)

            val serviceNameTv = createTextView(
                    service.name,
                    0,
                    DashboardColor.serviceName,
                    DashboardFont.serviceNameFont
            )
            // The margin dimension is truncated to whole pixels by toInt.
            val contactNumberTv = createTextView(
                    service.contact,
                    resources.getDimension(DashboardDimen.serviceContactMarginStart).toInt(),
                    DashboardColor.serviceContact,
                    DashboardFont.linkFont
            )

            row.addView(serviceNameTv)
            row.addView(contactNumberTv)

            // Only the number view is clickable. The service name is plain text.
            contactNumberTv.setOnClickListener {
                onContactClick(
                        service,
                        it
                )
            }
        }
    }

    /**
     * The view argument is not used. Only the service's contact string is dialled.
     */
    private fun onContactClick(
            service: KrisFlyerECard.KfService,
            it: View
    ) {
        dialNumber(service.contact)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. The resolve
     * check runs on the plain dial intent, but the chooser wrapping it is what gets started.
     */
    private fun dialNumber(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        val chooser = Intent.createChooser(
                intent,
                "Chooser"
        )

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(chooser)
        }
    }

    /**
     * The date is inserted into a formatted string resource, not shown raw.
     */
    override fun showDate(date: String) {
        binding.membershipDate.text = getString(
                DashboardString.membershipCardDate,
                date
        )
    }

    /**
     * Shows the PPS description instead of the service table and makes the fixed number inside it
     * clickable. A tap texts that number with "PPS " followed by the membership number.
     */
    override fun showPpsDetails(
            ppsConnectDescription: String,
            ppsClubMembershipNumber: String
    ) {
        binding.contactDetailsPps.visibility = View.VISIBLE
        binding.contactDetailsTable.visibility = View.GONE
        binding.contactDetailsPps.text = ppsConnectDescription
        binding.contactDetailsTitle.text = getString(DashboardString.ppsContactTitle)

        applyHyperlink(
                origin = ppsConnectDescription,
                textLink = "+65 5550 0100",
                textView = binding.contactDetailsPps,
                callBack = { sendSms(it, "PPS $ppsClubMembershipNumber") }
        )
    }

    override fun showTierValueDescription(tierValueDescription: String) {
        binding.tierValueDescription.text = tierValueDescription
    }

    override fun showTierDisclaimer(tierDisclaimer: String) {
        binding.tierDisclaimer.text = tierDisclaimer
    }

    /**
     * Sets the KrisFlyer title and hides the PPS text. The table's own visibility is left as it
     * is.
     */
    override fun showKfServices(kfServices: List<KrisFlyerECard.KfService>) {
        addKfServiceRows(kfServices)
        binding.contactDetailsTitle.text = getString(DashboardString.krisFlyerContactTitle)
        binding.contactDetailsPps.visibility = View.GONE
    }

    override fun hideTierInfo() {
        binding.tierSection.visibility = View.GONE
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Returns true for every item, so all selections count as handled, but only the home item
     * closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun getLayoutResId(): Int {
        return DashboardLayout.membershipCardDetails
    }

    override fun getToolbarTitle(): Int {
        return DashboardString.membershipCardDetailsTitle
    }

    /**
     * The whole URL is both the visible link text and the page opened in the web view.
     */
    override fun showContactUs(contactUsUrl: String) {
        applyHyperlink(
            origin = contactUsUrl,
            textLink = contactUsUrl,
            textView = binding.contactUsLink,
            callBack = { webViewLauncher.launchWebView(this, it) }
        )
    }

    /**
     * Apart from the title it sets, this matches showTierAbout. The link text comes from resources
     * and must appear in the description.
     */
    override fun showAboutSection(tierAboutDescription: String) {
        binding.aboutSectionTitle.text = getString(DashboardString.aboutKrisFlyerTitle)
        val linkToString = resources.getString(DashboardString.aboutLinkText)
        applyHyperlink(
            origin = tierAboutDescription,
            textLink = linkToString,
            textView = binding.aboutSectionDescription,
            callBack = { webViewLauncher.launchWebView(this, it)},
            link = LINK_TO_PPS
        )
    }

    /**
     * Uses the tier title. The link text and target are the same as in showAboutSection.
     */
    override fun showTierAbout(tierAboutDescription: String) {
        binding.aboutSectionTitle.text = getString(DashboardString.aboutTierTitle)
        val linkToString = resources.getString(DashboardString.aboutLinkText)
        applyHyperlink(
            origin = tierAboutDescription,
            textLink = linkToString,
            textView = binding.aboutSectionDescription,
            callBack = { webViewLauncher.launchWebView(this, it)},
            link = LINK_TO_PPS
        )
    }

    override fun showKfMiles(kfMiles: String) {
        binding.kfMilesValue.text = kfMiles
    }

    /**
     * Both tier methods make the section visible again after hideTierInfo. They differ only in the
     * title resource.
     */
    override fun showTierDetails(tierValue: String) {
        binding.tierSection.visibility = View.VISIBLE
        binding.tierValue.text = tierValue
        binding.tierTitle.text = getString(DashboardString.tierValueTitle)
    }

    override fun showTierSummary(tierValue: String) {
        binding.tierSection.visibility = View.VISIBLE
        binding.tierValue.text = tierValue
        binding.tierTitle.text = getString(DashboardString.tierSummaryTitle)
    }

    /**
     * Fixed page name returned to the base activity.
     */
    override fun changeActivityNameTo() = "KFMembershipCardMoreDetailsPage"

    override fun enableBackButton() = true


}
