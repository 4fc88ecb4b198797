/*
 * Holds one field definition as a tree node whose editable properties are rows in the inherited
 * variable list, such as name, tag number, data type, collection, default and input restriction.
 * Each constructor builds a FieldConfig, either from defaults or from XML attributes and child
 * nodes, and a VariableHandler chosen by data type turns it into rows. Edits come back through
 * setDataItem. Changing the data type, collection, input restriction or key rebuilds the rows by
 * turning the surviving rows back into a FieldConfig, and saving goes through the same FieldConfig
 * to XML. The rows, myCurrentDataType and the shared name repository are the state every path
 * reads. A tree model must be set before child conditions can be removed or the field name can
 * follow tree insertions.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldConfig.ComplexType;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldGroupNode.GroupType;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.fieldutils.CustomEditorInputRestriction;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.fieldutils.InputRestriction;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.fieldutils.InputRestrictionType;
import com.ericsson.ere.swing.TreeModelMonitor;
import com.ericsson.ere.util.CountedObjectRepository;
import com.ericsson.ere.util.Transformer;
import com.ericsson.ere.variable.DefaultVariableProducer;
import com.ericsson.ere.variable.UniqueStringVariable;
import com.ericsson.ere.variable.VariableProducer;
import com.ericsson.vareditor.document.ClassNameDocument;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.factory.LazyEvaluatedEREDateClassFactory;
import ericsson.ere.datatype.factory.LazyEvaluatedERETimeClassFactory;
import ericsson.ere.datatype.interfaces.ValueClassFactory;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.gui.util.DefaultDialogFactory;
import ericsson.ere.gui.util.DialogFactoryInterface;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.util.StringUtil;
import ericsson.vareditor.documents.RegularExpressionMatcherDocument;
import ericsson.vareditor.documents.StringDocument;
import ericsson.vareditor.variable.AmountVariable;
import ericsson.vareditor.variable.ArrayVariable;
import ericsson.vareditor.variable.BackgroundCustomizableInfoVariable;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.RangeObject;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.bitpatternutils.BitPatternEditor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * Keeps myCurrentDataType in step with the Data type row and picks a fresh VariableHandler for
 * that type whenever rows are built, read back or locked.
 */
public class FieldNode extends AbstractTreeNode {
    public static final String FIELD_SETTINGS_TAG = "FieldSettings";
    public static final String ALLOW_NEGATIVE_INPUT_TAG = "AllowNegativeInput";
    public static final String AMOUNT_FACTORY_CLASS_TAG = "AmountFactoryClass";
    public static final String ATTR_NAME = "Name";
    public static final String TAG_FIELD = "Field";
    
	/**
	 * Labels are both the captions shown to the user and the keys that VarListUtil looks rows up
	 * by, so changing one changes which row every lookup in this class finds.
	 */
	private static final String LABEL_NAME = "Name";
	private static final String LABEL_TAG_NUMBER = "Tag number";
	private static final String LABEL_AUTOMAP_CONDITION = "Show in plugins";
	private static final String LABEL_COMMENT = "Comment";
	private static final String LABEL_VALUE_COLLECTION = "Collection";
	private static final String LABEL_DATA_TYPE = "Data type";
	private static final String LABEL_PARAMETER_TYPE = "Parameter type";
	private static final String LABEL_MANDATORY = "Mandatory";
	private static final String LABEL_DEFAULT = "Default";
	private static final String LABEL_INPUT_RESTRICTION = "Input restriction";
	private static final String LABEL_EDITOR_CLASS = "Editor class";
	private static final String LABEL_VALUE_CLASS = "Value class";
	private static final String LABEL_VALUE_CLASS_FACTORY = "Value class factory";
	private static final String LABEL_WARNING = "WARNING";
	private static final String LABEL_AMOUNT_FACTORY = "Amount Factory";
	private static final String LABEL_ALLOW_NEGATIVE = "Allow negative balance";
	private static final String LABEL_BEGINNING_OF_TIME = "Beginning of time";
	private static final String LABEL_END_OF_TIME = "End of time";
	private static final String LABEL_TOOLTIP = "Tooltip";
	private static final String LABEL_KEY = "Key";
	
	/**
	 * Only the presence of this info matters: findInputRestrictionDataVariable picks the first row
	 * whose marker is non-null, whatever that row is labelled.
	 */
	private static final Variable.InfoKey<Object> INPUTRESTRICTION_DATA_VARIABLE_MARKER = new Variable.InfoKey<Object>();
	/**
	 * setDataItem compares this info with Boolean.TRUE by identity; addInfo(…, true) autoboxes
	 * through Boolean.valueOf, which yields that same instance, so the check holds.
	 */
	private static final Variable.InfoKey<Boolean> AFFECTS_DEFAULT_VARIABLE = new Variable.InfoKey<Boolean>();
	/**
	 * The %s receives the name of the data type.
	 */
	private static final String MSG_DECIMAL_DATA_TYPE_DEPRECATED_FMT = "Data type '%s' is deprecated. Use RatingDecimal or Double instead.";
	
	private static final ImageIcon DFLT_ICON = RmaDefs.getImageIcon("cube_blue.png");
	/**
	 * Used by getNodeIcon for key members of a map-typed parent.
	 */
	private static final ImageIcon KEY_ICON = RmaDefs.getImageIcon("cube_blue_key.png");
	
	/**
	 * Stays null until setTreeModel runs; until then removeChildren leaves any children in place.
	 */
	private DefaultTreeModel myModel;
	/**
	 * The type whose handler builds, reads and locks rows; setDataItem updates it before a rebuild
	 * so that the new type's handler reads the surviving rows.
	 */
	private DataType myCurrentDataType;
	/**
	 * Fixed at construction; it decides isStrictArray, whether Collection and plugin rows are
	 * locked, and whether default and restriction rows are offered.
	 */
	private final GroupType myWrappingGroupType;

	/**
	 * Replaceable through setDialogFactory, which ignores null so that a factory is always
	 * present.
	 */
	private DialogFactoryInterface myDialogFactory = new DefaultDialogFactory();
	/**
	 * Shared with the other fields so that the Name row can keep names unique across them.
	 */
	private CountedObjectRepository<String> myNameRepository;
	/**
	 * Null for the two constructors without a parent; every use is an instanceof
	 * HierarchicalFieldNode check, which is false for null.
	 */
	private AbstractTreeNode myParent;

	/**
	 * Starts from the FieldConfig defaults for the given group type.
	 */
	public FieldNode(AbstractTreeNode parent, CountedObjectRepository<String> nameRepository, GroupType groupType) {
		this(parent, nameRepository, new FieldConfig(groupType), groupType);
	}

	public FieldNode(CountedObjectRepository<String> nameRepository, GroupType groupType) {
		this(null, nameRepository, new FieldConfig(groupType), groupType);
	}

	/**
	 * Builds the starting configuration from the XML attributes and extra child nodes of a stored
	 * field.
	 */
	public FieldNode(AbstractTreeNode parent, CountedObjectRepository<String> nameRepository, NamedNodeMap attributes, NodeList additionalNodes, GroupType groupType) {
		this(parent, nameRepository, new FieldConfig(attributes, additionalNodes, groupType), groupType);
	}

	public FieldNode(CountedObjectRepository<String> nameRepository, NamedNodeMap attributes, NodeList additionalNodes, GroupType groupType) {
		this(null, nameRepository, new FieldConfig(attributes, additionalNodes, groupType), groupType);
	}

	/**
	 * Fields are assigned before the handler runs because createVariables reads myParent for the
	 * Key row and myNameRepository for the Name row, and updateAllowEdit reads myCurrentDataType.
	 */
	private FieldNode(AbstractTreeNode parent, CountedObjectRepository<String> nameRepository, FieldConfig config, GroupType groupType) {
		myParent = parent;
		myNameRepository = nameRepository;
		myWrappingGroupType = groupType;
		myCurrentDataType = config.getDataType();
		VariableHandler vc = createVariableHandler(config.getDataType());
		populateVariableList(vc.createVariables(config));
	}

	private void populateVariableList(List<Variable> variables) {
		// Edit flags are computed on the new rows before they are installed, so the list never
		// shows rows with stale flags.
		updateAllowEdit(variables);

		// Release the old name before the variables are replaced
		UniqueStringVariable usv = (UniqueStringVariable) VarListUtil.getVariableForName(myVarList, LABEL_NAME);
		if (usv != null) {
			usv.detachFromRepository();
		}

		try {
			// Validity events are held back while the list is briefly empty; the finally block
			// turns them on again even if the copy fails.
			disableValidityChangeEvents();
			myVarList.clear();
			myVarList.addAll(variables);
		} finally {
			enableValidityChangeEvents();
		}
	}

	public void setDialogFactory(DialogFactoryInterface factory) {
		if (factory != null) {
			myDialogFactory = factory;
		}
	}

	@Override
	protected Element createConfigurationElement(Document doc) {
		performPreSaveCleanup();
		// appendXML appends to an existing element, so a throwaway parent collects the field
		// element and its first child is returned.
		Element temp = doc.createElement("dummy");
		FieldConfig config = createFieldConfigFromCurrentSettings();
		config.appendXML(temp);
		return (Element) temp.getFirstChild();
	}

	/**
	 * Returns null when there is no Input restriction row. Otherwise, when the data row is missing
	 * or empty, a starting value is chosen by type: an empty string for NO_DATA, an empty typed
	 * two-dimensional array for ENUMERATION, and for RANGE the type's minimum and maximum. Other
	 * types pass null to the restriction type.
	 */
	InputRestriction<?> createInputRestriction(Variable inputRestrictionVariable, Variable dataVariable, DataType dt) {
		InputRestriction<?> ret = null;
		if (inputRestrictionVariable != null) {
			// Create a value object for the restriction.
			InputRestrictionType type = (InputRestrictionType) inputRestrictionVariable.getValueObject();
			
			Object valueObject = dataVariable!=null?dataVariable.getValueObject():null;
			
			if(valueObject == null)
			{
				switch (type) {
				case NO_DATA:
					valueObject = "";
					break;
				case ENUMERATION:
					valueObject = FieldNodeHelper.createEmptyTypedTwoDimensionalArray(dt);
					break;
				case RANGE:
					Number min = dt.getMinimumValue();
					Number max = dt.getMaximumValue();
					// The cast relies on RANGE being offered only for numeric types, as
					// getSupportedInputRestrictions ensures; a type with minimum -5 and no maximum
					// gives the range "-5" to its default instance's text.
					min = min != null ? min : (Number) dt.createDefaultInstance();
					max = max != null ? max : (Number) dt.createDefaultInstance();

					valueObject = new RangeObject(dt.isIntegerNumeric(), min.toString(), max.toString());
					break;
				default:
					break;
				}
			}
			
			ret = type.createInputRestriction(valueObject, dt);
		}
		return ret;
	}	
	
	/**
	 * Matches only the exact text VIRTUAL; a missing Parameter type row gives false.
	 */
	private boolean isVirtualField() {
		String paramType = VarListUtil.getStringValueForName(myVarList, LABEL_PARAMETER_TYPE);
		return "VIRTUAL".equals(paramType);
	}
	
	@Override
	public void setDataItem(Object reference, Object object) {
		super.setDataItem(reference, object);

		String key = (String) reference;
		Variable variable = (Variable) object;
		assert (myVarList.contains(object)) : "FieldNode got an event from an unknown variable.";
		
		if (LABEL_DATA_TYPE.equals(key)) {
			// The row holds a type name, which is turned back into the enum constant.
			DataType dt = DataType.lookup(variable.getValueString());
			
			// Nothing to do when the data type is unchanged.
			if(myCurrentDataType == dt)
				return;
			
			// The question is asked only when child conditions exist; a refusal writes the old
			// type name back, and if that write comes back here the equality check above ends it.
			if (!shouldChangeDataType()) {
				// Restore the previous data type.
				variable.setValue(myCurrentDataType.getTypeName());
				return;
			} else {
				// Conditions are dropped before the tracked type switches; without a tree model
				// nothing is removed.
				removeChildren();
				myCurrentDataType = dt;
			}
		}

		if (isListChangingVariable(key)) {
			// Rows after the changed one are dropped so that they are rebuilt from FieldConfig
			// defaults instead of carrying values shaped for the old setting; for example,
			// changing Collection resets Default, Input restriction, Key and Tooltip while Name
			// and Data type survive.
			FieldNodeHelper.removeVariablesAfterLabel(myVarList, key);

			FieldConfig config = createFieldConfigFromCurrentSettings();
			
			VariableHandler vc = createVariableHandler(config.getDataType());
			populateVariableList(vc.createVariables(config));
		} else if (variable.getInfo(AFFECTS_DEFAULT_VARIABLE) == Boolean.TRUE) {
			Variable defaultVariable = VarListUtil.getVariableForName(myVarList, LABEL_DEFAULT);
			VariableHandler vc = createVariableHandler(getTypedDataType());
			vc.updateDefaultVariable(defaultVariable, createFieldConfigFromCurrentSettings());
		} else if (LABEL_PARAMETER_TYPE.equals(key)) {
			// A parameter type change touches only Mandatory and the edit flags.
			changeParameterType();
		}
	}
	
	private boolean isListChangingVariable(String label){
		boolean ret;
		// Key is included because marking a map member as key changes which rows may be edited and
		// offered.
		ret = LABEL_DATA_TYPE.equals(label) ||
		LABEL_VALUE_COLLECTION.equals(label) ||
		LABEL_INPUT_RESTRICTION.equals(label) ||
		LABEL_KEY.equals(label);
		return ret;
	}

	private FieldConfig createFieldConfigFromCurrentSettings() {
		// The handler for the tracked type reads its own extra rows back; any row absent from the
		// list reads as null.
		VariableHandler vc = createVariableHandler(getTypedDataType());
		return vc.createFieldConfig(myVarList);
	}

	private void changeParameterType() {
		// A virtual field is forced to be mandatory; updateAllowEdit then makes Mandatory
		// read-only for it.
		if (isVirtualField()) {
			setValueIfExists(LABEL_MANDATORY, true);
		}
		// The table is refreshed only when some edit flag actually changed.
		if (updateAllowEdit(myVarList)) {
			updateTableModel();
		}
	}

	private boolean shouldChangeDataType() {
		boolean doChange = true;
		if (getChildCount() > 0) {
			// Returns true, meaning go ahead, when there are no children or the user picks Yes.
			doChange = myDialogFactory.getQuestionDialogCustomButtons(null, "Change data type",
					"This field has at least one condition that\n" + "will be deleted if the data type is changed.\n\n"
							+ "Do you want to continue changing the data type?", "Yes", "No");
		}

		return doChange;
	}

	private void removeChildren() {
		if (myModel != null) {
			// Always removes index 0 through the model so that listeners are told of each removal;
			// the count drops each pass until none remain.
			while (getChildCount() > 0) {
				myModel.removeNodeFromParent((MutableTreeNode) getChildAt(0));
			}
		}
	}

	/**
	 * Labels that the current type does not have are ignored.
	 */
	private void setValueIfExists(String label, Object value) {
		Variable var = VarListUtil.getVariableForName(myVarList, label);
		if (var != null) {
			var.setValue(value);
		}
	}

	private void performPreSaveCleanup() {
		DataType dataType = getTypedDataType();
		// Only DATE is cleaned, not TIME; both the Default row and the row labelled Enumeration
		// are handled when they hold arrays.
		if (dataType == DataType.DATE) {
			Variable variable = VarListUtil.getVariableForName(myVarList, LABEL_DEFAULT);
			if (variable != null && variable instanceof ArrayVariable) {
				cleanUpArrayVariable((ArrayVariable) variable);
			}
			
			variable = VarListUtil.getVariableForName(myVarList, "Enumeration");
			if (variable != null && variable instanceof ArrayVariable) {
				cleanUpArrayVariable((ArrayVariable) variable);
			}
		}
	}

	private void cleanUpArrayVariable(ArrayVariable variable) {
		// An empty time label means that sentinel is not allowed; for example, with BOT label
		// Start and EOT label empty, [BOT, d, EOT] becomes [BOT, d, null]. The checks use
		// identity, so only the shared EREDate constants match.
		final boolean botNotAllowed = StringUtil.isEmptyString(getBeginningOfTimeLabel());
		final boolean eotNotAllowed = StringUtil.isEmptyString(getEndOfTimeLabel());

		FieldNodeHelper.updateArrayVariableValues(variable, new Transformer<Object, Object>() {
			@Override
			public Object transform(Object value) {
				boolean remove = (botNotAllowed && value == EREDate.BEGINNING_OF_TIME)
						|| (eotNotAllowed && value == EREDate.END_OF_TIME);
				return remove ? null : value;
			}
		});
	}

	@Override
	public void setTreeModel(DefaultTreeModel theModel) {
		super.setTreeModel(theModel);
		myModel = theModel;

		new TreeModelMonitor(theModel, this).onRemove(new Runnable() {
			@Override
			public void run() {
				UniqueStringVariable usv = (UniqueStringVariable) VarListUtil.getVariableForName(myVarList, LABEL_NAME);
				usv.detachFromRepository();
			}
		}).onInsert(new Runnable() {
			@Override
			public void run() {
				UniqueStringVariable usv = (UniqueStringVariable) VarListUtil.getVariableForName(myVarList, LABEL_NAME);
				usv.attachToRepository();
			}
		});
	}

	@Override
	public ImageIcon getNodeIcon(boolean expanded) {
		ImageIcon icon = DFLT_ICON;
		if (myParent instanceof HierarchicalFieldNode) {
			ComplexType type = ((HierarchicalFieldNode) myParent).getComplexType();
			if (type == ComplexType.MAP && isKey()) {
				icon = KEY_ICON;
			}
		}
		return icon;
	}

	@Override
	public String getName() {
		// Read live from the Name row, so edits show at once.
		return VarListUtil.getStringValueForName(myVarList, LABEL_NAME);
	}

	String getParameterType() {
		return VarListUtil.getStringValueForName(myVarList, LABEL_PARAMETER_TYPE);
	}

	/**
	 * Reads the tracked type rather than the text in the Data type row.
	 */
	public String getDataType() {
		return myCurrentDataType.getTypeName();
	}

	private DataType getTypedDataType() {
		return myCurrentDataType;
	}

	public boolean isStrictArray() {
		// True only when the wrapping group is ARRAY_GROUP.
		return myWrappingGroupType == GroupType.ARRAY_GROUP;
	}

	/**
	 * Returns true if any row's edit flag changed, which callers use to decide on a table refresh.
	 */
	private boolean updateAllowEdit(List<Variable> variables) {
		VariableHandler vc = createVariableHandler(getTypedDataType());
		return vc.updateAllowEdit(variables);
	}

	@Override
	public String toString() {
		String collectionTypeString = "";
		ComplexType collectionType = getCollectionType(myVarList);
		if (collectionType != null && collectionType != ComplexType.NONE) {
			collectionTypeString = ", " + collectionType.name();
		}
		return getName() + " (" + getDataType() + collectionTypeString + ")";
	}

	public boolean isValueList() {
		// Only ARRAY counts as a list; isComplexType covers list and map but not SET.
		return ComplexType.ARRAY == getCollectionType(myVarList);
	}

	private ComplexType getCollectionType(List<Variable> varList) {
		return (ComplexType) VarListUtil.getValueForName(varList, LABEL_VALUE_COLLECTION);
	}

	public boolean isKey() {
		return isKey(myVarList);
	}

	public void setKey(boolean key) {
		Variable keyVar = VarListUtil.getVariableForName(myVarList, LABEL_KEY);
		if (keyVar != null) {
			keyVar.setValue(key);
		}
	}

	/**
	 * A Key value counts only under a HierarchicalFieldNode; a missing or null Key row gives
	 * false.
	 */
	private boolean isKey(List<Variable> varList) {
		boolean key = false;
		if (myParent instanceof HierarchicalFieldNode) {
			Boolean isKey = VarListUtil.getBooleanValueForName(varList, LABEL_KEY);
			key = isKey != null && isKey.booleanValue();
		}
		return key;
	}

	public boolean isValueMap() {
		return ComplexType.MAP == VarListUtil.getValueForName(myVarList, LABEL_VALUE_COLLECTION);
	}

	public boolean isValueSet() {
		return ComplexType.SET == VarListUtil.getValueForName(myVarList, LABEL_VALUE_COLLECTION);
	}

	public boolean isComplexType() {
		return isValueList() || isValueMap();
	}

	/**
	 * The decorators read the time labels and the negative-amount setting from the rows each time
	 * they are used, so later edits apply to elements added afterwards.
	 */
	void setupArrayVariable(ArrayVariable arrayVariable, DataType dataType) {
		arrayVariable.setVariableProducer(new VariableProducerDecorator(new DefaultVariableProducer(null)));
		arrayVariable.setObjectLabeler(new ObjectLabelerDecorator(new ArrayVariable.DefaultObjectLabeler(dataType)));
	}

	String getBeginningOfTimeLabel() {
		return VarListUtil.getStringValueForName(myVarList, LABEL_BEGINNING_OF_TIME);
	}

	String getEndOfTimeLabel() {
		return VarListUtil.getStringValueForName(myVarList, LABEL_END_OF_TIME);
	}

	/**
	 * Only the data-type-and-value overload is changed; the other two forward unchanged.
	 */
	private class VariableProducerDecorator implements VariableProducer {
		VariableProducer myProducer;

		public VariableProducerDecorator(VariableProducer producer) {
			myProducer = producer;
		}

		@Override
		public Variable produceVariable(FieldDefinition field) {
			return myProducer.produceVariable(field);
		}

		@Override
		public Variable produceVariable(DataType dataType, Object value) {
			Variable theVar = myProducer.produceVariable(dataType, value);
			// Only date content gets the labels; amount elements occur in amount fields, whose
			// handler always adds the Allow negative row.
			if (theVar instanceof DateAndTimeVariable && ((DateAndTimeVariable) theVar).isDateContent()) {
				((DateAndTimeVariable) theVar).setBeginningOfTimeText(getBeginningOfTimeLabel());
				((DateAndTimeVariable) theVar).setEndOfTimeText(getEndOfTimeLabel());
			} else if (theVar instanceof AmountVariable) {
				boolean allowNegative = VarListUtil.getBooleanValueForName(myVarList, LABEL_ALLOW_NEGATIVE);
				((AmountVariable) theVar).setAllowNegative(allowNegative);
			}

			return theVar;
		}

		@Override
		public Variable produceVariable(String groupName, List<FieldDefinition> fields) {
			return myProducer.produceVariable(groupName, fields);
		}
	}

	/**
	 * The sentinel dates show the user's label when it is non-empty; everything else falls through
	 * to the inner labeler.
	 */
	private class ObjectLabelerDecorator implements ArrayVariable.ObjectLabeler {
		private ArrayVariable.ObjectLabeler myInnerLabeler;

		public ObjectLabelerDecorator(ArrayVariable.ObjectLabeler labeler) {
			myInnerLabeler = labeler;
		}

		@Override
		public String getDisplayStringForObject(Object o) {
			if (o == EREDate.BEGINNING_OF_TIME) {
				String botLabel = getBeginningOfTimeLabel();
				if (!StringUtil.isEmptyString(botLabel)) {
					return botLabel;
				}
			} else if (o == EREDate.END_OF_TIME) {
				String botLabel = getEndOfTimeLabel();
				if (!StringUtil.isEmptyString(botLabel)) {
					return botLabel;
				}
			}
			return myInnerLabeler.getDisplayStringForObject(o);
		}
	}

	/**
	 * A new handler is made for each call; the handlers keep no fields of their own and read the
	 * enclosing node's state, so making them again is harmless.
	 */
	private VariableHandler createVariableHandler(DataType dataType) {
		VariableHandler vc = null;
		switch (dataType) {
		case OBJECT:
			vc = new ObjectVariableHandler();
			break;
			
		case AMOUNT:
			vc = new AmountVariableHandler();
			break;
			
		case DATE:
		case TIME:
			vc = new DateVariableHandler();
			break;
			
		case MONETARYUNITS:
		case DECIMAL:
			// Both deprecated types reuse the base rows and add only a warning row.
			vc = new DeprecatedDataTypeVariableHandler();
			break;
			
		default:
			vc = new VariableHandler();
			break;
		}
		return vc;
	}

	/**
	 * Base handler for types with no extra rows. createVariables fixes the row order, and that
	 * order matters because a rebuild cuts rows by position after the changed label.
	 */
	private class VariableHandler {

		/**
		 * Every row is first set by the parameter-type rule, so a lock from an earlier call is
		 * lifted once its condition is gone, and then the group and map rules lock more rows.
		 * Complex groups lock Collection and plugin visibility. Under a map parent, a collection
		 * member cannot be a key and a key cannot be a collection.
		 */
		public boolean updateAllowEdit(List<Variable> variables) {
			boolean didUpdate = false;
			String parameterType = VarListUtil.getStringValueForName(variables, LABEL_PARAMETER_TYPE);
			for (Variable v : variables) {
				didUpdate |= setAllowEdit(v, isEnabledForParameterType(parameterType, v.getLabel()));
			}
			
			if (myWrappingGroupType.isComplex()) {
				// Member fields may not change the collection or the plugin visibility.
				didUpdate |= setAllowEdit(VarListUtil.getVariableForName(variables, LABEL_VALUE_COLLECTION), false);
				didUpdate |= setAllowEdit(VarListUtil.getVariableForName(variables, LABEL_AUTOMAP_CONDITION), false);
			}
			
			if (myParent instanceof HierarchicalFieldNode) {
				ComplexType parentCollectionType = ((HierarchicalFieldNode) myParent).getComplexType();
				if (parentCollectionType == ComplexType.MAP) {
					if (getCollectionType(variables) != ComplexType.NONE) {
						// A collection cannot be a key.
						didUpdate |= setAllowEdit(VarListUtil.getVariableForName(variables, LABEL_KEY), false);
					}
					
					if (isKey(variables)) {
						// Do not allow key to be a complex type.
						didUpdate |= setAllowEdit(VarListUtil.getVariableForName(variables, LABEL_VALUE_COLLECTION), false);
					}
				}
			}
			return didUpdate;
		}

		/**
		 * Reports whether the flag changed; the variable must be non-null.
		 */
		protected boolean setAllowEdit(Variable var, boolean allowEdit) {
			boolean oldValue = var.isAllowEdit();
			var.setAllowEdit(allowEdit);
			return (oldValue != allowEdit);
		}

		/**
		 * Under VIRTUAL only Mandatory is locked; every other row stays editable.
		 */
		private boolean isEnabledForParameterType(String parameterType, String label) {
			if ("VIRTUAL".equals(parameterType)) {
				return !LABEL_MANDATORY.equals(label);
			}
			return true;
		}

		/**
		 * Overridden by the amount and date handlers, whose rows feed into the default editor.
		 */
		public void updateDefaultVariable(Variable defaultVariable, FieldConfig config) {
			// By default there is nothing to update.
		}

		/**
		 * Name, tag number, comment, data type, parameter type, mandatory and plugin rows come
		 * first, then type-specific rows, Collection, the optional default and restriction rows,
		 * Key (only under a map parent) and Tooltip.
		 */
		public List<Variable> createVariables(FieldConfig config) {
			List<Variable> vars = new ArrayList<Variable>();
			
			// The name may not contain any of < > ' & ; / % : or a double quote, and it is
			// registered in the shared repository.
			Variable nameVar = new UniqueStringVariable(LABEL_NAME, config.getName(), myNameRepository, new RegularExpressionMatcherDocument("[^<>'&;/%\\:\"]*", false));
			
			vars.add(nameVar);
			// The tag number accepts the whole int range.
			vars.add(new IntegerVariable(LABEL_TAG_NUMBER, config.getTagNumber(), Integer.MIN_VALUE, Integer.MAX_VALUE, true));
			vars.add(new MultilineStringVariable(LABEL_COMMENT, config.getComment()));
			vars.add(createDataTypeVariable(config.getDataType()));
			vars.add(createParameterTypeVariable(config.getParameterType()));

			vars.add(new BoolVariable(LABEL_MANDATORY, config.isMandatory()));
			vars.add(new BoolVariable(LABEL_AUTOMAP_CONDITION, config.shouldShowInPlugins()));
			vars.addAll(createTypeSpecificVariables(config));
			vars.add(new DropDownVariable(LABEL_VALUE_COLLECTION, config.getComplexType(), ComplexType.values()));
			if (supportsDefaultValue(config)) {
				vars.add(createDefaultVariable(config));
			}
			
			if (supportsInputRestriction(config)) {
				vars.addAll(createInputRestrictionVariables(config));
			}
			
			if (myParent instanceof HierarchicalFieldNode) {
				HierarchicalFieldNode hierarchyParent = (HierarchicalFieldNode) myParent;
				if (hierarchyParent.getComplexType() == ComplexType.MAP) {
					vars.add(new BoolVariable(LABEL_KEY, config.isKey()));
				}
			}
			
			String tooltip = config.getTooltip();

			// A null tooltip is stored as an empty string so that the row always has text.
			vars.add(new StringVariable(LABEL_TOOLTIP, tooltip != null ? tooltip : ""));
			return vars;
		}

		public FieldConfig createFieldConfig(List<Variable> varList) {
			// The type comes from the row, not from myCurrentDataType, so it reflects what the
			// user chose.
			DataType dataType = DataType.lookup(VarListUtil.getStringValueForName(varList, LABEL_DATA_TYPE));
			FieldConfig config = new FieldConfig(myWrappingGroupType);
			config.setName(VarListUtil.getStringValueForName(varList, LABEL_NAME));
			config.setTagNumber(VarListUtil.getValueStringForName(varList, LABEL_TAG_NUMBER));
			config.setComment(VarListUtil.getStringValueForName(varList, LABEL_COMMENT));
			config.setDataType(dataType);
			config.setParameterType(VarListUtil.getStringValueForName(varList, LABEL_PARAMETER_TYPE));
			// The mandatory and plugin variables are gone after a changed label; null gives the defaults.
			config.setMandatory(VarListUtil.getBooleanValueForName(varList, LABEL_MANDATORY));
			config.setShouldShowInPlugins(VarListUtil.getBooleanValueForName(varList, LABEL_AUTOMAP_CONDITION));
			config.setKey(isKey(varList));
			config.setComplexType((ComplexType) VarListUtil.getValueForName(varList, LABEL_VALUE_COLLECTION));
			config.setDefaultValue(getDefaultValue(varList));
			
			Variable inputRestrictionVariable = VarListUtil.getVariableForName(varList, LABEL_INPUT_RESTRICTION);
			Variable dataVariable = findInputRestrictionDataVariable(varList);
			
			config.setInputRestriction(createInputRestriction(inputRestrictionVariable, dataVariable, dataType));
			config.setTooltip(VarListUtil.getStringValueForName(varList, LABEL_TOOLTIP));
			return config;
		}

		/**
		 * Returns the first marked row, or null when the restriction has no data row.
		 */
		private Variable findInputRestrictionDataVariable(List<Variable> varList) {
			Variable v = null;
			for (Variable candidate: varList) {
				if (candidate.getInfo(INPUTRESTRICTION_DATA_VARIABLE_MARKER) != null) {
					v = candidate;
					break;
				}
			}
			return v;
		}

		/**
		 * A single value is wrapped, for example 5 becomes {5}; an array is passed through and
		 * null stays null.
		 */
		private Object[] getDefaultValue(List<Variable> varList) {
			Object value = VarListUtil.getValueForName(varList, LABEL_DEFAULT);
			return value != null && !(value instanceof Object[]) ? new Object[] { value } : (Object[]) value;
		}

		/**
		 * No default is offered for SET fields, nor for MAP fields placed directly in a plain
		 * GROUP.
		 */
		protected boolean supportsDefaultValue(FieldConfig config) {
			boolean support = true;
			if (config.getComplexType() == ComplexType.MAP && myWrappingGroupType == GroupType.GROUP) {
				support = false;
			}
			
			if (config.getComplexType() == ComplexType.SET) {
				support = false;
			}
			
			return support;
		}

		protected List<Variable> createTypeSpecificVariables(FieldConfig config) {
			return Collections.emptyList();
		}

		/**
		 * Collection fields in a plain GROUP get no restriction rows.
		 */
		protected boolean supportsInputRestriction(FieldConfig config) {
			boolean support = true;
			if (config.getComplexType() != ComplexType.NONE && myWrappingGroupType == GroupType.GROUP) {
				support = false;
			}
			return support;
		}

		private Variable createParameterTypeVariable(String parameterType) {
			return new DropDownVariable(LABEL_PARAMETER_TYPE, parameterType, new String[] { "IN", "OUT", "VARIABLE", "VALIDATION", "VIRTUAL", "WORKING" });
		}

		/**
		 * The restriction in the config must be non-null here. Its data row is marked so that
		 * createFieldConfig can find it again whatever its label.
		 */
		private List<Variable> createInputRestrictionVariables(FieldConfig config) {
			DataType dataType = config.getDataType();
			InputRestrictionType[] restrictionsArray = getSupportedInputRestrictions(dataType);
			InputRestriction<?> restriction = config.getInputRestriction();
			Variable restrictionVar = new TypedDropDownVariable<InputRestrictionType>(LABEL_INPUT_RESTRICTION, restrictionsArray, restriction.getType(),
					new InputRestrictionTypeItemLabeler());
			Variable dataVar = restriction.createVariable();
			List<Variable> vars;
			if (dataVar == null) {
				vars = Collections.singletonList(restrictionVar);
			} else {
				dataVar.addInfo(INPUTRESTRICTION_DATA_VARIABLE_MARKER, new Object());
				vars = Arrays.asList(restrictionVar, dataVar);
			}
			return vars;
		}

		/**
		 * NO_DATA always comes first. For example, DATE gets ENUMERATION and RELATIVE_DATE, plus
		 * BIT_PATTERN when the bit-pattern editor supports it, while DOUBLE gets no RANGE.
		 */
		private InputRestrictionType[] getSupportedInputRestrictions(DataType dataType) {
			boolean supportsBitPattern = BitPatternEditor.isDataTypeSupported(dataType);
			boolean supportsRange = dataType.isNumeric() && dataType != DataType.DOUBLE && dataType != DataType.DECIMAL
					&& dataType != DataType.MONETARYUNITS;
			boolean supportsRelativeDate = (dataType == DataType.DATE);
			boolean supportsRelativeTime = dataType == DataType.TIME;
			boolean supportsEnum = dataType != DataType.OBJECT;

			List<InputRestrictionType> restrictions = new ArrayList<InputRestrictionType>();
			restrictions.add(InputRestrictionType.NO_DATA);
			addConditionally(restrictions, InputRestrictionType.RANGE, supportsRange);
			addConditionally(restrictions, InputRestrictionType.ENUMERATION, supportsEnum);
			addConditionally(restrictions, InputRestrictionType.BIT_PATTERN, supportsBitPattern);
			addConditionally(restrictions, InputRestrictionType.RELATIVE_DATE, supportsRelativeDate);
			addConditionally(restrictions, InputRestrictionType.RELATIVE_TIME, supportsRelativeTime);
			return restrictions.toArray(new InputRestrictionType[restrictions.size()]);
		}

		private <T> void addConditionally(List<T> list, T item, boolean add) {
			if (add) {
				list.add(item);
			}
		}

		/**
		 * An array editor is used only for ARRAY fields in a plain GROUP; everything else gets a
		 * single-value editor.
		 */
		protected Variable createDefaultVariable(FieldConfig config) {
			boolean isArray = config.getComplexType() == ComplexType.ARRAY;
			Variable var;
			if (isArray && myWrappingGroupType == GroupType.GROUP) {
				var = createArrayDefaultVariable(config);
			} else {
				var = createPlainDefaultVariable(config);
			}
			return var;
		}

		protected Variable createArrayDefaultVariable(FieldConfig config) {
			DataType dataType = config.getDataType();
			// With no stored default, an empty array of the type is used, and the decorators are
			// attached so that elements follow this field's settings.
			Object[] values = config.hasDefaultValue() ? config.getDefaultValue() : dataType.createArray();
			Variable var = new ArrayVariable(LABEL_DEFAULT, values, dataType);

			setupArrayVariable((ArrayVariable) var, dataType);
			return var;
		}

		protected Variable createPlainDefaultVariable(FieldConfig config) {
			DataType dt = config.getDataType();
			// Only the first stored default value is used; a missing default uses the type's
			// default instance.
			Object value = config.hasDefaultValue() ? config.getDefaultValue()[0] : dt.createDefaultInstance();

			return VariableFactory.getVariableOfDataType(dt.getTypeName(), LABEL_DEFAULT, null, null, null, value);
		}

		private Variable createDataTypeVariable(DataType defaultType) {
			// Names are sorted alphabetically, so the drop-down order does not follow the enum
			// order.
			List<String> names = new ArrayList<String>();
			for (DataType type : DataType.values()) {
				names.add(type.getTypeName());
			}
			Collections.sort(names);
			return new DropDownVariable(LABEL_DATA_TYPE, defaultType.getTypeName(), names.toArray(new String[names.size()]));
		}
	}

	/**
	 * Object fields keep their editor class as a CustomEditorInputRestriction in place of
	 * restriction rows, and add three class-name rows whose documents apply the listed class
	 * rules.
	 */
	private class ObjectVariableHandler extends VariableHandler {

		@Override
		protected boolean supportsInputRestriction(FieldConfig config) {
			return false;
		}

		@Override
		protected List<Variable> createTypeSpecificVariables(FieldConfig config) {
			InputRestriction<?> is = config.getInputRestriction();
			assert is instanceof CustomEditorInputRestriction;
			String editorClass = (String) is.getValueObject();
			Variable editorClassVar = new StringVariable(LABEL_EDITOR_CLASS, editorClass, new ClassNameDocument(
					ClassNameDocument.ClassRules.defaultRules().andRequireSuperTypes(SimulationEditor.class, XMLInitializable.class).andDisallowEmptyName()
							.andRequireEmptyConstructor()));

			Variable valueClassVar = new StringVariable(LABEL_VALUE_CLASS, config.getValueClass(), new ClassNameDocument(ClassNameDocument.ClassRules.defaultRules()
					.andDisallowEmptyName().andAllowAbstractClass()));

			Variable valueClassFactoryVar = new StringVariable(LABEL_VALUE_CLASS_FACTORY, config.getValueClassFactory(), new ClassNameDocument(
					ClassNameDocument.ClassRules.defaultRules().andRequireSuperTypes(ValueClassFactory.class).andRequireEmptyConstructor().andDisallowEmptyName()));

			return Arrays.asList(editorClassVar, valueClassVar, valueClassFactoryVar);
		}

		@Override
		public FieldConfig createFieldConfig(List<Variable> varList) {
			FieldConfig config = super.createFieldConfig(varList);
			Variable v = VarListUtil.getVariableForName(varList, LABEL_EDITOR_CLASS);
			// Without an Editor class row the restriction is cleared to null.
			InputRestriction<?> is = v != null ? new CustomEditorInputRestriction(v.getValueString()) : null;
			config.setInputRestriction(is);
			config.setValueClass(VarListUtil.getStringValueForName(varList, LABEL_VALUE_CLASS));
			config.setValueClassFactory(VarListUtil.getStringValueForName(varList, LABEL_VALUE_CLASS_FACTORY));
			return config;
		}
	}

	/**
	 * Adds Allow negative and Amount factory rows; Allow negative is locked inside complex groups
	 * and flagged so that editing it refreshes the default.
	 */
	private class AmountVariableHandler extends VariableHandler {

		@Override
		public boolean updateAllowEdit(List<Variable> variables) {
			boolean didUpdate = super.updateAllowEdit(variables);
			if (myWrappingGroupType.isComplex()) {
				didUpdate |= setAllowEdit(VarListUtil.getVariableForName(variables, LABEL_ALLOW_NEGATIVE), false);
			}
			return didUpdate;
		}

		@Override
		protected List<Variable> createTypeSpecificVariables(FieldConfig config) {
			Variable allowNegativeVar = new BoolVariable(LABEL_ALLOW_NEGATIVE, config.allowsNegativeAmountBalance());
			Variable amountFactoryVar = new StringVariable(LABEL_AMOUNT_FACTORY, config.getAmountFactory());

			allowNegativeVar.addInfo(AFFECTS_DEFAULT_VARIABLE, true);

			return Arrays.asList(allowNegativeVar, amountFactoryVar);
		}

		@Override
		protected Variable createPlainDefaultVariable(FieldConfig config) {
			Variable v = super.createPlainDefaultVariable(config);
			assert v instanceof AmountVariable;
			((AmountVariable) v).setAllowNegative(config.allowsNegativeAmountBalance());
			return v;
		}

		@Override
		public void updateDefaultVariable(Variable variable, FieldConfig config) {
			final boolean allowNegative = config.allowsNegativeAmountBalance();
			if (variable instanceof AmountVariable) {
				String oldValue = variable.getValueString();
				String newValue = oldValue.substring(0, 3) + " 0.0";
				variable.setValue(newValue);
				((AmountVariable)variable).setAllowNegative(allowNegative);
			} else if (variable instanceof ArrayVariable) {
				FieldNodeHelper.updateArrayVariableValues(((ArrayVariable) variable), new Transformer<Object, Object>() {
					@Override
					public Object transform(Object input) {
						Amount amount = (Amount) input;
						if (amount.isLessThanZero() && !allowNegative) {
							amount = amount.deduct(amount);
						}
						return amount;
					}
				});
			}
		}

		@Override
		public FieldConfig createFieldConfig(List<Variable> varList) {
			FieldConfig config = super.createFieldConfig(varList);
			config.setAllowsNegativeAmountBalance(VarListUtil.getBooleanValueForName(varList, LABEL_ALLOW_NEGATIVE));
			config.setAmountFactory(VarListUtil.getStringValueForName(varList, LABEL_AMOUNT_FACTORY));
			return config;
		}
	}

	/**
	 * Adds the two time label rows, both flagged so that editing either refreshes the default
	 * editor's sentinel texts.
	 */
	private class DateVariableHandler extends VariableHandler {

		@Override
		protected List<Variable> createTypeSpecificVariables(FieldConfig config) {
			Variable beginningVar = new StringVariable(LABEL_BEGINNING_OF_TIME, config.getBeginningOfTimeLabel(), new StringDocument(1000L));
			Variable endVar = new StringVariable(LABEL_END_OF_TIME, config.getEndOfTimeLabel(), new StringDocument(1000L));

			beginningVar.addInfo(AFFECTS_DEFAULT_VARIABLE, true);
			endVar.addInfo(AFFECTS_DEFAULT_VARIABLE, true);
			
			return Arrays.asList(beginningVar, endVar);
		}

		@Override
		protected Variable createPlainDefaultVariable(FieldConfig config) {
			Variable v = super.createPlainDefaultVariable(config);
			assert v instanceof DateAndTimeVariable;
			((DateAndTimeVariable) v).setBeginningOfTimeText(config.getBeginningOfTimeLabel());
			((DateAndTimeVariable) v).setEndOfTimeText(config.getEndOfTimeLabel());

			return v;
		}

		@Override
		public void updateDefaultVariable(Variable variable, FieldConfig config) {
			if (variable instanceof DateAndTimeVariable) {
				((DateAndTimeVariable) variable).setBeginningOfTimeText(config.getBeginningOfTimeLabel());
				((DateAndTimeVariable) variable).setEndOfTimeText(config.getEndOfTimeLabel());
			}
		}

		@Override
		public FieldConfig createFieldConfig(List<Variable> varList) {
			FieldConfig config = super.createFieldConfig(varList);
			config.setBeginningOfTimeLabel(VarListUtil.getStringValueForName(varList, LABEL_BEGINNING_OF_TIME));
			config.setEndOfTimeLabel(VarListUtil.getStringValueForName(varList, LABEL_END_OF_TIME));
			
			// Relative date or time restrictions set the value class factory to the matching lazy
			// factory class name; this needs a non-null restriction.
			InputRestrictionType type = config.getInputRestriction().getType();
			if (type == InputRestrictionType.RELATIVE_DATE) {
				config.setValueClassFactory(LazyEvaluatedEREDateClassFactory.class.getName());
			}
			
			if(type == InputRestrictionType.RELATIVE_TIME){
				config.setValueClassFactory(LazyEvaluatedERETimeClassFactory.class.getName());
			}
			return config;
		}
	}

	/**
	 * Adds the same rows plus a yellow warning placed at index 0, before Name; rebuilds cut after
	 * a label, so the extra row does not shift them.
	 */
	private class DeprecatedDataTypeVariableHandler extends VariableHandler {
		@Override
		public List<Variable> createVariables(FieldConfig config) {
			List<Variable> vars = super.createVariables(config);
			String msg = String.format(MSG_DECIMAL_DATA_TYPE_DEPRECATED_FMT, config.getDataType().getTypeName());
			vars.add(0, new BackgroundCustomizableInfoVariable(LABEL_WARNING, msg, Color.YELLOW));
			return vars;
		}
	}

	/**
	 * Shows the enum name with underscores as spaces, for example RELATIVE_DATE as RELATIVE DATE;
	 * the index is ignored.
	 */
	private static class InputRestrictionTypeItemLabeler implements TypedDropDownVariable.ItemLabeler<InputRestrictionType> {
		@Override
		public String getDisplayStringFor(InputRestrictionType object, int index) {
			return object.name().replace("_", " ");
		}
	}
}
