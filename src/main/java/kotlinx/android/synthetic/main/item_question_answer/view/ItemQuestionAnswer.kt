// Stand-in for the Kotlin Android Extensions accessors of layout item_question_answer (view form): each view found by id.
package kotlinx.android.synthetic.main.item_question_answer.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.obriria.afbilling.R

val View.tvEmoji: TextView get() = findViewById(R.id.tvEmoji)
val View.tvAnswer: TextView get() = findViewById(R.id.tvAnswer)
val View.tvPercent: TextView get() = findViewById(R.id.tvPercent)
val View.tvDescription: TextView get() = findViewById(R.id.tvDescription)
val View.pbPercent: ProgressBar get() = findViewById(R.id.pbPercent)
