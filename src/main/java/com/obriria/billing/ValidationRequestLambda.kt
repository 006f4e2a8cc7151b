/*
 * Given device data, builds a ValidationBilling for the context and validates one purchase with
 * the given firebaseAuthId. Success goes through ValidationSuccessAdapter to the caller's
 * listener. The restore result goes through RestoreResultLambda, which saves the state before
 * calling body. Both listeners are set before validateRequest, so callbacks fired from it reach
 * them.
 */
package com.obriria.billing

import android.content.Context
import com.obriria.billing.product.MyProduct
import com.obriria.billing.utils.ValidationBilling
import com.obriria.billing.validation.ValidationCallback
import com.obriria.billing.validation.body.DeviceData
import com.obriria.billing.validation.utils.ValidationUtils

internal class ValidationRequestLambda(private val context: Context,
                                      private val product: MyProduct,
                                      private val firebaseAuthId: String,
                                      private val validationListener: ValidationCallback.ValidationListener,
                                      private val body: (Boolean) -> Unit): (DeviceData) -> Unit {

    override fun invoke(deviceData: DeviceData) {
        ValidationBilling(context, deviceData).apply {
            setListener(ValidationSuccessAdapter(validationListener))
            setRestoreListener(ValidationUtils.restore(RestoreResultLambda(body)))
            validateRequest(product, firebaseAuthId)
        }
    }
}
