/*
 * Data binding adapters that attach a BaseAdapter to a ViewPager2 and push page item lists into
 * it. submitList only reaches an adapter that is already attached.
 */
package com.obnorel.instatracker.widget.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.obnorel.instatracker.core.base.adapter.BaseAdapter
import com.obnorel.instatracker.core.base.adapter.ListAdapterItem

@BindingAdapter("setAdapter")
fun ViewPager2.setAdapter(adapter: BaseAdapter<ViewDataBinding, ListAdapterItem>?) {
    // A null adapter keeps whatever adapter is already set.
    adapter?.let {
        this.adapter = it
    }
}

@BindingAdapter("submitList")
fun ViewPager2.submitList(list: List<ListAdapterItem>?) {
    (this.adapter as BaseAdapter<ViewDataBinding, ListAdapterItem>?)?.apply { submitList(list ?: emptyList()) }
}
