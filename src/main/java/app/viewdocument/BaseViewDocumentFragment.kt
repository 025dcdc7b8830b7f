/*
 * Base fragment that shows one stored document either as an image or as a list of PDF pages, with
 * subclasses deciding what loading, failure, edit and delete do. Hilt-style plumbing wraps the
 * context and builds a fragment component on attach, so injection and viewModels() go through the
 * activity component. onCreate reads the required label and storage path, onCreateView builds the
 * binding by hand, and onViewCreated collects the view model's state and picks loading, failure,
 * image or PDF display. The binding lives only between onCreateView and onDestroyView, while the
 * PDF descriptor and renderer are released in onDestroy.
 */
package app.viewdocument

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.checkout.models.AppUtils
import app.log2.ErrorLogger
import com.calvitra.android.R
import com.calvitra.android.ui.document.viewDocument.ViewDocumentViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.databinding.ViewDocumentBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.recyclerview.widget.LinearLayoutManager
import android.net.Uri
import app.image.ImageLoadListener
import com.bumptech.glide.Glide
import java.io.File
import app.di3.ComponentViewModelFactory
import app.di3.FragmentComponent
import androidx.compose.runtime.currentComposer
import androidx.navigation.fragment.findNavController
import android.app.AlertDialog
import kotlin.coroutines.resume
import app.pdf.PdfViewer

abstract class BaseViewDocumentFragment : Fragment(), GeneratedComponentManager<Any> {

    // ----------------------------
    // Hilt generated plumbing
    // ----------------------------
    private var contextWrapper: ContextWrapper? = null
    /**
     * When true, getContext keeps returning the wrapper even when the base context is gone;
     * ensureContext sets it from the fix flag.
     */
    private var contextInjected = false

    /**
     * Volatile, and paired with the lock below, for the double-checked creation in
     * generatedComponent.
     */
    @Volatile
    private var componentManager_: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Guards injectOnce, since both onAttach overloads call it.
     */
    private var injectStarted = false

    // ----------------------------
    // ViewBinding (match fragment layout)
    // ----------------------------
    private var _binding: ViewDocumentBinding? = null
    /**
     * Throws outside the view's lifetime, that is before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Created in showPdf and released in onDestroy, not onDestroyView, so both fields outlive the
     * view.
     */
    var pdfViewer: PdfViewer? = null
    var pdfDescriptor: ParcelFileDescriptor? = null

    /**
     * Both are set in onCreate from arguments; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var documentLabel: String
    lateinit var storagePath: String

    // Defined by each subclass
    var useLayoutVariant: Boolean = true
    abstract fun shouldUseCompose(): Boolean
    abstract fun isDocumentLoaded(): Boolean
    abstract fun onLoadStarted()
    abstract fun onLoadFailed()
    abstract val canDelete: Boolean
    abstract val canEdit: Boolean
    abstract fun onDeleteRequested()
    abstract fun onEditRequested()

    private val viewModel: ViewDocumentViewModel by viewModels()
    val viewModelDelegate = viewModels<ViewDocumentViewModel>()

    /**
     * Creates the component manager at most once even under concurrent calls, then returns the
     * lazily built fragment component rather than the manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager_ == null) {
            synchronized(componentManagerLock) {
                if (componentManager_ == null) {
                    componentManager_ = FragmentComponentManager(this)
                }
            }
        }
        return fragmentComponent
    }

    /** The fragment component, built once from the hosting activity's component, as BaseFragment builds it. */
    private val fragmentComponent by lazy { activityComponent().let { FragmentComponent(it.appComponent, it) } }

    /**
     * Looked up again on each call; both the fragment component and the view model factory use it.
     */
    private fun activityComponent() = ComponentViewModelFactory.activityComponent(this)

    /**
     * Returns null only when there is no base context and the fix flag is unset; otherwise it
     * returns the wrapper, created on first use.
     */
    override fun getContext(): Context? =
        if (super.getContext() == null && !contextInjected) null
        else {
            ensureContext()
            contextWrapper
        }

    /**
     * Routes viewModels() through the activity component's factory, so the view model above is built by DI.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentViewModelFactory(activityComponent(), super.defaultViewModelProviderFactory)

    /**
     * Needs the binding, so it may only run after onCreateView; onViewCreated calls it.
     */
    fun bindComposeViews() {
        binding.sheetRoot.setContent { ViewDocumentContentLambda(false, this, 3)(currentComposer, 0) }
        binding.pdfView.setContent { ViewDocumentContentLambda(false, this, 1)(currentComposer, 0) }
    }

    fun ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * injectStarted turns repeat calls into no-ops, so a second attach does not fetch the
     * component again.
     */
    open fun injectOnce() {
        if (!injectStarted) {
            injectStarted = true
            generatedComponent() as FragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        injectOnce()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged before the checks below, so a missing argument still appears in the log as null
        // before the throw.
        ErrorLogger.instance.errorMessage("BaseViewDocumentFragment getArgument document_label : ${arguments?.getString("document_label")}")
        ErrorLogger.instance.errorMessage("BaseViewDocumentFragment getArgument document_storage_path : ${arguments?.getString("document_storage_path")}")

        documentLabel = arguments?.getString("document_label")
            ?: throw IllegalArgumentException("document_label argument is required")
        storagePath = arguments?.getString("document_storage_path")
            ?: throw IllegalArgumentException("document_storage_path argument is required")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val root = inflater.inflate(R.layout.fragment_view_document, container, false)

        val root1 = root as ConstraintLayout
        // Each required view is looked up explicitly, and a missing one fails at once with its
        // resource name instead of surfacing later as a null binding field.
        val pdfViewRoot = root.findViewById<ComposeView>(R.id.pdf_view)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.pdf_view))

        val documentImage = root.findViewById<ImageView>(R.id.document_image)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.document_image))

        val pbLoading = root.findViewById<ProgressBar>(R.id.pb_loading)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.pb_loading))

        val rvPdfList = root.findViewById<RecyclerView>(R.id.rv_pdf_list)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.rv_pdf_list))

        val sheetRoot = root.findViewById<ComposeView>(R.id.sheet_root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.sheet_root))

        _binding = ViewDocumentBinding(
            root1,
            pdfViewRoot,
            documentImage,
            pbLoading,
            rvPdfList,
            sheetRoot
        )

        return root1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        useLayoutVariant = shouldUseCompose()
        bindComposeViews()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle drops below CREATED and restarts with the
            // latest state when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {

                // Once isDocumentLoaded reports true, every later state is ignored.
                viewModel.uiState.collect { state ->
                    if (isDocumentLoaded()) return@collect

                    // Branch order settles overlaps: a state with isLoading true and an imageUrl
                    // runs only onLoadStarted, one with both imageUrl and pdfFile shows the image,
                    // and the default state (both null, not loading) counts as a failure.
                    when {
                        state.isLoading -> onLoadStarted()
                        state.imageUrl == null && state.pdfFile == null -> onLoadFailed()
                        state.imageUrl != null -> showImage(state.imageUrl)
                        state.pdfFile != null -> showPdf(state.pdfFile)
                    }
                }
            }
        }
    }

    /**
     * Asks before deleting; [onConfirm] runs in the caller's coroutine only when the user confirms.
     */
    suspend fun showDeleteAlert(context: Context, onConfirm: suspend () -> Unit) {
        // Suspends until the dialog is answered; back or an outside touch cancels the dialog,
        // which resumes with false.
        val confirmed = suspendCancellableCoroutine { cont ->
            val dialog = AlertDialog.Builder(context).setMessage(R.string.delete_label)
                .setPositiveButton(R.string.delete_label) { _, _ -> cont.resume(true) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> cont.resume(false) }
                .setOnCancelListener { cont.resume(false) }
                .show()
            // If the caller's coroutine is cancelled first, the dialog is dismissed so it does not
            // stay on screen.
            cont.invokeOnCancellation { dialog.dismiss() }
        }
        if (confirmed) onConfirm()
    }

    /** ImageLoadListener hides the loading indicator once Glide is done with the image. */
    private fun showImage(uri: Uri) {
        Glide.with(this).load(uri).listener(ImageLoadListener(this, 1)).into(binding.documentImage)
        AppUtils.show(binding.documentImage)
        AppUtils.hide(binding.rvPdfList)
    }

    /** The pages go into rvPdfList; a file that cannot be opened says so, and a password-protected one says why. */
    private fun showPdf(file: File) {
        try {
            // The read-only descriptor is kept in pdfDescriptor so onDestroy can close it, and the
            // PdfViewer built on it becomes the RecyclerView adapter.
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            pdfDescriptor = descriptor
            pdfViewer = PdfViewer(requireContext(), descriptor)
            binding.rvPdfList.layoutManager = LinearLayoutManager(requireContext())
            binding.rvPdfList.adapter = pdfViewer
        } catch (e: SecurityException) {
            // SecurityException is caught before the general Exception so that its own message is
            // shown.
            AppUtils.showToast(requireContext(), 1, "Cannot open, Document is password protected")
        } catch (e: Exception) {
            AppUtils.showToast(requireContext(), 1, "Cannot open document")
        }
        // Runs after success and failure alike, so a failed open still shows the list and hides
        // the image and the progress bar.
        AppUtils.show(binding.rvPdfList)
        AppUtils.hide(binding.documentImage)
        AppUtils.hide(binding.pbLoading)
    }

    fun onBackClick() {
        findNavController().navigateUp()
    }

    /**
     * Both click handlers hand the decision to the subclass.
     */
    fun onUpdateDocumentClick() = onEditRequested()

    fun onDeleteDocumentClick() = onDeleteRequested()

    // Shows the loading indicator and hides the document views
    fun showContent() {
        AppUtils.show(binding.pbLoading)
        AppUtils.hide(binding.documentImage)
        AppUtils.hide(binding.rvPdfList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe calls skip whichever of the descriptor, viewer or page cache was never created.
        pdfDescriptor?.close()
        pdfViewer?.let { viewer ->
            viewer.renderer.close()
            (viewer.state?.pageCache as SparseArray<*>?)?.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; binding throws after this.
        _binding = null
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // A second attach must come from the same activity that the existing wrapper belongs to;
        // any other activity fails the check.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        ensureContext()
        injectOnce()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get a context wrapped by the same component manager
        // helper that getContext uses.
        return baseInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                baseInflater,
                this
            )
        )
    }
}
