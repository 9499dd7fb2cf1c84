/*
 * Bottom-sheet dialog that lets a debug user either pick one of the CustomDeepLinkEnvironments or
 * type a URL, then hands the chosen URL to the hosting context through
 * OnEnvironmentSelectedListener. onAttach stores the host as the callback and onDetach drops it.
 * onCreateView sets up the binding before onViewCreated builds one radio button per environment
 * and wires the confirm button. The radio group and the text field clear each other, so only one
 * source of URL is active at a time.
 */
package com.quavalor.debug

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavalor.R
import com.quavalor.databinding.FragmentCustomDeeplinkBinding
import com.quavalor.debug.remoteconfig.CustomDeepLinkEnvironments
import kotlin.random.Random

class DebugDrawerCustomDeepLinkFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentCustomDeeplinkBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private var callback: OnEnvironmentSelectedListener? = null
    /**
     * Maps each generated radio button id back to its environment, so the checked id can be turned
     * into a URL when the user confirms.
     */
    private val radioButtonMap = mutableMapOf<Int, CustomDeepLinkEnvironments>()

    interface OnEnvironmentSelectedListener {
        fun onEnvironmentSelected(url: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the listener; any other context fails at once with a
        // RuntimeException instead of dropping selections.
        when (context) {
            is OnEnvironmentSelectedListener -> callback = context
            else -> throw RuntimeException("$context must implement OnEnvironmentSelectedListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRadioGroup()
        setupClickListeners()

        // Clear radio selection when user types
        binding.customUrlEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The empty check matters: clearing the text from the radio listener fires this
                // with an empty string, and without the guard that clear would undo the selection
                // just made.
                if (!s.isNullOrEmpty()) {
                    binding.customDeeplinkRadioGroup.clearCheck()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupRadioGroup() {
        var counter = 0

        CustomDeepLinkEnvironments.entries.forEach { env ->
            // Fixed-seed offset plus the index gives each button a distinct id
            val id = counter + Random(100).nextInt()
            val radioButton = createRadioButton(env, id)

            binding.customDeeplinkRadioGroup.addView(radioButton)
            radioButtonMap[id] = env
            counter++
        }

        binding.customDeeplinkRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                binding.customUrlEditText.text?.clear()
            }
        }
    }

    private fun createRadioButton(env: CustomDeepLinkEnvironments, id: Int): AppCompatRadioButton {
        // The first matching state wins, so checked buttons take the first colour and all others
        // the second.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.sia_blue),
            ContextCompat.getColor(requireContext(), R.color.medium_dark_grey)
        )

        return AppCompatRadioButton(context).apply {
            text = CustomDeepLinkEnvironments.getDisplayText(env)
            this.id = id
            setPadding(10, 16, 10, 16)
            setTextColor(resources.getColor(R.color.sia_blue, null))
            buttonTintList = ColorStateList(states, colors)
        }
    }

    private fun setupClickListeners() {
        binding.customDeeplinkButton.setOnClickListener {
            val customUrlInput = binding.customUrlEditText.text.toString()

            // Typed text takes priority over a radio selection; if neither is set, the sheet stays
            // open and a toast asks for input.
            when {
                customUrlInput.isNotEmpty() -> {
                    callback?.onEnvironmentSelected(customUrlInput)
                    dismiss()
                }
                binding.customDeeplinkRadioGroup.checkedRadioButtonId != -1 -> {
                    val selectedButtonId = binding.customDeeplinkRadioGroup.checkedRadioButtonId
                    // If the id is missing from the map, no callback fires, but the sheet is still
                    // dismissed.
                    radioButtonMap[selectedButtonId]?.let { selectedEnv ->
                        callback?.onEnvironmentSelected(selectedEnv.url)
                    }
                    dismiss()
                }
                else -> {
                    Toast.makeText(
                        context,
                        "Please select an environment or type custom deeplink url",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Inflates a fresh layout when the superclass supplies no view, otherwise binds to the
        // view it returned.
        _binding = if(view==null){
            FragmentCustomDeeplinkBinding.inflate(inflater, container, false)
        }else{
            FragmentCustomDeeplinkBinding.bind(view)
        }

        return binding.root
    }
}
