package com.obriria.exception

/**
 * Thrown where a value is chosen per application and the running application has none.
 */
class IdTokenNotFoundException : RuntimeException()
