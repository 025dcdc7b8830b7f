// Stand-in: app.factory.InstanceFactory is a DI container's instance factory (not served): create builds an instance from the parameters
package app.factory

import app.params.Arguments

fun interface InstanceFactory {
    fun create(arguments: Arguments): Any?
}
