/*
 * Stand-in backend: one area of the app's backend (one service prefix), registered in Areas.
 */
package standin.backend;

public interface Area {
    /** The service prefix: the area is served under http://localhost:PORT/<service>/. */
    String service();

    void register(Routes routes);
}
