package app.log

enum class LogLevel {
    Debug
}
