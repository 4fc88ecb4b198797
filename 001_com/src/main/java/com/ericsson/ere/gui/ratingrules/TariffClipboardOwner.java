package com.ericsson.ere.gui.ratingrules;

import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;

import java.awt.datatransfer.ClipboardOwner;
import java.util.List;

/**
 * Clipboard owner that can also return the tariff nodes it holds, which paste actions read to
 * decide enabling.
 */
public interface TariffClipboardOwner extends ClipboardOwner {

    /**
     * Gets a list of the nodes that are stored in the clipboard
     * @return copy of the internal nodes list
     */
    public List<TariffDAGNode> getPastableNodes();
}
