package ericsson.ere.integration.management;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This interface is implemented by all action triggered by incoming request to 
 * EreManager
 */
public interface ManagerAction
{
	/**
	 *  initilize with default parameters
	 *
	 */
	public void init();
	/**
	 *  initilize with parameters specified in list of nodes
	 *
	 */
	public void init(NodeList theNodeList) throws Exception;
	/**
	 * Perform the action, specified in the node (and in class implementing 
	 * this interface)
	 */
	public String perform(Node node)
	throws Exception;
		
}
