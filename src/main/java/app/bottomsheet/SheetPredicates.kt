package app.bottomsheet

import kotlin.coroutines.Continuation

// The predicates BottomSheetController waits on; arity and completion are those of the
// suspend lambdas they were built as.

/** True once the sheet is no longer visible. */
class RemoteApplicant(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(visible: Any?): Boolean = visible == false
}

/** True once the keyboard is no longer shown. */
class AddressCreator(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(shown: Any?): Boolean = shown == false
}

/** True once the sheet is visible. */
class ComposeModifier(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(visible: Any?): Boolean = visible == true
}
