// Stand-in: enhancement is kotlin-reflect's predefined signature enhancement builder (kotlin-reflect internals, not served).
package enhancement

import app.input.TaggedHandler

/** Nullability and mutability qualifiers of one type in a signature. */
class TypeInfo(val nullable: Boolean?, val mutable: Boolean?)

class FunctionInfo(val returnType: TypeInfo?, val parameters: List<TypeInfo?>)

/** Collects one function's parameter and return types, each as (JVM type, qualifiers). */
class FunctionBuilder(val name: String, val owner: TaggedHandler) {
    val parameters = ArrayList<Pair<Any?, Any?>>()
    var returnType: Pair<Any?, Any?> = Pair("V", null)

    fun parameter(type: String, info: TypeInfo? = null) {
        parameters.add(Pair(type, info))
    }

    fun returns(type: String, info: TypeInfo? = null) {
        returnType = Pair(type, info)
    }
}
