// Join: exif.OrderedInputStream is the byte-ordered input stream of androidx.exifinterface's ExifInterface, a java.io.InputStream
package exif

typealias OrderedInputStream = java.io.InputStream
