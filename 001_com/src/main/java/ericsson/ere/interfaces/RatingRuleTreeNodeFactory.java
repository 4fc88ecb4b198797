package ericsson.ere.interfaces;

import org.w3c.dom.Node;

/**
 * Builds rating rule tree objects from DOM nodes and links them; every create method hands back
 * the object after its init has run.
 */
public interface RatingRuleTreeNodeFactory {

	/**
	 * Creates the initial Tariff Structure node and all its branch children and leaves
	 * from the supplied data, and returns that node.
	 */
	public XMLInitializable createTariffStructure(Node elem) throws InstantiationException, IllegalAccessException, ClassNotFoundException, Exception ;

	/**
	 * Creates a single initialized node object from the supplied XML node.
	 */
	public XMLInitializable createNode(Node xmlNode) throws InstantiationException, IllegalAccessException, ClassNotFoundException, Exception ;

	/**
	 * Creates a single initialized condition object from the supplied XML node.
	 */
	public XMLInitializable createCondition(Node xmlNode) throws InstantiationException, IllegalAccessException, ClassNotFoundException, Exception ;

	/**
	 * Creates a single initialized modifier object from the supplied XML node.
	 */
	public XMLInitializable createModifier(Node xmlNode) throws InstantiationException, IllegalAccessException, ClassNotFoundException, Exception ;

	/**
	 * Establishes a parent/child relation between the two nodes.
	 * @param parentNode
	 * @param childNode
	 */
	public void connect(XMLInitializable parentNode, XMLInitializable childNode) throws Exception ;

}
