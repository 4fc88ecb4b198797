package ericsson.ere.gui.ratingrules;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.tree.TreePath;

/**
 * This class represents one or more copied TS nodes. You can ask for
 * * tree path flavor (for the tree path) * node flavor (for node) * string
 * flavor (for the copied nodes in a string representation)
 * 
 */
public class RatingRuleNodeCopyAsTransferable extends RatingRuleNodeTransferable
{

    /**
     * Flavors for a plain copy. String flavor is left out, so only the tree paths and the node or
     * link text are offered.
     */
    private static final DataFlavor[] FLAVORS = new DataFlavor[] {
            TREE_PATH_FLAVOR, NODE_FLAVOR, LINK_TO_NODE_FLAVOR };

    /**
     * Flavors used once a copy flavor is set. String requests are then answered with that copy
     * flavor's data.
     */
    private static final DataFlavor[] COPY_FLAVORS = new DataFlavor[] {
            TREE_PATH_FLAVOR, DataFlavor.stringFlavor };

    private DataFlavor myCopyFlavor;

    /**
     * Caches each flavor's result so repeated requests do not reprint the nodes. Weak keys let an
     * entry go once its flavor is no longer referenced.
     */
    private Map<DataFlavor, Object> mySerializationCache = new WeakHashMap<DataFlavor, Object>();

    /**
     * Constructs a new RatingRuleNodeCopyAsTransferable instance.
     * 
     * IMPORTANT: Use the static methods to get an instance !!
     * 
     * @param paths
     *            Tree Node Paths
     */
    public RatingRuleNodeCopyAsTransferable(TreePath[] paths)
    {
        super(paths, true);
        this.myDataFlavors = FLAVORS;
    }

    public static RatingRuleNodeCopyAsTransferable createCopyTransferable(
            TreePath[] paths)
    {
        RatingRuleNodeCopyAsTransferable transferable = new RatingRuleNodeCopyAsTransferable(
                paths);
        transferable.setCopyFlavor(RatingRuleNodeCopyAsTransferable.NODE_FLAVOR);

        return transferable;
    }

    /**
     * Creates a transferable for copying a part of the tree so that it appears
     * as a link node in the paste place.
     * 
     * @param paths
     *            The paths of the nodes to link to
     * @return the created transferable (a link to the selected nodes)
     */
    public static RatingRuleNodeCopyAsTransferable createLinkTransferable(
            TreePath[] paths)
    {
        RatingRuleNodeCopyAsTransferable transferable = new RatingRuleNodeCopyAsTransferable(
                paths);
        transferable
                .setCopyFlavor(RatingRuleNodeCopyAsTransferable.LINK_TO_NODE_FLAVOR);

        return transferable;
    }

    @Override
    public Object getTransferData(DataFlavor flavor)
            throws UnsupportedFlavorException
    {
        if (!isDataFlavorSupported(flavor))
        {
            throw new UnsupportedFlavorException(flavor);
        }
        DataFlavor resolvedFlavor = flavor;
        // A string request returns node XML for a copy and link XML for a link, depending on which
        // factory built this instance.
        if (flavor == DataFlavor.stringFlavor && this.myCopyFlavor != null)
        {
            resolvedFlavor = this.myCopyFlavor;
        }

        Object object = this.mySerializationCache.get(resolvedFlavor);
        if (object == null)
        {
            object = super.getTransferData(resolvedFlavor);
            this.mySerializationCache.put(flavor, object);
        }

        return object;
    }

    /**
     * Replaces the advertised flavors with COPY_FLAVORS, so only tree path and string are reported
     * as supported afterwards.
     */
    private void setCopyFlavor(DataFlavor flavor)
    {
        this.myCopyFlavor = flavor;
        this.myDataFlavors = COPY_FLAVORS;
    }

    /**
     * Returns an empty marker, so the output has no rightClick or leftClick text even though the
     * constructor passes true.
     */
    @Override
    protected String clickToString()
    {
        return "";
    }

}
