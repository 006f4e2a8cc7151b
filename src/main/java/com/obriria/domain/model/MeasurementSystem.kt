package com.obriria.domain.model

enum class MeasurementSystem {
    METRIC, IMPERIAL
}
