package app.permission

/** The service component as seen by NotificationService, which injects itself from its application component. */
interface NotificationServiceInjector
