package com.obriria.data

enum class AFApplicationPublisher {
    MAGNUS, GALAXY_LINE_LLC, APP_PRODUCTION_LLC, HURACAN_APPS_LLC, OBNOREL, WALKEN_PUBLISHER, UNKNOWN
}
