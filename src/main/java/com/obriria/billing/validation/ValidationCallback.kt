package com.obriria.billing.validation

/**
 * How a purchase validation reports back.
 */
class ValidationCallback {

    interface ValidationListener {
        fun onValidationSuccess()
        fun onValidationFailure(errorMessage: String)
        fun onValidationShowProgress()
        fun onValidationHideProgress()
    }

    /**
     * Passes every report on to listener, when there is one.
     */
    open class ValidationAdapter(private val listener: ValidationListener?) : ValidationListener {
        override fun onValidationSuccess() {
            listener?.onValidationSuccess()
        }

        override fun onValidationFailure(errorMessage: String) {
            listener?.onValidationFailure(errorMessage)
        }

        override fun onValidationShowProgress() {
            listener?.onValidationShowProgress()
        }

        override fun onValidationHideProgress() {
            listener?.onValidationHideProgress()
        }
    }
}
