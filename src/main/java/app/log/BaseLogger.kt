package app.log

abstract class BaseLogger {
    abstract fun log(msg: String, tag: String?)
}
