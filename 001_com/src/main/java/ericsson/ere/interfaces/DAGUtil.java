package ericsson.ere.interfaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.regex.Pattern;

import javax.swing.tree.TreePath;

/**
 * <p>
 * Utility functions for {@link DAGNode} processing.
 * </p>
 * 
 */
public class DAGUtil {
	
	/**
	 * Computes the sub-tree with root <code>curr</code>, following only
	 * children whose parent is the current node (links are not followed).
	 * 
	 * @param curr the root node to collect children of.
	 * @param result the set to collect the children in.
	 */
	public static void getChildSet (DAGNode curr, Set <DAGNode> result) {
		// Adding before recursing means the root is always part of the result, even when it has no
		// children.
		result.add(curr);

		int len = curr.getChildCount();
		for ( int i = 0 ; i < len ; i++ ) {
			DAGNode child = curr.getChildAt(i);
			// Link children have another parent and are skipped, so linked sub-trees are not
			// entered twice.
			if ( child.getParent() == curr ) {
				getChildSet(child,result);
			}
		}
	}

	/**
	 * <p>
	 * Maps every referer of each node in the sub-tree rooted at <code>curr</code>
	 * to the node it refers to.
	 * </p>
	 * @param curr the {@link DAGNode} to collect referers to.
	 * @param result the {@link Map} to collect the results in
	 */
	public static void getLinksToTargets (DAGNode curr, Map<DAGNode,DAGNode> result) {
		DAGNode[] ref = curr.getReferers();

		if(ref != null) {
			for(int r = 0; r < ref.length; r++) {
				// Each referer maps to one target; a referer that links to several nodes in the
				// sub-tree keeps only the last one visited.
				result.put(ref[r], curr);
			}
		}
		
		int len = curr.getChildCount();
		for ( int i = 0 ; i < len ; i++ ) {
			DAGNode child = curr.getChildAt(i);
			if ( child.getParent() == curr ) {
				getLinksToTargets(child,result);
			}
		}
	}

	/**
	 * Returns the path in the sub-tree rooted at <code>from</code> that leads to <code>to</code>.
	 * 
	 * @param from the root node
	 * @param to the target node to find
	 * @return the path from <code>from</code> to <code>to</code>. Returns <code>null</code> if <code>to</code>
	 * is not in the sub-tree rooted at <code>from</code>.
	 */
	public static DAGNode[] getPathToNode (DAGNode from, DAGNode to) {
		return getPathToNode(from,to,0);
	}
	
	/**
	 * Tests if there is a path between two {@link DAGNode}s
	 * 
	 * @param from
	 * @param to
	 */
	public static boolean pathExists(DAGNode from, DAGNode to) {
		// Compares by reference. All children, including links, are followed, and without
		// memoization the search can revisit shared sub-trees many times.
		if(from == to) {
			return true;
		}
		
		int len = from.getChildCount();
		for(int i = 0; i < len; i++) {
			DAGNode child = from.getChildAt(i);
			
			if(pathExists(child, to)) {
				return true;
			}
		}
		
		return false;
	}

	private static DAGNode[] getPathToNode (DAGNode from, DAGNode to, int depth) {
		if ( from == to ) {
			// The array is sized when the target is found; each caller on the way back fills its
			// own slot. A target at depth 2 yields [from, child, to].
			DAGNode[] path = new DAGNode[depth+1];
			path[depth] = from;
			return path;
		}
		
		int len = from.getChildCount();
		for ( int i = 0 ; i < len ; i++ ) {
			DAGNode child = from.getChildAt(i);
			DAGNode[] path = getPathToNode(child,to,depth+1);
			if ( path != null ) {
				path[depth] = from;
				return path;
			}
		}
		
		return null;
	}
	


	/**
	 * <p>
	 * Collects all paths from <code>root</code> down to <code>curr</code>, following
	 * both parents and referers upwards from <code>curr</code>. Assumes that the graph is acyclic.
	 * </p>
	 * <p>
	 * The {@link List} <code>pathSoFar</code> is used as a stack and is restored on return.
	 * </p>
	 * @param curr the node to find parents of.
	 * @param root the root node to search for.
	 * @param pathSoFar the current path from <code>curr</code> up to <code>root</code>.
	 * @param resultPaths the list of all paths from <code>root</code> to <code>curr</code>.
	 * @throws IllegalArgumentException if a path upwards ends without reaching <code>root</code>.
	 */
	public static void getPathsToRoot(DAGNode curr, DAGNode root, List<DAGNode> pathSoFar, List<List<DAGNode>> resultPaths) throws IllegalArgumentException {
		if(curr == null) {
			throw new IllegalArgumentException("Path not part of root subtree " + root);
		}

		try {
			// Push; the finally block pops the same element, so pathSoFar is restored even when
			// the search throws.
			pathSoFar.add(curr);

			if(curr == root) {
				List<DAGNode> list = new ArrayList<DAGNode>(pathSoFar.size());
				for(DAGNode node: pathSoFar) {
					// Inserting at the front reverses the upward path into root-first order.
					list.add(0,node);
				}
				resultPaths.add(list);
			}
			else {
				// The root of any other tree has a null parent, and the null check at the top then
				// throws for it.
				getPathsToRoot(curr.getParent(), root, pathSoFar, resultPaths);
				DAGNode[] referers = curr.getReferers();
				if(referers != null) {
					for(int i = 0; i < referers.length; i++) {
						getPathsToRoot(referers[i], root, pathSoFar, resultPaths);
					}
				}
			}
		} finally {
			pathSoFar.remove(pathSoFar.size()-1);
		}
	}
	
	/**
	 * <p>
	 * Generates a {@link TreePath} from the root of the tree to <code>node</code>,
	 * following parent references only.
	 * <p>
	 * 
	 * @return  {@link TreePath} from the root of the tree to <code>node</code>
	 * @see DAGUtil#getPathsToRoot(DAGNode, DAGNode, List, List)
	 *  
	 */
	public static TreePath getPathToRoot(DAGNode node) {
		Stack<DAGNode> parentStack = new Stack<DAGNode>();	
		TreePath pathToRoot;
		parentStack.push(node);
		while(node.getParent() != null) {
			node = node.getParent();
			parentStack.push(node);
		}
		// Popping from the stack turns the upward walk into root-first order.
		pathToRoot = null;
		while(!parentStack.isEmpty()) {
			if(pathToRoot == null) {
				pathToRoot = new TreePath(parentStack.pop());
			}
			else {
				pathToRoot = pathToRoot.pathByAddingChild(parentStack.pop());
			}
		}
		
		
		return pathToRoot;
	}
	
	/**
	 * <p>
	 * Creates a {@link String} representation of the {@link TreePath}
	 * provided in the <code>path</code> {@link TreePath}.<br>
	 * This creates a simple {@link String} path, using "/" as separator,
	 * and ignoring the tariff root node in the path.
	 * <p>
	 * 
	 * @param path a {@link TreePath}
	 * @return a simple {@link String} representation of the {@link TreePath} provided.
	 */
	public static String getTreePathToString(TreePath path) {
		Object[] pathArray = path.getPath();
		String pathString = "";
		// Index 0 is the tariff root and is left out. A path root, A, B becomes "/A/B".
		for(int i = 1; i < pathArray.length; i++) {
			pathString += "/";
			pathString += ((TariffStructureNode)pathArray[i]).getNodeId();
		}
		return pathString;
	}
	
	/**
	 * <p>
	 * Creates a {@link TreePath} to an Object corresponding to the simple 
	 * {@link String} path provided.<br>
	 * The accepted {@link String} format is: <br>
	 * "/NodeId1/NodeId2/NodeId3".<br>
	 * The TariffStructureNode provided which will be used as the root of the tree.<br>
	 * <em>If multiple TariffStructureNodes exist with the same NodeId at the same level,
	 * the first match will be used</em>
	 * <p>
	 * 
	 * @param pathString the {@link String} that needs to be translated to a {@link TreePath}
	 * @param root the TariffStructureNode that is used as the root of this path
	 * @return a {@link TreePath} to the object on the path described by <code>pathString</code>
	 * or null if not exactly the same path could be found
	 */
	public static TreePath getStringToTreePath(String pathString, TariffStructureNode root) {
		TreePath resultPath = new TreePath(root);
		// A leading slash makes element 0 empty, so the ids start at index 1.
		String[] path = pathString.split("/");
		DAGNode currentNode = root;
		for(int i = 1; i < path.length; i++) {
			for(int j = 0; j < currentNode.getChildCount(); j++) {
				DAGNode child = currentNode.getChildAt(j);
				if( ((TariffStructureNode)child).getNodeId().equals(path[i])) {
					resultPath = resultPath.pathByAddingChild(child);
					currentNode = child;
					break;
				}
					
			}
		}
		// A missing id makes the lengths differ: "/A/B" splits into 3 elements, so the result
		// needs root, A and B.
		if(resultPath.getPath().length != path.length) {
			return null;
		}
		
		return resultPath;
	}

	/**
	 * <p>
	 * Creates a regular expression {@link Pattern} from a string (Tree)Path.
	 * <p>
	 * A path is a set of {@link String}s separated by slash (/), starting with
	 * a slash. A part consisting of a single * matches any one element, a part
	 * consisting of ** matches any sequence of elements. A leading or trailing *
	 * matches any characters within the element. A trailing \* stands for a literal *.
	 * Empty parts match nothing but the separator.
	 */
	public static Pattern createPatternForStringPath(String path, boolean caseSensitive) {
		
		// Drops the leading slash. A path that does not start with one loses its first character
		// here.
		String[] parts = path.substring(1).split("/");
		StringBuilder pat = new StringBuilder();
		
		
		for(String part: parts){
			// The string between slashes
			
			pat.append("/");
			
			boolean startsWithWC = part.startsWith("*");
			// An escaped trailing "\*" is not a wildcard; its backslash is removed on the next
			// line.
			boolean endsWithWC = part.endsWith("*") && !part.endsWith("\\*");
			boolean isSingleWC = part.equals("*");
			boolean isDoubleWC = part.equals("**");
			
			part = part.replace("\\*", "*");
			
			// An empty part leaves only the slash already appended, so "//" matches two adjacent
			// separators.
			if("".equals(part)) {
				// Part has size 0, dont regard it!
				continue;
			}
			
			if(isSingleWC) {
				// Single * indicate any node
				pat.append("[^/]+");
				continue;
			}
			
			if(isDoubleWC) {
				// Double * indicate any node (ungreedy)
				pat.append(".+?");
				continue;
			}
			
			
			if(startsWithWC && endsWithWC) {
				// This will do a wild-card between certain sub-strings
				
				String needle = part.substring(1, part.length() - 1);
				pat.append("[^/]*").append(Pattern.quote(needle)).append("[^/]*");
			}
			else if(startsWithWC) {
				// This will do a wild-card preceding certain sub-strings
				
				String needle = part.substring(1);
				pat.append("[^/]*").append(Pattern.quote(needle));
			}
			else if(endsWithWC) {
				// This will do a wild-card following certain sub-strings
				
				String needle = part.substring(0, part.length() - 1);
				pat.append(Pattern.quote(needle)).append("[^/]*");
			}
			else {
				// In case string shall include a wild-card or simply this
				// is just a normal string
				
				pat.append(Pattern.quote(part));
			}
		}
		
		// No anchors are added, so the caller decides whether to use matches or find.
		return Pattern.compile(pat.toString(), caseSensitive ? 0 : Pattern.CASE_INSENSITIVE);
	}

	/**
	 * <p>
	 * Creates a {@link TreePath} to an Object corresponding to the simple 
	 * {@link String} path provided.<br>
	 * The accepted {@link String} format is: <br>
	 * "/NodeId1/NodeId2/NodeId3".<br>
	 * The TariffStructureNode provided which will be used as the root of the tree.<br>
	 * The {@link TreePath} will only be returned if there is only one exact path.<br>
	 * <em>If multiple TariffStructureNodes exist with the same NodeId at the same level,
	 * null will be returned</em>
	 * <p>
	 * 
	 * @param pathString the {@link String} that needs to be translated to a {@link TreePath}
	 * @param root the TariffStructureNode that is used as the root of this path
	 * @return a {@link TreePath} to the object on the path described by <code>pathString</code>
	 * or null if not exactly the same path could be found or multiple paths are matched
	 */
	public static TreePath getStringToUniqueTreePath(String pathString, TariffStructureNode root) {
		TreePath resultPath = new TreePath(root);
		String[] path = pathString.split("/");
		DAGNode currentNode = root;
		for(int i = 1; i < path.length; i++) {
			DAGNode foundChild = null;
			for(int j = 0; j < currentNode.getChildCount(); j++) {
				DAGNode child = currentNode.getChildAt(j);
				// Ids are trimmed here, unlike getStringToTreePath.
				if( ((TariffStructureNode)child).getNodeId().equals(path[i].trim())) {
					// A second match at the same level makes the path ambiguous, so null is
					// returned.
					if(foundChild != null)
						return null;
					resultPath = resultPath.pathByAddingChild(child);
					foundChild = child;
				}
					
			}
			if(foundChild == null)
				return null;
			currentNode = foundChild;
		}
		if(resultPath.getPath().length != path.length) {
			return null;
		}
		
		return resultPath;
	}
	
	/**
	 * <p>
	 * Finds an array of the path to <code>curr</code> from it's root, ignoring link paths
	 * </p>
	 * @param curr 
	 * @return The path to the root
	 */
	public static DAGNode[] getCanonicalPath(DAGNode curr) {
		List<DAGNode> l = getParentPath(curr,new ArrayList<DAGNode>());
		return l.toArray(new DAGNode[l.size()]);
	}
	private static List<DAGNode> getParentPath(DAGNode curr, List<DAGNode> pathSoFar) {
		if(curr == null) {
			return pathSoFar;
		}
		
		// Inserting at the front yields root-first order; following parents alone ignores links.
		pathSoFar.add(0,curr);
		return getParentPath(curr.getParent(),pathSoFar);
	}
	
	/**
	 * Gauges the maximum depth of the tree below a node.
	 * 
	 * @param node the root of.
	 * @return the maximum depth below the root.
	 */
	public static int gaugeDepth(DAGNode node) {
		int max = 0;
		int len = node.getChildCount();
		for ( int i = 0 ; i < len ; i++ ) {
			max = Math.max(max, gaugeDepth(node.getChildAt(i)));
		}
		
		// A leaf counts as depth 1. Links are followed too, so shared sub-trees are counted every
		// time they are reached.
		return max+1;
	}

	/**
	 * Finds a true cycle in the program tree.
	 * @param node the root of the sub-tree to investigate for a true cycle.
	 * @return the nodes that encompass the true cycle or <code>null</code>
	 * if no true cycle could be found. 
	 */
	public static DAGNode[] findCycle(DAGNode node) {
		return findCycle(node,new ArrayList<DAGNode>(50));
	}
	
	private static DAGNode[] findCycle(DAGNode node, List<DAGNode> pathSoFar) {
		/*
		 * Checks if the node is already on the current path.
		 */
		boolean cycleFound = false;
		// Identity scan over the current path; the cost grows with path length times the number of
		// nodes visited.
		int len = pathSoFar.size();
		for(int i = 0; i < len; i++) {
			if(node == pathSoFar.get(i)) {
				cycleFound = true;
			}
		}				

		// The repeated node is appended, so the returned array starts and ends with it.
		pathSoFar.add(node);	
		
		if(cycleFound) {
			return pathSoFar.toArray(new DAGNode[pathSoFar.size()]);
		}
		
		len = node.getChildCount();
		for(int i = 0; i < len; i++) {			
			DAGNode[] res = findCycle(node.getChildAt(i),pathSoFar);
			if(res != null) {
				return res;
			}
		}
		
		// Pops this node before returning, keeping the path consistent for siblings.
		DAGNode removed = pathSoFar.remove(pathSoFar.size() - 1);
		if(removed != node) {
			throw new IllegalArgumentException("DAGUtil.findCycle: Code fault, expected node " + node + " but got last element " + removed);
		}
		
		return null;
	}
	
	/**
	 * <p>
	 * Visits the tree in preorder, with the ability to prune children of a node
	 * using the {@link VisitorCondition}
	 * </p>
	 * @param root
	 * @param visitor
	 * @param cond
	 * @throws Exception
	 */
	public static void visitPreorderWithCondition(TariffStructureNode root, TariffStructureVisitor visitor, VisitorCondition cond) throws Exception{
		// A rejected node skips both visit callbacks and its entire sub-tree.
		if(cond.shouldVisit(root)){
			root.startVisit(visitor);
			int len = root.getChildCount();
			for ( int i = 0 ; i < len ; i++ ) {
				TariffStructureNode node = (TariffStructureNode)root.getChildAt(i);
				visitPreorderWithCondition(node, visitor, cond);
			}
			root.endVisit(visitor);
		}
	}
	
	/**
	 * <p>
	 * Condition used to prune the visited tree: a node for which
	 * {@link #shouldVisit(TariffStructureNode)} returns <code>false</code>
	 * is skipped together with its sub-tree.
	 * </p>
	 */
	public static interface VisitorCondition {
		public boolean shouldVisit(TariffStructureNode node);
	}
	
	/**
	 * Visits the tree in preorder.
	 * 
	 * @param root
	 * @param visitor
	 * @throws Exception
	 */
	public static void visitPreorder(TariffStructureNode root, TariffStructureVisitor visitor) throws Exception{
		// Checks for interruption at every node, so a long traversal stops soon after a cancel;
		// the interrupt flag is cleared by this check.
		if (Thread.interrupted()) {
			throw new InterruptedException("Interrupted while visiting.");
		}
		root.startVisit(visitor);
		int len = root.getChildCount();
		for ( int i = 0 ; i < len ; i++ ) {
			TariffStructureNode n = (TariffStructureNode)root.getChildAt(i);
			visitPreorder(n, visitor);
		}
		root.endVisit(visitor);
	}	
	
	/**
	 * Finds the index of a node in a list using reference identity
	 * rather than {@link Object#equals(Object)}.
	 * 
	 * @param node the node to look for.
	 * @param list the list to search.
	 * @return the index of the node, or -1 if the node is not in the list.
	 */
	public static int indexOf (DAGNode node, List <?> list) {
		int len = list.size();
		for ( int i = 0 ; i < len ; i++ )
			if ( node == list.get(i) )
				return i;
		return -1;
	}
	
	/**
	 * Returns the node ID; for links the link path is returned, with
	 * slashes replaced by backslashes.
	 * 
	 * @param n
	 * @return the node ID
	 */
	public static String getNodeId(TariffStructureNode n) {
		if (n.isLink()) {
			// Backslashes keep a link path from being read as extra path segments in "/"-separated
			// strings.
			return ((TariffNodeLink) n).getLinkPath().replace('/','\\');
		}
		return n.getNodeId();
	}		
}
