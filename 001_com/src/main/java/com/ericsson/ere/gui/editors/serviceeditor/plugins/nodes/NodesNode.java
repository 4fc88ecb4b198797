/*
 * Groups plain node entries in the editor tree and creates NodesTM children, new or from a saved
 * element's attributes. Each child shares this node's name repository.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.util.CountedObjectRepository;

import org.w3c.dom.Element;

public class NodesNode extends AbstractPluginTreeNode {
	private static String TAG_NAME = "Nodes";

    private final CountedObjectRepository<String> myNameRepository;

    public NodesNode(CountedObjectRepository<String> nameRepository) {
		super(TAG_NAME);
        this.myNameRepository = nameRepository;
    }

	@Override
	public String getName() {
		return "Nodes";
	}

	@Override
	public AbstractPluginTM createChildNode() {
		return new NodesTM(myNameRepository);
	}

	@Override
	public AbstractPluginTM createChildNode(Element configElement) {
		return new NodesTM(configElement.getAttributes(), myNameRepository);
	}
}
