/*
 * Empty abstract generic base class that declares no fields or methods.
 */
package app.checkout.models;

public abstract class FormEvent<T> {
}
