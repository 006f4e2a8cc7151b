/*
 * Lists the journal item kinds, each paired with a string name and a numeric index from 0 to 8.
 */
package com.obriria.journal.adapter

enum class ItemType(val typeName: String, val typeIndex: Int) {
    WEIGHT_UPDATE("weightUpdate", 0),
    RATING("rating", 1),
    QUIZ("quiz", 2),
    QUOTE("quote", 3),
    SURVEY("survey", 4),
    FACT("fact", 5),
    ARTICLE_IMAGE("articleImage", 6),
    ARTICLE("article", 7),
    COME_BACK_TOMORROW("", 8)
}
