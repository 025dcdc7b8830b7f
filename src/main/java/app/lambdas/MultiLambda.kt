package app.lambdas

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.tree.H_2
import com.google.firebase.auth.FirebaseAuth

/**
 * One-argument lambda over two captures; [kind] picks the body. Kind 8 finishes an email sign-in:
 * an account without a phone number is asked for one, any other leaves the auth flow through the
 * result callback. Every other kind is a lifecycle effect: it observes the current lifecycle owner
 * (primary) and hands each event to the current callback (secondary) until disposed.
 */
class MultiLambda(
    private val primary: Any?,
    private val secondary: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            8 -> {
                val navController = primary as H_2
                val onResult = secondary as (String?) -> Unit
                if (FirebaseAuth.getInstance().currentUser?.phoneNumber == null) {
                    navController.navigate("request_phone_route")
                } else {
                    onResult(null)
                }
                return Unit
            }
            else -> {
                val scope = p1 as DisposableEffectScope
                val owner = (primary as State<LifecycleOwner>).value
                val onEvent = secondary as State<(Any?, Any?) -> Unit>
                val observer = LifecycleEventObserver { source, event -> onEvent.value(source, event) }
                owner.lifecycle.addObserver(observer)
                return scope.onDispose { owner.lifecycle.removeObserver(observer) }
            }
        }
    }
}
