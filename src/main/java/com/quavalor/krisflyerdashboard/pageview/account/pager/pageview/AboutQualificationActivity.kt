/*
 * Shows a page explaining how to reach and keep a KrisFlyer tier, as a passive view that the
 * presenter fills in. startInstance passes the tier name as an extra, and onCreate injects the
 * presenter and attaches this view. Each onResume reads the extra back and has the presenter push
 * string resources, the reserve value section and a link URL. The link text is styled and made
 * tappable so it opens that URL in a web view.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.pageview

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.widgets.SqKfMilesTypeFace
import com.quavalor.krisflyerdashboard.R

import dagger.android.AndroidInjection

import javax.inject.Inject

open class AboutQualificationActivity : BaseActivity(), AboutQualificationContract.View {

    override fun getLayoutResId(): Int = R.layout.activity_aboutqualification

    companion object {

        /**
         * onResume reads "tierName" with !!, so starting this activity without that extra makes it
         * throw on resume.
         */
        fun startInstance(context: Context, tierName: String) {

            val intent = Intent(context, AboutQualificationActivity::class.java)
            intent.putExtra("tierName", tierName)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: AboutQualificationContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, because reading the lateinit presenter earlier
        // would throw.
        AndroidInjection.inject(this)
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the presenter rewrites all texts and the reserve value
        // visibility each time the page returns to the foreground.
        val tierName = intent.getStringExtra("tierName")!!
        presenter.onViewResumed(tierName)
    }

    override fun setToolbarTitle(@StringRes titleResId: Int) {
        // The !! throws if BaseActivity has not set up an action bar by the time the presenter
        // calls this.
        supportActionBar!!.title = getString(titleResId)
    }

    override fun setGetToTitle(@StringRes titleResId: Int) {
        val getToTitle = findViewById<TextView>(R.id.krisflyer_about_get_to_title)
        getToTitle.text = getString(titleResId)
    }

    override fun setGetToMessage(@StringRes messageResId: Int) {
        val getToMessage = findViewById<TextView>(R.id.krisflyer_about_get_to_message)
        getToMessage.text = getString(messageResId)
    }

    override fun setRequalificationMessage(@StringRes messageResId: Int) {
        val requalifyMessage = findViewById<TextView>(R.id.krisflyer_about_requalification_message)
        requalifyMessage.text = getString(messageResId)
    }

    /**
     * Four spans cover the whole wording, from 0 to its length: typeface, colour, text size and a
     * click handler. They do not depend on one another, so their order does not matter.
     */
    override fun showFindOutMoreLink(aboutDetailsFindOutMoreLink: String) {
        val wording = getString(R.string.krisflyer_about_here_link)
        val ssb = SpannableStringBuilder(wording)
        val typeface = Typeface.create(ResourcesCompat.getFont(this, R.font.proxima_nova_regular), Typeface.NORMAL)
        ssb.setSpan(
            SqKfMilesTypeFace("", typeface), 0,
            wording.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.sia_blue)), 0, wording.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.text_size_h3)), 0,
            wording.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the link with the same "SQAPPTYPE=mobile" cookie text that
                // DashboardUrls.getCookieType builds; the other arguments are passed as given.
                WebViewProgressActivity.startInstance(this@AboutQualificationActivity, aboutDetailsFindOutMoreLink,
                    null, "", "SQAPPTYPE=mobile", 3)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super sets the paint colour to the link colour and underlines it, so the colour
                // is set again afterward to match the ForegroundColorSpan.
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@AboutQualificationActivity, R.color.sia_blue)
                ds.isUnderlineText = true
            }
        }, 0, wording.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // BufferType.SPANNABLE keeps the spans, and LinkMovementMethod is what delivers taps to
        // the ClickableSpan; without it the link does nothing.
        findViewById<TextView>(R.id.krisflyer_about_here_link).setText(ssb, TextView.BufferType.SPANNABLE)
        findViewById<TextView>(R.id.krisflyer_about_here_link).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setReserveValue(@StringRes messageResId: Int) {
        // A resource id of 0 means no message and hides the whole reserve value row. Any other id
        // shows the row and sets its text, so a later resume can switch between the two states.
        if (messageResId == 0) {
            findViewById<LinearLayout>(R.id.krisflyer_about_reserve_value).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.krisflyer_about_reserve_value).visibility = View.VISIBLE
            findViewById<TextView>(R.id.krisflyer_about_reserve_value_message).text = getString(messageResId)
        }
    }

    /**
     * Together with enableCloseButton, the toolbar offers a close action rather than a back arrow.
     */
    override fun enableBackButton() = false

    override fun enableCloseButton() = true

    override fun getToolbarTitle(): Int = 0

    /**
     * Home finishes the activity. Every item returns true, so none is passed on to the superclass
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                finish()
                true
            }
            else -> true
        }
    }
}
