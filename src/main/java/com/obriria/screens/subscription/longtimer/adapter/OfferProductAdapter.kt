/*
 * Shows subscription offer cards in a RecyclerView and restyles a card as selected or unselected
 * without a full rebind. A full bind marks the item whose position equals lastSelectedProduct. A
 * bind with a Boolean payload recolors the checkbox icon and the card border from the product's
 * colors for the current night mode. When those colors are missing, it falls back to green or to
 * the inner card's color. This class issues no change notifications itself, so redraws depend on
 * whoever updates its fields.
 */
package com.obriria.screens.subscription.longtimer.adapter

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.screens.subscription.longtimer.configuration.Product
import com.obriria.screens.utils.AFDrawableBuilder

class OfferProductAdapter(
    private val context: Context,
    private val products: List<Product>?
) : RecyclerView.Adapter<OfferProductViewHolder>() {

    /**
     * Holds the last product passed to setSelectedProduct; it stays null until that call.
     */
    var currentProduct: Product? = null
    /**
     * Position of the selected item, compared with the bound position in the full bind; the
     * default of 0 draws the first card as selected, and null means no card is.
     */
    var lastSelectedProduct: Int? = 0
    /**
     * Number of trailing products hidden from the list: with 5 products and a delta of 2,
     * getItemCount returns 3, and positions 3 and 4 are never bound.
     */
    var itemCountDelta = 0

    /**
     * Callback contract for offer taps: a single tap reports the product with its adapter
     * position, while a double tap reports only the product.
     */
    interface OnProductOfferClickListener {
        fun onProductClick(product: Product, position: Int)
        fun onProductDoubleClick(product: Product)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferProductViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_card_product_offer, parent, false)
        return OfferProductViewHolder(view)
    }

    override fun getItemCount(): Int {
        return products?.size?.minus(itemCountDelta) ?: 0
    }

    override fun onBindViewHolder(holder: OfferProductViewHolder, position: Int) {
        // A null products list binds nothing, so the recycled holder keeps whatever it showed
        // before.
        products?.get(position)?.let { product ->
            val isSelected = lastSelectedProduct?.let { position == it } ?: false
            holder.bind(product, isSelected)
        }
    }

    /**
     * Partial bind for selection changes: only the first payload is read, and it is cast to
     * Boolean, so any other payload type throws ClassCastException. An empty payload list goes
     * straight to the full bind at the end.
     */
    override fun onBindViewHolder(holder: OfferProductViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            val selected = payloads[0] as Boolean
            if (selected) {
                // Masking uiMode leaves only the night flag: NIGHT_NO picks light colors,
                // NIGHT_YES picks dark ones, and any other value, such as undefined, falls to the
                // else branch, which also uses light colors.
                when (holder.cardBorder.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        // The circle color is used only when both view and the light circle color
                        // are present. Color.parseColor accepts strings such as #RRGGBB or
                        // #AARRGGBB and throws IllegalArgumentException for anything else. The
                        // same color fills the oval behind the icon and the card border.
                        if (products?.get(position)?.view != null && products?.get(position)?.circleColor?.lightMode != null) {
                            holder.icon.background = AFDrawableBuilder()
                                .oval()
                                .solidColor(
                                    Color.parseColor(
                                        products?.get(position)?.circleColor?.lightMode
                                    )
                                )
                                .build()
                            holder.cardBorder.setCardBackgroundColor(
                                Color.parseColor(
                                    products?.get(position)?.circleColor?.lightMode
                                )
                            )
                        } else {
                            // Without a view or a light circle color, both the icon oval and the
                            // border fall back to plain green.
                            holder.icon.background = AFDrawableBuilder().oval().solidColor(Color.GREEN).build()
                            holder.cardBorder.setCardBackgroundColor(Color.GREEN)
                        }
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        if (products?.get(position)?.view != null && products?.get(position)?.circleColor?.darkMode != null) {
                            holder.icon.background = AFDrawableBuilder()
                                .oval()
                                .solidColor(
                                    Color.parseColor(
                                        products?.get(position)?.circleColor?.darkMode
                                    )
                                )
                                .build()
                            holder.cardBorder.setCardBackgroundColor(
                                Color.parseColor(
                                    products?.get(position)?.circleColor?.darkMode
                                )
                            )
                        } else {
                            holder.icon.background = AFDrawableBuilder().oval().solidColor(Color.GREEN).build()
                            holder.cardBorder.setCardBackgroundColor(Color.GREEN)
                        }
                    }
                    else -> {
                        if (products?.get(position)?.view != null && products?.get(position)?.circleColor?.lightMode != null) {
                            holder.icon.background = AFDrawableBuilder()
                                .oval()
                                .solidColor(
                                    Color.parseColor(
                                        products?.get(position)?.circleColor?.lightMode
                                    )
                                )
                                .build()
                            holder.cardBorder.setCardBackgroundColor(
                                Color.parseColor(
                                    products?.get(position)?.circleColor?.lightMode
                                )
                            )
                        } else {
                            holder.icon.background = AFDrawableBuilder().oval().solidColor(Color.GREEN).build()
                            holder.cardBorder.setCardBackgroundColor(Color.GREEN)
                        }
                    }
                }
                // Runs after the color branch, so every selected card shows the checked icon over
                // its oval, whichever color was chosen.
                holder.icon.setImageDrawable(context.getDrawable(R.drawable.checkbox_checked_hole))
            } else {
                holder.icon.setImageDrawable(context.getDrawable(R.drawable.checkbox_huge_unchecked))
                // Clearing the background removes the colored oval that was painted while the card
                // was selected.
                holder.icon.background = null
                when (holder.cardBorder.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        // The unselected border takes the product's view color for the current
                        // mode. If view or that color is missing, the border copies the inner
                        // card's current background color so it matches the card.
                        if (products?.get(position)?.view != null) {
                            if (products?.get(position)?.view?.color?.lightMode != null) {
                                holder.cardBorder.setCardBackgroundColor(
                                    Color.parseColor(
                                        products?.get(
                                            position
                                        )?.view?.color?.lightMode
                                    )
                                )
                            } else {
                                holder.cardBorder.setCardBackgroundColor(holder.card.cardBackgroundColor)
                            }
                        } else {
                            holder.cardBorder.setCardBackgroundColor(holder.card.cardBackgroundColor)
                        }
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        if (products?.get(position)?.view != null) {
                            if (products?.get(position)?.view?.color?.darkMode != null) {
                                holder.cardBorder.setCardBackgroundColor(
                                    Color.parseColor(
                                        products?.get(
                                            position
                                        )?.view?.color?.darkMode
                                    )
                                )
                            } else {
                                holder.cardBorder.setCardBackgroundColor(holder.card.cardBackgroundColor)
                            }
                        } else {
                            holder.cardBorder.setCardBackgroundColor(holder.card.cardBackgroundColor)
                        }
                    }
                    else -> {
                        if (products?.get(position)?.view != null) {
                            if (products?.get(position)?.view?.color?.lightMode != null) {
                                holder.cardBorder.setCardBackgroundColor(
                                    Color.parseColor(
                                        products?.get(
                                            position
                                        )?.view?.color?.lightMode
                                    )
                                )
                            } else {
                                holder.cardBorder.setCardBackgroundColor(holder.card.cardBackgroundColor)
                            }
                        } else {
                            holder.cardBorder.setCardBackgroundColor(holder.card.cardBackgroundColor)
                        }
                    }
                }
            }
        }
        // The default implementation of this overload calls the two-argument onBindViewHolder, so
        // holder.bind runs after the payload styling, with isSelected taken from
        // lastSelectedProduct.
        super.onBindViewHolder(holder, position, payloads)
    }

    fun setSelectedProduct(product: Product) {
        this.currentProduct = product
    }

    /**
     * Only stores the index; no item is redrawn until a notify call on this adapter makes
     * RecyclerView bind again.
     */
    fun setLastSelectedPosition(lastSelectedPosition: Int) {
        this.lastSelectedProduct = lastSelectedPosition
    }
}
