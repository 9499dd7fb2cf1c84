/*
 * Runs the radio playback screen, with a toolbar, an article preview switcher, playback buttons
 * and a seek bar. Taps, seeks and swipes become ViewAction or RadioAction messages for
 * RadioViewModel. The view model answers through three streams (radio state, timeline pairs and
 * view state), which are collected only while the view is resumed and applied to the widgets by
 * the process* methods. Text-to-speech readiness is settled through a chain of
 * startActivityForResult calls whose request codes steer onActivityResult to check again, offer an
 * install or report success. Injection in onAttach has to run before viewModel is first read,
 * because its factory is a lateinit property.
 */
package com.evsanor.pressreader.android.radio.v2.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.evsanor.pressreader.android.callback.RadioFragmentCallback
import com.evsanor.pressreader.android.core.GetIssuesResponse
import com.evsanor.pressreader.android.core.OrderHelper
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.extenstions.toGone
import com.evsanor.pressreader.android.extenstions.toVisible
import com.evsanor.pressreader.android.fragment.BaseBindingFragment
import com.evsanor.pressreader.android.radio.R
import com.evsanor.pressreader.android.radio.databinding.FragmentRadioBinding
import com.evsanor.pressreader.android.radio.events.ArticleChangedEvent
import com.evsanor.pressreader.android.radio.events.NextArticle
import com.evsanor.pressreader.android.radio.events.NextSection
import com.evsanor.pressreader.android.radio.events.PrevArticle
import com.evsanor.pressreader.android.radio.events.PrevSection
import com.evsanor.pressreader.android.radio.events.Unknown
import com.evsanor.pressreader.android.radio.model.RadioArticle
import com.evsanor.pressreader.android.radio.model.RadioDataType
import com.evsanor.pressreader.android.radio.model.RadioItem
import com.evsanor.pressreader.android.radio.ui.widget.HomeFeedRadioPagePreview
import com.evsanor.pressreader.android.radio.ui.widget.RadioPagePreview
import com.evsanor.pressreader.android.radio.v2.di.RadioComponent
import com.evsanor.pressreader.android.radio.v2.util.SimpleRequestListener
import com.evsanor.pressreader.android.util.isDarkMode
import com.evsanor.pressreader.android.utils.extensions.isNotNullNorEmpty
import com.evsanor.pressreader.android.view.ListPopupWindowEx
import com.evsanor.pressreader.android.view.listview.CommonListItemBaseAdapter
import com.evsanor.pressreader.android.view.utils.applyTopAndBottomWindowInsets
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Acts as a RadioFragmentCallback, so a host can pause playback through stopPlayback without
 * knowing about the view model.
 */
class RadioFragment : BaseBindingFragment<FragmentRadioBinding>(), RadioFragmentCallback {

    /**
     * Stays null until showOrderPopup needs a purchase flow. It is cleared in onDestroy.
     */
    private var orderHelper: OrderHelper? = null
    /**
     * Set up only in initViews and only when an activity is present. Every later use goes through
     * a safe call, so a missing preview just skips those updates.
     */
    private var radioPagePreview: RadioPagePreview? = null
    /**
     * Points at the preview image inside whichever switcher child was bound last.
     * onRadioArticleChanged repoints it, and onArticleImageChanged fills it.
     */
    private var articleImage: ImageView? = null

    /**
     * Filled by RadioComponent in onAttach. If the component is null the injection is skipped, and
     * the first read of viewModel then throws because this lateinit property was never set.
     */
    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory
    private val viewModel: RadioViewModel by viewModels { viewModelProvider }

    override val bindingInflater: (inflater: LayoutInflater, view: ViewGroup?, attachToRoot: Boolean) -> FragmentRadioBinding
        get() = FragmentRadioBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before anything touches viewModel, because the viewModels delegate reads
        // viewModelProvider when it first resolves.
        RadioComponent.component?.inject(this)
    }

    /**
     * The two overloads pick the view-model entry point by the action's static type, so call sites
     * stay the same for both kinds.
     */
    private fun sendAction(action: ViewAction) = viewModel.processViewAction(action)
    private fun sendAction(action: RadioAction) = viewModel.processRadioAction(action)

    override fun FragmentRadioBinding.initViews() {
        // The issue_cid key decides the preview flavour on its own, but the PDF controller is set
        // up only when issue_cid and issue_date are both present.
        val archiveCid = args.getString("issue_cid")
        val archiveDate = args.getString("issue_date")

        root.applyTopAndBottomWindowInsets()

        if (archiveCid != null && archiveDate != null) {
            sendAction(ViewAction.InitPdfController(archiveCid, archiveDate))
        }

        // With no cid a HomeFeedRadioPagePreview is built, otherwise a RadioPagePreview. It is
        // inserted at index 0 of the switcher's parent, so it is drawn first, under its siblings,
        // and fills that parent.
        activity?.let { activity ->
            radioPagePreview = (if (archiveCid == null) HomeFeedRadioPagePreview(activity)
            else RadioPagePreview(activity)).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                (articlePreviewSwitcher.parent as? ViewGroup)?.addView(this, 0)
            }
        }

        // Starts as the first matching image in the whole layout. onRadioArticleChanged later
        // narrows it to one switcher child.
        articleImage = root.findViewById(R.id.article_preview_image)

        radioToolbar.toVisible()
        // The buffering indicator stays hidden until a Buffering state asks for it.
        playbackControlStatus.toGone()

        // Listeners are wired before Init is sent at the end of initializeViewModel, so no state
        // can arrive ahead of the controls it drives.
        setupViewListeners()
        initializeViewModel()
    }

    private fun bindToolbarTitle(article: RadioArticle) = with(binding) {
        // The issue title wins, then a non-empty byline, then the article title. An article with
        // an empty issueTitle and byline text "Staff" shows "Staff".
        val title = when {
            article.issueTitle.isNotEmpty() -> article.issueTitle
            article.article?.byline?.text?.isNotEmpty() == true -> article.article.byline.text
            else -> article.title
        }

        radioToolbarTitle.text = title

        // The masthead variant follows dark mode. While it is loading, the text title is already
        // hidden, and a failed load swaps the text title back in.
        val icon = article.getMasthead(requireContext().isDarkMode())
        if (icon.isNotNullNorEmpty()) {
            radioToolbarMasthead.toVisible()
            radioToolbarTitle.toGone()
            Glide.with(radioToolbarMasthead)
                .load(icon)
                .listener(SimpleRequestListener<Drawable>().apply {
                    onLoadFailed {
                        radioToolbarTitle.toVisible()
                        radioToolbarMasthead.toGone()
                    }
                })
                .into(radioToolbarMasthead)
        } else {
            radioToolbarTitle.toVisible()
            radioToolbarMasthead.toGone()
        }
    }

    /**
     * Reached from the installTts observer and again from onActivityResult after an engine
     * install, so each install attempt is followed by a fresh check.
     */
    private fun checkTtsInstalled() {
        try {
            val intent = Intent(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA)
            // The answer arrives in onActivityResult under REQUEST_CODE_CHECK_TTS_DATA. With no
            // activity to run the check, an install is offered. Any other failure is only logged.
            startActivityForResult(intent, REQUEST_CODE_CHECK_TTS_DATA)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
            offerTtsInstall()
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Turns seconds into m:ss, and minutes are not capped. For example, 125 gives 2 and 5, hence
     * "2:05", and 3725 gives "62:05".
     */
    private fun convertTime(totalSeconds: Int): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        val sb = StringBuilder()

        if (seconds < 10) {
            sb.append(minutes).append(":0").append(seconds)
        } else {
            sb.append(minutes).append(":").append(seconds)
        }

        return sb.toString()
    }

    private fun gotoSection(index: Int) {
        sendAction(RadioAction.GoToSection(index))
    }

    private fun initSwitcherAnimation(articleChangedEvent: ArticleChangedEvent) {
        // Next and previous articles slide horizontally and sections slide vertically. Unknown
        // leaves whatever animations were set last.
        when (articleChangedEvent.reason) {
            NextArticle -> {
                binding.articlePreviewSwitcher.setInAnimation(activity, R.anim.slide_left_in_750ms)
                binding.articlePreviewSwitcher.setOutAnimation(activity, R.anim.slide_left_out_750ms)
            }

            PrevArticle -> {
                binding.articlePreviewSwitcher.setInAnimation(activity, R.anim.slide_right_in_750ms)
                binding.articlePreviewSwitcher.setOutAnimation(activity, R.anim.slide_right_out_750ms)
            }

            NextSection -> {
                setupSlideUpAnimation()
            }

            PrevSection -> {
                setupSlideDownAnimation()
            }

            Unknown -> Unit
        }
    }

    private fun initializeViewModel() {
        // Each collector is tied to viewLifecycleOwner and runs only while it is RESUMED.
        // Collection is cancelled on pause and started again on resume, and it ends with the view.
        val radioState = viewModel.radioState
        val radioStateOwner = viewLifecycleOwner
        radioStateOwner.lifecycleScope.launch {
            radioStateOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                radioState.collect { processRadioState(it) }
            }
        }

        val timeLineState = viewModel.timeLineState
        val timeLineOwner = viewLifecycleOwner
        timeLineOwner.lifecycleScope.launch {
            timeLineOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                timeLineState.collect { processTimeLine(it) }
            }
        }

        val viewState = viewModel.viewState
        val viewStateOwner = viewLifecycleOwner
        viewStateOwner.lifecycleScope.launch {
            viewStateOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewState.collect { processViewState(it) }
            }
        }

        // These LiveData signals start the two text-to-speech setup paths: a full data check, or a
        // prompt to fetch a missing language.
        viewModel.installTts.observe(viewLifecycleOwner) { checkTtsInstalled() }
        viewModel.installTtsLanguage.observe(viewLifecycleOwner) { requestTtsInstallLanguage() }

        // Sent last, once the collectors are launched. The collectors still only start receiving
        // when the view reaches RESUMED.
        sendAction(ViewAction.Init(this, args))
    }

    /** Offers to install the voice data; cancelling closes the screen. */
    private fun offerTtsInstall() {
        // Neutral text and callback are null here, so the dialog offers only OK, which starts the
        // engine install, and Cancel, which finishes.
        showAlertDialog(getString(R.string.tts_not_installed),
            getString(R.string.btn_ok),
            null,
            { installTtsData(REQUEST_CODE_INSTALL_TTS_ENGINE) },
            { finish() },
            null)
    }

    /**
     * The request code decides which branch of onActivityResult handles the return: a language
     * install counts as done, while an engine install leads to a new check.
     */
    private fun installTtsData(requestCode: Int) {
        val installIntent = Intent()
        installIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA

        try {
            // PlayClick is sent before the installer activity is launched, and it is still sent
            // when no installer exists.
            sendAction(RadioAction.PlayClick)
            startActivityForResult(installIntent, requestCode)
        } catch (e: ActivityNotFoundException) {
            // With no installer, the only way out is a non-cancelable error dialog whose Cancel
            // closes the screen.
            Timber.tag("RadioFragment").e(e)

            AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_dialog_title)
                .setMessage(R.string.error_tts_not_supported)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.btn_cancel)) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .show()
        }
    }

    private fun onArticleImageChanged(state: ViewState.ArticleImageChanged) {
        articleImage?.run {
            // A null bitmap still yields a drawable, but the image is then hidden. The image shows
            // only when a bitmap is present.
            setImageDrawable(BitmapDrawable(resources, state.bitmap))
            visibility = if (state.bitmap != null) View.VISIBLE else View.GONE
        }
    }

    private fun onNewRadioData(state: ViewState.NewRadioData) {
        // INVISIBLE, rather than GONE, keeps the table-of-contents button's space in the toolbar
        // while there are no sections.
        binding.radioToolbarToc.visibility =
            if (viewModel.radioSections == null) View.INVISIBLE else View.VISIBLE

        // Anything that is not a RadioItem, null included, is replaced with a fresh
        // RadioItem.create().
        val radioData = state.radioData as? RadioItem ?: RadioItem.create()

        radioPagePreview?.init(state.pdfController, state.libraryItem, radioData, state.radioItem)
        // The loading indicator is hidden only here, so it stays up until radio data arrives.
        binding.radioLoading.toGone()
    }

    private fun onNoRadioData() {
        binding.radioToolbarToc.visibility =
            if (viewModel.radioSections == null) View.INVISIBLE else View.VISIBLE

        // With no radio data the user gets a long toast and the screen closes at once.
        Toast.makeText(activity, getString(R.string.no_radio), Toast.LENGTH_LONG).show()
        finish()
    }

    private fun onRadioArticleChanged(state: RadioState.ArticleChanged) {
        // For a known reason the new article is written into the hidden next child, and showNext
        // animates it in. For Unknown the visible child is rewritten in place with no animation.
        val nextView =
            if (state.event.reason != Unknown) binding.articlePreviewSwitcher.nextView
            else binding.articlePreviewSwitcher.currentView

        bindToolbarTitle(state.event.article)

        nextView?.findViewById<TextView>(R.id.article_preview_title)?.let {
            it.text = state.event.article.title
        }

        // The image is cleared and hidden until a later ArticleImageChanged fills it. The field is
        // repointed so that update lands on this child.
        articleImage = nextView?.findViewById<ImageView>(R.id.article_preview_image)?.apply {
            setImageBitmap(null)
            visibility = View.GONE
        }

        radioPagePreview?.run {
            articleChanged(state.event.article)
            reDraw()
        }

        if (state.event.reason != Unknown) {
            initSwitcherAnimation(state.event)
            // The animations have to be set before showNext, because showNext uses whatever in and
            // out animations are current.
            binding.articlePreviewSwitcher.showNext()
        }

        binding.dotPager.setCurrentItem(viewModel.currentArticleIndex)
    }

    private fun onRadioPlaybackRateChanged(state: RadioState.PlaybackRateChanged) {
        // Only 50, 100 and 150 have their own icons. Any other value, for example 200 or 75, gets
        // ic_20x.
        val imageResId = when (state.value) {
            50 -> R.drawable.ic_05x
            100 -> R.drawable.ic_10x
            150 -> R.drawable.ic_15x
            else -> R.drawable.ic_20x
        }

        binding.playbackControlSpeed.setImageResource(imageResId)
    }

    private fun onSectionChanged(state: ViewState.SectionChanged) {
        // The banner is shown fully opaque with the new titles and then fades to zero, and its end
        // action sets it to GONE. A null or empty subtitle hides its line.
        view?.findViewById<View>(R.id.section_frame)?.apply {
            visibility = View.VISIBLE
            alpha = 1f

            findViewById<TextView>(R.id.section_title)?.text = state.section?.title
            findViewById<TextView>(R.id.section_subtitle)?.run {
                val subtitle = state.section?.subtitle
                text = subtitle
                visibility = if (subtitle.isNotNullNorEmpty()) View.VISIBLE else View.GONE
            }

            val sectionFrame = this
            // fades the section banner out
            lifecycleScope.launch {
                sectionFrame.animate().alpha(0f).withEndAction { sectionFrame.visibility = View.GONE }
            }

            // The dot pager is rebuilt with the section's article count, or 0 when the section or
            // its articles are null, and is positioned at the current index.
            binding.dotPager.initView(
                state.section?.articles?.size ?: 0,
                viewModel.currentArticleIndex
            )
        }
    }

    private fun onTtsDataInstalled() {
        // The same command is sent whether the voice data passed the check, a language install
        // returned, or the user chose the English fallback.
        sendAction(ViewAction.SendCommand("COMMAND_TTS_INSTALLED"))
    }

    private fun processRadioSections(view: View) {
        // Does nothing while radioSections is null. Each item's listener captures its own index,
        // so a tap closes the popup and sends GoToSection for that position.
        viewModel.radioSections?.let { radioSections ->
            val popup = ListPopupWindowEx.createThemed(view.context)
            radioSections.forEachIndexed { index, item ->
                item.setListener { _, _, _ ->
                    popup?.dismiss()
                    gotoSection(index)
                }
            }
            val adapter = CommonListItemBaseAdapter(view.context, radioSections)
            adapter.setLayouts(R.layout.menu_list_item_light_noicon, R.layout.menu_list_item_header_light)
            // view is the tapped table-of-contents button. findViewById on a view matches the view
            // itself first, so the popup anchors to that button.
            popup?.setAnchorView(view.findViewById(R.id.radio_toolbar_toc))
            popup?.setAdapter(adapter)
            popup?.show()
        }
    }

    /**
     * Logged under the same tag as view states. Each RadioState subtype updates one control group,
     * and the when covers every branch shown.
     */
    internal fun processRadioState(state: RadioState) {
        Timber.tag("processViewState").d(state::class.java.simpleName)

        when (state) {
            is RadioState.PlaybackState -> {
                binding.playbackControlPlay.setImageResource(
                    if (state.isPlaying) R.drawable.ic_pause_white_24dp else R.drawable.ic_play_arrow_white_24dp
                )
            }

            is RadioState.Buffering -> {
                // While buffering, the spinner takes the play button's place. INVISIBLE keeps both
                // slots laid out so the row doesn't shift.
                binding.playbackControlStatus.visibility =
                    if (state.isBuffering) View.VISIBLE else View.INVISIBLE
                binding.playbackControlPlay.visibility =
                    if (state.isBuffering) View.INVISIBLE else View.VISIBLE
            }

            is RadioState.Duration -> {
                // The seek bar's unit is seconds: timeline values are read as seconds by
                // convertTime, and seeks multiply by 1000.
                binding.radioPlaybackProgress.max = state.value
            }

            is RadioState.TimelineState -> {
                binding.radioPlaybackContainer.visibility =
                    if (state.isEnabled) View.VISIBLE else View.GONE
            }

            is RadioState.PlaybackRateChanged -> {
                onRadioPlaybackRateChanged(state)
            }

            is RadioState.ArticleChanged -> {
                onRadioArticleChanged(state)
            }
        }
    }

    /**
     * The first value of the pair is seconds played and the second is seconds left.
     */
    internal fun processTimeLine(time: Pair<Int, Int>) {
        val (played, left) = time

        // A played value above the bar's max leaves the bar and the played label as they are,
        // while the time-left label still updates. With max 300 and played 310, only the time-left
        // label changes.
        if (played <= binding.radioPlaybackProgress.max) {
            binding.radioPlaybackProgress.progress = played
            binding.radioPlaybackPlayed.text = convertTime(played)
        }

        binding.radioPlaybackLeft.text = convertTime(left)
    }

    /**
     * Sends each view state to its own handler. Toolbar position text is set directly.
     */
    internal fun processViewState(state: ViewState) {
        Timber.tag("processViewState").d(state::class.java.simpleName)

        when (state) {
            is ViewState.NoRadioData -> onNoRadioData()
            is ViewState.ArticleImageChanged -> onArticleImageChanged(state)
            is ViewState.SectionChanged -> onSectionChanged(state)
            is ViewState.IssueBuyingRequired -> showOrderPopup(
                state.request.issueString,
                state.request.service
            )

            is ViewState.ToolbarCurrentPositionLabel -> {
                binding.radioToolbarCurrentPosition.text = state.value
            }

            is ViewState.NewRadioData -> onNewRadioData(state)
            is ViewState.RadioTypeDetected -> setupGestureDetector(state.dataType)
        }
    }

    /**
     * Offers three ways out: download the language through the installer, cancel and close the
     * screen, or carry on in English as if the data were installed.
     */
    private fun requestTtsInstallLanguage() {
        showAlertDialog(getString(R.string.tts_language_not_installed),
            getString(R.string.btn_download),
            getString(R.string.tts_use_english),
            { installTtsData(REQUEST_CODE_INSTALL_LANGUAGE) },
            { finish() },
            { onTtsDataInstalled() })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupGestureDetector(radioDataType: RadioDataType) {
        // The first argument is true only for ISSUE data. The callbacks are passed as next
        // article, previous article, previous section, next section.
        val detector = GestureDetector(activity,
            GestureListener(
                radioDataType == RadioDataType.ISSUE,
                { sendAction(RadioAction.PlayNextClick) },
                { sendAction(RadioAction.PlayPrevClick) },
                { sendAction(RadioAction.PlayPrevSection) },
                { sendAction(RadioAction.PlayNextSection) })
        )

        // Every touch on the switcher goes to the detector and is reported as consumed, so the
        // switcher's own click handling never runs.
        binding.articlePreviewSwitcher.setOnTouchListener { _, motionEvent ->
            detector.onTouchEvent(motionEvent)
            true
        }
    }

    private fun setupSlideDownAnimation() {
        binding.articlePreviewSwitcher.apply {
            setInAnimation(context, R.anim.slide_down_in)
            setOutAnimation(context, R.anim.slide_down_out)
        }
    }

    private fun setupSlideUpAnimation() {
        binding.articlePreviewSwitcher.apply {
            setInAnimation(context, R.anim.slide_up_in)
            setOutAnimation(context, R.anim.slide_up_out)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViewListeners() = with(binding) {
        radioToolbarToc.setOnClickListener {
            processRadioSections(it)
        }

        radioToolbarClose.setOnClickListener {
            // The media session is cleared before the back stack is popped. onDestroy sends the
            // same action again.
            sendAction(ViewAction.ClearMediaSession)
            routerFragment?.popBackStack()
        }

        playbackControlPlay.setOnClickListener { sendAction(RadioAction.PlayClick) }
        playbackControlNext.setOnClickListener { sendAction(RadioAction.PlayNextClick) }
        playbackControlPrev.setOnClickListener { sendAction(RadioAction.PlayPrevClick) }
        playbackControlSkip15.setOnClickListener { sendAction(RadioAction.FastForwardClick) }
        playbackControlRewind15.setOnClickListener { sendAction(RadioAction.RewindClick) }
        playbackControlSpeed.setOnClickListener { sendAction(RadioAction.SwitchSpeed) }

        radioPlaybackProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek. The progress that processTimeLine sets from code
                // does not echo back as a seek. Progress 90 sends SeekTo(90000).
                if (fromUser) {
                    sendAction(RadioAction.SeekTo(progress * 1000))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })

        // The root consumes every touch, so no touch reaches views lying under this fragment.
        root.setOnTouchListener { _, _ -> true }
    }

    private fun showAlertDialog(
        msg: String,
        okButtonMsg: String,
        neutralButtonMsg: String?,
        onOkButtonClicked: (() -> Unit)?,
        onDismissButtonClicked: (() -> Unit)?,
        onNeutralButtonClicked: (() -> Unit)?
    ) {
        // Returns without showing anything once the host is finishing, so none of the callbacks
        // can then run.
        if (isFinishing()) {
            return
        }

        // Non-cancelable, so back presses and outside taps are ignored. Each button dismisses the
        // dialog before running its callback, and a null callback just closes it.
        AlertDialog.Builder(requireActivity())
            .setTitle(null)
            .setMessage(msg)
            .setCancelable(false)
            .setNegativeButton(getString(R.string.btn_cancel)) { dialog, _ ->
                dialog.dismiss()
                onDismissButtonClicked?.invoke()
            }
            .setPositiveButton(okButtonMsg) { dialog, _ ->
                dialog.dismiss()
                onOkButtonClicked?.invoke()
            }
            .setNeutralButton(neutralButtonMsg) { dialog, _ ->
                dialog.dismiss()
                onNeutralButtonClicked?.invoke()
            }
            .show()
    }

    private fun showOrderPopup(issue: String, service: Service) {
        val serviceLocator = ServiceLocator.getInstance()
        // A new helper is fetched on every purchase prompt and replaces the stored reference that
        // onDestroy clears.
        orderHelper = serviceLocator.getOrderHelper(activity)
        orderHelper?.setIssue(issue, service)
        orderHelper?.setOrderCompleteListener { isCompleted ->
            if (isCompleted) {
                sendAction(ViewAction.LicensePurchased)
            }
        }
        orderHelper?.setAuthorizationListener(object : OrderHelper.OnAuthorizationListener {
            override fun onRegister(response: GetIssuesResponse) {
                // Registration opens through dialogRouter and is skipped when that router is null.
                // Authorization opens against the activity.
                dialogRouter?.apply {
                    serviceLocator.navigationController.openRegistration(this, response, false)
                }
            }

            override fun onAuthorize(response: GetIssuesResponse) {
                serviceLocator.navigationController.openAuthorization(activity, response)
            }
        })

        orderHelper?.confirmOrder()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A language install counts as done whatever its result code. An engine install leads to a
        // new check. A check that does not pass offers the install again, which can repeat the
        // cycle.
        when (requestCode) {
            REQUEST_CODE_INSTALL_LANGUAGE -> {
                onTtsDataInstalled()
            }

            REQUEST_CODE_INSTALL_TTS_ENGINE -> {
                checkTtsInstalled()
            }

            REQUEST_CODE_CHECK_TTS_DATA -> {
                if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                    onTtsDataInstalled()
                } else {
                    offerTtsInstall()
                }
            }
        }
        // The parent's handling runs after the request codes above are handled.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The order helper's listeners are released, and the media session is cleared once more in
        // case the close button was never used.
        orderHelper?.clear()
        sendAction(ViewAction.ClearMediaSession)
    }

    override fun stopPlayback() {
        // Host-driven stops pause, so the session is kept and playback can resume.
        sendAction(RadioAction.PauseClick)
    }

    companion object {
        /**
         * The Bundle is taken as it is. The issue_cid and issue_date keys in it choose the archive
         * path in initViews.
         */
        fun newInstance(arguments: Bundle?) = RadioFragment().apply { this.arguments = arguments }

        /**
         * The three codes differ so that onActivityResult can tell the two install returns and the
         * data check apart.
         */
        private const val REQUEST_CODE_INSTALL_LANGUAGE = 10000
        private const val REQUEST_CODE_INSTALL_TTS_ENGINE = 10001
        private const val REQUEST_CODE_CHECK_TTS_DATA = 10002
    }
}
