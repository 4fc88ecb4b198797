package ericsson.ere.integration.management;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.integration.management.ratingmanager.action.RatingManagerAction;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  Base implementation of the ManagerAction interface.
 */
public abstract class AbstractManagement extends AbstractAction implements ManagerAction 
{
  
  // Cfg attribute constants 
  private static final String ATTR_CLASS  = "Class";
  private static final String ATTR_NAME   = "Name";
  /**
   * Count of versioned copies kept per checkpoint, passed to FileVersionHandler.
   */
  private int    myNumberOfVersionedFiles             = 3;
 

  private Map<String, EreAction> myActions = new HashMap<String, EreAction>();
  
  //
  // ere operation attribute constants 
  //
  public static final String ATTR_OPERATION        = "Operation";
  public static final String ATTR_OPERATION_CREATE = "Create";
  public static final String ATTR_OPERATION_SET    = "Set";
  public static final String ATTR_OPERATION_GET    = "Get";
  public static final String ATTR_OPERATION_GET_PROP = "GetProperty";
  public static final String ATTR_OPERATION_SET_PROP = "SetProperty";
  public static final String ATTR_OPERATION_DELETE = "Delete";
  public static final String ATTR_OPERATION_ACTION = "Action";
  public static final String ATTR_OPERATION_LOGIN  = "Login";
  public static final String ATTR_OPERATION_LOGOUT = "Logout";
  

  /**
   * Description: Retrieves the operation string from an EreAction node
   * 
   * @param Node   a node contained in anction
   * @return String the value of operation attribute in action
   * @exception Exception 
   */
  protected static String getAction(Node commandNode) throws Exception
  { 
    return getAttribute(ATTR_OPERATION, commandNode);
  }

  /**
   * Register an action.
   * @param actionKey an unique key (Same as the service) for the action
   * @param action the Action object to perform the action
   * @param modifies whether the action changes something that shall be persisted
   */
  protected void registerAction(String actionKey, AbstractAction action, boolean modifies)
  {
    action.setCommandModified(modifies);
    // A duplicate key replaces the earlier action.
    myActions.put(actionKey,action);
  }
  
  
  /**
   * Get an action object
   * @param actionKey, an action has been registered using this key
   */
  protected EreAction getActionObject(String actionKey) throws Exception
  {
    Object action = myActions.get(actionKey);
    if(action == null)
    {
      // Unknown operations are rejected here, so the null check in perform is never reached.
      throw new Exception(ATTR_OPERATION + "=\"" + actionKey + "\" is not supported");
    }
    return (EreAction)action;
  }

  public void setNumberOfVersionedFiles(int numberOfVersionedFiles) 
  {
    myNumberOfVersionedFiles = numberOfVersionedFiles;
  }
  
    /**
     * The default perform function
     */
    public String perform(Node serviceCommandNode) throws Exception
    {
      // 
      // Perform the operation on the MO
      //
      EreAction action = getActionObject(getAction(serviceCommandNode));
      if (action == null)
      {
        throw new Exception(ATTR_OPERATION + "='" + getAction(serviceCommandNode) + "' not supported");
      }
      String retMessage = "";
      try
      {
        // Action exceptions become an Error tag, but failures from getActionObject propagate to
        // the caller.
        retMessage = action.perform(serviceCommandNode.getChildNodes());
        // if modified reflect change in cfg file
        if(action.commandModified()){

          // version file create a checkpoint
          FileVersionHandler.versionRatingManagerFile(myNumberOfVersionedFiles,
                                RatingManagerAction.createRatingManagerXML(getEreManager()));
        }    
      }
    
      catch (Exception e)
      {
        return AbstractAction.createErrorTag(ATTR_OPERATION + "=\"" + getAction(serviceCommandNode) + "\" \nMessage :" + e.getMessage());
      }

      return retMessage;
    }

  
    /**
     * Each element child is one action: Class is instantiated, Name is the operation key, and
     * Modify is parsed leniently, so anything other than "true" means false.
     */
    public void init(NodeList settings) throws Exception
    {
      for(int ii = 0; ii < settings.getLength();ii++)
      {
        if(settings.item(ii).getNodeType()==Element.ELEMENT_NODE)
        {
          String ereActionClassName = ((Element)settings.item(ii)).getAttribute(ATTR_CLASS);
          String ereActionName = ((Element)settings.item(ii)).getAttribute(ATTR_NAME);
          String modifyStr = ((Element)settings.item(ii)).getAttribute("Modify");
          
          try
          {
            // The manager and session handler must be injected before init, which may depend on
            // them.
            EreAction ereAction = (EreAction)EreClassLoader.createInstance(ereActionClassName);
            if (ereAction instanceof AbstractAction) 
            {
              ((AbstractAction)ereAction).setEreManager(getEreManager());
              ((AbstractAction)ereAction).setSessionHandler(getSessionHandler());
            }
            if(settings.item(ii).hasChildNodes())
            {
              ereAction.init(settings.item(ii).getChildNodes());
            }
            ereAction.setCommandModified(Boolean.parseBoolean(modifyStr));
            myActions.put(ereActionName, ereAction);
          }
          catch (Exception e)
          {
            // Any failure aborts the whole init, and the cause is kept only as message text.
            throw new InstantiationException(String.format("%s: Failed to instantiate %s from class %s; reason: \n%s", 
                e.getClass().getSimpleName(), ereActionName, ereActionClassName, e.getMessage()));
          }
        }
      }
    }
  
  
}
