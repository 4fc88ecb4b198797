/*
 * Groups tariff structures in the editor tree and creates TariffstructuresTM children, new or from
 * a saved element's attributes. Each child is given the name repository this node was built with.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.util.CountedObjectRepository;

import org.w3c.dom.Element;

public class TariffstructuresNode extends AbstractPluginTreeNode {
	private static final String TAG_NAME = "TariffStructures";

    private final CountedObjectRepository<String> myNameRepository;

    public TariffstructuresNode(
			CountedObjectRepository<String> nameRepository) {
		super(TAG_NAME);
        this.myNameRepository = nameRepository;
	}

	@Override
	public String getName() {
		return "Tariff structures";
	}

	@Override
	public AbstractPluginTM createChildNode() {
		return new TariffstructuresTM(myNameRepository);
	}

	@Override
	public AbstractPluginTM createChildNode(Element configElement) {
		return new TariffstructuresTM(configElement.getAttributes(),
                myNameRepository);
	}

}
