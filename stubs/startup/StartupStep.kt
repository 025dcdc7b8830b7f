// Stand-in: startup.StartupStep is a Crashlytics start-up step that holds its report controller (firebase-crashlytics, not served).
package startup

import holders.Ref

class StartupStep(val holder: Ref)
