// Stand-in: config.LoggingConfig is a merged SDK's configuration as its logger reads it (whether logging is on)
package config

class LoggingConfig(@JvmField val loggingEnabled: Boolean)
