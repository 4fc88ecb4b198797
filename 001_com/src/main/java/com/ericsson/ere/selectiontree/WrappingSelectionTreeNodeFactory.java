/*
 * Decorates another selection tree node factory: each of the four create calls is first handled by
 * the inner factory, then the node it builds is passed with its XML element to the subclass's
 * createWrapper. The returned wrapper is then made the parent of every child it reports, so
 * children point at the wrapper rather than the inner node. The prepare and finish calls are
 * forwarded to the inner factory unchanged.
 */
package com.ericsson.ere.selectiontree;

import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeFactory;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;

import org.w3c.dom.Node;

public abstract class WrappingSelectionTreeNodeFactory implements
		SelectionTreeNodeFactory
{

	private SelectionTreeNodeFactory myInner;

	protected WrappingSelectionTreeNodeFactory(
			SelectionTreeNodeFactory inner)
	{
		myInner = inner;
	}

	@Override
	public TariffStructureNode createCondition(Node iterator,
			TariffStructureNode[] children) throws InstantiationException,
			IllegalAccessException, ClassNotFoundException, Exception
	{
		TariffStructureNode tn = myInner.createCondition(iterator, children);
		return wrap(tn, iterator);
	}

	@Override
	public TariffStructureNode createModifier(Node iterator,
			TariffStructureNode[] children) throws InstantiationException,
			IllegalAccessException, ClassNotFoundException, Exception
	{
		TariffStructureNode tn = myInner.createModifier(iterator, children);
		return wrap(tn, iterator);
	}

	@Override
	public TariffStructureNode createNode(Node iterator,
			TariffStructureNode[] children) throws InstantiationException,
			IllegalAccessException, ClassNotFoundException, Exception
	{
		TariffStructureNode tn = myInner.createNode(iterator, children);
		return wrap(tn, iterator);
	}

	@Override
	public TariffStructureNode createTariffStructure(Node iterator,
			TariffStructureNode[] children) throws InstantiationException,
			IllegalAccessException, ClassNotFoundException, Exception
	{
		TariffStructureNode tn = myInner.createTariffStructure(iterator, children);
		return wrap(tn, iterator);
	}

	/**
	 * The wrapper must exist before the loop runs, because parents are reset on the wrapper's
	 * children, not on those of tn.
	 */
	private TariffStructureNode wrap(TariffStructureNode tn, Node iterator)
	{
		TariffStructureNode wrapper = createWrapper(tn, iterator);
		updateParentOfChildren(wrapper);
		return wrapper;
	}

	/**
	 * Subclasses supply the wrapping node; they get the fully built inner node and the XML element
	 * it came from.
	 */
	protected abstract TariffStructureNode createWrapper(TariffStructureNode tn,
			Node iterator);

	/**
	 * A node with no children skips the loop, so leaves pass through untouched.
	 */
	protected void updateParentOfChildren(TariffStructureNode tn)
	{
		int cc = tn.getChildCount();
		for (int i = 0; i < cc; i++)
		{
			DAGNode child = tn.getChildAt(i);
			child.setParent(tn);
		}
		
	}

	/**
	 * The structure is passed on as given, so the inner factory finishes the tree of wrappers, not
	 * of inner nodes.
	 */
	@Override
	public TariffStructureNode finish(TariffStructureNode structure)
	{
		return myInner.finish(structure);
	}

	@Override
	public void prepare(Node structureConfig)
	{
		myInner.prepare(structureConfig);
	}

}
