/*
 * Turns rating-rule XML elements into tree node objects for the rating rule GUI. Each public
 * create method first runs the matching step of a migrator chain on the element, which can change
 * it in place. It then checks whether the element is a link and builds either a link node or the
 * kind the method stands for, through a protected hook that subclasses can replace to build other
 * node classes. connect attaches a built child to its parent as DAG nodes.
 */
package ericsson.ere.gui.ratingrules;

import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator;
import com.ericsson.ere.selectiontree.structures.ChainMigrator;
import com.ericsson.ere.selectiontree.structures.DefaultMigrator;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.nodes.TSCondition;
import ericsson.ere.gui.ratingrules.nodes.TSLink;
import ericsson.ere.gui.ratingrules.nodes.TSModifier;
import ericsson.ere.gui.ratingrules.nodes.TSNode;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.RatingRuleTreeNodeFactory;
import ericsson.ere.interfaces.XMLInitializable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class RatingJTreeNodeFactory
implements RatingRuleTreeNodeFactory {
    /**
     * Shared with subclasses, which pass it to every node they construct.
     */
    protected final ClassRepository myClassRepository;

    /**
     * The chain of migrators to apply on the input XML before constructing tree nodes.
     * The first migrator in the chain is the default one. The service specific migrator follows.
     */
    private final SelectionTreeNodeMigrator myMigrator;

	public RatingJTreeNodeFactory(String service, ClassRepository rep) {
        myClassRepository = rep;

        final SelectionTreeNodeMigrator defaultMigrator = new DefaultMigrator();
        final SelectionTreeNodeMigrator serviceSpecificMigrator = rep.getMigrator();
        myMigrator = new ChainMigrator(defaultMigrator, serviceSpecificMigrator);
    }
    
    /**
     * An element counts as a link only when it has a type attribute whose value is exactly "link";
     * an element without attributes, or with any other type value, is not a link.
     */
    private boolean isLink(Node aNode) {
    	NamedNodeMap attr = null;
    	if (aNode.hasAttributes()) {
    		attr = aNode.getAttributes();
    	}
    	if (attr != null) {
    		final Node typeAttr = attr.getNamedItem("type");
    		if ((typeAttr != null) && ("link".equals(typeAttr.getNodeValue()))) {
    			return true;
    		}
    	}
    	return false;
    }

    @Override
    public XMLInitializable createTariffStructure(
			Node config
	)
    throws
    InstantiationException,
    IllegalAccessException,
    java.lang.ClassNotFoundException
    ,Exception
	{

        // Migration runs before the link test, so an element whose type attribute the migrator
        // changes is classified by its migrated form.
        myMigrator.migrateTariffStructure(config);

        // A link is built the same way from every create method, so a link can stand in the place
        // of a tariff structure, node, condition or modifier.
        if (isLink(config)) {
            return this.internalCreateLink(config);
        }
        return this.internalCreateTariffStructure(config);
    }

	@Override
	public XMLInitializable createNode(
			Node config)
	throws
	InstantiationException,
	IllegalAccessException,
	java.lang.ClassNotFoundException
	,Exception
	{

        myMigrator.migrateNode(config);

		if (isLink(config)) {
			return this.internalCreateLink(config);
		}
		return this.internalCreateNode(config);
	}

	@Override
	public XMLInitializable createCondition(
			Node config)
	throws
	InstantiationException,
	IllegalAccessException,
	java.lang.ClassNotFoundException
	,Exception
	{

        myMigrator.migrateCondition(config);

		if (isLink(config)) {
			return this.internalCreateLink(config);
		}
		return this.internalCreateCondition(config);
	}

	@Override
	public XMLInitializable createModifier(
			Node iterator)
	throws java.lang.InstantiationException,
	java.lang.IllegalAccessException,
	java.lang.ClassNotFoundException,
	Exception
	{

        myMigrator.migrateModifier(iterator);

		if (isLink(iterator)) {
			return this.internalCreateLink(iterator);
		}
		return this.internalCreateModifier(iterator);
	}

	@Override
	public void connect(XMLInitializable parent,
			XMLInitializable child)
	throws
	Exception
	{

		DAGNode parentNode;
		DAGNode childNode;
		// Both arguments must implement DAGNode or these casts throw ClassCastException; the child
		// is then added to the parent's children.
		parentNode = (DAGNode)parent;
		childNode = (DAGNode)child;
		parentNode.addChild(childNode);
	}


	protected XMLInitializable internalCreateLink(Node config) throws Exception {
		return new TSLink(myClassRepository).init(config);
	}

	protected XMLInitializable internalCreateTariffStructure(Node config) throws Exception {
		return new TSTariffStructure(myClassRepository).init(config);
	}

	protected XMLInitializable internalCreateNode(Node config) throws Exception {
		return new TSNode(myClassRepository).init(config);
	}

	protected XMLInitializable internalCreateCondition(Node config) throws Exception {
		return new TSCondition(myClassRepository).init(config);
	}

	protected XMLInitializable internalCreateModifier(Node config) throws Exception {
		return new TSModifier(myClassRepository).init(config);
	}
}
