// Join: app.shared.SharedHelpers.updateCompositeKeyHash is the tail of compose-runtime's Updater.set(compositeKeyHash, SetCompositeKeyHash) (Wc.c_2.E)
package app.shared

import androidx.compose.runtime.Composer

object SharedHelpers {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        app.core.ComposerUtils.setCompositeKeyHash(hash, composer, value, setter)
}
