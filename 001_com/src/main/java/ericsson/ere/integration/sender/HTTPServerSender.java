package ericsson.ere.integration.sender;

import com.ericsson.ere.io.IOUtil;

import ericsson.ere.integration.log.DefaultLog;
import ericsson.ere.integration.log.EreIntegrationLogInterface;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// ----------------------------------------------------------------------
/**
 Class to connect to a HTTP server and send messages and receive responses
 *
 */
public class HTTPServerSender implements ServerSender{
    /**
     The name of the default config file
     */
    private final static String DEFAULT_CFG_FILE = "XMLRequestSender.cfg";


    private final static String TAG_HOST_NAME = "DestinationHost";
    private final static String TAG_HOST_PORT = "Port";


    private final static String TAG_LOG_DIRECTORY = "LogDirectory";
    private final static String TAG_LOG_FILE = "LogFileName";
    private final static String TAG_LOG_LEVEL = "LogLevel";

    
    private final static String TAG_LOGIN_REQUEST = "XMLLogin";
    private final static String TAG_LOGOUT_REQUEST = "XMLLogout";

    
   private final static String TAG_POST = "POST" ;
    private final static String TAG_VERSION = "HTTP/1.1" ;
    private final static String TAG_CONTENT_TYPE = "Content-Type: application/x-www-form-urlencoded" ;
    private final static String TAG_CONTENT_LENGTH = "Content-Length: ";
    private final static String EMPTY_ROW ="" ;
    /**
     Debug log variable.
     Used to print output ...
     */
    private EreIntegrationLogInterface _log = null;
  
    private String myLogDirectory = null;
    private String myLogFile = null;

    private Socket mySocket = null;
    private BufferedReader in = null;
    private PrintWriter out = null;
    private String myHost  = "";
    private int myPort = 0;
    private String mySessionId = null;

    private NodeList  myConfig = null;

    private String myLoginRequest = "";
    private String myRequestURI = "/NewRequest/" ;
    private String myLogoutRequest = "";

    /**
     constructor
     */
    public HTTPServerSender(){}
    // ----------------------------------------------------------------------
    public  HTTPServerSender(Document config)
        throws Exception{
        // The children of the document element form the config node list that every
        // getConfigString lookup searches.
        init(config.getDocumentElement().getChildNodes());
    }
    /**
     Initialize an Object from a node list.
     Parse the node list for information
     *
     @param config the node list
     @throws Exception if an error occur
     */
    // ----------------------------------------------------------------------
    public void init(NodeList config)
        throws Exception{
        myConfig = config;
       
        // Host and port are required: a missing tag makes the setter throw, which aborts init
        // before any log is built.
        setHost(getConfigString(TAG_HOST_NAME));
        setPort(getConfigString(TAG_HOST_PORT));

        setLogDirectory(getConfigString(TAG_LOG_DIRECTORY));
        setLogFile(getConfigString(TAG_LOG_FILE));
        setLoginRequest(XMLUtil.getNamedElement(TAG_LOGIN_REQUEST,myConfig));
        setLogoutRequest(XMLUtil.getNamedElement(TAG_LOGOUT_REQUEST,myConfig));

        // init() builds the log from the directory and file set just above, so those setters must
        // run first. The level is applied after it, because setLogLevel does nothing while no log
        // exists.
        init();

        setLogLevel(getConfigString(TAG_LOG_LEVEL));

    }

    /**
     Sets the login request
     *
     @param loginSettings node containing the Request element
     */
    // ----------------------------------------------------------------------
    public void setLoginRequest(Node loginSettings) {
        Node loginRequest = XMLUtil.getNamedElement("Request", loginSettings.getChildNodes());
        myLoginRequest = DomWriter.nodeToString(loginRequest, false);
    }
 
    private boolean useLogg()
    {
	return _log != null;
    }
   /**
     Sets the login request
     *
     @param loginRequest the login request
     */
    // ----------------------------------------------------------------------
    public void setLoginRequest(String loginRequest) {
        myLoginRequest = loginRequest;
    }
    
    /**
     Sets the logout request
     *
     @param logoutSettings node containing the Request element
     */
    // ----------------------------------------------------------------------
    public void setLogoutRequest(Node logoutSettings) {
        Node logoutRequest = XMLUtil.getNamedElement("Request", logoutSettings.getChildNodes());
        myLogoutRequest = DomWriter.nodeToString(logoutRequest, false);
    }
    
    /**
     Sets the logout request
     *
     @param logoutRequest the logout request
     */
    // ----------------------------------------------------------------------
    public void setLogoutRequest(String logoutRequest) {
        myLogoutRequest = logoutRequest;
    }
    /**
     Sets the session identifier
     *
     @param sessionId used in the requests
     */
    // ----------------------------------------------------------------------
    public void setSessionId(String sessionId) {
        mySessionId = sessionId;
    }
    /**
     return the session identifier
     *
     @param sessionId not used
     */
    // ----------------------------------------------------------------------
    public String getSessionId(String sessionId) {
          return mySessionId  ;
    }
    /**
     Gets the string value of the element with the specified name. 
     *
     @param tagName the name that represents element 
     @return the string value of the first element
     */
    // ----------------------------------------------------------------------
    private String getConfigString(String tagName){
        String retStr = null;
        Node namedElement = XMLUtil.getNamedElement(tagName, myConfig);
	if(namedElement != null)
	    {
		retStr = XMLUtil.getFirstTextContent(namedElement);
	    }
        return retStr;
    }
    /**
     Sets the host for XMLServer connection.
     @param host the host address to the destination XMLServer
     @throws Exception
     */
    // ----------------------------------------------------------------------
    public void setHost(String host) throws Exception{
        if (host == null) 
            throw(new Exception("ERROR: <" + TAG_HOST_NAME + "> tag or value missing for HTTPServerSender")); 

	myHost = host;
    }
    
    /**
     Sets the port number for XMLServer connection.
     @param port the port number for XMLServer connection
     @throws Exception 
     */
    // ----------------------------------------------------------------------
    public void setPort(String port) throws Exception{
        if (port == null)
            throw(new Exception("ERROR: <" + TAG_HOST_PORT + "> name missing for HTTPServerSender")); 
        try {
	    myPort = Integer.parseInt(port);
      	} catch(NumberFormatException nfe){
	    throw(new Exception("Port (" + port + ") value is not an int value"));
	}
    }

    /**
     Sets the absolute directory of the log.
     @param directory the directory of the log
     */
    // ----------------------------------------------------------------------
    public void setLogDirectory(String directory){
        if(directory != null)
            myLogDirectory = directory;
    }

    // ----------------------------------------------------------------------
    /**
     Sets the log filename
     @param logFile the logfile name without the directory
     */
    // ----------------------------------------------------------------------
    public void setLogFile(String logFile){
        if(logFile != null)
            myLogFile = logFile;
    }
    // ----------------------------------------------------------------------
    /**
     Sets the log level.
     @param level the log level as String
     */
    // ----------------------------------------------------------------------
    public void setLogLevel(String level){
        if(level != null) {
	    try {
		int myLogLevel = Integer.parseInt(level);
	
		if(useLogg())
		    _log.setLevel(myLogLevel);

	    }catch(NumberFormatException nfe){
		// An unparsable level leaves the log's current level unchanged; this local value is not
		// applied anywhere.
		int myLogLevel = Integer.MAX_VALUE;
		if(useLogg() && _log.isLevel(1))
		    _log.print(1,"Invalid argument for setLogLevel(" + level + ") ");
	    }
	}
    }
    // ----------------------------------------------------------------------
    /**
     Set the log level.
     @param level the log level as int
     */
    // ----------------------------------------------------------------------
    public void setLogLevel(int level){
		if(useLogg())
		    _log.setLevel(level);
    }
     /**
     Initializes the created object
     */
    // ----------------------------------------------------------------------
    public void init(){
	try{
	     // A failure here is only printed. _log then stays null and every logging call is skipped
	     // through useLogg.
	     _log = new DefaultLog(myLogDirectory,  myLogFile);
	}
	catch (Throwable x)
	{
	    x.printStackTrace();
	}
    }

    /**
    Sends the login request to the server and receives the session identifier
     */
    // ----------------------------------------------------------------------
    public void connect() {
        
        try {
            send(myLoginRequest);
            String loginResponse = getResponse();
            // The session id is taken either from a <SessionId> element or from a SessionId="..."
            // attribute, whichever appears first in that order. If neither is found, the id
            // becomes the literal "NOT connected".
            int firstPos = loginResponse.indexOf("<SessionId>");
            // lastPos is searched from firstPos. When firstPos is -1 the search starts from index
            // 0, but the result is then unused.
            int lastPos = loginResponse.indexOf("</", firstPos);
            if (firstPos > -1) {
                mySessionId = loginResponse.substring(firstPos + "<SessionId>".length(), lastPos);
 
            } else {
                firstPos = loginResponse.indexOf("SessionId=\"");
                lastPos = loginResponse.indexOf("\">", firstPos);
                if (firstPos > -1) {
                    mySessionId = loginResponse.substring(firstPos + "SessionId=\"".length(), lastPos);
 
                } else {
                    mySessionId = "NOT connected";
                }
            }
        } catch (Exception e) {
            // Connection failures are only logged and never rethrown, so callers must check
            // getSessionId to learn the outcome.
            if(useLogg() && _log.isLevel(1))
	            _log.print(1,"Could not connect to " + myHost + ":" + myPort + " reason :\n" + e.getMessage());	    
	}
    }
    // ----------------------------------------------------------------------
    /**
     * Returns current SessionId
     *
     @return Session id or null
     */
    public String getSessionId() {
        return mySessionId;
    }
    // ----------------------------------------------------------------------
    /**
     *  Sends the logout request to the server
     @throws Exception if an error occur
     */
    public void disconnect()
        throws Exception{
        send(myLogoutRequest);
	getResponse();
   }
    // ----------------------------------------------------------------------
    /**
	sends a XML request to the Server

	@param theRequest
    	@throws Exception
     */
    public void send(String theRequest)
    throws Exception{
        StringBuffer headerLines = new StringBuffer();
        
        try{
            // Each request opens a new socket. getResponse reads from whichever socket the last
            // send created, so every send must be followed by its own getResponse.
            if (mySocket != null) {
                try { mySocket.close(); } catch (Exception ignore) {}
            }
            mySocket = new Socket(myHost, myPort);
            out = new PrintWriter(new OutputStreamWriter(mySocket.getOutputStream()), true);

	    
	    if(useLogg() && _log.isLevel(4))
	        _log.print(4,"IN  : \n" + theRequest);
           
            // Only the first SessionId attribute is rewritten to carry the current session id.
            String theRequestString = theRequest.replaceFirst("SessionId=\\\"[^\\\"]*\\\"", "SessionId=\"" + mySessionId + "\"");
	    
	    if(useLogg() && _log.isLevel(4))
	        _log.print(4,"OUT  : \n" + theRequestString);
            
            // This block only rebuilds the same header text for the level-4 log. It must stay
            // identical to the lines written below.
            if (useLogg() && _log.isLevel(4)){
                headerLines.append( TAG_POST + " " + myRequestURI + " " + TAG_VERSION + "\r\n");
                headerLines.append( TAG_CONTENT_TYPE + "\r\n");
                headerLines.append( "User-Agent: Request Sender\r\n");
                headerLines.append( "SOAPAction: \"ReserveAmountCharging#reserveAmount\"\r\n");
                headerLines.append( "Host: " + myHost + ":" + mySocket.getPort() + "\r\n");
                headerLines.append( TAG_CONTENT_LENGTH + theRequestString.getBytes().length + "\r\n");
                headerLines.append( "Connection: Keep-Alive\r\n");
                headerLines.append( "Cache-Control: no-cache\r\n");
                headerLines.append ("\r\n") ;
                headerLines.append(theRequestString);
                _log.print (4,"Sending request : \n"+headerLines);
            }
            out.print( TAG_POST + " " + myRequestURI + " " + TAG_VERSION + "\r\n");
            out.print( TAG_CONTENT_TYPE + "\r\n");
            out.print( "User-Agent: Request Sender\r\n");
            out.print( "SOAPAction: \"ReserveAmountCharging#reserveAmount\"\r\n");
            out.print( "Host: " + myHost + ":" + mySocket.getPort() + "\r\n");
            // The length counts the bytes of the body in the platform charset used by the writer.
            out.print( TAG_CONTENT_LENGTH + theRequestString.getBytes().length + "\r\n");
            out.print( "Connection: Keep-Alive\r\n");
            out.print( "Cache-Control: no-cache\r\n");
            out.print ("\r\n") ;
            out.print(theRequestString);
            out.flush();
            if(useLogg() && _log.isLevel(4))
	        _log.print(4,"Request : \n" + theRequestString);
        }catch(Exception e){
            String errTxt ="Exception caught in HTTPServerSender.send(String theRequest): \n" + e.getMessage();
            if(useLogg() && _log.isLevel(1))
	        _log.print(1,errTxt);

            throw new Exception(errTxt);
        }

    }
    // ----------------------------------------------------------------------
    /**
	get a response from the Server

    	@throws Exception
     */
    public String getResponse()
    throws Exception{
        String myResponse = null;
        String tmpStr = EMPTY_ROW;
	StringBuffer tmpRespStr = new StringBuffer();
	StringBuffer contentSize = new StringBuffer();
        int size =0;
        try{
       	    in = new BufferedReader(new InputStreamReader(mySocket.getInputStream()));
	    
	    // The header ends at the first empty line or at end of stream. Any header line containing
	    // "length", in any case, is kept for the size parse.
	    while((tmpStr = in.readLine())!= null && tmpStr.length()!=0){
		if(useLogg() && _log.isLevel(4))
		  _log.print(4,"RESPONSE [NOT USED] |  " + tmpStr);
		  if(tmpStr.toLowerCase().indexOf("length") > -1)
                  		contentSize.append(tmpStr);
            } 
	    if(contentSize.length() > 0){ 	
		 // If several headers contain "length", they are concatenated. Only the text between the
		 // first and second colon is then parsed. For example, "Content-Length: 42" gives 42.
		 StringTokenizer token =  new StringTokenizer(contentSize.toString(),":");
		 token.nextToken();		
       	     	 size = Integer.parseInt(token.nextToken().trim());
		 if(useLogg() && _log.isLevel(4))
		    _log.print(4,"Message size is : "  + size);

	    }
	    // With no usable size, the body is read line by line up to the next empty line. Line
	    // endings come back as "\n".
	    if (size <= 0){
		if(useLogg() && _log.isLevel(4))
		    _log.print(4,"No size will read until an empty row");
	        while((tmpStr = in.readLine())!= null && tmpStr.length()!=0){
						
	   	     tmpRespStr.append(tmpStr + "\n") ;

		}
		
	    }else{
		   int ii = 0;
		   // Chars are read until their encoded bytes reach size, or until the stream ends. For
		   // example, with size 3 and one-byte chars the loop reads at ii=0,1,2 and then stops.
		   do{
			int c = in.read();
			if (c < 0)
			    break;
			tmpRespStr.append((char) c);
			ii += Character.isSurrogate((char) c) ? 2 : String.valueOf((char) c).getBytes().length;
	   	  }while(ii <= size -1);
	    }
	    if(useLogg() && _log.isLevel(4))
		_log.print(4,"RESPONSE READ  \n" + tmpRespStr);
            myResponse= tmpRespStr.toString();
            if(useLogg() && _log.isLevel(4))
                _log.print(4,"Response:\n" + myResponse);
        }catch(Exception e){
            String errTxt ="HTTPServerSender.getResponse(): " + e.getMessage();
            // The failure text is printed only when level 4 is enabled, even though it is printed
            // at level 1. The exception is rethrown either way.
            if(useLogg() && _log.isLevel(4))
                _log.print(1,errTxt);
	    throw new Exception(errTxt);
        }
        return myResponse;
    }
   
    /**
     For testing only !!!!!! 
     */
    public static void main_(String[] argv){
	
         String _cfgFile = DEFAULT_CFG_FILE;
     
         // Read arguments from command line
         try
         {
             if (argv.length == 1){
                 _cfgFile = argv[0];
	     }else{
         	 System.err.println("Using default cfg file " + _cfgFile);
	     }
         }
         catch (Exception e)
         {
             System.err.println("Error when reading arguments... " + e.toString());
             System.exit(1); 
	}
	try{
	    File cfgFile = new File(_cfgFile);
	    System.out.println(cfgFile.getAbsolutePath());

	    HTTPServerSender httpServerSender = new HTTPServerSender(XMLUtil.buildDocumentFromFile(cfgFile));
	   
	    File file = new File("one_rate_mms.xml");
	    StringBuffer rateTest = new StringBuffer();
	    IOUtil.readAllAndClose(new FileReader(file), rateTest);
	    httpServerSender.connect();

	    // This loop times 1000 send/response round trips. Each iteration opens its own socket, and
	    // the rate is requests divided by elapsed seconds.
	    int numberOfTest = 1000;
	    long start = System.currentTimeMillis();

	    for(int ii =0; ii< numberOfTest;ii++){
		     httpServerSender.send(rateTest.toString());
		     if(ii == 0){
			System.out.println( httpServerSender.getResponse());
		     }else{
			httpServerSender.getResponse();
		     }
	    }
	    long stop = System.currentTimeMillis();
	    
	    double seconds = ((double) (stop -start))/ 1000;   
	    double reqPerSec = ((double)numberOfTest)/seconds;   
	    System.out.println("req/sec : " + reqPerSec );
            httpServerSender.disconnect();
	}catch(Exception e){
		e.printStackTrace();
	}
    }

}
