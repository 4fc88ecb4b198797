/*
 * Builds and maintains the editable parameters of a condition that checks whether a field exists,
 * and writes them back as XML: a field choice, an optional "Check map value" checkbox and an
 * optional index or key input. getVariables reads a stored configuration or starts fresh, filters
 * the repository's fields, then appends the map-entry variables chosen by
 * investigateMapEntryOption. parameterChanged rebuilds or adjusts those trailing variables when
 * the field or the checkbox changes. The array/map and date-time flags are computed in
 * setClassRepository and later read by the field filters and the index factory, so they stay false
 * until a repository is set. The test-generation hooks only mark the chosen field as simulated.
 */
package com.ericsson.ere.selectiontree.conditions.field;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationDefs;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.HierarchicalFieldFilter;
import com.ericsson.ere.selectiontree.conditions.AbstractFieldOrientedConditionProfile;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;
import com.ericsson.ere.selectiontree.util.FieldListBuilderWithLegacySupport;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.IndexVariableFactory;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.LazyFieldDropDownVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Translation of DoesFieldExistConditionType (Triggers) into GUI components
 */
@Constrainable(contractClass = DoesFieldExistConditionProfileContract.class)
public class DoesFieldExistConditionProfile extends AbstractFieldOrientedConditionProfile implements TestCaseGenerationConditionInterface {
	/**
	 * These labels are both variable keys and XML element names: the Index element is written
	 * inside the Field element, and getVariables(Node) reads it back from there.
	 */
	private static final String LBL_FIELD = "Field";
	private static final String LBL_FIELD_INDEX = "Index";
	private static final String LBL_CHECK_VALUE_FOR_KEY = "Check map value";
	/**
	 * Shown as the value of a NotAllowedVariable when no field passes the filters; getFieldName
	 * maps it back to an empty string so it is never printed as a field name.
	 */
	private static final String MSG_NO_FIELDS_EXIST = "No available fields found";

	/**
	 * The first two features are checked once for the whole repository, and the last two for a
	 * single field through a field constraint context.
	 */
	private static final String ARRAY_MAP_SUPPORT_FEATURE = "Array_Map_Support";
	private static final String DATE_TIME_INTEROPERABILITY_FEATURE = "Date_Time_Interoperability_Support";
	private static final String HIDE_MAP_ENTRY_OPTION_FEATURE = "Hide_Map_Entry_Option";
	private static final String FORCE_MAP_ENTRY_OPTION_FEATURE = "Force_Map_Entry_Option";

	/**
	 * Each message is shown in a NotAllowedVariable under the Index label, in place of a real
	 * index input.
	 */
	private static final String INDEX_MANDATORY_MSG = "Indexing is mandatory for the selected field";
	private static final String INDEX_NOT_ALLOWED_MSG = "Indexing is no longer allowed for the selected field";

	/**
	 * Set by checkFeaturesViaClassRepository; the inner SupportedHierarchicalFieldFilter takes a
	 * copy of the array/map flag when getVariables builds it.
	 */
	private boolean mySupportArrayMap;
	private boolean mySupportDateTimeInteroperability;

	@Override
	public List<Variable> getVariables() {
		// A new condition has no stored field or index, so true asks for a default index whenever
		// the chosen field makes indexing mandatory.
		return getVariables(null, null, true);
	}

	@Override
	public List<Variable> getVariables (Node iterator) {
		// The field name is the text of the Field element, and any stored index is its nested
		// Index element; false means a mandatory-index field with no stored index gets an
		// unchecked box and a message rather than a default index.
		Element field = XMLUtil.getFirstElementNamed(LBL_FIELD, (Element)iterator);
		String fieldName = XMLUtil.getFirstTextContent(field);

		Element indexElement = XMLUtil.getFirstElementNamed(LBL_FIELD_INDEX, field);

		return getVariables (fieldName, indexElement, false);
	}

	/**
	 * Function used by the two getVariables signatures
	 * @param fieldName
	 * @param indexElement
	 * @param createDefaultIndexIfMissing
	 * @return
	 */
	private List<Variable>getVariables (String fieldName, Element indexElement, boolean createDefaultIndexIfMissing) {
		// At most three entries are added: the field, the checkbox and the index or its message.
		ArrayList<Variable> varList = new ArrayList<Variable>(3);

		// fieldName is null for a new condition, so this lookup may give null.
		FieldHierarchyNode field = myClassRepository.getFieldRepository().getFieldByName(fieldName);
		// Either include the existing field, if there is one in legacy mode; or validate the existing field
		AvailableFieldListBuilder builder = new FieldListBuilderWithLegacySupport(myClassRepository)
				.withLegacyField(field)
				.withHierarchicalFields()
				.withConstraints(this, null)
				.withFilter(new SupportedHierarchicalFieldFilter(this, mySupportArrayMap))
				.withFilter(createFieldFilter())
				.withFilter(new ComplexFieldFilter(mySupportArrayMap));

		// When the filters reject the current field, the list is built now so an empty result can
		// be shown as a message and a default can be picked.
		if (!builder.filtersAllow(field)) {
			List<FieldHierarchyNode> availableFields = builder.buildList();
			if (availableFields.isEmpty()) {
				varList.add(new NotAllowedVariable(LBL_FIELD, MSG_NO_FIELDS_EXIST));
			} else {
				// With no stored name the first available field is chosen, and the map-entry
				// variables are then derived from that default rather than from null.
				String defaultSelectedField = fieldName != null ? fieldName : availableFields.get(0).getCanonicalName();
				varList.add(FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(LBL_FIELD, null, availableFields, defaultSelectedField));
				varList.addAll(createMapEntryOptionVariables(defaultSelectedField, indexElement, createDefaultIndexIfMissing));
			}
		} else {
			// The builder itself is handed to the drop-down, so the field list is built only when
			// the variable needs it.
			varList.add(new LazyFieldDropDownVariable(LBL_FIELD, builder, fieldName));
			varList.addAll(createMapEntryOptionVariables(fieldName, indexElement, createDefaultIndexIfMissing));
		}

		return varList;
	}

	@Override
	public void printParametersImpl (PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
		String fieldName = getFieldName(variables);

		out.print(indentation(indentLevel + 1, indentMarker));

		String indexConfig = "";
		// With no index variable the index part stays empty and only the field name is wrapped in
		// the Field tag.
		ValueFieldCompositeObject vfco = createObjectForIndexVariable(VarListUtil.getVariableForKey(variables, LBL_FIELD_INDEX));
		if (vfco != null)
			indexConfig = XMLUtil.wrapXMLInTag(LBL_FIELD_INDEX, vfco.getXMLRepresentation());

		out.println(XMLUtil.wrapXMLInTag(LBL_FIELD, (fieldName + indexConfig)));
	}

	private String getFieldName (List<Variable> variables) {
		String fieldName = VarListUtil.getValueStringForName(variables, LBL_FIELD);
		if (fieldName.equals(MSG_NO_FIELDS_EXIST))
			fieldName = "";
		return fieldName;
	}

	@Override
	public boolean parameterChanged(String variableLabel, Variable variable,
			List<Variable> variableList) {
		boolean changed = false;

		// A new field invalidates everything after the field variable, so those variables are
		// dropped and rebuilt, with a default index where the new field requires one.
		if (LBL_FIELD.equals(variableLabel)) {
			changed |= removeVariablesAfter(variable, variableList);

			changed |= variableList.addAll(createMapEntryOptionVariables(variable.getValueString(), null, true));
        } else if (LBL_CHECK_VALUE_FOR_KEY.equals(variableLabel)) {
        	boolean clearUsingKey = Boolean.valueOf(variable.getValueString());
        	String fieldName = VarListUtil.getValueStringForName(variableList, LBL_FIELD);
        	changed |= VarListUtil.removeVariablesByKey(variableList, LBL_FIELD_INDEX);
        	MapEntryOption option = investigateMapEntryOption(fieldName);

        	if (clearUsingKey) {
				// FORCE_MAP_ENTRY has no break: it locks the checkbox and then runs the
				// SHOW_MAP_ENTRY step, so both cases add a fresh index variable.
				switch (option) {
					case FORCE_MAP_ENTRY:
						variable.setAllowEdit(false);
					case SHOW_MAP_ENTRY:
						addIndexVariable(LBL_FIELD_INDEX, LBL_FIELD_INDEX, fieldName, null, variableList, createIndexVariableFactory());
						break;
					// For a field whose entries are hidden, the box stays editable so the user can
					// uncheck it, and a message replaces the index input.
					case HIDE_MAP_ENTRY:
						variable.setAllowEdit(true);
						variableList.add(createNotAllowedVariable(INDEX_NOT_ALLOWED_MSG));
						break;
					default:
						break;
				}
				// Reported as changed for every option, because the index variable was already
				// removed above.
				changed = true;
			} else {
				// Unchecking a forced field shows the mandatory message and keeps the box editable
				// so it can be checked again; unchecking a hidden one locks the box so the option
				// cannot return.
				switch (option) {
					case FORCE_MAP_ENTRY:
						variable.setAllowEdit(true);
						variableList.add(createNotAllowedVariable(INDEX_MANDATORY_MSG));
						changed = true;
						break;
					case HIDE_MAP_ENTRY:
						variable.setAllowEdit(false);
						changed = true;
						break;
					default:
						break;
				}
			}
		}

        return changed;
	}


    @Override
    public void setClassRepository(ClassRepository repository) {
        // The superclass stores the repository first, since the feature check below reads
        // myClassRepository.
        super.setClassRepository(repository);
        checkFeaturesViaClassRepository(myClassRepository);
    }

    private void checkFeaturesViaClassRepository(ClassRepository repository) {
            // Passing null to getSupportedFeatures selects the two repository-wide features.
            List<String> enabledFeatures = ConstraintService.constrainFeatures(this, repository, getSupportedFeatures(null));
            mySupportArrayMap = enabledFeatures.contains(ARRAY_MAP_SUPPORT_FEATURE);
            mySupportDateTimeInteroperability = enabledFeatures.contains(DATE_TIME_INTEROPERABILITY_FEATURE);
    }

    private Variable createClearKeyVariable(boolean initialState) {
		return new BoolVariable(LBL_CHECK_VALUE_FOR_KEY, initialState);
	}

	private Variable createNotAllowedVariable(String msg) {
		return new NotAllowedVariable(LBL_FIELD_INDEX, msg);
	}

	/**
	 * FORCE always adds a checked box: with a stored index or when a default is wanted, the box is
	 * locked and an index is added, otherwise it is unchecked and the mandatory message follows.
	 * SHOW checks the box only when an index is stored, HIDE adds anything only for a stored
	 * index, and NO_MAP adds nothing.
	 */
	private List<Variable> createMapEntryOptionVariables(String fieldName, Element indexElement, boolean createDefaultIndexIfMissing) {
		List<Variable> varList = new ArrayList<Variable>();
		MapEntryOption option = investigateMapEntryOption(fieldName);
		switch (option) {
			case FORCE_MAP_ENTRY:
				Variable clearKeyVariable = createClearKeyVariable(true);
				varList.add(clearKeyVariable);
				if (indexElement != null) {
					clearKeyVariable.setAllowEdit(false);
					addIndexVariable(LBL_FIELD_INDEX, LBL_FIELD_INDEX, fieldName, indexElement, varList, createIndexVariableFactory());
				} else if (createDefaultIndexIfMissing) {
					clearKeyVariable.setAllowEdit(false);
					addIndexVariable(LBL_FIELD_INDEX, LBL_FIELD_INDEX, fieldName, null, varList, createIndexVariableFactory());
				} else {
					clearKeyVariable.setValue(false);
					varList.add(createNotAllowedVariable(INDEX_MANDATORY_MSG));
				}
				break;
			case SHOW_MAP_ENTRY:
				varList.add(createClearKeyVariable(indexElement != null));
				if (indexElement != null) {
					addIndexVariable(LBL_FIELD_INDEX, LBL_FIELD_INDEX, fieldName, indexElement, varList, createIndexVariableFactory());
				}
				break;
			case HIDE_MAP_ENTRY:
				if (indexElement != null) {
					varList.add(createClearKeyVariable(true));
					varList.add(createNotAllowedVariable(INDEX_NOT_ALLOWED_MSG));
				}
				break;
			default:
				break;
		}
		return varList;
	}

	/**
	 * lastVariable must be in the list: entries are popped from the end until it is the last one,
	 * and the result tells whether anything was removed.
	 */
	private boolean removeVariablesAfter (Variable lastVariable, List<Variable> variableList) {
		boolean variableWasRemoved = false;
		while (variableList.get(variableList.size() - 1) != lastVariable) {
			variableList.remove(variableList.size() - 1);
			variableWasRemoved = true;
		}
		return variableWasRemoved;
	}

	/**
	 * Keeps the repository's visible fields that pass the general filter.
	 */
	protected List<FieldDefinition> getSupportedFieldList(ClassRepository repository) {
		return FieldOrientedPluginProfileUtil.getSupportedFields(ClassRepositoryHelper.extractVisibleFields(repository), createFieldFilter());
	}

	/**
	 * Unlike getVariables, this list keeps only top-level hierarchy nodes and ignores the
	 * array/map and map-entry rules.
	 */
	protected List<String> getSupportedFieldNameList(ClassRepository repository) {
		AvailableFieldListBuilder builder = AvailableFieldListBuilder.createAvailableFieldListBuilder(repository);
		builder.withHierarchicalFields();
		builder.withFilter(new TopLevelHierarchicalFieldFilter());
		builder.withFilter(createFieldFilter());
		return builder.buildFieldNameList();
	}

	/**
	 * Accepts a node only when it has no parent structure.
	 */
	private class TopLevelHierarchicalFieldFilter implements HierarchicalFieldFilter {
		@Override
		public boolean isAllowed(FieldHierarchyNode field) {
			return field.getParent() == null;
		}
	}

	/**
	 * Being an inner class, it reaches the outer myClassRepository; its own array/map flag shadows
	 * the outer field and keeps the value given at construction.
	 */
	private class SupportedHierarchicalFieldFilter implements HierarchicalFieldFilter {
		private final DoesFieldExistConditionProfile myProfile;
		private final boolean mySupportArrayMap;

		SupportedHierarchicalFieldFilter(DoesFieldExistConditionProfile profile, boolean supportArrayMap) {
			this.myProfile = profile;
			this.mySupportArrayMap = supportArrayMap;
		}

		@Override
		public boolean isAllowed(FieldHierarchyNode field) {
			// A node is rejected if it is a key, if it is or sits directly under an array or map
			// while that support is off, if it is an entry of a map whose entries are hidden, or
			// if it is a map whose entries are forced.
			return !field.isKey()
					&& !isFieldArrayOrMapAndNotSupported(field)
					&& !isHiddenMapDataField(field)
					&& !isHiddenMapField(field);
		}

		/**
		 * With support off, both a MAP node and a leaf whose direct parent is an ARRAY are
		 * rejected; only the immediate parent is checked, not further ancestors.
		 */
		private boolean isFieldArrayOrMapAndNotSupported(FieldHierarchyNode field) {
			boolean retVal = false;
			FieldHierarchyNode.ComplexType ct = field.getComplexType();
			if (ct == FieldHierarchyNode.ComplexType.ARRAY || ct == FieldHierarchyNode.ComplexType.MAP) {
				retVal = !mySupportArrayMap;
			} else {
				FieldStructure parent = field.getParent();
				if (parent != null && (parent.getComplexType() == FieldHierarchyNode.ComplexType.ARRAY || parent.getComplexType() == FieldHierarchyNode.ComplexType.MAP)) {
					retVal = !mySupportArrayMap;
				}
			}
			return retVal;
		}

		private boolean isHiddenMapDataField(FieldHierarchyNode field) {
			boolean retVal = false;
			FieldStructure parent = field.getParent();
			if (parent != null && parent.getComplexType() == FieldHierarchyNode.ComplexType.MAP) {
				/* restricting to the parent map field */
				ConstraintContext ctx = new ConstraintContext.Builder().addContext(ConstraintContextItemType.FIELD, parent.getCanonicalName()).build();
				List<String> enabledFeatures = ConstraintService.constrainFeatures(myProfile, ctx, myClassRepository, Arrays.asList(HIDE_MAP_ENTRY_OPTION_FEATURE, FORCE_MAP_ENTRY_OPTION_FEATURE));
				// Hiding wins only when forcing is not also enabled for the parent map, matching
				// the priority in investigateMapEntryOption.
				retVal = !enabledFeatures.contains(FORCE_MAP_ENTRY_OPTION_FEATURE) && enabledFeatures.contains(HIDE_MAP_ENTRY_OPTION_FEATURE);
			}
			return retVal;
		}

		private boolean isHiddenMapField(FieldHierarchyNode field) {
			boolean retVal = false;
			// A map node with forced entries is removed so that only its entries can be chosen,
			// each of which then needs an index.
			if (!field.isLeaf() && field.getComplexType() == FieldHierarchyNode.ComplexType.MAP) {
				ConstraintContext ctx = new ConstraintContext.Builder().addContext(ConstraintContextItemType.FIELD, field.getCanonicalName()).build();
				List<String> enabledFeatures = ConstraintService.constrainFeatures(myProfile, ctx, myClassRepository, Arrays.asList(FORCE_MAP_ENTRY_OPTION_FEATURE));
				retVal = enabledFeatures.contains(FORCE_MAP_ENTRY_OPTION_FEATURE);
			}
			return retVal;
		}
	}

	/**
	 * Returns null rather than an empty list, since existence needs no test input.
	 */
	@Override
	public List<Variable> getTestVariables(Node variableValueIterator, Node testSettingsIterator) {
		/* No input required for simulating the existence of a field */
		return null;
	}

	@Override
	public void printTestVariables(PrintWriter out, List<Variable> vars) {
		/* No input required for simulating the existence of a field */
	}

	@Override
	public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator, Node testSettingsIterator) throws Exception {
		// Only the field name is read; any stored index is ignored and the field is mapped to the
		// simulation marker.
		String fieldName = XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(LBL_FIELD, variableValueIterator.getChildNodes()));
		Map<String, Object> values = new HashMap<String, Object>();
		values.put(fieldName, TestCaseGenerationDefs.USE_SIMULATION_FIELD);
		return values;
	}

	@Override
	public void setTestFieldDefinition(FieldDefinition fieldDefinition) {
		/* No input required for simulating the existence of a field */
	}

	@Override
	public boolean testParameterChanged(String reference, Variable value, List<Variable> vars) {
		/* No input required for simulating the existence of a field */
		return false;
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		// The tooltip shows the profile name, the raw field name and the comment on separate
		// lines.
		String field = VarListUtil.getValueStringForName(variables, LBL_FIELD);
		return GuiUtil.multilineTooltipWrapper("<b>" + getName() + "</b> (" + field + ")\n" + getComment(variables));
	}

	@Override
	public String getDescription(List<Variable> variables) {
		String field = VarListUtil.getValueStringForName(variables, LBL_FIELD);
		// A known field is formatted with its index or key when one is set; an unknown name is
		// shown as stored.
		ValueFieldCompositeObject vfco = FieldOrientedPluginProfileUtil.createValueFieldCompositeObjectForVariable(VarListUtil.getVariableForKey(variables, LBL_FIELD_INDEX));
		String formattedFieldName;
		FieldHierarchyNode fn = myClassRepository.getFieldRepository().getFieldByName(field);
		if (fn != null)
			formattedFieldName = FieldOrientedPluginProfileUtil.formatFieldNameStringWithIndexOrKeyIfPresent(fn, vfco, myClassRepository);
		else
			formattedFieldName = field;
		return getName() + " (" + formattedFieldName + ")";
	}

	@Override
	public String[] getTreeDefinedFieldInUse(List<Variable> vars) {
		// A set removes duplicates when the field and the index name the same tree-defined field.
		Set<String> usedTDFs = new HashSet<String>();

		Variable fromGuiVariable = VarListUtil.getVariableForName(vars, LBL_FIELD);
		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(fromGuiVariable, myClassRepository, true));

		Variable indexFromGuiVariable = VarListUtil.getVariableForName(vars, LBL_FIELD_INDEX);
		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(indexFromGuiVariable, myClassRepository, true));

		return usedTDFs.toArray(new String[usedTDFs.size()]);
	}


	/**
	 * Checks the flat field definition, unlike investigateMapEntryOption, which first checks the
	 * hierarchy node's parent and leaf status.
	 */
	private boolean fieldIsMap (String fieldName) {
		boolean retVal = false;
		FieldDefinition fd = myClassRepository.getFieldDefinitionByName(fieldName);

		if (fd != null && fd.isMap()) {
			retVal = true;
		}

		return retVal;
	}

	@Override
	public Map<String, Object> getDisplayValues(Node configuration, Map<String, Object> prev) {
		// A non-null prev is filled in place and returned.
		Map<String, Object> displayValues = prev != null ? prev : new HashMap<String, Object>();
		Element field = XMLUtil.getFirstElementNamed(LBL_FIELD, (Element) configuration);
		String fieldName = XMLUtil.getFirstTextContent(field);
		displayValues.put(LBL_FIELD, fieldName);

		Element indexElement = XMLUtil.getFirstElementNamed(LBL_FIELD_INDEX, field);
		// A stored index shows the checkbox as true; a map field without one shows false, and any
		// other field gets no checkbox entry.
		if (indexElement != null) {
			displayValues.put(LBL_CHECK_VALUE_FOR_KEY, true);
			displayValues.put(LBL_FIELD_INDEX, indexElement.getTextContent());
		} else {
			FieldDefinition field2 = myClassRepository.getFieldDefinitionByName (fieldName);
			if (field2 != null && field2.isMap()) {
				displayValues.put(LBL_CHECK_VALUE_FOR_KEY, false);
			}
		}
		return displayValues;
	}

	@Override
	public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev) {
		// Adds the index value on top of the superclass values, since the index variable is
		// optional.
		Map<String, Object> displayValues = super.getDisplayValues(variables, prev);
		Variable indexVariable = VarListUtil.getVariableForKey(variables, LBL_FIELD_INDEX);
		if (indexVariable != null) {
			displayValues.put(LBL_FIELD_INDEX, indexVariable.getValueString());
		}
		return displayValues;
	}

	protected FieldFilter createFieldFilter() {
		return new GeneralFieldFilter();
	}

	protected static class GeneralFieldFilter implements FieldFilter {
		@Override
		public boolean isAllowed(FieldDefinition field) {
			// The same test as isFieldSupported, apart from the null check.
			return field.isFieldOriented() && !FieldOrientedPluginProfileUtil.fieldIsTDF(field) && !FieldOrientedPluginProfileUtil.fieldIsVirtual(field);
		}
	}

	private static class ComplexFieldFilter implements FieldFilter {
		private final boolean allowComplex;

		private ComplexFieldFilter(boolean allowComplex) {
			this.allowComplex = allowComplex;
		}

		@Override
		public boolean isAllowed(FieldDefinition field) {
			// When complex support is on every field passes; otherwise only non-complex fields or
			// sets pass.
			return allowComplex ? true : !field.isComplexType() || field.isSet();
		}
	}

	/**
	 * The hierarchy is checked first: a leaf whose parent is a MAP or ARRAY gives FORCE, so an
	 * array entry also counts as forced, and any known non-leaf node gives HIDE. Only an unknown
	 * name or a plain leaf reaches the feature check, where a map field gets FORCE over HIDE over
	 * SHOW and any other field stays NO_MAP.
	 */
	private MapEntryOption investigateMapEntryOption(String fieldName) {
		MapEntryOption option = MapEntryOption.NO_MAP;
		FieldHierarchyNode fieldByName = myClassRepository.getFieldRepository().getFieldByName(fieldName);
		if (fieldByName != null) {
			if (fieldByName.isLeaf()) {
				FieldStructure parent = fieldByName.getParent();
				if (parent != null && (parent.getComplexType() == FieldHierarchyNode.ComplexType.MAP || parent.getComplexType() == FieldHierarchyNode.ComplexType.ARRAY)) {
					/* entries inside a map or array must be indexed */
					option = MapEntryOption.FORCE_MAP_ENTRY;
				}
			} else {
				option = MapEntryOption.HIDE_MAP_ENTRY;
			}
		}
		if (option == MapEntryOption.NO_MAP) {
			/* restricting to field only */
			ConstraintContext ctx = new ConstraintContext.Builder().addContext(ConstraintContextItemType.FIELD, fieldName).build();
			List<String> enabledFeatures = ConstraintService.constrainFeatures(this, ctx, myClassRepository, Arrays.asList(HIDE_MAP_ENTRY_OPTION_FEATURE, FORCE_MAP_ENTRY_OPTION_FEATURE));
			boolean fieldIsMap = fieldIsMap(fieldName);
			boolean forceMapEntryOption = enabledFeatures.contains(FORCE_MAP_ENTRY_OPTION_FEATURE);
			boolean hideMapEntryOption = enabledFeatures.contains(HIDE_MAP_ENTRY_OPTION_FEATURE);
			if (fieldIsMap) {
				if (forceMapEntryOption) {
					option = MapEntryOption.FORCE_MAP_ENTRY;
				} else if (hideMapEntryOption) {
					option = MapEntryOption.HIDE_MAP_ENTRY;
				} else {
					option = MapEntryOption.SHOW_MAP_ENTRY;
				}
			}
		}
		return option;
	}

	/**
	 * Tells what processing is needed for the selected field if it is
	 * Map field or entry in the Map.
	 */
	private enum MapEntryOption {
		NO_MAP,
		FORCE_MAP_ENTRY,
		HIDE_MAP_ENTRY,
		SHOW_MAP_ENTRY
	}

	private IndexVariableFactory createIndexVariableFactory() {
		// Hierarchical fields and the filterable field variable are always enabled; date-time
		// support follows the repository flag, so setClassRepository must run first.
		return IndexVariableFactory.buildFactory()
				.withHierarchicalFieldSupport(true)
				.withDateTimeInteroperability(mySupportDateTimeInteroperability)
				.withFilterableFieldVariable(true)
				.andRepository(myClassRepository);
	}


	/**
	 * A null field is reported as unsupported rather than causing an error.
	 */
	protected boolean isFieldSupported(FieldDefinition field) {
			return field != null && field.isFieldOriented() && !FieldOrientedPluginProfileUtil.fieldIsTDF(field) && !FieldOrientedPluginProfileUtil.fieldIsVirtual(field);
	}

	protected boolean isComplexFieldSupportEnabled() {
			return mySupportArrayMap;
	}


	/**
	 * A field name selects the two per-field map-entry features; null selects the two
	 * repository-wide features.
	 */
	protected List<String> getSupportedFeatures(String fieldName) {
			if (fieldName != null) {
					return Arrays.asList(HIDE_MAP_ENTRY_OPTION_FEATURE, FORCE_MAP_ENTRY_OPTION_FEATURE);
			}
			return Arrays.asList(ARRAY_MAP_SUPPORT_FEATURE, DATE_TIME_INTEROPERABILITY_FEATURE);
	}

}
