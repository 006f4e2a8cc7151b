/*
 * Thrown by InstagramInterceptor when RequestsManager disallows further Instagram API requests.
 */
package com.obnorel.instatracker.data.network.interceptor

import java.io.IOException

class OutOfRequestsException : IOException()
