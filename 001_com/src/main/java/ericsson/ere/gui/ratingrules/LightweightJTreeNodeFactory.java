/*
 * Builds the lightweight variant of each rating tree node from an XML config element by overriding
 * the five internal creation hooks of RatingJTreeNodeFactory. The base class still runs migration
 * and link detection before calling one of these hooks. Each hook constructs a Lightweight node
 * around the shared class repository and returns the result of its init on the given config.
 */
package ericsson.ere.gui.ratingrules;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.nodes.LightweightTSCondition;
import ericsson.ere.gui.ratingrules.nodes.LightweightTSLink;
import ericsson.ere.gui.ratingrules.nodes.LightweightTSModifier;
import ericsson.ere.gui.ratingrules.nodes.LightweightTSNode;
import ericsson.ere.gui.ratingrules.nodes.LightweightTSTariffStructure;
import ericsson.ere.interfaces.XMLInitializable;

import org.w3c.dom.Node;

public class LightweightJTreeNodeFactory extends  RatingJTreeNodeFactory {

    public LightweightJTreeNodeFactory(String service, ClassRepository rep) {
        super(service,rep);
    }

    /**
     * The base class picks this hook for any element whose type attribute is "link", whichever of
     * its create methods received the element.
     */
    @Override
    protected XMLInitializable internalCreateLink(Node config) throws Exception {
        return new LightweightTSLink(myClassRepository).init(config);
    }

    @Override
    protected XMLInitializable internalCreateTariffStructure(Node config) throws Exception {
        return new LightweightTSTariffStructure(myClassRepository).init(config);
    }

    @Override
    protected XMLInitializable internalCreateNode(Node config) throws Exception {
        return new LightweightTSNode(myClassRepository).init(config);
    }

    @Override
    protected XMLInitializable internalCreateCondition(Node config) throws Exception {
        return new LightweightTSCondition(myClassRepository).init(config);
    }

    @Override
    protected XMLInitializable internalCreateModifier(Node config) throws Exception {
        return new LightweightTSModifier(myClassRepository).init(config);
    }
}
