package shared

import androidx.compose.runtime.Composer
import e0.compose

/** The onboarding screen under the name the decompiled lambdas call it by, with their composer. */
fun SharedComposables.Companion.GetStartedScreen(onGetStarted: () -> Unit, composer: Composer, changed: Int) =
    composer.compose { OnboardingScreen(onGetStarted) }
