package app.config2

/**
 * One of the presets PicassoPresets builds: the strategies it applies, the strategies applied by
 * default (null when it sets none), and whether those defaults are on (null when unset).
 */
class AppointmentState(val strategies: Set<*>, val defaultStrategies: Set<*>?, val defaultsEnabled: Boolean?)
