/*
 * Models a hierarchical base condition. Besides name and alias, it records which collection kinds
 * the condition accepts (array, map, set or none) in a multi-select variable. A new condition
 * starts with all four kinds selected. Loading from XML selects only those named in the
 * collectionTypeList attribute, and saving writes the selected names back as a comma-joined list.
 * The options offered are always the full fixed set; only the selection varies.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.util.CountedObjectRepository;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.interfaces.FieldHierarchyNode.ComplexType;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.MultiBoolVariable;
import ericsson.vareditor.variable.VarListUtil;

import java.util.List;

import javax.swing.ImageIcon;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class FieldStructureBaseConditionTM extends AbstractPluginTM {

	private static final String TAG_CONDITION = "Condition";

	private static final String ATT_CONDITION_ALIAS = "alias";
	private static final String ATT_COLLECTION_TYPE_LIST = "collectionTypeList";

	private static final String ICON = "condition16.png";

	private static final String LABEL_COLLECTION_TYPE = "Collection type";

	/**
	 * The full option set passed to every collection-type variable; only the selection differs
	 * between instances.
	 */
	private static final FieldHierarchyNode.ComplexType[] ALL_SUPPORTED_COLLECTION_TYPES = {
			ComplexType.ARRAY, ComplexType.MAP, ComplexType.SET,
			ComplexType.NONE };

	private MultiBoolVariable<ComplexType> myCollectionTypeVariable;

	public FieldStructureBaseConditionTM(
			CountedObjectRepository<String> conditionNameRepository) {
		super(TAG_CONDITION, conditionNameRepository);
		// Passing the full set as the selection makes every kind selected by default.
		myCollectionTypeVariable = createCollectionTypeVariable(ALL_SUPPORTED_COLLECTION_TYPES);
		myVarList.add(myCollectionTypeVariable);
	}

	/* Constructor for XML loading */
	public FieldStructureBaseConditionTM(NamedNodeMap attributes,
			CountedObjectRepository<String> conditionNameRepository) {
		super(TAG_CONDITION, attributes, conditionNameRepository);

		String aliasString = XMLUtil.getAttributeValue(attributes,
				ATT_CONDITION_ALIAS, "");

		VarListUtil.getVariableForName(myVarList, "Alias").setValue(
				aliasString);

		String supportedCollectionTypesStrList = XMLUtil.getAttributeValue(
				attributes, ATT_COLLECTION_TYPE_LIST, "");

		// An empty or missing attribute gives no selected types. Each name must match an enum
		// constant exactly, case included.
		String[] supportedCollectionTypesStrArray = supportedCollectionTypesStrList
				.length() == 0 ? new String[0] : supportedCollectionTypesStrList
				.split(",\\s*");

		FieldHierarchyNode.ComplexType[] supportedCollectionTypes = new FieldHierarchyNode.ComplexType[supportedCollectionTypesStrArray.length];

		int i = 0;
		// For example, "ARRAY, SET" yields ARRAY and SET. ComplexType.valueOf throws
		// IllegalArgumentException for a name that is not a constant, so an unknown name stops
		// loading.
		for (String supportedCollectionTypesStr : supportedCollectionTypesStrArray) {
			supportedCollectionTypes[i++] = FieldHierarchyNode.ComplexType
					.valueOf(supportedCollectionTypesStr);
		}

		// Replaces the field's variable with one built from the loaded selection before it is
		// listed.
		myCollectionTypeVariable = createCollectionTypeVariable(supportedCollectionTypes);
		myVarList.add(myCollectionTypeVariable);
	}

	@Override
	protected void setupVarList(
			CountedObjectRepository<String> nameRepository) {
		super.setupVarList(nameRepository);
		addAliasVariable(nameRepository);
	}

	@Override
	public String getAlias() {
		return getVariableString("Alias");
	}

	@Override
	public void setDataItem(Object reference, Object object) {
		if (LABEL_COLLECTION_TYPE.equals(reference)) {
			setVariableForCollectionType();
		}
		super.setDataItem(reference, object);
	}

	@Override
	protected ImageIcon getNodeIcon(boolean expanded) {
		return RmaDefs.getImageIcon(ICON);
	}

	@Override
	protected Element createConfigurationElement(Document doc) {
		Element e = super.createConfigurationElement(doc);
		e.setAttribute(ATT_CONDITION_ALIAS, getAlias());
		e.setAttribute(ATT_COLLECTION_TYPE_LIST, getCollectionTypeString());
		return e;
	}

	/**
	 * Uses the enum names, the same form valueOf parses on load; for example, ARRAY and MAP
	 * selected are joined with a comma into "ARRAY,MAP".
	 */
	private String getCollectionTypeString() {
		List<ComplexType> selectedTypes = myCollectionTypeVariable
				.getSelectedItems();
		String[] collectionTypeArray = new String[selectedTypes.size()];
		int i = 0;
		for (ComplexType type : selectedTypes) {
			collectionTypeArray[i++] = type.name();
		}
		return StringUtil.join(collectionTypeArray, ",");
	}

	private MultiBoolVariable<ComplexType> createCollectionTypeVariable(
			ComplexType[] selected) {
		return new MultiBoolVariable<ComplexType>(LABEL_COLLECTION_TYPE,
				ALL_SUPPORTED_COLLECTION_TYPES, selected, true, true);
	}

	/**
	 * Removes any variable labelled Collection type and re-adds the held one, so the variable in
	 * the field is the one listed.
	 */
	private void setVariableForCollectionType() {
		VarListUtil.removeVariablesByLabel(myVarList, LABEL_COLLECTION_TYPE);
		myVarList.add(myCollectionTypeVariable);
	}

}
