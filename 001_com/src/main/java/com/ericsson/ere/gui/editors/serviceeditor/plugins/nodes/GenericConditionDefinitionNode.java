/*
 * Groups generic conditions in the editor tree and creates GenericConditionTM children, new or
 * loaded from a saved element's attributes. Each child shares the name repository given to this
 * node.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.util.CountedObjectRepository;

import org.w3c.dom.Element;

public class GenericConditionDefinitionNode extends AbstractPluginTreeNode {
	private static String TAG_NAME = "GenericConditions";

    private final CountedObjectRepository<String> myNameRepository;

	public GenericConditionDefinitionNode(CountedObjectRepository<String> nameRepository) {
		super(TAG_NAME);
        this.myNameRepository = nameRepository;
	}

	@Override
	public String getName() {
		return "Generic conditions";
	}

	@Override
	public AbstractPluginTM createChildNode() {
		return new GenericConditionTM(myNameRepository);
	}

	@Override
	public AbstractPluginTM createChildNode(Element configElement) {
		return new GenericConditionTM(configElement.getAttributes(),
                myNameRepository);
	}

}
