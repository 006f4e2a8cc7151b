// Stand-in for the Kotlin Android Extensions accessors of layout fragment_journal: each view found by id.
package kotlinx.android.synthetic.main.fragment_journal

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R

val Fragment.rvJournal: RecyclerView get() = requireView().findViewById(R.id.rvJournal)
val Fragment.pbLoading: View get() = requireView().findViewById(R.id.pbLoading)
val Fragment.layoutNoInternetConnection: View get() = requireView().findViewById(R.id.layoutNoInternetConnection)
