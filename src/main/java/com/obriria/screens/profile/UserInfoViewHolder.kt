/*
 * Shows the user's name, age, height and weight as four rows of a profile list and lets the user
 * edit each one. The name is edited in place in an EditText: an empty name shows a red
 * placeholder, and a TextWatcher saves every change to UserRepository. Age, height and weight are
 * picked in dialog fragments whose callbacks save to the repository and redraw the affected rows.
 * A height or weight pick also re-saves the other measurement in the matching unit system, records
 * the weight through WeightViewModel and sends a broadcast. bind must run before any listener
 * fires, because it sets the lateinit repository and registers every listener.
 */
package com.obriria.screens.profile

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.obriria.afbilling.R
import com.obriria.db.WeightRepository
import com.obriria.presentation.viewmodels.WeightViewModel
import com.obriria.screens.utils.DateUtils
import com.obriria.screens.utils.formatDouble
import com.obriria.screens.utils.formattingSpaces
import com.obriria.screens.utils.hideKeyboard
import com.obriria.screens.utils.showKeyboard
import com.obriria.sizefactor.SizeFactorViewHolder
import com.obriria.utils.WeightTrackBroadcastHelper

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserInfoViewHolder(
    view: View,
    internal val weightViewModel: WeightViewModel
) : SizeFactorViewHolder(view) {

    /**
     * Set on each bind and read by the dialog callbacks, so touching it before the first bind
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var userRepository: UserRepository
    /**
     * A name equal to this text counts as no name: it is shown in red and stored as an empty
     * string.
     */
    internal val namePlaceholder: String = view.context.getString(R.string.enter)
    /**
     * True when setName last showed the placeholder, so the first keystroke switches the text back
     * to the normal colour.
     */
    private var isRedColor = true
    /**
     * Kept so a rebind can detach the previous watcher instead of stacking one per bind.
     */
    private var nameWatcher: TextWatcher? = null

    fun bind(
        activity: AppCompatActivity,
        userRepository: UserRepository,
        weightRepository: WeightRepository
    ) {
        this.userRepository = userRepository
        // The old watcher is removed before setName calls setText, so redrawing a bound name does
        // not write it back to the repository; the new watcher is only attached after all rows are
        // filled.
        nameWatcher?.let { itemView.itemName.editName.removeTextChangedListener(it) }
        val user = userRepository.user
        setName(user)
        setAge(user)
        setHeight(user)
        setWeight(user)
        // The whole row and each of its children share one touch handler, so a tap anywhere on the
        // row starts editing the name.
        itemView.itemName.setOnTouchListener(onTouchEditName)
        itemView.itemName.leftTextName.setOnTouchListener(onTouchEditName)
        itemView.itemName.rightIconName.setOnTouchListener(onTouchEditName)
        itemView.itemName.editName.setOnTouchListener(onTouchEditName)
        // Only the Done action hides the keyboard and consumes the event; any other action returns
        // false and gets default handling.
        itemView.itemName.editName.setOnEditorActionListener { v, actionId, _ ->
            val enter = actionId == EditorInfo.IME_ACTION_DONE
            if (enter) (v as? EditText)?.hideKeyboard()
            enter
        }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Moves the caret to the end whenever it sits anywhere else.
                if (itemView.itemName.editName.selectionEnd != itemView.itemName.editName.text?.length) {
                    itemView.itemName.editName.setSelection(itemView.itemName.editName.text?.length ?: 0)
                }
                if (isRedColor) {
                    itemView.itemName.editName.setTextColor(
                        ContextCompat.getColor(
                            itemView.itemName.editName.context,
                            R.color.black_and_white
                        )
                    )
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every keystroke. Runs of spaces are normalised by formattingSpaces, and
                // the placeholder text is saved as "".
                GlobalScope.launch(Dispatchers.Main) {
                    val name = s.toString().formattingSpaces().let {
                        if (it != namePlaceholder) it else ""
                    }
                    userRepository.setName(name)
                }
                // Only the exact placeholder text is red; any other text, including "", uses the
                // normal colour.
                val color = if (s.toString() != namePlaceholder) {
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black_and_white
                    )
                } else {
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.edit_red_color
                    )
                }
                itemView.itemName.editName.setTextColor(color)
            }
        }
        nameWatcher = watcher
        itemView.itemName.editName.addTextChangedListener(watcher)
        // The picker starts at the stored age, and a pick saves it and then redraws only the age
        // row.
        itemView.itemAge.setOnClickListener {
            val dialog = AgePickerDialogFragment()
            dialog.setAge(userRepository.user.age)
            dialog.setListener {
                userRepository.setAge(it)
                setAge(userRepository.user)
            }
            it.hideKeyboard()
            dialog.show(activity.supportFragmentManager, null)
        }
        itemView.itemHeight.setOnClickListener {
            val dialog = HeightPickerDialogFragment()
            dialog.user = userRepository.user
            dialog.setListener { type, integer, fractional ->

                val heightUnit = when (type) {
                    HeightPickerDialogFragment.Type.FT_IN -> HeightUnit.IN
                    HeightPickerDialogFragment.Type.M_SM -> HeightUnit.CM
                }

                // Stored in metres: 5 ft 7 in goes in as 5 + 7/12 ft, and 1 m 5 cm becomes 1.05.
                val height: Double = when (heightUnit) {
                    // Dividing by 12.0 keeps the inches as a fraction; with 12 the Int division
                    // would drop them, since 7 / 12 is 0.
                    HeightUnit.IN -> ValuesConverter.convertHeight(
                        integer + fractional / 12.0,
                        heightUnit
                    )
                    // Padding to two digits keeps single-digit centimetres in the hundredths
                    // place: without it, 1 and 5 would read as 1.5 rather than 1.05.
                    HeightUnit.CM -> "$integer.${fractional.toString().padStart(2, '0')}".toDouble()
                    HeightUnit.NONE -> 0.0
                }

                userRepository.setHeightValues(height, heightUnit)

                // Keep the weight unit in the same measurement system as the height
                val units = when(heightUnit){
                    HeightUnit.IN -> WeightUnit.LB
                    HeightUnit.CM -> WeightUnit.KG
                    HeightUnit.NONE -> WeightUnit.NONE
                }
                // Re-saves the weight value taken from the dialog's snapshot of the user with the
                // new unit, so weight follows the height's system. Assumes tutorialAnswers is
                // non-null; otherwise `!!` throws NullPointerException.
                userRepository.setWeightValues(dialog.user.tutorialAnswers!!.weight, units)
                // Changing the height system also logs that weight for today and broadcasts it.
                weightViewModel.trackWeight(dialog.user.tutorialAnswers!!.weight, DateUtils.getToday(), false)
                sendWeightTrackBroadcast(dialog.context, dialog.user.tutorialAnswers!!.weight, units, dialog.user.tutorialAnswers!!.targetWeight)

                // Read again after both setters so the height row and the weight row show the
                // saved values.
                val user = userRepository.user
                setHeight(user)
                setWeight(user)
            }
            it.hideKeyboard()
            dialog.show(activity.supportFragmentManager, null)
        }
        itemView.itemWeight.setOnClickListener {
            val dialog = WeightPickerDialogFragment()
            dialog.user = userRepository.user
            dialog.setListener { type, integer, fractional ->
                val weightUnit = when (type) {
                    WeightPickerDialogFragment.Type.LBS -> WeightUnit.LB
                    WeightPickerDialogFragment.Type.KG -> WeightUnit.KG
                }
                // Unlike height, the fractional part is not padded: 70 and 5 give 70.5. Pounds go
                // through ValuesConverter.convertWeight before saving.
                val weight: Double = when (weightUnit) {
                    WeightUnit.LB -> ValuesConverter.convertWeight(
                        "$integer.$fractional".toDouble(),
                        weightUnit
                    )
                    WeightUnit.KG -> "$integer.$fractional".toDouble()
                    else -> 0.0
                }
                // The value after conversion is saved, tracked for today and broadcast.
                userRepository.setWeightValues(weight, weightUnit)
                weightViewModel.trackWeight(weight, DateUtils.getToday(), false)
                sendWeightTrackBroadcast(dialog.context, weight, weightUnit, dialog.user.tutorialAnswers!!.targetWeight)

                // Keep the height unit in the same measurement system as the weight
                val heightUnit = when (weightUnit) {
                    WeightUnit.KG -> HeightUnit.CM
                    WeightUnit.LB -> HeightUnit.IN
                    WeightUnit.NONE -> HeightUnit.NONE
                }
                // Re-saves the height value from the dialog's snapshot, in the unit matching the
                // new weight system.
                userRepository.setHeightValues(dialog.user.tutorialAnswers!!.height, heightUnit)
                // The snapshot is replaced by the freshly saved user, so both rows redraw from the
                // new values.
                dialog.user = userRepository.user
                setHeight(dialog.user)
                setWeight(dialog.user)
            }
            it.hideKeyboard()
            dialog.show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Packs the weight, its unit and the target weight into a broadcast Intent. A null context,
     * such as a fragment that is no longer attached, means nothing is sent.
     */
    internal fun sendWeightTrackBroadcast(
        context: Context?,
        managedWeight: Double,
        type: WeightUnit,
        targeteWeight: Double
    ) {
        val intent = Intent(WeightTrackBroadcastHelper.INTENT_ACTION_NAME).apply {
            putExtra(WeightTrackBroadcastHelper.ACTION_NEW_WEIGHT_NAME, managedWeight)
            putExtra(WeightTrackBroadcastHelper.ACTION_WEIGHT_UNIT_NAME, type)
            putExtra(WeightTrackBroadcastHelper.ACTION_TARGET_WEIGHT_NAME, targeteWeight)
        }
        context?.sendBroadcast(intent)
    }

    /**
     * Clears the placeholder, shows the keyboard and focuses the field. Returning true consumes
     * the touch, so the EditText's own touch handling does not move the caret.
     */
    private val onTouchEditName = View.OnTouchListener { _, _ ->
        itemView.itemName.editName.also {
            selectedText(it)
        }.also {
            it.showKeyboard()
        }.requestFocus()
        true
    }

    /**
     * Clearing the placeholder fires the attached watcher, which saves "" as the name. The caret
     * then goes to the end of whatever text remains.
     */
    private fun selectedText(editText: EditText) {
        if (editText.text.toString() == namePlaceholder) {
            editText.setText("")
            editText.setTextColor(
                ContextCompat.getColor(
                    editText.context,
                    R.color.black_and_white
                )
            )
        }
        editText.setSelection(editText.text.length)
    }

    // When the keyboard is hidden, tidy the entered name or fall back to the placeholder
    val onSetVisibilityKeyboard: (Boolean) -> Unit = { focus ->
        if (!focus) {
            // setText with the normalised name fires the watcher again, so the stored name gets
            // the normalised spacing too.
            itemView.itemName.editName.clearFocus()
            itemView.itemName.editName.setText(
                itemView.itemName.editName.text.toString().formattingSpaces()
            )
            val color = itemView.itemName.editName.text.toString().let {
                // An empty or placeholder name puts the placeholder back. The watcher then stores
                // it as "", and the text is coloured red.
                if (it != namePlaceholder && it != "") {
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black_and_white
                    )
                } else {
                    itemView.itemName.editName.setText(namePlaceholder)
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.edit_red_color
                    )
                }
            }
            itemView.itemName.editName.setTextColor(color)
        }
    }

    /**
     * Runs once at construction, after the property initialisers above, so the labels are not
     * reset on each bind.
     */
    init {
        itemView.itemName.leftTextName.setText(R.string.name)
        itemView.itemAge.leftText.setText(R.string.age)
        itemView.itemHeight.leftText.setText(R.string.height)
        itemView.itemWeight.leftText.setText(R.string.weight)
    }

    /**
     * isRedColor is cleared first and set again only when a null, empty or placeholder name is
     * shown in red.
     */
    private fun setName(user: DomainUser) {
        val name = user.name

        isRedColor = false
        if (name.isNullOrEmpty() || name == namePlaceholder) {
            setValue(
                itemView.itemName.editName,
                namePlaceholder,
                R.color.edit_red_color
            )
            isRedColor = true
        } else {
            setValue(
                itemView.itemName.editName,
                name,
                R.color.black_and_white
            )
        }
    }

    /**
     * Age is always shown in the normal colour, with no empty state.
     */
    internal fun setAge(user: DomainUser) {
        val age = user.age.toString()
        setValue(itemView.itemAge.rightText, age, R.color.black_and_white)
    }

    /**
     * If tutorialAnswers or its height is null, the row shows the select prompt in red. A non-null
     * height with an unknown unit shows an empty string in the normal colour.
     */
    internal fun setHeight(user: DomainUser) {
        val context = itemView.context
        user.tutorialAnswers?.height?.let { height ->
            val fractional = ((height - height.toInt()) * 100)
            setValue(
                itemView.itemHeight.rightText,
                when (user.tutorialAnswers?.heightUnit) {
                    HeightUnit.IN -> {
                        // Converter().metreToFeet gives the integer and fractional fields used in
                        // the feet-and-inches text.
                        val feet = Converter().metreToFeet(height)
                        context.getString(
                            R.string.ft_in_result,
                            feet.integer,
                            feet.fractional
                        )
                    }
                    HeightUnit.CM -> context.getString(
                        R.string.m_c_result,
                        height.toInt(),
                        (BigDecimal(fractional).setScale(0, RoundingMode.HALF_UP).toInt())
                    )
                    else -> ""
                },
                R.color.black_and_white
            )
        } ?: setValue(
            itemView.itemHeight.rightText,
            R.string.select,
            R.color.edit_red_color
        )
    }

    /**
     * Same null fallback as setHeight. For pounds, the stored value is passed through
     * Converter().kgToLib before it is formatted.
     */
    internal fun setWeight(user: DomainUser) {
        val context = itemView.context
        user.tutorialAnswers?.weight?.let { weight ->
            setValue(
                itemView.itemWeight.rightText,
                when (user.tutorialAnswers?.weightUnit) {
                    WeightUnit.KG ->
                        context.getString(R.string.kg_result, weight.formatDouble())
                    WeightUnit.LB ->
                        context.getString(R.string.lbs_result, Converter().kgToLib(weight).formatDouble())
                    else -> ""
                },
                R.color.black_and_white
            )
        } ?: setValue(
            itemView.itemWeight.rightText,
            R.string.select,
            R.color.edit_red_color
        )
    }

    /**
     * Sets plain text; the overload below takes a string resource id. Both overloads resolve the
     * colour resource against the view's own context.
     */
    private fun setValue(view: TextView, text: String, colorId: Int) {
        view.text = text
        view.setTextColor(ContextCompat.getColor(view.context, colorId))
    }

    private fun setValue(view: TextView, textId: Int, colorId: Int) {
        view.setText(textId)
        view.setTextColor(ContextCompat.getColor(view.context, colorId))
    }
}

/**
 * Each access calls findViewById, so every use searches the view tree again and nothing is cached.
 */
private val View.itemName: FrameLayout get() = findViewById(R.id.itemName)
private val View.itemAge: FrameLayout get() = findViewById(R.id.itemAge)
private val View.itemHeight: FrameLayout get() = findViewById(R.id.itemHeight)
private val View.itemWeight: FrameLayout get() = findViewById(R.id.itemWeight)
private val View.editName: AppCompatEditText get() = findViewById(R.id.editName)
private val View.leftTextName: TextView get() = findViewById(R.id.leftTextName)
private val View.rightIconName: AppCompatImageView get() = findViewById(R.id.rightIconName)
/**
 * Used on the age, height and weight rows, so each row finds its own child that shares this id.
 */
private val View.leftText: TextView get() = findViewById(R.id.leftText)
private val View.rightText: TextView get() = findViewById(R.id.rightText)
