package ericsson.ere.integration.receiver;

import com.ericsson.ere.io.IOCloser;

import ericsson.ere.EreLibLoader;
import ericsson.ere.EreManagerLoader;
import ericsson.ere.integration.log.DefaultLog;
import ericsson.ere.integration.log.EreIntegrationLogInterface;
import ericsson.ere.integration.management.EreRequestTask;
import ericsson.ere.integration.receiver.session.SessionHandler;
import ericsson.ere.management.EreManager;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.xml.XMLUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The PoolHttpServer uses a thread pool to handle the requests.
 */

@SuppressWarnings("deprecation")
public class PoolHttpServer implements Runnable {
	/**
	 * Non-null only while started, which shutDown uses to tell whether the server is running.
	 */
	private Thread          myRunner = null;
	private ServerSocket    myServer;
	private ExecutorService myExecutor = null;
	private EreIntegrationLogInterface myLog = null;
	private SessionHandler  mySessionHandler;
	private Node            requestParserSettings = null;
	/**
	 * Volatile so the accept loop sees a stop that another thread requests.
	 */
	volatile boolean        shouldStop = false;
	
	private EreManager myEreManager;
	
	/**
	 * 
	 * Construct a new HttpServer with a default EreManager
	 * 
	 * @throws IOException if could not create the Socket
	 * @throws Exception if could not create the EreManager
	 */
	public PoolHttpServer() throws IOException, Exception {
		this( new EreManager() );
	}
	
	/**
	 * Construct a new HttpServer with the given EreManager
	 * 
	 * @param ereManager is the EreManager to use.
	 * @throws IOException
	 */
	public PoolHttpServer(EreManager ereManager) throws IOException, Exception {
		// The monitor is not started here; startServer(int) starts it.
		mySessionHandler = SessionHandler.createWithoutStartingMonitor();
		myEreManager = ereManager;
	}

	/**
	 * Register a logger for this server.
	 * 
	 * @param logImpl The Logger.
	 */
	public void setLogg(EreIntegrationLogInterface logImpl) {
		this.myLog = logImpl;
		if ( this.mySessionHandler != null ) {
			this.mySessionHandler.setLogImpl( myLog );
		}
	}
	
	public EreIntegrationLogInterface getLogg() {
		return myLog;
	}

	private boolean useLogg() {
		return this.myLog != null;
	}
	
	/**
	 * 
	 * Returns the session handled used by this HttpServer.
	 * 
	 * @return the SessionHandler.
	 */
	public SessionHandler getSessionHandler() {
		return this.mySessionHandler;
	}

	/**
	 * 
	 * Sets the EreManager used by this HttpServer.
	 * 
	 * @param ereManager the EreManager.
	 */
	@Deprecated
	public void setEreManager( EreManager ereManager ) {
		this.myEreManager = ereManager;
	}


	/**
	 * 
	 * Set the session handled used by this HttpServer, if
	 * there is a previous session handled it will be shoutdown and
	 * replaced with the one send in.
	 * 
	 * The used logger will be updated to the one used by the 
	 * PoolHttpServer.
	 * 
	 * @param sessionHandler used by this HttpServer.
	 * 
	 * @see  SessionHandler
	 */
	public void setSessionHandler(SessionHandler sessionHandler) {
		// The old handler is shut down before it is replaced, and the new one takes over the
		// current log.
		if ( this.mySessionHandler != null ) {
			this.mySessionHandler.shutDown();
		}
		this.mySessionHandler = sessionHandler;
		this.mySessionHandler.setLogImpl( myLog );
	}
	
	
	/**
	 * Starts this server, listening to the specified port.
	 * 
	 * This will also start the session monitor!
	 * 
	 * @param port
	 *        The port number that this server should listen to:
	 * @throws IOException
	 *         thrown if port is already used.
	 */
	@Deprecated
	public synchronized void startServer(int port) throws IOException {
		// A second call only logs a message. The executor and runner are created before the
		// socket, so a port already in use throws after they exist and leaves myRunner set.
		if (myRunner == null) {
		    this.mySessionHandler.startSessionMonitor();
			myExecutor = Executors.newCachedThreadPool( new PoolFactory() );
			myRunner = new Thread(new Runner());
			myServer = new ServerSocket(port);
			shouldStop = false;
			myRunner.start();
			if (useLogg()) {
			    if ( this.myLog.isLevel(4) ) {
			        this.myLog.print(4, "PoolHttpServer started on port " + port);
			    }
			}
		} else {
			if (useLogg()) {
			    if ( this.myLog.isLevel(2) ) {
			        this.myLog.print(2, "PoolHttpServer already started.");
			    }
			}
		}
	}
	
	/**
	 * Stops this Server, closing all connections.
	 * Note that this will close the port, so the Server
	 * can not be restarted without creating a new socket, probably.
	 * 
	 * @see SessionHandler shutdown of that itself
	 */
	@Deprecated
	public synchronized void stopServer() {
		// The flag is set before the socket is closed, so the IOException that close causes in
		// accept is logged as shutdown rather than as an error.
		if (myServer != null && myRunner != null) {
		    shouldStop = true;
			myRunner.interrupt();
			// Clearing the runner lets startServer(int) run again, with a new socket.
			myRunner = null;
			myExecutor.shutdownNow();
			try {
				this.myServer.close();
			} catch (IOException ioe) {
				this.myServer = null;
			}
			if (useLogg()) {
			    if ( this.myLog.isLevel(4) ) {
			         this.myLog.print(4, "PoolHttpServer stopped ");
			    }
			}
		} else {
			if (useLogg()) {
			    if ( this.myLog.isLevel(2) ) {
			        this.myLog.print(2, "No PoolHttpServer to stop, already stopped");
			    }
			}
		}
	}
	
	/**
	 * Start serving the requests. Note not to be used please
	 * use startServer( int port ) instead
	 * 
	 * @see #startServer(int) to start the thread
	 */
	@Override
	@Deprecated
	public void run() {
        new Runner().run();
	}

	/**
	 * Stops this Server, closing all connections.
	 * 
	 * @see SessionHandler shutdown of that itself
	 */
	public void shutDown() {
		if ( myRunner == null ) {
			if (useLogg()) {
				if ( this.myLog.isLevel(2) ) {
					this.myLog.print(2, "PoolHttpServer already shutdown.");
				}
			}
			return;
		}
		// The session handler is shut down before the sockets and pool are stopped.
		this.mySessionHandler.shutDown();
		stopServer();
		if (useLogg()) {
			if ( this.myLog.isLevel(4) ) {
				this.myLog.print(4, "PoolHttpServer shutdown");
			}
		}
	}


	static void printUsageInfo() {
		System.out.println( "poolHttp [-p portnumber] [-w working_directory] [-r rating_manager_file_name] [-ld logDirectory] [-lf logFile] [-l loglevel] [-u user,pwd] [-h]" );
		System.out.println( "" );
		System.out.println( "-p int value for the port number for the http server socket, default '9000'." );
		System.out.println( "-w the directory where to find the rating manager file, current directory." );
		System.out.println( "-r the filename for the rating manager file, default 'RatingManager.xml'" );
		System.out.println( "-ld log directory, default the current directory" );
		System.out.println( "-lf log file, default 'STDOUT', prints to screen, possible values STDOUT, STDERR, valid_fileName" );
		System.out.println( "-ll int value for log level default DEBUG(5) level" );
		System.out.println( "-c file path where to find the configuration for the request parser" );
		System.out.println( "-u hold the user and password to be added to the session handler." );
		System.out.println( "\ta string with the following format username,password (note no space), more than one -u allowed" );
		System.out.println( "-h help information, this information" );
	}

	
	/**
	 * Parses the command line arguments, loads the EreManager and starts
	 * a new server using the given log.
	 * 
	 * @param args
	 * @param progress
	 * @param log
	 * @return the started server
	 */
	public PoolHttpServer startServer( String[] args, ProgressIndicator progress, EreIntegrationLogInterface log ) throws RuntimeException {
		int                port = 9000;
		File               file = new File(".");
		String workingDirectoryStr = file.getAbsolutePath();
		// getAbsolutePath of "." ends in "/.", and dropping the dot keeps the trailing separator
		// that checkFile depends on.
		if (workingDirectoryStr.endsWith(".")) {
			workingDirectoryStr = workingDirectoryStr.substring(0,workingDirectoryStr.length()-1);
		}
 
		String             ratingManagerFileName = "RatingManager.xml";
		
		// Default accounts, used only when no -u option is given.
		String[][] users = {{"user", "wNBsmppR4w6NLBrAsMFr2eEYRkLA7I+z9qKrn8HKTxpUfVRJ5xqrzwBIfW/bGCRXPmBqk76xGuHLv63ttjRDS4aGuQuhR9jtXkC589GmtgtgTYsI57qic8RXM9ACusSvRLg9sfiPFtn2xY5BY16rH2rYsYzYnlaA8vWwazyc778=:k+d/uMrxSRqyuLFuoRKUlCXd8kqHWmjdxLMa2s/BXj1zvjRcOYy8j0A8QkWrGvNBqnBOFgll4TsiFUvdi/vNVA=="},
		                    {"test", "zfGCo+umm5BMSU8synYednqyA4PJukxN6tVie+aNNSEPkZqZHrmllqbL8kLbf2KKgxfCYpeBh+PPfBAQG3fCT8vSs2tuBs1srxKk2Nh0VcBcIbOaTiGoN+EGw2hQv/7lksTwospRbC5MJvfwH7Q58SkXZ1RqZMxPdVyE+CAXJOE=:HVG8oniWo1PcQRMCCPxbFlM8jxbHo3iUxp3NPQNRYdXVSPzNvtB0NuuyDBeslQ4laMDbpat7feC+tYKw60AzAg=="}};
		String requestParserConfigFile = null;
		
		List<String> userList = new ArrayList<String>();
        int logLevel = 4;
	    
	    file = null;
		// Each option takes the next argument; an option at the end throws
		// ArrayIndexOutOfBoundsException. Unknown options, including the log options handled by
		// the other overload, are skipped along with nothing, so their values are simply passed
		// over as unknown tokens.
		for (int ii = 0; ii < args.length; ii++ ) {
			if ( args[ii].equalsIgnoreCase("-p") ) {
			    port = Integer.parseInt( args[++ii] );
			} else if ( args[ii].equalsIgnoreCase("-w") ) {
				file = new File(args[++ii]);
				if ( file.exists() == false) {
					throw new RuntimeException( "Working dir '" + args[ii] + "' does not exist" );
				}
				// A separator is appended so the relative names joined in checkFile resolve inside
				// the directory.
				workingDirectoryStr = file.getAbsolutePath() + System.getProperty("file.separator");
            } else if ( args[ii].equalsIgnoreCase("-r") ) {
                ratingManagerFileName = args[++ii];
            } else if ( args[ii].equalsIgnoreCase("-u") ) {
                userList.add(args[++ii]);
            } else if ( args[ii].equalsIgnoreCase("-c") ) {
                requestParserConfigFile = args[++ii];
			} else if ( args[ii].equalsIgnoreCase("-ll") ) {
			    logLevel = Integer.parseInt( args[++ii] );
			} else if ( args[ii].equalsIgnoreCase("-h") ) {
				printUsageInfo();
			}
		}
		// check if something in the userList else use default 
		if ( userList.size() > 0 ) {
		    users = new String[userList.size()][2];
		    for ( int ii = 0; ii < userList.size(); ii++ ) {
		        StringTokenizer token = new StringTokenizer( userList.get(ii), "," );
		        // Tokens after the second are ignored, so "u,p,x" keeps only "u" and "p".
		        if ( token.countTokens() < 2 ) {
		            System.out.println( "Invalid user information " + userList.get(ii) );
		            throw new RuntimeException( "Invalid user information " + userList.get(ii) );
		        }
		        users[ii][0] = token.nextToken();
		        users[ii][1] = token.nextToken();
		    }
		}
		
		// These properties must be set before loading, since getWorkingDirectoryString reads them.
		System.setProperty( EreLibLoader.KEY_WORKINGDIRECTORY, workingDirectoryStr );
		System.setProperty( "RatingManagerFile", ratingManagerFileName );

		EreManagerLoader loader = new EreManagerLoader(myEreManager);
		Messenger messenger = new Messenger();
		PoolHttpServer server = null;
		log.setLevel( logLevel );
		messenger.setLogger( log );
		loader.setMessenger( messenger );
		try {
			loader.loadManagerFromXML( progress, false );
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println( "Could not start ERE " + e.getMessage() );
			throw new RuntimeException( "Could not start ERE: " + e.getMessage());
		}
		try {
			server = new PoolHttpServer(myEreManager);
			server.setLogg( log );
			if (requestParserConfigFile != null) {
				// The parser configuration is read from the classpath under /config, not from the
				// file system; if it is missing the setting is skipped without an error.
				InputStream configStream = server.getClass().getResourceAsStream("/config/" + requestParserConfigFile);
				if (configStream != null) {
					Element configElement = XMLUtil.buildDocument(configStream).getDocumentElement();
					server.setRequestParserSettings(XMLUtil.getNamedElement("EreRequestParser", configElement.getChildNodes()));
				}
			}

			// A failure to add users is only logged, and the server starts anyway.
			try {
			    server.getSessionHandler().addUser( users );
			}
			catch ( Exception e ) {
			    log.print( 2, "Could not add users to servers: " + e.getMessage() );
			}
			
			server.startServer(port);
		} catch (Exception e) {
			if ( log.getLevel() >= 1 ) { 
				log.print( 1, "Could not start Server due to : " + e.getMessage() + "\n" + "application is terminated" );
			}
            throw new RuntimeException( "Could not start ERE: " + e.getMessage(), e );
		}
		return server;
	}
	
	/**
	 * Builds the log from -ld and -lf, where STDOUT and STDERR in any case select the console, and
	 * then delegates.
	 */
	public PoolHttpServer startServer( String[] args, ProgressIndicator progress ) throws RuntimeException {
	    File               file = new File(".");
		String             logDir = file.getAbsolutePath();
		String             logFile = "STDOUT";

		EreIntegrationLogInterface log = null;
	    
		if ( args.length > 0 ) {
			for (int ii = 0; ii < args.length; ii++ ) {
				if ( args[ii].equalsIgnoreCase("-ld") ) {
					logDir = args[++ii];
				} else if ( args[ii].equalsIgnoreCase("-lf") ) {
					logFile = args[++ii];
				}
			}
		}
		if ( logFile.equalsIgnoreCase( "STDOUT" ) ) {
			log = new DefaultLog(new PrintWriter(System.out, true));
		}
		else if ( logFile.equalsIgnoreCase( "STDERR" ) ) {
			log = new DefaultLog(new PrintWriter(System.err, true));
		}
		else {
			log = new DefaultLog( logDir, logFile );
		}
		
		return startServer( args, progress, log );
	}
	
	public EreManager getEreManager() {
		return myEreManager;
	}
	
	public void setRequestParserSettings(Node settings) {
		this.requestParserSettings = settings;
	}
	
    /**
     * Uses default threads but prefixes their names so pool threads can be identified.
     */
    private static class PoolFactory implements ThreadFactory {
        final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = defaultFactory.newThread(r);
            thread.setName("PoolHttpServer-" + thread.getName());
            return thread;
        }

    }
	
	@SuppressWarnings("synthetic-access")
	private class Runner implements Runnable {
		
		@Override
		public void run() {
			// Loops until a stop is requested. Each accepted socket becomes a task in the pool, so
			// accept never waits for a request to be handled.
			if (myServer != null) {
				while (!shouldStop) {
				    Socket request = null;
					try {
						request = myServer.accept();
						if (useLogg()) {
						    if ( myLog.isLevel(4) ) {
						        myLog.print(4, "Connection from " + request.getInetAddress() + " received.");
						    }
						}
						// hand the connection over to the pool
						EreRequestTask task = new EreRequestTask(request, myEreManager, mySessionHandler, myLog);
						task.init(requestParserSettings);
						myExecutor.execute(task);
					} catch (IOException ioe) {
						if (shouldStop) {
							if (useLogg()) {
								if ( myLog.isLevel(3) ) {
									myLog.print(3, "PoolHttpServer shutting down:\n" + ioe.getMessage());
								}
							}
						} else {
							if (useLogg()) {
								if ( myLog.isLevel(1) ) {
									myLog.print(1, "I/O error in PoolHttpServer:\n" + ioe.getMessage());
								}
							}
						}
					} catch (Exception e) {
						if (useLogg()) {
							if ( myLog.isLevel(1) ) {
								myLog.print(1, "An error occurred in PoolHttpServer:\n" + e.getMessage() + "\nClosing connection from " + request.getInetAddress() + ".");
							}
						}
						IOCloser.closeIgnoringException(request);
					}
				}
			}
		}
	}
}
