package ericsson.ere.integration.management;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This interface is implemented by any class that can (is) parse incoming request to
 * EreManager
 */
public interface RequestParser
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
	 * Will parse the incoming request to action that than will be perforemed
	 */
	public String perform(Node node)
	throws Exception;
		
}
