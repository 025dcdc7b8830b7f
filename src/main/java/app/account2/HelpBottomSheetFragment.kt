/*
 * A Hilt-injected bottom sheet dialog that draws a help list with Compose. The Hilt component
 * manager is created lazily and only once, and the context is wrapped so that inflation and
 * injection both see the fragment component. Both onAttach overloads set up the wrapper and run
 * the one-time injection, guarded by the injected flag. onCreateView then builds a ComposeView
 * whose content goes from theme to rounded surface to list, and onViewCreated registers a show
 * listener through AppUtils.
 */
package app.account2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.di3.FragmentComponent
import app.checkout.models.AppUtils
import app.common.LazyContentBlock
import e0.compose

class HelpBottomSheetFragment() : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
  /**
   * Hilt wrapper around the base context. ensureContext creates it, and getContext returns it.
   */
  private var componentContext: ContextWrapper? = null

  /**
   * Set from FragmentGetContextFix. When this is true, getContext keeps returning the cached
   * wrapper even after the base context has gone null.
   */
  private var contextChecked = false

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager published by another
   * thread.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private val componentLock = Any()

  private var injected = false

  override fun generatedComponent(): Any {
    // Double-checked locking: the check inside the lock stops two threads from each building a
    // manager.
    if (this.componentManager == null) {
      synchronized(this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = FragmentComponentManager(this)
        }
        Unit
      }
    }
    return this.componentManager!!.generatedComponent()
  }

  /**
   * Returns null while detached unless the context fix flag is set. Otherwise it returns the
   * wrapper, creating it on first use.
   */
  override fun getContext(): Context? {
    if (super.getContext() == null && !this.contextChecked) {
      return null
    }
    this.ensureContext()
    return this.componentContext
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    // Wraps the default factory so that Hilt-aware view models are created from this fragment's
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
  }

  public override fun onAttach(context: Context) {
    super.onAttach(context)
    this.ensureContext()
    // Both onAttach overloads can run on one attach, so this flag limits the provider lookup to a
    // single time.
    if (!this.injected) {
      this.injected = true
      val preferences = ((this.generatedComponent() as FragmentInjector) as FragmentComponent).appComponent.preferenceHelperProvider.get()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val context = this.requireContext()
    val ctx = ComposeView(context)
    // The composition is disposed when the view tree's lifecycle is destroyed, not on detach.
    ctx.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    // Case 2 selects HelpContentBlock's themed root, which nests the rounded surface and then the
    // list.
    ctx.setContent(composableLambdaInstance(-1502647833, true, HelpContentBlock(this, 2)) as @Composable () -> Unit)
    return ctx
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    // Inflated views get the Hilt wrapper context, so they resolve the fragment component.
    val cloneInContext = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    return cloneInContext
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    AppUtils.addOnShowListener(this)
  }

  private fun ensureContext() {
    // Only the first call creates the wrapper and reads the fix flag. Later calls keep both
    // values.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  public override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val contextWrapper = this.componentContext
    // A retained fragment reattached to a different activity fails this check, and checkState
    // throws IllegalStateException.
    val check = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity
    Preconditions.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    this.ensureContext()
    if (!this.injected) {
      this.injected = true
      val preferences = ((this.generatedComponent() as FragmentInjector) as FragmentComponent).appComponent.preferenceHelperProvider.get()
    }
  }

  @Composable
  fun renderContent() = renderContent(this, currentComposer, 0)

  companion object {
    @JvmStatic
    fun renderContent(fragment: HelpBottomSheetFragment, composer: Composer, changed: Int) = composer.compose {
      // Full-width, horizontally centered list whose items come from case 5 of LazyContentBlock.
      LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = LazyContentBlock(fragment, 5),
      )
    }
  }
}
