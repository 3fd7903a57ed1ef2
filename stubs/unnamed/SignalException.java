// Stand-in for the ads SDK's signal error (an ad service, not rebuilt).
package unnamed;

public class SignalException extends Exception {
}
