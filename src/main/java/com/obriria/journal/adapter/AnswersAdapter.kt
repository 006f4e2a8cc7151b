/*
 * Shows answers as rows of emoji, title and percent, and turns the list into a one-time poll. The
 * first tap stores the row index, reports it through onAnswerSelected and rebinds every row to
 * reveal the results. Rows read the shared selectedAnswerIndex, type and description fields at
 * bind time. So type and both descriptions should be set before answers, whose setter starts the
 * rebind. After the first tap, progress bars animate on later binds.
 */
package com.obriria.journal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.journal.model.Answer
import com.obriria.sizefactor.SizeFactorViewHolder
import com.obriria.utils.whenAppIs
import kotlinx.android.synthetic.main.item_question_answer.view.*

class AnswersAdapter(
    val onAnswerSelected: (position: Int, isAnswerValid: Boolean) -> Unit
) : RecyclerView.Adapter<AnswersAdapter.AnswerViewHolder>() {

    // Replacing the list rebinds every row; a null list yields zero rows through getItemCount.
    var answers: List<Answer>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var validDescription: String? = null
    var invalidDescription: String? = null
    // Chooses how the selected row is styled: SURVEY picks a drawable per app variant, QUIZ adds a
    // description and a right or wrong drawable, and any other value leaves the bar's drawable as
    // it was.
    var type: ItemType? = null

    // Null means nothing is chosen yet and results stay hidden; once it is set, the click listener
    // ignores further taps.
    var selectedAnswerIndex: Int? = null

    // Read by showProgress: true animates the bar from 0, false sets the value at once.
    var animateProgressBar: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        return AnswerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_question_answer, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        holder.bind(answers?.get(position), position)
    }

    override fun getItemCount(): Int {
        return answers?.size ?: 0
    }

    inner class AnswerViewHolder(view: View) : SizeFactorViewHolder(view) {

        fun bind(answer: Answer?, position: Int) {
            itemView.tvEmoji.apply {
                text = answer?.emoji
            }
            itemView.tvAnswer.apply {
                text = answer?.title
            }
            itemView.tvPercent.apply {
                text = context.getString(
                    R.string.answer_percent_with_placeholder,
                    answer?.value
                )
            }

            // There are three cases. The selected row gets white text and the type styling. Other
            // rows after a choice get a visible percent and the neutral bg_survey_answer bar. With
            // no choice yet, percent and description are hidden. For example, with three answers
            // and row 1 tapped, row 1 gets the type styling and rows 0 and 2 get the neutral bar.
            if (selectedAnswerIndex != null && selectedAnswerIndex == position) {
                itemView.tvPercent.visibility = View.VISIBLE
                itemView.tvPercent.setTextColor(ContextCompat.getColor(itemView.tvPercent.context, R.color.white))
                itemView.tvAnswer.setTextColor(ContextCompat.getColor(itemView.tvPercent.context, R.color.white))
                // A null value leaves the bar's progress untouched.
                answer?.value?.let { showProgress(it) }
                when (type) {
                    ItemType.SURVEY -> {
                        // Drawable depends on the app variant that is running
                        itemView.pbPercent.progressDrawable = ContextCompat.getDrawable(
                            itemView.pbPercent.context,
                            whenAppIs(
                                R.drawable.bg_survey_getfit_answer,
                                R.drawable.bg_survey_getfit_answer,
                                R.drawable.bg_survey_walking_answer,
                                -1,
                                -1,
                                R.drawable.bg_survey_getfit_answer,
                                -1,
                                R.drawable.bg_survey_diet_answer,
                                R.drawable.bg_survey_afmanager_answer,
                                -1
                            )
                        )
                    }
                    ItemType.QUIZ -> {
                        itemView.tvDescription.visibility = View.VISIBLE
                        // A null answer counts as not valued, so it gets the invalid description.
                        if (answer?.isValued == true) {
                            itemView.tvDescription.text = validDescription
                            itemView.pbPercent.progressDrawable = ContextCompat.getDrawable(
                                itemView.pbPercent.context,
                                R.drawable.bg_survey_right_answer
                            )
                        } else {
                            itemView.tvDescription.text = invalidDescription
                            itemView.pbPercent.progressDrawable = ContextCompat.getDrawable(
                                itemView.pbPercent.context,
                                R.drawable.bg_survey_wrong_answer
                            )
                        }
                    }
                    else -> {
                    }
                }
            } else {
                if (selectedAnswerIndex == null) {
                    itemView.tvPercent.visibility = View.GONE
                    itemView.tvDescription.visibility = View.GONE
                } else {
                    itemView.tvPercent.visibility = View.VISIBLE
                    answer?.value?.let { showProgress(it) }
                    itemView.pbPercent.progressDrawable = ContextCompat.getDrawable(
                        itemView.pbPercent.context,
                        R.drawable.bg_survey_answer
                    )
                }
            }

            // The listener keeps this bind's position and answer; a null answer is reported as
            // invalid.
            itemView.setOnClickListener {
                if (selectedAnswerIndex == null) {
                    onAnswerSelected.invoke(position, answer?.isValued ?: false)
                    selectedAnswerIndex = position
                    notifyDataSetChanged()
                    // Rows rebind on the next layout pass, so this flag is already true when they
                    // do and their bars animate.
                    animateProgressBar = true
                }
            }
        }

        private fun showProgress(progress: Int) {
            if (animateProgressBar) {
                val progressAnimation =
                    ProgressBarAnimation(itemView.pbPercent, 0f, progress.toFloat())
                progressAnimation.duration = 300
                itemView.pbPercent.startAnimation(progressAnimation)
            } else {
                itemView.pbPercent.progress = progress
            }
        }
    }
}
