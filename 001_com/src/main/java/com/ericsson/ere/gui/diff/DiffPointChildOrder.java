/*
 * Records that a node present in both trees orders its children differently, keeping the child
 * Match list for building the result. The descriptions name both end nodes and ask which side's
 * child order to keep. Since neither both nor none is allowed, the user must pick one side. The
 * point has priority 2 and its own colour.
 */
package com.ericsson.ere.gui.diff;

import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;

import java.awt.Color;
import java.util.List;

import javax.swing.tree.TreePath;

public class DiffPointChildOrder extends DiffPoint
{
	private List<Match> myChildMatches;
	
	public static final Color MY_COLOR = new Color(186, 162, 103);
	
	public DiffPointChildOrder(TreePath localPath, TreePath remotePath, List<Match> childMatches)
	{
		super(localPath, remotePath);
		
		myChildMatches = childMatches;
	}

	public String getDiffDescription(boolean treesAreLocalAndRemote)
	{	
		// The flag switches the side labels between local/remote and first/second.
		String first  = treesAreLocalAndRemote ? "local"  : "first";
		String second = treesAreLocalAndRemote ? "remote" : "second";
		String s = "There is a difference between";
		
		TariffDAGNode n1 = (TariffDAGNode) myLocalPath.getLastPathComponent();
		TariffDAGNode n2 = (TariffDAGNode) myRemotePath.getLastPathComponent();

		s += " the " + first + " " + getNodeTypeString(n1) + " \"" + n1.getNodeName() + "\" and the " +
						 second + " " + getNodeTypeString(n2) + " \"" + n2.getNodeName() + "\"." +
			 "\n\n- The order of their children differs." ;
		
		return s;
	}
	
	public String getDiffActionDescription(boolean treesAreLocalAndRemote)
	{
		TariffDAGNode n1 = (TariffDAGNode) myLocalPath.getLastPathComponent();
		
		// Only the local node's type is named, with an "s" appended; e.g. a Node yields "Which
		// Nodes child order shall be used in the Result Tree?".
		return "\n\nWhich " + getNodeTypeString(n1) + "s child order shall be used in the Result Tree?";
	}
	
	public String getLocalActionDescription(boolean treesAreLocalAndRemote)
	{
		String first  = treesAreLocalAndRemote ? "local"  : "first";

		return "The " + first;
	}
	
	public String getRemoteActionDescription(boolean treesAreLocalAndRemote)
	{
		String second = treesAreLocalAndRemote ? "remote" : "second";
		
		return "The " + second;
	}
	
	public boolean isBothActionsAllowed()	{ return false; }
	public boolean isNoActionsAllowed()  	{ return false; }
	
	public int getDiffPriority()
	{
		return 2;
	}
	
	public Color getDiffColor()
	{
		return MY_COLOR;
	}
	
	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<Match> getMatches()
	{
		return myChildMatches;
	}
}
