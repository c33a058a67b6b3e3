/**
 * Stand-in for the server mod's Plugin class: the base of a plugin, holding the
 * enabled flag that the server switches.
 */
public abstract class Plugin {

    private volatile boolean enabled;

    /**
     * @return true while the server has this plugin enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Switches the enabled flag; called by the server.
     *
     * @param enabled the new state
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Called by the server when the plugin is enabled
     */
    public abstract void enable();

    /**
     * Called by the server when the plugin is disabled
     */
    public abstract void disable();

    /**
     * Called by the server once, after the plugin is loaded
     */
    public abstract void initialize();
}
