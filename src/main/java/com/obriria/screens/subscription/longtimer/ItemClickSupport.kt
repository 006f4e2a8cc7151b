package com.obriria.screens.subscription.longtimer

import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.obriria.screens.subscription.longtimer.adapter.OfferProductAdapter
import com.obriria.screens.subscription.longtimer.configuration.Product

/**
 * Reports taps on the offer rows: every tap as a click on its product, and a second tap on the
 * same row within the double-tap timeout also as a double click.
 */
class ItemClickSupport private constructor(private val recyclerView: RecyclerView) {

    private var products: List<Product>? = null
    private var listener: OfferProductAdapter.OnProductOfferClickListener? = null
    private var lastPosition = RecyclerView.NO_POSITION
    private var lastClickTime = 0L

    private val onClickListener = View.OnClickListener { view ->
        val position = recyclerView.getChildAdapterPosition(view)
        val product = products?.getOrNull(position) ?: return@OnClickListener
        val now = SystemClock.uptimeMillis()
        val isDouble = position == lastPosition && now - lastClickTime <= ViewConfiguration.getDoubleTapTimeout()
        lastPosition = if (isDouble) RecyclerView.NO_POSITION else position
        lastClickTime = now
        listener?.onProductClick(product, position)
        if (isDouble) listener?.onProductDoubleClick(product)
    }

    init {
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) = view.setOnClickListener(onClickListener)

            override fun onChildViewDetachedFromWindow(view: View) = view.setOnClickListener(null)
        })
    }

    fun withProducts(products: List<Product>?) = apply { this.products = products }

    fun setOnItemClickListener(listener: OfferProductAdapter.OnProductOfferClickListener) = apply {
        this.listener = listener
    }

    companion object {
        fun addTo(recyclerView: RecyclerView) = ItemClickSupport(recyclerView)
    }
}
