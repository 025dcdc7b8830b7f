// Join: app.lazylist.LazyListScope is androidx.compose.foundation.lazy.LazyListScope; items(count, key, contentType, itemContent) with the item content as a composable lambda object
package app.lazylist

import e0.Jvm

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: Function1<*, *>?, itemContent: Any) =
    Jvm.lazyItems(this, count, key as Function1<Any?, Any?>?, contentType as Function1<Any?, Any?>?, itemContent)
