/*
 * Lets the user pick a field, optionally narrowed by a context and indexed when it is an array,
 * map or value list, and then a base condition profile to run on that field. The editor variables
 * are built in a fixed order: optional Context, Field, optional Use index, optional Index,
 * Condition, then the chosen base profile's own variables. getVariables builds this list from
 * scratch or from saved XML, parameterChanged trims and rebuilds its tail, and printParametersImpl
 * writes it back as XML. setClassRepository must run first, since it creates the helper and reads
 * the feature flags that the other methods depend on. The inner profile chosen last is kept in
 * mySelectedProfile, and description, test generation, display values and tree-defined field
 * reporting are handed to it.
 */
package com.ericsson.ere.selectiontree.conditions.field;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.LegacyAutoConditionMapProfile;
import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresMapField;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresSetField;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.interfaces.ProductTagClassProfile;
import com.ericsson.ere.selectiontree.HierarchicalFieldFilter;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.conditions.AbstractFieldOrientedConditionProfile;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldListBuilderWithLegacySupport;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;
import com.ericsson.ere.selectiontree.util.TreeParseUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.StatusPanel;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.IndexVariableFactory;
import ericsson.ere.interfaces.ClassProfile;
import ericsson.ere.interfaces.ClassProfileV2;
import ericsson.ere.interfaces.ConditionProfile;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.LazyFieldDropDownVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldUser;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldUser2;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * removeAllAfter and parameterChanged rely on the variable order given above, so any new variable
 * must be inserted at the point in that order where it belongs.
 */
@Constrainable(contractClass = FieldSelectionConditionProfileContract.class)
@LegacyAutoConditionMapProfile
public class FieldSelectionConditionProfile extends AbstractFieldOrientedConditionProfile
		implements TestCaseGenerationConditionInterface {
	
	private static final String INDEX_VARIABLE_MAP_SUPPORT_FEATURE = "Index_Variable_Map_Support";
	private static final String MAP_AND_ARRAY_BASE_CONDITION_SUPPORT = "Map_and_Array_Base_Condition_Support";
	private static final String DATE_TIME_INTEROPERABILITY_FEATURE = "Date_Time_Interoperability_Support";
	/**
	 * These feature names are offered to ConstraintService.constrainFeatures; only the subset it
	 * returns switches on the matching flags below.
	 */
	private static final String[] SUPPORTED_FEATURES = new String[]{
			INDEX_VARIABLE_MAP_SUPPORT_FEATURE,
			MAP_AND_ARRAY_BASE_CONDITION_SUPPORT,
			DATE_TIME_INTEROPERABILITY_FEATURE
	};

	/**
	 * Variables in the list are found by these labels through VarListUtil and removeAllAfter, so
	 * each label must stay distinct from the others.
	 */
	private static final String LBL_CONTEXT = "Context";

	public static final String LBL_FIELD = "Selected field";

	private static final String LBL_USE_INDEX = "Use index";

	/**
	 * The Index variable is looked up by key rather than by name in printParametersImpl,
	 * getDescription and the XML display values.
	 */
	public static String LBL_INDEX = "Index";

	private static final String LBL_PROFILE = "Condition";

	/**
	 * Only set on the variable that reports a base profile that failed to build its variables;
	 * getDescription checks for it to avoid asking that profile for a description.
	 */
	private static String LBL_ERROR = "Error";

	/**
	 * Created in setClassRepository and null until then, so any method that lists contexts or
	 * conditions fails if it is called earlier.
	 */
	private ClassRepositoryHelper myHelper;
	
	/**
	 * Replaced on every call to getVariablesForConditionProfile, and null when the chosen
	 * condition does not fit the field; all delegating methods check its type before using it.
	 */
	private ConditionProfile mySelectedProfile;

        /**
         * One shared placeholder instance is appended whenever no field survives the filters;
         * hasFields still finds nothing under the Field label, because this placeholder is
         * labelled plainly "Field".
         */
        private NotAllowedVariable myNoAvailableFieldsVar = new NotAllowedVariable("Field",
                                                                                   " No available fields found");

        /**
         * Shared placeholder appended in place of the Condition drop-down when the constrained
         * condition list is empty or the field is not in the repository.
         */
        private NotAllowedVariable myNoAvailableConditionsVar = new NotAllowedVariable("Condition", 
                                                                                       " No available conditions found");

	/**
	 * The three flags below are set only by checkFeaturesViaClassRepository and stay false until a
	 * repository is given.
	 */
	private boolean myNewIndexSupportEnabled;

	private boolean myArrayBaseConditionSupport;

	private boolean mySupportDateTimeInteroperability;

	/**
	 * Passing all nulls selects the defaults: context "ALL fields", the first available field, and
	 * the default condition for that field.
	 */
	@Override
	public List<Variable> getVariables() {
		return getVariables(null, null, null, null, null);
	}

	@Override
	public List<Variable> getVariables(Node configNode) {
		// Restores the editor from saved XML; the same configNode is later passed to the base
		// profile, so it can restore its own variables too.
		FieldSelectionConditionConfiguration config = new FieldSelectionConditionConfiguration(
				new ParseContextAdapter(this.myClassRepository, configNode, null));
		String context = config.getContextName();
		String fieldName = config.getFieldName();
		String condition = config.getBaseConditionName();
		ValueFieldCompositeObject indexObject = config.getIndexObject();

		List<Variable> varList = new ArrayList<>();
		
		// The literal text "null" for both field and condition marks a saved entry with nothing
		// chosen, which is rebuilt as a fresh default list.
		if ("null".equals(fieldName) && "null".equals(condition)) {
			return getVariables();
		}
		
		addOptionalContextVariable(context, varList);
		
		// May be null when the saved field no longer exists in the repository; the builder and the
		// later checks accept that.
		FieldHierarchyNode field = myClassRepository.getFieldRepository().getFieldByName(fieldName);
		
		FieldListBuilderWithLegacySupport builder = (FieldListBuilderWithLegacySupport) new FieldListBuilderWithLegacySupport(myClassRepository)
			.withLegacyField(field)
			.withHierarchicalFields()
			.withConstraints(this, null)
			.withFilter(new FieldSelectionFilter());

		if(context != null) {
			builder.withContext(context);
		}
		
		// When the saved field fails the filters, the list is built at once so an empty result can
		// become the no-fields placeholder; otherwise the builder itself goes to
		// LazyFieldDropDownVariable and no list is built here.
		if (!builder.filtersAllow(field)) {
			List<FieldHierarchyNode> fieldList = builder.buildList();
			if(!fieldList.isEmpty()) {
				varList.add(FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(LBL_FIELD, null, fieldList, fieldName));
			} else {
 			    varList.add(myNoAvailableFieldsVar);
			}
		} else {
			varList.add(new LazyFieldDropDownVariable(LBL_FIELD, builder, fieldName));
		}

		// True only for a brand-new entry with no saved field and no saved condition, so the Use
		// index checkbox then defaults to on for array or map fields.
		boolean useIndex = fieldName == null && condition == null;
		// The returned flag means the condition must test a single value: either the field is a
		// structure or an index variable was added.
		boolean selectSingleValueConditions = addIndexVariableIfFieldIsComplexType(fieldName, indexObject, varList, useIndex);
		String[] profileNames = extractConditionList(fieldName, selectSingleValueConditions);
		String[] profileAliases = fetchConditionAliases(profileNames);
		
		// A saved field that is missing from the repository still keeps its Field variable, but
		// gets the no-conditions placeholder instead of a Condition drop-down.
		boolean fieldExistsInService = lookupFieldByName(fieldName) != null;
		
		// If field name is null, it shows that service is opened but there is no fields.
		if(profileNames.length > 0 && fieldExistsInService) {
			// A saved condition is kept even if it is absent from profileNames; only a new entry
			// asks ConstraintService for the default.
			String profileName = condition != null ? condition : 
				getDefaultProfileName(this, fieldName, profileNames);

			varList.add(new DropDownVariable(LBL_PROFILE, profileAliases, profileNames, profileName));
			varList.addAll(getVariablesForConditionProfile(fieldName, profileName, configNode, selectSingleValueConditions));
		} else {
			varList.add(myNoAvailableConditionsVar);
		}

		return varList;
	}

	/**
	 * Returns a FieldDefinition, which carries isMap, isArray and isSet; lookupFieldByName below
	 * returns the hierarchy node, which also covers structures.
	 */
	private FieldDefinition lookupField(String name) {
		return myClassRepository.getFieldDefinitionByName(name);
	}

	FieldHierarchyNode lookupFieldByName(String fieldName) {
		return myClassRepository.getFieldRepository().getFieldByName(fieldName);
	}

	private boolean hasFields(List<Variable> variables) {
		return VarListUtil.getVariableForName(variables, LBL_FIELD) != null;
	}

	/**
	 * False when the feature is off or the name is unknown, which sends those fields to the legacy
	 * single-index handling.
	 */
	private boolean isArrayOrMapAndIsSupported(String fieldName) {
		FieldDefinition field = lookupField(fieldName);
		return myArrayBaseConditionSupport && field != null && (field.isMap() || field.isArray());
	}

	private boolean isSet(String fieldName) {
		FieldDefinition field = lookupField(fieldName);
		return field != null ? field.isSet() : false;
	}

	/**
	 * Any non-leaf node counts as a structure; unknown names give false.
	 */
	private boolean isFieldStructure(String fieldName) {
		FieldHierarchyNode fieldNode = lookupFieldByName(fieldName);
		return fieldNode != null && !fieldNode.isLeaf();
	}

	/**
	 * Index variables built by this factory can take hierarchical fields as well as values, and
	 * they follow the date-time feature flag.
	 */
	private IndexVariableFactory createIndexVariableFactory() {
		return IndexVariableFactory.buildFactory()
				.withHierarchicalFieldSupport(true)
				.withDateTimeInteroperability(mySupportDateTimeInteroperability)
				.withFilterableFieldVariable(true)
				.andRepository(myClassRepository);
	}

	/**
	 * Structures never get an index and always select single-value conditions. Other fields get an
	 * index from the factory when new index support is on; otherwise from the legacy key type,
	 * where a null key type means no index at all. For array or map fields with base condition
	 * support, the Use index checkbox decides whether the index is added. If a checkbox is already
	 * in varList, its value wins over the default.
	 */
	private boolean addIndexVariableIfFieldIsComplexType(String fieldName, ValueFieldCompositeObject indexObject, List<Variable> varList, boolean forceUseIndex) {
		boolean selectSingleValueConditions = false;
		if (isFieldStructure(fieldName)) {
			selectSingleValueConditions = true;
		} else {
			Variable indexVariable = null;
			FieldDefinition field = lookupField(fieldName);

			if(myNewIndexSupportEnabled) {
				indexVariable = createIndexVariableFactory()
						.createIndexVariableForField(LBL_INDEX, LBL_INDEX, field, indexObject);
			} else {
				// Legacy path: only the VALUE_LIST key type is handled, and any other key type
				// stops with an AssertionError.
				FieldIndexKeyContainer.KeyType keyType = FieldOrientedPluginUtil.getKeyTypeForField(fieldName, this.myClassRepository);
				ValueFieldCompositeObject vfco = indexObject;
				if (keyType != null) {
					if (vfco == null) {
						// A new entry starts at position 0: for example, a null indexObject
						// becomes the value "0", which is parsed into an IntegerVariable Index = 0
						// with range 0 to Integer.MAX_VALUE.
						vfco = new ValueFieldCompositeObject(ValueFieldCompositeObject.Mode.Value, "0");
					}
					switch (keyType) {
						case VALUE_LIST:
							assert (vfco.getMode() == ValueFieldCompositeObject.Mode.Value) : "In this state the index must not be a field";

							int index = TreeParseUtil.parseInt(vfco.getFieldOrValueAsString());
							indexVariable = new IntegerVariable(LBL_INDEX, index, 0, Integer.MAX_VALUE);
							break;
						default:
							throw new AssertionError("This key type is not handled in FieldSelection: " + keyType);
					}
				}
			}

			if(isArrayOrMapAndIsSupported(fieldName)) {
				// parameterChanged may already have appended the checkbox, with value true, before
				// calling here; in that case its value is reused and no second checkbox is added.
				Boolean addIndexVariable = VarListUtil.getBooleanValueForName(varList, LBL_USE_INDEX);
				if(addIndexVariable == null) {
					// For example, a saved entry that stored an index, or a new entry, turns the
					// checkbox on; a saved entry without an index turns it off, and the whole
					// array or map is then tested.
					addIndexVariable = indexObject != null || forceUseIndex;
					varList.add(new BoolVariable(LBL_USE_INDEX, addIndexVariable));
				}
				if (addIndexVariable) {
					varList.add(indexVariable);
					selectSingleValueConditions = true;
				}
			} else if (indexVariable != null) {
				varList.add(indexVariable);
				selectSingleValueConditions = true;
			}
		}

		return selectSingleValueConditions;
	}

	/**
	 * Appends the named field when its parameter type is VALIDATION; unknown names and other
	 * fields leave the list unchanged.
	 */
	private void addFieldIfValidation(String fieldName, List<FieldHierarchyNode> fields) {
		FieldDefinition field = myClassRepository.getFieldDefinitionByName(fieldName);
		if(field != null && "VALIDATION".equals(field.getParameterType())) {
			fields.add(field);
		}

	}

	/**
	 * Builds the full list for a new entry or for the no-argument getVariables; when no field
	 * passes the filters, only the optional context and the no-fields placeholder are returned.
	 */
	private List<Variable> getVariables(String context, String field, String condition, ValueFieldCompositeObject indexObject, Node config) {
		List<Variable> varList = new ArrayList<>();

		String selectedContext = addOptionalContextVariable(context, varList);

		List<FieldHierarchyNode> fieldList = extractFields(selectedContext);

		if (!fieldList.isEmpty()) {
			// Falls back to the no-argument getVariables, which calls this method with nulls; that
			// does not match "null" again, so the recursion stops after one step.
			if ("null".equals(field) && "null".equals(condition)) {
				return getVariables();
			}

			// With no field given, the first field in the filtered list becomes the selection.
			String fieldName = field != null ? field : fieldList.get(0).getCanonicalName();

			addFieldIfValidation(fieldName, fieldList);
			varList.add(FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(LBL_FIELD, null, fieldList, fieldName));

			// Same rule as in getVariables(Node): only a new entry with nothing chosen turns on
			// Use index by default.
			boolean useIndex = field == null && condition == null;
			boolean selectSingleValueConditions = addIndexVariableIfFieldIsComplexType(fieldName, indexObject, varList, useIndex);
			
			String[] profileNames = extractConditionList(fieldName, selectSingleValueConditions);
			String[] profileAliases = fetchConditionAliases(profileNames);
			
			boolean fieldExistsInService = lookupFieldByName(fieldName) != null;
			
                      	// If field name is null, it shows that service is opened but there is no fields.
			if(profileNames.length > 0 && fieldExistsInService) {
				String profileName = condition != null ? condition : 
					getDefaultProfileName(this, fieldName, profileNames);

				varList.add(new DropDownVariable(LBL_PROFILE, profileAliases, profileNames, profileName));
				varList.addAll(getVariablesForConditionProfile(fieldName, profileName, config, selectSingleValueConditions));
			} else {
				varList.add(myNoAvailableConditionsVar);
			}
		} else {
			varList.add(myNoAvailableFieldsVar);
		}
		return varList;
	}

	/**
	 * A null or blank context becomes "ALL fields". The Context drop-down is added only when the
	 * repository defines contexts, but the chosen context is returned in both cases so
	 * extractFields can use it.
	 */
	private String addOptionalContextVariable(String context, List<Variable> varList) {
		String selectedContext = context;
		if (selectedContext == null || selectedContext.trim().length() == 0) {
			selectedContext = "ALL fields";
		}
		if (myHelper.hasContext()) {
			String[] contexts = myHelper.getAllContext();
			varList.add(new DropDownVariable(LBL_CONTEXT, selectedContext, contexts));
		}
		return selectedContext;
	}

	/**
	 * Picks the candidate list in a set order: whole-array or whole-map conditions come first when
	 * no index is used, then set conditions, then field structure conditions, then single-value
	 * conditions. An indexed array or map field falls through to the later checks. The result is
	 * then narrowed by ConstraintService for this field.
	 */
	private String[] extractConditionList(String field, boolean selectSingleValueConditions) {
		List<String> supportedConditionList;

		if(!selectSingleValueConditions && isArrayOrMapAndIsSupported(field)){
			supportedConditionList = getSupportedArrayConditionList(myHelper, field);
		} else if (isSet(field)) {
			supportedConditionList = getSupportedSetConditionList(myHelper, field);
		} else if (isFieldStructure(field)) {
			supportedConditionList = myHelper.getSupportedFieldStructureConditionProfileNamesForField(field);
		} else {
			supportedConditionList = getSupportedSingleValueConditionList(myHelper, field);
		}

		ConstraintContext ctx = new ConstraintContext.Builder()
				.addContext(ConstraintContextItemType.FIELD, field)
				.build();
		List<String> constrainedConditionList = ConstraintService.constrainItems(
				this, ctx, ConstraintTargetType.CONDITION, myClassRepository, supportedConditionList);

		return constrainedConditionList.toArray(new String[constrainedConditionList.size()]);
	}

	/**
	 * For each condition, both the base condition and the field structure alias lookups are tried,
	 * so a name adds zero, one or two entries to the result.
	 */
	private String[] fetchConditionAliases(String[] conditionNames) {
		List<String> conditionAliasesOrNames = new ArrayList<>();

		for (String conditionName : conditionNames) {
			String aliasOrName = myClassRepository.getBaseConditionAliasOrName(conditionName);
			if (aliasOrName != null) {
				conditionAliasesOrNames.add(aliasOrName);
			}
			aliasOrName = myClassRepository.getFieldStructureBaseConditionAliasOrName(conditionName);
			if (aliasOrName != null) {
				conditionAliasesOrNames.add(aliasOrName);
			}
		}
		return conditionAliasesOrNames.toArray(new String[conditionAliasesOrNames.size()]);
	}

	/**
	 * A known field gets the profiles that can map to it; an unknown name gets every
	 * field-mappable profile.
	 */
	static List<String> getSupportedConditionList(ClassRepositoryHelper helper, String fieldName){
		FieldDefinition def = helper.getClassRepository().getFieldDefinitionByName(fieldName);
		if(def!=null) {
			return Arrays.asList(helper.getFieldMappableProfileNamesForField(fieldName));
		}
		return Arrays.asList(helper.getAllFieldMappableProfileNames());
	}

	/**
	 * Unknown names get every mappable profile, and known structure nodes get an empty list. Leaf
	 * fields get their mappable profiles minus those annotated as needing a map or a set, so
	 * whole-collection conditions are left out.
	 */
	static List<String> getSupportedSingleValueConditionList(ClassRepositoryHelper helper, String fieldName) {
		List<String> returnConditions = new ArrayList<>();
		FieldHierarchyNode def = helper.getClassRepository().getFieldRepository().getFieldByName(fieldName);
		if (def != null) {
			if (def.isLeaf()) {
				returnConditions.addAll(Arrays.asList(helper.getFieldMappableProfileNamesForField(fieldName)));
				List<String> arrayConditions = Arrays
						.asList(helper.getAnnotatedConditionsForField(fieldName, RequiresMapField.class));
				returnConditions.removeAll(arrayConditions);
				List<String> setConditions = Arrays
						.asList(helper.getAnnotatedConditionsForField(fieldName, RequiresSetField.class));
				returnConditions.removeAll(setConditions);
			}
		} else {
			returnConditions
					.addAll(Arrays.asList(helper.getAllFieldMappableProfileNames()));
		}
		return returnConditions;
	}

	/**
	 * For known fields, the conditions annotated RequiresMapField serve arrays as well as maps;
	 * unknown names get every mappable profile.
	 */
	static List<String> getSupportedArrayConditionList(ClassRepositoryHelper helper, String fieldName){
		FieldDefinition def = helper.getClassRepository().getFieldDefinitionByName(fieldName);
		if(def!=null) {
			return Arrays.asList(helper.getAnnotatedConditionsForField(fieldName, RequiresMapField.class));
		}
		return Arrays.asList(helper.getAllFieldMappableProfileNames());
	}


	/**
	 * Only conditions annotated RequiresSetField apply to set fields.
	 */
	static List<String> getSupportedSetConditionList(ClassRepositoryHelper helper, String fieldName) {
		return Arrays.asList(helper.getAnnotatedConditionsForField(fieldName, RequiresSetField.class));
	}

	/**
     * Do a little more than the super method, as we need to check if index support map
     * for the field is possible based on the class repository.
     */
	@Override
	public void setClassRepository(ClassRepository repository) {
		super.setClassRepository(repository);

		// Must exist before getVariables or parameterChanged is called, since both read contexts
		// and conditions through it.
		myHelper = new ClassRepositoryHelper(repository);
		
		// Feature flags are read again for each new repository, so the filters and index handling
		// follow the repository that is currently set.
		checkFeaturesViaClassRepository(repository);
	}

	private void checkFeaturesViaClassRepository(ClassRepository repository) {
		// The returned list holds only the supported features the constraints allow; each flag is
		// true exactly when its name is in that list.
		List<String> enabledFeatures = ConstraintService.constrainFeatures(this, repository, getSupportedFeatures());
		myNewIndexSupportEnabled = enabledFeatures.contains(INDEX_VARIABLE_MAP_SUPPORT_FEATURE);
		myArrayBaseConditionSupport = enabledFeatures.contains(MAP_AND_ARRAY_BASE_CONDITION_SUPPORT);
		mySupportDateTimeInteroperability = enabledFeatures.contains(DATE_TIME_INTEROPERABILITY_FEATURE);
	}

	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
		StringBuffer indent = new StringBuffer();
		for (int ii = 0; ii < indentLevel + 1; ii++) {
			indent.append(indentMarker);
		}
		String context = VarListUtil.getValueStringForName(variables, LBL_CONTEXT);
		String field = VarListUtil.getValueStringForName(variables, LBL_FIELD);
		String profile = VarListUtil.getValueStringForName(variables, LBL_PROFILE);
		// The Index variable is looked up by key and turned into a value-or-field object, which
		// carries the index into the saved configuration.
		ValueFieldCompositeObject vfco = createObjectForIndexVariable(VarListUtil.getVariableForKey(variables, LBL_INDEX));
		// Context, field, condition and index form this profile's own XML element; the base
		// profile then writes its own parameters from the same shared variable list.
		FieldSelectionConditionConfiguration config = new FieldSelectionConditionConfiguration(context, field, profile, vfco);
		PluginConfigurationHelper.writeXML(config, out, indentLevel, indentMarker);

		// The base profile writes nothing when no Field variable is present, for example when only
		// the no-fields placeholder exists.
		if (hasFields(variables) && mySelectedProfile instanceof AbstractConditionProfile) {
			((AbstractConditionProfile)mySelectedProfile).printParametersImpl(out, indentLevel, indentMarker, variables);
		}
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		String desc;
		// Without a Field variable the tooltip only says that no fields were found.
		if (hasFields(variables)) {
			String conditionInfo = VarListUtil.getValueStringForName(variables, LBL_PROFILE);

			desc = getDescription(variables);
			if (mySelectedProfile != null) {
                // The chosen condition name is added as a second line whenever a base profile is
                // selected.
                desc = desc + "\nCondition = " + conditionInfo;
			}
		}  else {
			desc = getName() + " (No available fields found)";
		}

		return GuiUtil.descriptionToTooltip(desc, getName(), getComment(variables));
	}

	@Override
	public String getDescription(List<Variable> variables) {
		String fieldName = VarListUtil.getValueStringForName(variables, LBL_FIELD);
		FieldHierarchyNode field = lookupFieldByName(fieldName);
		boolean fieldExistsInService = field != null;
		String conditionInfo = VarListUtil.getValueStringForName(variables, LBL_PROFILE);
		ValueFieldCompositeObject vfco = createObjectForIndexVariable(VarListUtil.getVariableForKey(variables, LBL_INDEX));

		String info;
		String name = getName();
		if (!fieldExistsInService) {
			info = displayableNameWithMessage(fieldName);
		} else {
			// Adds the index or key to the field name when an index object is present, so an
			// indexed field reads differently from the bare field name.
			String fieldNameWithIndex = FieldOrientedPluginProfileUtil.formatFieldNameStringWithIndexOrKeyIfPresent(field, vfco, myClassRepository);
			if (VarListUtil.getVariableForName(variables, LBL_ERROR) instanceof NotAllowedVariable) {
				info = displayableNameWithMessages(fieldNameWithIndex, conditionInfo);
			} else if (mySelectedProfile != null) {
				// A profile that fails to describe itself falls back to the field and condition names.
				String profileDesc;
				try {
					profileDesc = mySelectedProfile.getDescription(variables);
				} catch (Exception e) {
					profileDesc = null;
				}
				if (profileDesc != null && !profileDesc.equals(name)) {
					// The \b stops a longer word that merely begins with the plugin name from
					// matching. For example, with plugin name FieldCheck and base text "FieldCheck
					// > 5", a field shown as amount[0] gives "FieldCheck (amount[0] > 5)".
					String re = "^"+name+"\\b";
					if (profileDesc.matches(re+".*")) {
						// The description starts with the plugin name, which is replaced by the field name
						info = displayableNameWithMessage(profileDesc.replaceFirst(
							re, Matcher.quoteReplacement(fieldNameWithIndex)));
					} else {
						info = displayableNameWithMessage(profileDesc);
					}
				} else {
					// No usable description: show the field name with index and the condition name instead.
					info = displayableNameWithMessages(fieldNameWithIndex, conditionInfo);
				}
			} else {
				info = displayableNameWithMessages(fieldNameWithIndex, "NO condition");
			}
		}

		return info;
	}

	/**
	 * Both helpers wrap their text in parentheses after the plugin name, for example "FieldCheck
	 * (amount)".
	 */
	private String displayableNameWithMessage(String text) {
		return getName() + " (" + text + ")";
	}

	private String displayableNameWithMessages(String first, String second) {
		return getName() + " (" + first + " " + second + ")";
	}

	/**
	 * Removes variables from the end until the last one has the given label. That label must be in
	 * the list, otherwise removal runs past the start and throws.
	 */
	private void removeAllAfter(List<Variable> vars, String label) {
		while(!vars.get(vars.size() - 1).getLabel().equals(label)) {
			vars.remove(vars.size() - 1);
		}
	}

	/**
	 * Handles changes in cascade order: Context, Field, Use index, Condition. Once a stage runs,
	 * changed stays true, so every later stage rebuilds its part too without trimming again. For
	 * example, changing Field trims after Field, adds the Use index checkbox for a supported array
	 * or map, then the index and condition drop-down, then the base profile's variables. A label
	 * this profile does not own goes to the selected base profile.
	 */
	@Override
	public boolean parameterChanged(String label, Variable value ,List<Variable> vars) {
		boolean changed = false;
		if (LBL_CONTEXT.equals(label)) {
			removeAllAfter(vars, label);
			String context = VarListUtil.getValueStringForName(vars, LBL_CONTEXT);
			List<FieldHierarchyNode> fieldList = extractFields(context);
			// With no fields in the new context, only the placeholder is added and the later
			// stages are skipped, so no condition or index remains.
			if (fieldList.isEmpty()) {
				vars.add(myNoAvailableFieldsVar);
				return true;
			} else {
				// A context change always selects the first field of the new list.
				vars.add(FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(LBL_FIELD, null,
																						  fieldList, 
																						  fieldList.get(0).getCanonicalName()));
				changed = true;
			}
		}

		if (LBL_FIELD.equals(label) || changed) {
			if (!changed) {
				removeAllAfter(vars, label);
			}
			String field = VarListUtil.getValueStringForName(vars, LBL_FIELD);

			if (isArrayOrMapAndIsSupported(field)) {
				// The checkbox starts as true here; the next stage finds it in vars and adds the
				// index variable to match.
				vars.add(new BoolVariable(LBL_USE_INDEX, true));
			}
			changed = true;
		}

		if (LBL_USE_INDEX.equals(label) || changed){
			if (!changed) {
				removeAllAfter(vars, label);
			}
			String field = VarListUtil.getValueStringForName(vars, LBL_FIELD);

			// Passing null as the index object gives a fresh default index; the existing checkbox
			// value decides whether it is added.
			boolean selectSingleValueConditions = addIndexVariableIfFieldIsComplexType(field, null, vars, false);
			Variable conditionVar = getConditionDropDown(field, selectSingleValueConditions);
			vars.add(conditionVar);
			changed = true;
		}

		if (LBL_PROFILE.equals(label) || changed) {
			if (!changed) {
				removeAllAfter(vars, label);
			}
			String field = VarListUtil.getValueStringForName(vars, LBL_FIELD);
			String profileName = VarListUtil.getValueStringForName(vars, LBL_PROFILE);
			// Fields outside the array or map feature always use single-value conditions;
			// otherwise the Use index checkbox decides.
			boolean selectSingleValueConditions = true;
			if(isArrayOrMapAndIsSupported(field)) {
				selectSingleValueConditions = VarListUtil.getBooleanValueForName(vars, LBL_USE_INDEX);
			}
			// The drop-down is rebuilt only to check whether any condition is available; it is not
			// added again, because the stage above or the existing list already holds it.
			Variable conditionVar = getConditionDropDown(field, selectSingleValueConditions);
			if (!(conditionVar instanceof NotAllowedVariable)) {
				// A null config makes the base profile start from its own default variables.
				vars.addAll(getVariablesForConditionProfile(field, profileName, null, selectSingleValueConditions));
			}
			StatusPanel.getInstance().setStatusMsg("");
			changed = true;
		}

		if (!changed && mySelectedProfile != null) {
			// Only reached for labels that belong to the base profile, which then updates its own
			// part of the shared list.
			changed = mySelectedProfile.parameterChanged(label, value, vars);
		}
		
		return changed;
	}


	/**
	 * Preselects the constrained default condition, or returns the shared no-conditions
	 * placeholder when the list is empty.
	 */
	private Variable getConditionDropDown(String field, boolean selectSingleValueConditions) {
		String[] profileNames = extractConditionList(field, selectSingleValueConditions);
		String[] profileAliases = fetchConditionAliases(profileNames);

		Variable conditionVar;
		if (profileNames.length > 0) {
			conditionVar = new DropDownVariable(LBL_PROFILE, profileAliases, profileNames, getDefaultProfileName(this, field, profileNames));
		} else {
			conditionVar = myNoAvailableConditionsVar;
		}
		return conditionVar;
	}

	private List<Variable> getVariablesForConditionProfile(String field, String profileName, Node config, boolean selectSingleValueConditions) {
		// With no profile name, the first candidate is used, so the condition list must not be
		// empty in that case.
		String profileToUse = profileName == null ? extractConditionList(field, selectSingleValueConditions)[0] : profileName;

		List<Variable> vars = new ArrayList<Variable>();
		// This assignment replaces the selected profile that the delegating methods use, so it
		// must run before any of them relies on the new choice.
		mySelectedProfile = myHelper.getConditionProfile(field, profileToUse);

		if (mySelectedProfile != null) {
			if (mySelectedProfile instanceof TestCaseGenerationConditionInterface) {				
				// The base profile gets the field definition so it can generate test cases; the
				// field may be null when the name is unknown.
				FieldDefinition fieldDefinition = lookupField(field);
				((TestCaseGenerationConditionInterface)mySelectedProfile).setTestFieldDefinition(fieldDefinition);
			}

			try {
				vars.addAll(config != null ? mySelectedProfile.getVariables(config) : mySelectedProfile.getVariables());
			} catch(Exception e) {
				// A failing base profile does not stop the editor: the error is logged, and its
				// log number is shown in an Error variable that getDescription recognizes.
				long logNum = ExceptionUtil.handleException(e, "ratingRuleFrame", 1,
						"The base condition profile failed to create variables.", false);
				String msg = String.format("Failed to initialize the base condition. Please see log entry %d for more details.", logNum);
				vars.add(new NotAllowedVariable(LBL_ERROR, msg));
			}
		} else {
			// Reached when the helper finds no profile for this field and condition pair; the
			// empty label keeps this variable out of all label lookups.
			vars.add(new NotAllowedVariable("", "Selected condition is not compatible with selected field"));
		}

		return vars;
	}

	/**
	 * Uses the same filter as getVariables(Node), so the field choices in both paths match.
	 */
	private List<FieldHierarchyNode> extractFields(String context) {
		AvailableFieldListBuilder builder = AvailableFieldListBuilder.createAvailableFieldListBuilder(myClassRepository)
			.withHierarchicalFields()
			.withConstraints(this, null)
			.withContext(context)
			.withFilter(new FieldSelectionFilter());
		return builder.buildList();
	}

	/**
	 * Non-leaf nodes always pass, so structures stay selectable. A leaf passes only if it is
	 * field-oriented, is not a key, and is not a complex field nested inside another complex
	 * field. In legacy index mode, it must also have no map anywhere in itself or its ancestors.
	 */
	private class FieldSelectionFilter implements HierarchicalFieldFilter {
		@Override
		public boolean isAllowed(FieldHierarchyNode field) {
			boolean allowed = true;
			if (field.isLeaf()) {
				FieldDefinition fieldDefinition = (FieldDefinition)field;
				allowed = fieldDefinition.isFieldOriented();
				allowed &= !field.isKey();
				allowed &= !isComplexFieldInComplexFieldStructure(fieldDefinition);
				if(!myNewIndexSupportEnabled){
					// Legacy code does not support fields nested in maps.
					allowed &= !isFieldOrAncestorMap(field);
				}
			}
			return allowed;
		}
	}

	/**
	 * For example, an array field whose parent is a map is rejected, while the same array directly
	 * under a plain structure passes.
	 */
	private boolean isComplexFieldInComplexFieldStructure(FieldDefinition field) {
		return field.getComplexType() != FieldHierarchyNode.ComplexType.NONE
				&& field.getParent() != null
				&& field.getParent().getComplexType() != FieldHierarchyNode.ComplexType.NONE;
	}

	/**
	 * Walks up the parents until one is a map or the root is passed; a null node ends the walk
	 * with false.
	 */
	private static boolean isFieldOrAncestorMap(FieldHierarchyNode node) {
		boolean isMap = false;
		if(node != null) {
			isMap = node.getComplexType() == FieldHierarchyNode.ComplexType.MAP || isFieldOrAncestorMap(node.getParent());
		}
		return isMap;
	}

	@Override
	public List<Variable> getTestVariables(Node variableValueIterator, Node testSettingsIterator) {
			// Each test-generation method below hands its call to the selected base profile and
			// returns an empty or false result when that profile does not support test generation.
			if (mySelectedProfile instanceof TestCaseGenerationConditionInterface) {
				return ((TestCaseGenerationConditionInterface)mySelectedProfile).getTestVariables(variableValueIterator, testSettingsIterator);
			}
			return Collections.emptyList();
	}

	@Override
	public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator, Node testSettingsIterator) throws Exception {
		if (mySelectedProfile instanceof TestCaseGenerationConditionInterface) {
			return ((TestCaseGenerationConditionInterface)mySelectedProfile).getTestSimulationFieldValues(variableValueIterator, testSettingsIterator);
		}
		return Collections.emptyMap();
	}

	@Override
	public void printTestVariables(PrintWriter out, List<Variable> vars) {
		if (mySelectedProfile instanceof TestCaseGenerationConditionInterface) {
			((TestCaseGenerationConditionInterface)mySelectedProfile).printTestVariables(out, vars);
		}
	}

	@Override
	public void setTestFieldDefinition(FieldDefinition fieldDefinition) {
		// Implementation is at inner condition plugin level. We don't need to do anything at this point.
	}

	@Override
	public boolean testParameterChanged(String reference, Variable value, List<Variable> vars) {
		if (mySelectedProfile instanceof TestCaseGenerationConditionInterface) {
			return ((TestCaseGenerationConditionInterface)mySelectedProfile).testParameterChanged(reference, value, vars);
		}
		return false;
	}


	@Override
	public boolean supportsProductTag(ClassRepository repository, List<Variable> stateVariables) {
		// Product tag support comes only from the selected base profile; without one, the answer
		// is false.
		if (mySelectedProfile instanceof ProductTagClassProfile) {
			return ((ProductTagClassProfile) mySelectedProfile).supportsProductTag(repository, stateVariables);
		}
		return false;
	}

	/**
	 * ConstraintService chooses one of candidateList as the default for the given field context.
	 */
	private String getDefaultProfileName(ClassProfile profile, String fieldName, String[] candidateList) {
		ConstraintContext ctx = new ConstraintContext.Builder()
				.addContext(ConstraintContextItemType.FIELD, fieldName)
				.build();
		return ConstraintService.constrainDefaultItem(this, ctx, myClassRepository, candidateList);
	}

	/**
	 * Used by checkFeaturesViaClassRepository as the full set of features the constraints may
	 * enable.
	 */
	static List<String> getSupportedFeatures() {
		return Arrays.asList(SUPPORTED_FEATURES);
	}

	@Override
	public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev) {
		Map<String, Object> displayValuesMap = createMapIfNonExisting(prev);

		// Expects a Field element in the saved data; its condition and field attributes fill the
		// Condition and Field entries.
		Element fieldElement = XMLUtil.getNamedElement("Field", data.getChildNodes());
		displayValuesMap.put(LBL_PROFILE, fieldElement.getAttribute("condition"));
		displayValuesMap.put(LBL_FIELD, fieldElement.getAttribute("field"));
		Element indexElement = XMLUtil.getNamedElement("Index", fieldElement.getChildNodes());
		// The index is shown only when an Index element exists, using the text of its Value child.
		if(indexElement != null) {
			Element indexValueElement = XMLUtil.getNamedElement("Value", indexElement.getChildNodes());
			displayValuesMap.put(LBL_INDEX, XMLUtil.getFirstTextContent(indexValueElement));
		}

		// Base profiles that support display values add their own entries to the same map and
		// return it.
		if(mySelectedProfile instanceof ClassProfileV2) {
			return ((ClassProfileV2)mySelectedProfile).getDisplayValues(data, displayValuesMap);
		}
		return displayValuesMap;
	}

	@Override
	public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev) {
		Map<String, Object> displayValuesMap = createMapIfNonExisting(prev);

		String field = VarListUtil.getValueStringForName(variables, LBL_FIELD);
		displayValuesMap.put(LBL_FIELD, field);
		String condition = VarListUtil.getValueStringForName(variables, LBL_PROFILE);
		displayValuesMap.put(LBL_PROFILE, condition);

		if(mySelectedProfile instanceof ClassProfileV2) {
			return ((ClassProfileV2)mySelectedProfile).getDisplayValues(variables, displayValuesMap);
		}
		return displayValuesMap;
	}

	/**
	 * Lets callers chain display maps: a given map is filled in place, and a null one is replaced
	 * by a new HashMap.
	 */
	private Map<String, Object> createMapIfNonExisting(Map<String, Object> prev) {
		Map<String, Object> displayValuesMap = prev;
		if(displayValuesMap == null) {
			displayValuesMap = new HashMap<String, Object>();
		}
		return displayValuesMap;
	}


	@Override
	public String[] getTreeDefinedFieldInUse(List<Variable> profileState) {
		Set<String> usedTDFs = new HashSet<>();

		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
			VarListUtil.getVariableForName(profileState, LBL_FIELD), myClassRepository, true));

		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
			VarListUtil.getVariableForName(profileState, LBL_INDEX), myClassRepository, true));

		String[] usedByProfile = new String[0];
		if(mySelectedProfile instanceof TreeDefinedFieldUser2) {
			usedByProfile = ((TreeDefinedFieldUser2)mySelectedProfile).getTreeDefinedFieldInUse(profileState);
		} else if (mySelectedProfile instanceof TreeDefinedFieldUser) {
			usedByProfile = ((TreeDefinedFieldUser)mySelectedProfile).getTreeDefinedFieldInUse();
		}
		usedTDFs.addAll(Arrays.asList(usedByProfile));

		return usedTDFs.toArray(new String[usedTDFs.size()]);
	}
}
