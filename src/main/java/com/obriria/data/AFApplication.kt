package com.obriria.data

/**
 * The applications the SDK serves (see AFDataManager for how the running one is found).
 */
enum class AFApplication {
    GETFIT, GETFIT_HUAWEI, DIET, INSTA_TRACK, WALKING, DATING, LGHTROOM, WALKEN, AFMANAGERANDROID
}
