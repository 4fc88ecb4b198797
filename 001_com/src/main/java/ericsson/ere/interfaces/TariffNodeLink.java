package ericsson.ere.interfaces;

/**
 * A link that names another node by path and is later pointed at that node.
 */
public interface TariffNodeLink {

	/**
	 * Returns the path of the linked node.
	 */
	public String getLinkPath();

	/**
	 * Sets the node this link points to.
	 * @param node
	 * @throws Exception
	 */
	public void setTarget(TariffStructureNode node) throws Exception ;

}
