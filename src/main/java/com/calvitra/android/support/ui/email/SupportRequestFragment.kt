/*
 * Hosts the email support-request screen in a fragment that owns a lazily built dependency
 * component. Attaching wraps the base context once, rejects a move to a different activity and
 * runs the injection cast once. The view model comes from a fragment-scoped delegate that goes
 * through the wrapped factory, and the Compose view gets a back action that falls back to
 * finishing the activity.
 */
package com.calvitra.android.support.ui.email

import com.calvitra.android.support.ui.SupportComponentManager as ComponentManager
import android.content.ContextWrapper as ContextWrapper2
import dagger.hilt.internal.GeneratedComponentManager as ComponentHolder
import com.calvitra.android.support.ui.SupportComponentManager as ViewModelFactories
import common.createComposeView
import dagger.hilt.internal.Preconditions as StateChecks
import dagger.hilt.android.flags.FragmentGetContextFix
import app.support.email.FragmentInjector as SupportRequestInjector
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

class SupportRequestFragment : Fragment(), ComponentHolder<Any> {
  // Wrapped context handed out by getContext().
  private var contextWrapper:
      ContextWrapper2? = null

  // Lets getContext() return the wrapper even when the base context is null.
  private var contextFixEnabled = false
  @Volatile
  private var componentManager:
      ComponentManager? = null
  private val componentLock = Any()
  private var injected = false
  /**
   * Resolved lazily on first access through the overridden defaultViewModelProviderFactory; the
   * first read happens when the composable is built.
   */
  private val viewModel: SupportRequestViewModel by viewModels()

  /**
   * Checked twice around componentLock with a volatile field, so racing first calls still build a
   * single manager.
   */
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
   * A null result means unattached with the flag off; in every other case the lazily built wrapper
   * is returned instead of the base context.
   */
  override fun getContext(): Context? {
    if (super.getContext() == null && !contextFixEnabled) {
      return null
    }
    initContext()
    return contextWrapper
  }

  /**
   * View models made for this fragment, including the delegate above, go through this factory
   * layered over the default one.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    return ViewModelFactories.forFragment(
      this,
      super.defaultViewModelProviderFactory,
    )
  }

  /**
   * The null test makes this idempotent: the first attached context decides both the wrapper and
   * the flag.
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
    // navigateUp runs on the host's controller; outside a nav host, findNavController throws and
    // the activity is finished instead.
    return createComposeView(this) {
        SupportRequestScreen(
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
    // Checking before initContext compares the new activity against the wrapper from any earlier
    // attach, so a retained fragment moved to a new activity fails here.
    initContext()
    injectIfNecessary()
  }

  private fun injectIfNecessary() {
    if (!injected) {
      // The flag is set before the cast, so the cast runs at most once per instance, whichever
      // onAttach reaches it first.
      injected = true
      // Fails fast if the component is not the expected injector.
      generatedComponent() as SupportRequestInjector
    }
  }

  companion object {
    private const val CONTEXT_ATTACHED_ERROR_MESSAGE: String =
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
  }
}
