/*
 * Models one condition node in the service editor tree. It keeps the condition's editable
 * properties in the inherited variable list and writes them to a Condition XML element. A data
 * type is held either as one drop-down choice or as an array of names. Both variables live in
 * fields and share one label, and they are swapped in the list when the list flag changes. Loading
 * reads the alias, data type and list flag from XML attributes into these variables, and saving
 * writes them back. While other tree nodes refer to the condition, its name and alias are
 * read-only and it shows a locked icon.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;
import com.ericsson.ere.util.CountedObjectRepository;

import ericsson.ere.defs.EreDefs;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.ArrayVariable;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Tree Model for BaseCondition Tree Node.
 * 
 */
public class BaseConditionTM extends AbstractPluginTM {
	private static final String TAG_BaseConditions = "Condition";
	private static final String ATT_ConditionAlias = "alias";
	private static final String ATT_DataType = "dataType";
	private static final String ATT_DataTypeList = "DataTypeList";
	private static final String ICON = "condition16.png";
	private static final String LOCKED_ICON = "condition_locked16.png";

	static final String LABEL_DATATYPE = "Data type";
	static final String LABEL_DATATYPE_LIST = "Data type list";

	// default data type setting
	private String defaultDataType = "String";
	/**
	 * Holds the same default as the drop-down, so the array variable starts as a one-entry list
	 * with that type.
	 */
	private Object[] defaultDataTypeArray = { defaultDataType };

	// "Data Type" special variables
	private Variable myDataTypeArray = new ArrayVariable(LABEL_DATATYPE,
			defaultDataTypeArray);
	/**
	 * Field initializers run before either constructor body, so both constructors can set its
	 * value; its choices come from EreDefs.dataTypeArray.
	 */
	private Variable myDataTypeDropDown = new DropDownVariable(LABEL_DATATYPE,
			defaultDataType, EreDefs.dataTypeArray);

	public BaseConditionTM(
			CountedObjectRepository<String> conditionNameRepository) {
		super(TAG_BaseConditions, conditionNameRepository);
		// A new condition starts in single-type mode, so the drop-down is listed rather than the
		// array, matching the false default of the list flag.
		myVarList.add(myDataTypeDropDown);
	}

	@Override
	protected void setupVarList(
			CountedObjectRepository<String> nameRepository) {
		super.setupVarList(nameRepository);
		addAliasVariable(nameRepository);
		// This flag picks list mode; a change made through setDataItem swaps which data-type
		// variable is listed.
		myVarList.add(new BoolVariable(LABEL_DATATYPE_LIST, false));
	}

	/* Constructor for XML loading */
	public BaseConditionTM(NamedNodeMap attributes,
			CountedObjectRepository<String> conditionNameRepository) {
		super(TAG_BaseConditions, attributes, conditionNameRepository);

		String aliasString = XMLUtil.getAttributeValue(attributes,
				ATT_ConditionAlias, "");
		String dataTypeStr = XMLUtil.getAttributeValue(attributes,
				ATT_DataType, "");

		// A missing attribute reads as empty, which Boolean.parseBoolean treats as false. A comma
		// in the data type also forces list mode, so "String, Integer" with no flag loads as a
		// list.
		String isDataTypeListStr = XMLUtil.getAttributeValue(attributes,
				ATT_DataTypeList, "");
		// parse boolean, handle missing value gracefully
		boolean isDataTypeList = Boolean.parseBoolean(isDataTypeListStr)
				|| dataTypeStr.contains(",");

		// update variables
		VarListUtil.getVariableForName(myVarList, "Alias").setValue(
				aliasString);

		VarListUtil.getVariableForName(myVarList, LABEL_DATATYPE_LIST)
				.setValue(Boolean.valueOf(isDataTypeList));

		if (isDataTypeList) {
			// The pattern splits on a comma plus any following whitespace, so "String, Integer"
			// gives String and Integer.
			Object[] types = dataTypeStr.split(",\\s*");
			myDataTypeArray.setValue(types);
		} else {
			myDataTypeDropDown.setValue(dataTypeStr);
		}
	}

	/**
	 * Both data-type variables carry the same label, so removing by label drops whichever one is
	 * listed before the variable matching the flag is added.
	 */
	private void setVariablesForDataType() {
		VarListUtil.removeVariablesByLabel(myVarList, LABEL_DATATYPE);
		if (VarListUtil.getBooleanValueForName(myVarList, LABEL_DATATYPE_LIST)) {
			myVarList.add(myDataTypeArray);
		} else {
			myVarList.add(myDataTypeDropDown);
		}
	}

	/**
	 * Creates All the Attributes based on Values provided by the user.
	 * 
	 */
	@Override
	protected Element createConfigurationElement(Document doc) {

		boolean isDataTypeList = VarListUtil.getBooleanValueForName(myVarList,
				LABEL_DATATYPE_LIST);
		// In list mode the entries are joined with a bare comma; for example, String and Integer
		// give "String,Integer", which the loading constructor splits back into the same names.
		final String dataTypeString = getDataTypeString(isDataTypeList);

		// Write to XML file
		Element e = super.createConfigurationElement(doc);
		e.setAttribute(ATT_ConditionAlias, getAlias());
		e.setAttribute(ATT_DataTypeList, Boolean.toString(isDataTypeList));
		e.setAttribute(ATT_DataType, dataTypeString);
		return e;
	}

	private String getDataTypeString(boolean isDataTypeList) {
		String dataTypeString;
		if (isDataTypeList) {
			Object[] dataTypeArray = (Object[]) myDataTypeArray
					.getValueObject();
			dataTypeString = StringUtil.join(dataTypeArray, ",");
		} else {
			dataTypeString = myDataTypeDropDown.toString();
		}
		return dataTypeString;
	}

	/**
	 * Returns the type names for the current mode, each trimmed. In single mode the list holds
	 * exactly one entry, taken from the drop-down's string form.
	 */
	public List<String> getDataTypeNames() {
		List<String> types = new ArrayList<String>();
		final boolean isDataTypeList = VarListUtil.getBooleanValueForName(
				myVarList, LABEL_DATATYPE_LIST);
		if (isDataTypeList) {
			Object[] dataTypeArray = (Object[]) myDataTypeArray
					.getValueObject();
			for (Object dt : dataTypeArray) {
				types.add(dt.toString().trim());
			}
		} else {
			final String dataTypeString = myDataTypeDropDown.toString().trim();
			types.add(dataTypeString);
		}
		return types;
	}

	@Override
	protected ImageIcon getNodeIcon(boolean expanded) {
		// Any referrer gives the locked icon, which matches the read-only state set in
		// addReferrer.
		String icon = getReferrers().size() > 0 ? LOCKED_ICON : ICON;
		return RmaDefs.getImageIcon(icon);
	}

	private void setReadOnly(boolean isReadOnly) {
		// Only the Name and Alias variables are locked; the data-type settings stay editable. The
		// table model is then updated so the change shows.
		VarListUtil.getVariableForName(myVarList, "Name").setAllowEdit(
				!isReadOnly);
		VarListUtil.getVariableForName(myVarList, "Alias").setAllowEdit(
				!isReadOnly);
		updateTableModel();
	}

	@Override
	public void addReferrer(AbstractTreeNode referrer) {
		super.addReferrer(referrer);
		// Acts only on the first referrer, so adding more referrers while already locked does
		// nothing further.
		if (getReferrers().size() == 1) {
			setReadOnly(true);
		}
	}

	@Override
	public void removeReferrer(AbstractTreeNode referrer) {
		super.removeReferrer(referrer);
		// Unlocks only when the last referrer is gone.
		if (getReferrers().size() == 0) {
			setReadOnly(false);
		}
	}

	@Override
	public void setDataItem(Object reference, Object object) {
		// The variable list is rearranged before the base class handles the new value.
		if (LABEL_DATATYPE_LIST.equals(reference)) {
			setVariablesForDataType();
		}
		super.setDataItem(reference, object);
	}

	@Override
	public String getAlias() {
		return getVariableString("Alias");
	}
}
