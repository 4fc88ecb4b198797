/*
 * Plugin tree node for the TariffStructure tag: both constructors pass that tag and a counted
 * repository of structure names to the superclass, the second also passing DOM attributes. The
 * node shows one fixed icon whether or not it is expanded, and its alias is empty.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.util.CountedObjectRepository;

import ericsson.ere.defs.RmaDefs;

import javax.swing.ImageIcon;

import org.w3c.dom.NamedNodeMap;

public class TariffstructuresTM extends AbstractPluginTM {
	private static final String TAG_Tariffstructure = "TariffStructure"; //$NON-NLS-1$
	private static final String ICON = "text_tree.png"; //$NON-NLS-1$

	public TariffstructuresTM(CountedObjectRepository<String> structureNameRepository) {
		super(TAG_Tariffstructure, structureNameRepository);
	}

	public TariffstructuresTM(NamedNodeMap attributes, CountedObjectRepository<String> structureNameRepository) {
		super(TAG_Tariffstructure, attributes, structureNameRepository);
	}

	@Override
	protected ImageIcon getNodeIcon(boolean expanded) {
		return RmaDefs.getImageIcon(ICON);
	}

	@Override
	public String getAlias() {
		return ""; //$NON-NLS-1$
	}
}
