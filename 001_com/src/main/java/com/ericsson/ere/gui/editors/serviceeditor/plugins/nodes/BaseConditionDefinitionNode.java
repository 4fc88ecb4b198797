/*
 * Category node that groups base conditions under the label "Base conditions" and writes a
 * BaseConditions element. Every child it creates is a BaseConditionTM that shares this category's
 * one name repository.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.util.CountedObjectRepository;

import org.w3c.dom.Element;

public class BaseConditionDefinitionNode extends AbstractPluginTreeNode {
	private static String TAG_NAME = "BaseConditions";
	private final CountedObjectRepository<String> myNameRepository;

	public BaseConditionDefinitionNode(CountedObjectRepository<String> nameRepository) {
		super(TAG_NAME);
	    myNameRepository = nameRepository;
    }
	
	@Override
	public String getName() {
		return "Base conditions";
	}

	@Override
	public AbstractPluginTM createChildNode() {
		return new BaseConditionTM(myNameRepository);
	}

	@Override
	public AbstractPluginTM createChildNode(Element configElement) {
		// Only the element's attributes are passed on, so child elements of configElement are not
		// read here.
		return new BaseConditionTM(configElement.getAttributes(), myNameRepository);
	}
	
}
