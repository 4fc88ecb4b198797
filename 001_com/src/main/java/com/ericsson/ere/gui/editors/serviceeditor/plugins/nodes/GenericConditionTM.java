/*
 * Models a generic condition node. Alongside name and alias it holds a free-text Field value,
 * listed directly after the Comment variable. Loading copies the alias and field attributes into
 * their variables, using empty strings when they are missing. Saving writes both back onto the
 * Condition element built by the base class.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.util.CountedObjectRepository;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;

import javax.swing.ImageIcon;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Tree Model for GenericCondition Tree Node.
 * 
 */
public class GenericConditionTM extends AbstractPluginTM {
	private static final String TAG_GenericConditions = "Condition";
	private static final String ATT_ConditionAlias = "alias";
	private static final String ATT_Field = "field";
	private static final String ICON = "condition16.png";

	static final String LABEL_FIELD = "Field";

	public GenericConditionTM(
			CountedObjectRepository<String> conditionNameRepository) {
		super(TAG_GenericConditions, conditionNameRepository);
	}

	@Override
	protected void setupVarList(
			CountedObjectRepository<String> conditionNameRepository) {
		super.setupVarList(conditionNameRepository);
		addAliasVariable(conditionNameRepository);
        // The Field variable is placed after Comment rather than appended, which fixes its
        // position among the inherited variables; it starts empty.
        VarListUtil.insertVariableAfterLabel(myVarList, "Comment",
                new StringVariable(LABEL_FIELD, ""));
	}

	/* Constructor for XML loading */
	public GenericConditionTM(NamedNodeMap attributes,
                              CountedObjectRepository<String> conditionNameRepository) {
		super(TAG_GenericConditions, attributes, conditionNameRepository);

		String aliasString = XMLUtil.getAttributeValue(attributes,
				ATT_ConditionAlias, "");

		String fieldStr = XMLUtil.getAttributeValue(attributes, ATT_Field, "");

		VarListUtil.getVariableForName(myVarList, "Alias").setValue(
				aliasString);

		// Missing attributes load as empty strings, so an element saved without them comes back
		// with empty values.
		VarListUtil.getVariableForName(myVarList, LABEL_FIELD)
				.setValue(fieldStr);
	}

	/**
	 * Creates All the Attributes based on Values provided by the user.
	 * 
	 */
	@Override
	protected Element createConfigurationElement(Document doc) {

		// Write to XML file
		Element e = super.createConfigurationElement(doc);

		e.setAttribute(ATT_ConditionAlias, getAlias());
		// Written as the variable's string form, the same value getVariableString gives elsewhere
		// for this label.
		e.setAttribute(ATT_Field, getVariableString(LABEL_FIELD));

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
