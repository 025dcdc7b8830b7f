/*
 * One shared AuthResult instance with no fields, matched by reference.
 */
package app.auth;

public final class DefaultAnimationSpecs extends AuthResult {
    public static final DefaultAnimationSpecs instance = new DefaultAnimationSpecs();
}
