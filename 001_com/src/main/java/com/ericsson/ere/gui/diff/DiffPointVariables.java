/*
 * Describes a settings difference between two matched nodes, holding each node's variable list.
 * getDiffDescription walks the local variables, finds each remote counterpart by label, and lists
 * both values for every pair that VariableUtil reports unequal. Multi-select and drop-down
 * variables get their own value formatting. The user then picks one whole node, since neither both
 * nor none is allowed. Its priority of 1 is lower than child order (2) and missing child (3).
 */
package com.ericsson.ere.gui.diff;

import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.MultiplierSelectEditorVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.VariableUtil;

import java.awt.Color;
import java.util.List;

import javax.swing.tree.TreePath;

public class DiffPointVariables extends DiffPoint
{
	/**
	 * The local list drives the comparison, so a variable found only in the remote list is never
	 * reported.
	 */
	private List<Variable> myLocalVariables;
	private List<Variable> myRemoteVariables;
	
	public static final Color MY_COLOR = new Color(58, 145, 231);
	
	public DiffPointVariables(TreePath localPath, TreePath remotePath, List<Variable> localVariables, List<Variable> remoteVariables)
	{
		super(localPath, remotePath);
		
		myLocalVariables = localVariables;
		myRemoteVariables = remoteVariables;
	}

	public String getDiffDescription(boolean treesAreLocalAndRemote)
	{
		String first  = treesAreLocalAndRemote ? "local"  : "first";
		String second = treesAreLocalAndRemote ? "remote" : "second";
		String description;
		
		TariffDAGNode localNode = (TariffDAGNode) myLocalPath.getLastPathComponent();
		TariffDAGNode remoteNode = (TariffDAGNode) myRemotePath.getLastPathComponent();
		
		description = String.format("There is a difference between the %s %s \"%s\" and the %s %s \"%s\"\n\n",
									first, getNodeTypeString(localNode), localNode.getNodeName(),
									second, getNodeTypeString(remoteNode), remoteNode.getNodeName());
		
		Variable localVariable, remoteVariable;
		String localValueString, remoteValueString;
		StringBuilder sb = new StringBuilder(description);
		sb.append("The following settings differ:\n");
		for(int i=0; i<myLocalVariables.size(); i++)
		{	
			localVariable = myLocalVariables.get(i);
			
			// The Version of a tariff structure is not compared
			if(localNode instanceof TSTariffStructure && localVariable.getLabel().equals("Version"))
			{
				continue;
			}		
			
			// Counterparts are matched by label, not by key.
			remoteVariable = VarListUtil.getVariableForName(myRemoteVariables, localVariable.getLabel());
			
			if( remoteVariable != null )
			{
				if( !VariableUtil.areVariablesEqual(localVariable, remoteVariable) )
				{	
					// Null value strings become empty so these entries do not print "null".
					localValueString = localVariable.getValueString()!=null ?
										localVariable.getValueString() : "";
					remoteValueString = remoteVariable.getValueString()!=null ? 
										remoteVariable.getValueString() : "";
						
					// Multiple-select strings replace the plain values only when both sides are
					// multi-select variables; mixed types keep getValueString.
					if( localVariable instanceof MultiplierSelectEditorVariable &&
						remoteVariable instanceof MultiplierSelectEditorVariable )
					{
						localValueString = localVariable.getMultipleSelectValueString() != null ? 
							localVariable.getMultipleSelectValueString() : "";
						remoteValueString = remoteVariable.getMultipleSelectValueString() != null ?
							remoteVariable.getMultipleSelectValueString() : "";
					}
					else if(localVariable instanceof DropDownVariable &&
							remoteVariable instanceof DropDownVariable)
					{
						// Drop-downs on both sides are shown in their toString form.
						localValueString = localVariable.toString() != null ?
								localVariable.toString() : "";
						remoteValueString = remoteVariable.toString() != null ?
								remoteVariable.toString() : "";
					}
					
					// Each difference becomes an entry such as "- Rate", then "* local: 5" and "*
					// remote: 7", each on its own indented line.
					sb.append("\n- ");
					sb.append(localVariable.getLabel());
					sb.append("\n    * ");
					sb.append(first);		
					sb.append(": ");			
					sb.append(localValueString);
					sb.append("\n    * ");
					sb.append(second);
					sb.append(": ");
					sb.append(remoteValueString);
				}
			} 
			
			// Handle the case when a variable does not exist in the remote (second) node
			else
			{
				// An exception is the Tag variable with key __PROD_TAG;
				// it is listed without a remote value.
				if (localVariable.getLabel().equals("Tag") &&
					localVariable.getKey().equals("__PROD_TAG"))
				{
					// The Tag variable with key __PROD_TAG prints its local value and an empty
					// second value, and the walk goes on to the next variable.
					sb.append("\n- ");
					sb.append(localVariable.getLabel());
					sb.append("\n    * ");
					sb.append(first);		
					sb.append(": ");			
					sb.append(localVariable.getValueString());
			
					sb.append("\n    * ");
					sb.append(second);
					sb.append(": ");
				}
				else
				{
					sb.append("\n- ");
					sb.append(localVariable.getLabel());
					sb.append(" is not present in ");
					sb.append(second);
					sb.append(" tree, exiting for this ");
					sb.append(getNodeTypeString(localNode));
					sb.append(".");
					// The first other variable missing remotely ends the walk; e.g. with locals A,
					// B and C where B is absent remotely, only A's difference, if any, and B's
					// notice appear.
					break;
				}
			}			
		}
		
		return sb.toString();
	}
	
	public String getDiffActionDescription(boolean treesAreLocalAndRemote)
	{
		// Asks which whole node wins, naming the local node's type.
		return "\n\nWhich " + getNodeTypeString((TariffDAGNode)myLocalPath.getLastPathComponent()) + 
		       " shall be used in the Result Tree?";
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
		return 1;
	}
	
	public Color getDiffColor()
	{
		return MY_COLOR;
	}
}
