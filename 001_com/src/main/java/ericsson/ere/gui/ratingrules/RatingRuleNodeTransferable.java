package ericsson.ere.gui.ratingrules;

import ericsson.ere.gui.ratingrules.nodes.TSLink;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

import javax.swing.tree.TreePath;

/**
 * This class represents one or more copied TS nodes. You can ask for
 * * tree path flavor (for the tree path) * node flavor (for node) * string
 * flavor (for the string representation of the nodes, which is an xml
 * document) * TestGeneration.Link specification (for a link to the node
 * which acts like a hard link (contrary to TreePath) which survives prune
 * and graft operations)
 * 
 */
public class RatingRuleNodeTransferable implements Transferable
{

    public static String TAG_NODE_COPY_START = "<NodeCopy>";

    public static String TAG_NODE_COPY_END = "</NodeCopy>";

    public static String TEXT_RIGHT_CLICK = "rightClick";

    public static String TEXT_LEFT_CLICK = "leftClick";

    // Make these final and static so you dont have problems comparing flavors.
    // It will be safer in this case
    public static final DataFlavor NODE_FLAVOR = new DataFlavor(
            "application/x-java-jvm-local-objectref; class=java.lang.String",
            "Node");

    /**
     * Has the same MIME type as NODE_FLAVOR. getTransferData tells the two apart only by identity.
     */
    public static final DataFlavor LINK_TO_NODE_FLAVOR = new DataFlavor(
            "application/x-java-jvm-local-objectref; class=java.lang.String",
            "Link to Node");

    public static final DataFlavor TREE_PATH_FLAVOR = new DataFlavor(
            "application/x-java-jvm-local-objectref; class=javax.swing.tree.TreePath",
            "Generation path");

    /**
     * Default offer: tree path, node, link and plain string. Subclasses replace this array to
     * change what is offered.
     */
    protected DataFlavor myDataFlavors[] = { TREE_PATH_FLAVOR, NODE_FLAVOR,
            LINK_TO_NODE_FLAVOR, DataFlavor.stringFlavor };

    protected TreePath[] myNodePaths;

    private final boolean myIsRightClick;

    /**
     * Constructs a new RatingRuleNodeTransferable instance.
     * 
     * @param paths
     *            TreePaths of nodes
     * @param isRightClick
     *            True if this nodes for clicked with Right Mouse Button
     * 
     */
    public RatingRuleNodeTransferable(TreePath[] paths, boolean isRightClick)
    {
        // The array is stored as given and printed on each request, so later changes by the caller
        // show up in the output.
        myNodePaths = paths;
        myIsRightClick = isRightClick;
    }

    /**
     * @param flavor
     *            DataFlavor
     * @return Returns the Object that is transfered.
     * @throws UnsupportedFlavorException
     *             If the flavor is not supported
     */
    @Override
    public Object getTransferData(DataFlavor flavor)
            throws UnsupportedFlavorException
    {
        Object object;

        // Flavors are compared by identity, so only these exact constants match. An equal flavor
        // built elsewhere reaches the throw.
        if (flavor == NODE_FLAVOR)
        {
            object = printNodes();
        }
        else if (flavor == LINK_TO_NODE_FLAVOR)
        {
            object = printLinks();
        }
        else if (flavor == TREE_PATH_FLAVOR)
        {
            // Returns the stored array itself, not a copy.
            object = myNodePaths;
        }
        else if (flavor == DataFlavor.stringFlavor)
        {
            object = printNodes();
        }
        else
        {
            throw new UnsupportedFlavorException(flavor);
        }

        return object;
    }

    /**
     * Returns the serialized nodes
     * 
     * @return String containing the XML representation of paths to be copied or
     *         non empty string containing only clickToString() for moving in
     *         case we are left clicking a paste node.
     */
    protected String printNodes()
    {
        StringWriter buf = new StringWriter();
        PrintWriter out = new PrintWriter(buf);

        // An empty path array still yields the start tag, the click text and the end tag. Each
        // last path component must be a TariffDAGNode, or the cast fails.
        for (TreePath nodePath : myNodePaths)
        {
            TariffDAGNode node = (TariffDAGNode) nodePath
                    .getLastPathComponent();
            node.print(out, 0, "\t");
        }

        out.flush();
        out.close();
        // For example, a right-click copy of one node gives "<NodeCopy>rightClick", then the
        // printed node, then "</NodeCopy>".
        return TAG_NODE_COPY_START + clickToString() + buf.toString()
                + TAG_NODE_COPY_END;
    }

    /**
     * @return String identifying which click was used on the copy node
     */
    protected String clickToString()
    {
        return myIsRightClick ? TEXT_RIGHT_CLICK : TEXT_LEFT_CLICK;
    }

    /**
     * Returns the xml type link to nodes
     * 
     * @return String containing the XML representation of links to the paths
     *         to be copied. or non empty string containing only clickToString()
     *         for moving in case we are left clicking a link node.
     */
    protected String printLinks()
    {
        StringBuilder xmlString = new StringBuilder();
        for (TreePath nodePath : myNodePaths)
        {
            // The whole path from the root is passed, so each link names the node by its full
            // position.
            xmlString.append(TSLink.convertPathToXMLLink(nodePath.getPath()));
        }
        return TAG_NODE_COPY_START + clickToString() + xmlString.toString()
                + TAG_NODE_COPY_END;
    }

    /**
     * @return Flavors of this Transferable
     */
    @Override
    public DataFlavor[] getTransferDataFlavors()
    {
        return myDataFlavors;
    }

    /**
     * @param flavor
     *            DataFlavor
     * @return true if Transferable Data is Supported
     */
    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        // Uses equals. DataFlavor equality ignores the presentable name, so NODE_FLAVOR and
        // LINK_TO_NODE_FLAVOR match each other here.
        return Arrays.asList(myDataFlavors).contains(flavor);
    }
}
