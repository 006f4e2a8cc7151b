/*
 * Stores the purchases read during a subscription restore as AFStoreManager.myProducts, replacing
 * any earlier list, and logs that the read finished.
 */
package com.obriria.billing

import com.obriria.billing.product.MyProduct
import com.obriria.log.Logger

internal object RestoredProductsLambda: (List<MyProduct>) -> Unit {
    override fun invoke(products: List<MyProduct>) {
        Logger.notify("IsSubs readMyPurchases")
        AFStoreManager.myProducts = products
        AFStoreManager.myProducts.firstOrNull(MyProduct::isActive)?.isActive == true
    }
}
