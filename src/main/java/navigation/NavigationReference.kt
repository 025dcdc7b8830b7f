package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to a fragment's onBackClick, the only member it is made for (kinds 3, 7 and 8,
 * one per fragment): it goes back one destination.
 */
class NavigationReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (boundReceiver as Fragment).findNavController().navigateUp()
        return Unit
    }
}
