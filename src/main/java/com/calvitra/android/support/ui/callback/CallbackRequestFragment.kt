/*
 * Hosts the callback-request screen as a Compose view inside a fragment that builds its own
 * dependency component. On attach the fragment wraps its base context, checks that it is not being
 * moved to another activity, and resolves the component once. getContext, the layout inflater and
 * the view-model factory all hand out wrapped objects, tied to a manager that is created lazily on
 * first use.
 */
package com.calvitra.android.support.ui.callback

import com.calvitra.android.support.ui.SupportComponentManager as ComponentManager
import android.content.ContextWrapper as ContextWrapper2
import dagger.hilt.internal.GeneratedComponentManager as ComponentHolder
import com.calvitra.android.support.ui.SupportComponentManager as ViewModelFactories
import common.createComposeView
import dagger.hilt.internal.Preconditions as StateChecks
import app.callback.FragmentInjector as CallbackRequestInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

class CallbackRequestFragment : Fragment(), ComponentHolder<Any> {
  // Wrapped context handed out by getContext().
  private var contextWrapper: ContextWrapper2? = null

  // Lets getContext() return the wrapper even when the base context is null.
  private var contextFixEnabled = false
  /**
   * The volatile field and componentLock give double-checked creation, so concurrent first calls
   * to generatedComponent build only one manager.
   */
  @Volatile
  private var componentManager: ComponentManager? = null
  private val componentLock = Any()
  /**
   * Set by injectIfNecessary so that, when both onAttach overloads run for one attach, the
   * injection cast happens only once.
   */
  private var injected = false

  override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = ComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  /**
   * Returns null while unattached unless the flag is set; otherwise it builds the wrapper if
   * needed and returns it, so callers get the wrapper and not the base context.
   */
  override fun getContext(): Context? {
    if (super.getContext() == null && !contextFixEnabled) {
      return null
    }
    initContext()
    return contextWrapper
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    return ViewModelFactories.forFragment(
      this,
      super.defaultViewModelProviderFactory,
    )
  }

  /**
   * The body runs only while no wrapper exists, so the wrapper and the flag both come from the
   * first attached context and later attaches reuse them.
   */
  private fun initContext() {
    if (contextWrapper == null) {
      val baseContext = super.getContext()
      contextWrapper = ComponentManager.createContextWrapper(baseContext, this)
      contextFixEnabled = FragmentGetContextFix
          .isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    initContext()
    injectIfNecessary()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // The view model is resolved inside composition by hiltViewModel; the back action pops the nav
    // stack, and if findNavController throws because there is no nav host, the activity is
    // finished instead.
    return createComposeView(this) {
        val viewModel:
            CallbackRequestViewModel
              = hiltViewModel()
        CallbackRequestScreen(
          viewModel,
          {try {
            NavHostFragment.findNavController(this).navigateUp()
          } catch (e: Exception) {
            requireActivity().finish()
          }},
        )
    }
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Views inflated through the cloned inflater see the fragment's wrapped context, not the plain
    // activity one.
    return baseLayoutInflater.cloneInContext(ComponentManager.createContextWrapper(baseLayoutInflater, this))
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val contextWrapper: ContextWrapper2? = this.contextWrapper

    // A fragment that already has a wrapped context must not be attached to a different activity.
    StateChecks.checkState(
        contextWrapper == null || ComponentManager.findActivity(
            contextWrapper
        ) === activity, CONTEXT_ATTACHED_ERROR_MESSAGE)
    // The check runs before initContext so it compares the new activity with the wrapper from any
    // earlier attach; for example, a wrapper from activity A followed by an attach to B fails and
    // throws.
    initContext()
    injectIfNecessary()
  }

  private fun injectIfNecessary() {
    if (!injected) {
      injected = true
      // Fails fast if the component is not the expected injector.
      generatedComponent() as CallbackRequestInjector
    }
  }

  companion object {
    private const val CONTEXT_ATTACHED_ERROR_MESSAGE: String =
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
  }
}
