/*
 * Lets the user step a weight up or down in 0.1 increments, shown in their chosen unit, then
 * optionally save it and report the old and new values to a callback. The arguments bundle sets
 * the starting value, the button caption and whether to save. The starting value is the stored
 * weight, the target weight or a weight passed in. onViewCreated adds a child
 * ActionButtonFragment, computes and displays the start value and wires the plus and minus
 * handlers. When that child reports ready through onFragmentReady, the caption and the click
 * handler are set. The displayed text, not a field, holds the current value between steps and at
 * save time.
 */
package com.obriria.screens.weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import com.obriria.afbilling.R
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.presentation.viewmodels.BaseViewModelFactory
import com.obriria.presentation.viewmodels.WeightViewModel
import com.obriria.screens.profile.Converter
import com.obriria.screens.profile.ValuesConverter
import com.obriria.screens.profile.WeightUnit
import com.obriria.screens.utils.DateUtils
import com.obriria.screens.utils.setSafeOnClickListener
import com.obriria.sizefactor.SizeFactorFragment
import java.util.Locale

class GlobalLogWeightFragment : SizeFactorFragment(), FragmentReadyListener {
    companion object {
        private const val BUTTON_TEXT = "button_text_log_weight"
        private const val SAVE_WEIGHT = "save_weight_log_weight"
        private const val TYPE = "type_log_weight"
        private const val TEMPORARY_WEIGHT = "temporary_weight_log_weight"

        @JvmStatic
        fun newInstance(
            buttonText: String? = null,
            saveWeight: Boolean = true,
            type: Type = Type.WEIGHT,
            temporaryWeight: Double? = null,
            onUpdateWeightClick: ((oldWeight: Double, newWeight: Double) -> Unit)?
        ) =
            GlobalLogWeightFragment().apply {
                // The callback is kept only in this instance's field, not in the bundle, so a
                // fragment recreated from its arguments has no callback and the invoke in the
                // click handler does nothing.
                this.onUpdateWeightClick = onUpdateWeightClick
                arguments = Bundle().apply {
                    putString(BUTTON_TEXT, buttonText)
                    putBoolean(SAVE_WEIGHT, saveWeight)
                    putSerializable(TYPE, type)
                    // When no temporary weight is given the key is absent, so the later getDouble
                    // returns 0.0.
                    temporaryWeight?.let { putDouble(TEMPORARY_WEIGHT, it) }
                }
            }
    }

    enum class Type {
        WEIGHT,
        TARGET_WEIGHT,
        TEMPORARY_WEIGHT
    }

    /**
     * Starting value in the display unit, later passed as oldWeight to the callback.
     */
    private var onUpdateWeightClick: ((oldWeight: Double, newWeight: Double) -> Unit)? = null
    private var userWeight = 0.0
    private val userRepository = AFRealmDatabase.getInstance().getUserRepository()

    private val weightViewModel: WeightViewModel by viewModels {
        BaseViewModelFactory.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.item_global_log_weight, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionButtonFragment = ActionButtonFragment()
        actionButtonFragment.setFragmentReadyListener(this)
        childFragmentManager.beginTransaction()
            .replace(view.findViewById<FrameLayout>(R.id.flWeightButtonContainer).id, actionButtonFragment, "ActionButtonFragment")
            .commit()

        // Without arguments the stored current weight is used, the same as Type.WEIGHT; a missing
        // tutorialAnswers or weight gives 0.0.
        userWeight = if (arguments != null) {
            when (requireArguments().getSerializable(TYPE) as Type) {
                Type.WEIGHT -> {
                    userRepository.user.tutorialAnswers?.weight
                        ?: 0.0
                }
                Type.TARGET_WEIGHT -> {
                    userRepository.user.tutorialAnswers?.targetWeight
                        ?: 0.0
                }
                Type.TEMPORARY_WEIGHT -> {
                    requireArguments().getDouble(TEMPORARY_WEIGHT)
                }
            }
        } else {
            userRepository.user.tutorialAnswers?.weight
                ?: 0.0
        }

        // Limits are in the display unit, so they are chosen by the same unit check as the
        // conversion below.
        val minWeight =
            if (userRepository.user.tutorialAnswers?.weightUnit == WeightUnit.LB) 44.0 else 20.0
        val maxWeight =
            if (userRepository.user.tutorialAnswers?.weightUnit == WeightUnit.LB) 657.0 else 299.0

        // Stored weight is in kilograms; show it in the user's unit (no unit known -> 0)
        userWeight = when (userRepository.user.tutorialAnswers?.weightUnit) {
            WeightUnit.KG -> {
                userWeight
            }
            WeightUnit.LB -> {
                Converter().kgToLib(userWeight)
            }
            else -> {
                0.0
            }
        }

        requireView().findViewById<TextView>(R.id.tvTrackWeightValue).text = String.format(Locale.US, "%.1f", userWeight)
        requireView().findViewById<TextView>(R.id.tvTrackWeightUnit).text = if (userRepository.user.tutorialAnswers?.weightUnit == WeightUnit.LB)
            getString(R.string.pounds)
        else
            getString(R.string.kilograms)

        // Built with the system long-press timeout and an interval of 100, wrapping the step logic
        // as a click listener.
        val tutorialMinusButtonClickListener = RepeatListener(
            ViewConfiguration.getLongPressTimeout(),
            100,
            View.OnClickListener {
                // The current value is parsed back from the label; the comma replacement also
                // accepts a comma as the decimal separator.
                val weight =
                    requireView().findViewById<TextView>(R.id.tvTrackWeightValue).text.toString()
                        .replace(",", ".").toDouble()
                // At or below the minimum nothing changes, so pressing minus has no effect.
                if (weight > minWeight) {
                    requireView().findViewById<AppCompatButton>(R.id.btnWeightMinus).visibility = View.VISIBLE
                    // Example: the label "72.4" becomes 72.3, and formatting to one decimal keeps
                    // floating-point residue off the screen.
                    val newValue = weight - 0.1
                    requireView().findViewById<TextView>(R.id.tvTrackWeightValue).text = String.format(Locale.US, "%.1f", newValue)
                    if (newValue == minWeight) requireView().findViewById<AppCompatButton>(R.id.btnWeightMinus).visibility = View.INVISIBLE
                    // Stepping down away from the maximum brings back a plus button that was
                    // hidden at the top.
                    if (requireView().findViewById<AppCompatButton>(R.id.btnWeightPlus).visibility == View.INVISIBLE && newValue < maxWeight) requireView().findViewById<AppCompatButton>(R.id.btnWeightPlus).visibility = View.VISIBLE
                }
            })

        val tutorialPlusButtonClickListener = RepeatListener(
            ViewConfiguration.getLongPressTimeout(),
            100,
            View.OnClickListener {
                val weight =
                    requireView().findViewById<TextView>(R.id.tvTrackWeightValue).text.toString()
                        .replace(",", ".").toDouble()
                // At or above the maximum nothing changes.
                if (weight < maxWeight) {
                    requireView().findViewById<AppCompatButton>(R.id.btnWeightPlus).visibility = View.VISIBLE
                    val newValue = weight + 0.1
                    requireView().findViewById<TextView>(R.id.tvTrackWeightValue).text = String.format(Locale.US, "%.1f", newValue)
                    if (newValue == maxWeight) requireView().findViewById<AppCompatButton>(R.id.btnWeightPlus).visibility = View.INVISIBLE
                    // Stepping up away from the minimum brings back a minus button that was hidden
                    // at the bottom.
                    if (requireView().findViewById<AppCompatButton>(R.id.btnWeightMinus).visibility == View.INVISIBLE && newValue > minWeight) requireView().findViewById<AppCompatButton>(R.id.btnWeightMinus).visibility = View.VISIBLE
                }
            })

        // Touch listeners are set rather than click listeners so the RepeatListener receives the
        // raw press and release events.
        requireView().findViewById<AppCompatButton>(R.id.btnWeightMinus).setOnTouchListener(tutorialMinusButtonClickListener)
        requireView().findViewById<AppCompatButton>(R.id.btnWeightPlus).setOnTouchListener(tutorialPlusButtonClickListener)
    }

    /**
     * Called by the child registered in onViewCreated; the lookup depends on the same
     * "ActionButtonFragment" tag used there.
     */
    override fun onFragmentReady() {
        var saveWeight = true
        var title = ""
        val actionButtonFragment = childFragmentManager.findFragmentByTag("ActionButtonFragment") as ActionButtonFragment
        if (arguments != null) {
            // A missing or empty caption falls back to the default button title string.
            title = requireArguments().getString(BUTTON_TEXT, "")
            if (title.isEmpty()) title = getString(R.string.item_global_log_weight_button_title)
            actionButtonFragment.text = title
            // With no arguments, saveWeight stays true and the button keeps its own text.
            saveWeight = requireArguments().getBoolean(SAVE_WEIGHT)
        }

        requireView().findViewById<View>(R.id.tutorialButton).setSafeOnClickListener {
            // This value is in the display unit, the same unit as userWeight.
            val newTempValue = requireView().findViewById<TextView>(R.id.tvTrackWeightValue).text.toString().toDouble()
            if (saveWeight) {
                if (arguments != null) {
                    // TEMPORARY_WEIGHT takes the else branch and is saved as the current weight.
                    when (requireArguments().getSerializable(TYPE) as Type) {
                        Type.WEIGHT -> saveNewCurrentWeight(newTempValue)
                        Type.TARGET_WEIGHT -> saveNewTargetWeight(newTempValue)
                        else -> {
                            saveNewCurrentWeight(newTempValue)
                        }
                    }
                } else {
                    saveNewCurrentWeight(newTempValue)
                }
            }
            // Runs whether or not anything was saved; both values are in the display unit.
            onUpdateWeightClick?.invoke(userWeight, newTempValue)
        }
    }

    /**
     * If the unit is LB, the value is passed through ValuesConverter.convertWeight before saving.
     * The result is stored with the unit and then recorded as today's tracked weight through the
     * view model.
     */
    private fun saveNewCurrentWeight(newValue: Double) {
        val unit = userRepository.user.tutorialAnswers?.weightUnit

        var valueForSave = newValue
        if (unit == WeightUnit.LB) {
            valueForSave = ValuesConverter.convertWeight(
                valueForSave,
                unit
            )
        }

        // When no unit is recorded, the value is saved unconverted and tagged as KG.
        userRepository.setWeightValues(valueForSave, unit ?: WeightUnit.KG)
        weightViewModel.trackWeight(valueForSave, DateUtils.getToday(), false)
    }

    /**
     * Uses the same conversion and unit fallback as saveNewCurrentWeight, but only updates the
     * target and adds no tracked entry.
     */
    private fun saveNewTargetWeight(newValue: Double) {
        val unit = userRepository.user.tutorialAnswers?.weightUnit

        var valueForSave = newValue
        if (unit == WeightUnit.LB) {
            valueForSave = ValuesConverter.convertWeight(
                valueForSave,
                unit
            )
        }

        userRepository.setTargetWeightValues(valueForSave, unit ?: WeightUnit.KG)
    }
}
