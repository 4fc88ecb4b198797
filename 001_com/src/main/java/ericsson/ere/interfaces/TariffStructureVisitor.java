package ericsson.ere.interfaces;

/**
 * Implemented by users who wish to traverse the tariff structure using the
 * Visitor pattern.
 */
public interface TariffStructureVisitor {

	/**
	 * Invoked when a tariff structure is entered during a traversal of the
	 * rating rules for a customer.
	 * 
	 * @param node
	 * @throws Exception
	 */
	public void enterTariffStructure(TariffStructureNode node) throws Exception;

	/**
	 * Called when a tariff structure is left during a traversal of the rating
	 * rules for a customer.
	 * 
	 * @param node
	 * @throws Exception
	 */
	public void leaveTariffStructure(TariffStructureNode node) throws Exception;

	/**
	 * Invoked when a tree node is entered during a traversal of the rating
	 * rules for a customer.
	 * 
	 * @param node
	 * @throws Exception
	 */
	public void enterNode(TariffStructureNode node) throws Exception;

	/**
	 * Invoked when a tree node is left during a traversal of the rating rules
	 * for a customer.
	 * 
	 * @param node
	 * @throws Exception
	 */
	public void leaveNode(TariffStructureNode node) throws Exception;

	/**
	 * Invoked when a condition node is entered during a traversal of the rating
	 * rules for a customer.
	 * 
	 * @param node
	 * @throws Exception
	 */
	public void enterCondition(TariffStructureNode node) throws Exception;

	/**
	 * Invoked when a condition node is left during a traversal of the rating
	 * rules for a customer.
	 * 
	 * @param node
	 * @throws Exception
	 */
	public void leaveCondition(TariffStructureNode node) throws Exception;

	/**
	 * Invoked when a leaf (modifier) node is entered during a traversal of the
	 * rating rules for a customer.
	 * 
	 * @param node
	 * @throws Exception
	 */
	public void enterModifier(TariffStructureNode node) throws Exception;

	/**
	 * Invoked when a leaf (modifier) node is left during a traversal of the
	 * rating rules for a customer.
	 * 
	 * @param node
	 * @throws Exception
	 */
	public void leaveModifier(TariffStructureNode node) throws Exception;

}
