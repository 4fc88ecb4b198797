/*
 * Groups hierarchical base conditions in the editor tree and creates their child models, either
 * new or from a saved element's attributes. Every child it creates gets the one name repository
 * passed to the constructor, so all of them share it.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.util.CountedObjectRepository;

import org.w3c.dom.Element;

public class FieldStructureBaseConditionDefinitionNode extends
		AbstractPluginTreeNode {

	private static final String TAG_NAME = "HierarchicalBaseConditions";

	private final CountedObjectRepository<String> myNameRepository;

	public FieldStructureBaseConditionDefinitionNode(
			CountedObjectRepository<String> nameRepository) {
		super(TAG_NAME);
		this.myNameRepository = nameRepository;
	}

	@Override
	public String getName() {
		return "Hierarchical base conditions";
	}

	@Override
	public AbstractPluginTM createChildNode() {
		return new FieldStructureBaseConditionTM(myNameRepository);
	}

	@Override
	public AbstractPluginTM createChildNode(Element configElement) {
		return new FieldStructureBaseConditionTM(
				configElement.getAttributes(), myNameRepository);
	}

}
