package com.evsanor.pressreader.android.radio.v2.di

import com.evsanor.pressreader.android.radio.mapper.XmlNodeToRadioItemMapper
import dagger.Module
import dagger.Provides

/**
 * The radio's readers of the delivery queue's answers.
 */
@Module
class RadioMapperModule {

    @Provides
    fun provideRadioItemMapper() = XmlNodeToRadioItemMapper()
}
