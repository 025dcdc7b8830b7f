/*
 * Provides two shared BankLoadState instances, Primary and Secondary, with no fields of their own.
 */
package app.banks;

public final class ScopeType extends BankLoadState {

  public static final ScopeType Primary = new ScopeType();
  public static final ScopeType Secondary = new ScopeType();
}
