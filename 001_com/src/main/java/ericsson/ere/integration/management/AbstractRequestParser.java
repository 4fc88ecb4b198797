/*
 * Builds a map of named manager actions from configuration elements. An Argument named
 * SessionHandler sets the session handler. Each Mo element names a class to instantiate, wire with
 * the current manager and session handler, initialise and store under its Name for subclasses to
 * look up.
 */
package ericsson.ere.integration.management;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.integration.receiver.session.SessionHandler;
import ericsson.ere.integration.util.ObjectRepository;
import ericsson.ere.xml.ElementIterator;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class AbstractRequestParser extends AbstractAction implements RequestParser {

	private static String TAG_ARGUMENT = "Argument";
	private static String TAG_MO = "Mo";

	private static String ATTR_CLASS = "Class";
	private static String ATTR_NAME = "Name";

  protected Map<String, ManagerAction> myManagers = new HashMap<String,ManagerAction>();

    public void init(NodeList settings) throws Exception
    {
      // Elements are handled in document order, so a SessionHandler Argument must precede the Mo
      // elements that should receive it; other element names are ignored.
      for (Element settingsElement : new ElementIterator(settings))
	    {
	      if(settingsElement.getNodeName().equals(TAG_ARGUMENT))
        {
          readArgumentElement(settingsElement);
        }
        else if(settingsElement.getNodeName().equals(TAG_MO))
        {
          String moClassName = settingsElement.getAttribute(ATTR_CLASS);
          String moName = settingsElement.getAttribute(ATTR_NAME);
          try
          {
            ManagerAction moAction = (ManagerAction)EreClassLoader.createInstance(moClassName);
            if (moAction instanceof AbstractAction) 
            {
              ((AbstractAction)moAction).setEreManager(getEreManager());
              ((AbstractAction)moAction).setSessionHandler(getSessionHandler());
            }
            
            if(settingsElement.hasChildNodes())
            {
              moAction.init(settingsElement.getChildNodes());
            }
            else
            {
              moAction.init();
            }
            // A repeated Name replaces the earlier manager.
            myManagers.put(moName,moAction);
          }
          catch (Exception e)
          {
            String ename = e.getClass().getSimpleName();
            // Any failure is rethrown as InstantiationException carrying the exception type and
            // message text, but not the original exception as its cause.
            throw new InstantiationException(ename + ". Failed to instantiate " + moName + " from class " + moClassName + ", reason: \n" + e.getMessage());
          }
        }
      }	
    }

  private void readArgumentElement(Element element)
  {
    if(element.getAttribute("Name").equals("SessionHandler"))
    {
      try
      {
        // An object that is not a SessionHandler, or a lookup failure, leaves the current handler
        // unchanged.
        Object obj = ObjectRepository.getInstance().getObject(element);
        if(obj instanceof SessionHandler)
        {
          mySessionHandler = (SessionHandler) obj;
        }
      }
      catch(Exception e)
      {
        System.out.println("error reading sessionhandler ..."+ e.getMessage());
      }
    }
  }
}
