/*
 * Declares no members, adding nothing beyond what ConnectionCallbacksBase itself supplies.
 */
package unnamed;

public final class EmptyConnectionCallbacks implements ConnectionCallbacksBase {
}
