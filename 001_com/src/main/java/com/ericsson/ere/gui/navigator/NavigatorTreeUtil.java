package com.ericsson.ere.gui.navigator;

import com.ericsson.ere.exportmanager.NonExportable;
import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManager;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.DeletableNode;
import com.ericsson.ere.interfaces.ProxyTargetEditor;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.util.StringUtil;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public final class NavigatorTreeUtil
{
    public static final String NODE_SEPARATOR_STRING = "\u0000";

    public static final String PROP_SERVICE_SHOW = "Service.show";

    private NavigatorTreeUtil()
    {
    }

    /**
     * Recursively gets the node and all its exportable descendants.
     * 
     * @param rootNode
     *        at which the process should begin.
     * @return the resulting vector containing the given root node and all its
     *         exportable descendants.
     */
    public static Vector<DefaultMutableTreeNode> getAllDescendantExportableNodesAsVector(AbstractNavigatorNode rootNode)
    {
        Vector<DefaultMutableTreeNode> tVector = new Vector<DefaultMutableTreeNode>();

        tVector.add(rootNode);

        Enumeration<?> e = rootNode.children();
        while (e.hasMoreElements())
        {
            AbstractNavigatorNode tNode = (AbstractNavigatorNode) e.nextElement();

            boolean isExportable = !(tNode.getProxy() instanceof NonExportable);
            if (isExportable)
            {
                tVector.addAll(getAllDescendantExportableNodesAsVector(tNode));
            }
        }
        return tVector;
    }

    public static synchronized boolean shouldServiceListBeShown(RatingManagerProxy ratingManagerProxy)
    {
        FunctionContext ctx = FunctionContext.createFunctionCtxFromProxy(ratingManagerProxy);

        FunctionManager mgr = FunctionManagerImpl.getInstance();
        FunctionState state = mgr.getStateForFunction(FunctionToken.SHOW_SERVICE_LIST, ctx);

        boolean showServiceList = false;
        if (state.getState() == FunctionState.State.ON)
        {
            showServiceList = true;
        }

        return showServiceList;
    }

    /**
     * Takes a string encoded path as a String and translates that to a {@link TreePath}. The
     * string path starts at a [ and ends with a ] . The path is encoded by node's user object, i.e
     * the string representation of the object. The different node's in the path is separated by the
     * NODE_SEPARATOR_STRING constant.
     * <p>
     * <b>Example: </b><br/>
     * Given the node hierarchy: rootNode>childNode1>childNode2 will go to a path like [rootNode
     * NODE_SEPARATOR_STRING childNode1 NODE_SEPARATOR_STRING childNode2]
     * <p>
     * <b>Note: </b><br/>
     * A node is only found if it is a loaded node in the tree model.
     * 
     * @param model
     *        The model containing the node hierarchy to resolve the path for
     * @param string
     *        the string path. If an empty String will return <b>null</b>
     * @return a populated {@link TreePath} or null in the cases the argument has been an  empty string
     *         or the root node of the passed model didn't match the root node in the path.
     */
    public static TreePath stringToPath(TreeModel model, String string)
    {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
        String strpath = string;
        // Remove start and end tags
        if (strpath.startsWith("["))
            strpath = strpath.substring(1);
        if (strpath.endsWith("]"))
            strpath = strpath.substring(0, strpath.length() - 1);

        // Break them
        String[] nodeNames = strpath.split(NODE_SEPARATOR_STRING);

        if (nodeNames.length == 0 || StringUtil.isEmptyString(nodeNames[0]) || !nodeNames[0].equals(root.toString()))
            return null;

        TreePath treePath = new TreePath(root);

        Enumeration<?> children = root.children();
        if (nodeNames.length > 1)
        {
            for (int i = 1; i < nodeNames.length && children != null; i++)
            {
                while (children.hasMoreElements())
                {
                    DefaultMutableTreeNode child = (DefaultMutableTreeNode) children.nextElement();
                    if (child.toString().equals(nodeNames[i]))
                    {
                        treePath = treePath.pathByAddingChild(child);
                        children = child.children();
                        break;
                    }
                }
            }
        }
        return treePath;
    }

    /**
     * Takes an specified {@link TreePath} and converts that to a String encoded path. The string
     * path starts at a [ and ends with a ] . The path is encoded by node's user object, i.e the
     * string representation of the object. The different node's in the path is separated by the
     * NODE_SEPARATOR_STRING constant.
     * <p>
     * 
     * <b>Example: </b><br/>
     * Given the node hierarchy: rootNode>childNode1>childNode2 will go to a path like [rootNode
     * NODE_SEPARATOR_STRING childNode1 NODE_SEPARATOR_STRING childNode2]
     * 
     * @param path
     *        the path to convert to a string representation
     * @return the path.
     */
    public static String pathToString(TreePath path)
    {
        StringBuffer buf = new StringBuffer("[");
        int max = path.getPathCount();
        for (int i = 0; i < max; i++)
        {
            if (i > 0)
                buf.append(NODE_SEPARATOR_STRING);
            buf.append(path.getPathComponent(i));
        }
        buf.append("]");
        return buf.toString();
    }

    /**
     * This method determines whether or not the (presumably tree) node specified is currently
     * deletable. The criteria are whether or not it is a DeletableNode, and that its proxy is not
     * currently in an edit state.
     * 
     * @param node
     *        to check
     * @return true if deletable, false otherwise.
     */
    public static boolean nodeIsDeletable(DefaultMutableTreeNode node)
    {
        boolean deletable = false;

        if (node != null && node instanceof AbstractNavigatorNode)
        {
            AbstractNavigatorNode navNode = (AbstractNavigatorNode) node;
            AbstractEreProxy proxy = navNode.getProxy();

            if (navNode instanceof DeletableNode)
                deletable = !nodeIsInEditState(proxy) && deleteFunctionIsAllowed(proxy);
        }

        return deletable;
    }

    /**
     * This method determines whether or not the (presumably tree) node specified is currently
     * distributable. The criteria are whether or not it can be distributed, and that its proxy is not
     * currently in an edit state.
     * 
     * @param node
     *        to check
     * @return true if able to be distributed. false otherwise.
     */
    public static boolean nodeIsDistributable(DefaultMutableTreeNode node)
    {
        boolean distributable = false;

        if ((node != null) && (node instanceof AbstractNavigatorNode))
        {
            AbstractNavigatorNode navNode = (AbstractNavigatorNode) node;
            AbstractEreProxy proxy = navNode.getProxy();

            distributable = !nodeIsInEditState(proxy) && distributionFunctionIsAllowed(proxy);
        }

        return distributable;
    }

    /**
     * Ere proxies are always deletable; other proxies only if the delete function is not switched
     * off.
     */
    private static boolean deleteFunctionIsAllowed(AbstractEreProxy proxy)
    {
        boolean deletable = true;
        if (!(proxy instanceof EreProxy))
        {
            FunctionManager mgr = FunctionManagerImpl.getInstance();
            FunctionState state = mgr.getStateForFunction(FunctionToken.DELETE_RATING_PERIOD,
                    FunctionContext.build().withProxy(proxy).get());
            if (state.getState() == FunctionState.State.OFF)
            {
                deletable = false;
            }
        }

        return deletable;
    }

    /**
     * Ere proxies are always distributable; other proxies only if the distribution function is not
     * switched off.
     */
    public static boolean distributionFunctionIsAllowed(AbstractEreProxy proxy)
    {
        boolean allowDist = true;
        if (!(proxy instanceof EreProxy))
        {
            FunctionManager mgr = FunctionManagerImpl.getInstance();
            FunctionState state = mgr.getStateForFunction(FunctionToken.DISTRIBUTION_TARGET,
                    FunctionContext.build().withProxy(proxy).get());
            if (state.getState() == FunctionState.State.OFF)
            {
                allowDist = false;
            }
        }

        return allowDist;
    }

    /**
     * Determines whether the specified proxy is currently being edited, i.e. an open
     * {@link ProxyTargetEditor} frame on the desktop is editing it.
     * 
     * @param proxy
     *        is the {@link AbstractEreProxy} we want to know about.
     * @return true if currently open, false otherwise.
     */
    public static boolean nodeIsInEditState(AbstractEreProxy proxy)
    {
        boolean open = false;
        JInternalFrame[] allFrames = GuiServiceCenter.getInstance().getDesktopPane()
                .getAllFrames();
        for (JInternalFrame frame : allFrames)
        {
            if ((frame instanceof ProxyTargetEditor)
                    && ((ProxyTargetEditor) frame).isEditingProxy(proxy))
            {
                open = true;
                break;
            }
        }

        return open;
    }

}
