/*
 * Unchecked exception signalling that an id matched more than one child of the same parent; it
 * carries the duplicated id and the child found first.
 */
package ericsson.ere.ratingrules;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;

public class AmbiguousLinkTargetException extends
                IllegalArgumentException {

    private static final long serialVersionUID = 3701423148330666730L;

    private String _ambiguousNodeName;

    private DAGNode _foundChildNode;

    public AmbiguousLinkTargetException(String msg, String ambiguousNodeName,
                    TariffStructureNode foundChildNode) {
        super(msg);
        _ambiguousNodeName = ambiguousNodeName;
        _foundChildNode = foundChildNode;
    }

    public String getAmbiguousNodeName() {
        return _ambiguousNodeName;
    }

    public DAGNode getFoundChildNode() {
        return _foundChildNode;
    }

}
