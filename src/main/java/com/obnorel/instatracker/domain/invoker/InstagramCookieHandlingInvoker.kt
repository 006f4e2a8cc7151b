/*
 * Stores a raw cookie string and pulls the csrftoken and ds_user_id values out of it for separate
 * storage. execute scans for both values first, then saves the whole string, and saves the two
 * values only when both are found.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.core.invoker.ResultInvoker
import com.obnorel.instatracker.domain.usecase.prefs.CSRFTokenPutUseCase
import com.obnorel.instatracker.domain.usecase.prefs.DsUserIdPutUseCase
import com.obnorel.instatracker.domain.usecase.prefs.InstagramCookiePutUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class InstagramCookieHandlingInvoker @Inject constructor(
        private val putCSRFToken: CSRFTokenPutUseCase,
        private val putDsUserId: DsUserIdPutUseCase,
        private val putInstagramCookie: InstagramCookiePutUseCase,
        dispatcher: CoroutineDispatcher
) : ResultInvoker<String, Unit>(dispatcher) {

    companion object {
        private const val END_DELIMITER = ';'
        private const val MISSING_DELIMITER_VALUE = ""
        private const val CSRF_TOKEN_START_DELIMITER = "csrftoken="
        private const val DS_USER_ID_START_DELIMITER = "ds_user_id="
    }

    override suspend fun execute(parameters: String?) {
        // A null input returns at once, so nothing is stored.
        parameters?: return

        val csrfTokenValue = findCookieValue(
                parameters,
                CSRF_TOKEN_START_DELIMITER
        )
        val dsUserIdValue = findCookieValue(
                parameters,
                DS_USER_ID_START_DELIMITER
        )

        // The full string is saved before the check, so it is kept even when a value is missing.
        putInstagramCookie(parameters)
        // The two values are written together or not at all: for "csrftoken=abc;" dsUserIdValue is
        // "", so only the full cookie is stored.
        if (csrfTokenValue.isNotEmpty() && dsUserIdValue.isNotEmpty()) {
            putCSRFToken(csrfTokenValue)
            putDsUserId(dsUserIdValue)
        }
    }

    /**
     * Returns "" when the name is absent; a value with no ';' after it runs to the end. For "csrftoken=abc;
     * ds_user_id=42;" this gives "abc" and "42".
     */
    private fun findCookieValue(
            cookies: String,
            prePropertyDelimiter: String,
            endDelimiter: Char = END_DELIMITER
    ): String = cookies
            .substringAfter(prePropertyDelimiter, MISSING_DELIMITER_VALUE)
            .substringBefore(endDelimiter)

}
