package ericsson.ere.integration.receiver.transport;

import com.ericsson.ere.util.HttpCommunicator.HttpServerCommunicator;
import com.ericsson.ere.util.PasswordHelper;

import ericsson.ere.integration.config.Configurable;
import ericsson.ere.integration.config.ConfigurationException;
import ericsson.ere.integration.log.EreIntegrationLogInterface;
import ericsson.ere.integration.log.Loggable;
import ericsson.ere.integration.receiver.requesthandler.RequestHandlerInterface;
import ericsson.ere.integration.receiver.requesthandler.RequestHandlerInterfaceEx;
import ericsson.ere.integration.util.ObjectRepository;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Receiver plugin implementing a transport layer using HTTP.
 */
public class HttpTransport implements SocketTransportInterface, Configurable, Loggable 
{
    Socket mySocket;
    EreIntegrationLogInterface myLog;
    RequestHandlerInterface myRequestHandler;

    // charset handed to the HttpServerCommunicator, may be null
    private String myCharset;

    /** 
     * Default constructor (mostly used by configurators). An object created by this
     * constructor is not functional and must be configured (using the 
     * configuration interfaces) before use.
     */
    public HttpTransport()
    {
    }

    /**
     * This constructor is used to manually configure an HttpTranport that does not
     * use the Configurator.
     * @param socket Socket to interact with. 
     * @param log Log implementation to use.
     * @param requestHandler Request Handler implementation to use.
     */
    public HttpTransport(Socket socket, EreIntegrationLogInterface log,
          RequestHandlerInterface requestHandler) {
		// Delegates with a null charset, which is passed on as is to the HttpServerCommunicator.
		this(socket,log,requestHandler,null);
    }

    /**
     * Full constructor. The charset may be null and is stored unchanged for the
     * HttpServerCommunicator used in run().
     */
    public HttpTransport(Socket socket, EreIntegrationLogInterface log,
            RequestHandlerInterface requestHandler, String charset) {
        mySocket = socket;
        myLog = log;
        myRequestHandler = requestHandler;
        myCharset = charset;
    }

    /** 
     * Creates a transport for the given socket without log and request handler.
     * @param socket Socket to interact with.
     */
    @Deprecated
    protected HttpTransport(Socket socket) {
        this(socket, null, null);
    }

    /**
     * Interface method. Used internally by the Ericsson Receiver Integration
     * to get a SocketTransportInterface object for processing an incoming socket
     * request connection. It takes the object (from which it was invoked) and creates
     * an new object containing all the configuration details set on this, and 
     * sets the socket on the new object (which was passed as an argument to 
     * this method). This makes the returned object ready to read from the socket.
     */
    public SocketTransportInterface getSocketTransportObject(Socket socket) {
        // Each accepted socket gets its own instance, so per-connection state never leaks between
        // connections. The log, request handler and charset are shared by reference with this
        // configured prototype.
        return new HttpTransport(socket,
        		myLog, myRequestHandler, myCharset);        
    }

    /**
     * A null logger counts as disabled at every level, so callers can use myLog directly once this
     * returns true.
     */
    private boolean hasLoggerAtLevel(int level) {
        return (myLog != null && myLog.isLevel(level));
    }

    /**
     * Handles exactly one HTTP request per socket. The communicator is always closed in finally,
     * even after an exception.
     */
    public void run() {
    	HttpServerCommunicator serverCommunicator = null;
    	try {
        	serverCommunicator = new HttpServerCommunicator(mySocket, myCharset);
        	String request = serverCommunicator.readRequest();
        	Map<String, String> headers = serverCommunicator.getLatestHeaders();
        	// A missing "http_method" header becomes "", which falls through to the 501 branch
        	// instead of causing a null comparison.
        	String method = headers.containsKey("http_method") ? headers.get("http_method") : "";
        	// Only POST is served. GET and every other method get 501 Not Implemented.
        	if ("POST".equals(method)) {
        		processPostRequest(serverCommunicator, request);
        	} else {
        		if (hasLoggerAtLevel(4)) {
            		myLog.print(4, "Unsupported HTTP method: " + method);
            	}
            	notImplementedResponse(serverCommunicator);
        	}
        } catch(Exception e) {
            // exception has occurred, has logger, print exception
            if (hasLoggerAtLevel(1)) {
                myLog.print(1, "An error occurred when parsing the request: " + e.getMessage());
            }
        } finally {
        	if(serverCommunicator != null) {
        		serverCommunicator.close();
        	}
        }        
    }
    
    /**
     * Logs the request with passwords masked before handing it on, then writes the handler's
     * answer back as 200 text/xml.
     */
    private void processPostRequest(HttpServerCommunicator comm, String request) throws Exception {
    	StringBuffer writerBuffer = null;
    	// debug log
        if (hasLoggerAtLevel(4)) {
            myLog.print(4,
                "Received command:\n" + PasswordHelper.replacePwdWithWildcardIfPresent(request));
        }
        // remove potential xml "header"
        String command = request.replaceAll("<\\?.*\\?>", "");
        // send command to request handler
        String response;
        // The extended handler interface is preferred because it works on strings directly. The
        // plain interface needs a byte round-trip in the platform default charset.
        if(myRequestHandler instanceof RequestHandlerInterfaceEx) {
            response = ((RequestHandlerInterfaceEx)myRequestHandler).handleRequest(command);
        } else {
            response = new String(myRequestHandler.handleRequest(command.getBytes()));
        }

        // The capture buffer is created only when debug logging is on. Otherwise null is passed
        // and nothing is collected.
        if (hasLoggerAtLevel(4)) {
            writerBuffer = new StringBuffer();
        }
        comm.sendResponse(writerBuffer, HttpURLConnection.HTTP_OK, "text/xml", response);
        if (writerBuffer != null) {
            myLog.print(4, "Response:\n" + writerBuffer.toString());
        }
        // info log
        if (hasLoggerAtLevel(3) && !hasLoggerAtLevel(4)) {
            myLog.print(3,
                "Request:\n" + PasswordHelper.replacePwdWithWildcardIfPresent(command)
                    + "\n\nResponse:\n" + response);
        }
    }
    
    private void notImplementedResponse(HttpServerCommunicator comm) throws IOException {
    	if (hasLoggerAtLevel(4)) {
    		myLog.print(4, "Sending 'Not Implementented' response.");
    	}
    	String response = "<HTML>\n<HEAD><TITLE>Not Implemented</TITLE>\n</HEAD>\n<BODY>\n<H1>HTTP Error 501: Not Implemented</H1>\n</BODY></HTML>"; 
    	// This overload takes no capture buffer, so the 501 body is never echoed to the debug log.
    	comm.sendResponse(HttpURLConnection.HTTP_NOT_IMPLEMENTED, "text/html", response);
    }

    /** 
     * Interface method. Used to set the log implementation. Should normally not
     * be called directly by the user, but may be used if the object is manually
     * and programatically configured.
     */
    public void setLogg(EreIntegrationLogInterface logImpl) {
        myLog = logImpl;
    }

    /**
     * Only direct child elements named "Argument" are examined. Text, comments and other elements
     * are ignored.
     */
    public void init(Element root) throws ConfigurationException {
        // set passed on root element
        NodeList list = root.getChildNodes();
        for(int ii=0; ii<list.getLength(); ++ii) {
            if(list.item(ii).getNodeType() == Node.ELEMENT_NODE &&
                list.item(ii).getNodeName().equals("Argument")) {
                readArgumentElement((Element)list.item(ii));
            }
        }
    }

    private void readArgumentElement(Element element) throws ConfigurationException {
        // Arguments with any other Name are silently ignored. If none is named RequestHandler,
        // myRequestHandler stays null.
        if(element.getAttribute("Name").equals("RequestHandler")) {
            instantiateRequestHandler(element);
        }
    }

    private void instantiateRequestHandler(Element element) throws ConfigurationException {
        try {
            Object obj = ObjectRepository.getInstance().getObject(element);
            if(obj instanceof RequestHandlerInterface) {
                myRequestHandler = (RequestHandlerInterface)obj;
            } else {
                // Thrown inside the try so it is wrapped in the same ConfigurationException as
                // instantiation errors.
                throw new Exception("Must implement RequestHandlerInterface.");
            }
        } catch(Exception e) {
            throw new ConfigurationException("Error instantiating the request " +
                "handler: " + e.getMessage(), e);
        }
    }

}
