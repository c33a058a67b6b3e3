/**
 * Stand-in for the server mod's etc class: hands out the one server.
 */
public class etc {

    private static final Server server = new Server();

    /**
     * @return the running server
     */
    public static Server getServer() {
        return server;
    }
}
