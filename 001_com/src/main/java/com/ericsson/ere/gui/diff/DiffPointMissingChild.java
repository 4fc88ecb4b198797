/*
 * Records a child node present under only one of two matched parent nodes. The paths point at the
 * parents, and myNewElement is the lone child. existsInLocal decides which side's answer means
 * adding the child: the local action answers Yes when the child is local, and the remote action
 * answers Yes when it is remote. Neither both nor none may be chosen, and the priority is 3.
 */
package com.ericsson.ere.gui.diff;

import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;

import java.awt.Color;

import javax.swing.tree.TreePath;

public class DiffPointMissingChild extends DiffPoint
{
	public static final Color MY_COLOR = new Color(113, 208, 81);

	private TariffDAGNode myNewElement;
	/**
	 * True when the child sits under the local parent, false when it sits only under the remote
	 * one.
	 */
	private boolean myExistsInLocal;
	
	public DiffPointMissingChild(TreePath localParent, TreePath remoteParent, TariffDAGNode newElement, boolean existsInLocal)
	{
		super(localParent, remoteParent);
		
		myNewElement = newElement;
		myExistsInLocal = existsInLocal;		
	}
	
	public boolean elementExistsInLocalPath()
	{
		return myExistsInLocal;
	}

	public String getDiffDescription(boolean treesAreLocalAndRemote)
	{	
		TariffDAGNode n1;
		TariffDAGNode n2;
		
		String first  = treesAreLocalAndRemote ? "local"  : "first";
		String second = treesAreLocalAndRemote ? "remote" : "second";
		
		String s = "There is a difference between";
		// Both branches build the same header; only the closing clause after it depends on the
		// flag.
		if(myExistsInLocal)
		{
			n1 = (TariffDAGNode) myLocalPath.getLastPathComponent();
			n2 = (TariffDAGNode) myRemotePath.getLastPathComponent();
			
			s += " the " + first + " " + getNodeTypeString(n1) + " \"" + n1.getNodeName() + "\" and the " +
				  		   second + " " + getNodeTypeString(n2) + " \"" + n2.getNodeName() + "\":";
		}
		else
		{
			n1 = (TariffDAGNode) myLocalPath.getLastPathComponent();
			n2 = (TariffDAGNode) myRemotePath.getLastPathComponent();
			
			s += " the " + first + " " + getNodeTypeString(n1) + " \"" + n1.getNodeName() + "\" and the " +
				  		   second + " " + getNodeTypeString(n2) + " \"" + n2.getNodeName() + "\":";
		}		
		
		// E.g. a local-only Condition "c1" under Node "n" ends with "- The Condition called "c1"
		// exists only under the local Node".
		s += "\n\n- The " + getNodeTypeString(myNewElement) + " called \"" + myNewElement.getNodeName() + "\" exists only under ";		
		if( myExistsInLocal )
			s += "the " + first + " " + getNodeTypeString(n1);
		else
			s += "the " + second + " " + getNodeTypeString(n2);
		
		return s;		
	}
	
	public String getDiffActionDescription(boolean treesAreLocalAndRemote)
	{
		return "\n\nShould the " + getNodeTypeString(myNewElement) + " be added to the Result Tree?";
	}
	
	public TariffDAGNode getNewElement()
	{
		return myNewElement;
	}
	
	public String getLocalActionDescription(boolean treesAreLocalAndRemote)
	{
		// Answers the yes/no question from getDiffActionDescription, so choosing the local side
		// means adding the child exactly when it exists locally.
		if( myExistsInLocal )
			return "Yes";
		else
			return "No";
	}
	
	public String getRemoteActionDescription(boolean treesAreLocalAndRemote)
	{
		if( myExistsInLocal )
			return "No";
		else
			return "Yes";
	}
	
	public boolean isBothActionsAllowed()	{ return false; }
	public boolean isNoActionsAllowed()  	{ return false; }
	
	public int getDiffPriority()
	{
		return 3;
	}
	
	public Color getDiffColor()
	{
		return MY_COLOR;
	}	
}
