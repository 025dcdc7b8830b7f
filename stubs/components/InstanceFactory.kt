// Join: components.InstanceFactory is firebase-components' ComponentFactory as the merged factories implement it: create builds one component from the restricted container
package components

import app.shared.SharedStateHolder

fun interface InstanceFactory {
    fun create(state: SharedStateHolder): Any?
}
