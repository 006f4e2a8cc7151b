/*
 * Holds a pager row view and adds no binding or behavior.
 */
package com.obriria.screens.profile

import android.view.View
import com.obriria.sizefactor.SizeFactorViewHolder

class ActivityPagerViewHolder(view: View): SizeFactorViewHolder(view)
