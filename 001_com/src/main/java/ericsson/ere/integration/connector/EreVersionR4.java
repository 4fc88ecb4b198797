package ericsson.ere.integration.connector;

/**
 * The interface EreVersionR4 defines positive statements concerning capabilities
 * of target server.
 */
public interface EreVersionR4 {
    /**
     * True if the server answers the get-property command.
     */
    boolean supportGetPropertyCommand();

    /**
     * True if the server can activate elements.
     */
    boolean supportsActivate();

    boolean supportsDeactivate();
}
