// Stand-in: qg is stripe paymentsheet's form plumbing (not served): c_2 = the transform of specs into elements (resources, work context), a_2 = an element loader, b_2 = its lookup as a suspend block, d_2 = a query matcher
package qg

import android.content.res.Resources
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class c_2(@JvmField val resources: Resources, @JvmField val workContext: CoroutineContext)

/** Loads the form elements that answer a query, in [c]. */
class a_2(@JvmField val c: CoroutineContext, private val lookup: (String?) -> List<rg.C0_2>?) {
    fun load(query: String?): List<rg.C0_2>? = lookup(query)
}

class b_2(private val query: String?, private val loader: a_2, private val completion: Any?) : suspend (CoroutineScope) -> List<rg.C0_2>? {
    override suspend fun invoke(scope: CoroutineScope): List<rg.C0_2>? = loader.load(query)
}

interface d_2 {
    /** Whether [query] asks for the trailing clear icon. */
    fun a(query: String?, config: Any?): Boolean

    /** Clears the query. */
    fun c()
}
