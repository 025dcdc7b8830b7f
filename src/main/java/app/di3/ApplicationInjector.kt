package app.di3

import com.calvitra.android.CalvitraApplication

/** Field injection of the Application: the @Inject fields of CalvitraApplication. */
interface ApplicationInjector {
    fun inject(application: CalvitraApplication)
}
