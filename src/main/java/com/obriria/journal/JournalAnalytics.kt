/*
 * Turns journal screen, article, quiz, weight and tap interactions into named analytics events
 * sent through AFEvents.logEventUniversal. Durations are never sent raw: getTime folds
 * milliseconds into a fixed set of second ranges, so reported times are coarse buckets. Public
 * value constants give callers the button labels for the inner-tap event, while the other event
 * names and keys stay private. The object holds no state, so the track methods can be called in
 * any order.
 */
package com.obriria.journal

import android.content.Context
import com.obriria.analytics.AFEvents
import java.util.Locale

object JournalAnalytics {
    // Screen closed event
    private const val EVENT_JOURNAL_SCREEN_CLOSED = "Journal screen closed"
    /**
     * Sent only by the weight update event.
     */
    private const val EVENT_JOURNAL_PARAM_TREND = "trend"
    private const val EVENT_JOURNAL_PARAM_TIME = "time"
    private const val EVENT_JOURNAL_PARAM_ARTICLES_OPENED = "articles_opened"
    /**
     * A flag on the screen-closed event, separate from the standalone scrolled-till-end event
     * below.
     */
    private const val EVENT_JOURNAL_PARAM_SCROLLED_TILL_END = "scrolled_till_end"

    // Inner tap
    private const val EVENT_JOURNAL_INNER_TAP = "Journal inner tap"
    private const val EVENT_JOURNAL_PARAM_BUTTON = "button"
    /**
     * Labels callers pass as eventType to trackInnerTapEvent; that method itself accepts any
     * string.
     */
    const val EVENT_JOURNAL_PARAM_VALUE_QUOTE = "Quote"
    const val EVENT_JOURNAL_PARAM_VALUE_WEIGHT = "Weight"
    const val EVENT_JOURNAL_PARAM_VALUE_REVIEW = "Review"
    const val EVENT_JOURNAL_PARAM_VALUE_QUIZ = "Quiz"
    const val EVENT_JOURNAL_PARAM_VALUE_FACT = "Fact"
    const val EVENT_JOURNAL_PARAM_VALUE_SURVEY = "Survey"
    const val EVENT_JOURNAL_PARAM_VALUE_ARTICLE = "Article"
    const val EVENT_JOURNAL_PARAM_VALUE_ARTICLE_BIG = "Article Big"

    // Scrolled till end event
    private const val EVENT_JOURNAL_SCROLLED_TILL_END = "Journal scrolled till end"

    // Article exit event
    private const val EVENT_JOURNAL_ARTICLE_EXIT = "Journal article exit"

    // Quiz details event
    private const val EVENT_JOURNAL_QUIZ_DETAILS = "Journal quiz details"
    private const val EVENT_JOURNAL_PARAM_OPTION = "option"
    private const val EVENT_JOURNAL_PARAM_VALUE_CORRECT = "correct"
    private const val EVENT_JOURNAL_PARAM_VALUE_WRONG = "wrong"

    // Weight update event
    private const val EVENT_JOURNAL_WEIGHT_UPDATE = "Journal weight update"
    private const val EVENT_JOURNAL_PARAM_VALUE_SUIT_GOAL = "suit goal"
    private const val EVENT_JOURNAL_PARAM_VALUE_NOT_SUIT = "not suit"

    // Time range values
    private const val EVENT_JOURNAL_PARAM_VALUE_0_10 = "0-10"
    /**
     * Labels are in seconds. A shared boundary such as 10 goes to the lower range because getTime
     * tests the ranges in order.
     */
    private const val EVENT_JOURNAL_PARAM_VALUE_10_30 = "10-30"
    private const val EVENT_JOURNAL_PARAM_VALUE_30_60 = "30-60"
    private const val EVENT_JOURNAL_PARAM_VALUE_60_120 = "60-120"
    private const val EVENT_JOURNAL_PARAM_VALUE_120_240 = "120-240"
    private const val EVENT_JOURNAL_PARAM_VALUE_240_480 = "240-480"
    private const val EVENT_JOURNAL_PARAM_VALUE_480_MORE = "480+"

    /**
     * Unlike the other track methods this one takes a nullable context and passes it through as
     * is. articlesOpened and scrolledTillEnd are sent as an Int and a Boolean rather than strings.
     */
    fun trackScreenClosedEvent(context: Context?, screenTimeMillis: Long, articlesOpened: Int, scrolledTillEnd: Boolean) {
        AFEvents.logEventUniversal(context,
                EVENT_JOURNAL_SCREEN_CLOSED,
                AFEvents.Param(EVENT_JOURNAL_PARAM_TIME, getTime(screenTimeMillis)),
                AFEvents.Param(EVENT_JOURNAL_PARAM_ARTICLES_OPENED, articlesOpened),
                AFEvents.Param(EVENT_JOURNAL_PARAM_SCROLLED_TILL_END, scrolledTillEnd))
    }

    fun trackScrolledTillEndEvent(context: Context) {
        AFEvents.logEventUniversal(context, EVENT_JOURNAL_SCROLLED_TILL_END)
    }

    fun trackArticleExitEvent(context: Context, screenTimeMillis: Long) {
        AFEvents.logEventUniversal(context,
                EVENT_JOURNAL_ARTICLE_EXIT,
                AFEvents.Param(EVENT_JOURNAL_PARAM_TIME, getTime(screenTimeMillis))
        )
    }

    fun trackInnerTapEvent(context: Context, eventType: String) {
        AFEvents.logEventUniversal(context,
                EVENT_JOURNAL_INNER_TAP,
                AFEvents.Param(EVENT_JOURNAL_PARAM_BUTTON, eventType)
        )
    }

    fun trackQuizDetailsEvent(context: Context, isCorrectAnswerSelected: Boolean) {
        AFEvents.logEventUniversal(context,
                EVENT_JOURNAL_QUIZ_DETAILS,
                AFEvents.Param(EVENT_JOURNAL_PARAM_OPTION, if (isCorrectAnswerSelected) EVENT_JOURNAL_PARAM_VALUE_CORRECT else EVENT_JOURNAL_PARAM_VALUE_WRONG)
        )
    }

    /**
     * The goal is matched case-insensitively. loseweight and lose expect a drop, gain expects a
     * rise, and keep and stay expect the two doubles to be exactly equal. Any other goal is
     * reported as suit goal. Example: goal "Lose" with 80.0 to 79.5 gives suit goal, and 80.0 to
     * 80.0 gives not suit.
     */
    fun trackWeightUpdateEvent(context: Context, oldWeight: Double, newWeight: Double, goal: String) {
        AFEvents.logEventUniversal(context,
                EVENT_JOURNAL_WEIGHT_UPDATE,
                AFEvents.Param(EVENT_JOURNAL_PARAM_TREND, when (goal.lowercase(Locale.getDefault())) {
                    "loseweight", "lose" -> if (newWeight < oldWeight) EVENT_JOURNAL_PARAM_VALUE_SUIT_GOAL else EVENT_JOURNAL_PARAM_VALUE_NOT_SUIT
                    "gain" -> if (newWeight > oldWeight) EVENT_JOURNAL_PARAM_VALUE_SUIT_GOAL else EVENT_JOURNAL_PARAM_VALUE_NOT_SUIT
                    "keep", "stay" -> if (newWeight == oldWeight) EVENT_JOURNAL_PARAM_VALUE_SUIT_GOAL else EVENT_JOURNAL_PARAM_VALUE_NOT_SUIT
                    else -> EVENT_JOURNAL_PARAM_VALUE_SUIT_GOAL
                })
        )
    }

    /**
     * Integer division truncates to whole seconds, then the first matching range wins. So 10 999
     * ms gives 10 s and "0-10", while 11 000 ms gives "10-30". A negative duration matches no
     * range and falls through to "480+".
     */
    private fun getTime(millis: Long): String {
        return when (millis / 1000) {
            in 0L..10L -> EVENT_JOURNAL_PARAM_VALUE_0_10
            in 10L..30L -> EVENT_JOURNAL_PARAM_VALUE_10_30
            in 30L..60L -> EVENT_JOURNAL_PARAM_VALUE_30_60
            in 60L..120L -> EVENT_JOURNAL_PARAM_VALUE_60_120
            in 120L..240L -> EVENT_JOURNAL_PARAM_VALUE_120_240
            in 240L..480L -> EVENT_JOURNAL_PARAM_VALUE_240_480
            else -> EVENT_JOURNAL_PARAM_VALUE_480_MORE
        }
    }
}
