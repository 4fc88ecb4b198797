package ericsson.ere.interfaces;

/**
 * A node of a tariff structure (structure, node, condition or modifier; see
 * {@link TariffStructureConstants}) in the DAG of a rating tree.
 */
public interface TariffStructureNode extends DAGNode {

	/** @return one of the TYPE_ constants of {@link TariffStructureConstants} */
	public int getNodeType();

	public String getNodeId();

	public boolean isLink();

	public boolean getAllowsChildren();

	/**
	 * Paired with endVisit, so a visitor gets matching enter and leave callbacks for this node.
	 */
	public void startVisit(TariffStructureVisitor visitor) throws Exception;

	public void endVisit(TariffStructureVisitor visitor) throws Exception;
}
