// Join: keys.TypeKey and ClassKey are kotlin.reflect.KClass keys compared by equality
package keys

typealias TypeKey = kotlin.reflect.KClass<*>
typealias ClassKey = kotlin.reflect.KClass<*>
