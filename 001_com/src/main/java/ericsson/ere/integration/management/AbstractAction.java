package ericsson.ere.integration.management;

import ericsson.ere.integration.receiver.session.SessionHandler;
import ericsson.ere.management.EreManager;
import ericsson.ere.xml.XMLUtil;

import java.io.File;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class defines the mandatory functions and variable that must be 
 * present in the classes that implements the different actions that
 * can make changes.
 */
public abstract class AbstractAction implements EreAction
{
  // NodeAttribute -can be mandatory or optional at application level
  private static final String ATTR_NODE = "Node";
  
  // Flag that tells if the command changed anything that we want to persist.
  boolean myOperationModified = false;
  
  /**
   * Injected by the owning parser or manager before init is called.
   */
  protected SessionHandler mySessionHandler;
  protected EreManager myEreManager;
  
  /**
   * Sets the default session handler to be used by subclasses 
   * 
   * @param sessionHandler
   */
  public void setSessionHandler(SessionHandler sessionHandler)
  {
    mySessionHandler = sessionHandler;
  }
  
  public SessionHandler getSessionHandler()
  {
    return mySessionHandler;
  }
  
  /**
   * Sets the default ere manager to be used by subclasses
   * 
   * @param ereManager
   */
  public void setEreManager(EreManager ereManager) 
  {
    myEreManager = ereManager;
  }
  
  public EreManager getEreManager() 
  {
    return myEreManager;
  }
  
  
  /**
   * Set flag when this command changes something that we want to persist.
   * Default will not persist changes
   *
   */
  public void setCommandModified(boolean modified) 
  {
     myOperationModified = modified;
  }
  
  /**
   * Get the flag to see if the command changed something that we
   * want to persist.
   * Default will not persist changes
   *
   */
  public boolean commandModified() 
  {
     return myOperationModified;
  }
  
  
  /**
   * This is method that is run when this service is called. This service 
   * shall perform parameter validation, and other protocol related tests 
   * (if any) and then delegate the call to the specific function in the
   * subclasses.
   */
  public String perform(NodeList actionSettings) throws Exception
  {
    // Placeholder that subclasses override.
    return "Abstract message";
  }

  protected static String getAttribute(String attribute, Node theNode) throws Exception
  {
    // Throws ClassCastException if the node is not an Element.
    Element node = (Element)theNode;
    
    // A missing "Node" attribute returns null; any other missing attribute throws.
    if(node.getAttributes().getNamedItem(attribute)!=null)
      return node.getAttributes().getNamedItem(attribute).getNodeValue();
    else 
      if (!attribute.equals(ATTR_NODE)) // the Node attribute is optional
      throw new Exception("Attribute '" + attribute + "' is missing for '" + node.getNodeName() + "'");
    
    return null;
  }
  
  
  protected static String getFileAttribute(String attribute, Node theNode) throws Exception{
    
    // A null name, from an absent optional "Node" attribute, makes new File throw
    // NullPointerException.
    String fileName= "";
    fileName = getAttribute(attribute,theNode);
    File file = new File(fileName);
    if (!file.exists())
    {
        throw new Exception("The file '" + fileName + "' for attribute '" + attribute+ " 'does not exist");
    }
     return fileName; 
    
  }
  
  
  
  /**
   * Create an error response tag with the thrown message  
   * for the operation
   */
  public static String createErrorTag(String msg)
  {
    // The message is escaped, so markup characters in exception text cannot break the response
    // XML.
    return "<Error>\n" +
           XMLUtil.escape(msg) + "\n" +
           "</Error>\n";
  } 

    public void init(NodeList args) throws Exception 
    {
    }
   
}
