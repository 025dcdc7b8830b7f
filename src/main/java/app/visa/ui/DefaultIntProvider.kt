package app.visa.ui

import app.core.ComposerUtils

// Supplies the initial value 1
internal object DefaultIntProvider : Function0<Int> {
    override operator fun invoke(): Int {
        // Each call returns 1, and nothing is cached.
        return 1
    }
}
