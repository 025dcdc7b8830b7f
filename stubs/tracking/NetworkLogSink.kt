// Stand-in: tracking.NetworkLogSink is an SDK logger's network sink (not served): its writer takes a tag and a line
package tracking

class NetworkLogSink(@JvmField val writer: LogWriter)

fun interface LogWriter {
    fun write(tag: String, message: String)
}
