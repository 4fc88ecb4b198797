package com.ericsson.ere.selectiontree.interfaces;

import ericsson.ere.interfaces.TariffStructureNode;

import org.w3c.dom.Node;

/**
 * Interface that defines a factory used for creating Selection Tree Nodes of
 * various types.
 * 
 * 
 */
public interface SelectionTreeNodeFactory {

	/**
	 * Creates Statement, Condition, and Modifier instances from XML descriptors
	 * and populates them as necessary with all data contained in the descriptor
	 * element.
	 * 
	 * @param e
	 *            the <tt>Node</tt> instance to use to create the descriptor
	 * @param children
	 *            the child nodes of the descriptor
	 * @return the populated descriptor instance or null if the
	 *         <code>TariffStructureNode</code> cannot be populated from the
	 *         specified XML Element
	 * @throws Exception
	 *             if the <code>TariffStructureNode</code> cannot be populated
	 *             from the Element but an expected Exception is thrown trying
	 *             to do so, or the node is of an unexpected or incompatible
	 *             type.
	 */

	public TariffStructureNode createTariffStructure(Node e,
			TariffStructureNode[] children) throws InstantiationException,
			IllegalAccessException, ClassNotFoundException, Exception;

	/**
	 * @param e
	 *            the <tt>Node</tt> instance to use to create the descriptor
	 * @param children
	 *            the child nodes of the descriptor
	 * @return the populated descriptor instance or null if the
	 *         <code>TariffStructureNode</code> cannot be populated from the
	 *         specified XML Element
	 * @throws Exception
	 *             if the <code>TariffStructureNode</code> cannot be populated
	 *             from the Element but an expected Exception is thrown trying
	 *             to do so, or the node is of an unexpected or incompatible
	 *             type.
	 */
	public TariffStructureNode createNode(Node e, TariffStructureNode[] children)
			throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, Exception;

	/**
	 * @param e
	 *            the <tt>Node</tt> instance to use to create the descriptor
	 * @param children
	 *            the child nodes of the descriptor
	 * @return the populated descriptor instance or null if the
	 *         <code>TariffStructureNode</code> cannot be populated from the
	 *         specified XML Element
	 * @throws Exception
	 *             if the <code>TariffStructureNode</code> cannot be populated
	 *             from the Element but an expected Exception is thrown trying
	 *             to do so, or the node is of an unexpected or incompatible
	 *             type.
	 */
	public TariffStructureNode createCondition(Node e,
			TariffStructureNode[] children) throws InstantiationException,
			IllegalAccessException, ClassNotFoundException, Exception;

	/**
	 * @param e
	 *            the <tt>Node</tt> instance to use to create the descriptor
	 * @param children
	 *            the child nodes of the descriptor
	 * @return the populated descriptor instance or null if the
	 *         <code>TariffStructureNode</code> cannot be populated from the
	 *         specified XML Element
	 * @throws Exception
	 *             if the <code>TariffStructureNode</code> cannot be populated
	 *             from the Element but an expected Exception is thrown trying
	 *             to do so, or the node is of an unexpected or incompatible
	 *             type.
	 */
	public TariffStructureNode createModifier(Node e,
			TariffStructureNode[] children) throws InstantiationException,
			IllegalAccessException, ClassNotFoundException, Exception;

	/**
	 * finish is called with the finished node and returns the node to be used, which may be a
	 * replacement for the one passed in.
	 */
	public TariffStructureNode finish(TariffStructureNode result);

	/**
	 * prepare receives the configuration node before nodes are created from it.
	 */
	public void prepare(Node configNode);
}
