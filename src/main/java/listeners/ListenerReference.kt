package listeners

import app.phoneauth2.ReferenceInvoker
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to a one-argument member of [receiver]; ReferenceInvoker's branch [kind] is what that member does. */
class ListenerReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? by ReferenceInvoker(kind, receiver)
