// Stand-in: mapping.Mapper is CameraX's Function used by its future transforms (CameraX, not served).
package mapping

fun interface Mapper {
    fun apply(input: Any?): Any?
}
