/*
 * Models a modifier node whose only property beyond the inherited ones is an alias. The alias
 * variable is added in setupVarList and filled from the alias attribute when loading from XML,
 * empty if that attribute is missing. When saving, it is written back onto the Modifier element.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.util.CountedObjectRepository;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.VarListUtil;

import javax.swing.ImageIcon;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class ModifierTM extends AbstractPluginTM {

	private static final String TAG_Modifier = "Modifier";
	private static final String ATT_ModifierAlias = "alias";
	private static final String ICON = "modifier16.png";

	public ModifierTM(CountedObjectRepository<String> modifierNameRepository) {

		super(TAG_Modifier, modifierNameRepository);
	}

	@Override
	protected void setupVarList(CountedObjectRepository<String> nameRepository) {
		super.setupVarList(nameRepository);
		addAliasVariable(nameRepository);
	}

	/* Constructor for XML loading */
	public ModifierTM(NamedNodeMap attributes, CountedObjectRepository<String> modifierNameRepository) {
		super(TAG_Modifier, attributes, modifierNameRepository);
		String aliasString = XMLUtil.getAttributeValue(attributes,
				ATT_ModifierAlias, "");
		// Looked up by the label "Alias", the same label getAlias reads, so what is loaded is what
		// is saved.
		VarListUtil.getVariableForName(myVarList, "Alias").setValue(
				aliasString);
	}

	/**
	 * Creates All the Attributes based on Values provided by the user.
	 * 
	 */
	@Override
	protected Element createConfigurationElement(Document doc) {

		// Write to XML file
		Element e = super.createConfigurationElement(doc);
		e.setAttribute(ATT_ModifierAlias, getAlias());
		return e;
	}

	@Override
	protected ImageIcon getNodeIcon(boolean expanded) {
		return RmaDefs.getImageIcon(ICON);
	}

	@Override
	public String getAlias() {
		return getVariableString("Alias");
	}
}
