/*
 * Holds one help broker and its help set path, plus an optional map from application ids to online
 * help targets. Both constructors pass through init, which builds the broker and reads the
 * reference map straight away. The map keeps only those entries of the reference file that belong
 * to this item's broker id. getHelpId and enableHelpKey then use that map to turn an application
 * id into a help target, falling back to a default id.
 */
package ericsson.ere.gui.help;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.xml.XMLUtil;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.help.HelpBroker;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A HelpItem holds the help broker of one helpset and the mapping
 * from application ids to online help targets read from a reference file.
 */
public class HelpItem
{
    public static final String ATTR_ID = "id";	
   
    private static final String ATTR_HELPSET         = "helpset";
    private static final String ATTR_REFERENCEFILE   = "referencefile";
    private static final String ATTR_MENUNAME        = "menu"; 
    private static final String ATTR_DEFAULTREF      = "defaultRef";
    
     private static String ATTR_APPLICATION_ID = "applicationId";
     private static String ATTR_HELP_TARGET    = "onlineHelpTarget";

    
    
    // the serves as Fall-back
    private String myDefaultOnlineHelpId = "Introduction_C1";


    private String    myHelpSetString        = null; // as read from config -> helpset
    
    private String    myId                   = null;
    private HelpBroker           myHelpBroker          = null;
    private Map<String, String>  myReferenceMap        = null; // null, if no reference file
    private String                 myMenuName             = null; // if set --> shown in Menu



    // ================================================================================
    
    public HelpItem(String brokerId, String helpSet, 
				    String references, String menuName, String defaultOnlineHelpID)
    {
	init(brokerId,helpSet, references, menuName, defaultOnlineHelpID);
    }
    
    // ================================================================================
    public HelpItem(Element helpItemElement) {
	// DOM getAttribute gives an empty string for a missing attribute, so the reference file and
	// default ref are turned into null below; the menu name stays an empty string.
	String brokerId = helpItemElement.getAttribute(ATTR_ID);
	String helpSet = helpItemElement.getAttribute(ATTR_HELPSET);
	String helpIndexFile = helpItemElement.getAttribute(ATTR_REFERENCEFILE);
	String menuName = helpItemElement.getAttribute(ATTR_MENUNAME);
	String defaultRef = helpItemElement.getAttribute(ATTR_DEFAULTREF);
	if (helpIndexFile.length() <= 0) {
	    helpIndexFile = null;
	}
	if (defaultRef.length() <= 0) {
	    defaultRef = null;
	}
	init(brokerId, helpSet, helpIndexFile, menuName, defaultRef);
    }
    
    
    /**
     * to avoid double initialization
     */
    private void init(String brokerId, String helpSet, 
    		      String references, String menuName, String defaultOnlineHelpID)
    {
	myId                = brokerId;
	myHelpSetString     = helpSet;
	
	// helpset -- may be null
	myHelpBroker        = createHelpBroker(myHelpSetString);
	
	// refernces -- may be null
	myReferenceMap      = createReferenceMap(references, myId);
	
	// MenuName -- may be null
	myMenuName          = menuName;
	
	// Default HelpId
	if( defaultOnlineHelpID != null) {
	    // A null argument keeps the built-in fallback id.
	    myDefaultOnlineHelpId = defaultOnlineHelpID;
	}
    }
    
    // ================================================================================
    
    public String getHelpItemId() {
	return myId;
    }
    
    public String getMenuName() {
	return myMenuName;
    }
    
    
    // return value of this method may help debugging --> contains the path/file of the helpset
    public String getHelpSetString() {
	return myHelpSetString;
    }
    
    public HelpBroker getHelpBroker() {
	// Loading is retried on every call until it succeeds.
	if( myHelpBroker == null ) {
	    myHelpBroker  = createHelpBroker( myHelpSetString );
	}
	return myHelpBroker;
    }
    
    public void enableHelpKey(Component comp, String myHelpId)  {
	
	// Reads the field directly, so a broker that failed to load is not retried here, unlike
	// getHelpBroker.
	if( myHelpBroker != null ) {
	   // The id passed in is translated through getHelpId before the help key is bound.
	   myHelpBroker.enableHelpKey(comp, getHelpId( myHelpId ), myHelpBroker.getHelpSet());
	}
	else {
	    System.out.println( "HelpBroker == NULL no good ...");
	}
    }

    
    // may return null
    public String getHelpId( String appId ) {
	// With a map of {a1 -> X}, "a1" gives X and an unknown id gives the default id; with no map,
	// the id is returned as given.
	if( myReferenceMap == null )
	    return appId;
	
	// unknown ids fall back to the default help id
	String retStr = myReferenceMap.get ( appId );
	if( retStr != null )
	    return retStr;	 
	else 
	    return myDefaultOnlineHelpId;
    }
    

    public Map<String, String> getReferenceMap() {
	return myReferenceMap;
    }
    
    // ================================================================================
    // 
    private static HelpBroker createHelpBroker(String helpSetString) 
    {
	javax.help.HelpSet helpSet  = null;
	javax.help.HelpBroker hb  = null;
	ClassLoader loader = EreClassLoader.getClassLoader();
	
	try {
	    // A null URL is turned into an exception so that it takes the same path as a load failure,
	    // which returns a null broker.
	    URL url = EreClassLoader.getResource(helpSetString);
	    if (url == null)
		throw new Exception();
	    helpSet = new javax.help.HelpSet(loader, url);
	    hb = helpSet.createHelpBroker();
	}
	catch (Exception e) {
	}
	return hb;
    }
    
    // ================================================================================
    /*
     * Reads the reference file and maps application ids to online help targets.
     * Entries without a brokerId belong to the default broker, the others only
     * to the broker they name.
     */
    private static Map<String, String> createReferenceMap( String references, String brokerId ) {

        Logger log = Logger.getLogger("ere.gui");
	
	boolean defaultBroker = false;
	// The default broker takes only reference entries that have no brokerId attribute; every other
	// broker takes only entries whose brokerId names it.
	if(brokerId.equals(HelpSystem.DEFAULT_HELPBROKERID) ){
	    defaultBroker=true;
	}
	Map<String, String> theReferenceMap = new HashMap<String, String>();

	// read references
	URL url = null;

	// No reference file means no map, as opposed to an empty one.
	if (references == null)
	    return null;
	url = EreClassLoader.getResource(references); 
	if (url == null) {
	    return null;
	}
	
	try 
	{
	    StringBuffer loaded = new StringBuffer();
	    InputStream in = url.openStream();
	    loaded = StringBufferFromInputStream(in);
               Document document = XMLUtil.buildDocumentFromString(loaded.toString());
	    Node root = document.getDocumentElement();

	    theReferenceMap = new HashMap<String, String>();
	    
	    NodeList nodes = root.getChildNodes();
	    String appId = null;
	    String targetId = null;
	    
	    // Only direct child elements of the root are checked; text and comment nodes are skipped.
	    for (int i=0; i<nodes.getLength(); i++)	{
		Node node = nodes.item(i);
	    boolean addNode=false;
    
		if (node.getNodeType() == Node.ELEMENT_NODE)	{
		    
		Element currentElement = (Element)node;
		// For broker "X", an entry with brokerId="X" is kept, and one without brokerId is ignored.
		// The default broker ignores every entry that has a brokerId, even one naming the default
		// id.
		if((!currentElement.hasAttribute("brokerId")) && defaultBroker){
	        addNode=true; //default broker is RMA
		}
		else if(currentElement.hasAttribute("brokerId") && (!defaultBroker) && (currentElement.getAttribute("brokerId").equals(brokerId))){
	        addNode = true; //specified broker
		}
		
		if(addNode){	
	            NamedNodeMap attrMap = node.getAttributes();
		    // If either attribute is missing, getNamedItem gives null, and the resulting exception
		    // is caught below, dropping the whole map.
		    appId = attrMap.getNamedItem(ATTR_APPLICATION_ID).getNodeValue();
		    targetId = attrMap.getNamedItem(ATTR_HELP_TARGET).getNodeValue();
		    
		    if (log.isLoggable( Level.FINER ))
			log.finer("adding " + appId + "   " + targetId);
		    
		    // A repeated application id overwrites the earlier target.
		    theReferenceMap.put(appId, targetId);
		}
	    }
	    }
    
	}
	catch (IOException ioe) {
		// Any read or parse failure gives a null map, the same as having no reference file.
		return null;
	}
	catch (Exception e)
	{
	    return null; 
	}
	
	
	return theReferenceMap;
    }
    
    // ================================================================================
    static StringBuffer StringBufferFromInputStream(InputStream input) throws IOException {
   	    // Reads the whole stream as text in 2048-char chunks, using the platform default charset,
   	    // until read returns -1, then closes the stream.
   	    int len;
   	    char[] buf = new char[2048];
   	    StringBuffer loaded = new StringBuffer();
   	    InputStreamReader stream = new InputStreamReader(input);
   	    len = stream.read(buf, 0, buf.length);
   	    while (len >= 0) {
   		loaded.append(buf, 0, len);
   		len = stream.read(buf, 0, buf.length);
   	    }
	   
   	    if(input!=null)
		input.close();
	    
   	    	return loaded;
       }


	/**
	 * Has an empty body.
	 */
	static void referenceFileConsistencyCheck() {
	}
}
