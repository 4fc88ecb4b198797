package ericsson.ere.gui.ratingrules.nodes;

import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.ratingrules.AmbiguousLinkTargetException;
import ericsson.ere.ratingrules.LinkResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.tree.TreePath;

/**
 * Tree model that represents a rating tariff's structure, i.e. the DAG that
 * describes the structure of the tariff.
 * This implementation is a specialization of AbstractTreeModel.
 */
public class TariffDAGModel extends AbstractTreeModel {
    
    /** the owner tree (i.e. the UI component) */
    protected JTree myTree = null;
    
    /** the root node of the tariff structure */
    protected TariffStructureNode myRoot = null;
    
    private TariffDAGModelAddPolicy myPolicy = null;
    
    /** the settings map of the tariff */
    private SettingsMap mySettings = new SettingsMap();
    
    private boolean myIsMovingNode;
    
    public TariffDAGModel(JTree ownerTree, TariffStructureNode root) {
        this(ownerTree, root, new DefaultTariffDAGModelAddPolicy());
    }
    
    public TariffDAGModel(JTree ownerTree, TariffStructureNode root, TariffDAGModelAddPolicy policy) {
        myTree = ownerTree;
        myRoot = root;
        myPolicy = policy;
    }
    
    /**
     * Releases the root node and the owner tree of this model.
     */
    public void tearDown() {
        myRoot = null;
        myTree = null;
    }
    
    /**
     * Returns the owner tree for this tree model.
     * @return The owner tree for this model.
     */
    public JTree getOwnerTree() { return myTree; }
    
    /**
     * Sets the owner tree for this tree model.
     * @param tree The owner tree to use for this model.
     */
    public void setOwnerTree(JTree tree) {
        myTree = tree;
    }
    
    /**
     * Gets the settings map for this model.
     * @return <code>SettingsMap</code> the settings map.
     */
    public SettingsMap getSettings() {
        return mySettings;
    }
    
    /**
     * Merges the given settings with this model's settings and stores the
     * result in the model.
     * @param settings <code>SettingsMap</code> the new settings.
     */
    public void updateSettings(SettingsMap settings) {
        if (settings == null) {
            // Invalid argument
            throw new IllegalArgumentException("Cannot set a null settings map.");
        }
        
        // Merging the map into itself is skipped, since there would be nothing to change and no
        // reason to fire an event.
        if (mySettings != settings) {
            mySettings.mergeParametersFrom(settings);
            Iterator i = settings.getPropertiesKeySet().iterator();
            String key;
            while (i.hasNext()) {
                key = (String)i.next();
                mySettings.setProperty(key, settings.getProperty(key));
            }
            
            Object[] path = new Object[1];
            path[0] = getRoot();
            // The whole structure is reported as changed from the root, because settings may
            // change how any node is shown.
            fireTreeStructureChanged(this, path, new int[0], new Object[0]);
        }
    }
    
    //*** TreeModel interface implementation ***
    
    public Object getRoot() { return myRoot; }
    
    /**
     * Returns the path from the given node to the root of the tariff. The path
     * is returned as a <code>TreePath</code>.
     * 
     * @see DAGUtil#getPathToRoot(DAGNode)
     * @return <code>TreePath</code> the path from the given node to the root.
     * @param node <code>DAGNode</code> the source node.
     */
    public TreePath getPathToRoot(DAGNode node) {
        return DAGUtil.getPathToRoot(node);
    }
    
    /**
     * Casting fails with ClassCastException for objects that are not DAG nodes; the same holds for
     * the other TreeModel methods.
     */
    public Object getChild(Object parent, int i) { return ((DAGNode)parent).getChildAt(i); }
    
    public int getChildCount(Object parent) {
        return ((DAGNode)parent).getChildCount();
    }
    
    public boolean isLeaf(Object parent) {
      // Leaf status depends on whether the node may have children, not on its current count, so an
      // empty container still shows as expandable.
      return !((TariffDAGNode)parent).getAllowsChildren();
    }
    
    public void valueForPathChanged(TreePath path, Object v) {
        nodeChanged((DAGNode)path.getLastPathComponent());
    }
    
    /**
     * Returns the index of the child, or -1 if <code>child</code> is not a child of <code>parent</code>.
     **/
    public int getIndexOfChild(Object parent, Object child) {
        DAGNode p = (DAGNode)parent;
        DAGNode c = (DAGNode)child;
        int len = p.getChildCount();
        for (int i = 0; i < len; i++) {
            // Compares by identity, so an equal but distinct node is not found.
            if (p.getChildAt(i) == c) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Adds <code>nodeToAdd</code> as a child node to the last node of
     * <code>pathToTarget</code> and fires insertion events to
     * inform the GUI of the added node.
     *
     * @param pathToTarget the path to the node to which <code>nodeToAdd</code> should be
     *   added, including that node as the last element.
     * @param nodeToAdd the node to add.
     * @exception IllegalArgumentException if <code>nodeToAdd</code> is null or the path array has no elements.
     * @exception AmbiguousLinkTargetException if adding the node would make a link target ambiguous.
     * @return The path to the parent of the added node.
     */
    public List<?> addTariffStrucureNodeAsChild(Object[] pathToTarget, TariffStructureNode nodeToAdd) {
        return addTariffStrucureNodeAsChild(pathToTarget, nodeToAdd, 0);
    }
    
    public List<?> addTariffStrucureNodeAsChild(Object[] pathToTarget, TariffStructureNode nodeToAdd, int preferredIndex) {
        if (nodeToAdd == null) {
            throw new IllegalArgumentException("The parameter node cannot be null");
        }
        
        if (pathToTarget.length < 1) {
            throw new IllegalArgumentException("The path array must contain at least one node.");
        }
        TariffStructureNode tail = (TariffStructureNode)pathToTarget[pathToTarget.length -1];
        // Runs before the insert, so an ambiguous id leaves the tree unchanged.
        checkForAmbiguousLink(tail, nodeToAdd);
        // The policy may move the node away from the preferred index, for example to keep a
        // required order of node types.
        int index = myPolicy.getIndexForChild(tail, nodeToAdd, preferredIndex);
        // Adding is allowed
        tail.insertChildAt(index, nodeToAdd);
        // Arrays.asList wraps the caller's array without copying, so the returned list and the
        // array change together.
        List<Object> pathToParent = Arrays.asList(pathToTarget);
        // Links are resolved against the parent path after insertion, because the resolver looks
        // for targets from the live tree; events are fired only once the links resolve, so the
        // view never shows a node that is taken out again.
        resolveLink(nodeToAdd, pathToParent, false);
        // Fire the appropriate event(s)
        fireTreeNodesInsertedFor(nodeToAdd);
        return pathToParent;
    }
    
    /*
     * Checks if adding this node would make a link target ambiguous, i.e. if a child of
     * nodeToCheck that is referred to by links has the same node id as the node to add.
     * @param nodeToCheck the node to which the new node is added as a child.
     * @param nodeToAdd The node to add as a child, must not be null.
     */
    private void checkForAmbiguousLink(final TariffStructureNode nodeToCheck, final TariffStructureNode nodeToAdd) throws AmbiguousLinkTargetException {
        for(int i = 0; i < nodeToCheck.getChildCount(); i++) {
            TariffStructureNode child = (TariffStructureNode)nodeToCheck.getChildAt(i);
            if(child.getReferers().length > 0) {
                // This is a reference for one or more links; check if there will be ambiguity of references
                String name = child.getNodeId();
                if(nodeToAdd.getNodeId().equals(name)) {
                    throw new AmbiguousLinkTargetException("Adding this node would make the link to '" +
                        child.getNodeId() + "' ambiguous", child.getNodeId(), child);
                }
            }
        }
    }
    
    /**
     * Adds <code>nodeToAdd</code> as a sibling of the node in the last position in <code>pathToTarget</code>,
     * directly after that node if the add policy allows.
     * 
     * @param pathToTarget the path to the sibling, at least two nodes long.
     * @param nodeToAdd the node to add.
     * @return The path to the parent of the added node.
     * @exception IllegalArgumentException If the path has fewer than two nodes or <code>nodeToAdd</code> is null.
     */
    public List<?> addTariffStrucureNodeAsSibling(Object[] pathToTarget, TariffStructureNode nodeToAdd) {
        if (pathToTarget.length < 2) {
            throw new IllegalArgumentException("The path array must contain at least two nodes.");
        }
        TariffStructureNode tail = (TariffStructureNode)pathToTarget[pathToTarget.length -1];
        TariffStructureNode parent = (TariffStructureNode)pathToTarget[pathToTarget.length -2];
        // The preferred slot is directly after the sibling; for example, a sibling at index 2 asks
        // the policy for index 3.
        int preferredIndex = parent.getIndexOfChild(tail) + 1;
        // The sibling is dropped from the path, so the node is added as a child of the sibling's
        // parent.
        return addTariffStrucureNodeAsChild(Arrays.copyOfRange(pathToTarget, 0, pathToTarget.length -1), nodeToAdd, preferredIndex);
    }
    
    
    /**
     * Adds <code>nodeToAdd</code> using the first add mode of the policy's default add modes
     * that is allowed, either as a child or as a sibling of the last node in <code>pathToTarget</code>.
     * @param pathToTarget the <code>Object[]</code> array that
     *   represents the path to the target node
     * @param nodeToAdd is the <code>TariffStructureNode</code> to add to the tree.
     * @exception IllegalArgumentException If the path array has no elements.
     * @exception AssertionError If no add mode allows adding the node.
     * @return The path to the parent of the added node.
     */
    public List<?> addTariffStrucureNodeDefault(Object[] pathToTarget, 
                                                                    TariffStructureNode nodeToAdd) {
      
      if (pathToTarget.length < 1) {
          throw new IllegalArgumentException("The path array must contain at least one node.");
      }
      TariffStructureNode tail = (TariffStructureNode)pathToTarget[pathToTarget.length -1];
      // Find appropriate add mode in different modes
      TariffDAGModelAddPolicy.AddMode[] currentPolicyArray = myPolicy.getDefaultAddPolicy(tail, nodeToAdd);
      for (int i = 0; i < currentPolicyArray.length; i++) {
        switch(currentPolicyArray[i]) {
          case ADD_AS_CHILD:
            if(allowsAddTariffStructureNodeAsChild(pathToTarget, nodeToAdd)) {
              return addTariffStrucureNodeAsChild(pathToTarget, nodeToAdd);
            }
            break;
          case ADD_AS_SIBLING:
            if(allowsAddTariffStructureNodeAsSibling(pathToTarget, nodeToAdd)) {
              return addTariffStrucureNodeAsSibling(pathToTarget, nodeToAdd);
            }
            break;
          default:
            // Ignore, test another mode
            break;
        }
      }
      // Reached when no default mode allows the add; callers are expected to check
      // allowsAddTariffStructureNodeDefault first.
      throw new AssertionError(); // no fall through 
      
    }
    
    /**
     * Checks if the given path indicates a valid location in the tariff tree to which
     * the given node can be added as a child of the last node in the path.
     * @param pathToTarget the path to the target node to which the node is to be added
     * @param nodeToAdd the node to be added
     * @return boolean whether the path indicates a valid location
     * @exception IllegalArgumentException If <code>nodeToAdd</code> is null
     */
    public boolean allowsAddTariffStructureNodeAsChild(Object[] pathToTarget, 
                                                       TariffStructureNode nodeToAdd) {
        if (nodeToAdd == null) {
            throw new IllegalArgumentException("The parameter node cannot be null");
        }
        
        return allowsAddTariffStructureNodeAsChild(pathToTarget, nodeToAdd, nodeToAdd.getNodeType(), 0);
    }

    /** Check if a node of given type may be added as a child to the node at given path.
     * @see #allowsAddTariffStructureNodeAsChild(Object[], TariffStructureNode)  
     * @param pathToTarget the path to the target node
     * @param nodetypeToAdd the type of the node to add
     * @return Whether a node of the given type may be added
     */
    public boolean allowsAddTariffStructureNodeAsChild(Object[] pathToTarget, int nodetypeToAdd) {
        return allowsAddTariffStructureNodeAsChild(pathToTarget, null, nodetypeToAdd, 0);
    }
    
    /**
     * nodeToAdd may be null, in which case only its type is checked and no link check is made; the
     * tree builder methods then get a null element.
     */
    public boolean allowsAddTariffStructureNodeAsChild(Object[] pathToTarget, TariffStructureNode nodeToAdd, int nodeToAddType, int preferredIndex) {
        if (pathToTarget == null || pathToTarget.length < 1) {
            return false;
        }
        TSElement tsElementToAdd = null;
        if(nodeToAdd != null) {
          if(!(nodeToAdd instanceof TSElement)) {
            throw new IllegalArgumentException("The parameter node must be an instance TSElement");
          }
          tsElementToAdd = (TSElement)nodeToAdd;
        }
        
        TariffStructureNode tail = (TariffStructureNode)pathToTarget[pathToTarget.length -1];
        
        // Every node of the path, target included, must be unlocked, because adding changes the
        // target itself.
        if(checkReadOnlyPath(pathToTarget, pathToTarget.length)) {
          return false;
        }
        
        if(tail.isLink()) {
          // Links cannot have children
          return false;
        }
        
        boolean allow = true;
        
        if(tail instanceof TreeBuilderAssistant) {
          // Check if supports link
          if(nodeToAdd != null && nodeToAdd.isLink()) {
            allow = ((TreeBuilderAssistant)tail).allowsAddLink(tsElementToAdd);
          }
          
          if (allow) { // Now check for node type
            // Node types 1, 2 and 3 map to node, condition and modifier checks; any other type is
            // treated as a programming error.
            switch(nodeToAddType) {
              case 1:
                allow = ((TreeBuilderAssistant)tail).allowsAddNode(tsElementToAdd);
                break;
              case 2:
                allow = ((TreeBuilderAssistant)tail).allowsAddCondition(tsElementToAdd);
                break;
              case 3:
                allow = ((TreeBuilderAssistant)tail).allowsAddModifier(tsElementToAdd);
                break;
              default:
                throw new AssertionError();
            }
          }
        }
        if(allow) {
          // Check if add policy allows, e.g. there is certain required ordering of node types.
          allow = myPolicy.getAllowAddAsChild(tail, nodeToAddType, preferredIndex);
        }
        return allow;
    }
    
    /**
     * Checks if the given path indicates a valid location in the tariff tree to which
     * the given node can be added as a sibling. In particular, the path must be at
     * least two long.
     * @param pathToTarget the path to the sibling of the node to be added
     * @param nodeToAdd the node to be added
     * @return boolean whether the path indicates a valid location
     * @exception IllegalArgumentException If <code>nodeToAdd</code> is null
     */
    public boolean allowsAddTariffStructureNodeAsSibling(Object[] pathToTarget, 
                                                         TariffStructureNode nodeToAdd) {
        if (pathToTarget == null || pathToTarget.length < 2) {
            return false;
        }
        if (nodeToAdd == null) {
            throw new IllegalArgumentException("The parameter node cannot be null");
        }

        TariffStructureNode tail = (TariffStructureNode)pathToTarget[pathToTarget.length -1];
        TariffStructureNode parent = (TariffStructureNode)pathToTarget[pathToTarget.length -2];
        int preferredIndex = parent.getIndexOfChild(tail) + 1;
        return allowsAddTariffStructureNodeAsChild(Arrays.copyOfRange(pathToTarget, 0, pathToTarget.length -1), nodeToAdd, nodeToAdd.getNodeType(), preferredIndex);
    }

    public boolean allowsAddTariffStructureNodeAsSibling(Object[] pathToTarget, int nodeToAddType) {
        if (pathToTarget == null || pathToTarget.length < 2) {
            return false;
        }
        TariffStructureNode tail = (TariffStructureNode)pathToTarget[pathToTarget.length -1];
        TariffStructureNode parent = (TariffStructureNode)pathToTarget[pathToTarget.length -2];
        int preferredIndex = parent.getIndexOfChild(tail) + 1;
        return allowsAddTariffStructureNodeAsChild(Arrays.copyOfRange(pathToTarget, 0, pathToTarget.length -1), null, nodeToAddType, preferredIndex);
    }
    
    public boolean allowsAddTariffStructureNodeDefault(Object[] pathToTarget, 
                                                              TariffStructureNode nodeToAdd) {
      if (pathToTarget.length < 1) {
          return false;
      }
      TariffStructureNode tail = (TariffStructureNode)pathToTarget[pathToTarget.length -1];
      // Find appropriate add mode in different modes
      TariffDAGModelAddPolicy.AddMode[] currentPolicyArray = myPolicy.getDefaultAddPolicy(tail, nodeToAdd);
      boolean addAllowed = false;
      // Stops at the first mode that allows the add, matching the order used by
      // addTariffStrucureNodeDefault, so both answer for the same mode.
      for (int i = 0; i < currentPolicyArray.length && !addAllowed; i++) {
        switch(currentPolicyArray[i]) {
          case ADD_AS_CHILD:
            if(allowsAddTariffStructureNodeAsChild(pathToTarget, nodeToAdd)) {
              addAllowed  = allowsAddTariffStructureNodeAsChild(pathToTarget, nodeToAdd);
            }
            break;
          case ADD_AS_SIBLING:
            if(allowsAddTariffStructureNodeAsSibling(pathToTarget, nodeToAdd)) {
              addAllowed = allowsAddTariffStructureNodeAsSibling(pathToTarget, nodeToAdd);
            }
            break;
          default:
            // Ignore, test another mode
            break;
        }
      }
      return addAllowed;
    }
    
    
    /**
     * Counts levels including the node itself, so a leaf gives 1. Through a DAG a shared subtree
     * is walked once per path to it.
     */
    public int gaugeDepth(DAGNode node) {
        int max = 0;
        int len = node.getChildCount();
        for (int i = 0; i < len; i++) {
            max = Math.max(max, gaugeDepth(node.getChildAt(i)));
        }
        return max + 1;
    }
    
    /** Checks if the node at the given path can be moved up or not. This is
     * only possible if it has a preceding sibling node with a type such that they
     * may be ordered this way. The method does NOT check the semantics of the move,
     * i.e. if it makes sense or the order would be considered nonsense. */
    public boolean allowsMoveUp(Object[] path) {
        if(path == null || path.length < 2) {
            return false;
        }
        // The moved node itself is not checked for a lock, only its ancestors, since moving
        // changes the parent's child order and not the node.
        if(checkReadOnlyPath(path, path.length - 1)) {
          return false;
        }
        TariffStructureNode tail = (TariffStructureNode)path[path.length -1];
        TariffStructureNode parent = (TariffStructureNode)path[path.length -2];
        int childIndex = parent.getIndexOfChild(tail);
        // Check that node isn't already at top
        if(childIndex == 0) {
            return false;
        }
        // Check that the preceding sibling has a compatible node type
        TariffStructureNode preceding = (TariffStructureNode)parent.getChildAt(childIndex - 1);
        // Same-type neighbours may always swap, and types 1 and 3 may swap with each other; any
        // other pair, such as one involving type 2, keeps its order.
        if(tail.getNodeType() == preceding.getNodeType()) { // note: this is not a semantic check
          return true;
        }
        else if(tail.getNodeType() == 1 && preceding.getNodeType() == 3) {
          return true;
        }
        else if(tail.getNodeType() == 3 && preceding.getNodeType() == 1) {
          return true;
        }
        return false;
    }

    /** Checks if the node at the given path can be moved down or not. This is
     * only possible if it has a succeeding sibling node with a type such that they
     * may be ordered this way. The method does NOT check the semantics of the move,
     * i.e. if it makes sense or the order would be considered nonsense. */
    public boolean allowsMoveDown(Object[] path) {
      if(path == null || path.length < 2) {
        return false;
      }
      if(checkReadOnlyPath(path, path.length - 1)) {
        return false;
      }
      
      TariffStructureNode tail = (TariffStructureNode)path[path.length -1];
      TariffStructureNode parent = (TariffStructureNode)path[path.length -2];
      int childIndex = parent.getIndexOfChild(tail);
      // Check that node isn't already at bottom
      if(childIndex == parent.getChildCount() - 1) {
        return false;
      }
      // Check that the succeeding sibling has a compatible node type
      TariffStructureNode succeeding = (TariffStructureNode)parent.getChildAt(childIndex + 1);
      if(tail.getNodeType() == succeeding.getNodeType()) { // note: this is not a semantic check
        return true;
      }
      else if(tail.getNodeType() == 1 && succeeding.getNodeType() == 3) {
        return true;
      }
      else if(tail.getNodeType() == 3 && succeeding.getNodeType() == 1) {
        return true;
      }
      return false;
    }

    /**
     * Resolves the reference(s) of <code>node</code>.
     * The given node and its children (if any) are traversed, and for any link encountered
     * its target is retrieved.
     * <br> If no such target is found, the subtree with <code>node</code> as root is removed from
     * the tariff structure, and <code>IllegalArgumentException</code> is thrown.
     * @param node the <code>TariffStructureNode</code> that must be fully resolved
     * @param context the path in which <code>node</code> resides
     */
    public void resolveLink(TariffStructureNode node, List<?> context) {
      resolveLink(node, context, true);
    }
    
    private void resolveLink(TariffStructureNode node, List<?> context, boolean doFireRemove) {
      LinkResolver resolver = new LinkResolver(myRoot, (List) context);
      try {
        DAGUtil.visitPreorder(node, resolver);
      } catch(Exception x) {
          // remove link records
          List<TariffStructureNode> toBeUndone = resolver.getLinkHistory();
          TariffStructureNode tail =  (TariffStructureNode)context.get(context.size() -1);
          int index = tail.getIndexOfChild(node);
          int len = toBeUndone.size();
          for(int i = 0; i < len; i++) {
              DAGNode link = toBeUndone.get(i);
              // Each recorded link has its target as child 0; the link is taken off that target's
              // referer list so that the target stops counting a link that is about to vanish.
              DAGNode target = link.getChildAt(0); // links have exactly one target
              assert(target != null);
              target.removeReferer(link);
          }
          
          // remove dead node
          tail.remove(node);
          // When called from addTariffStrucureNodeAsChild no insertion event has been fired yet,
          // so there is no removal event to send; the public overload passes true because its node
          // may already be visible.
          if(doFireRemove) {
            List<List<DAGNode>> pathsToRoot = new ArrayList<List<DAGNode>>();
            DAGUtil.getPathsToRoot(tail, myRoot, new ArrayList<DAGNode>(100), pathsToRoot);
            int len1 = pathsToRoot.size();
            for(int i = 0; i < len1; i++) {
      List<DAGNode> rootpath = pathsToRoot.get(i);
      Object ownerOfDead = rootpath.get(rootpath.size() - 1);
      if(ownerOfDead != tail) {
        throw new IllegalArgumentException("Expected ownerOfDead == tail, found " + ownerOfDead + ", rather than " + tail);
      }
      Object[] p = rootpath.toArray();
      // An empty path means the removed node hung under the root view itself, so the event gets a
      // null path and index 0.
      if(p.length == 0) {
        p = null;
        index = 0;
      }
      int indices[] = { index };
      Object children[] = { node };
      fireTreeNodesRemoved(this, p, indices, children); // this will remove the node from view
            }
          } // else will be removed in caller
        // forward to caller; any other failure, including AmbiguousLinkTargetException thrown
        // from the resolver, is wrapped in a RuntimeException.
        if(x instanceof IllegalArgumentException) {
          throw (IllegalArgumentException)x;
        }
        throw new RuntimeException("Error when resolving links.", x);
      }
    }
    
    /**
     * Notify the Tree UI that <code>node</code> has been changed in
     * the tariff structure, e.g. the node is being renamed.
     * This is done by getting each path to the root, and
     * sending fireTreeNodesChanged call for each such path.
     */
    protected void nodeChanged(DAGNode node) {
      nodeChanged(node, false);
    }
    /**
     * Notify the Tree UI that <code>node</code> has been changed in
     * the tariff structure, e.g. the node is being renamed.
     * Additional changed events in the path to the root will be
     * fired if <code>fireChangeToRoot</code> is <code>true</code>.
     */
    protected void nodeChanged(DAGNode node, boolean fireChangeToRoot) {
      List<List<DAGNode>> result = new ArrayList<List<DAGNode>>();
      DAGUtil.getPathsToRoot(node, myRoot, new ArrayList<DAGNode>(100), result);
      // Paths already fired for, so that the same change is not fired twice.
      Set<ObjectPath> firedPaths = new HashSet<ObjectPath>();
      
      for(int i = 0; i < result.size(); i++) {
        List<DAGNode> pathlist = result.get(i);
        if(pathlist == null) {
          continue;
        }
        // The last element of each path is the node itself; strip it
        if(pathlist.remove(pathlist.size() -1) != node) {
          RmaDefs.loggerRatingPeriod.warning("Assertion failed: pathlist.remove(pathlist.size() - 1) != node");
          continue;
        }
        // With no ancestors left the node is the root, so the change is reported with the root
        // alone as the path and no child indices.
        if(pathlist.size() == 0) {
          fireTreeNodesChanged(this, new Object[] { node }, null, new Object[] { node });
        }
        else {
          // when a node changes name, update the target of a parent link
          DAGNode parent = pathlist.get(pathlist.size()-1);
          // A link shows its target as its only child, so when the changed node sits directly
          // under a link, that link's stored "Target" string is rebuilt from the new path. It is
          // written only when it differs, so an unchanged name causes no parameter update.
          if(parent instanceof TSLink) { 
            TariffStructureNode tgt = (TariffStructureNode)parent.getChildAt(0);
            String target = ((TSLink)parent).getPathToRoot(tgt);
            if(!((TSLink)parent).getTarget().equals(target)) {
              ((TSLink)parent).setParameters("Target", target);
            }
          }
          
          fireChangedEvent(pathlist.toArray(new DAGNode[pathlist.size()]), pathlist.size() - 1, node, fireChangeToRoot, firedPaths);
        }
      }
      
      // Update the targets of links that refer to elements in the subtree of the changed node.
      Map<DAGNode, DAGNode> linksToSubNodes = new HashMap<DAGNode, DAGNode>();
      DAGUtil.getLinksToTargets(node, linksToSubNodes);
      
      // Links elsewhere in the tree that point into the changed node's subtree keep a textual path
      // to their target; that path is recomputed after a rename. A failure for one link is
      // reported and the loop goes on with the rest.
      for(Map.Entry<DAGNode, DAGNode> linkEntry : linksToSubNodes.entrySet()) {
        try {
          DAGNode target = linkEntry.getValue();
          TreePath path = DAGUtil.getPathToRoot(target);
          String targetPath = DAGUtil.getTreePathToString(path);
          if(!((TSLink)linkEntry.getKey()).getTarget().equals(targetPath)) {
            ((TSLink)linkEntry.getKey()).setParameters("Target", targetPath);
          }
        } catch(Exception e) {
          ExceptionUtil.handleException(e, "ratingRuleFrame", 2, "Failed to update link targets in links pointing to elements in the sub tree of the changed element." , true);
        }
      }
    }
    
    /**
     * Fires a change event for <code>node</code> unless one has already been fired for the same path,
     * and, if <code>fireChangeToRoot</code> is set, recursively for each ancestor in the path.
     * @param pathlist the list of nodes in the path to the given node.
     * @param parentIndex In the path, the index of the parent of the given node. If negative, the first node of the path is reported as changed.
     * @param node the changed node.
     * @param fireChangeToRoot whether to fire change events for the ancestors too.
     * @param alreadyFired the paths that change events have already been fired for.
     */
    void fireChangedEvent(DAGNode[] pathlist, int parentIndex, DAGNode node, boolean fireChangeToRoot, Set<ObjectPath> alreadyFired) {
      ObjectPath consideredPath = new ObjectPath(pathlist, parentIndex, node);
      // The key covers the ancestors up to the parent plus the node, so a node reached through
      // several DAG paths that share that prefix is reported only once per call to nodeChanged.
      boolean hasFired = alreadyFired.contains(consideredPath);
      if(parentIndex < 0) {
        if(!hasFired) {
          alreadyFired.add(consideredPath);
          fireTreeNodesChanged(this, new Object[] { pathlist[0] }, null, new Object[] { pathlist[0] });
        }
        return;
      }
      DAGNode parent = pathlist[parentIndex];
      if(!hasFired) {
        int[] indices = new int[] { parent.getIndexOfChild(node) };
        Object[] children = new Object[] { node };

    // The event path must end at the parent, so the array is cut to parentIndex + 1 elements; for
    // example, with pathlist [root, a, b] and parentIndex 1 the event path is [root, a] and the
    // changed child is b's child, node.
    DAGNode[] newArr = (parentIndex + 1 == pathlist.length? pathlist : Arrays.copyOf(pathlist, parentIndex + 1));
    
        alreadyFired.add(consideredPath);
        fireTreeNodesChanged(this, newArr, indices, children);
      }
      if(fireChangeToRoot) {
        // Recurses with the parent as the changed node and the index one step closer to the root;
        // at -1 it reports pathlist[0] and stops, so the root itself ends the chain.
        fireChangedEvent(pathlist, parentIndex - 1, parent, true, alreadyFired);
      }
    }
    
    //*** MUTATORS ***

    /**
     * Inserts <code>child</code> into <code>parent</code> at index <code>index</code>
     * and fires insertion events for all paths in which the parent appears.
     * 
     * @param parent
     * @param index
     * @param child
     */
    public void insertChildAt(DAGNode parent, int index, DAGNode child) {
      parent.insertChildAt(index, child);
      List<List<DAGNode>> result = new ArrayList<List<DAGNode>>();
      DAGUtil.getPathsToRoot(parent, myRoot, new ArrayList<DAGNode>(100), result);
      // Insertion events are fired for every path to the parent through fireTreeNodesInsertedFor;
      // the paths collected above are not used.
      fireTreeNodesInsertedFor(child);
    }
    
    /** Fires the appropriate events in all paths from the parent of <code>node</code> in which <code>node</code> should appear.  */
    protected final void fireTreeNodesInsertedFor(DAGNode node) {
      // Fire an event to all paths to root for the parent node.
      DAGNode parent = node.getParent();
      // A node without a parent cannot be located in the view, so this is refused instead of
      // firing an event with no path.
      if(parent == null) {
        throw new IllegalArgumentException("No parent");
      }
      int index = getIndexOfChild(parent, node);
      List<List<DAGNode>> result = new ArrayList<List<DAGNode>>();
      DAGUtil.getPathsToRoot(parent, myRoot, new ArrayList<DAGNode>(100), result);
      int[] indices = new int[] { index };
      Object[] children = new Object[] { node };
      for(int i = 0; i < result.size(); i++) {
        List<DAGNode> pathlist = result.get(i);
        if(pathlist == null) {
          continue;
        }
        Object[] path = pathlist.toArray();
        // The mismatch is only logged, and the event is still fired for that path.
        if(parent != path[path.length - 1]) {
          RmaDefs.loggerRatingPeriod.warning("Assertion failed! parent != path.tail");
        }
        fireTreeNodesInserted(this, path, indices, children);
      }
    }
    
    /**
     * Returns whether <code>deletionPath</code> may be deleted by a call to {@link #delete(Object[])}.
     * Returns <code>false</code> if <code>deletionPath</code> only consists of the root node of the tree,
     * i.e. has length 1, or if the path up to the deleted node contains a locked node.
     * Returns false if <code>deletionPath</code> points to the defs element.
     * Returns false if the node is physically removed and a link in its subtree refers
     * to a node outside of its subtree.
     * Otherwise returns <code>true</code>. 
     * @return <code>boolean</code> representing whether <code>deletionPath</code> can be deleted. 
     * @see #delete(Object[])
     * @see TSLink
     */
    public boolean allowsDelete(Object[] deletionPath) {
        if (deletionPath.length < 2) {
            return false;
        }
        
        if(checkReadOnlyPath(deletionPath, deletionPath.length - 1)) {
          return false;
        }
        
        DAGNode toBeDeleted = (DAGNode)deletionPath[deletionPath.length -1];
        DAGNode parent = (DAGNode)deletionPath[deletionPath.length -2];
        
        if(((TariffDAGNode)toBeDeleted).getTypename().equals("Defs")) {
          return false;
        }
        // A node reached through a link has another parent; deleting it there only removes the
        // link reference and leaves the node in place, so the outside-reference check applies only
        // to a real removal.
        boolean isPhysicalRemoval = parent == toBeDeleted.getParent();
        if(isPhysicalRemoval) {
          Set<DAGNode> allChildren = new HashSet<DAGNode>();
          DAGUtil.getChildSet(toBeDeleted, allChildren);
          
          // Get all defined references for this (including in its sub tree).
          Map<DAGNode, DAGNode> refereeByReferer = new HashMap<DAGNode, DAGNode>();
          DAGUtil.getLinksToTargets(toBeDeleted, refereeByReferer);
          Set<DAGNode> referees = refereeByReferer.keySet();
          Iterator<DAGNode> iter = referees.iterator();
          
          // Check if any link is not a child or sub child of toBeDeleted
          while(iter.hasNext()) {
            Object o = iter.next();
            // Any link inside the subtree whose target lies outside it would be left pointing from
            // a dead subtree, so such a delete is refused.
            if(!allChildren.contains(o)) {
              return false;
            }
          }
        }
        return true;
    }
    
    /**
     * Removes the last node of <code>deletionPath</code> from its parent and fires removal events.
     * Does nothing if the node is physically removed and a link in its subtree refers
     * to a node outside of its subtree.
     * 
     * @param deletionPath
     * @see #allowsDelete(Object[])
     */
    public void delete(Object[] deletionPath) {
        if(deletionPath == null || deletionPath.length < 1) {
          throw new IllegalArgumentException("Path not found: " + Arrays.toString(deletionPath));
        }
        // A one-element path can only delete the root; the model then has no root, and the event
        // carries no indices.
        if (deletionPath.length == 1) {
          if(deletionPath[0] != myRoot) {
            throw new IllegalArgumentException("Root element not found: " + deletionPath[0]);
          }
          myRoot = null;
          fireTreeNodesRemoved(this, deletionPath, null, null);
          return;
        }
        
        DAGNode toBeDeleted = (DAGNode)deletionPath[deletionPath.length -1];
        DAGNode parent = (DAGNode)deletionPath[deletionPath.length -2];
        int index = parent.getIndexOfChild(toBeDeleted);
        // The node is physically removed if this is its primary path
        // (i.e. it's not a link pointing to the node elsewhere).
        boolean isPhysicalRemoval = parent == toBeDeleted.getParent();
        if(isPhysicalRemoval) {
          // See equivalent check in allowsDelete()
          
          Set<DAGNode> allChildren = new HashSet<DAGNode>();
          DAGUtil.getChildSet(toBeDeleted, allChildren);
          // Get all defined references for this (including in its sub tree).
          Map<DAGNode, DAGNode> refereeByReferer = new HashMap<DAGNode, DAGNode>();
          DAGUtil.getLinksToTargets(toBeDeleted, refereeByReferer);
          Set<DAGNode> referees = refereeByReferer.keySet();
          Iterator<DAGNode> iter = referees.iterator();
          
          // Check if any link is *not* a child or sub child of toBeDeleted
          while(iter.hasNext()) {
            Object o = iter.next();
            if(!allChildren.contains(o)) {
              // Returns without a change or event, so a caller that skipped allowsDelete gets no
              // sign that nothing happened.
              return;
            }
          }
        }
        List<List<DAGNode>> pathsToRoot = new ArrayList<List<DAGNode>>();
        // Paths are collected before the removal while the parent is still reachable in its full
        // structure.
        DAGUtil.getPathsToRoot(parent, myRoot, new ArrayList<DAGNode>(100), pathsToRoot);
        
        parent.remove(toBeDeleted);
        if(isPhysicalRemoval) {
          // Only a physical removal detaches links from the subtree's outside targets; removing a
          // link entry leaves its target's referers alone.
          removeReferences(toBeDeleted);
        }
        for(int i = 0; i < pathsToRoot.size(); i++) {
          List<DAGNode> path = pathsToRoot.get(i);
          Object ownerOfDead = path.get(path.size() - 1);
          if(ownerOfDead != parent) {
            throw new IllegalArgumentException("Expected ownerOfDead == parent, found " + ownerOfDead + ", rather than " + parent);
          }
          Object[] p = path.toArray();
          if(p.length == 0) {
            p = null;
            index = 0;
          }
          int indices[] = { index };
          Object children[] = { toBeDeleted };
          fireTreeNodesRemoved(this, p, indices, children); // this will remove the toBeDeleted from view
        }
    }

    /*
     * Utility method for debugging purposes
     */
    public void printPath(DAGNode[] path) {
        for (int i = 0; i < path.length; i++) {
            System.out.print("/" + path[i]);
        }
        System.out.println("");
    }
    
    /**
     * Moves the node at path up one position, if allowed.
     * @param path where tail node should be moved up
     */
    public void moveUp(Object[] path) {
        moveDirection(path, true);
    }
    
    /**
     * Moves the node at path down one position, if allowed.
     * @param path where tail node should be moved down
     */
    public void moveDown(Object[] path) {
        moveDirection(path, false);
    }
    

    /**
     * Moves the node at path up one position (if <code>true</code>) or down (if <code>false</code>),
     * if allowed by {@link #allowsMoveUp(Object[])} or {@link #allowsMoveDown(Object[])}
     * @param path where tail node should be moved
     */
    private void moveDirection(Object[] path, boolean up) {
        if(path == null || path.length < 2) {
            return;
        }
        TariffStructureNode tail = (TariffStructureNode)path[path.length -1];
        TariffDAGNode parent = (TariffDAGNode)path[path.length -2];
        // The index is read before the move because the removal event has to report where the node
        // was.
        int indexBefore = parent.getIndexOfChild(tail);
        boolean allows = up? allowsMoveUp(path) : allowsMoveDown(path);
        if(allows) {
          if(up) {
            parent.moveUp(tail);
          } else { // down
            parent.moveDown(tail);
          }
          int indexAfter = parent.getIndexOfChild(tail);
            List<List<DAGNode>> result = new ArrayList<List<DAGNode>>();
            DAGUtil.getPathsToRoot(parent, myRoot, new ArrayList<DAGNode>(100), result);
            int[] indices = new int[] { indexBefore };
            Object[] children = new Object[] { tail };
            int indices2[] = { indexAfter };
            Object children2[] = { tail };
            for(int i = 0; i < result.size(); i++) {
                List<DAGNode> pathlist = result.get(i);
                if(pathlist == null) {
                    continue;
                }
                Object p[] = pathlist.toArray();
                // While set, createInsertEvent builds a NodeMovedEvent, so listeners can tell the
                // remove and insert pair is one move. It is set and cleared around each path's
                // pair of events.
                myIsMovingNode = true;

                fireTreeNodesRemoved(this, p, indices, children);
                fireTreeNodesInserted(this, p, indices2, children2);
                myIsMovingNode = false;
            }
        }
    }
    
    protected TreeModelEvent createInsertEvent(Object source, Object[] path, int[] childIndices, Object[] children) {
        TreeModelEvent theEvent;
        if(myIsMovingNode) {
            theEvent = new NodeMovedEvent(source, path, childIndices, children);
        } else {
            theEvent = super.createInsertEvent(source, path, childIndices, children);
        }
        return theEvent;
    }
    /*
     * Removes references (so that they don't point to anything)
     * to all removed elements, to avoid 
     * problems with pointers to dead objects.
     */
    private void removeReferences(DAGNode curr) {
        for(int i = 0; i < curr.getChildCount(); i++) {

            DAGNode child = curr.getChildAt(i);
            // Children whose parent is curr belong to the subtree and are walked; any other child
            // is a link target, so only curr's entry as a referer is removed there.
            if(child.getParent() == curr) {
                removeReferences(child);
            } else {
                // Only remove reference that was created in context curr
                // i.e. this is an outward dag reference
                child.removeReferer(curr);
            }
        }
    }
    
    /**
     * Checks if the given path array contains read-only nodes.
     * Each node is checked by calling <code>isLocked()</code> until <code>len</code>
     * elements have been visited.
     * @return <code>true</code> if path may not be modified, e.g. the root of a tree might be locked.
     * @param path the path to check.
     * @param len the number of nodes from the start of the path to check.
     */
    private boolean checkReadOnlyPath(Object[] path, int len) {
      // Only the first len nodes are checked; callers pass length - 1 to leave out the node that
      // is moved or deleted.
      for(int i = 0; i < len; i++) {
        TariffDAGNode node = (TariffDAGNode)path[i];
        if(node.isLocked()) {
          return true;
        }
      }
      return false;
    }
    
  /** Helper class that contains hash code and equality logic.  */
  private static class ObjectPath {
    /** The base array of elements. */
    private Object[] myPath;
    /** The end index for the part of the path to consider. Equivalent to the index of the parent to the node for which this object identifies its path. */
    private int myParentIndex;
    /** An additional object to add to the path to consider once the end of the path has been reached. */
    private Object myTail;
    
    /** Creates a new object to consider in hashcode and equals methods.
     * @param path the path.
     * @param parentIndex the index of the parent of the tail node in the path.
     * @param tail the tail node.
     */
    ObjectPath(Object[] path, int parentIndex, Object tail) {
      if(path == null) {
        throw new IllegalArgumentException("Path array must be non-null."); 
      }
      myPath = path;
      // Any index below -1 is clamped to -1, so hashing, equality and toString all treat "no
      // parent" the same way and cover only the tail.
      myParentIndex = parentIndex < -1? -1 : parentIndex;
      myTail = tail;
    }

    public int hashCode() {
      final int prime = 31;
      int result = hashRange(myPath, 0, myParentIndex);
      result = prime * result + ((myTail == null) ? 0 : myTail.hashCode());
      return result;
    }
    
    private int hashRange(Object[] a, int begin, int endInclusive) {
      if (a == null)
          return 0;

      int result = 1;
      // Stops at the array end as well as at endInclusive, so an index past the array hashes only
      // the elements present; equals then reports such paths unequal, which still keeps the hash
      // and equals contract.
      for (int i = begin; i <= endInclusive && i < a.length; i++)
        result = 31 * result + (a[i] == null ? 0 : a[i].hashCode());

      return result;
    }

    public boolean equals(Object obj) {
      if(this == obj) {
        return true;
      }
      if(obj == null) {
        return false;
      }
      if(getClass() != obj.getClass()) {
        return false;
      }
      ObjectPath other = (ObjectPath)obj;
      if(!equalsRange(myPath, other.myPath, 0, myParentIndex)) {
        return false;
      }
      if(myTail == null) {
        if (other.myTail != null)
          return false;
      } else if(!myTail.equals(other.myTail)) {
        return false;
      }
      return true;
    }

    private boolean equalsRange(Object[] a, Object[] a2, int begin, int endInclusive) {
      if(a == a2)
        return true;
      if(a == null || a2 == null)
        return false;
    
      // A parent index beyond either array means the prefix cannot be compared in full, so the
      // paths count as unequal rather than risking an index out of bounds.
      if(endInclusive >= a.length) {
        return false;
      }
      if(endInclusive >= a2.length) {
        return false;
      }
      for(int i = begin; i <= endInclusive; i++) {
        Object o1 = a[i];
        Object o2 = a2[i];
        // Elements past the parent index are ignored, so two paths that share the same prefix and
        // tail compare equal even when the arrays differ in length; this matches hashRange, which
        // hashes the same range.
        if(o1 == null? o2 == null : o1.equals(o2)) {
          continue;
        }
        return false;
      }
      return true;
    }

    public String toString() {
      String str = "[";
      for(int i = 0; i <= myParentIndex; i++) {
        if(i > 0) str += ", ";
        str += String.valueOf( myPath[i] );
      }
      if(myParentIndex >= 0) str += ", ";
      str += String.valueOf( myTail );
      str += "]";
      return str;
    }
  }
  
}
