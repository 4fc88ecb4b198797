/*
 * Lifecycle contract for a server that runs on its own thread.
 */
package ericsson.ere.integration.receiver.server;

import java.io.IOException;

public interface ServerInterface extends Runnable {

	public void startServer() throws IOException;

	public void stopServer();

	public void shutDown();
}
