/*
 * Routes log calls either to every logger in ErrorLogger.loggers (mode 0) or into the crash-log
 * core's sink queue (any other mode). The public warn, debug, error and info methods branch on
 * mode, and the log* methods all funnel into log(). log() consumes the thread-local tag, filters
 * by isLoggable, and builds the text from the format string, args and stack trace. It then hands
 * the text to logToCrashlytics, which posts a ReportTask for errors that carry a throwable, then a
 * LogMessage, so logToCrashlytics must never be reached in mode 0.
 */
package app.log2

import android.util.Log
import app.docs.ReportTask
import app.dispatch6.CrashReport
import app.dispatch6.LogMessage
import crashlog.Registry
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Mode 0 forwards every call to each logger in [ErrorLogger.loggers]; any other mode writes to the crash log.
 */
class Logger2(val mode: Int) {
  companion object {
    /** The forwarding logger behind [ErrorLogger]. */
    @JvmStatic val instance = Logger2(0)
  }

  /**
   * Per-thread tag that the next log() call on the same thread reads and clears, even when that
   * call is filtered out.
   */
  val tag = ThreadLocal<String>()

  fun warn(vararg args: Any?) {
    // The spread operator re-expands args so each logger receives the same argument list rather
    // than one nested array.
    if (mode == 0) { for (l in ErrorLogger.loggers) l.warn(*args) }
    else { logVerificationFailed(*args) }
  }

  fun logVerificationFailed(vararg args: Any?) {
    // The fixed text is used as the format string, so args are passed as format arguments.
    log(Log.WARN, null, "onVerificationFailed", *args)
  }

  fun debugException(e: Exception?) {
    if (mode == 0) { for (l in ErrorLogger.loggers) l.debugException(e) }
    else { logDebugException(e) }
  }

  fun debugMessage(msg: String?, vararg args: Any?) {
    if (mode == 0) { for (l in ErrorLogger.loggers) l.debugMessage(msg, *args) }
    else { logDebugMessage(msg, *args) }
  }

  fun logDebugException(e: Exception?) { log(Log.DEBUG, e, null) }
  fun logDebugMessage(msg: String?, vararg args: Any?) { log(Log.DEBUG, null, msg, *args) }

  fun errorException(e: Exception?) {
    if (mode == 0) { for (l in ErrorLogger.loggers) l.errorException(e) }
    else { logErrorException(e) }
  }

  fun errorMessage(msg: String?, vararg args: Any?) {
    if (mode == 0) { for (l in ErrorLogger.loggers) l.errorMessage(msg, *args) }
    else { logErrorMessage(msg, *args) }
  }

  fun errorWithThrowable(e: Throwable?, msg: String?, vararg args: Any?) {
    if (mode == 0) { for (l in ErrorLogger.loggers) l.errorWithThrowable(e, msg, *args) }
    else { logErrorWithThrowable(e, msg, *args) }
  }

  fun logErrorException(e: Exception?) { log(Log.ERROR, e, null) }
  fun logErrorMessage(msg: String?, vararg args: Any?) { log(Log.ERROR, null, msg, *args) }
  fun logErrorWithThrowable(e: Throwable?, msg: String?, vararg args: Any?) { log(Log.ERROR, e, msg, *args) }

  fun infoMessage(msg: String?, vararg args: Any?) {
    if (mode == 0) { for (l in ErrorLogger.loggers) l.infoMessage(msg, *args) }
    else { logInfoMessage(msg, *args) }
  }

  fun logInfoMessage(msg: String?, vararg args: Any?) { log(Log.INFO, null, msg, *args) }

  fun isLoggable(priority: Int): Boolean {
    // Mode 1 keeps INFO and above and drops VERBOSE and DEBUG; for example Log.DEBUG (3) fails and
    // Log.WARN (5) passes. Every other mode accepts all priorities.
    return if (mode == 1) priority >= Log.INFO else allowAll(priority)
  }

  fun allowAll(priority: Int): Boolean = true

  // Errors with a throwable are recorded as reports; every message is appended to the crash log.
  fun logToCrashlytics(priority: Int, tag: String?, message: String, t: Throwable?) {
    // Mode 0 only forwards to other loggers, so reaching this method in that mode throws.
    if (mode == 0) throw AssertionError()
    if (!isLoggable(priority)) return

    // Only ERROR with a throwable produces a crash report; every message that passes the filter
    // still gets the LogMessage below.
    if (priority == Log.ERROR && t != null) {
      val c = Registry.instance().core
      c.sink.queue.post(ReportTask(
        CrashReport(c.sink, System.currentTimeMillis(), t, Thread.currentThread()), 1))
    }
    val c2 = Registry.instance().core
    // Time is relative to the core's startTime, e.g. startTime 1000 and now 1500 give 500.
    c2.sink.queue.post(LogMessage(
      c2.sink, System.currentTimeMillis() - c2.startTime, message))
  }

  fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
    // The tag is read and removed before filtering so it never leaks into a later call.
    val tag = this.tag.get()
    if (tag != null) this.tag.remove()
    if (!isLoggable(priority)) return

    val msg: String
    // An empty message is treated like null: the stack trace alone is logged, or nothing at all.
    if (message != null && message.isNotEmpty()) {
      var m = message
      // Formatting happens only when args exist, so a plain message containing '%' is not parsed
      // as a format.
      if (args.isNotEmpty()) m = String.format(message, *args)
      if (t != null) m += "\n" + stackTraceString(t)
      msg = m
    } else if (t != null) {
      msg = stackTraceString(t)
    } else return

    logToCrashlytics(priority, tag, msg, t)
  }

  private fun stackTraceString(t: Throwable): String {
    val sw = StringWriter(256)
    // Auto-flush is off, so the explicit flush is needed before reading the writer's contents.
    val pw = PrintWriter(sw, false)
    t.printStackTrace(pw)
    pw.flush()
    return sw.toString()
  }
}
