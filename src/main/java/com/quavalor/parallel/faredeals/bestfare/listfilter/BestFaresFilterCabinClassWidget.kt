/*
 * Inflates a layout of four cabin class checkboxes and pairs each with a one-letter code, both in
 * its change listener and in a code-to-box map. Each check change restyles the box and passes the
 * code and new state to an optional callback. setSelectedCabinClassData restores checked state
 * from a list of codes. Setting isChecked runs the change listeners, so restoring state also calls
 * the callback once for each box whose state actually changes.
 */
package com.quavalor.parallel.faredeals.bestfare.listfilter

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.quavalor.baseui.R
import com.quavalor.parallel.faredeals.databinding.WidgetBestFaresFilterCabinClassBinding

class BestFaresFilterCabinClassWidget : ConstraintLayout {

    /**
     * Assigned in setup, which every constructor calls, so it is ready once construction finishes.
     */
    private lateinit var binding: WidgetBestFaresFilterCabinClassBinding
    /**
     * Null until setCabinClassCallback is called; check changes made before that only restyle the
     * box.
     */
    private var cabinClassCallback: OnCabinClassClickedCallback? = null
    /**
     * Filled once in setup with one entry per checkbox, keyed by the same codes the listeners
     * send.
     */
    private var cabinClassCheckBoxMap = mutableMapOf<String, AppCompatCheckBox>()

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        val inflater = LayoutInflater.from(context)
        binding = WidgetBestFaresFilterCabinClassBinding.inflate(inflater, this, true)

        binding.cabinClassEconomy.setOnCheckedChangeListener { compoundButton, isChecked ->
            onCheckChanged(compoundButton, isChecked, "Y")
        }
        binding.cabinClassPremiumEconomy.setOnCheckedChangeListener { compoundButton, isChecked ->
            onCheckChanged(compoundButton, isChecked, "S")
        }
        binding.cabinClassBusiness.setOnCheckedChangeListener { compoundButton, isChecked ->
            onCheckChanged(compoundButton, isChecked, "J")
        }
        binding.cabinClassFirstClass.setOnCheckedChangeListener { compoundButton, isChecked ->
            onCheckChanged(compoundButton, isChecked, "F")
        }

        cabinClassCheckBoxMap["Y"] = binding.cabinClassEconomy
        cabinClassCheckBoxMap["S"] = binding.cabinClassPremiumEconomy
        cabinClassCheckBoxMap["J"] = binding.cabinClassBusiness
        cabinClassCheckBoxMap["F"] = binding.cabinClassFirstClass
    }

    private fun onCheckChanged(checkBox: CompoundButton, isChecked: Boolean, cabinClassCode: String) {
        if (isChecked) {
            // Keeps the box's current typeface family and adds bold style.
            checkBox.setTypeface(checkBox.typeface, Typeface.BOLD)
        } else {
            // Unchecking loads the regular font resource instead of removing bold from the current
            // typeface.
            val regularFont = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
            checkBox.setTypeface(regularFont)
        }
        cabinClassCallback?.onClickCabinClass(cabinClassCode, isChecked)
    }

    fun setCabinClassCallback(callback: OnCabinClassClickedCallback) {
        cabinClassCallback = callback
    }

    fun setSelectedCabinClassData(selectedItems: List<String>) {
        // Codes with no matching box are ignored, and an empty list unchecks all four boxes. For
        // example, listOf("J") checks only the business box and unchecks the other three.
        cabinClassCheckBoxMap.forEach { map ->
            map.value.isChecked = selectedItems.contains(map.key)
        }
    }


    interface OnCabinClassClickedCallback {

        fun onClickCabinClass(cabinClassCode: String, isChecked: Boolean)
    }
}
