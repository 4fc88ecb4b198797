/*
 * Renders each tariff tree row with an icon, colour, label and tooltip taken from the node.
 * getTreeCellRendererComponent first lets the default renderer set up the label. For TariffDAGNode
 * values it then picks an icon, trying the node's profile first and falling back to the ICONS
 * table. It paints invalid nodes red and underlines the row last passed to setHoverOverRow. The
 * node from the most recent render call is kept, and getToolTipText builds a shortened tooltip
 * from that node's additional info.
 */
package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.defs.RmaDefs;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class TariffCellRenderer extends DefaultTreeCellRenderer {

    /** Maximum length of 'additionalInfo' before it is cut for the tooltip */
    private static final int TOOLTIP_CUTOFF_LENGTH = 150;

    /** The possible target types of a node for purposes of icons */
    public static final int NO_TARGET = 0;

    public static final int DEFS_FREE = 1;

    public static final int TARGET_TIED = 2;

    /** The possible types of links for purposes of icons. */
    public static final int NO_LINK = 0;

    public static final int LINK = 1;

    public static final int LOCKED_LINK = 2;

    /**
     * JTree row indices start at 0, so the initial -1 means no row is underlined.
     */
    private int hoverOverRow = -1;

    /**
     * Node from the latest render call for a TariffDAGNode; getToolTipText reads it, and while it
     * is null the default tooltip is used.
     */
    private TariffDAGNode myNode;

    /** The icons to be used when a node is painted, indexed by [targetType][linkType][nodeType]. */
    public static final Icon[][][] ICONS = {
        { { RmaDefs.getImageIcon("text_tree.png"), RmaDefs.getImageIcon("folder16.png"),
                RmaDefs.getImageIcon("condition16.png"), RmaDefs.getImageIcon("modifier16.png") },
                { null, RmaDefs.getImageIcon("folder_link16.png"),
                        RmaDefs.getImageIcon("condition_link16.png"), RmaDefs.getImageIcon("modifier_link16.png") },
                { null, RmaDefs.getImageIcon("folder_link_locked16.png"),
                        RmaDefs.getImageIcon("condition_link_locked16.png"),
                        RmaDefs.getImageIcon("modifier_link_locked16.png") } },

        { { null, RmaDefs.getImageIcon("folder16.png"), RmaDefs.getImageIcon("condition16.png"),
                RmaDefs.getImageIcon("modifier16.png") }, { null, RmaDefs.getImageIcon("folder_link16.png"),
                        RmaDefs.getImageIcon("condition_link16.png"), RmaDefs.getImageIcon("modifier_link16.png") },
                { null, RmaDefs.getImageIcon("folder_link_locked16.png"),
                        RmaDefs.getImageIcon("condition_link_locked16.png"),
                        RmaDefs.getImageIcon("modifier_link_locked16.png") } },

        { { null, RmaDefs.getImageIcon("folder_target16.png"), RmaDefs.getImageIcon("condition_target16.png"),
                RmaDefs.getImageIcon("modifier_target16.png") },
                { null, RmaDefs.getImageIcon("folder_target16.png"),
                        RmaDefs.getImageIcon("condition_target16.png"),
                        RmaDefs.getImageIcon("modifier_target16.png") },
                { null, RmaDefs.getImageIcon("folder_target16.png"),
                        RmaDefs.getImageIcon("condition_target16.png"),
                        RmaDefs.getImageIcon("modifier_target16.png") } } };

    /**
     * Returned for nodes whose type name is "Defs", before any lookup in ICONS.
     */
    public static final Icon DEFS_NODE_ICON = RmaDefs.getImageIcon("defs16.png");

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf,
            int row, boolean focus) {
        // The super call runs first so selection colours, default icon and text are in place; any
        // value that is not a TariffDAGNode keeps that default rendering.
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, focus);
        if (!(value instanceof TariffDAGNode)) {
            return this;
        }

        TariffDAGNode node = (TariffDAGNode) value;
        myNode = node;
        setIcon(getIconForNode(node));
        updateForegroundIfNecessary(node);

        String text = node.getDescription();
        // Wrapping the text in "<html><u>" makes the JLabel render it as HTML, underlining only
        // the hovered row.
        if (row == hoverOverRow) {
            text = "<html><u>" + text + "</u>";
        }

        setText(text);

        return this;
    }

    protected void updateForegroundIfNecessary(TariffDAGNode node) {
        // This replaces the foreground the super call chose, so even a selected invalid node is
        // drawn red.
        setForeground(node.isNodeValid() ? Color.BLACK : Color.RED);
    }

    private Icon getIconForNode(TariffDAGNode node) {
        Icon icon = null;
        if (node instanceof TSElement) {
            TSElement elem = (TSElement) node;
            // An icon from the profile takes precedence; if the provider returns null, the
            // type-based table lookup is used instead.
            if (elem.profileImplementsOrExtends(IconProvider.class)) {
                IconProvider provider = (IconProvider) elem.getClassProfile();
                icon = provider.getIconForNode(node);
            }
        }

        if (icon == null) {
            icon = getIconForValue(node);
        }

        return icon;
    }

    /**
     * Returns the icon for a node based on its type, link state and referers. Usable where the node profile can not be
     * used.
     * 
     * @param node the node to get the icon for
     * @return the icon for the node
     */
    public static Icon getIconForValue(TariffDAGNode node) {
        int nodeType = node.getNodeType();
        int targetType = 0;
        int linkType = 0;

        if ("Defs".equals(node.getTypename())) {
            return DEFS_NODE_ICON;
        }

        // Link and referer checks exclude each other, so a link never gets TARGET_TIED. For
        // example, a locked link of node type 1 reads ICONS[0][2][1]. A non-link node of that type
        // with one or more referers reads ICONS[2][0][1], and that row holds the same target icon
        // in every link column.
        if (node.isLink()) {
            linkType = node.isLocked() ? LOCKED_LINK : LINK;
        } else if (node.getRefererCount() > 0) {
            targetType = TARGET_TIED;
        }

        return ICONS[targetType][linkType][nodeType];
    }

    public void setHoverOverRow(int rowForLocation) {
        hoverOverRow = rowForLocation;
    }

    @Override
    public String getToolTipText(MouseEvent event) {
        if (myNode != null) {
            return getToolTipFromNode(myNode);
        }
        return super.getToolTipText(event);
    }

    private String getToolTipFromNode(TariffDAGNode node) {
        String toolTip = node.getAdditionalInfo();
        // getAdditionalInfo must not return null here. If the 150-character prefix ends inside a
        // tag (its last '<' comes after its last '>'), the text is instead cut one character
        // before the last '<' of the whole text. Otherwise the prefix is kept. Either way "..." is
        // appended, so a 200-character text with no tags becomes 153 characters.
        if (toolTip.length() > TOOLTIP_CUTOFF_LENGTH) {
            String toolTipString = toolTip;
            String toolTipStringShortened = toolTip.substring(0, TOOLTIP_CUTOFF_LENGTH);
            if (toolTipStringShortened.lastIndexOf("<") > toolTipStringShortened.lastIndexOf(">")) {
                toolTip = toolTipString.substring(0, toolTipString.lastIndexOf("<") - 1) + "...";
            } else {
                toolTip = toolTipStringShortened + "...";
            }
        }
        return toolTip;
    }

}
