package com.evsanor.pressreader.android.radio.events

import com.evsanor.pressreader.android.radio.provider.RadioDataProvider

/**
 * The radio has a source of articles to play (posted on the event bus when its service is ready).
 */
class DataProviderEvent(val provider: RadioDataProvider)
