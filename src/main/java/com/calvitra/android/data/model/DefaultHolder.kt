package com.calvitra.android.data.model

/**
 * The private constructor blocks construction from outside this class.
 */
class DefaultHolder private constructor() {
    /**
     * The getter reads CalvitraBlack.DEFAULT on every access and stores nothing.
     */
    val DEFAULT: CalvitraBlackConfig
        get() = CalvitraBlackConfig.DEFAULT
}
