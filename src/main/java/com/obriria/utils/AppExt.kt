/*
 * Returns one of the supplied values chosen by the AFApplication held in the AFDataManager
 * singleton, which is looked up again on every call.
 */
package com.obriria.utils

import com.obriria.data.AFApplication
import com.obriria.data.AFDataManager

inline fun <T> whenAppIs(
        getFit: T,
        getFitHuawei: T = getFit,
        walking: T,
        lghtroom: T,
        dating: T,
        instaTrack: T,
        walken: T,
        diet: T,
        afManager: T,
        elseCase: T,
        exception: Exception? = null
): T = when (AFDataManager.getInstance().aFApplication) {
    // Being inline with plain value parameters, every argument has already been evaluated by the
    // caller before this choice is made.
    AFApplication.GETFIT -> getFit
    AFApplication.GETFIT_HUAWEI -> getFitHuawei
    AFApplication.DIET -> diet
    AFApplication.INSTA_TRACK -> instaTrack
    AFApplication.WALKING -> walking
    AFApplication.DATING -> dating
    AFApplication.LGHTROOM -> lghtroom
    AFApplication.WALKEN -> walken
    AFApplication.AFMANAGERANDROID -> afManager
    else -> {
        // Any other application throws the given exception if one was passed; otherwise it falls
        // back to elseCase.
        exception?.let { throw it }
        elseCase
    }
}
