package ericsson.ere.integration.receiver.transport;

import com.ericsson.ere.util.PasswordHelper;

import ericsson.ere.integration.config.ArgumentHandler;
import ericsson.ere.integration.config.Configurable;
import ericsson.ere.integration.config.ConfigurationException;
import ericsson.ere.integration.log.EreIntegrationLogInterface;
import ericsson.ere.integration.log.Loggable;
import ericsson.ere.integration.receiver.requesthandler.RequestHandlerInterface;
import ericsson.ere.xml.XMLUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Socket;

import org.w3c.dom.Element;

/**
 * Implements the server side communication part of a simple protocol on top 
 * of TCP as a SocketTransportInterface, which looks like this:
 *
 * Each message sent to/from the server looks like this: 
 * The first four bytes is the length of the message as a 32bit binary number in a bigendian order 
 * The remaing bytes is the message as text. It is normally an xml message but not a requirement. 
 */
public class TrafficTransport implements SocketTransportInterface, Loggable, Configurable
{
    Socket mySocket;

    RequestHandlerInterface myRequestHandler;
    EreIntegrationLogInterface myLog;

    /**
     * the maximum allowed request data size. 
     * The default value is 1 MB
     */
    int myMaxDataSize = 1024*1024;

    public TrafficTransport()
    {
    }
    
    /** 
     * This constructor is used by the getSocketTransportObject method to get 
     * object of the correct type (thread safe) from an object of type 
     * SocketTransportInterface.
     */
    public TrafficTransport(Socket s) {
        // The logger is not set yet when this constructor runs, so a failure here is never logged
        // from this call.
        mySocket = s;
        // disable Nagle's algorithm so requests are sent without delay
        try {
            mySocket.setTcpNoDelay(true);
        } catch (Exception e) {
            if (hasLoggerAtLevel(1)) {
                myLog.print(1, "Error disabling TcpNoDelay\n" + e.getMessage());
            }
        }
    }

    /**  Interface method. Used to set the log implementation. */
    public void setLogg(EreIntegrationLogInterface l) {
        myLog = l;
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
    	// Copies the configuration onto a fresh per-socket instance. The log and handler are
    	// shared references, not copies.
    	TrafficTransport sti = new TrafficTransport(socket);
        sti.myLog = myLog;
        sti.myRequestHandler = myRequestHandler;
        sti.myMaxDataSize=myMaxDataSize;

        return sti;
    }

    /** Thread code 
     * Do the parsing and pass the it to a request decoder. 
     * Before doing so check the size of the data and accept requests up to 
     * the maximum allowed data size.
     */
    public void run() {

        // The level is checked once, so later logger level changes do not affect this connection.
        boolean useErrorLog = hasLoggerAtLevel(1);

        // Slot 0 holds the last request and slot 1 the last response, kept only so they can be
        // added to an error log entry.
        String [] output = useErrorLog ? new String [2]: null; // use error log only if the corresponding logger is enabled

        try {
            // try with resource. 
            try (OutputStream fromServer = new BufferedOutputStream(mySocket.getOutputStream())) {
                try (InputStream fromClient = new BufferedInputStream(mySocket.getInputStream())) {
                            
                    // Processes framed requests one after another on the same connection. The loop
                    // stops on EOF, on a zero or too-large length, or on an exception.
                    while (handleSingleRequest(
                            fromClient,
                            fromServer,
                            output)) {};
                }
            }
        } catch(Exception e) {
            // exception has occurred, has logger, print exception
            if (useErrorLog) {
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
                String msg = "An exception occurred when parsing the request message: " + e.getMessage() + "\n";
                msg += "Location: " + sw.toString() +"\n";
                // for error log put also request and response
                if (output[0]!=null) {
                    msg += "\nRequest received:\n" +PasswordHelper.replacePwdWithWildcardIfPresent(output[0]); // output[0] is request
                }
                if (output[1]!=null) {
                    msg += "\nResponse produced:\n" + output[1]; //output[1] is response
                }
                myLog.print(1, msg);
            }
        } finally {
            // The socket is closed whichever way the loop ended.
            if(mySocket.isClosed() == false) {
                try {mySocket.close(); } catch(IOException ioe) {
                    if (useErrorLog) {
                        myLog.print(1, "Error while closing the socket \n" + ioe.getMessage());
                    }
                }
            }
        }
    } // run

    /**
     * Do the parsing of a SINGLE request/response message according to the TCP 
     * protocol described under 'TrafficTransport'
     * @param fromClient InputStream 
     * @param fromServer OutputStream
     * @param output to collect request & response  for logging
     * @return true if one request/response was processed otherwise false
     * @throws IOException if there was a network error or the request was incomplete
     */
    private boolean handleSingleRequest(
            InputStream fromClient,
            OutputStream fromServer,
            String [] output
            ) throws IOException
    {

        String requestString = null;
        String responseString = null;

        boolean success = false;

        // Read the length of the request
        int dataSize = readRequestLength(fromClient);
        // A length of 0, or fewer than 4 header bytes (EOF), ends the connection without sending a
        // reply.
        if (dataSize > 0) {             

            // The oversized body is never consumed. Returning false closes the connection instead
            // of skipping the body.
            if (dataSize > myMaxDataSize) {
                if(hasLoggerAtLevel(2)) {
                    myLog.print(2, "The request size ("+dataSize+" bytes) is too large. The maximum allowed size is " + myMaxDataSize + " bytes.");
                }
            } else {
                // read rest of request
                byte[] requestData = new byte[dataSize];
                int readLen = readDataFromStream(fromClient, requestData); 

                // A short body means the client closed mid-message. Throwing makes run() log the
                // error and close the socket.
                if (readLen < dataSize) {
                    String msg = String.format("Request length mismatch, expected %d bytes but got %d bytes.", dataSize, readLen); 
                    throw new IOException( msg );
                }

                if (output != null) {
                    // Uses the platform default charset.
                    requestString = new String(requestData);  // if there is error, we may want to use the messages later
                    output[0] = requestString;
                }

                // send parsed command to decoder
                byte[] responseData;
                try {
                    responseData = myRequestHandler.handleRequest(requestData);
                } catch(Exception e) {
                    // A handler failure is turned into an <Error> response, so the client still
                    // receives a framed reply and the connection stays open.
                    responseData = createRequestHandlerErrorResponse(e);
                }

                // send response back to client
                if (output != null) {
                    responseString = new String(responseData);
                    output[1] = responseString;
                }
                sendData(responseData, fromServer);

                if (hasLoggerAtLevel(3)) {
                    // requestString is null exactly when error logging is off, because output was
                    // null.
                    if(requestString == null) {
                        // strings were not built above since error logging is off
                        requestString = new String(requestData);
                        responseString = new String(responseData);
                    }
                    myLog.print(3, "Request:\n" +PasswordHelper.replacePwdWithWildcardIfPresent(requestString) +"\n- Response :\n" + responseString);
                }

                success = true;
            }
        }

        return success;
    }

    /**
     * e.getMessage() is inserted escaped. A null message yields "<Error>null</Error>".
     */
    private byte[] createRequestHandlerErrorResponse(Exception e) {
        if (hasLoggerAtLevel(3)) {
            myLog.print(3, "Not a valid request, error message is:\n" +e.getMessage());
        }

        String str = "<Response>\n";
        str = str + "<Error>" + XMLUtil.escape(String.valueOf(e.getMessage())) + "</Error>\n";
        str = str + "</Response>";
        byte[] responseData = str.getBytes();

        return responseData;
    }

    /**
     * Read the size of the request as 32bit number (ignore any extra available 
     * data in the input stream).
     * Return zero if the request length is unavailable.
     */
    private int readRequestLength(InputStream fromClient) throws IOException {
        // read first the length of the request
        byte []sizeBytes = new byte[4];
        int readLen = readDataFromStream(fromClient, sizeBytes);            
        // A partial header (1–3 bytes before EOF) is treated like a clean EOF and returns 0.
        return (readLen < 4) ? 0 : sizeToInt(sizeBytes);
    }

    /**
     * Fill the data array by reading from the rawDataInput stream data.
     * Return number of read bytes, which is less than the array length if EOF is reached.
     */
    private int readDataFromStream(InputStream rawDataInput, byte[] data) throws IOException {
        int left = data.length;
        int offset = 0;
        // Loops because read may return fewer bytes than requested. Blocks until the array is full
        // or EOF.
        while(left > 0) {
            int readBytes = rawDataInput.read(data, offset, left);
            if(readBytes < 0) {
                break; //EOF
            }
            left = left - readBytes;
            offset=offset+readBytes;
        }

        return offset;
    }

    /**
     * Send a string as request/response to the mySocket using the rawDataOutput 
     * stream.
     *
     * @param theString 
     * @param rawDataOutput 
     * @throws IOException if there was network error
     */
    public void sendString(String theString, OutputStream rawDataOutput) throws IOException {
        sendData(theString.getBytes(), rawDataOutput);
    }

    /**
     * Frames the payload with a 4-byte big-endian length. For example, 300 bytes gives the prefix
     * 00 00 01 2C.
     */
    private  void sendData(byte[] data, OutputStream rawDataOutput) throws IOException {
        // First get the length of the response as 32bit &
        // prepend it (bigendian) to the data array as size
        byte []size = {(byte)(data.length >> 24),
            (byte)(data.length >> 16),
            (byte)(data.length >> 8),
            (byte)(data.length >> 0)};

        // The prefix and the body go to the same buffered stream. flush() pushes both out
        // together.
        rawDataOutput.write(size); // length prefix
        rawDataOutput.write(data);
        rawDataOutput.flush();

    }

    /**
     * Maps a signed byte to 0..255. For example, (byte)0xFF, which is -1, becomes 255.
     */
    private static int getUnsignedByte(byte in) {
        int retValue = 0;
        if (in < 0) {
            retValue = in + 256;
        } else {
            retValue = in;
        }
        return retValue;
    }

    /**
     * Decodes the big-endian length. Values of 2^31 and above wrap negative in int arithmetic. For
     * example, FF FF FF FF sums to -1, and the adjustment below turns it into 2147483646, which is
     * above the default limit.
     */
    private int sizeToInt(byte[] size) {
        int retValue = 0;
        retValue = getUnsignedByte(size[0]) * 256*256*256;
        retValue += getUnsignedByte(size[1]) * 256*256;
        retValue += getUnsignedByte(size[2]) * 256;
        retValue += getUnsignedByte(size[3]);
        // Make sure the sum is positive
        if(retValue < 0) {
            // If not, adjust it by adding Integer.MAX_VALUE once
            // and returning MAX_VALUE or below.
            retValue += Integer.MAX_VALUE;
        }
        return retValue;
    }

    /**
     * Returns whether the instance has a logger with the supplied 
     * logLevel enabled.
     *
     * @param logLevel specifies the level to test for.
     * @return true if a logger is set and the level is enabled
     */
    private boolean hasLoggerAtLevel(int logLevel) {
        return ( (myLog!=null) &&
                (myLog.isLevel(logLevel)) );
    }

    /** 
     * Interface method. Used to configure the Transport within the Ericsson 
     * Receiver Integration framework. The information for the configuration is
     * extracted from the supplied Element. It takes as parameters the optional
     * "MaxDataSize" and the "Request Handler used to parse the incoming data".
     *
     * @param root the Element which contains all the parameters wanted for the 
     * object configuration.
     * @throws ConfigurationException if the root Element could not be parsed properly
     * (Note that a missing argument will be reported in this way.)
     */
    public void init(Element root) throws ConfigurationException {
        ArgumentHandler arguments = new ArgumentHandler(root);
        // MaxDataSize is optional. When it is absent or not an integer, the 1 MB default stays.
        if(arguments.isArgumentAnInt("MaxDataSize")) {
            int maxDataSize = arguments.getArgumentAsInt("MaxDataSize");
            setMaxDataSize(maxDataSize);
        }
        Object object = arguments.getArgument("RequestHandler");
        // A missing RequestHandler argument also fails this check and is reported as a
        // ConfigurationException.
        if (object instanceof RequestHandlerInterface) {
        	myRequestHandler = (RequestHandlerInterface) object;
        } 
        else {
        	throw new ConfigurationException("RequestHandler used by this " + "Transport class (TrafficTransport) does NOT implement RequestHandlerInterface");
        }
    }
    
    /**
     * This parameter sets the maximum size of the request data size that is 
     * allowed to be processed by this class. If more than that, then this request 
     * will not be processed by this class.
     */
    public void setMaxDataSize(int maxDataSize) {
        // No range check is made. With a value of 0 or below, every non-empty request is rejected
        // as too large.
        this.myMaxDataSize = maxDataSize;
    }

}
