/*
 * Drives the radio's media session. It takes commands and transport controls from the session,
 * picks a source of articles and plays each article. A recording is played with MediaPlayer;
 * otherwise TextToSpeech reads the text aloud. initProvider chooses a source and startProvider
 * subscribes to its article changes, each of which goes to play. play drops the old player,
 * publishes metadata and picks recording or speech. When an article ends, onArticleEnd asks the
 * source for the next one or stops. setState is the single place that publishes the playback state
 * and moves the service into or out of the foreground.
 */
package com.evsanor.pressreader.android.radio.v2.service

import android.app.Notification
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.ResultReceiver
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.evsanor.pressreader.android.core.HandlerHolder
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.analytics.AnalyticsService
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.utils.ArticleUtils
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.radio.events.DataProviderEvent
import com.evsanor.pressreader.android.radio.model.RadioArticle
import com.evsanor.pressreader.android.radio.net.RadioRepository
import com.evsanor.pressreader.android.radio.provider.HomeFeedRadioDataProvider
import com.evsanor.pressreader.android.radio.provider.IssueRadioDataProvider
import com.evsanor.pressreader.android.radio.provider.RadioDataProvider
import com.evsanor.pressreader.android.radio.provider.SingleArticleRadioDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.DataProvider
import com.evsanor.pressreader.android.reading.nativeflow.model.SmartFlowConfig
import com.evsanor.pressreader.android.rx.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

/**
 * Joins the radio's media session to what it plays. The screen (or the car's media browser) asks
 * for a source of articles with COMMAND_INIT_RADIO_PROVIDER: an issue's radio from the delivery
 * queue, the articles of a feed, or one article; the source is handed to the screen on the event
 * bus. Each article of the source is played from its recording when it has one, else read aloud by
 * the device's text-to-speech engine; the session's transport controls move through the source,
 * and the playback state and the article's metadata go to the session. While it plays the service
 * is in the foreground with its notification.
 */
class MediaSessionConnector(
    private val context: Context,
    private val mediaSession: MediaSessionCompat,
    private val radioRepository: RadioRepository,
    private val browseTree: BrowseTree,
    private val analyticsService: AnalyticsService,
    private val onStopService: () -> Unit,
    private val postNotification: () -> Notification?,
    private val startForeground: (Notification?) -> Unit,
    private val stopForeground: () -> Unit
) {
    /**
     * Holds the source's article-change subscription and the issue load; both are cleared whenever
     * a new source is chosen or the connector is destroyed.
     */
    private val disposables = CompositeDisposable()
    private var provider: RadioDataProvider? = null
    private var article: RadioArticle? = null
    /**
     * Non-null only while a recording is preparing, playing or paused; speech never sets it.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var tts: TextToSpeech? = null
    /**
     * True only after an engine reported SUCCESS; setting it false makes the next speak build a
     * new engine.
     */
    private var ttsReady = false
    /**
     * Speech has no progress position, so it is reset to 0 at each utterance and speech always
     * reports 0.
     */
    private var ttsPosition = 0L
    /**
     * The last state published; onPlay reads it to tell a paused recording from a fresh start.
     */
    private var state = PlaybackStateCompat.STATE_NONE
    /** Reading speed, 1 being the normal speed. */
    private var speed = ServiceLocator.getInstance().userSettings.playbackRate / 100f

    init {
        mediaSession.setCallback(object : MediaSessionCompat.Callback() {
            override fun onCommand(command: String?, extras: Bundle?, cb: ResultReceiver?) {
                when (command) {
                    // Missing extras count as an empty bundle, which leads to the issue path with
                    // no cid or date.
                    COMMAND_INIT_RADIO_PROVIDER -> initProvider(extras ?: Bundle())
                    COMMAND_TTS_INSTALLED -> {
                        // After a speech engine is installed, the current article is played again,
                        // and speak builds a new engine because ttsReady is false.
                        ttsReady = false
                        article?.let { play(it) }
                    }
                }
            }

            override fun onPlay() {
                val player = mediaPlayer
                when {
                    // A paused recording resumes where it stopped, at the current speed. A paused
                    // article read aloud has no player, so it falls to play and restarts from its
                    // beginning.
                    state == PlaybackStateCompat.STATE_PAUSED && player != null -> {
                        player.playbackParams = player.playbackParams.setSpeed(speed)
                        player.start()
                        setState(PlaybackStateCompat.STATE_PLAYING, player.currentPosition.toLong())
                    }
                    article != null -> play(article!!)
                    else -> provider?.playCurrentArticle()
                }
            }

            override fun onPause() = pause()

            override fun onStop() = stop()

            // true marks the skip as the listener's own, so the source does not ask its
            // before-next check.
            override fun onSkipToNext() {
                provider?.playNextArticle(true)
            }

            override fun onSkipToPrevious() {
                provider?.playPrevArticle()
            }

            override fun onSeekTo(pos: Long) = seekTo(pos)

            // Both skips move 15 seconds; rewind stops at 0, and seekTo acts only on a recording.
            override fun onFastForward() = seekTo(position() + SKIP_MS)

            override fun onRewind() = seekTo(maxOf(0L, position() - SKIP_MS))

            override fun onSetPlaybackSpeed(playbackSpeed: Float) {
                // The screen sends the speed in percent (50 ... 200).
                speed = if (playbackSpeed > 10f) playbackSpeed / 100f else playbackSpeed
                // A paused player gets the new speed when onPlay resumes it.
                mediaPlayer?.let { player ->
                    if (player.isPlaying) player.playbackParams = player.playbackParams.setSpeed(speed)
                }
                tts?.setSpeechRate(speed)
                // Republished so the new speed shows, since only the PLAYING state carries a
                // speed.
                setState(state, position())
            }

            override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
                // The car's browser names an issue as "cid|yyyyMMdd".
                val parts = mediaId?.split("|") ?: return
                // Any other id, such as a folder of the browser, only sets the metadata the browse
                // tree has for it; nothing starts playing.
                if (parts.size == 2) {
                    initProvider(Bundle().apply {
                        putString("issue_cid", parts[0])
                        putString("issue_date", parts[1])
                    })
                } else {
                    browseTree.getMediaMetadataByMediaId(mediaId)?.let { mediaSession.setMetadata(it) }
                }
            }
        })
        setState(PlaybackStateCompat.STATE_NONE, 0)
    }

    /**
     * The source the arguments name: the shared flow or article of a feed screen, else the issue of
     * cid and date ("issue_cid", "issue_date", "issue_service_name"), built from the library's copy
     * when the library holds it, else the server's.
     */
    private fun initProvider(args: Bundle) {
        // The old source's place is saved and the source released before a new one is chosen.
        releaseProvider()
        val sharedKey = args.getInt("shared_object_key", 0)
        // Key 0 means nothing shared, which leads straight to the issue path.
        val shared: Any? = if (sharedKey != 0) ServiceLocator.getInstance().navigationController.getSharedObject<Any>(sharedKey) else null
        val audioUrl = SmartFlowConfig.getInstance().value?.radioAudioUrl
        // A shared Article plays alone, a shared DataProvider plays the feed from the given
        // article id, and anything else means an issue.
        when (shared) {
            is Article -> startProvider(SingleArticleRadioDataProvider(shared))
            is DataProvider -> startProvider(HomeFeedRadioDataProvider(args.getString("issue_article_id"), shared, audioUrl))
            else -> {
                val cid = args.getString("issue_cid")
                val date = args.getString("issue_date")?.let {
                    // A date not in yyyyMMdd form becomes null rather than failing the command.
                    try { SimpleDateFormat("yyyyMMdd", Locale.US).parse(it) } catch (e: Exception) { null }
                }
                val service: Service? = ServiceLocator.getInstance().serviceManager.getByNameOrDefault(args.getString("issue_service_name"))
                // Buffering is shown, and keeps the service in the foreground, while the issue
                // loads.
                setState(PlaybackStateCompat.STATE_BUFFERING, 0)
                // The library's copy of the issue is used when the catalog finds one; otherwise
                // the issue is fetched by cid and date.
                val myLibraryItem = ServiceLocator.getInstance().myLibraryCatalog.findItem(cid, date)
                val newspaperRadio = if (myLibraryItem != null) {
                    radioRepository.getNewspaperRadio(myLibraryItem, service)
                } else {
                    radioRepository.getNewspaperRadio(cid, date, service)
                }
                // The load runs on the io scheduler and its result is handled on the main thread.
                // A failure is logged and published as ERROR, and no source is set.
                disposables.add(newspaperRadio
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ item -> startProvider(IssueRadioDataProvider(item, null)) }, { e ->
                        Timber.e(e)
                        setState(PlaybackStateCompat.STATE_ERROR, 0)
                    }))
            }
        }
    }

    /**
     * Subscribes before asking for the current article, so a change reported by playCurrentArticle
     * already reaches play; the bus event lets the screen bind to the source.
     */
    private fun startProvider(source: RadioDataProvider) {
        provider = source
        disposables.add(source.onArticleChanged { event -> play(event.article) })
        RxBus.getDefault().postEvent(DataProviderEvent(source))
        source.playCurrentArticle()
    }

    /**
     * The old audio is stopped first so two articles never sound together; the duration stays 0
     * until a recording is prepared.
     */
    private fun play(next: RadioArticle) {
        stopPlayer()
        article = next
        mediaSession.setMetadata(MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, next.id)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, next.title)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, next.issueTitle)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
            .build())
        val url = next.audioUrl
        // Speech is used when the article has no audio address or the source asks for
        // text-to-speech.
        if (url.isNullOrEmpty() || provider?.isUseTts == true) speak(next) else playRecording(next, url)
    }

    /**
     * Each article gets a new player, which stopPlayer releases.
     */
    private fun playRecording(next: RadioArticle, url: String) {
        setState(PlaybackStateCompat.STATE_BUFFERING, 0)
        MediaPlayer().apply {
            mediaPlayer = this
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            // Once prepared, the duration is added to the metadata already published, and the
            // current speed is applied before starting.
            setOnPreparedListener { player ->
                mediaSession.setMetadata((mediaSession.controller.metadata?.let { MediaMetadataCompat.Builder(it) } ?: MediaMetadataCompat.Builder())
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.duration.toLong())
                    .build())
                player.playbackParams = player.playbackParams.setSpeed(speed)
                player.start()
                setState(PlaybackStateCompat.STATE_PLAYING, 0)
            }
            setOnCompletionListener { onArticleEnd() }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and skip ahead.
            setOnErrorListener { _, _, _ ->
                // Without its recording the article is read aloud.
                stopPlayer()
                speak(next)
                true
            }
            // setDataSource can throw for a bad address; that also falls back to speech.
            try {
                setDataSource(url)
                prepareAsync()
            } catch (e: Exception) {
                Timber.e(e)
                stopPlayer()
                speak(next)
            }
        }
    }

    /**
     * Without a ready engine, this call only creates one and returns. The init callback speaks
     * only if the same article is still current, so a slow start does not read an article already
     * skipped.
     */
    private fun speak(next: RadioArticle) {
        val engine = tts
        if (engine == null || !ttsReady) {
            setState(PlaybackStateCompat.STATE_BUFFERING, 0)
            // The previous engine is shut down before it is replaced.
            engine?.shutdown()
            tts = TextToSpeech(context) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    ttsReady = true
                    if (article == next) speak(next)
                } else {
                    // The screen offers to install a speech engine.
                    mediaSession.sendSessionEvent(SESSION_CHECK_TTS_INSTALLED, null)
                    setState(PlaybackStateCompat.STATE_PAUSED, 0)
                }
            }.apply { setOnUtteranceProgressListener(utteranceListener) }
            return
        }
        // The source's language is used, else English; "fr" becomes Locale("fr").
        val language = provider?.language?.let { Locale(it) } ?: Locale.ENGLISH
        // Results below LANG_AVAILABLE mean the language's data is missing or the language is not
        // supported.
        if (engine.isLanguageAvailable(language) < TextToSpeech.LANG_AVAILABLE) {
            mediaSession.sendSessionEvent(SESSION_ON_LANGUAGE_INSTALLATION_REQUESTED, null)
            setState(PlaybackStateCompat.STATE_PAUSED, 0)
            return
        }
        engine.language = language
        engine.setSpeechRate(speed)
        val text = ArticleUtils.generatePlainArticleText(next.article, null)
        // QUEUE_FLUSH drops earlier speech. The article id is the utterance id that onDone checks,
        // and an article without text reads its title.
        engine.speak(text.ifEmpty { next.title }, TextToSpeech.QUEUE_FLUSH, null, next.id)
        ttsPosition = 0
        setState(PlaybackStateCompat.STATE_PLAYING, 0)
    }

    /**
     * Speech callbacks are posted to the app handler, so that playback state is changed there and
     * not on the engine's thread.
     */
    private val utteranceListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) = Unit

        override fun onDone(utteranceId: String?) {
            // A finish reported for an earlier article, say after a skip, is ignored because its
            // id no longer matches.
            HandlerHolder.getHandler().post { if (utteranceId == article?.id) onArticleEnd() }
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            HandlerHolder.getHandler().post { mediaSession.sendSessionEvent(SESSION_PLAYER_UNKNOWN_ERROR, null) }
        }
    }

    /**
     * When there is no source or the last article has ended, playback stops. Otherwise the next
     * article is asked for as an automatic move, so the source's listener may hold it back.
     */
    private fun onArticleEnd() {
        val source = provider
        if (source == null || source.isLastArticle) {
            stop()
        } else {
            source.playNextArticleIfExists()
        }
    }

    private fun pause() {
        // Only a playing player is paused; speech is stopped and restarts from the article's start
        // on play.
        mediaPlayer?.takeIf { it.isPlaying }?.pause()
        tts?.stop()
        setState(PlaybackStateCompat.STATE_PAUSED, position())
    }

    /**
     * Saves the source's place before the service is told to stop.
     */
    private fun stop() {
        stopPlayer()
        provider?.saveState()
        setState(PlaybackStateCompat.STATE_STOPPED, 0)
        onStopService()
    }

    /**
     * Only recordings can seek; during speech the call does nothing.
     */
    private fun seekTo(pos: Long) {
        mediaPlayer?.let {
            it.seekTo(pos.toInt())
            setState(state, pos)
        }
    }

    /**
     * Without a player, the speech position is used, which is always 0.
     */
    private fun position(): Long = mediaPlayer?.currentPosition?.toLong() ?: ttsPosition

    /**
     * The speed is sent only with PLAYING, so a paused or buffering state shows a position that
     * does not advance.
     */
    private fun setState(newState: Int, position: Long) {
        state = newState
        mediaSession.setPlaybackState(PlaybackStateCompat.Builder()
            .setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_SEEK_TO or
                PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_REWIND or
                PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)
            .setState(newState, position, if (newState == PlaybackStateCompat.STATE_PLAYING) speed else 0f)
            .build())
        when (newState) {
            PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING -> startForeground(postNotification())
            PlaybackStateCompat.STATE_PAUSED -> {
                // When paused, the notification is refreshed but the service leaves the
                // foreground; STOPPED, ERROR and NONE just leave it.
                postNotification()
                stopForeground()
            }
            else -> stopForeground()
        }
    }

    /**
     * stop throws IllegalStateException on a player not yet prepared; that is logged and the
     * player is released either way.
     */
    private fun stopPlayer() {
        mediaPlayer?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                Timber.d(e)
            }
            it.release()
        }
        mediaPlayer = null
        tts?.stop()
    }

    /**
     * Subscriptions are cleared first, so no late change event can start an article for the
     * departing source.
     */
    private fun releaseProvider() {
        disposables.clear()
        stopPlayer()
        provider?.saveState()
        provider?.release()
        provider = null
        article = null
    }

    /**
     * Ends playback and lets go of the player, the speech engine and the source.
     */
    fun destroy() {
        // Releases the source, then shuts the engine down for good; clearing the callback stops
        // session commands from reaching this connector.
        releaseProvider()
        disposables.clear()
        tts?.shutdown()
        tts = null
        mediaSession.setCallback(null)
    }

    /**
     * Command and event names exchanged with the session's controllers; the same text must be used
     * on their side.
     */
    private companion object {
        const val COMMAND_INIT_RADIO_PROVIDER = "COMMAND_INIT_RADIO_PROVIDER"
        const val COMMAND_TTS_INSTALLED = "COMMAND_TTS_INSTALLED"
        const val SESSION_CHECK_TTS_INSTALLED = "SESSION_CHECK_TTS_INSTALLED"
        const val SESSION_ON_LANGUAGE_INSTALLATION_REQUESTED = "SESSION_ON_LANGUAGE_INSTALLATION_REQUESTED"
        const val SESSION_PLAYER_UNKNOWN_ERROR = "SESSION_PLAYER_UNKNOWN_ERROR"
        const val SKIP_MS = 15000L
    }
}
