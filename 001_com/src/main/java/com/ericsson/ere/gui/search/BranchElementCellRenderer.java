package com.ericsson.ere.gui.search;

import com.ericsson.ere.selectiontree.search.BranchSearchGUIUtil;
import com.ericsson.ere.selectiontree.search.BranchSearchUtil;
import com.ericsson.ere.selectiontree.util.SelectionTreeUtil;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.interfaces.TariffStructureNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

@SuppressWarnings("serial")
public class BranchElementCellRenderer extends JLabel implements TableCellRenderer {

    private static final Color LESS_GRAY = new Color(210, 210, 210);
    public static final Color SELECTION_BLUE = new Color(184, 207, 229); // Light
                                                                         // blue
    protected static Border EMPTY_BORDER = new EmptyBorder(2, 2, 2, 2);
    protected static Border SELECTED_BORDER = new BevelBorder(BevelBorder.LOWERED);
    private boolean myIsRowBased; // Is the background color alternated
                                  // based on row (or column) index?

    public BranchElementCellRenderer(boolean rowBased) {
        // JLabel is non-opaque by default; without this the background colours set below would
        // never paint.
        setOpaque(true);
        myIsRowBased = rowBased;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        String valueStr = "";
        if (value instanceof TariffStructureNode) {
            TariffStructureNode tsNode = (TariffStructureNode) value;

            valueStr = getDescriptiveString(tsNode);
            setIcon(getTypeSpecificIcon(tsNode));
            setText(valueStr);
            setToolTipText(getTooltipString(tsNode));
            // A renderer is a single component reused for every cell, so every property is reset
            // on each call, including the empty branch below, to stop values leaking between
            // cells.
            setBorder(getBorderForCell(tsNode, isSelected));
            if (isSelected) {
                setBackground(SELECTION_BLUE);
            } else {
                // Alternating background colour is applied only to unselected cells; selected
                // cells always use SELECTION_BLUE.
                setBackground(getCellBackgroundColor(row, column));
            }
        } else {
            // The cell contained no profile element, so clear it...
            setIcon(null);
            setText("");
            setToolTipText(null);
            setBackground(getCellBackgroundColor(row, column));
            setBorder(EMPTY_BORDER);
        }

        // Returns the shared label itself; callers must not keep it between calls.
        return this;
    }

    private Border getBorderForCell(TariffStructureNode node, boolean isSelected) {
        Border borderToUse;

        // When not row-based we instead indent each cell according to
        // element hierarchy...
        if (myIsRowBased) {
            borderToUse = EMPTY_BORDER;
        } else {
            // Set left inset depending on what child level of the element this
            // is (e.g. higher child level means we should indent the element
            // more to the right).
            Integer lvl = SelectionTreeUtil.getElementData(node, BranchSearchTableModelImpl.ELEMENT_CHILD_LEVEL,
                    Integer.class);
            // A missing level is treated as the top level, 0.
            int childLevel = lvl != null ? lvl : 0;
            if (childLevel > 0) {
                // 10 pixels of indent per level plus the 2-pixel base margin, e.g. level 3 gives a
                // left inset of 32.
                int leftInset = 2 + (10 * childLevel);

                if (isSelected) {
                    // Use a custom case of bevel border, where we can set left
                    // inset...
                    borderToUse = new BevelBorderCustomInsets(BevelBorder.LOWERED, leftInset);
                } else {
                    // Use only empty border with custom set left inset, to
                    // indicate element hierarchy...
                    borderToUse = new EmptyBorder(2, leftInset, 2, 2);
                }
            } else {
                // This node has child level 0, so just use the standard empty
                // border around cell contents
                borderToUse = isSelected ? SELECTED_BORDER : EMPTY_BORDER;
            }
        }

        return borderToUse;
    }

    // Returns the background color for a given cell in a table...
    private Color getCellBackgroundColor(int row, int column) {
        // Make cells alternate +/- a couple of gray values, to make them easier
        // to separate.
        // Depending on whether the renderer is configured to be based on rows or
        // columns, we
        // use that index to set different background colors of the cell...
        int index = myIsRowBased ? row : column;
        // Negative indexes are never passed by JTable, so the remainder here is 0 or 1.
        if (index % 2 == 0) {
            return Color.WHITE;
        } else {
            return LESS_GRAY;
        }
    }

    /**
     * Gets an icon based on the type of the given tarif structure node...
     */
    private Icon getTypeSpecificIcon(TariffStructureNode value) {
        Icon icon = null;

        if (SelectionTreeUtil.isNode(value)) {
            icon = RmaDefs.getImageIcon("folder16.png");
        } else if (SelectionTreeUtil.isCondition(value)) {
            icon = RmaDefs.getImageIcon("condition16.png");
        } else if (SelectionTreeUtil.isModifier(value)) {
            icon = RmaDefs.getImageIcon("modifier16.png"); // Modifiers use
                                                           // custom icon
        } else if (BranchSearchUtil.isDefinitionsNode(value)) {
            // Do nothing for definitions nodes.
        } else {
            // This cell contains a leaf element in the tariffstructure, show
            // an icon based on type.
            if (value.getNodeType() == 0) {
                icon = RmaDefs.getImageIcon("text_tree.png");
            } else {
                throw new AssertionError("Unknown node type");
            }
        }

        return icon;
    }

    private String getDescriptiveString(TariffStructureNode value) {
        String infoString = "";
        try {
            infoString = BranchSearchGUIUtil.getDescriptionForProfile(value);
        } catch (Exception ex) {
            // Fallback to just the NodeID if something goes wrong
            infoString = value.getNodeId();
        }
        return infoString;
    }

    private String getTooltipString(TariffStructureNode value) {
        String infoString;
        try {
            infoString = BranchSearchGUIUtil.getAdditionalInfoForProfile(value);
        } catch (Exception ex) {
            // An empty string rather than null, so the tooltip is set to empty text instead of
            // being removed.
            infoString = "";
        }
        return infoString;
    }

    /**
     * Using this extension of BevelBorder in the renderer, to be able to set my
     * own left insets...
     */
    @SuppressWarnings("serial")
    class BevelBorderCustomInsets extends BevelBorder {

        private int myLeftInset; // The custom inset to use on the left side...

        public BevelBorderCustomInsets(int bevelType, int leftInset) {
            super(bevelType);
            myLeftInset = leftInset;
        }

        public Insets getBorderInsets(Component c) {
            // Only the left inset varies; the others match EMPTY_BORDER's 2 pixels so selected and
            // unselected cells line up.
            return new Insets(2, myLeftInset, 2, 2);
        }

        /**
         * Fills and returns the caller's Insets object instead of allocating, as the Border
         * contract allows.
         */
        public Insets getBorderInsets(Component c, Insets insets) {
            insets.bottom = 2;
            insets.top = 2;
            insets.right = 2;
            insets.left = myLeftInset;
            return insets;
        }
    }
}
