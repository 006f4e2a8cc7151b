package com.obriria.data

enum class AFGoal {
    LOSE, KEEP, GAIN
}
