/*
 * A list item for the native article text size, with a seek bar and increase and decrease buttons.
 * The bar's midpoint stands for scale zero, so its position is the midpoint plus
 * textViewScaleNative. Each interaction changes the size through ArticleFontSizeManager by at most
 * one step. The bar is then reset from the stored setting, so its position always follows the
 * setting rather than the drag.
 */
package com.evsanor.pressreader.android.reading.nativeflow.flows

import android.view.View
import android.widget.SeekBar
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.configuration.UserSettings
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleFontSizeManager
import com.evsanor.pressreader.android.view.listview.CommonListItem

internal class FontSettingItem : CommonListItem() {

    private val userSettings: UserSettings = ServiceLocator.getInstance().getUserSettings()

    init {
        mType = 0
        setCustomLayoutId(R.layout.native_smartflow_fontsetting)
        setOnBind {
            val fontSeekBar: SeekBar =
                it.findViewById(R.id.am_font_current)
            fontSeekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // Offset from the bar's midpoint is the requested scale
                        val scale = progress - (fontSeekBar.max + 1) / 2
                        // However far the user drags, only one increase or decrease call is made,
                        // so the size changes by one step per progress event.
                        if (scale < userSettings.textViewScaleNative) {
                            ArticleFontSizeManager.decreaseFontSize()
                        } else if (scale > userSettings.textViewScaleNative) {
                            ArticleFontSizeManager.increaseFontSize()
                        }
                        // Snapping back calls onProgressChanged again with fromUser false, so this
                        // branch does not run a second time.
                        fontSeekBar.progress = (fontSeekBar.max + 1) / 2 + userSettings.textViewScaleNative
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            it.findViewById<View>(R.id.am_font_increase).setOnClickListener {
                ArticleFontSizeManager.increaseFontSize()
                fontSeekBar.progress =
                    (fontSeekBar.max + 1) / 2 + ServiceLocator.getInstance().userSettings.textViewScaleNative
            }
            it.findViewById<View>(R.id.am_font_decrease).setOnClickListener {
                ArticleFontSizeManager.decreaseFontSize()
                fontSeekBar.progress =
                    (fontSeekBar.max + 1) / 2 + ServiceLocator.getInstance().userSettings.textViewScaleNative
            }
            // Sets the starting position once the listeners are attached. That callback has
            // fromUser false, so it changes no setting.
            fontSeekBar.progress = (fontSeekBar.max + 1) / 2 + ServiceLocator.getInstance().userSettings.textViewScaleNative
        }
    }
}
