package com.ericsson.ere.gui.simulator.testgenerator;

import ericsson.ere.gui.ratingrules.nodes.TariffCellRenderer;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;

import java.awt.Color;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Paints the generation path tree: nodes whose test settings could not be read are red and keep
 * their error message; conditions the generator takes on their inversed path are blue.
 */
public class GenerationPathRenderer extends TariffCellRenderer {

    private static final Color SPECIAL_COLOR = Color.BLUE;

    /**
     * Keyed by node, so lookups rest on TariffDAGNode's equals and hashCode.
     */
    private final Map<TariffDAGNode, String> myFaultyNodes = new HashMap<TariffDAGNode, String>();
    private final Set<TariffDAGNode> mySpecialNodes = new HashSet<TariffDAGNode>();

    /** Marks a node whose test settings failed, with the reason. */
    public void addFaultyNodes(TariffDAGNode node, String errorMessage) {
        // A second call for the same node replaces its message. Nodes are never unmarked.
        myFaultyNodes.put(node, errorMessage);
    }

    /** Marks a condition that the generator follows on its inversed path. */
    public void addSpecialNodes(TariffDAGNode node) {
        mySpecialNodes.add(node);
    }

    /** The reason a node is faulty, or null if it is not. */
    public String getErrorMessage(TariffDAGNode node) {
        return myFaultyNodes.get(node);
    }

    @Override
    protected void updateForegroundIfNecessary(TariffDAGNode node) {
        // Faulty is tested first, so a node in both sets paints red.
        if (myFaultyNodes.containsKey(node)) {
            setForeground(Color.RED);
        } else if (mySpecialNodes.contains(node)) {
            setForeground(SPECIAL_COLOR);
        } else {
            // Unmarked nodes keep the standard colors.
            super.updateForegroundIfNecessary(node);
        }
    }
}
