/*
 * Accepts TCP connections on a configured port in its own thread and hands each accepted socket to
 * a task built by the configured transport handler, run on a cached thread pool. Configuration
 * comes from init or the setters and must come before startServer: startServer binds the port, and
 * run reads the transport handler. stopServer sets a flag and closes the listening socket to wake
 * the blocked accept. shutDown stops the server and then drops the pool.
 */
package ericsson.ere.integration.receiver.server;

import ericsson.ere.integration.config.ArgumentHandler;
import ericsson.ere.integration.config.Configurable;
import ericsson.ere.integration.config.ConfigurationException;
import ericsson.ere.integration.log.EreIntegrationLogInterface;
import ericsson.ere.integration.log.Loggable;
import ericsson.ere.integration.receiver.transport.SocketTransportInterface;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.w3c.dom.Element;

public class SocketServer implements ServerInterface, Configurable, Loggable {

	/**
	 * XML tag name for top level of this class
	 */
	public static final String TAG_SERVER = "Server";

	/**
	 * XML tag name for traffic handler property
	 */
	public static final String TAG_TRAFFIC_HANDLER = "TrafficHandler";

	/**
	 * XML tag name for session handler property
	 */
	public static final String TAG_SESSION_HANDLER = "SessionHandler";

	/**
	 * XML attribute name for socketserver name
	 */
	public static final String ATTR_NAME = "Name";

	/**
	 * Non-null while the server counts as started; startServer and shutDown use it to tell whether
	 * a start or stop is still pending.
	 */
	private Thread myRunner = null;
	private ServerSocket myServer;
	private Executor myPool = null;
	private EreIntegrationLogInterface myLog = null;
	/**
	 * Default port, used unless init or startServer(int) replaces it.
	 */
	private int myPort = 9000;
	private SocketTransportInterface myTransportHandler = null;
	private String myName = "NoName";

	/**
	 * Volatile because stopServer writes it on the caller's thread while the accept loop reads it
	 * on myRunner.
	 */
	volatile boolean shouldStop = false;

	/**
	 * The pool is created once here, so a stop followed by a new start reuses the same pool.
	 */
	public SocketServer() throws IOException, Exception {
		myPool = Executors.newCachedThreadPool();
	}

	@Override
	public void init(Element root) throws ConfigurationException {
		// The name is only taken from a Server element; other roots keep the current name.
		if (root.getTagName().equals(TAG_SERVER)) {
			myName = root.getAttribute(ATTR_NAME);
		}
		try {
			ArgumentHandler handler = new ArgumentHandler(root);
			if (handler.isArgumentAnInt("Port")) {
				myPort = handler.getArgumentAsInt("Port");
			}
			if (handler.hasArgument("TransportHandler")) {
				Object obj = handler.getArgument("TransportHandler");
				// A TransportHandler argument of any other type is silently ignored, keeping any
				// handler set earlier.
				if (obj instanceof SocketTransportInterface) {
					myTransportHandler = (SocketTransportInterface) obj;
				}
			}
		} catch (Exception e) {
			// Wraps every failure, including ones from ArgumentHandler, so callers only need to
			// handle ConfigurationException.
			throw new ConfigurationException(e.getMessage(), e);
		}
	}

	@Override
	public void setLogg(EreIntegrationLogInterface logImpl) {
		myLog = logImpl;
	}

	public EreIntegrationLogInterface getLogg() {
		return myLog;
	}

	private boolean useLogg() {
		return (myLog != null);
	}

	public void setTransportHandler(SocketTransportInterface transportHandler) {
		myTransportHandler = transportHandler;
	}

	public void startServer(int port) throws IOException {
		myPort = port;
		startServer();
	}

	@Override
	public void startServer() throws IOException {
		if (myRunner == null) {
			myRunner = new Thread(this);
			// Binding happens on the caller's thread, so a port already in use surfaces here as an
			// IOException rather than inside run.
			myServer = new ServerSocket(myPort);
			// Reset so that a server stopped earlier can loop again after a restart.
			shouldStop = false;
			myRunner.start();
			if (useLogg() && myLog.isLevel(4)) {
				myLog.print(4, "SocketServer '" + myName + "' started on port " + myPort);
			}
		} else {
			if (useLogg() && myLog.isLevel(2)) {
				myLog.print(2, "SocketServer '" + myName + "' already started.");
			}
		}
	}

	@Override
	public synchronized void stopServer() {
		if (myServer != null && myRunner != null) {
			shouldStop = true;
			myRunner.interrupt();
			myRunner = null;
			try {
				// Closing the socket makes a thread blocked in accept() throw, which is what
				// actually ends the loop; the interrupt alone does not unblock accept.
				myServer.close();
			} catch (IOException ioe) {
				myServer = null;
			}
			if (useLogg() && myLog.isLevel(4)) {
				myLog.print(4, "SocketServer '" + myName + "' stopped ");
			}
		} else {
			if (useLogg() && myLog.isLevel(2)) {
				myLog.print(2, "No SocketServer '" + myName + "' to stop, already stopped");
			}
		}
	}

	@Override
	public void run() {
		if (myServer != null && myTransportHandler != null) {
			while (true && !shouldStop) {
				Socket request = null;
				try {
					request = myServer.accept();
					if (useLogg() && myLog.isLevel(4))
						myLog.print(4, "Connection from " + request.getInetAddress() + " received");
					myPool.execute(myTransportHandler.getSocketTransportObject(request));
				} catch (IOException ioe) {
					// After a stop, the IOException from the closed socket is expected and logged
					// at level 3; otherwise it is logged as an error and the loop keeps accepting.
					if (shouldStop && useLogg() && myLog.isLevel(3)) {
						myLog.print(3, "SocketServer '" + myName + "' shutting down, message: \n" + ioe.getMessage());
					} else if (!shouldStop && useLogg() && myLog.isLevel(1)) {
						myLog.print(1, "IOException in SocketServer '" + myName + "' run process, message: \n" + ioe.getMessage());
					}
				} catch (Exception e) {
					if (useLogg() && myLog.isLevel(1)) {
						myLog.print(1, "Exception in SocketServer '" + myName + "' run process,  message:\n" + e.getMessage() + "\nconnection from " + request.getInetAddress() + " closed ");
					}
					// The accepted socket is closed here because no task took ownership of it.
					try {
						if (request != null) {
							request.close();
						}
					} catch (Exception ee) {
						if (useLogg() && myLog.isLevel(1)) {
							myLog.print(1, "Exception in SocketServer '" + myName + "' closing,  message:\n" + ee.getMessage());
						}
					}
				}
			}
		} else {
			// Without a transport handler, run returns at once and no connection is ever accepted.
			if (myTransportHandler == null) {
				System.out.println("Failed to start SocketServer '" + myName + "' as no transport handler has been configured.");
			}
		}
	}

	@Override
	public void shutDown() {
		if (myRunner == null) {
			if (useLogg() && myLog.isLevel(2)) {
				myLog.print(2, "SocketServer '" + myName + "' already shutdown.");
			}
			return;
		}
		stopServer();
		// Dropping the pool means this instance cannot hand out connections again after shutDown.
		myPool = null;
		if (useLogg() && myLog.isLevel(4)) {
			myLog.print(4, "SocketServer '" + myName + "' shutdown");
		}
	}

}
