package ericsson.ere.gui.ratingrules.nodes;

import javax.swing.event.TreeModelEvent;

/**
 * The insert event of a node moved within its parent, so listeners can tell a move from an add.
 */
public class NodeMovedEvent extends TreeModelEvent {

    /**
     * This adds nothing to TreeModelEvent. Listeners tell a move from an add by testing instanceof
     * NodeMovedEvent.
     */
    public NodeMovedEvent(Object source, Object[] path, int[] childIndices, Object[] children) {
        super(source, path, childIndices, children);
    }
}
