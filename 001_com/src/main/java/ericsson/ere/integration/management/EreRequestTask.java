/*
 * Serves one accepted socket connection by passing it to an HTTP transport whose XML request
 * handler sends each request to a RequestParser. The owner constructs the task with the socket,
 * manager, session handler and log, calls init to build the parser, and then runs the task. init
 * must come before run so that the handler receives a parser rather than null.
 */
package ericsson.ere.integration.management;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.integration.log.EreIntegrationLogInterface;
import ericsson.ere.integration.receiver.requesthandler.XmlRequestHandler;
import ericsson.ere.integration.receiver.session.SessionHandler;
import ericsson.ere.integration.receiver.transport.HttpTransport;
import ericsson.ere.management.EreManager;

import java.net.Socket;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EreRequestTask implements Runnable
{

	/**
	 * Set by init, either to the default parser or to the class named in the settings element.
	 */
	private RequestParser myParser = null; 
	private Socket myConnection;
	private EreIntegrationLogInterface myLog = null;
	private EreManager myEreManager = null;
	private SessionHandler mySessionHandler = null;

	public EreRequestTask()
	{}
	public EreRequestTask(Socket theConnection, EreManager ereManager,SessionHandler sessionHandler, EreIntegrationLogInterface log)
	{
		myEreManager = ereManager;
		mySessionHandler = sessionHandler;
		myConnection = theConnection;
		myLog = log;
	}

	public void init(Node setting) 
		throws Exception
	{
		if (setting == null)
		{ 	//Running default instance
			// The default EreRequestParser is cast to AbstractAction directly, so the session
			// handler and manager are injected before init() runs.
			myParser = new EreRequestParser();
			((AbstractAction)myParser).setSessionHandler(mySessionHandler);
			((AbstractAction)myParser).setEreManager(myEreManager);
			myParser.init();
		}
		else
		{
			Element parserElement = (Element) setting;
			String className = "";
			try
			{
				className = parserElement.getAttribute("Class");
				myParser = (RequestParser) EreClassLoader.createInstance(className);
				// A configured class gets the session handler and manager only if it extends
				// AbstractAction; other RequestParser implementations must work without them.
				if (myParser instanceof AbstractAction)
				{
					((AbstractAction)myParser).setSessionHandler(mySessionHandler);
					((AbstractAction)myParser).setEreManager(myEreManager);
				}
				if (parserElement.hasChildNodes())
				{
					myParser.init(parserElement.getChildNodes());
				}
				else
				{
					myParser.init(null);
				}
			}
			catch (Exception e)
			{
				// Any failure in lookup, creation or init is rethrown as InstantiationException,
				// naming the cause's simple class and the configured class name.
				throw new InstantiationException(e.getClass().getSimpleName()+": " + "Failed to instantiate from class " + className +
				" for the following reason:\n" + e.getMessage() );
			}
		}
	}

	private boolean hasLogger()
	{
		return myLog != null;
	}
	public void setLog(EreIntegrationLogInterface log)
	{
		myLog = log;
		if (hasLogger() && myLog.isLevel(3))
		{
			myLog.print(3,"This logger was set for EreRequestTask.");
		}
	}
	/**
	 * In charge of reading and writing data to the socket
	 */
	public void run()
	{
		// Request and response text is UTF-8 in both directions, and the transport's run does all
		// reading and writing on the calling thread.
		HttpTransport transport = new HttpTransport(myConnection, myLog,
			new XmlRequestHandler(myParser,myLog,"UTF-8"),
			"UTF-8");
		transport.run();
	}
}
