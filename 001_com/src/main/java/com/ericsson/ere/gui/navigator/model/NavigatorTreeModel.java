package com.ericsson.ere.gui.navigator.model;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.model.event.NavigatorModelStructureEvent;
import com.ericsson.ere.gui.navigator.model.event.NavigatorModelStructureListener;
import com.ericsson.ere.gui.navigator.model.filter.NavigatorFilter;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.EreNode;
import com.ericsson.ere.gui.navigator.nodes.InternalEreNode;
import com.ericsson.ere.gui.navigator.nodes.NavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.NavigatorNodeInterface;
import com.ericsson.ere.gui.navigator.nodes.RatingPlanNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceProviderListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceProviderNode;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.EreProxyManager;
import com.ericsson.ere.proxy.InternalEreProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.event.ProxyManagementEvent;
import com.ericsson.ere.proxy.event.ProxyManagementListener;
import com.ericsson.ere.proxy.event.ProxyPropertyEvent;
import com.ericsson.ere.proxy.event.ProxyPropertyListener;
import com.ericsson.ere.proxy.event.ProxyStructureEvent;
import com.ericsson.ere.proxy.event.ProxyStructureListener;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.defs.RmaDefsPropertiesChangeEvent;
import ericsson.ere.defs.RmaDefsPropertiesChangeListener;
import ericsson.ere.integration.connector.http.NavigatorTreeBuilder;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.event.EventListenerList;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Extends the tree model to include a filter functionality. To use, add a
 * filter with addFilter.
 * <p>
 * This class listens to structure and property changes of all proxies. The
 * node belonging to the changed proxy is then located in the tree for each
 * change.
 *
 * @see NavigatorFilter
 */
public class NavigatorTreeModel extends DefaultTreeModel implements
        ProxyStructureListener, ProxyPropertyListener,
                                                        RmaDefsPropertiesChangeListener {

    private EventListenerList myModelListenerList = new EventListenerList();
    private NavigatorNode myMasterRootNode = null;
    private EreProxyManager myEreProxyManager = null;
    private Vector<NavigatorFilter> myFilterList = new Vector<NavigatorFilter>();
    private boolean myClearFilteredNodes = false;
    private boolean myIsRebuilding = false;

    public NavigatorTreeModel() {
        // The root is always a NavigatorNode, which is why the cast below cannot fail.
        super(new NavigatorNode());
        myMasterRootNode = (NavigatorNode) getRoot();
    }

    /**
     * Set the manager for all proxies. Is used to find all proxies available in
     * the system.
     */
    public void setProxyManager(EreProxyManager ereProxyManager) {
        myEreProxyManager = ereProxyManager;
        // The handler keeps the tree in step with ERE proxies added or removed after this point.
        ereProxyManager.addProxyManagementListener(new ProxyManagementHandler());
        // The internal proxy may be null; listenTo skips null entries.
        listenTo(Arrays.asList(ereProxyManager.getInternalEreProxy()));
        listenTo(ereProxyManager.getRemoteEreList());
        // Must run after myEreProxyManager is set, since rebuildTree reads both the internal and
        // remote proxies from it.
        rebuildTree();
    }

    /**
     * Hooking this tree model to listen to property and structure changes of
     * the given proxies.
     */
    void listenTo(List<? extends EreProxy> proxies) {
        for (EreProxy ereProxy : proxies) {
            if (ereProxy != null) { // There may be no internal proxy
                ereProxy.addProxyPropertyEventListener(this);
                ereProxy.addProxyStructureEventListener(this);
            }
        }
    }

    /**
     * Rebuild the proxy node structure. It will purge all nodes and build all
     * once again. Structure events arriving during the rebuild are ignored.
     */
    private void rebuildTree() {
        // Set before any node is removed so that structure events raised while rebuilding are
        // dropped by proxyStructureChanged; the finally block clears it even if building throws.
        myIsRebuilding = true;
        try {
            fireModelStructureWillChangeEvent(new NavigatorModelStructureEvent(
                myMasterRootNode));
            // The root's children are rebuilt from scratch, so any filtered visibility held on old
            // nodes is lost until filters are applied again.
            myMasterRootNode.removeAllChildren();
            createAndAddInternalEreNode(myEreProxyManager.getInternalEreProxy());
            createAndAddEreNodes(myEreProxyManager.getRemoteEreList());
            reload();
            fireModelStructureHasChangedEvent(new NavigatorModelStructureEvent(
                myMasterRootNode));
        } finally {
            myIsRebuilding = false;
        }
    }

    /**
     * Builds all the branches in the internal ERE proxy.
     */
    private void createAndAddInternalEreNode(InternalEreProxy proxy) {
        if (proxy == null) {
            return;
        }
        // The builder is taken from the proxy, so each ERE can build its own branch layout.
        NavigatorTreeBuilder builder = proxy.getNavigatorTreeBuilder();
        InternalEreNode newEreNode = new InternalEreNode(proxy);
        // A disconnected ERE still gets a node, just without a rating manager branch.
        if (proxy.isConnected()) {
            newEreNode.add(builder.build(proxy.getRatingManagerProxy()));
        }
        myMasterRootNode.add(newEreNode);
    }

    /**
     * Loop through provided list of Ere's and create nodes for all or one as
     * needed. This method is also used after a new ere proxy has been created
     * and within a list.
     */
    private void createAndAddEreNodes(List<? extends EreProxy> proxies) {
        for (EreProxy ereProxy : proxies) {
            NavigatorTreeBuilder builder = ereProxy.getNavigatorTreeBuilder();
            EreNode newEreNode = new EreNode(ereProxy);
            if (ereProxy.isConnected()) {
                newEreNode.add(builder.build(ereProxy.getRatingManagerProxy()));
            }
            myMasterRootNode.add(newEreNode);
        }
    }

    /**
     * If the node has an action assigned, activate the action.
     */
    public void performNodeAction(DefaultMutableTreeNode anyNode) {
        if (anyNode instanceof NavigatorNodeInterface) {
            ((NavigatorNodeInterface) anyNode).performNodeAction();
        }
    }

    /**
     * Locates the node of the given proxy, searching from the root node.
     */
    public AbstractNavigatorNode getNodeForProxy(AbstractEreProxy proxy) {
        return recGetNodeForProxy(myMasterRootNode, proxy);
    }

    /**
     * Recursively traverse the tree from specified parent node to find the
     * navigator node that corresponds to that proxy. Needed by the event
     * handlers.
     */
    private AbstractNavigatorNode recGetNodeForProxy(AbstractNavigatorNode node,
            AbstractEreProxy proxy) {
        // Compared with equals, so the first node in depth-first order whose proxy is equal wins.
        if (proxy.equals(node.getProxy())) {
            return node;
        }
        AbstractNavigatorNode n = null;
        Enumeration<?> e = node.children();
        // Stops at the first match; the result is null when no node in this subtree holds the
        // proxy.
        while (n == null && e.hasMoreElements()) {
            n = recGetNodeForProxy((AbstractNavigatorNode) e.nextElement(),
                proxy);
        }
        return n;
    }

    /**
     * Translate any tree path into the corresponding treeNode object.
     */
    private DefaultMutableTreeNode getTreeNodeForPath(TreePath path) {
        DefaultMutableTreeNode result = null;
        DefaultMutableTreeNode workNode = myMasterRootNode;
        int i = 0;
        // Matches each path component by its toString against the children of the node matched so
        // far; when several children share a name the last one wins, and a component with no match
        // leaves workNode where it was.
        for (i = 0; i < path.getPathCount(); i++) {
            String lookingFor = path.getPathComponent(i).toString();
            Enumeration<?> e = workNode.children();
            while (e.hasMoreElements()) {
                DefaultMutableTreeNode tNode = (DefaultMutableTreeNode) e.nextElement();
                if (tNode.toString().equals(lookingFor)) {
                    workNode = tNode;
                }
            }
        }
        // The loop always runs to the end, so this is always true and result is never null from
        // this check.
        if (i == path.getPathCount()) {
            result = workNode;
        }
        return result;
    }

    @Deprecated
    public void addProxyStructureEventListener(ProxyStructureListener listener) {
        // Throws if called before setProxyManager, unlike addProxyPropertyChangedListener, which
        // returns early.
        if (myEreProxyManager.getInternalEreProxy() != null) {
            myEreProxyManager.getInternalEreProxy().addProxyStructureEventListener(listener);
        }
        for (EreProxy ereProxy : myEreProxyManager.getRemoteEreList()) {
            ereProxy.addProxyStructureEventListener(listener);
        }
    }

    @Deprecated
    public void addProxyPropertyChangedListener(ProxyPropertyListener listener) {
        if (myEreProxyManager == null) {
            return;
        }
        if (myEreProxyManager.getInternalEreProxy() != null) {
            myEreProxyManager.getInternalEreProxy().addProxyPropertyEventListener(listener);
        }
        for (EreProxy ereProxy : myEreProxyManager.getRemoteEreList()) {
            ereProxy.addProxyPropertyEventListener(listener);
        }
    }

    /**
     * Update the tree structurally on the event dispatch thread. Ignored while
     * the whole tree is being rebuilt.
     */
    @Override
    public void proxyStructureChanged(final ProxyStructureEvent e) {
        // Structure events are ignored during a full rebuild because every node is being recreated
        // anyway.
        if (myIsRebuilding) {
            return;
        }
        // Blocks the proxy's thread until the tree has been updated on the event dispatch thread.
        EDT.runAndWait(new Runnable() {
            @Override
            public void run() {
                handleProxyStructureChange(e);
            }
        });
    }

    /**
     * Re-assemble the nodes that needs to be re-built after structure changed
     * in one of the proxies.
     */
    void handleProxyStructureChange(ProxyStructureEvent e) {
        // A source with no node in the tree yields null, and rebuildNode then fails on it.
        AbstractNavigatorNode eventNode = getNodeForProxy((AbstractEreProxy) e.getSource());
        fireModelStructureWillChangeEvent(new NavigatorModelStructureEvent(
            eventNode));
        // Re-assemble the node and its branches.
        rebuildNode(eventNode);
        fireModelStructureHasChangedEvent(new NavigatorModelStructureEvent(
            eventNode));
        // Re-apply the filters so that newly added children that do not
        // fulfill the criteria are not shown.
        myClearFilteredNodes = true;
        // The flag makes the first applied filter skip showFilteredChildren and filter only the
        // freshly built children; it is reset after that one filter.
        applyFilters();
    }

    /**
     * Re-build the node and branches of node after the last proxy structure
     * event. How to re-build is hardcoded per node type.
     */
    private void rebuildNode(AbstractNavigatorNode eventNode) {
        // Children are cleared first because each builder adds to the node rather than replacing
        // its children.
        eventNode.removeAllChildren();
        AbstractEreProxy proxy = eventNode.getProxy();
        NavigatorTreeBuilder builder = proxy.getNavigatorTreeBuilder();
        if (eventNode instanceof RatingPlanNode) {
            builder.buildRatingPlanStructure((RatingPlanProxy) proxy,
                (RatingPlanNode) eventNode);
        } else if (eventNode instanceof ServiceProviderNode) {
            builder.buildServiceProviderNode((ServiceProviderProxy) proxy,
                (ServiceProviderNode) eventNode);
        } else if (eventNode instanceof ServiceProviderListNode) {
            builder.buildServiceProviderListNode((ServiceProviderListProxy) proxy,
                (ServiceProviderListNode) eventNode);
        } else if (eventNode instanceof ServiceListNode) {
            builder.buildServiceListNode((ServiceListProxy) proxy,
                (ServiceListNode) eventNode);
        } else if (eventNode instanceof EreNode
                || eventNode instanceof InternalEreNode) {
            // Only build the branch when the ERE is connected
            EreProxy sourceProxy = proxy.getEreProxy();
            // Only EreNode and InternalEreNode get a rating manager branch, and only while
            // connected; other node types not listed are left empty.
            if (sourceProxy.isConnected()) {
                eventNode.add(builder.build(sourceProxy.getRatingManagerProxy()));
            }
        }
        reload(eventNode);
    }

    /**
     * Apply all the filters that are in the list. This is done in the order
     * they are specified in the list.
     */
    public void applyFilters() {
        for (NavigatorFilter filter : myFilterList) {
            // A filter whose path no longer resolves still yields the last matching ancestor, or
            // the root when nothing matches.
            AbstractNavigatorNode node = (AbstractNavigatorNode) getTreeNodeForPath(filter.path);
            fireModelStructureWillChangeEvent(new NavigatorModelStructureEvent(
                node));
            // Filters run in insertion order, and a later filter on the same node works on the
            // visibility left by earlier ones.
            applyFilterToNode(filter, node);
            fireModelStructureHasChangedEvent(new NavigatorModelStructureEvent(
                node));
        }
    }

    /**
     * For the specified node, apply the filter to its present children.
     */
    private void applyFilterToNode(NavigatorFilter filter,
            AbstractNavigatorNode node) {
        // Normally previously hidden children are shown again first, so each pass starts from the
        // full set of children.
        if (!myClearFilteredNodes) {
            node.showFilteredChildren();
        }
        node.filterChildren(filter);
        myClearFilteredNodes = false;
        reload(node);
    }

    /**
     * Reloads only the node belonging to the proxy whose property changed,
     * instead of the entire tree model.
     */
    @Override
    public void proxyPropertyChanged(final ProxyPropertyEvent e) {
        EDT.runAndWait(new Runnable() {
            @Override
            public void run() {
                AbstractEreProxy aProxy = (AbstractEreProxy) e.getSource();
                // Reloads only this node's subtree; a proxy not in the tree gives a null node here.
                AbstractNavigatorNode eventNode = getNodeForProxy(aProxy);
                reload(eventNode);
            }
        });
    }

    /**
     * Creates and stores the filter specified. Updates and applies the filter.
     *
     * @see NavigatorFilter
     */
    public void addFilter(NavigatorFilter filter) {
        myFilterList.add(filter);
        applyFilters();
    }

    // -------------
    // Event related
    // -------------

    /**
     * Register a model listener to pass on model structure changes to other
     * listeners.
     */
    public void addModelStructureListener(NavigatorModelStructureListener listener) {
        myModelListenerList.add(NavigatorModelStructureListener.class, listener);
    }

    /**
     * Remove of the created type of model structure listener
     */
    public void removeModelStructureListener(NavigatorModelStructureListener listener) {
        myModelListenerList.remove(NavigatorModelStructureListener.class,
                                   listener);
    }

    /**
     * Fire event when the structure is about to change.
     */
    private void fireModelStructureWillChangeEvent(NavigatorModelStructureEvent event) {
        Object[] listeners = myModelListenerList.getListenerList();
        // EventListenerList stores class and listener pairs, so even indices hold the class and
        // the next index holds the listener.
        for (int i = 0; i < listeners.length; i += 2) {
            if (listeners[i] == NavigatorModelStructureListener.class) {
                ((NavigatorModelStructureListener) listeners[i + 1]).modelStructureWillChange(event);
            }
        }
    }

    /**
     * Fire event when the structure has changed.
     */
    private void fireModelStructureHasChangedEvent(NavigatorModelStructureEvent event) {
        Object[] listeners = myModelListenerList.getListenerList();
        for (int i = 0; i < listeners.length; i += 2) {
            if (listeners[i] == NavigatorModelStructureListener.class) {
                ((NavigatorModelStructureListener) listeners[i + 1]).modelStructureHasChanged(event);
            }
        }
    }

    /**
     * Locates the filter on the tree path
     *
     * @return a navigator filter, or null if none present on specified path.
     */
    public NavigatorFilter getFilterForPath(TreePath selectionPath) {
        for (NavigatorFilter filter : myFilterList) {
            // Paths are compared by their string form, so two paths with equal component names
            // count as the same filter location.
            if (filter.path.toString().equals(selectionPath.toString())) {
                return filter;
            }
        }
        return null;
    }

    /**
     * Remove and delete the references to the filter. In order to show all
     * children at the location in the tree where the filter was removed, no
     * other filters must exist, since child visibility is maintained over
     * filters.
     */
    public void removeFilter(NavigatorFilter toRemove) {
        AbstractNavigatorNode node = (AbstractNavigatorNode) getTreeNodeForPath(toRemove.path);
        // Shows every hidden child at that node, including children hidden by other filters on the
        // same node.
        node.showFilteredChildren();
        myFilterList.remove(toRemove);
        reload(node);
    }

    /**
     * hack. Artifact of userObject being GUI heavy. Should be it's own class
     * and not only used in the GUI. For now we add the GUI tree object here.
     */
    public void registerTreeOwner(NavigatorTree navigatorTree) {
        recRegisterTreeOwner(myMasterRootNode, navigatorTree);
    }

    private void recRegisterTreeOwner(AbstractNavigatorNode treeNode,
            NavigatorTree owner) {
        // Set on every node present now; nodes created by later rebuilds do not get an owner
        // through this call.
        treeNode.myOwner = owner;
        Enumeration<?> e = treeNode.children();
        while (e.hasMoreElements()) {
            AbstractNavigatorNode nNode = ((AbstractNavigatorNode) e.nextElement());
            recRegisterTreeOwner(nNode, owner);
        }
    }

    /**
     * Listen to any changes in the management.
     */
    private class ProxyManagementHandler implements ProxyManagementListener {

        @Override
        public void ereProxyAdded(ProxyManagementEvent e) {
            EreProxy ereProxy = (EreProxy) e.getSource();
            // The internal proxy is already handled in setProxyManager, so adding it here would
            // create a duplicate node.
            if (ereProxy instanceof InternalEreProxy) {
                return;
            }
            listenTo(Arrays.asList(ereProxy));
            // The new node is appended last and filters are not reapplied to it.
            createAndAddEreNodes(Arrays.asList(ereProxy));
            reload();
        }

        @Override
        public void ereProxyRemoved(ProxyManagementEvent e) {
            EreProxy ereProxy = (EreProxy) e.getSource();
            DefaultMutableTreeNode tNode = getNodeForProxy(ereProxy);
            // An unknown proxy gives a null node here.
            myMasterRootNode.remove(tNode);
            reload();
        }
    }

    @Override
    public void propertiesChange(RmaDefsPropertiesChangeEvent changeEvent) {
        // Any change to the defs properties leads to a full tree rebuild, so filter visibility is
        // lost until filters are applied again.
        rebuildTree();
    }
}
