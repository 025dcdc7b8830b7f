package app.home

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to a two-argument member of [receiver]; ViewModelFunctionAdapter's branch [kind] is what that member does. */
class BinaryFunctionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? by ViewModelFunctionAdapter(kind, receiver!!)
