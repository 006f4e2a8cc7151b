/*
 * Shows a bottom-sheet dialog that hosts a GlobalLogWeightFragment for entering a weight,
 * configured from the argument bundle that newInstance builds. onViewCreated sets the title first,
 * then shows or hides today's date with an ordinal suffix, then embeds the child fragment. When
 * the child reports a previous and a current weight, the dialog passes both values to the callback
 * given to newInstance and then dismisses itself. The callback is kept in a field rather than in
 * the arguments, so only an instance built by newInstance has one.
 */
package com.obriria.screens.weight

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.obriria.afbilling.R
import com.obriria.data.AFApplication
import com.obriria.data.AFDataManager
import com.obriria.screens.utils.DateUtils
import com.obriria.sizefactor.SizeFactorBottomSheetDialogFragment
import com.google.common.base.Preconditions

import java.text.SimpleDateFormat
import java.util.Locale

class UpdateWeightDialogFragment : SizeFactorBottomSheetDialogFragment() {

    /**
     * Assigned only in newInstance; while it is null, the child's report still dismisses the
     * dialog but notifies nobody.
     */
    private var onWeightUpdated: ((Double, Double) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_update_weight_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDialogTitle()
        setCurrentDate()
        setUpWeightFragment()
    }

    private fun setUpWeightFragment() {
        val saveWeight: Boolean
        val buttonText: String?
        var type: GlobalLogWeightFragment.Type = GlobalLogWeightFragment.Type.WEIGHT
        var temporaryWeight: Double? = null

        // Without arguments, saving defaults to true and the type stays WEIGHT, which matches the
        // defaults of newInstance.
        if (arguments != null) {
            requireArguments().let {
                buttonText = it.getString(BUTTON_TEXT)
                saveWeight = it.getBoolean(SAVE_WEIGHT)
                // newInstance always stores TYPE, so bundles built there give this cast a value.
                type = it.getSerializable(TYPE) as GlobalLogWeightFragment.Type
                temporaryWeight = it.getDouble(TEMPORARY_WEIGHT)
            }
        } else {
            buttonText = null
            saveWeight = true
        }

        // replace rather than add keeps a single child fragment in the container if this setup
        // runs again.
        childFragmentManager.beginTransaction()
            .replace(R.id.flUpdateWeightContainer, GlobalLogWeightFragment.newInstance(buttonText, saveWeight, type, temporaryWeight) { previousWeight, currentWeight ->
                onWeightUpdated?.invoke(previousWeight, currentWeight)
                // Runs after the callback, so the caller receives the weights before the dialog
                // closes.
                dismiss()
            })
            .commit()
    }

    private fun setDialogTitle() {
        val dialogTitle: String

        // Without arguments, the title view keeps whatever text the layout gives it.
        if (arguments != null) {
            requireArguments().let {
                // newInstance stores a null title by default, and getString then returns "", so
                // ifEmpty below falls back to the resource title.
                dialogTitle = it.getString(DIALOG_TITLE, "")
            }
            view?.findViewById<TextView>(R.id.tvUpdateWeight)?.text =
                dialogTitle.ifEmpty { getString(R.string.fragment_update_weight_title) }
        }
    }

    private fun setCurrentDate() {
        val showTodayDate = arguments?.getBoolean(SHOW_TODAY_DATE) ?: false

        // The date row is shown for the DIET application or when the caller sets showTodayDate,
        // and is hidden otherwise.
        if (AFDataManager.getInstance().afApplication == AFApplication.DIET || showTodayDate) {
            view?.findViewById<View>(R.id.tvUpdateWeightDate)?.visibility = View.VISIBLE
            val date = DateUtils.formatDate(DateUtils.getToday(), SimpleDateFormat("MMMM d", Locale.US))
            // Formatting with "dd" gives "03" on the third day, and parsing it gives 3, which the
            // suffix lookup needs.
            val day = DateFormat.format("dd", DateUtils.getToday()).toString().toInt()
            val suffix = getDayOfMonthSuffix(day)
            // For example, "March 3" plus "rd" gives "March 3rd".
            view?.findViewById<TextView>(R.id.tvUpdateWeightDate)?.text = "$date$suffix"
        } else {
            view?.findViewById<View>(R.id.tvUpdateWeightDate)?.visibility = View.GONE
        }
    }

    /**
     * Returns the suffix of the given day of month. For example "1st", "11th", "23rd" or "30th".
     *
     * @param dayOfMonth the day of month to be used, must be between 1 and 31.
     * @return suffix of the given day of month.
     */
    private fun getDayOfMonthSuffix(dayOfMonth: Int): String {
        // Throws IllegalArgumentException outside 1..31; a calendar day of the month always lies
        // in that range.
        Preconditions.checkArgument(dayOfMonth in 1..31, "illegal day of month: $dayOfMonth")
        // 11, 12 and 13 take "th" despite their last digit, while 21, 22 and 23 give "st", "nd"
        // and "rd".
        return if (dayOfMonth in 11..13) {
            "th"
        } else when (dayOfMonth % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    companion object {
        const val TAG = "UpdateWeightDialogFragment"

        private const val BUTTON_TEXT = "button_text"
        private const val SAVE_WEIGHT = "save_weight"
        private const val DIALOG_TITLE = "dialog_title"
        private const val TYPE = "type"
        private const val TEMPORARY_WEIGHT = "temporary_weight"
        private const val SHOW_TODAY_DATE = "show_today_date"

        fun newInstance(
            dialogTitle: String? = null,
            buttonText: String? = null,
            saveWeight: Boolean = true,
            type: GlobalLogWeightFragment.Type = GlobalLogWeightFragment.Type.WEIGHT,
            temporaryWeight: Double? = null,
            showTodayDate: Boolean = false,
            onWeightUpdated: (Double, Double) -> Unit
        ): UpdateWeightDialogFragment {
            val fragment = UpdateWeightDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(DIALOG_TITLE, dialogTitle)
                putString(BUTTON_TEXT, buttonText)
                putBoolean(SAVE_WEIGHT, saveWeight)
                putSerializable(TYPE, type)
                // When temporaryWeight is null, the key is left out instead of being stored.
                if (temporaryWeight != null) putDouble(TEMPORARY_WEIGHT, temporaryWeight)
                putBoolean(SHOW_TODAY_DATE, showTodayDate)
            }

            // The callback is set on the instance directly, because a function type cannot be put
            // in the Bundle.
            fragment.onWeightUpdated = onWeightUpdated

            return fragment
        }
    }
}
