/*
 * Zero-argument click handler that calls callback with item.id each time it runs.
 */
package app.pdf.ui

import kotlin.jvm.internal.Lambda

class StringCallbackLambda(
    val callback: Function1<String, Unit>,
    val item: PoseHolder,
    val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { callback(item.id) }
}
