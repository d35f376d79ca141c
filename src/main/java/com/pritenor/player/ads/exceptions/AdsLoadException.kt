/*
 * Declares an exception type that carries no message or extra fields.
 */
package com.pritenor.player.ads.exceptions

class AdsLoadException : Exception()
