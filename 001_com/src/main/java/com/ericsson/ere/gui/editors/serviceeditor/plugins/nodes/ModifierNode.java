/*
 * Groups modifiers in the editor tree and creates their ModifierTM children, new or loaded from a
 * saved element's attributes. Each child shares the name repository given to this node.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.util.CountedObjectRepository;

import org.w3c.dom.Element;

public class ModifierNode extends AbstractPluginTreeNode {
	private static String TAG_NAME = "Modifiers";

    private final CountedObjectRepository<String> myNameRepository;

	public ModifierNode(CountedObjectRepository<String> nameRepository) {
		super(TAG_NAME);
        this.myNameRepository = nameRepository;
    }

	@Override
	public String getName() {
		return "Modifiers";
	}

	@Override
	public AbstractPluginTM createChildNode() {
		return new ModifierTM(myNameRepository);
	}

	@Override
	public AbstractPluginTM createChildNode(Element configElement) {
		return new ModifierTM(configElement.getAttributes(), myNameRepository);
	}
}
