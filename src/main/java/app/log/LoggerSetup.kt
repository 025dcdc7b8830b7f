package app.log

/**
 * The logging set-up the app module declares once: building it (LoggerSetupDefinition) points
 * Kermit's writers at Logcat.
 */
class LoggerSetup
