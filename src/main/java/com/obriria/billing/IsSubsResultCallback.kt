/*
 * Adapts a subscription-status callback to the (product, isSubs) shape and drops the product.
 */
package com.obriria.billing

import com.obriria.billing.product.MyProduct

internal class IsSubsResultCallback(private val body: (isSubs: Boolean) -> Unit) : (MyProduct?, Boolean) -> Unit {

    override fun invoke(product: MyProduct?, isSubs: Boolean) {
        body.invoke(isSubs)
    }

}
