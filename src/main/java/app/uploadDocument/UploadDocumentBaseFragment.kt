/*
 * Base fragment for a document screen that subclasses fill in through abstract hooks for folder,
 * name, title and the button actions, with Hilt injection wired in by hand. On attach it builds a
 * context wrapper once and runs injection once; the component manager is created lazily under a
 * lock, and the view model comes from Hilt's fragment factory. onViewCreated pushes the folder and
 * name into UploadDocumentViewModel, mounts the compose content, starts a collector tied to the
 * view lifecycle, binds each button to a FragmentActions instance and finally asks the camera
 * controller for permission. Two activity result launchers send their results to
 * UploadResultCallback.
 */
package app.uploadDocument

import D.P_2
import Fe.x_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.checkout.models.AppUtils
import app.checkout.models.ClickListenerAdapter
import app.databinding.UploadDocumentBinding
import app.shared.SharedStateHolder
import com.calvitra.android.R
import com.calvitra.android.ui.uploadDocument.UploadDocumentViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch

abstract class UploadDocumentBaseFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Built once by ensureContextWrapper and returned from getContext; a non-null value also means
     * an attach has already happened.
     */
    private var contextWrapper: ContextWrapper? = null
    private var disableGetContextFallback = false

    // GeneratedComponentManager
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val lock: Any = Any()
    /**
     * Both onAttach overloads call injectFragment, and this flag makes its work run only once.
     */
    private var isInjected = false

    lateinit var binding: UploadDocumentBinding
    var camera: P_2? = null
    var cameraController: SharedStateHolder? = null
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Resolved lazily on first viewModel access, through the factory from
     * defaultViewModelProviderFactory.
     */
    private val viewModelDelegate: Lazy<UploadDocumentViewModel> = viewModels<UploadDocumentViewModel>()
    /**
     * Registered while the fragment is constructed, since registerForActivityResult has to be
     * called before the fragment is created.
     */
    val activityResultLauncher = registerForActivityResult(x_2(12), UploadResultCallback(this, 0))
    val imageResultLauncher = registerForActivityResult(x_2(2), UploadResultCallback(this, 1))

    // region Abstract Methods

    abstract fun getDocumentName(): String?

    abstract fun getRootFolderPath(): String

    abstract fun getTitle(): String?

    abstract fun onCancel()

    abstract fun onConfirm()

    abstract fun onUploadResult(path: String?, storagePath: String?)

    abstract fun onImageSelected(path: String?)

    abstract fun onTakePhoto()

    // endregion

    // region Fragment Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectFragment()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // A retained fragment reattached to a different activity would still hold a wrapper built
        // for the old one, so this fails rather than reuse it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        injectFragment()
    }

    /**
     * Final, so subclasses cannot change the layout; binding exists only from here on, and reading
     * the lateinit earlier throws.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UploadDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view-model inputs are set before the compose content and the collector are started
        // below.
        viewModel.documentRootFolderPath = getRootFolderPath()
        viewModel.selectedFileName.value = getDocumentName()
        val title = getTitle()
        if (title != null) {
            binding.tvTitle.setText(title)
            binding.tvTitle.setVisibility(View.VISIBLE)
        } else {
            binding.tvTitle.setVisibility(View.GONE)
        }

        binding.tvSubTitle.setVisibility(View.GONE)
        binding.llSkipButton.setVisibility(View.GONE)
        binding.composeView.setContent(ComposableContentLambda.cameraPreviewContent)
        // The second compose view only gets content when the subclass supplies no document name.
        if (this.getDocumentName() == null) {
            binding.composeContent.setContent {
                ComposeContentLambda(this, 1)()
            }
        }

        // Launched in the view lifecycle scope, so the collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = CollectLifecycleCoroutine(this))

        binding.llTakePhotoButton.setOnClickListener(ClickListenerAdapter(0,FragmentActions(this, 1),))
        binding.llChoosePhotoButton.setOnClickListener(ClickListenerAdapter(0,FragmentActions(this, 3),))
        binding.llCancelButton.setOnClickListener(ClickListenerAdapter(0,FragmentActions(this, 4),))
        binding.llConfirmButton.setOnClickListener(ClickListenerAdapter(0,FragmentActions(this, 5),))
        binding.ivBackButton.setOnClickListener(ClickListenerAdapter(0,FragmentActions(this, 6),))
        // The home button is the only one wired to a shared lambda instead of a FragmentActions
        // bound to this fragment.
        binding.ivHomeButton.setOnClickListener(ClickListenerAdapter(0,AnalyticsEventLambda))
        binding.ivToggleCamera.setOnClickListener(ClickListenerAdapter(0,FragmentActions(this, 7),))
        binding.llSkipButton.setOnClickListener(ClickListenerAdapter(0,FragmentActions(this, 8),))
        // All three callbacks are set before requestCameraPermission is called, and the !! calls
        // rely on the assignment just above.
        this.cameraController = SharedStateHolder(this)
        this.cameraController!!.tertiary = FragmentActions(this, 9)
        this.cameraController!!.quaternary = FragmentActions(this, 10)
        this.cameraController!!.quinary = FragmentActions(this, 11)
        this.cameraController!!.requestCameraPermission()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater into a Hilt context wrapper so views inflated through it receive
        // that wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getContext(): Context? {
        // While detached, returns null like a plain fragment unless the fallback is disabled;
        // otherwise returns the wrapper, creating it if needed.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    val viewModel: UploadDocumentViewModel
        get() = viewModelDelegate.value

    fun showSnackbarWithAction(
        snackbarMessage: String?,
        text: String?,
        listener: Function0<Unit>
    ) {
        AppUtils.showSnackbar(
            binding.root,
            snackbarMessage,
            -2,
            binding.llTakePhotoButton,
            text,
            listener
        )
    }

    // endregion

    // region Fragment Injection

    open fun injectFragment() {
        // The flag is set before the component is fetched, and the cast throws if the component is
        // not a FragmentInjector.
        if (!isInjected) {
            isInjected = true
            // The component has to be this fragment's injector
            (generatedComponent() as FragmentInjector)
        }
    }

    fun ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper =
                FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Both values are read from super.getContext(), which is why the attach overloads call
            // this only after super.onAttach.
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                super.getContext()
            )
        }
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the check outside the lock skips locking once the manager
        // exists, and the check inside stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    // endregion


    companion object {
        fun validateNameAndRun(
            fragment: UploadDocumentBaseFragment,
            listener: Function0<*>
        ) {
            val str: String? = fragment.viewModel.selectedFileName.value
            // A null, empty or whitespace-only name such as "  " gets a snackbar asking for a
            // document name; any other name runs the listener.
            if (str == null || str.isBlank()) {
                AppUtils.showSnackbar(
                    fragment.binding.root,
                    fragment.getString(
                        R.string.enter_document_name
                    ),
                    0,
                    fragment.binding.composeView,
                    null,
                    null
                )
            } else {
                listener.invoke()
            }
        }
    }
}
