// Join: json.AdapterMethodEntry (forms AdapterMethod, DelegateAdapterMethod), json.AdapterMethodsFactory and json.Builder are Moshi's package-private AdapterMethodsFactory.AdapterMethod, AdapterMethodsFactory and Moshi.Builder's factory list
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapterMethod
import com.squareup.moshi.adapterMethodsFactory
import java.lang.reflect.Method
import java.lang.reflect.Type

/** An annotated method of [adapter] adapting [type] with [annotations]; kind 0 is @ToJson, 1 is @FromJson. */
abstract class AdapterMethodEntry(@JvmField val type: Type, @JvmField val annotations: Set<Annotation>, @JvmField val adapter: Any, @JvmField val method: Method, kind: Int) {
    internal val moshiMethod: Any = adapterMethod(adapter, method, kind == 0)
}

@Suppress("UNUSED_PARAMETER")
class AdapterMethod(
    type: Type, annotations: Set<Annotation>, adapter: Any, method: Method, parameterCount: Int, nullable: Boolean,
    parameterTypes: Array<Type>, returnType: Type, parameterAnnotations: Set<Annotation>, methodAnnotations: Set<Annotation>, kind: Int
) : AdapterMethodEntry(type, annotations, adapter, method, kind)

@Suppress("UNUSED_PARAMETER")
class DelegateAdapterMethod(
    type: Type, annotations: Set<Annotation>, adapter: Any, method: Method, parameterCount: Int, adaptersOffset: Int, nullable: Boolean, kind: Int
) : AdapterMethodEntry(type, annotations, adapter, method, kind)

class AdapterMethodsFactory(toAdapters: List<AdapterMethodEntry>, fromAdapters: List<AdapterMethodEntry>) :
    JsonAdapter.Factory by adapterMethodsFactory(toAdapters.map { it.moshiMethod }, fromAdapters.map { it.moshiMethod }) {
    companion object {
        /** The entry in [methods] for the same type and annotations, or null. */
        @JvmStatic
        fun findMatching(methods: List<AdapterMethodEntry>, type: Type, annotations: Set<Annotation>): AdapterMethodEntry? =
            methods.firstOrNull { Types.equals(it.type, type) && it.annotations == annotations }
    }
}

@Suppress("UNUSED_PARAMETER")
class Builder(flags: Int) {
    @JvmField val factories: MutableList<JsonAdapter.Factory> = ArrayList()
    @JvmField var insertionIndex = 0

    /** A Moshi with [factories] ahead of the built-in adapters, in list order. */
    fun build(): Moshi = factories.fold(Moshi.Builder()) { builder, factory -> builder.add(factory) }.build()
}
