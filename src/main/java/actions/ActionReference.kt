package actions

import app.actions.ActionFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to a no-argument member of [receiver]; ActionFunction's branch [kind] is what that member does. */
class ActionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? by ActionFunction(kind, receiver!!)
