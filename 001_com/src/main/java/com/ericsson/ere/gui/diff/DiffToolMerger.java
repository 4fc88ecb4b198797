/*
 * Builds a result tree as a copy of the local diff tree by printing the local root to XML and
 * rebuilding it, then applies diff points to that copy one at a time according to each point's
 * chosen action. The map from local, remote and new-element nodes to TreePaths in the result tree
 * is filled when the copy is built and kept current as doMerge adds or deletes elements; doMerge,
 * orderChildren and the lookup methods all depend on it. restartMerge discards every applied merge
 * and rebuilds both the copy and the map. After tearDown the map is empty, so doMerge can no
 * longer resolve result paths.
 */
package com.ericsson.ere.gui.diff;

import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.RatingJTreeErrorHandler;
import ericsson.ere.gui.ratingrules.RatingJTreeNodeFactory;
import ericsson.ere.gui.ratingrules.nodes.DefaultLinkIdUpdater;
import ericsson.ere.gui.ratingrules.nodes.TSLink;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TSTreeElement;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;
import ericsson.ere.interfaces.RatingRuleTreeNodeFactory;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.ratingrules.CycleDetectedException;
import ericsson.ere.ratingrules.RatingRuleBuilder;
import ericsson.ere.ratingrules.UnresolvedLinkTargetException;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.tree.TreePath;

import org.w3c.dom.Element;

public class DiffToolMerger {
	
	private DiffTree myLocalTree;
	private TSTariffStructure myResultTree;
	private List<DiffPoint> myDiffPoints;
	/**
	 * A local node and its matching remote node are mapped to the same result path, so either side
	 * can be used to find the result node.
	 */
	private HashMap<TariffDAGNode, TreePath> myPathsInResultTree;
	private RatingRuleBuilder myBuilder;
	
	public DiffToolMerger(ClassRepository rep, String service, DiffTree localTree, List<DiffPoint> diffPoints) {
		RatingRuleTreeNodeFactory nodeFactory = new RatingJTreeNodeFactory(service, rep);
		RatingRuleBuilderErrorHandler errorHandler =  new RatingJTreeErrorHandler();
		myBuilder = new RatingRuleBuilder(nodeFactory, errorHandler);
		myLocalTree = localTree;
		myDiffPoints = diffPoints;
		try {
			// Builds the result copy at once so getResultTree and doMerge work directly after
			// construction.
			restartMerge();
		} catch (Exception e) {
			ExceptionUtil.handleException(e, "diffTool", 1, "Diff Tool couldn't merge the two trees!", true);
		}
	}

	public void tearDown() {
		// This is the same list object the caller passed in, so the caller's list is emptied too.
		myDiffPoints.clear();
		myPathsInResultTree.clear();
	}
	
	public void restartMerge() {
		try {
			// Rebuilding from XML gives the result tree its own node objects, so merges change
			// only the copy and never the local tree.
			String treeXml = DiffTree.getXml(myLocalTree.getRoot());
			myResultTree = (TSTariffStructure)myBuilder.buildFromString(treeXml);
			// The map is rebuilt because its old paths point into the discarded copy.
			initResultPaths(myDiffPoints);
		} catch (Exception e) {
			ExceptionUtil.handleException(e, "diffTool", 1, "Diff Tool couldn't merge the two trees!", true);
		}
	}
	
	/**
	 * Applies one diff point: ACTION_USE_LOCAL makes the result match the local side,
	 * ACTION_USE_REMOTE the remote side; other action values change nothing. Returns the result
	 * path of the diff's local node, which throws NullPointerException if that node has no mapped
	 * path.
	 */
	public TreePath doMerge(DiffPoint diff) throws Exception {
		TreePath localPath = diff.getLocalPath();
		TariffDAGNode localNode = (TariffDAGNode)localPath.getLastPathComponent();
		TreePath remotePath = diff.getRemotePath();
		TariffDAGNode remoteNode = (TariffDAGNode)remotePath.getLastPathComponent();
		TreePath resultPath = getResultPath(localNode);
		TariffDAGNode resultNode = (TariffDAGNode)resultPath.getLastPathComponent();
		
		if(diff instanceof DiffPointMissingChild) {
			TariffDAGNode newElement = ((DiffPointMissingChild)diff).getNewElement();
			
			switch(diff.getAction()) {
				case DiffPoint.ACTION_USE_LOCAL:
					// The result starts as a local copy, so a rebuilt copy of the element is added
					// under the result node at its local index, and the element is mapped to the
					// new path.
					if(((DiffPointMissingChild)diff).elementExistsInLocalPath()) {
						TariffDAGNode newResultNode = addNode(resultNode, newElement, localNode);
						myPathsInResultTree.put(newElement, resultPath.pathByAddingChild(newResultNode));
					} else {
						// The element exists only on the remote side; there is something to delete
						// only if an earlier USE_REMOTE added it, otherwise getResultNode returns
						// null and just the mapping is dropped.
						TariffDAGNode newResultElement = getResultNode(newElement);
						if(newResultElement != null) {
							Object[] deletionPath = DiffTree.getPath(myResultTree, newResultElement).getPath();
							if(!myResultTree.getTreeModel().allowsDelete(deletionPath)) {
								throw new MergeException("The diff element is not allowed to be deleted!\nHint: There may be links in the tree referring to elements in this part of the tree that has to be deleted first.");
							} else {
								myResultTree.getTreeModel().delete(deletionPath);
							}
						}
						// Removing the mapping lets a later USE_REMOTE add the element again from
						// scratch.
						myPathsInResultTree.remove(newElement);
					}
				break;
				case DiffPoint.ACTION_USE_REMOTE:
					if(((DiffPointMissingChild)diff).elementExistsInLocalPath()) {
						TariffDAGNode newResultElement = getResultNode(newElement);
						// The local-only element is removed from the result, but only when the
						// model allows its deletion.
						Object[] deletionPath = DiffTree.getPath(myResultTree, newResultElement).getPath();
						if(myResultTree.getTreeModel().allowsDelete(deletionPath)) {
							myResultTree.getTreeModel().delete(deletionPath);
							myPathsInResultTree.remove(newElement);
						} else {
							throw new MergeException("The merge operation is not allowed to be deleted!\nHint: There may be links in the tree referring to elements in this part of the tree that has to be deleted first.");
						}
					} else {
						// The remote-only element is copied under the result node and placed at
						// its index in the remote parent.
						TariffDAGNode newResultNode = addNode(resultNode, newElement, remoteNode);
						myPathsInResultTree.put(newElement, resultPath.pathByAddingChild(newResultNode));
					} 
				break;
			}
		} else if(diff instanceof DiffPointChildOrder) {
			List<Match> matches = ((DiffPointChildOrder)diff).getMatches();
			switch(diff.getAction()) {
				case DiffPoint.ACTION_USE_LOCAL:
					orderChildren(resultNode, matches, true);
				break;
				case DiffPoint.ACTION_USE_REMOTE:
					orderChildren(resultNode, matches, false);
				break;
			}
		} else if(diff instanceof DiffPointVariables) {
			TariffDAGNode resultParent = null;
			// The parent path is null when the result node is the root.
			if (resultPath.getParentPath() != null) {
				resultParent = (TariffDAGNode)resultPath.getParentPath().getLastPathComponent();
			}
			switch(diff.getAction()) {
			case DiffPoint.ACTION_USE_LOCAL:
				updateVariables(resultParent, resultNode, localNode);
			break;
			case DiffPoint.ACTION_USE_REMOTE:
				updateVariables(resultParent, resultNode, remoteNode);
			break;
		}
		} 
		return resultPath;
	}
	
	private TariffDAGNode addNode(TariffDAGNode parent, final TariffDAGNode child, TariffDAGNode oldParent) throws Exception {
		try {
			// Checked first, so nothing is built or inserted under a node that takes no children.
			if(!parent.getAllowsChildren()) {
				throw new MergeException("The merge operation is not allowed!\nThe position where you trying to add a new tree element doesn't allow any children.");
			}
				
			String newElementXml = DiffTree.getXml(child);
			// The child is rebuilt from its XML so the result tree owns a separate copy rather
			// than the diff tree's node.
			TariffDAGNode resultElement = (TariffDAGNode)myBuilder.buildFromString(newElementXml);
			
			Object[] newPath = DiffTree.getPath(myResultTree, parent).getPath();
			myResultTree.getTreeModel().addTariffStrucureNodeAsChild(newPath, resultElement);
			// After the insert, a preorder visit over the whole result tree updates link ids
			// through its model.
			TariffStructureVisitor updater = new DefaultLinkIdUpdater(myResultTree.getTreeModel());
			DAGUtil.visitPreorder(myResultTree, updater);
			
			// The new child lands at newIndex and is then moved one step at a time until it
			// reaches its index in oldParent. For example, indexInParent 1 and newIndex 4 give
			// three moveUp calls.
			if (oldParent != null) {
				int indexInParent = oldParent.getIndexOfChild(child);
				int newIndex = parent.getIndexOfChild(resultElement);
				newPath = DiffTree.getPath(myResultTree, parent).pathByAddingChild(resultElement).getPath();
				for(int i = 0; i < Math.abs(newIndex - indexInParent); ++i) {
					if (newIndex > indexInParent) {
						myResultTree.getTreeModel().moveUp(newPath);
					}
					else {
						myResultTree.getTreeModel().moveDown(newPath);
					}
				}
			}
			return resultElement;
		} catch (CycleDetectedException x) {
			// The cycle is joined as "/id/id/..." for the message.
			StringBuffer buf = new StringBuffer();
			List<DAGNode> cycle = x.getCyclePath();
			int len = cycle.size();
			for (int i = 0; i < len; i++) {
				buf.append("/");
				buf.append(((TariffStructureNode)cycle.get(i)).getNodeId());
			}
			throw new MergeException("The merge operation is not allowed!\nThe tree element that you're trying to add creates cycles in the rating structure.\nPasting onto the selected node would create a cycle that looks like:\n" + buf.toString());
		} catch (UnresolvedLinkTargetException x) {
			TariffStructureNode node = (TariffStructureNode)x.getContextNode();
			// The context node may be null, which leaves the id empty in the message.
			String id = "";
			if(node != null) {
				id = node.getNodeId();
			}
			String unresolvableId = x.getUnresolvable();
			throw new MergeException("The merge operation is not allowed!\nThe tree element that you're trying to add contains links that points to an identified element.\nThe node " + id + " does not contain a child with the id: " + unresolvableId);
		}
	}
	
	private void updateVariables(TariffDAGNode resultParent, final TariffDAGNode oldNode, final TariffDAGNode newNode) throws Exception {
		List<Variable> oldVariables = oldNode.getVariablesForEditing(null);
		List<Variable> newVariables = newNode.getVariablesForEditing(null);
		Object newName = null;
		Variable resultNameVar = null;
		// A link's Target must be equal on both sides; otherwise only its Id, Comment and Locked
		// parameters are copied below.
		if(oldNode instanceof TSLink) {
			resultNameVar = VarListUtil.getVariableForName(oldVariables, "Target"); 
			newName = VarListUtil.getVariableForName(newVariables, "Target").getValueObject();
			if(!((String)resultNameVar.getValueObject()).equals(newName)) {
				throw new MergeException("The merge operation is not allowed!\nIt's not allowed to update the target of a link in the diff tool.");
			}
		} else {
			newName = VarListUtil.getVariableForName(newVariables, "Name").getValueObject();
			resultNameVar = VarListUtil.getVariableForName(oldVariables, "Name"); 
			String newId = (String)VarListUtil.getVariableForName(newVariables, "Id").getValueObject();
			String resultId = (String)VarListUtil.getVariableForName(oldVariables, "Id").getValueObject();
			// Renaming or re-identifying a non-link node is refused when links to targets are
			// found from oldNode, since those links would be affected.
			if (!((String)resultNameVar.getValueObject()).equals(newName) ||
				!resultId.equals(newId))
			{
				HashMap<DAGNode, DAGNode> links = new HashMap<DAGNode, DAGNode>();
				DAGUtil.getLinksToTargets(oldNode, links);
				if(links.size() > 0) {
					throw new MergeException("The merge operation is not allowed!\nThere exists links in the Selection tree element that's is affected by this change.\nThis change has to be done manually.");
				}
			}
		}
		// Runs on the Swing event thread and waits. For links it sets the parameters in place and
		// returns null; for tree elements it returns the new node's XML config.
		String xmlString = EDT.runAndWait(new Callable<String>() {
			@Override
			public String call() throws Exception {
				String xml = null;
				if(oldNode instanceof TSLink) {
					Map<String,Object> newParameters = ((TSLink)newNode).getParameters();
					((TSLink)oldNode).setParameters("Id", newParameters.get("Id"));
					((TSLink)oldNode).setParameters("Comment", newParameters.get("Comment"));
					((TSLink)oldNode).setParameters("Locked", newParameters.get("Locked"));
				} else if (oldNode instanceof TSTreeElement) {
					xml = ((TSTreeElement)newNode).getXMLConfig();
				}
				return xml;
			}
		});
		// A null result means either the link case, which is already applied, or a node of neither
		// type, which is left unchanged.
		if (xmlString != null) {
			Element xmlElement = XMLUtil.buildDocumentFromString(xmlString).getDocumentElement();
			// Re-initialises the result node from the chosen side's XML, which copies its whole
			// configuration.
			oldNode.init(xmlElement, true);
		}
		oldNode.getVariablesForEditing(null);
	}
	
	private void orderChildren(TariffDAGNode resultParent, List<Match> childMatches, boolean useLocalOrder) {
		List<TariffDAGNode> localChildren = new ArrayList<TariffDAGNode>();
		List<TariffDAGNode> remoteChildren = new ArrayList<TariffDAGNode>();
		for(int i = 0; i < childMatches.size(); i++) {
			Match match = childMatches.get(i);
			localChildren.add(match.getLocalNode());
			remoteChildren.add(match.getRemoteNode());
		}
		NodeIndexComparator comparator = new NodeIndexComparator();
		Collections.sort(localChildren, comparator);
		Collections.sort(remoteChildren, comparator);
		
		// Checks every pair (i < j) of the sorted local children and moves result nodes so that
		// each pair follows the chosen side's order.
		for(int i = 0; i < localChildren.size() - 1; i++) {
			for(int j = i + 1; j < localChildren.size(); j++) {
				TariffDAGNode local1 = localChildren.get(i);
				TariffDAGNode local2 = localChildren.get(j);
				TariffDAGNode remote1 = findMatch(childMatches, local1);
				TariffDAGNode remote2 = findMatch(childMatches, local2);
				TariffDAGNode result1 = getResultNode(local1);
				TariffDAGNode result2 = getResultNode(local2);
				if(useLocalOrder) {
					// With local order, if result1 stands after result2, reOrder moves result1 up
					// until it precedes result2.
					if(resultParent.getIndexOfChild(result1) >  resultParent.getIndexOfChild(result2)) {
						reOrder(resultParent, result2, result1);
					}
				} else {
					// With remote order, the positions in the sorted remote list decide; when the
					// result has the pair the other way round, result2 is moved up above result1.
					if(remoteChildren.indexOf(remote1) >  remoteChildren.indexOf(remote2)) {
						if(resultParent.getIndexOfChild(result1) < resultParent.getIndexOfChild(result2)) {
							reOrder(resultParent, result1, result2);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Matches by identity in either direction and returns the partner node, or null when the node
	 * is in no match.
	 */
	private TariffDAGNode findMatch(List<Match> matches, TariffDAGNode node) {
		for(int j = 0; j < matches.size(); j++) {
			TariffDAGNode n1 = matches.get(j).getLocalNode();
			TariffDAGNode n2 = matches.get(j).getRemoteNode();
			if(node == n1) {
				return n2;
			} else if(node == n2) {
				return n1;
			}
		}
		return null;
	}
	
	private void reOrder(TariffDAGNode parent, TariffDAGNode upper, TariffDAGNode lower) {
		int count = 0;
		// Moves lower up until it is above upper. For example, with upper at 1 and lower at 3, two
		// moves are needed, after which lower is at 1 and upper at 2. The count cap ends the loop
		// after at most childCount moves even if moveUp leaves the indices unchanged.
		while ((parent.getIndexOfChild(upper) < parent.getIndexOfChild(lower)) && (count < parent.getChildCount())) {
			parent.moveUp(lower);
			count++;
		}
	}
	
	public TreePath getResultPath(TariffDAGNode node) {
		// Returns null for a node that has no result path.
		return myPathsInResultTree.get(node);
	}
	
	public TariffDAGNode getResultNode(TariffDAGNode node) {
		TreePath path = myPathsInResultTree.get(node);
		if(path != null) {
			return (TariffDAGNode)path.getLastPathComponent();
		}
		return null;
	}
	
	private void initResultPaths(List<DiffPoint> diffPoints) {
		myPathsInResultTree = new HashMap<TariffDAGNode, TreePath>();
		for (int i = 0; i < diffPoints.size(); i++) {
			DiffPoint diff = diffPoints.get(i);
			TreePath localPath = diff.getLocalPath();
			TreePath remotePath = diff.getRemotePath();
			TariffDAGNode localDiffNode = (TariffDAGNode)localPath.getLastPathComponent();
			TariffDAGNode remoteDiffNode = (TariffDAGNode)remotePath.getLastPathComponent();
			TreePath localPathInResultPath = getPathInResultTree(myResultTree, localPath);
			//In most of the cases the local and the remote paths goes through the same path in the result tree.
			myPathsInResultTree.put(localDiffNode, localPathInResultPath);
			myPathsInResultTree.put(remoteDiffNode, localPathInResultPath);
			if(diff instanceof DiffPointMissingChild) {
				TariffDAGNode newElement = ((DiffPointMissingChild)diff).getNewElement();
				if(((DiffPointMissingChild)diff).elementExistsInLocalPath()) {
					// Only local-side new elements exist in the fresh copy; remote-only ones are
					// mapped later, when doMerge adds them.
					myPathsInResultTree.put(newElement, getPathInResultTree(myResultTree, localPath.pathByAddingChild(newElement)));
				}
			} else if(diff instanceof DiffPointChildOrder) {
				List<Match> childMatches = ((DiffPointChildOrder)diff).getMatches();
				for(int j = 0; j < childMatches.size(); j++) {
					Match match = childMatches.get(j);
					TreePath path = getPathInResultTree(myResultTree, localPath.pathByAddingChild(match.getLocalNode()));
					//Both the local and the remote child map to the same result path.
					myPathsInResultTree.put(match.getLocalNode(), path);
					myPathsInResultTree.put(match.getRemoteNode(), path);
				}
			}
		}
	}
	
	/**
	 * Walks the local path from the first child below the root and takes, at each level, the
	 * result child at the same index. For example, a local root→A(index 2)→B(index 0) maps to
	 * root.getChildAt(2).getChildAt(0). This holds only while the result tree is still an
	 * unmodified copy, which is the case when initResultPaths runs.
	 */
	private TreePath getPathInResultTree(TSTariffStructure resultTree, TreePath localPath) {
		TreePath resultPath = new TreePath(resultTree);
		for(int i = 1; i < localPath.getPathCount(); i++) {
			TariffDAGNode localChild = (TariffDAGNode)localPath.getPathComponent(i);
			TariffDAGNode localParent = (TariffDAGNode)localPath.getPathComponent(i - 1);
			TariffDAGNode resultParent = (TariffDAGNode)resultPath.getPathComponent(i - 1);
			//All child nodes start on the same index in the local and the result tree.
			int index = localParent.getIndexOfChild(localChild); 
			TariffDAGNode resultChild = (TariffDAGNode)resultParent.getChildAt(index);
			resultPath = resultPath.pathByAddingChild(resultChild);
		}
		return resultPath;
	}
	
	public TSTariffStructure getResultTree() {
		return myResultTree;
	}
	
	/**
	 * Carries the reason a merge step was refused; doMerge passes it on to its caller.
	 */
	public static class MergeException extends Exception {
		public MergeException(String msg) {
			super(msg);
		}
	}
}
