/*
 * Edits a single operation on one field. The user picks a field to affect, an operation allowed
 * for that field's data type, and either an operand field or a static operand value; each field
 * can take an optional index. getVariables() builds the variable list with default choices,
 * getVariables(Node) rebuilds it from a stored element, and parameterChanged trims the list after
 * the edited variable and rebuilds the rest. The list follows the order field, index, operation,
 * use-field checkbox, operand. printParametersImpl writes the list back as an Operation element
 * with Index children, and getDescription and both getDisplayValues render the same state as text.
 * Three feature flags, set when a class repository is assigned, change which fields the filter
 * chains let through.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.LegacyAutoConditionMapProfile;
import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.HierarchicalFieldFilter;
import com.ericsson.ere.selectiontree.modifiers.operation.AbstractOperation;
import com.ericsson.ere.selectiontree.modifiers.operation.BitPatternFieldOperation;
import com.ericsson.ere.selectiontree.modifiers.operation.DateFieldOperation;
import com.ericsson.ere.selectiontree.modifiers.operation.DateOperation;
import com.ericsson.ere.selectiontree.modifiers.operation.Operation;
import com.ericsson.ere.selectiontree.modifiers.operation.OperationHelper;
import com.ericsson.ere.selectiontree.modifiers.operation.OperationProfileHelper;
import com.ericsson.ere.selectiontree.modifiers.operation.TimeFieldOperation;
import com.ericsson.ere.selectiontree.modifiers.operation.TimeOperation;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;
import com.ericsson.ere.selectiontree.util.CombinedFieldFilter;
import com.ericsson.ere.selectiontree.util.DateTimeInteroperabilityFieldFilter;
import com.ericsson.ere.selectiontree.util.FieldListBuilderWithLegacySupport;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.NonComplexFieldFilter;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.IndexVariableFactory;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BitPatternButtonVariable;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.LazyFieldDropDownVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Every ConstraintService call in this class passes this instance as the object being constrained,
 * whether it is narrowing fields, operations or features.
 */
@Constrainable(contractClass = FieldOperationProfileContract.class)
@LegacyAutoConditionMapProfile
public class FieldOperationProfile extends AbstractFieldOrientedModifierProfile {

	/**
	 * Texts for NotAllowedVariable entries when a lookup finds nothing. AFFECTED_FIELD_ERROR_MSG
	 * is also compared against the stored operation value in getDisplayValues(List, Map).
	 */
	private static final String FIELD_ERROR_MSG = "No available fields found";
	private static final String OPERATION_ERROR_MSG = "No available operations found";
	private static final String AFFECTED_FIELD_ERROR_MSG = "Field doesn't exist in service";

	/**
	 * Feature names passed to ConstraintService.constrainFeatures; whether each name is in the
	 * returned list decides the matching flag below.
	 */
	private static final String ARRAY_MAP_SUPPORT_FEATURE = "Array_Map_Support";
	private static final String DATASET_TIME_FIELD_SUPPORT_FEATURE = "DataSet_Time_field_Support";
	private static final String DATE_TIME_INTEROPERABILITY_FEATURE = "Date_Time_Interoperability_Support";
	
	/**
	 * A stored element with this name makes getVariables(Node) start again from defaults;
	 * printParametersImpl writes it as an empty element when any variable is blocked.
	 */
	private static final String LBL_FIELD_ERROR = "Field";
	private static final String LBL_OPERATION_ERROR = "Operation";

	/**
	 * Labels of the variables; VarListUtil lookups and the display-value map use the same strings,
	 * so a label must match everywhere it is read.
	 */
	private static final String LBL_OPERATION = "Operation";
	private static final String LBL_USEFIELD = "Use field";
	private static final String LBL_OPERAND_VALUE= "Operand value";

	/**
	 * MODIFY BITS is added for fields that support bit patterns; when it is chosen, the Bit
	 * pattern variable takes the place of the use-field checkbox.
	 */
	private static final String LBL_MODIFY_BITS = "MODIFY BITS";
	private static final String LBL_BIT_PATTERN = "Bit pattern";
	
	/**
	 * The two index labels are found by key, not by name, in printParametersImpl,
	 * getTreeDefinedFieldInUse and the display-value methods.
	 */
	public static final String LBL_OPERAND_FIELD = "Operand field";
	public static final String LBL_OPERAND_FIELD_INDEX = "Operand field index";
	public static final String LBL_FIELD_TO_AFFECT = "Field to affect";
	public static final String LBL_FIELD_TO_AFFECT_INDEX = "Field to affect index";

	/**
	 * All three flags stay false until setClassRepository runs checkFeaturesViaClassRepository.
	 * They are read whenever a builder, filter or index factory is created or, for
	 * ArrayMapFeatureFieldFilter, applied.
	 */
	private boolean mySupportArrayMap = false;
	private boolean mySupportDataSetTimeField = false;
	private boolean mySupportDateTimeInteroperability = false;

	/**
	 * Helper method for determining if the value type
	 * is supported.
	 * The DataType is taken from the FieldDefinition.
	 * 
	 * @param datatype the DataType to test
	 * @return true if the value type is supported otherwise false.
	 */
	private static boolean isDataTypeSupported(DataType datatype)
	{
		// Sixteen data types fall through to true; every other DataType constant takes the default
		// branch. AffectedFieldFilter and AllOperandFieldFilter both use this check.
		boolean result;
		switch (datatype) {
		case LONG:
		case INTEGER:
		case SHORT:
		case UNSIGNEDINT:
		case UNSIGNEDINT8:
		case UNSIGNEDINT16:
		case UNSIGNEDINT32:
		case UNSIGNEDSHORT:
		case UNSIGNEDLONG:
		case STRING:
		case DATE:
		case TIME:
		case AMOUNT:
		case BOOLEAN:
		case RATINGDECIMAL:
		case OBJECT:
			result = true;
			break;
		default:
			result = false;
			break;
		}
		return result;
	}
	
    /**
     * Candidate fields to affect. Filters run in chain order: array/map flag, affected-field
     * rules, hierarchical fields enabled, constraints with no context, then leaf nodes only.
     * getVariables(Node) uses the same builder's filtersAllow to check a stored field, so both
     * paths apply the same rules.
     */
    private AvailableFieldListBuilder createFieldsBuilder() {
        return AvailableFieldListBuilder.createAvailableFieldListBuilder(myClassRepository)
                .withFilter(new ArrayMapFeatureFieldFilter())
                .withFilter(new AffectedFieldFilter())
                .withHierarchicalFields()
                .withConstraints(this, null)
                .withFilter(new LeafFieldFilter());
    }

	/**
	 * Takes the operation names for the field's data type, plus MODIFY BITS where allowed, and
	 * narrows them through ConstraintService with the field as context. Callers use element 0 as
	 * the default; the input order comes from a HashSet in getSupportedOperationList and is not
	 * sorted here.
	 */
	private String[] extractOperationNames(String firstOperandField) {
		List<String> supportedOperationList = getSupportedOperationList(myClassRepository, firstOperandField);
		ConstraintContext ctx = new ConstraintContext.Builder().addContext(ConstraintContextItemType.FIELD, firstOperandField).build();
		// The supported list is passed as a fresh ArrayList, so the constraint call gets its own
		// list.
		List<String> result = ConstraintService.constrainItems(this, ctx, ConstraintTargetType.OPERATION, myClassRepository, new ArrayList<>(supportedOperationList));
		return result.toArray(new String[result.size()]);
	}

	/**
	 * Operand-field candidates for one affected field and operation. In order: built-in time
	 * fields may be added, feature filters run, then operation compatibility, hierarchy, shared
	 * context with the affected field, constraints using both field and operation as context, and
	 * leaves only. The affected field must be known to the repository because the operand filter
	 * reads its data type.
	 */
	private FieldListBuilderWithLegacySupport createOperandFieldsBuilder(String affectedField, String operationName) {
		FieldDefinition affectedFD = myClassRepository.getFieldDefinitionByName(affectedField);

		ConstraintContext context = new ConstraintContext.Builder().addContext(ConstraintContextItemType.FIELD, affectedField).addContext(ConstraintContextItemType.OPERATION,
				operationName).build();

		// The cast is needed because the with... chain returns a less specific builder type, and
		// callers need withLegacyField.
		return (FieldListBuilderWithLegacySupport) new FieldListBuilderWithLegacySupport(myClassRepository)
				.withAdditionalFields(getBuiltInFieldsIfDateAndFeatureActive(affectedField, operationName))
				.withFilter(createFieldFilterForFeatureConstraining(affectedField))
				.withFilter(new OperationBasedOperandFieldFilter(affectedFD, operationName))
				.withHierarchicalFields()
				.withFilter(new ContextFilter(affectedFD))
				.withConstraints(this, context)
				.withFilter(new LeafFieldFilter());
	}

	/**
	 * Flat list used to test for no candidates, to pick the first operand as default, or to feed a
	 * SET input variable.
	 */
	private List<FieldDefinition> extractOperandFields(String affectedField, String operationName) {
		return createOperandFieldsBuilder(affectedField, operationName).buildFieldDefinitionList();
	}

	/**
	 * Joins the feature-dependent rules into one filter. With array/map support off, complex
	 * fields are excluded. With date/time interoperability off, a
	 * DateTimeInteroperabilityFieldFilter tied to the affected field is added. With both features
	 * on, the combined filter gets an empty array.
	 */
	private FieldFilter createFieldFilterForFeatureConstraining(String affectedFieldName) {
		ArrayList<FieldFilter> filters = new ArrayList<>();
		if (!mySupportArrayMap) {
			filters.add(new NonComplexFieldFilter());
		}
		if (!mySupportDateTimeInteroperability) {
			filters.add(new DateTimeInteroperabilityFieldFilter(myClassRepository.getFieldDefinitionByName(affectedFieldName)));
		}
		return new CombinedFieldFilter(filters.toArray(new FieldFilter[filters.size()]));
	}

	private List<FieldHierarchyNode> getBuiltInFieldsIfDateAndFeatureActive(String destinationFieldName, String operationName) {
		List<FieldHierarchyNode> additions = new ArrayList<>();
		FieldDefinition destinationField = myClassRepository.getFieldDefinitionByName(destinationFieldName);
		// Built-in fields are offered only when the data-set time feature is on, the destination
		// field exists and it is DATE or TIME.
		if (mySupportDataSetTimeField && destinationField!=null &&
				(ericsson.ere.datatype.DataType.DATE == destinationField.getTypedDataType() ||
				 ericsson.ere.datatype.DataType.TIME == destinationField.getTypedDataType())) {
			// Both DATE and TIME fields are compared against DateOperation.SET's name. Example: a
			// TIME field with that name gets two additions; a DATE field with any other operation
			// gets an empty list.
			if (DateOperation.SET.name().equals(operationName)) {
				additions.add(ClassRepositoryHelper.SPECIAL_FIELD_CURRENT_TIME);
				additions.add(ClassRepositoryHelper.SPECIAL_FIELD_START_TIME);
			}
		}
		return additions;
	}

	/**
	 * Visible repository fields passed through AffectedFieldFilter only. Unlike
	 * createFieldsBuilder, no constraints, array/map flag or leaf filter are applied.
	 */
	static List<FieldDefinition> getSupportedAffectedFieldList(ClassRepository repository) {
		return getSupportedFields(ClassRepositoryHelper.extractVisibleFields(repository), new AffectedFieldFilter());
	}

	/**
	 * @param repository Current class repository
	 * @param fieldName The name of the field, or null if all operations should be returned
	 * @return The list of supported operations for the specified field, or all operations if fieldname is null.
	 */
	static List<String> getSupportedOperationList(ClassRepository repository, String fieldName) {
		// A named field must exist in the repository, since its definition is dereferenced right
		// away.
		if(null!=fieldName){
			FieldDefinition fieldDefinition = repository.getFieldDefinitionByName(fieldName);
			ericsson.ere.datatype.DataType dataType = fieldDefinition.getTypedDataType();
			Operation<?,?> operation = OperationHelper.getOperationForDataType(dataType,null);
			Set<String> operationSet = new HashSet<String>();
			// Copying into a HashSet drops duplicate names.
			for(String s : operation.getOperationNames()) {
				operationSet.add(s);
			}
			// Check if MODIFY BITS is a valid operation to add.
			if(fieldDefinition.hasUtil("EditComponent") &&
					OperationHelper.isBitPatternOperationSupportedForDataType(fieldDefinition.getTypedDataType())){
				// MODIFY BITS needs both an "EditComponent" util on the field and bit-pattern
				// support for its data type.
				operationSet.add(LBL_MODIFY_BITS);
			}
			return new ArrayList<>(operationSet);
		}else {

			// With no field given, the result is the union of names over every operation, so a
			// name shared by several data types appears once.
			List<Operation<?,?>> operationsList = OperationHelper.getAllOperations();
			//returns all operations.
			Set<String> operationSet = new HashSet<String>();

			for(Operation<?,?> currentOperation : operationsList) {
				for(String operation : currentOperation.getOperationNames()) {
					operationSet.add(operation);
				}
			}

			return new ArrayList<>(operationSet);
		}
	}

	/**
	 * A null fieldToAffect gives every visible field that is field-oriented, not a set and of a
	 * supported type. Otherwise the result is the fields visible for that field and compatible
	 * with the operation; the named field must be known to the repository.
	 */
	static List<FieldDefinition> getSupportedOperandFieldList(ClassRepository repository, String fieldToAffect, String operationName) {
		if (fieldToAffect == null) {
			return getSupportedFields(ClassRepositoryHelper.extractVisibleFields(repository), new AllOperandFieldFilter());
		}
		FieldDefinition field = repository.getFieldDefinitionByName(fieldToAffect);
		return getSupportedFields(ClassRepositoryHelper.extractVisibleFieldsForField(fieldToAffect, repository), new OperationBasedOperandFieldFilter(field, operationName));
	}

	@Override
	public List<Variable> getVariables()
	{
		// 3 is only an initial capacity; the list can grow past it.
		ArrayList<Variable> varList = new ArrayList<Variable>(
				3 // max number of variables
				);

		List<FieldDefinition> fieldToAffectList = createFieldsBuilder().buildFieldDefinitionList();

		// The first candidate is the default. An empty candidate list ends with a single
		// NotAllowedVariable, which printParametersImpl turns into <Field/>.
		String fieldToAffectName = (!fieldToAffectList.isEmpty()) ? fieldToAffectList.get(0).getCanonicalName() : null;
		if(null == fieldToAffectName) {
			varList.add(new NotAllowedVariable(LBL_FIELD_TO_AFFECT, FIELD_ERROR_MSG));
			return varList;
		}

		varList.add(FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(LBL_FIELD_TO_AFFECT, LBL_FIELD_TO_AFFECT, fieldToAffectList, fieldToAffectName));

		// The index factory allows multiple input for the affected field; the operand index
		// factory does not.
		addIndexVariable(LBL_FIELD_TO_AFFECT_INDEX, null, fieldToAffectName, null, varList, createIndexVariableFactory(true));

		String[] operationNames = extractOperationNames(fieldToAffectName);
		if(operationNames.length > 0)
		{
			//Add the DropDownVariable with the first in the list as default.
			varList.add(new DropDownVariable(LBL_OPERATION, operationNames[0], operationNames));

			// Static value is the default operand mode. For a bit-pattern operation, the next call
			// removes this checkbox again and puts the bit pattern in its place.
			varList.add(new BoolVariable(LBL_USEFIELD, false));
			// add input variable
			createInputFieldVariable(varList, fieldToAffectName, operationNames[0], null, null);
		}
		else
		{
			varList.add(new NotAllowedVariable(LBL_OPERATION, OPERATION_ERROR_MSG));
		}
		return varList;
	}

	/**
	 * Rebuilds the variable list from what printParametersImpl wrote. The Operation element's
	 * attributes field, operation, usefield, operandfield, operandvalue and additionaldata are
	 * read, and the two Index children are told apart by their isAffect attribute.
	 */
	@Override
	public List<Variable> getVariables(Node iterator) {

		List<Variable> varList = new ArrayList<Variable>();

		// A stored <Field/> marks a profile that had no usable field, so the defaults are built
		// again.
		if(XMLUtil.getFirstElementNamed(LBL_FIELD_ERROR, (Element)iterator) != null){
			varList = getVariables();
		}else {
			Element operationTag = XMLUtil.getFirstElementNamed(LBL_OPERATION, (Element)iterator);

			String fieldName = operationTag.getAttribute("field");
			AvailableFieldListBuilder targetBuilder = createFieldsBuilder();
			FieldHierarchyNode field = myClassRepository.getFieldRepository().getFieldByName(fieldName);

			// If the stored field no longer passes the affected-field filters, it is shown in a
			// plain list, the operation is blocked, and nothing else is rebuilt.
			if (!targetBuilder.filtersAllow(field)) {
				varList.add(FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(LBL_FIELD_TO_AFFECT, null, targetBuilder.buildList(), fieldName));
				varList.add(new NotAllowedVariable(LBL_OPERATION, AFFECTED_FIELD_ERROR_MSG));
				return varList;
			}
			// The dropdown gets the builder itself rather than a built list.
			varList.add(new LazyFieldDropDownVariable(LBL_FIELD_TO_AFFECT, targetBuilder, fieldName));
			
			// The node is cast to NodeList to find the Index element whose isAffect is "true",
			// which belongs to the affected field.
			Element indexElement = (Element) XMLUtil.getElementWithNameAndAttribute("Index", "isAffect", "true", (NodeList) iterator);
			addIndexVariable(LBL_FIELD_TO_AFFECT_INDEX, null, fieldName, indexElement, varList, createIndexVariableFactory(true));
			
			String operationName = operationTag.getAttribute("operation");
			String[] operationNames = extractOperationNames(fieldName);
			if (operationNames.length > 0)
			{
				// The stored operation name is passed as the selection without being checked
				// against operationNames.
				varList.add(new DropDownVariable(LBL_OPERATION, operationName, operationNames));
			}
			else
			{
				varList.add(new NotAllowedVariable(LBL_OPERATION, OPERATION_ERROR_MSG));
				return varList;
			}
			// Any value other than "true" (case ignored) means static value mode; this includes a
			// missing attribute, which DOM returns as an empty string.
			boolean useField = "true".equalsIgnoreCase(operationTag.getAttribute("usefield"));
			varList.add(new BoolVariable(LBL_USEFIELD,useField ));
			if(useField) {
				String operandField = operationTag.getAttribute("operandfield");
				String additionalData = operationTag.getAttribute("additionaldata");
				// The stored operand field is registered as a legacy field on the builder before
				// the filter check.
				FieldListBuilderWithLegacySupport sourceBuilder = createOperandFieldsBuilder(fieldName, operationName).withLegacyField(myClassRepository.getFieldDefinitionByName(operandField));

				// If the stored operand field is rejected, the operand variables come from the
				// helper with the full candidate list; an empty list blocks the operand and stops.
				if (!sourceBuilder.filtersAllow(myClassRepository.getFieldDefinitionByName(operandField))) {
					List<FieldDefinition> possibleSourceFieldsList = sourceBuilder.buildFieldDefinitionList();

					if (possibleSourceFieldsList.isEmpty()) {
						varList.add(new NotAllowedVariable(LBL_OPERAND_FIELD, FIELD_ERROR_MSG));
						return varList;
					}

					ericsson.ere.datatype.DataType datatype = myClassRepository.getFieldDefinitionByName(fieldName).getTypedDataType();
					Operation<?, ?> operation = OperationHelper.getOperationForDataType(datatype, operationName);
					// The operation needs its affected field before the helper or the unit getters
					// are asked.
					operation.setFieldToAffect(new DataSetField(fieldName, 0, false), null, datatype);
					varList.addAll(OperationProfileHelper.getVariablesForFieldOperation(operation, LBL_OPERAND_FIELD, operandField, possibleSourceFieldsList, additionalData));
				} else {
					ericsson.ere.datatype.DataType datatype = myClassRepository.getFieldDefinitionByName(fieldName).getTypedDataType();
					Operation<?, ?> operation = OperationHelper.getOperationForDataType(datatype, operationName);
					operation.setFieldToAffect(new DataSetField(fieldName, 0, false), null, datatype);
					// Date and time operations other than their SET carry a unit. The unit
					// dropdown takes its default from the stored additionaldata and comes before
					// the operand field dropdown.
					if(operation instanceof DateFieldOperation) {
						if(!operation.getOperation().equals(DateOperation.SET.name())) {
							String[] unitArray = ((DateFieldOperation) operation).getUnitArray();
							String defaultUnit = ((DateFieldOperation) operation).getSelectedUnit(additionalData);
							varList.add(new DropDownVariable(operation.getAdditionalDataLabel(), defaultUnit, unitArray));
						}
					} else if (operation instanceof TimeFieldOperation) {
						if(!operation.getOperation().equals(TimeOperation.SET.name())) {
							String[] unitArray = ((TimeFieldOperation) operation).getUnitArray();
							String defaultUnit = ((TimeFieldOperation) operation).getSelectedUnit(additionalData);
							varList.add(new DropDownVariable(operation.getAdditionalDataLabel(), defaultUnit, unitArray));
						}
					}
					varList.add(new LazyFieldDropDownVariable(LBL_OPERAND_FIELD, sourceBuilder, operandField));
				}
				// The operand index is built for whatever operand field ended up in the list; on
				// the helper path this can differ from the stored one.
				String operandFieldName = VarListUtil.getVariableForName(varList, LBL_OPERAND_FIELD).getValueString();
				// isAffect "false" selects the operand field's Index element.
				indexElement = (Element) XMLUtil.getElementWithNameAndAttribute("Index", "isAffect", "false", (NodeList) iterator);
				addIndexVariable(LBL_OPERAND_FIELD_INDEX, null, operandFieldName, indexElement, varList, createIndexVariableFactory(false));
			}else {
				// In static mode the stored value and unit go to createInputFieldVariable, which
				// picks the variable type.
				String operandValue = operationTag.getAttribute("operandvalue");
				String additionalData = operationTag.getAttribute("additionaldata");
				//Create static value Variable
				createInputFieldVariable(varList,fieldName,operationName, additionalData, operandValue); 
			}
		}
		return varList;
	}

	@Override
	public Variable createVariableForFieldList(String label, String key, List<String> fields, String defaultChoice) {
		// Names are resolved to definitions first, because the filterable list variable works on
		// FieldDefinition objects.
		List<FieldDefinition> fieldDefs = FieldDefinitionHelper.extractFieldDefinitionList(myClassRepository, fields);
		return FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(label, key, fieldDefs, defaultChoice);
	}
	
	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
	{
		// Output shape: <Operation field='..' operation='..' usefield='..' operandfield='..' or
		// operandvalue='..' additionaldata='..'/>, then an optional Index element for each side.
		StringBuilder xml = new StringBuilder();
		for (Variable currentVariable : variables) {
			// A single blocked variable anywhere writes only <Field/>, which getVariables(Node)
			// reads as "start again".
			if (currentVariable instanceof NotAllowedVariable) {
				out.println("<Field/>");
				return;
			}
		}
		String fieldToAffect = VarListUtil.getValueStringForName(variables, LBL_FIELD_TO_AFFECT);
		FieldDefinition fieldToAffectFieldDef = myClassRepository.getFieldDefinitionByName(fieldToAffect);
		xml.append("field='" + fieldToAffect + "' ");
		String operation = VarListUtil.getValueStringForName(variables, LBL_OPERATION);
		xml.append("operation='" + operation + "' ");
		// With no checkbox, as with MODIFY BITS, the usefield and operand attributes are skipped;
		// only the bit pattern below becomes operandvalue.
		if (VarListUtil.getBooleanValueForName(variables, LBL_USEFIELD) != null)
		{
			boolean useOperandField = VarListUtil.getBooleanValueForName(variables, LBL_USEFIELD);
			xml.append("usefield='" + useOperandField + "' ");
			if (useOperandField)
			{
				String operandField = VarListUtil.getValueStringForName(variables, LBL_OPERAND_FIELD);
				xml.append("operandfield='" + operandField + "' ");
			}
			else
			{
				String value = VarListUtil.getValueStringForName(variables, LBL_OPERAND_VALUE);
				xml.append("operandvalue='" + XMLUtil.escape(value) + "' ");
			}
		}


		// The bit pattern is written as operand value when MODIFY BITS is selected.
		if(operation.equals(LBL_MODIFY_BITS)){

			// Example: operation MODIFY BITS with pattern 5 on field X writes field='X'
			// operation='MODIFY BITS' operandvalue='5'.
			String value = VarListUtil.getValueStringForName(variables, LBL_BIT_PATTERN);
			xml.append("operandvalue='" + XMLUtil.escape(value) + "' ");
		}

		ericsson.ere.datatype.DataType dataType = fieldToAffectFieldDef.getTypedDataType();
		Operation<?, ?> theOperation = OperationHelper.getOperationForDataType(dataType, operation);
		// additionaldata is written only for operations that use it and only when a variable with
		// its label holds a value, such as a unit for a non-SET date operation.
		if (theOperation.useAdditionalData()) {
			String additionalData = VarListUtil.getStringValueForName(variables, theOperation.getAdditionalDataLabel());
			if (additionalData != null) {
				xml.append("additionaldata='" + additionalData + "' ");
			}
		}

		// The Operation element is indented one level deeper than indentLevel and the Index tags
		// two levels deeper; the index XML itself is printed without indent.
		for (int i = 0; i < indentLevel + 1; i++)
			out.print(indentMarker);
		out.println("<Operation " + xml.toString() + "/>");

		// A null composite object means no index was given, so no Index element is written.
		ValueFieldCompositeObject affectedFieldIndexObject = createObjectForIndexVariable(VarListUtil.getVariableForKey(variables, LBL_FIELD_TO_AFFECT_INDEX));

		if (affectedFieldIndexObject != null) {
			for (int i=0; i<indentLevel+2; i++)
				out.print(indentMarker);
			out.println("<Index isAffect='true'>");
			out.println(affectedFieldIndexObject.getXMLRepresentation());
			for (int i=0; i<indentLevel+2; i++)
				out.print(indentMarker);
			out.println("</Index>");
		}

		// isAffect='false' marks the operand index, matching the lookup in getVariables(Node).
		ValueFieldCompositeObject operandFieldIndexObject = createObjectForIndexVariable(VarListUtil.getVariableForKey(variables, LBL_OPERAND_FIELD_INDEX));

		if (operandFieldIndexObject != null) {
			for (int i=0; i<indentLevel+2; i++)
				out.print(indentMarker);
			out.println("<Index isAffect='false'>");
			out.println(operandFieldIndexObject.getXMLRepresentation());
			for (int i=0; i<indentLevel+2; i++)
				out.print(indentMarker);
			out.println("</Index>");
		}
	}

	@Override
	public boolean parameterChanged(String reference, Variable value,
			List<Variable> vars)
	{
		// Labels outside parameterCandidateForChange leave the list untouched and return false.
		// Otherwise up to three stages run in cascade: affected field, then operation and
		// checkbox, then operand. Each stage trims the list after the changed variable and adds
		// back what depends on it.
		if(parameterCandidateForChange(reference))
		{
			// Values are read before any trimming, so a checkbox state survives an operation
			// change.
			FieldDefinition fieldToAffect = (FieldDefinition) VarListUtil.getValueForName(vars, LBL_FIELD_TO_AFFECT);
			String operationName = VarListUtil.getVariableForName(vars, LBL_OPERATION) != null ?
					VarListUtil.getStringValueForName(vars, LBL_OPERATION) : null;
					Boolean useField = VarListUtil.getVariableForName(vars, LBL_USEFIELD) != null ?
							VarListUtil.getBooleanValueForName(vars, LBL_USEFIELD)
							: null;

							boolean hasChanged = false;

							if(LBL_FIELD_TO_AFFECT.equals(reference))
							{
								// Everything after the field variable is dropped, and
								// operationName is reset to the new field's first allowed
								// operation.
								removeVariablesAfter(value, vars);
								hasChanged = true;
								operationName = null;
								addIndexVariable(LBL_FIELD_TO_AFFECT_INDEX, null, fieldToAffect.getCanonicalName(), null, vars, createIndexVariableFactory(true));

								String[] extractOperationNames = extractOperationNames(fieldToAffect.getCanonicalName());
								// If the new field has no operations, the list ends with a blocked
								// operation and the later stages are skipped.
								if(extractOperationNames.length<=0) {
									vars.add(new NotAllowedVariable(LBL_OPERATION, OPERATION_ERROR_MSG));
									return true;
								}
								operationName = extractOperationNames[0];
								//New dropdownlist for operation. If operation list must be updated when 
								//affected field changes, make sure operation Variable is destroyed.
								vars.add(new DropDownVariable(LBL_OPERATION, extractOperationNames[0], extractOperationNames));
							}
							// Stage two runs when the operation changed or the checkbox is
							// missing, for example because stage one dropped it. The checkbox
							// value read before trimming is reused, and defaults to unchecked.
							if(LBL_OPERATION.equals(reference) || VarListUtil.getVariableForName(vars, LBL_USEFIELD) == null)
							{
								if (!hasChanged)
								{
									// value is still the variable that was edited; trimming again
									// after stage one would remove the index and operation that
									// stage one just added.
									removeVariablesAfter(value, vars);
									hasChanged = true;
								}
								// Is a new variable
								if(null == useField) {
									useField = Boolean.FALSE;
								}

								vars.add(new BoolVariable(LBL_USEFIELD,useField));
							}
							// Create input field after changing checkbox
							if(LBL_USEFIELD.equals(reference)
									|| (VarListUtil.getVariableForName(vars, LBL_OPERAND_FIELD) == null && VarListUtil.getVariableForName(vars, LBL_OPERAND_VALUE) == null)
									|| LBL_OPERAND_FIELD.equals(reference) ) // Operand value should be created also if operation is changed
							{
								// Stage three runs on a checkbox or operand-field change, or when
								// no operand variable exists yet. The trim is skipped if an
								// earlier stage already rebuilt the tail.
								if(!hasChanged) {
									removeVariablesAfter(value, vars);
								}
								hasChanged = true;

								// operationName is either the new default after a field change or
								// the current selection.
								ericsson.ere.datatype.DataType dataType = fieldToAffect.getTypedDataType();
								Operation<?, ?> operation = OperationHelper.getOperationForDataType(dataType, operationName);
								operation.setFieldToAffect(new DataSetField(fieldToAffect), null, dataType);

								if (useField)
								{
									List<FieldDefinition> operandFields = extractOperandFields(fieldToAffect.getCanonicalName(),operationName);
									// With no operand candidates, a NotAllowedVariable labelled as
									// the field to affect ends the list. getDescription turns that
									// label into the no-fields text.
									if(operandFields.isEmpty() ) {
										vars.add(new NotAllowedVariable(LBL_FIELD_TO_AFFECT, FIELD_ERROR_MSG));
										return true;
									}

									// On an operand-field change, the edited variable stays and
									// only its index is rebuilt. Otherwise the helper adds operand
									// variables with the first candidate as default and keeps any
									// unit already chosen.
									if (!LBL_OPERAND_FIELD.equals(reference))
									{
										String additionalData = VarListUtil.getStringValueForName(vars, operation.getAdditionalDataLabel());
										vars.addAll(OperationProfileHelper.getVariablesForFieldOperation(operation, LBL_OPERAND_FIELD, operandFields.get(0).getCanonicalName(), operandFields, additionalData));
									}

									// Looked up by key; an operand field variable is expected in
									// the list at this point.
									String operandFieldName = VarListUtil.getVariableForKey(vars, LBL_OPERAND_FIELD).getValueString();
									addIndexVariable(LBL_OPERAND_FIELD_INDEX, null, operandFieldName, null, vars, createIndexVariableFactory(false));
								}
								else
								{
									//Create text operand field
									String additionalData = VarListUtil.getStringValueForName(vars, operation.getAdditionalDataLabel());
									// Static mode: a value input for the current operation,
									// keeping any unit already chosen.
									createInputFieldVariable(vars, fieldToAffect.getCanonicalName(), operationName, additionalData, null);
								}
							}
							return hasChanged;
		}

		return false;

	}

	private boolean parameterCandidateForChange(String parameterLabel) {
		// LBL_OPERAND_VALUE and unit labels are not here, so editing them never rebuilds the list.
		return 	LBL_FIELD_TO_AFFECT.equals(parameterLabel) ||
				LBL_OPERATION.equals(parameterLabel) ||
				LBL_USEFIELD.equals(parameterLabel) ||
				LBL_OPERAND_FIELD.equals(parameterLabel) ||
				LBL_FIELD_TO_AFFECT_INDEX.equals(parameterLabel) ||
				LBL_OPERAND_FIELD_INDEX.equals(parameterLabel);
	}

	private static void removeVariablesAfter(Variable value, List<Variable> varList) {
		// Removes entries from the end until the given variable is last. The test is by identity,
		// so the same instance must be in the list.
		while (varList.get(varList.size() - 1) != value) {
			varList.remove(varList.size() - 1);
		}
	}
	
	@Override
	public void setClassRepository(ClassRepository repository) {
		super.setClassRepository(repository);
		// The flags follow the repository, so each new repository sets them again.
		checkFeaturesViaClassRepository(repository);
	}

	private void checkFeaturesViaClassRepository(ClassRepository repository) {
		List<String> enabledFeatures = ConstraintService.constrainFeatures(this, repository, getSupportedFeatures());
		// Each flag is true exactly when the constraint service keeps that feature name.
		mySupportArrayMap = enabledFeatures.contains(ARRAY_MAP_SUPPORT_FEATURE);
		mySupportDataSetTimeField = enabledFeatures.contains(DATASET_TIME_FIELD_SUPPORT_FEATURE);
		mySupportDateTimeInteroperability = enabledFeatures.contains(DATE_TIME_INTEROPERABILITY_FEATURE);
	}

	/**
	 * Appends " (field op operand)" with the operation name in lower case. Example: operation SET
	 * gives " (<field> set <operand>)".
	 */
	private void addOperationText(List<Variable> variables, StringBuilder info) {
		String fieldToAffect = VarListUtil.getValueStringForName(variables, LBL_FIELD_TO_AFFECT);
		String operation = VarListUtil.getValueStringForName(variables, LBL_OPERATION);
		assert fieldToAffect != null : "Null check for this exists in getDescription.";

		// No operation variable: only " (Operation)" is appended.
		if (operation == null) {
			appendInParentheses(info, LBL_OPERATION);
			return;
		} else if(operation.equals(LBL_MODIFY_BITS)){
			String fieldToAffectString = createDisplayableFieldDescription(fieldToAffect, (ValueFieldCompositeObject)VarListUtil.getValueForName(variables, LBL_FIELD_TO_AFFECT_INDEX));
			String operandString = VarListUtil.getValueStringForName(variables, LBL_BIT_PATTERN);
			appendInParentheses(info, fieldToAffectString, operation.toLowerCase(), operandString);
			return;
		}

		// The operation is rebuilt with any stored unit so that getAdditionalInformationString can
		// add it.
		AbstractOperation<?, ?> currentOperation = createOperationForFieldAndVariables(fieldToAffect, operation, variables);

		// Unboxed; the checkbox is expected for every operation except MODIFY BITS.
		boolean useField =VarListUtil.getBooleanValueForName(variables, LBL_USEFIELD);
		String operandString;
		if (useField) {
			String fieldName = VarListUtil.getValueStringForName(variables, LBL_OPERAND_FIELD);
			String operandFieldString;
			// CurrentTime() and StartTime() are not repository fields. A lookup would return empty
			// text, so their names are shown as they are.
			if (isBuiltInTimeField(fieldName)) {
				operandFieldString = fieldName;
			} else {
				ValueFieldCompositeObject vfco = FieldOrientedPluginProfileUtil.createValueFieldCompositeObjectForVariable(VarListUtil.getVariableForKey(variables, LBL_OPERAND_FIELD_INDEX));
				operandFieldString = createDisplayableFieldDescription(fieldName, vfco);
			}
			operandString = operandFieldString + currentOperation.getAdditionalInformationString();
		} else {
			operandString = getOperandValue(variables, currentOperation, fieldToAffect);
		}
		ValueFieldCompositeObject vfco = FieldOrientedPluginProfileUtil.createValueFieldCompositeObjectForVariable(VarListUtil.getVariableForKey(variables, LBL_FIELD_TO_AFFECT_INDEX));
		String fieldToAffectString = createDisplayableFieldDescription(fieldToAffect, vfco);
		appendInParentheses(info, fieldToAffectString, operation.toLowerCase(), operandString);
	}

	private String getOperandValue(List<Variable> vars,
			AbstractOperation<?, ?> operation, String fieldToAffect) {
		// Formats the static value through the operation using the affected field's definition,
		// then appends the operation's extra text, such as a unit.
		Object valueObject = VarListUtil.getValueForName(vars, LBL_OPERAND_VALUE);
		FieldDefinition field = myClassRepository.getFieldDefinitionByName(fieldToAffect);
		return operation.makeDisplayableStringFromOperandValueObject(valueObject, field) + operation.getAdditionalInformationString();
	}

	private void appendInParentheses(StringBuilder builder, String... strings) {
		builder.append(" (");
		// Example: ("a", "set", "b") appends " (a set b)"; with no strings it appends " ()".
		for (int i=0; i<strings.length; i++) {
			if (i>0) {
				builder.append(' ');
			}
			builder.append(strings[i]);
		}
		builder.append(')');
	}

	private String createDisplayableFieldDescription(String fieldName, ValueFieldCompositeObject vfco) {
		String text = "";
		FieldDefinition fieldDefinition = myClassRepository.getFieldDefinitionByName(fieldName);

		// An unknown field name gives an empty string rather than an error.
		if (fieldDefinition!=null) {
			 text = FieldOrientedPluginProfileUtil.formatFieldNameStringWithIndexOrKeyIfPresent(fieldDefinition, vfco, myClassRepository);
		}
		return text;
	}

	private static boolean isBuiltInTimeField(String fieldName) {
		// Matched by name only.
		return "CurrentTime()".equals(fieldName) ||
			   "StartTime()".equals(fieldName);
	}

	private AbstractOperation<?, ?> createOperationForFieldAndVariables(String fieldToAffect, String operationString,
			List<Variable> variables) {
		FieldDefinition affectedFieldDefinition = myClassRepository.getFieldDefinitionByName(fieldToAffect);
		assert affectedFieldDefinition != null : "Null check for this exists in getDescription.";
		ericsson.ere.datatype.DataType dataType = affectedFieldDefinition.getTypedDataType();
		Operation<?, ?> operation = OperationHelper.getOperationForDataType(dataType, operationString);

		// Additional data is set only when a variable with the operation's label exists. The cast
		// expects the helper to return an AbstractOperation subclass.
		String additionalData = VarListUtil.getValueStringForName(variables, operation.getAdditionalDataLabel());
		if (additionalData != null) {
			operation.setAdditionalData(additionalData);
		}
		return (AbstractOperation<?, ?>) operation;
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		String desc = getDescription(variables);
		// Tooltip built from the description, the profile name and the comment.
		return GuiUtil.descriptionToTooltip(desc, getName(), getComment(variables));
	}

	@Override
	public String getDescription(List<Variable> variables) {
		StringBuilder info = new StringBuilder();

		String name = super.getDescription(variables);
		if (name != null) {
			info.append(name);
		}

		String fieldName = VarListUtil.getValueStringForName(variables, LBL_FIELD_TO_AFFECT);
		// A field missing from the repository is shown by its name alone, with no operation text.
		if (myClassRepository.getFieldDefinitionByName(fieldName) == null) {
			info.append(" (" + fieldName + ")");
		} else {
			for (Variable currentVariable : variables) {
				if (currentVariable instanceof NotAllowedVariable) {
					// The first blocked variable decides the text. The labels for field to affect
					// or operand field give the no-fields message; any other label gives "
					// (Operation)".
					String text = !currentVariable.getLabel().equals(LBL_FIELD_TO_AFFECT) &&
							!currentVariable.getLabel().equals(LBL_OPERAND_FIELD) ? LBL_OPERATION : FIELD_ERROR_MSG;
					appendInParentheses(info, text);
					return info.toString();
				}
			}
			addOperationText(variables, info);
		}
		return info.toString();
	}

	@Override
	public String[] getTreeDefinedFieldInUse(List<Variable> profileState) {
		// A set, so a name found in several variables appears once. The operand value is passed
		// false and the four field and index variables true. The array order follows the HashSet.
		Set<String> usedTDFs = new HashSet<String>();
		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(VarListUtil.getVariableForKey(profileState,LBL_FIELD_TO_AFFECT), myClassRepository, true));
		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(VarListUtil.getVariableForKey(profileState,LBL_OPERAND_FIELD), myClassRepository, true));
		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(VarListUtil.getVariableForKey(profileState,LBL_FIELD_TO_AFFECT_INDEX), myClassRepository, true));
		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(VarListUtil.getVariableForKey(profileState,LBL_OPERAND_FIELD_INDEX), myClassRepository, true));
		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(VarListUtil.getVariableForKey(profileState,LBL_OPERAND_VALUE), myClassRepository, false));

		return usedTDFs.toArray(new String[usedTDFs.size()]);
	}

	private void createInputFieldVariable(List<Variable> vars, String firstOperandField, String selectedOperation, String additionalData, String value) {
		FieldDefinition fd = myClassRepository.getFieldDefinitionByName(firstOperandField);
		ericsson.ere.datatype.DataType dataType = fd.getTypedDataType();
		Operation<?, ?> operation = OperationHelper.getOperationForDataType(dataType, selectedOperation);

		operation.setFieldToAffect(new DataSetField(fd), null, dataType);

		// SET is read from the operation variable already in vars, not from selectedOperation, and
		// is compared with DateOperation.SET's name for every data type.
		boolean isSetOperation = DateOperation.SET.name().equals(VarListUtil.getValueStringForName(vars, LBL_OPERATION));

		// Input choice: bit pattern; amount input for AMOUNT fields outside SET; a field-typed
		// input for SET; otherwise the helper's static variables.
		if (operation instanceof BitPatternFieldOperation)
		{
			// The bit pattern variable replaces the last variable in the list
			vars.remove(vars.size() - 1);
			// On the paths above, the last variable is the use-field checkbox. An empty value
			// starts the pattern at "0".
			vars.add(new BitPatternButtonVariable(LBL_BIT_PATTERN, StringUtil.isEmptyString(value) ? "0" : value, dataType));
		} else if (fd.getTypedDataType() == ericsson.ere.datatype.DataType.AMOUNT && !isSetOperation) {
			// AMOUNT fields get an amount-specific input for every operation except SET.
			vars.add(VariableFactory.createAmountVariableForField(LBL_OPERAND_VALUE, null, myClassRepository, fd, value, false));
		} else if (isSetOperation) {
            // The SET input is also offered the names of the operand fields for this field and
            // operation.
            try {
                vars.add(createVariableForField(LBL_OPERAND_VALUE, null, fd, value,
                        FieldDefinitionHelper.extractFieldNameList(extractOperandFields(firstOperandField, selectedOperation))));
            } catch (Exception e) {
                // Any failure while building the SET input becomes a blocked operand value instead
                // of an exception.
                vars.add(new NotAllowedVariable(LBL_OPERAND_VALUE, "Could not create input variable"));
            }
		} else {
			// Remaining cases take the helper's static-operation variables, which may include a
			// unit dropdown.
			vars.addAll(OperationProfileHelper.getVariablesForStaticOperation(operation, LBL_OPERAND_VALUE, value, additionalData, null, null));
		}
	}

	static List<String> getSupportedFeatures() {
		// The fixed list handed to the constraint service in checkFeaturesViaClassRepository.
		return Arrays.asList(ARRAY_MAP_SUPPORT_FEATURE, DATASET_TIME_FIELD_SUPPORT_FEATURE, DATE_TIME_INTEROPERABILITY_FEATURE);
	}

	@Override
	public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev) {
		// Reads the stored XML directly, without building variables; a non-null prev map is filled
		// in place.
		Map<String, Object> displayValuesMap = createMapIfNonExisting(prev);
		Element rootTag = XMLUtil.getFirstElementNamed(LBL_OPERATION, (Element)data);
		if (rootTag != null) {

			String fieldName = rootTag.getAttribute("field");
			displayValuesMap.put(LBL_FIELD_TO_AFFECT,fieldName);

			String operationString = rootTag.getAttribute("operation");
			displayValuesMap.put(LBL_OPERATION,operationString);

			String useField = rootTag.getAttribute("usefield");
			// Only "true" (case ignored) means field mode; the raw attribute string is what goes
			// into the map.
			boolean shouldUseField = Boolean.parseBoolean(useField);
			displayValuesMap.put(LBL_USEFIELD,useField);

			if (shouldUseField) {
				String operandField = rootTag.getAttribute("operandfield");
				// An empty attribute is treated as absent, since DOM returns "" for a missing
				// attribute.
				if (!"".equals(operandField)) {
					displayValuesMap.put(LBL_OPERAND_FIELD,operandField);
				}
			}else {
				String operandValue = rootTag.getAttribute("operandvalue");
				if (!operandValue.equals("")) {
					// The value is described through the affected field's definition; an unknown
					// field leaves the operand value out.
					FieldDefinition fd = myClassRepository.getFieldDefinitionByName(fieldName);
					if (fd != null) {
						String displayValue = FieldOrientedPluginUtil.describeFieldValue(fd, operandValue);
						displayValuesMap.put(LBL_OPERAND_VALUE,displayValue);
					}
				}
			}

			// getElementsByTagName searches all descendants. At most the first two Index elements
			// are used, and each is routed by its isAffect attribute, not by its position.
			NodeList indexElements = ((Element)data).getElementsByTagName("Index");
			if (indexElements.getLength()>0) {
				Element firstIndexElement = (Element)indexElements.item(0);

				if (firstIndexElement != null) {
					addIndexValue(displayValuesMap, firstIndexElement);
				}

				// item(1) is null when only one Index exists, hence the null check.
				Element secondIndexElement = (Element)indexElements.item(1);

				if (secondIndexElement != null) {
					addIndexValue(displayValuesMap, secondIndexElement);
				}

			}
		}

		return displayValuesMap;
	}

	private void addIndexValue(Map<String, Object> displayValuesMap, Element indexElement) {
		String indexForAffectedField = indexElement.getAttribute("isAffect");
		// Only "true" (case ignored) selects the affected index; any other value, including a
		// missing attribute, goes to the operand index. The text comes from the first Value child.
		Boolean isIndexForAffectedField = Boolean.valueOf(indexForAffectedField);
		Element valueElement = XMLUtil.getFirstElementNamed("Value", indexElement);

		if(isIndexForAffectedField) {
			displayValuesMap.put(LBL_FIELD_TO_AFFECT_INDEX,valueElement.getTextContent());
		} else {
			displayValuesMap.put(LBL_OPERAND_FIELD_INDEX,valueElement.getTextContent());
		}
	}

	private Map<String, Object> createMapIfNonExisting(Map<String, Object> prev) {
		Map<String, Object> displayValuesMap = prev;
		// Returns prev itself when it is not null, so the caller's map is changed.
		if (displayValuesMap == null) {
			displayValuesMap = new HashMap<String,Object>();
		}
		return displayValuesMap;
	}

	@Override
	public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev) {
		// Starts from the parent's map, adds the checkbox and static operand, then replaces the
		// four field and index entries with their variables' value strings.
		Map<String, Object> displayValuesMap = super.getDisplayValues(variables, prev);
		String fieldName = VarListUtil.getValueStringForName(variables, LBL_FIELD_TO_AFFECT);
		String operation = VarListUtil.getValueStringForName(variables, LBL_OPERATION);

		// The stored operation value is compared against the missing-field message before the
		// checkbox is read, and MODIFY BITS has no checkbox: its bit pattern replaced it. With no
		// field to affect there is no operation at all. Otherwise both the checkbox and the
		// operand variable are assumed to be present.
		if (operation != null && !operation.equals(AFFECTED_FIELD_ERROR_MSG) && !operation.equals(LBL_MODIFY_BITS)) {
			// Checkbox assumed present here; a static operand is formatted like in getDescription.
			Boolean useField = VarListUtil.getBooleanValueForName(variables, LBL_USEFIELD);
			displayValuesMap.put(LBL_USEFIELD,useField.toString());

			if (!useField) {
				AbstractOperation<?, ?> currentOperation = createOperationForFieldAndVariables(fieldName, operation, variables);
				String value = getOperandValue(variables, currentOperation, fieldName);
				displayValuesMap.put(LBL_OPERAND_VALUE,value);
			}
		}
		replaceFieldDefinitionWithFieldName(LBL_FIELD_TO_AFFECT,displayValuesMap, variables);
		replaceFieldDefinitionWithFieldName(LBL_FIELD_TO_AFFECT_INDEX,displayValuesMap, variables);
		replaceFieldDefinitionWithFieldName(LBL_OPERAND_FIELD,displayValuesMap, variables);
		replaceFieldDefinitionWithFieldName(LBL_OPERAND_FIELD_INDEX,displayValuesMap, variables);

		return displayValuesMap;
	}

	private void replaceFieldDefinitionWithFieldName(String variableLabel, Map<String, Object> map, List<Variable> varList) {
		Variable sourceVar = VarListUtil.getVariableForKey(varList, variableLabel);
		// Entries change only when the variable exists, so a missing variable leaves whatever the
		// parent method put there.
		if (sourceVar != null) {
			map.put(variableLabel, sourceVar.getValueString());
		}
	}

	private IndexVariableFactory createIndexVariableFactory(boolean allowMultiInput) {
		// Date/time interoperability follows the feature flag as it is at the moment the factory
		// is created.
		return IndexVariableFactory.buildFactory().
				withMultipleInputAllowed(allowMultiInput).
				withFilterableFieldVariable(true).
				withHierarchicalFieldSupport(true).
				withDateTimeInteroperability(mySupportDateTimeInteroperability).
				andRepository(myClassRepository);
	}

	private static class AffectedFieldFilter implements FieldFilter
	{
		/**
		 * Parameter types of writable targets. The list is copied into an ArrayList because the
		 * Arrays.asList view has a fixed size and INTERNAL must be added.
		 */
		private List<String> mySupportedParameterTypes = new ArrayList<String>(Arrays.asList(ClassRepository.OUTPUT_TYPES));

		private AffectedFieldFilter() {
			mySupportedParameterTypes.add("INTERNAL");
		}

		@Override
		public boolean isAllowed(FieldDefinition field) {
			// A target must be an output or INTERNAL field, not a set, of a supported type, and
			// not a key.
			return mySupportedParameterTypes.contains(field.getParameterType()) &&
					!field.isSet()&&
					FieldOperationProfile.isDataTypeSupported(field.getTypedDataType()) &&
					!field.isKey();
		}
	}

	private class ArrayMapFeatureFieldFilter implements FieldFilter
	{
		@Override
		public boolean isAllowed(FieldDefinition field) {
			// Non-static, so each call reads the profile's current array/map flag.
			return mySupportArrayMap ? true : !field.isComplexType();
		}
	}

	/**
	 * Example: main field contexts {A,B}; a tested field with {B} passes, one with {C} fails, one
	 * with no contexts passes.
	 */
	private static class ContextFilter implements FieldFilter
	{
		private final FieldDefinition myField;

		public ContextFilter(FieldDefinition field) {
			this.myField = field;
		}

		@Override
		public boolean isAllowed(FieldDefinition field) {
			// A field is ok if one of the following is true:
			// - the main field has no context names
			// - the tested field has no context names
			// - the tested field has context names that intersect with the main field's context names
			return myField.getContextNames().isEmpty() 
					|| field.getContextNames().isEmpty() 
					|| !Collections.disjoint(field.getContextNames(), myField.getContextNames());
		}
	}

	private static class AllOperandFieldFilter implements FieldFilter
	{
		@Override
		public boolean isAllowed(FieldDefinition field) {
			// Used when no affected field is known, so no operation or value class can be checked.
			return field.isFieldOriented()
					&& !field.isSet()
					&& FieldOperationProfile.isDataTypeSupported(field.getTypedDataType());
		}
	}

	private static class OperationBasedOperandFieldFilter implements FieldFilter
	{
		/**
		 * Resolved once in the constructor from the affected field's type and operation name, then
		 * reused for every tested field.
		 */
		private Operation<?,?> myOperation;
		private FieldDefinition myField;

		private OperationBasedOperandFieldFilter(FieldDefinition field, String operationName) {
			this.myField = field;
			ericsson.ere.datatype.DataType datatype = field.getTypedDataType();
			myOperation = OperationHelper.getOperationForDataType(datatype, operationName);
			// The operation is given the affected field before isDataTypeSupported is asked.
			myOperation.setFieldToAffect(new DataSetField(field), null, datatype);
		}

		@Override
		public boolean isAllowed(FieldDefinition field) {
			// The operand's raw getDataType value is tested against the operation, and its value
			// class must match the affected field's.
			return field.isFieldOriented()
					&& myOperation.isDataTypeSupported(field.getDataType())
					&& FieldDefinitionUtil.areFieldsUsingSameValueClass(myField, field)
					&& !field.isSet();
		}
	}

	private static class LeafFieldFilter implements HierarchicalFieldFilter {

		@Override
		public boolean isAllowed(FieldHierarchyNode field) {
			// Keeps leaf nodes only; it is the last filter in every builder chain in this class.
			return field.isLeaf();
		}
	}
}
