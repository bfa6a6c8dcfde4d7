package app.setup;

/**
 * The value of PadService.state: running while the pad service is up (overlay or Bluetooth mode),
 * overlayEnabled while it shows the on-screen controls.
 */
public final class HelperState {
    public final boolean running;
    public final boolean overlayEnabled;

    public HelperState(boolean running, boolean overlayEnabled) {
        this.running = running;
        this.overlayEnabled = overlayEnabled;
    }
}
