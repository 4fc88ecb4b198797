/*
 * Wraps a tariff structure root in a JTree whose TariffDAGModel is created in the constructor, and
 * provides static helpers that the merger uses. These helpers print a node as XML, build a path by
 * following parent links, look up a child index and map a node to a DIFF_TYPE constant. After
 * tearDown, getRoot returns null and getVersion cannot be used.
 */
package com.ericsson.ere.gui.diff;

import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.interfaces.DAGNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class DiffTree extends JTree {
	
	public static final int DIFF_TYPE_STRUCTURE = 0;
	public static final int DIFF_TYPE_NODE = 1;
	public static final int DIFF_TYPE_CONDITION = 2;
	public static final int DIFF_TYPE_MODIFIER = 3;
	public static final int DIFF_TYPE_LINK = 4;
	public static final int DIFF_TYPE_DEFS = 5;
	
	private TSTariffStructure myRootNode;
	private TariffDAGModel myTreeModel;
	private DiffToolPanel myDiffToolPanel;
	
	public DiffTree(TSTariffStructure root, DiffToolPanel diffToolPanel) {
		myDiffToolPanel = diffToolPanel;
		myRootNode = root;
		
		myTreeModel = new TariffDAGModel(this, myRootNode);
		setModel(myTreeModel);
		// The root gets the same model, so code that reaches the model through the node uses the
		// one this tree displays.
		myRootNode.setTreeModel(myTreeModel);
	}
	
	public void tearDown() {
		myDiffToolPanel = null;
		myTreeModel = null;
		myRootNode = null;
		setModel(null);
	}
	
	public TSTariffStructure getRoot()	{
		return myRootNode;
	}
	
	public static int getNodeType(TariffDAGNode node) {
		int nodeType = -1;
		// Checked before the type code, so a link of any node type is reported as DIFF_TYPE_LINK.
		if(node.isLink()) {
			nodeType = DIFF_TYPE_LINK;  
		} else {
			switch(node.getNodeType()) {
				case 0:
					nodeType = DIFF_TYPE_STRUCTURE;
					break;
				case 1:
					// Type code 1 is split by type name into DIFF_TYPE_DEFS or DIFF_TYPE_NODE;
					// codes outside 0 to 3 leave -1.
					boolean isDefs = "Defs".equals(node.getTypename());
					if (isDefs) {
						nodeType = DIFF_TYPE_DEFS;
					}
					else {
						nodeType = DIFF_TYPE_NODE;
					}
					break;
				case 2:
					nodeType = DIFF_TYPE_CONDITION;
					break;
				case 3:
					nodeType = DIFF_TYPE_MODIFIER;
					break;
			}
		}
		return nodeType;
	}
	
	public static String getXml(TariffDAGNode node) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
	 		PrintWriter pw = new PrintWriter(new OutputStreamWriter(baos, "UTF-8"));
			node.print(pw, 0, "  ");
		
			// Closing flushes the writer into baos before it is read; both sides use UTF-8. On
			// IOException the error is reported and null is returned.
			pw.close();
			
			return baos.toString("UTF-8");
		} catch (IOException e) {
			ExceptionUtil.handleException(e, "diffTool", 1, "Diff Tool couldn't fetch tree xml!", true);
			return null;
		}
	}
	
	//Builds the path by walking the parent links, so it works also for nodes in collapsed subtrees.
	public static TreePath getPath(TSTariffStructure root, TariffDAGNode n) {
		List<TariffDAGNode> pathToRoot = new ArrayList<TariffDAGNode>();
		
		if(n != root) {
			pathToRoot.add(n);
			while(true) {
				TariffDAGNode parent = (TariffDAGNode) n.getParent();
				n = parent;
				if(n == root) {
					pathToRoot.add(0, n);
					break;
				}
				if(n == null) {
					// The parent chain ended without reaching root, so the node is not in this
					// tree.
					return null;
				}
				pathToRoot.add(0, n);
			}
		} else {
			// The root itself gives a one-element path.
			pathToRoot.add(n);
		}
		
	    return new TreePath(pathToRoot.toArray());
	}
	
	public static int getIndex(TariffDAGNode n) {
		DAGNode parent = n.getParent();
		if (parent == null) {
			// A node without a parent yields -1.
			return -1;
		}
		return parent.getIndexOfChild(n);
	}
	
	public DiffToolPanel getDiffToolPanel() {
		return myDiffToolPanel;
	}
	
	public long getVersion() {
		return myRootNode.getVersion().getVersion();
	}
}
