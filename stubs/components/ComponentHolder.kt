// Stand-in for Firebase's component registry (FirebaseApp's ComponentRuntime): one instance of each component type, made on first request
package components

class ComponentHolder private constructor() {
    private val components = HashMap<Class<*>, Any>()

    fun get(type: Class<*>): Any? = synchronized(components) {
        components.getOrPut(type) { type.getDeclaredConstructor().newInstance() }
    }

    companion object {
        @JvmStatic
        val instance = ComponentHolder()
    }
}
