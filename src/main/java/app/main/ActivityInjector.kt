package app.main

import com.calvitra.android.ui.main.MainActivity

/** Member injection of the activities that the activity component serves. */
interface ActivityInjector {
    fun injectMainActivity(activity: MainActivity)
}
