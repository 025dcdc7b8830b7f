// Join: components is firebase-components (QualifiedType = Qualified, ComponentSpec = Component, DependencySpec = Dependency, DeferredValue = Deferred); stand-in: DependencyContainer and ComponentCreator are its ComponentContainer and ComponentFactory under the names their callers use, BlockedPublisher its RestrictedPublisher.
package components

import app.shared.SharedStateHolder
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.components.DependencyException
import com.google.firebase.components.Qualified
import com.google.firebase.events.Event
import com.google.firebase.events.Publisher
import com.google.firebase.inject.Deferred
import providers.ValueProvider

typealias QualifiedType = Qualified<*>
typealias ComponentSpec = Component<*>
typealias DependencySpec = Dependency
typealias DeferredValue = Deferred<*>
typealias ComponentRegistry = DependencyContainer

/** 0 = direct, 1 = provider, 2 = deferred. */
val Dependency.injection: Int get() = if (isDirectInjection) 0 else if (isDeferred) 2 else 1

/** 0 = optional, 1 = required, 2 = set. */
val Dependency.type: Int get() = if (isSet) 2 else if (isRequired) 1 else 0

val Dependency.anInterface: Qualified<*> get() = `interface`

interface DependencyContainer {
    fun getService(serviceClass: Class<*>): Any?
    fun getDependency(type: QualifiedType): Any?
    fun getDependencyProvider(type: QualifiedType): ValueProvider?
    fun getDependencySet(type: QualifiedType): Set<*>
    fun getDeferredDependency(type: QualifiedType): DeferredValue?
    fun getDeferred(type: Class<*>): DeferredValue?
    fun getProvider(type: Class<*>): ValueProvider?
}

fun interface ComponentCreator {
    fun createComponent(eventData: SharedStateHolder): Any?
}

class BlockedPublisher(private val allowedEvents: Set<Class<*>>, private val delegate: Publisher) : Publisher {
    override fun publish(event: Event<*>) {
        if (!allowedEvents.contains(event.type)) {
            throw DependencyException("Attempting to publish an undeclared event $event.")
        }
        delegate.publish(event)
    }
}
