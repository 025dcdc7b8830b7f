// Stand-in: app.params.Arguments is a DI container's parameters holder (not served): the values handed to a definition, in order
package app.params

class Arguments(val values: List<Any?>) {
    operator fun get(index: Int): Any? = values[index]
}
