package app.di3

import app.permission.NotificationServiceInjector
import dagger.hilt.internal.GeneratedComponent

/** The component of one service: the services take their bindings from the application component. */
class ServiceComponent(
    @JvmField val appComponent: AppComponent,
) : dagger.hilt.android.components.ServiceComponent, NotificationServiceInjector, GeneratedComponent
