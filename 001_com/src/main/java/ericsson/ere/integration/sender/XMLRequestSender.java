package ericsson.ere.integration.sender;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.integration.log.DefaultLog;
import ericsson.ere.integration.log.EreIntegrationLogInterface;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class handles sending one or an array of XML requests. 
 * Use case:
 * XMLRequestSender myXMLRequestSender = new XMLRequestSender(configFile);	
 * myXMLRequestSender.connect();
 * myXMLRequestSender.send(reqFile,  respFile);
 * myXMLRequestSender.disconnect();
*/

public class XMLRequestSender {
	
	/**
	 * Used when no -c flag is given on the command line.
	 */
	private final static String DEFAULT_CFG_FILE = "XMLRequestSender.cfg";
	private final static String SERVER_TYPE_TAG = "ServerType";
	/**
	 * Marker appended to the output name by -sep; a response file name ending with it makes
	 * send(requestFile, responseFile) build one name per request.
	 */
	private final static String ONE_FILE_FOR_EACH_REQUEST = "@offer@";
	private final static String STDOUT = "stdout";

	private NodeList myConfig = null;
	private String typeOfServer = "";
	private ServerSender myServerSender;

	// Default log for this class
	private EreIntegrationLogInterface _log;
	
	// Return true if a log should be used
	private boolean useLogg(){
		return _log != null;
	}
	
	/**
	 * Constructor XMLRequestSender(configFile)
	 * @param cfgFile String containing the configfile
	 */
	public XMLRequestSender(String cfgFile) {
		
		// Order matters: readConfig fills myConfig, which getTypeOfServer and the init loop below
		// both read. If reading fails, myConfig stays null and the lookup throws.
		readConfig(cfgFile);
		
		setupLogFile();	
		
		try {
			// A failure here, such as a missing config or a ServerType element without a "class"
			// attribute, ends the process with exit status 0.
			typeOfServer = getTypeOfServer();
			if ( useLogg() ) {
				if(_log.isLevel(3))
					_log.print(3, "Connecting to a " + typeOfServer + " server.");
			}
		} catch ( Exception e ) {
			if ( useLogg() ) {
				if(_log.isLevel(3))
					_log.print(3, "XMLRequestSender(\"" + cfgFile + "\")-> " + e);
			}
			e.printStackTrace();
			System.exit(0);
		}
		
		// The sender class name is the configured type plus "ServerSender", so a type "X" loads
		// class "XServerSender". An empty type gives plain "ServerSender".
		String serverSenderClass = typeOfServer + "ServerSender";
		try {
			// If instantiation fails, the error is only printed and myServerSender stays null, so
			// later connect, send and getResponse calls each print their own exception.
			myServerSender = (ServerSender)instantiate(serverSenderClass);
			// Every ServerType element gets to init the sender, in document order, while only the
			// first one chose the class.
			for(int ii = 0; ii < myConfig.getLength(); ii++){
				if ( myConfig.item(ii).getNodeName().equals(SERVER_TYPE_TAG) )
					myServerSender.init(myConfig.item(ii).getChildNodes());
			}
		} catch (Exception e ) {
			System.err.println("Error: " + e);
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the server type given by the "class" attribute of the
	 * ServerType element in the config file.
	 * @return String with the server type
	 */
	private String getTypeOfServer() {
		String retValue = "";
		for(int ii = 0; ii < myConfig.getLength(); ii++){
			if ( myConfig.item(ii).getNodeName().equals(SERVER_TYPE_TAG) ) {
				// Throws NullPointerException when the first ServerType element has no "class"
				// attribute; the constructor turns that into an exit.
				retValue = myConfig.item(ii).getAttributes().getNamedItem("class").getNodeValue();
				// Pushes the index past the end so only the first ServerType element counts.
				ii = myConfig.getLength()+1;
			}
		}
	return retValue;
	}

	/**
	 * Connect to server
	 */
	public void connect() {
		try {
			myServerSender.connect();
		} catch ( Exception e ) {
			System.err.println("XMLRequestSender.connect() " + e);
			e.printStackTrace();
		}
	}
	
	/**
	 * Disconnect from server
	 */
	public void disconnect(){
		try {
			myServerSender.disconnect();
		} catch ( Exception e ) {
			System.err.println("XMLRequestSender.connect() " + e);
			e.printStackTrace();
		}
	}
	 
	/**
	 * Sends a single request to the server
	 * @param request
	 */
	public void send(String request) {
		try {
			myServerSender.send(request);
		} catch (Exception e){
			System.err.println("Exception in XMLRequestSender.send(FDSNamedValue) : " + e);	
			e.printStackTrace();
		}
	}
	
	/**
	 * This method sends one or more requests in an XML document.
	 * @param requestFile String containing the requestFiles
	 * @param responseFile String containing the responseFiles
	 */
	public void send(String requestFile, String responseFile) {
		Document myXMLRequest = null;
		
	    // A read or parse failure is only printed, leaving myXMLRequest null, so the command loop
	    // below fails and prints its own exception.
	    try {
	    	// Get XML request from a file
	    	Reader reader = new FileReader(requestFile);
	    	try {
	    		myXMLRequest = XMLUtil.buildDocument(reader);
	    	} finally {
	    		reader.close();
	    	}
	    }
	    catch ( FileNotFoundException fnfe ) {    
	    	System.err.println(fnfe);
	    }
	    catch ( IOException ioe ) {
	    	System.err.println(ioe);
	    } catch (Exception e) {
	    	System.err.println(e);
	    }
	    
	    PrintWriter singleOut = null;
	    try {
	    	// Sending each specified FDS command i the XML document separately
	        NodeList commandList = myXMLRequest.getDocumentElement().getChildNodes();
	        if ( !responseFile.endsWith(ONE_FILE_FOR_EACH_REQUEST) )
	        	singleOut = responseFile.equals(STDOUT) ? new PrintWriter(System.out, true) : new PrintWriter(new FileWriter(responseFile));
	        int runningNumber = 0;
			for(int ii = 0; ii < commandList.getLength(); ii++){
				Node tmpNode = commandList.item(ii);
				if ( tmpNode.getNodeType() == Node.ELEMENT_NODE ) {
					// With the -sep marker, names are numbered from 0 in request order, e.g.
					// "out@offer@" gives "out_0", "out_1". The response is written to that file.
					String respFile = null;
					if ( responseFile.endsWith(ONE_FILE_FOR_EACH_REQUEST) ) {
						respFile = responseFile.substring(0, responseFile.lastIndexOf(ONE_FILE_FOR_EACH_REQUEST)) + "_" + runningNumber++;
						if ( useLogg() ) {
							if(_log.isLevel(3))
								_log.print(3, "=======> File to write to " + respFile);
						}

							}
					// Send and getResponse run in a pair, since getResponse returns the answer to
					// the last send.
					send(DomWriter.nodeToString(tmpNode, false));	
					// May be null when the sender failed; the response goes to the log at
					// level 3 and to the output.
					String responceDoc = getResponse();	
					
					
					if ( useLogg() ) {
						if(_log.isLevel(3))
							_log.print(3, responceDoc);
					}
					if ( respFile != null ) {
						PrintWriter fileOut = new PrintWriter(new FileWriter(respFile));
						try {
							fileOut.println(responceDoc);
						} finally {
							fileOut.close();
						}
					} else {
						singleOut.println(responceDoc);
					}
					
				}
			}
		} catch ( Exception e ) { 
			System.err.println("XMLRequestSender.send(requestFile,responseFile) " + e);
			e.printStackTrace();
		} finally {
			if ( singleOut != null ) {
				if ( responseFile.equals(STDOUT) )
					singleOut.flush();
				else
					singleOut.close();
			}
		}
	
	}
	
	
	/**
	 * Returns the response after the last "send"-command.
	 * @return String containing XML file
	 */
	public String getResponse() {
		String resp = null;
		try {
			resp = myServerSender.getResponse();
		} catch ( Exception e ) {
			System.err.println("XMLRequestSender.getResponse() " + e);
			e.printStackTrace();
		}
		return resp;
	}
	
 	/**
 	 *  instantiate the class className
    * 
 	 * @param className String containing the classname
 	 * @return Object class
 	 * @throws Exception If it fails to instantiate the object
 	 */
 	public Object instantiate(String className)throws Exception{
	   	    if ( useLogg() ) {
	   		 if(_log.isLevel(3))
				   _log.print(3, ">>> instantiate(" + className + ")\n");
	   	    }
	        Object obj = null;
	        try {
	        	  // Any Throwable, including linkage errors from a static initializer, comes back
	        	  // as a plain Exception with the class name in its message.
	        	  Class<?> theClass = EreClassLoader.getClass(className);
	           obj = theClass.newInstance();
	        } catch ( ClassNotFoundException x ){
	            String errmsg = "The class '"+className+"' was not found. "+
	            "Details: "+x.toString();
	            throw new Exception(errmsg);
	        }catch ( InstantiationException x ){
	        	String errmsg = "Failed to instatiate object of class: '"+className+"'. "+
	        	"Details: "+x.toString();
	        	throw new Exception(errmsg);
	        }catch ( IllegalAccessException x ){
	            String errmsg = "Not allowed to instatiate object of class: '"+className+"'. "+
	        	"Details: "+x.toString();
	        	throw new Exception(errmsg);
	        }catch(Throwable x){
	        	String errmsg = "Error while loading/instatiation of object of class: '"+className+"'. "+
	        	"Details: "+x.toString();
	        	throw new Exception(errmsg);	   
	        }
	        if ( useLogg() ) {
	        	 if(_log.isLevel(3))
				_log.print(3, "<<< instantiate(" + className + ")\n");
	        }
	        return obj;
 	}
 	
	/**
	 * Read the config file and keep its top-level nodes
	 * @param cfgFile String with the name of the configfile
	 */
	private void readConfig(String cfgFile) {
	 	try {    
	 		Document doc = XMLUtil.documentFromFile(cfgFile);
			// Keeps all top-level children, text nodes included, so callers must match on node
			// names.
			myConfig = doc.getDocumentElement().getChildNodes();
	    }    
	    catch ( FileNotFoundException fnfe ) {    
	    	System.err.println(fnfe);
	    }
	     catch ( IOException ioe ) {
	    	System.err.println(ioe);
	    } 
	    catch(Exception e){
	    	System.err.println(e);
	    }
	}
	
	
	/**
	* sets up logfile based on constant,default or hard-coded setting
	*/
	private void setupLogFile(){		
		try{
			// Level 2 is set, so the level-3 messages in this class print only if isLevel(3) holds
			// at level 2.
			_log = new DefaultLog(null, null);
			_log.setLevel(2);

		} catch(Throwable x){
			 // Fallback log writes to stderr with autoflush on.
			 _log = new DefaultLog(new PrintWriter(System.err,true));  	
			 if ( useLogg() ) {
				 if(_log.isLevel(3))
					_log.print(3, "Throwable : " + x);
			 }
	    	     x.printStackTrace();
		}
	}
	
	/**
	 * Shows help
	 */
	private final static void printUsage() {
		System.err.println("");
	 	System.err.println("java XMLRequestSender -r request_file [-h] [-c config_file] [-o output_file & -sep] ");
	 	System.err.println("");
	 	System.err.println("-r request_file\t mandatory, file containing one or many xml-requests");
	 	System.err.println("-h \t\t print this help");
		System.err.println("-d \t\t used for debugging (logging to file)");
	 	System.err.println("-c config_file\t optional, holds information about server, login data etc \n\t\t (if no file specified default file "+DEFAULT_CFG_FILE+" is used)");
	 	System.err.println("-o output_file\t optional, which file the output (response) is written to \n\t\t (if no file specified "+STDOUT+" is used)");
	 	System.err.println("-sep \t\t optional (combined with -o), the output (response) from each requests \n\t\t is written to separate files with name specified by -o (or the same \n\t\t name as request_file if -o not specified), plus a 'running' nummer. \n\t\t Overrides output on "+STDOUT+".");
		System.err.println("");
	 	
	}
	/**
	 * Main method, used for testing, etc
	 * 
	 * @param args String[] with all parameters
	 */
	public static void main(String[] args){
		
		String _cfgFile 	= DEFAULT_CFG_FILE;
		String _reqFile 	= null;
		String _outFile 	= STDOUT;
		try{
			// Reads all the flags
			if( args.length==0) {
				printUsage();
				System.exit(1);
			}
			for(int i=0;i<args.length;i++){
				if( args[i].equals("-c")) {
					// A flag given last with no value makes args[i] throw
					// ArrayIndexOutOfBoundsException, which is caught below and exits with status
					// 1.
					i++;
					_cfgFile = args[i];
					System.err.println("Using config file " + _cfgFile);
				} else if( args[i].equals("-r") ) {
					i++;
					_reqFile = args[i];
					System.err.println("Using request file " + _reqFile);
				} else if ( args[i].equals("-o") ) {
					i++;
					_outFile = args[i];
					System.err.println("Using output file " + _outFile);
				} else if ( args[i].equals("-sep") ) {
					// -sep uses the current value of _outFile, so "-o name" must come before
					// "-sep". Without -o, the request file name is the base, and -r has to come
					// first or the base becomes the string "null".
					if ( _outFile.equals(STDOUT) ) {
						System.err.println("Using output filename " + _reqFile + "_<number>");
						_outFile = _reqFile;
					} else {
						System.err.println("Using separate output filenames " + _outFile + "_<number>");
					}	
					// Add the marker only after the base name is settled; send() strips it again.
					_outFile+=ONE_FILE_FOR_EACH_REQUEST;
				}
				else if( args[i].equals("-h") ) {
					printUsage();
					System.exit(0);			
				}
				else if( args[i].equals("-d") ) {
					System.err.println("Debug mode... (logging to logfile)");
				}
			}
		}catch(Exception e){
			System.err.println("Error when reading arguments... "+e.toString());
			System.exit(1);
		}	
		
	    try{
	    	// Create sender
	    	XMLRequestSender myXMLReqSender = new XMLRequestSender(_cfgFile);
	    	
	    	myXMLReqSender.connect();
	    	// Without -r, the sender still connects and disconnects but sends nothing.
	    	if ( _reqFile != null )
	    		myXMLReqSender.send(_reqFile, _outFile);
	    	myXMLReqSender.disconnect();

	    }catch(Exception e){
	    	System.err.println("Error in main() " + e);
			e.printStackTrace();
	    }	
	}
}
