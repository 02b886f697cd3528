package app.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

/**
 * Handler that swallows the signal so its default action does not run.
 */
public final class SignalCatcher implements SignalHandler {
    @Override // sun.misc.SignalHandler
    public void handle(Signal signal) {
        // The received signal is ignored.
    }
}
