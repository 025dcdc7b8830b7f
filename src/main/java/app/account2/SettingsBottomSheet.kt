/*
 * Bottom-sheet dialog fragment that sets up Hilt-style injection by hand and draws its settings UI
 * with Compose. Either onAttach overload wraps the base context through FragmentComponentManager
 * and then injects dependencies from the generated component. getContext and the layout inflater
 * then hand out that wrapped context. The Compose content is built by AccountDialogContent or
 * AccountDialogLazyList with this fragment passed in, so the lateinit fields are usable only after
 * attach.
 */
package app.account2

import analytics.AnalyticsTracker
import analytics.UserAnalytics
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.core.CountryRepository
import app.di3.FragmentComponent
import app.di3.trackerProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import app.input.TaggedHandler
import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.checkout.models.SettingsStore
import n1.r0_2
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

class SettingsBottomSheet : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    @JvmField
    var context: ContextWrapper? = null
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled as read when the wrapper was
     * built. When true, getContext keeps returning the wrapper even after the base context is
     * gone.
     */
    var contextReady: Boolean = false

    /**
     * Assigned once under componentLock with a double check in generatedComponent. Volatile lets
     * the unlocked first read see a finished assignment.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock: Any = Any()
    /**
     * Guards injectDependencies so the lateinit fields are filled at most once, even if attach
     * runs again.
     */
    var injected: Boolean = false

    lateinit var auth: FirebaseAuth
    lateinit var appPreference: SettingsStore
    lateinit var repository: CountryRepository
    lateinit var appResources: TaggedHandler
    lateinit var apiClient: AnalyticsTracker
    lateinit var sessionStore: UserAnalytics

    /**
     * The parent fragment, or the activity when there is no parent, if it implements SettingsHost;
     * otherwise null.
     */
    @JvmField
    var host: SettingsHost? = null

    @Composable
    fun SheetContent(onDismiss: () -> Unit) {
        val closeAction = DialogProperties()
        // The dialog body is AccountDialogContent built with this fragment and mode 1, then
        // invoked as a composable.
        Dialog(onDismiss, closeAction, { AccountDialogContent(this, 1)() })
    }

    @Composable
    fun SettingsItem(
        country: Country?,
        onCountrySelected: Country?,
        showCountrySection: Boolean,
        showLanguageSection: Boolean,
        currency: String?,
        onLanguageSelected: () -> Unit,
        selectedLanguage: Float?
    ) {
        val itemModifier = Modifier.fillMaxWidth(1.0f)
        // Every argument is passed unchanged to AccountDialogLazyList, which serves as the
        // LazyColumn's item builder.
        val itemContent = AccountDialogLazyList(
            this,
            country,
            onCountrySelected,
            showCountrySection,
            showLanguageSection,
            currency,
            onLanguageSelected,
            selectedLanguage
        )
        LazyColumn(
            modifier = itemModifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = itemContent
        )
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        val base = super.getContext()
        return when {
            // Returns null only when the base context is null and the flag is false. Otherwise it
            // creates the wrapper if needed and returns it.
            base == null && !contextReady -> null
            else -> {
                ensureContext()
                context
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val j1: ContextWrapper? = context
        // Rejects a second attach to a different activity, since the cached wrapper would still
        // point at the first one.
        Preconditions.checkState(
            j1 == null || FragmentComponentManager.findActivity(j1) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContext()
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        val context: Context = requireContext()
        val composeView = ComposeView(context)
        composeView.setViewCompositionStrategy(r0_2.b)
        // Uses mode 4, unlike the mode 1 that SheetContent passes.
        composeView.setContent { AccountDialogContent(this, 4)() }
        return composeView
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val base = super.onGetLayoutInflater(bundle)
        // Clones the inflater onto a context that FragmentComponentManager wraps for this
        // fragment, so inflated views receive that wrapper.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        AppUtils.addOnShowListener(this)
    }

    fun attachWithContext(context: Context) {
        // Calls the superclass onAttach so that the override below, which calls this method, is
        // not re-entered.
        super.onAttach(context)
        ensureContext()
        injectDependencies()
    }

    fun ensureContext() {
        // The wrapper and the flag are built once; later calls keep them even if the base context
        // changes.
        if (context == null) {
            context = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectDependencies() {
        if (!injected) {
            injected = true
            val poseHolder = generatedComponent() as FragmentComponent
            val appComponent = (poseHolder as FragmentComponent).appComponent
            auth = appComponent.firebaseAuthProvider.get() as FirebaseAuth
            appPreference = appComponent.preferenceHelperProvider.get() as SettingsStore
            repository = appComponent.createAppRepository()
            appResources = appComponent.createFirebaseAuthSession()
            apiClient = appComponent.trackerProvider.get()
            sessionStore = appComponent.postHogTrackerProvider.get() as UserAnalytics
        }
    }

    fun restartActivity() {
        // The intent is read before finish so the same launch intent reopens the activity.
        val intent = requireActivity().intent
        requireActivity().finish()
        requireActivity().startActivity(intent)
    }

    override fun onAttach(context: Context) {
        attachWithContext(context)
        val parent = parentFragment
        val host: Any? = if (parent != null) {
            parentFragment as? SettingsHost
        } else {
            activity as? SettingsHost
        }
        // A host that does not implement SettingsHost leaves this null.
        this.host = host as? SettingsHost
    }
}
