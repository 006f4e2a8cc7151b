/*
 * Runs after the billing service connects. It reads the user's subscription purchases, stores them
 * on the store manager, picks the first active one and hands it to the manager's validation. What
 * reaches body, together with the chosen product, is the validation's verdict rather than the
 * local active flag.
 */
package com.obriria.billing

import com.android.billingclient.api.BillingClient
import com.obriria.billing.product.MyProduct
import com.obriria.billing.validation.ValidationCallback
import com.obriria.log.Logger
import java.util.Date

internal class IsSubsConnectedCallback(
    private val listener: ValidationCallback.ValidationListener,
    private val firebaseAuthId: String,
    private val body: ((MyProduct?, isSubs: Boolean) -> Unit)?
) : (BillingClient?) -> Unit {

    override fun invoke(billingClient: BillingClient?) {
        Logger.notify("IsSubs billingService connected")
        AFStoreManager.productManager.readMyPurchases(billingClient, BillingClient.SkuType.SUBS) { myProducts ->
            Logger.notify("IsSubs readMyPurchases")
            AFStoreManager.myProducts = myProducts
            // The first active product wins; with no active purchase, product is null and
            // validation still runs.
            val product = AFStoreManager.myProducts.firstOrNull { it.isActive() }
            Logger.notify("preValidation isSubs: ${product?.isActive() == true}, ${product?.productId}")
            val date = Date()
            Logger.notify("billing: validation started -> $date mills ${date.time}")
            // If body is null, the verdict is only logged.
            AFStoreManager.validation(
                context = AFStoreManager.application,
                listener = listener,
                product = product,
                firebaseAuthId = firebaseAuthId,
                passed = { isSubs ->
                    Logger.notify("postValidation isSubs: $isSubs")
                    body?.invoke(product, isSubs)
                }
            )
        }
    }

}
