/*
 * Member-less interface whose class object forActivity passes to Utils.resolveComponentHolder.
 */
package viewmodel;

interface FactoryEntryPoint {
}
