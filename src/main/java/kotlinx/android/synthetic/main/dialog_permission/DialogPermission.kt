// Stand-in for the Kotlin Android Extensions accessors of layout dialog_permission: each view found by id.
package kotlinx.android.synthetic.main.dialog_permission

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obriria.afbilling.R

val Fragment.cancelButton: View get() = requireView().findViewById(R.id.cancelButton)
val Fragment.okButton: TextView get() = requireView().findViewById(R.id.okButton)
