package ui.lifecycle

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Default value of LocalViewModelStoreOwner: no owner until a composition provides one, so readers
 * fall back to the view tree's owner.
 */
class ViewModelStoreOwnerHost private constructor() : () -> ViewModelStoreOwner? {
    override fun invoke(): ViewModelStoreOwner? = null

    companion object {
        @JvmField
        val DEFAULT = ViewModelStoreOwnerHost()
    }
}
