package ericsson.ere.integration.management;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.xml.XMLUtil;

import java.lang.reflect.Constructor;

import org.w3c.dom.Element;

/**
 * Handles the details of an exception (De)serialization.
 * Keep in mind that a public constructor taking the message must be implemented 
 * in order to call the initFromXML!
 */
public class EreProvisioningException extends Exception
{
  /**
   * Default constructor
   */
  public EreProvisioningException() { }

  
  /**
   * Create exception with custom message
   * @param message the exception message
   */
  public EreProvisioningException(String message)
  {
    super(message);
  }
  
  
  /** 
   * Called to create the XML for this exception.
   * 
   * <p>
   * Will call getDetailedXML() to get any implementation specific details.
   * </p>
   * 
   * @return the XML string
   */
  public final String getXML()
  {
    // Only the message is escaped; the class name is written as-is.
    StringBuffer buf = new StringBuffer();
    buf.append("<EreProvisioningException");
    buf.append(" Class='");
    buf.append(this.getClass().getName());
    buf.append("'");
    buf.append(" Message='");
    buf.append(XMLUtil.escape(this.getMessage()));
    buf.append("'");
    buf.append(" >\n<Details>\n");
    // Subclass detail XML is inserted unescaped and must be well formed.
    buf.append(this.getDetailedXML());
    buf.append("</Details>\n");
    buf.append("</EreProvisioningException>");
    
    return buf.toString();
  }
  
  
  /**
   * Override this to create the xml this exception contains
   * to a string representation.
   * @return the XML-string representation of class
   */
  protected String getDetailedXML()
  {
    return "";
  }
  
  
  /**
   * Override this to re-create this exception 
   * from the Details element.
   * @param xml this exceptions unique details as a xml-node
   */
  protected void initFromXML(Element xml) { }
  
  
  /**
   * Reconstructs this exception from a XML element
   * 
   * @param xml the xml element representing this exception
   * 
   * @return this exception from the XML element
   */
  public final static EreProvisioningException createFromXML(Element xml)
  {
    // Is xml what we think?
    if (!"EreProvisioningException".equals(xml.getNodeName()))
    {
      // Every failure returns null instead of throwing, so callers must check for null.
      return null;
    }
    // Try to decode the XML
    try
    {
      String cName = xml.getAttribute("Class");
      String msg = xml.getAttribute("Message");
      Element details = XMLUtil.getNamedElement("Details", xml.getChildNodes());
      // Create correct instance of us
      Class<?> c = EreClassLoader.getClass(cName);
      if (!EreProvisioningException.class.isAssignableFrom(c))
      {
        return null;
      }
      // Requires a public (String) constructor, otherwise the method returns null.
      Constructor<?> constructor = c.getConstructor(new Class[] { String.class });
      Object o = constructor.newInstance(new Object[] { msg });
      // Rejects classes that are not EreProvisioningException subtypes.
      if (!(o instanceof EreProvisioningException))
      {
        return null;
      }
      // Wrap with instance instead of this generic
      EreProvisioningException pe = (EreProvisioningException)o;
      // details may be null when there is no Details child, so overrides must handle null.
      pe.initFromXML(details);
      // Return the exception
      return pe;
    }
    // Something went wrong ---> return null
    catch (Exception e)
    {
      return null;
    }
  }
}
