package com.google.gson.internal

/**
 * App helper that the minifier moved into this package. The graph builds kind 19 as the mapper it
 * hands CountryRepository, and PhotoChecker kind 11 as its monitor; neither reads it yet.
 */
class f_2(val kind: Int)
