package ericsson.ere.integration.management;

import org.w3c.dom.NodeList;

/**
 * A single operation, looked up by its Operation attribute value.
 */
public interface EreAction
{
  /**
   * An EreAction performs a operation on an EreManager and returns a response.
   * The response contains a positive acknoledgement or a failure description
   */
  public String perform(NodeList actionSettings) throws Exception;
 
  /**
   * Commit changes in configuration file.
   * Function will mostly follow system parameter settings, but 
   * functionality to enable/disable modification for single commands
   * is available.
   */
  public boolean commandModified();
  
  /**
   * Sets command to modified, in order to modify the cfg file at the
   * end of an action.
   */
  public void setCommandModified(boolean modified);
    
  /**
   * Initializes the action with its settings.
   */
  public void init(NodeList actionSettings) throws Exception;
}
