// Stand-in: storage.Operation and storage.MapLocation are a merged SDK's one-argument function interfaces (apply: input to result), as CallbackDispatcher implements them
package storage

interface Operation {
    fun apply(input: Any?): Any?
}

interface MapLocation {
    fun apply(input: Any?): Any?
}
