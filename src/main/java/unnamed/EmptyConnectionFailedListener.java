/*
 * Declares no members, adding nothing beyond what ConnectionFailedListenerBase itself supplies.
 */
package unnamed;

public final class EmptyConnectionFailedListener implements ConnectionFailedListenerBase {
}
