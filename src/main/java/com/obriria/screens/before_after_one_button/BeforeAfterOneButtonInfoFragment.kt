/*
 * Inflates an info panel whose title and value texts setTitle and setValue fill in later; both
 * need the view to exist, because a null view makes the !! assertion throw.
 */
package com.obriria.screens.before_after_one_button

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obriria.afbilling.R
import com.obriria.sizefactor.SizeFactorFragment

class BeforeAfterOneButtonInfoFragment : SizeFactorFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_before_after_one_button_info, container, false)
    }

    fun setTitle(title: String) {
        view?.findViewById<TextView>(R.id.activityBeforeAfterOneButtonTitle)!!.text = title
    }

    fun setValue(value: String) {
        view?.findViewById<TextView>(R.id.activityBeforeAfterOneButtonValue)!!.text = value
    }

}
