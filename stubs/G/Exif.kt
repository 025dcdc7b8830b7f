// Stand-in: G.j_2, i_2, k_2 and l are CameraX's ExifData.Builder, the enumeration of its directories, ExifData and ExifOutputStream (androidx.camera.core.impl.utils, not served); the stand-in keeps the tags by directory and writes the JPEG without them
package G

import java.io.FilterOutputStream
import java.io.OutputStream
import java.nio.ByteOrder
import java.util.Collections
import java.util.Enumeration

/** ExifData.Builder: [a] holds the directories (0 main, 1 Exif, 2 GPS, 3 interoperability, 4 thumbnail), [b] the byte order. */
class j_2(@JvmField val b: ByteOrder) {
    @JvmField val a: List<MutableMap<String, String>> = List(5) { LinkedHashMap() }

    /** setAttribute: puts the tag into its directory of [attributes]. */
    fun c(tag: String, value: String, attributes: List<MutableMap<String, String>>) {
        attributes[directoryOf(tag)][tag] = value
    }

    /** setAttributeIfMissing: like [c], only when the tag is not set yet. */
    @Suppress("UNCHECKED_CAST")
    fun b(tag: String, value: String, directories: List<*>) {
        (directories[directoryOf(tag)] as MutableMap<String, String>).putIfAbsent(tag, value)
    }

    /** setOrientationDegrees: the Exif orientation code for a clockwise rotation (1 upright, 6 90, 3 180, 8 270). */
    fun d(rotationDegrees: Int) {
        val code = when (Math.floorMod(rotationDegrees, 360)) { 90 -> 6; 180 -> 3; 270 -> 8; else -> 1 }
        c("Orientation", code.toString(), a)
    }

    private fun directoryOf(tag: String): Int = when {
        tag.startsWith("GPS") -> 2
        tag in MAIN_TAGS -> 0
        else -> 1
    }

    private companion object {
        val MAIN_TAGS = setOf(
            "Orientation", "XResolution", "YResolution", "ResolutionUnit", "YCbCrPositioning", "Make", "Model",
            "ImageWidth", "ImageLength", "DateTime", "Software",
        )
    }
}

/** The builder's directories, one map each, in order. */
fun i_2(builder: j_2): Enumeration<MutableMap<String, String>> = Collections.enumeration(builder.a)

/** ExifData: the byte order and the directories' tags. */
class k_2(@JvmField val byteOrder: ByteOrder, @JvmField val directories: List<*>)

/** ExifOutputStream: passes the JPEG it is given on to [out]; this stand-in writes no Exif segment. */
class l(out: OutputStream, @JvmField val exifData: k_2) : FilterOutputStream(out) {
    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
}
