/*
 * Base for one difference found between two tariff trees, holding the local and remote TreePaths
 * and the resolution action chosen for it. Subclasses supply description text, which actions are
 * allowed, a priority and a colour, and toString uses the first/second wording of the description.
 * initActions sets one action code on a whole list. compareTo orders points by their local paths
 * only, putting ancestors before descendants and earlier siblings before later ones, so a sorted
 * list follows tree order.
 */
package com.ericsson.ere.gui.diff;

import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;

import java.awt.Color;
import java.util.List;

import javax.swing.tree.TreePath;

public abstract class DiffPoint implements Comparable<DiffPoint>
{
	// Action codes
	public static final int ACTION_USE_NONE			= 0;
	public static final int ACTION_USE_LOCAL		= 1;
	public static final int ACTION_USE_REMOTE		= 2;
	public static final int ACTION_USE_BOTH			= 3;
	
	protected TreePath myLocalPath;
	protected TreePath myRemotePath;
	/**
	 * Holds one of the ACTION_ codes; as an int field it starts at ACTION_USE_NONE (0) until
	 * setAction is called.
	 */
	protected int myAction;
	
	public DiffPoint(TreePath localPath, TreePath remotePath)
	{
		myLocalPath = localPath;
		myRemotePath = remotePath;
	}
	
	public TreePath getLocalPath() 
	{
		return myLocalPath;
	}
	
	public TreePath getRemotePath() 
	{
		return myRemotePath;
	}
	
	public void setAction(int action) 
	{
		myAction = action;
	}
	
	public int getAction() 
	{
		return myAction;
	} 
	
	public static void initActions(List<DiffPoint> diffPoints, int action)
	{
		for(int i=0; i<diffPoints.size(); i++)
		{
			diffPoints.get(i).setAction(action);
		}
	}
	
	public abstract String getDiffDescription(boolean treesAreLocalAndRemote);	// Describes what the difference is, without describing possible actions
	public abstract String getDiffActionDescription(boolean treesAreLocalAndRemote); // Describes possible actions
	public abstract String getLocalActionDescription(boolean treesAreLocalAndRemote);
	public abstract String getRemoteActionDescription(boolean treesAreLocalAndRemote);
	public abstract boolean isBothActionsAllowed();
	public abstract boolean isNoActionsAllowed();
	
	public abstract int getDiffPriority();
	public abstract Color getDiffColor();
	
	public String toString()
	{
		return getDiffDescription(false);
	}
	
	public static String getNodeTypeString(TariffDAGNode node)
	{
		// Maps the DiffTree type code to a display label; a code matching no case gives null.
		switch(DiffTree.getNodeType(node))
		{
			case DiffTree.DIFF_TYPE_STRUCTURE	:	return "Tariff Structure";
			case DiffTree.DIFF_TYPE_NODE	:	return "Node";
			case DiffTree.DIFF_TYPE_CONDITION	: 	return "Condition";
			case DiffTree.DIFF_TYPE_MODIFIER	:	return "Modifier";
			case DiffTree.DIFF_TYPE_LINK	:	return "Link";
			case DiffTree.DIFF_TYPE_DEFS	:	return "Defs Node";
			default:	return null;
		}
	}	
	
	/**
	 * Orders DiffPoints so that the ones higher in the tree are earlier in
	 * the list. For items on separate subtrees, the indices are compared. 
	 */
	@Override
	public int compareTo(DiffPoint another)
	{
		TreePath localPath = getLocalPath();
		TreePath anotherLocalPath = another.getLocalPath();
		
		int pathCount = localPath.getPathCount();
		int anotherPathCount = anotherLocalPath.getPathCount();
		
		// Treestructure root path should be ignored
		if( pathCount == 1 || anotherPathCount == 1 )
		{
			return (new Integer(pathCount)).compareTo(new Integer(anotherPathCount));
		}
		
		for(int i=0;i<pathCount && i<anotherPathCount;i++)
		{
			// Components are compared by identity. At the first index where the paths diverge,
			// each node's position under its own parent decides; e.g. [R, A, X] against [R, B]
			// with A at index 0 and B at index 1 sorts the first earlier.
			if( localPath.getPathComponent(i) != anotherLocalPath.getPathComponent(i) )
			{
				TariffDAGNode childNode = (TariffDAGNode) localPath.getPathComponent(i);
				TariffDAGNode anotherChildNode = (TariffDAGNode) anotherLocalPath.getPathComponent(i);
				
				TariffDAGNode parentNode = (TariffDAGNode) childNode.getParent();
				TariffDAGNode anotherParentNode = (TariffDAGNode) anotherChildNode.getParent();
								
				Integer childNodeIndex = new Integer(parentNode.getIndexOfChild(childNode));
				Integer anotherChildNodeIndex = new Integer(anotherParentNode.getIndexOfChild(anotherChildNode));
				
				return childNodeIndex.compareTo(anotherChildNodeIndex);
			}
		}
		
		// If we were parents, compare length
		return (new Integer(pathCount)).compareTo(new Integer(anotherPathCount));
	}
}
