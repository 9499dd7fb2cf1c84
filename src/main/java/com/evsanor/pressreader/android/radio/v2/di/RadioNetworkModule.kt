package com.evsanor.pressreader.android.radio.v2.di

import com.evsanor.pressreader.android.network.requesthelper.DqRequestHelper
import com.evsanor.pressreader.android.radio.mapper.XmlNodeToRadioItemMapper
import com.evsanor.pressreader.android.radio.net.RadioRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The radio's data: an issue's articles to listen to, asked from the delivery queue.
 */
@Module
internal class RadioNetworkModule {

    @Provides
    @Singleton
    fun provideRadioRepository(requestHelper: DqRequestHelper, mapper: XmlNodeToRadioItemMapper) =
        RadioRepository(requestHelper, mapper)
}
