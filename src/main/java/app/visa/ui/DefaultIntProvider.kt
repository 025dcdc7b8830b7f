package app.visa.ui

import app.core.ComposerUtils

// Supplies the initial value 1
internal object DefaultIntProvider : Function0<Int> {
    override operator fun invoke(): Int {
        // Each call asks ComposerUtils.intOf for 1, and nothing is cached.
        return ComposerUtils.intOf(1)
    }
}
