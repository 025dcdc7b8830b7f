// Stand-in: app.splash.ValueSupplier is a merged SDK's supplier interface (get)
package app.splash

fun interface ValueSupplier {
    fun get(): Any
}
