// Stand-in for the Kotlin Android Extensions accessors of layout fragment_subscription_card: each view found by id.
package kotlinx.android.synthetic.main.fragment_subscription_card

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obriria.afbilling.R

val Fragment.discount: View get() = requireView().findViewById(R.id.discount)
val Fragment.discountTextView: TextView get() = requireView().findViewById(R.id.discountTextView)
val Fragment.cardView: View get() = requireView().findViewById(R.id.cardView)
val Fragment.titleFirst: TextView get() = requireView().findViewById(R.id.titleFirst)
val Fragment.titleSecond: TextView get() = requireView().findViewById(R.id.titleSecond)
val Fragment.subtitle: TextView get() = requireView().findViewById(R.id.subtitle)
