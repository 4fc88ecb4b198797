package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.interfaces.TariffStructureNode;

/**
 * This interface is used by TariffDAGModel to determine where it should add children to nodes based on the child's type
 * and/or the current index if the mode is AddMode.ADD_AS_CHILD.
 */
public interface TariffDAGModelAddPolicy {
    /**
     * ADD_AS_CHILD adds beneath the parent; ADD_AS_SIBLING adds next to it.
     */
    public enum AddMode {
        ADD_AS_CHILD, ADD_AS_SIBLING
    }

    /**
     * Returns the add modes to try, in order, for this parent and child pair.
     */
    public AddMode[] getDefaultAddPolicy(TariffStructureNode parent, TariffStructureNode child);

    public boolean getAllowAddAsChild(TariffStructureNode parent, int addMode, int type);

    public int getIndexForChild(TariffStructureNode parent, TariffStructureNode child, int addMode);
}
