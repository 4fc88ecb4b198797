/*
 * Edits a single field assignment in a selection tree. The user picks a destination field and an
 * optional index, then either types a literal value or picks a source field (with its own index)
 * to copy from. The editor variables are built new by getVariables(), or from stored XML by
 * getVariables(Node), and parameterChanged() rebuilds the tail of the list after an edit.
 * printParametersImpl() writes TreeDefinedField, CopyFrom and Value elements, which
 * getVariables(Node) and getDisplayValues(Node) read back. The nested filters decide which fields
 * may be destinations or sources, and three feature flags set in setClassRepository() widen those
 * choices.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.LegacyAutoConditionMapProfile;
import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.defs.DataTypeCompatibilityStrategy;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.HierarchicalFieldFilter;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;
import com.ericsson.ere.selectiontree.util.FieldListBuilderWithLegacySupport;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.IndexVariableFactory;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.interfaces.FieldHierarchyNode.ComplexType;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.InfoVariable;
import ericsson.vareditor.variable.LazyFieldDropDownVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldHelper;

import java.awt.Color;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The variable list keeps a fixed order: Field, its index (if one is added), the copy checkbox,
 * then either Set value or Field to copy from, its index and at most one warning. parameterChanged
 * relies on this order, because it truncates the list after the variable that changed and appends
 * the rest again.
 */
@Constrainable(contractClass = SetFieldModifierProfileContract.class)
@LegacyAutoConditionMapProfile
public class SetFieldModifierProfile extends AbstractFieldOrientedModifierProfile
{

	/**
	 * These labels are also the names VarListUtil uses to find each variable and the keys of the
	 * display-value maps, so renaming one changes lookup, saved display values and descriptions
	 * together.
	 */
	private static final String LBL_WARNING = "Warning";
	private static final String LBL_FIELD = "Field";
	private static final String LBL_FIELD_INDEX = "Field index";
	private static final String LBL_DO_COPY_FROM_FIELD = "Copy from field";
	private static final String LBL_VALUE = "Set value";
	private static final String LBL_FIELD_TO_COPY_FROM = "Field to copy from";
	private static final String LBL_FIELD_TO_COPY_FROM_INDEX = "Field to copy from index";
	/**
	 * Also compared against the destination's value string in printParametersImpl, where a field
	 * value equal to this message is written as an empty name.
	 */
	private static final String MSG_NO_FIELDS_EXISTS = "No available fields found";
	private static final String MSG_WARNING_WIDTH = "The source field has a wider data type than the destination field! This may affect tree execution.";

	/**
	 * Feature names offered to ConstraintService by getSupportedFeatures; a flag below is set only
	 * if its exact name comes back as enabled.
	 */
	private static final String ARRAY_MAP_SUPPORT_FEATURE = "Array_Map_Support";
	private static final String DATASET_TIME_FIELD_SUPPORT_FEATURE = "DataSet_Time_field_Support";
	private static final String DATE_TIME_INTEROPERABILITY_FEATURE = "Date_Time_Interoperability_Support";

	private static final String MSG_WARNING_TIME_TO_DATE = "Assigning from TIME to DATE will discard the hh/mm/ss part in the destination field!";

	/**
	 * Created in setClassRepository and null until then; the width and time-to-date checks and
	 * printParametersImpl dereference it.
	 */
	private TreeDefinedFieldHelper myTreeDefinedFieldsHelper;
	/**
	 * All three flags start false and are recomputed on each setClassRepository call. The filters
	 * read them when they run, so a list built after a repository change uses the new flags.
	 */
	private boolean mySupportArrayMap = false;
	private boolean mySupportDataSetTimeField = false;
	private boolean mySupportDateTimeInteroperability = false;

	/**
	 * Shared by every instance. compatibleDataTypes always consults it first, and
	 * createSourceFieldListBuilder falls back to it when the subclass hook returns null.
	 */
	private static DataTypeCompatibilityStrategy myDefaultDataTypeCompatibilityStrategy = new DefaultDataTypeCompatibilityStrategy();

	/**
	 * Builds a read-only info row with red text and a small padding border. The cast assumes the
	 * InfoVariable editor is a Swing JComponent.
	 */
	private Variable getWarningVariable(String aWarning) {
		Variable var = new InfoVariable(LBL_WARNING, aWarning);
		JComponent editor = (JComponent) var.getEditor();
		editor.setForeground(Color.red);
		editor.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
		return var;
	}

	/**
	 * Defaults for a newly added modifier: destination dropdown, destination index, an unchecked
	 * copy checkbox and a value input for the chosen destination.
	 */
	@Override
	public List<Variable> getVariables() {
		ArrayList<Variable> varList = new ArrayList<Variable>(3);

		// With an empty selection that the filters reject, createFieldsDropDown preselects the
		// first allowed field, or returns a NotAllowedVariable when no field qualifies.
		Variable fieldsDropDown = createFieldsDropDown("", createTargetListBuilder(), LBL_FIELD);
		varList.add(fieldsDropDown);
		String destinationFieldName = extractSelectedField(fieldsDropDown);
		addIndexVariable(LBL_FIELD_INDEX, LBL_FIELD_INDEX, destinationFieldName, null, varList,
				createIndexVariableFactory(true));

		BoolVariable copyFromField = new BoolVariable(LBL_DO_COPY_FROM_FIELD, false);
		// When no destination exists, extractSelectedField gives null and the checkbox is locked,
		// so the user cannot switch to copy mode without a target.
		copyFromField.setAllowEdit(destinationFieldName != null);
		varList.add(copyFromField);

		// The value input depends on the destination definition; without one it becomes a
		// non-editable empty StringVariable.
		varList.add( createInputValueVariableWithSimData(destinationFieldName));
		return varList;
	}

	// Handle case where no field exists and Not Allowed variable is presented
	private String extractSelectedField(Variable variable) {
		if (variable instanceof NotAllowedVariable) {
			return null;
		} else {
			return variable.getValueString();
		}
	}

	/**
	 * Rebuilds the editor from stored XML: TreeDefinedField holds the destination name plus an
	 * optional nested Index, CopyFrom holds the source name plus an optional Index, and Value
	 * holds the literal. Copy mode is chosen only when the trimmed CopyFrom text is non-empty; for
	 * example, <CopyFrom>  </CopyFrom> trims to "" and gives value mode.
	 */
	@Override
	public List<Variable> getVariables(Node node) {

		ArrayList<Variable> varList = new ArrayList<Variable>(3);
		// Starts empty so that a missing CopyFrom element also means value mode.
		String sourceField = "";
		NodeList children = node.getChildNodes();
		Element nameNode = XMLUtil.getNamedElement("TreeDefinedField", children);
		String destinationFieldName = XMLUtil.getFirstTextContent(nameNode);

		Node valueNode = XMLUtil.getNamedElement("Value", children);
		String valueToSet = XMLUtil.getFirstTextContent(valueNode);

		Element copyFromFieldNode = XMLUtil.getNamedElement("CopyFrom", children);
		if (copyFromFieldNode != null)
			sourceField = XMLUtil.getFirstTextContent(copyFromFieldNode).trim();
		boolean shallCopyFromField = !sourceField.isEmpty();

		Variable fieldsDropDown = createFieldsDropDown(destinationFieldName, createTargetListBuilder(), LBL_FIELD);
		varList.add(fieldsDropDown);

		// Index is searched inside the TreeDefinedField element, matching the nesting that
		// createDestinationFieldTag writes.
		Element destinationFieldIndexElement = XMLUtil.getFirstElementNamed("Index", nameNode);
		addIndexVariable(LBL_FIELD_INDEX, LBL_FIELD_INDEX, destinationFieldName, destinationFieldIndexElement, varList,
				createIndexVariableFactory(true));

		BoolVariable copyFromFieldVar = new BoolVariable(LBL_DO_COPY_FROM_FIELD, shallCopyFromField);
		varList.add(copyFromFieldVar);
		// In copy mode the checkbox stays editable and no value input is added. The Value text
		// read above is only restored in the value branch.
		if (shallCopyFromField) {
			// The source dropdown is built against the destination so the compatibility filters
			// apply. A stored source that the filters now reject is still kept as the selected
			// value instead of being replaced.
			varList.add(createCopyFromFieldDropDown(destinationFieldName, sourceField));
			Element sourceFieldIndexElement = XMLUtil.getFirstElementNamed("Index", copyFromFieldNode);
			addIndexVariable(LBL_FIELD_TO_COPY_FROM_INDEX, LBL_FIELD_TO_COPY_FROM_INDEX, sourceField,
					sourceFieldIndexElement, varList, createIndexVariableFactory(false));
			// Only one warning is shown; the integer width check is tried before the TIME-to-DATE
			// check.
			if (isSourceFieldWider(destinationFieldName, sourceField)) {
				varList.add(getWarningVariable(MSG_WARNING_WIDTH));
			} else if (isAssignmentFromTimeToDate(destinationFieldName, sourceField)) {
				varList.add(getWarningVariable(MSG_WARNING_TIME_TO_DATE));
			}
		} else {
			Variable valueVar = createInputValueVariableWithSimData(destinationFieldName);
			valueVar.setValue(valueToSet);
			// Both the value input and the checkbox are locked when the destination dropdown holds
			// an invalid value, for example a stored field that no longer passes the filters.
			valueVar.setAllowEdit(fieldsDropDown.isValueValid());
			copyFromFieldVar.setAllowEdit(fieldsDropDown.isValueValid());
			varList.add(valueVar);
		}

		return varList;
	}

	/**
	 * Destination candidates: hierarchical fields, this profile's constraints with no extra
	 * context, and TargetHierarchicalFieldFilter.
	 */
	private AvailableFieldListBuilder createTargetListBuilder() {
		return AvailableFieldListBuilder.createAvailableFieldListBuilder(myClassRepository)
				.withHierarchicalFields()
				.withConstraints(this, null)
				.withFilter(new TargetHierarchicalFieldFilter());
	}

	/**
	 * Accepts only leaf fields that can be written: parameter type OUT, INTERNAL or VARIABLE,
	 * visible or common context, an allowed complex type, not a key, and not a complex field
	 * nested in a complex structure. Structure nodes always get false.
	 */
	private class TargetHierarchicalFieldFilter implements HierarchicalFieldFilter {

		private final List<String> allowedTypes = Arrays.asList("OUT", "INTERNAL", "VARIABLE");

		/**
		 * With mySupportArrayMap every complex type passes. Otherwise the field must be SET or
		 * NONE, and its parent must be absent, SET or NONE; a NONE field under a parent of any
		 * other complex type is rejected.
		 */
		private boolean isOfAllowedComplexType(FieldDefinition def) {
			ComplexType type = def.getComplexType();
			boolean isSetOrNone = type == ComplexType.SET || type == ComplexType.NONE;
			boolean isParentNullSetOrNone = true;

			FieldStructure parent = def.getParent();
			if (parent != null) {
				ComplexType parentType = parent.getComplexType();
				isParentNullSetOrNone = parentType == ComplexType.SET || parentType == ComplexType.NONE  ;
			}

			// && binds tighter than ||, so this reads mySupportArrayMap || (isSetOrNone &&
			// isParentNullSetOrNone).
			return mySupportArrayMap || isSetOrNone && isParentNullSetOrNone;
		}

		@Override
		public boolean isAllowed(FieldHierarchyNode field) {
			boolean allowed = false;
			if (field.isLeaf()) {
				FieldDefinition fieldDefinition = (FieldDefinition) field;
				// List.contains is case-sensitive here, unlike typeIsInList used by the static
				// filters.
				allowed = allowedTypes.contains(fieldDefinition.getParameterType());
				allowed &= ClassRepositoryHelper.fieldIsCommonOrVisibleContextField(fieldDefinition, myClassRepository);
				allowed &= isOfAllowedComplexType(fieldDefinition);
				allowed &= !field.isKey(); // Don't allow set keys, ever.
				// This check applies even when array/map support is on, so a complex field inside
				// a complex structure is never offered.
				allowed &= !isComplexFieldInComplexFieldStructure(fieldDefinition);
			}
			return allowed;
		}
	}

	/**
	 * True only when both the field and its parent have a complex type other than NONE. A field
	 * without a parent always gives false.
	 */
	private boolean isComplexFieldInComplexFieldStructure(FieldDefinition field){
		return field.getComplexType() != ComplexType.NONE &&
				field.getParent()!=null &&
				field.getParent().getComplexType()!= ComplexType.NONE ;
	}

	/**
	 * Source candidates for a given destination. The destination name is passed as constraint
	 * context, the current source is registered through withLegacyField, and the hierarchical
	 * filter compares contexts with the destination. The type-based filters are added only when
	 * the destination definition is found. For DATE or TIME destinations with the dataset-time
	 * feature enabled, built-in time fields are appended.
	 */
	private AvailableFieldListBuilder createSourceFieldListBuilder(String destField, String sourceField) {
		ConstraintContext context = new ConstraintContext.Builder().addContext(ConstraintContextItemType.FIELD, destField).build();
		FieldDefinition field = myClassRepository.getFieldDefinitionByName(destField);
		FieldListBuilderWithLegacySupport builder = new FieldListBuilderWithLegacySupport(myClassRepository);
		builder.withLegacyField(myClassRepository.getFieldDefinitionByName(sourceField));
		builder.withHierarchicalFields();
		builder.withFilter(new SourceHierarchicalFieldFilter(field))
			.withConstraints(this, context);
		// The subclass hook may return null, as it does in this class; the shared default strategy
		// then decides alone.
		DataTypeCompatibilityStrategy strategy = getDataTypeCompatibilityStrategy();
		if (strategy == null) {
			strategy = myDefaultDataTypeCompatibilityStrategy;
		}
		// SourceFieldFilter and DateTimeInteropFilter both dereference the destination's data
		// type, so they are skipped for an unknown destination.
		if (field != null) {
			builder.withFilter(new SourceFieldFilter(field, strategy));
			builder.withFilter(new DateTimeInteropFilter(field));
		}
		builder.withAdditionalFields(getBuiltInFieldsIfDateAndFeatureActive(destField));
		return builder;
	}

	/**
	 * Narrows DATE/TIME mixing in the source list. The same type always passes. A destination that
	 * is neither DATE nor TIME passes any source here. A DATE or TIME destination accepts a
	 * different source type only when the interop feature is on and that source is the other of
	 * DATE or TIME. For example, DATE←TIME with the feature off gives false, and DATE←STRING gives
	 * false whatever the flag.
	 */
	private class DateTimeInteropFilter implements FieldFilter {

		private DataType myDestinationType;

		public DateTimeInteropFilter(FieldDefinition field) {
			myDestinationType = field.getTypedDataType();
		}

		@Override
		public boolean isAllowed(FieldDefinition sourceField) {
			boolean allowed = true;
			DataType sourceType = sourceField.getTypedDataType();
			if (myDestinationType != sourceType) {
				if (myDestinationType == DataType.TIME || myDestinationType == DataType.DATE) {
					allowed = mySupportDateTimeInteroperability &&
							(sourceType == DataType.TIME || sourceType == DataType.DATE);
				}
			}

			return allowed;
		}

	}

	/**
	 * Accepts readable leaf fields, including IN and VIRTUAL ones that are not valid destinations.
	 * The context, complex-type, key and nesting rules still apply.
	 */
	private class SourceHierarchicalFieldFilter implements HierarchicalFieldFilter {

		private final List<String> allowedTypes = Arrays.asList("IN", "OUT", "INTERNAL", "VARIABLE", "VIRTUAL");

		private FieldDefinition myDestination;

		public SourceHierarchicalFieldFilter(FieldDefinition dest) {
			myDestination = dest;
		}

		/**
		 * Without array/map support, only a NONE field whose parent is absent or NONE passes. With
		 * support, any non-SET field under a non-SET parent also passes. A SET field, or any field
		 * under a SET parent, is rejected in both cases, unlike the destination filter, which
		 * allows SET.
		 */
		private boolean isOfAllowedComplexType(FieldDefinition def) {
			ComplexType type = def.getComplexType();
			boolean isNotSet = type != ComplexType.SET;
			boolean isParentNullOrNone = true;
			boolean isParentNotSet = true;

			FieldStructure parent = def.getParent();
			if (parent != null) {
				ComplexType parentType = parent.getComplexType();
				isParentNullOrNone = parentType == ComplexType.NONE;
				isParentNotSet = parentType != ComplexType.SET;
			}
			boolean typeIsNotSet = isNotSet && isParentNotSet;
			boolean typeIsNone = type == ComplexType.NONE && isParentNullOrNone;

			return  typeIsNone || (mySupportArrayMap && typeIsNotSet);
		}

		/**
		 * Applies only when both source and destination are context fields, and returns true
		 * otherwise (including a null destination). A source with no context names is rejected.
		 * Otherwise the source must share at least one context name with the destination, unless
		 * the destination is the repository's context field identifier, which accepts any source
		 * that has a context.
		 */
		private boolean isCommonContextOrSameAsDestination(FieldDefinition def) {
			boolean commonOrSame = true;
			if (myDestination != null && def.isContextField() && myDestination.isContextField()) {
				List<String> sourceContexts = def.getContextNames();
				if (sourceContexts.isEmpty()) {
					commonOrSame = false;
				} else {
					boolean isContextFieldIdentifier = myDestination.getCanonicalName().equals(myClassRepository.getContextFieldIdentifier());
					if (!isContextFieldIdentifier && Collections.disjoint(sourceContexts, myDestination.getContextNames())) {
						commonOrSame = false;
					}
				}
			}
			return commonOrSame;
		}

		@Override
		public boolean isAllowed(FieldHierarchyNode field) {

			boolean allowed = false;
			if (field.isLeaf()) {
				FieldDefinition fieldDefinition = (FieldDefinition) field;
				allowed = allowedTypes.contains(fieldDefinition.getParameterType());
				allowed &= ClassRepositoryHelper.fieldIsCommonOrVisibleContextField(fieldDefinition, myClassRepository);
				allowed &= isCommonContextOrSameAsDestination(fieldDefinition);
				allowed &= isOfAllowedComplexType(fieldDefinition);
				allowed &= !fieldDefinition.isKey();
				allowed &= !isComplexFieldInComplexFieldStructure(fieldDefinition);
			}
			return allowed;
		}

	};

	/**
	 * Returns the two special time fields only for an existing DATE or TIME destination while
	 * dataset-time support is on. In every other case it returns an empty list, never null.
	 */
	private List<FieldHierarchyNode> getBuiltInFieldsIfDateAndFeatureActive(String destinationFieldName) {
		List<FieldHierarchyNode> additions = new ArrayList<FieldHierarchyNode>();
		FieldDefinition destinationField = myClassRepository.getFieldDefinitionByName(destinationFieldName);
        if (destinationField!=null && mySupportDataSetTimeField && (DataType.DATE == destinationField.getTypedDataType() || DataType.TIME == destinationField.getTypedDataType())) {
            additions.add(ClassRepositoryHelper.SPECIAL_FIELD_CURRENT_TIME);
            additions.add(ClassRepositoryHelper.SPECIAL_FIELD_START_TIME);
        }
		return additions;
	}

	/**
	 * Static listing that needs no instance, so no feature flag is consulted. It keeps visible
	 * fields with a whitelisted destination data type and an output or INTERNAL parameter type.
	 */
	static List<FieldDefinition> getSupportedDestinationFieldList(ClassRepository repository){
		return getSupportedFields(ClassRepositoryHelper.extractVisibleFields(repository), new DestinationFieldFilter());
	}

	/**
	 * For a known destination, the candidates are the fields visible for it that pass
	 * SourceFieldFilter with the given strategy; a null strategy means only the default rules. For
	 * an unknown destination, it returns all visible field-oriented fields.
	 */
	static List<FieldDefinition> getSupportedSourceFieldList(ClassRepository repository, String destinationFieldName, DataTypeCompatibilityStrategy compatibilityStrategy){
		FieldDefinition destinationField = repository.getFieldDefinitionByName(destinationFieldName);
		List<FieldDefinition> candidateFieldList;
		if (destinationField != null) {
			candidateFieldList = getSupportedFields(ClassRepositoryHelper.extractVisibleFieldsForField(destinationFieldName, repository),
                    new SourceFieldFilter(destinationField,compatibilityStrategy));
		} else {
			candidateFieldList = getSupportedFields(ClassRepositoryHelper.extractVisibleFields(repository),
                    new FieldOrientedFieldFilter());
		}
		return candidateFieldList;
	}

    /**
     * If the filters accept the current selection, a lazy dropdown is returned that builds its
     * list later. Otherwise the list is built now. An empty list with an empty selection gives a
     * NotAllowedVariable. An empty selection with a non-empty list preselects the first entry. A
     * non-empty rejected selection is kept as the value even though it is absent from the list.
     * fields.get(0) is reached only when the list is non-empty.
     */
    private Variable createFieldsDropDown(String selectedFieldName, AvailableFieldListBuilder builder, String label) {
        if (!builder.filtersAllow(myClassRepository.getFieldDefinitionByName(selectedFieldName))) {
            List<FieldHierarchyNode> fields = builder.buildList();
            if (fields.isEmpty() && "".equals(selectedFieldName)) {
                return new NotAllowedVariable(label, MSG_NO_FIELDS_EXISTS);
            }
            String name = "".equals(selectedFieldName) ? fields.get(0).getCanonicalName() : selectedFieldName;
            return FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(label, label, fields, name);
        }
        return new LazyFieldDropDownVariable(label, builder, selectedFieldName);
    }

    /**
     * The default strategy acts as a gate, so a custom strategy can only narrow its result. For
     * example, RATINGDECIMAL←DOUBLE is false by default and stays false. UNSIGNEDSHORT←UNSIGNEDINT
     * is true by default and then depends on the custom strategy, when one is given.
     */
    private static boolean compatibleDataTypes(DataType to, DataType from, DataTypeCompatibilityStrategy dataTypeCompatibilityStrategy) {
        boolean isSupportedByDefault = myDefaultDataTypeCompatibilityStrategy.areDataTypesAssignmentCompatible(to, from);
        if (isSupportedByDefault && dataTypeCompatibilityStrategy != null) {
            return dataTypeCompatibilityStrategy.areDataTypesAssignmentCompatible(to, from);
        }
        return isSupportedByDefault;
    }

    /**
     * Same selection rules as createFieldsDropDown, but the current source is looked up in the
     * field repository as a hierarchy node. parameterChanged passes "", so the first compatible
     * source is preselected.
     */
    private Variable createCopyFromFieldDropDown(String destField, String selectedSourceFieldName) {
		AvailableFieldListBuilder builder = createSourceFieldListBuilder(destField, selectedSourceFieldName);
		FieldHierarchyNode sourceField = myClassRepository.getFieldRepository().getFieldByName(selectedSourceFieldName);
		if (!builder.filtersAllow(sourceField)) {
			List<FieldHierarchyNode> list = builder.buildList();
			if (list.isEmpty() && "".equals(selectedSourceFieldName)) {
				return new NotAllowedVariable(LBL_FIELD_TO_COPY_FROM, MSG_NO_FIELDS_EXISTS);
			}
			String name = "".equals(selectedSourceFieldName) ? list.get(0).getCanonicalName() : selectedSourceFieldName;
			return FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(LBL_FIELD_TO_COPY_FROM, LBL_FIELD_TO_COPY_FROM, list, name);
		}
		return new LazyFieldDropDownVariable(LBL_FIELD_TO_COPY_FROM, builder, selectedSourceFieldName);
    }

	/**
	 * Both types are resolved by name through the tree-defined-field helper; an unresolvable type
	 * gives false. Only integer-numeric pairs are compared, for example a 64-bit source into a
	 * 32-bit destination gives true, while an equal or narrower source gives false.
	 */
	private boolean isSourceFieldWider(String destField, String sourceField) {
                DataType destDT = DataType.lookup(myTreeDefinedFieldsHelper.getDataTypeAsInClassRepository(destField));
                DataType sourceDT = DataType.lookup(myTreeDefinedFieldsHelper.getDataTypeAsInClassRepository(sourceField));
                if ((destDT == null) || (sourceDT == null)) return false;
                return destDT.isIntegerNumeric() && sourceDT.isIntegerNumeric() && sourceDT.bitSize() > destDT.bitSize();
        }

        /**
         * Warns only for a DATE destination fed from a TIME source; TIME←DATE gives false.
         */
        private boolean isAssignmentFromTimeToDate(String destField, String sourceField) {
                DataType destDT = DataType.lookup(myTreeDefinedFieldsHelper.getDataTypeAsInClassRepository(destField));
                DataType sourceDT = DataType.lookup(myTreeDefinedFieldsHelper.getDataTypeAsInClassRepository(sourceField));
                if ((destDT == null) || (sourceDT == null)) return false;
                return (destDT == DataType.DATE) && (sourceDT == DataType.TIME);
        }

	@Override
	public void setClassRepository(ClassRepository repository)
	{
		// The superclass is updated first, and then the helper and feature flags are rebuilt from
		// the same repository, so every later filter run and warning check sees matching state.
		super.setClassRepository(repository);
		myTreeDefinedFieldsHelper = new TreeDefinedFieldHelper(repository);
		checkFeaturesViaClassRepository(repository);
	}

	/**
	 * ConstraintService returns the subset of the offered features that are enabled. Each flag is
	 * true only if its name appears in that subset.
	 */
	private void checkFeaturesViaClassRepository(ClassRepository repository) {
		List<String> enabledFeatures = ConstraintService.constrainFeatures(this, repository, getSupportedFeatures());
		mySupportArrayMap = enabledFeatures.contains(ARRAY_MAP_SUPPORT_FEATURE);
        mySupportDataSetTimeField = enabledFeatures.contains(DATASET_TIME_FIELD_SUPPORT_FEATURE);
        mySupportDateTimeInteroperability = enabledFeatures.contains(DATE_TIME_INTEROPERABILITY_FEATURE);
	}

	/**
	 * Writes three sibling lines at indentLevel+1 markers: TreeDefinedField, CopyFrom and Value.
	 * CopyFrom and Value are always written, so value mode produces an empty CopyFrom, which the
	 * readers treat as value mode. For example, indentLevel 1 with a tab marker gives two tabs
	 * before each element and three before a nested Index.
	 */
	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) 
	{
		String[] tdfs = new String[2];
		int tdf_idx = 0;
		boolean shallCopyFromField = VarListUtil.getBooleanValueForName(variables, LBL_DO_COPY_FROM_FIELD);
		// A missing value variable, as in copy mode, becomes "" so the Value element is still
		// written.
		String value = VarListUtil.getValueStringForName(variables, LBL_VALUE);
		if (value == null)
			value = "";
		String name = VarListUtil.getValueStringForName(variables, LBL_FIELD);
		// A NotAllowedVariable can hold the no-fields message as its value; it is written as an
		// empty destination name.
		if (name == null || name.equals(MSG_NO_FIELDS_EXISTS)) {
			name = "";
		} else if( myTreeDefinedFieldsHelper.checkIfFieldIsTreeDefinedField(name) ){
			tdfs[tdf_idx++] = name;
		}
		
		ValueFieldCompositeObject destinationFieldIndexObject = createObjectForIndexVariable(
					VarListUtil.getVariableForKey(variables, LBL_FIELD_INDEX));
		
		ValueFieldCompositeObject sourceFieldIndexObject = null;
		String fieldToCopyFrom = "";
		// Only in copy mode are the source name and index read. Otherwise the name stays "" and
		// the index object null, which gives <CopyFrom></CopyFrom>.
		if (shallCopyFromField) {
			fieldToCopyFrom = VarListUtil.getValueStringForName(variables, LBL_FIELD_TO_COPY_FROM);
			if( myTreeDefinedFieldsHelper.checkIfFieldIsTreeDefinedField(fieldToCopyFrom) ){
				tdfs[tdf_idx++] = fieldToCopyFrom;
			}

			sourceFieldIndexObject = createObjectForIndexVariable(
					VarListUtil.getVariableForKey(variables, LBL_FIELD_TO_COPY_FROM_INDEX));
		}

		// Now print result
		StringBuilder indentBuilder = new StringBuilder();
		for(int i=0; i<indentLevel+1; ++i ){
			indentBuilder.append(indentMarker);
		}
		String reusedIndentString = indentBuilder.toString();
		
		String destinationFieldTag = createDestinationFieldTag(name, destinationFieldIndexObject, reusedIndentString, indentMarker);
		out.println(destinationFieldTag);
		
		String sourcetagField = createSourceFieldTag(fieldToCopyFrom, sourceFieldIndexObject, reusedIndentString, indentMarker);
		out.println(sourcetagField);
		
		// Only the literal value is XML-escaped before writing.
		out.println(reusedIndentString + "<" + "Value" + ">" + XMLUtil.escape(value) + "</"
				+ "Value" + ">");
	}

	/**
	 * Without an index the result is one line, for example <CopyFrom>src</CopyFrom>. With an index
	 * it spans three lines: the name followed by a newline, the Index element one marker deeper,
	 * and the closing tag at the base indent. That newline and indent end up inside the CopyFrom
	 * text, which getVariables(Node) trims.
	 */
	private String createSourceFieldTag(String fieldToCopyFrom, 
			ValueFieldCompositeObject sourceFieldIndexObject, String reusedIndentString, String indentMarker) {

		StringBuilder destinationFieldTag = new StringBuilder();
		destinationFieldTag.append(reusedIndentString);
		
		destinationFieldTag.append("<");
		destinationFieldTag.append("CopyFrom");
		destinationFieldTag.append(">");
		
		destinationFieldTag.append(fieldToCopyFrom);

		if( sourceFieldIndexObject != null ){
			destinationFieldTag.append("\n");
					
			destinationFieldTag.append(reusedIndentString);
			destinationFieldTag.append(indentMarker);
			destinationFieldTag.append("<");
			destinationFieldTag.append("Index");
			destinationFieldTag.append(">");
			
			destinationFieldTag.append(sourceFieldIndexObject.getXMLRepresentation());
			
			destinationFieldTag.append("</");
			destinationFieldTag.append("Index");
			destinationFieldTag.append(">\n");
			
			destinationFieldTag.append(reusedIndentString);
		}
		
		destinationFieldTag.append("</");
		destinationFieldTag.append("CopyFrom");
		destinationFieldTag.append(">");

		return destinationFieldTag.toString();
	}

	/**
	 * Same layout as createSourceFieldTag, but for the TreeDefinedField element and the
	 * destination index.
	 */
	private String createDestinationFieldTag(String name,
			ValueFieldCompositeObject destinationFieldIndexObject, String reusedIndentString, String indentMarker) {

		StringBuilder destinationFieldTag = new StringBuilder();
		destinationFieldTag.append(reusedIndentString);
		
		destinationFieldTag.append("<");
		destinationFieldTag.append("TreeDefinedField");
		destinationFieldTag.append(">");
		
		destinationFieldTag.append(name);
		
		if( destinationFieldIndexObject != null ){
			destinationFieldTag.append("\n");
			
			destinationFieldTag.append(reusedIndentString);
			destinationFieldTag.append(indentMarker);
			destinationFieldTag.append("<");
			destinationFieldTag.append("Index");
			destinationFieldTag.append(">");
			
			destinationFieldTag.append(destinationFieldIndexObject.getXMLRepresentation());
			
			destinationFieldTag.append("</");
			destinationFieldTag.append("Index");
			destinationFieldTag.append(">\n");
			
			destinationFieldTag.append(reusedIndentString);
		}
		
		destinationFieldTag.append("</");
		destinationFieldTag.append("TreeDefinedField");
		destinationFieldTag.append(">");

		return destinationFieldTag.toString();
	}

	/**
	 * Produces "<base> (dest = source)" or "<base> (dest = value)", with indexes formatted into
	 * the names, or "<base> (No available fields found)" when the destination dropdown is a
	 * NotAllowedVariable. The destination is formatted with its index only when its definition
	 * exists; otherwise the raw name is used.
	 */
	@Override
	public String getDescription(List<Variable> variables) {
		Variable fieldVariable = VarListUtil.getVariableForName(variables, LBL_FIELD);
		StringBuilder builder = new StringBuilder();
		builder.append(super.getDescription(variables));
		builder.append(" (");
		if (fieldVariable instanceof NotAllowedVariable) {
			builder.append(MSG_NO_FIELDS_EXISTS);
			return builder.append(")").toString();
		}
		String destinationFieldName = fieldVariable.getValueString();
		String destinationFieldNameAndMaybeKey = destinationFieldName;
		FieldDefinition destinationFieldDefinition = myClassRepository.getFieldDefinitionByName(destinationFieldName);
		boolean destinationFieldExistsInService = destinationFieldDefinition != null;
		if (destinationFieldExistsInService) {
			destinationFieldNameAndMaybeKey = createFieldStringWithIndexIfPresent(destinationFieldName, LBL_FIELD_INDEX, variables);
		}
		builder.append(destinationFieldNameAndMaybeKey);
		builder.append(" = ");
		Boolean copyFromField = VarListUtil.getBooleanValueForName(variables, LBL_DO_COPY_FROM_FIELD);
		if (copyFromField) {
			String fieldToCopyFrom = VarListUtil.getValueStringForName(variables, LBL_FIELD_TO_COPY_FROM);
			String sourceFieldNameAndMaybeKey = createFieldStringWithIndexIfPresent(fieldToCopyFrom, LBL_FIELD_TO_COPY_FROM_INDEX, variables);
			builder.append(sourceFieldNameAndMaybeKey);
		} else {
			Variable var = VarListUtil.getVariableForName(variables, LBL_VALUE);
			// The value is described against the destination definition, which may be null for an
			// unknown field.
			String value = FieldOrientedPluginProfileUtil.describeValueForField(var, myClassRepository,
					destinationFieldDefinition, true);
			builder.append(value);
		}
		return builder.append(")").toString();
	}

	/**
	 * Built-in time names have no definition and are returned unchanged. An unknown field gives
	 * "", so the description can read "Total = )". A known field is formatted with the index or
	 * key taken from the variable under keyVariableLabel.
	 */
	private String createFieldStringWithIndexIfPresent(String fieldName, String keyVariableLabel, List<Variable> variables) {
		String text = "";

		if (isBuiltInTimeField(fieldName)) {
			return fieldName;
		}

		FieldDefinition fieldDefinition = myClassRepository.getFieldDefinitionByName(fieldName);

		if (fieldDefinition != null) {
			ValueFieldCompositeObject vfco = FieldOrientedPluginProfileUtil.createValueFieldCompositeObjectForVariable(
					VarListUtil.getVariableForKey(variables, keyVariableLabel));

			text = FieldOrientedPluginProfileUtil.formatFieldNameStringWithIndexOrKeyIfPresent(fieldDefinition, vfco,
					myClassRepository);
		}
		return text;
	}

	/**
	 * Exact, case-sensitive match including the parentheses.
	 */
	private static boolean isBuiltInTimeField(String fieldName) {
		return "CurrentTime()".equals(fieldName) ||
				"StartTime()".equals(fieldName);
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		String desc = getDescription(variables);
		// The tooltip text comes from the same description shown in the tree.
		return GuiUtil.descriptionToTooltip(desc, getName(), getComment(variables));
	}

	/**
	 * Rebuilds the list after one of the five watched variables changes, and returns true when the
	 * list was changed. A change to either index returns false with no rebuild. The blocks cascade
	 * through hasChanged: a new destination truncates after the field and re-adds its index and
	 * the checkbox, then falls into the mode block and then the source block. A toggled checkbox
	 * starts at the mode block, and a new source starts at the source block.
	 */
	@Override
	public boolean parameterChanged(String reference, Variable value, List<Variable> vars) {

		if (isParameterCandidateForChange(reference)) {
			// Both values are read before any truncation, because the truncation below may remove
			// the checkbox.
			String destinationField = VarListUtil.getValueStringForName(vars, LBL_FIELD);
			Boolean useCopyField = VarListUtil.getVariableForName(vars, LBL_DO_COPY_FROM_FIELD) != null ? VarListUtil.getBooleanValueForName(vars, LBL_DO_COPY_FROM_FIELD) : null;

			boolean hasChanged = false;

			if( LBL_FIELD.equals(reference) )
			{
				// The field to assign to has changed.
				
				removeVariablesAfter(value, vars);		// Remove all parameters after the field list
				hasChanged = true;
				
				addIndexVariable(LBL_FIELD_INDEX, LBL_FIELD_INDEX, value.getValueString(), null, vars, createIndexVariableFactory(true));
				
				// Must re-add this since it was just removed.
				vars.add(new BoolVariable(LBL_DO_COPY_FROM_FIELD, useCopyField));
			}
			

			if( LBL_DO_COPY_FROM_FIELD.equals(reference) || hasChanged )
			{
				if( !hasChanged ){
					removeVariablesAfter(value, vars);
					hasChanged = true;
				}

				if (useCopyField) {
					// An empty selection makes the dropdown preselect the first compatible source.
					Variable cfvar = createCopyFromFieldDropDown(destinationField, "");
					vars.add(cfvar);
				} else {
					vars.add( createInputValueVariableWithSimData(destinationField));
				}
			}
			

			if( LBL_FIELD_TO_COPY_FROM.equals(reference) || hasChanged)
			{
				if( !hasChanged ){
					removeVariablesAfter(value, vars);
					hasChanged = true;
				}

				// Read again after the mode block, so a dropdown added just now contributes its
				// preselected source. In value mode no source variable exists, and the null check
				// skips the index and warning.
				String sourceField = VarListUtil.getValueStringForName(vars, LBL_FIELD_TO_COPY_FROM);
				if( sourceField != null ){
					addIndexVariable(LBL_FIELD_TO_COPY_FROM_INDEX, LBL_FIELD_TO_COPY_FROM_INDEX, sourceField, null, vars,
							createIndexVariableFactory(false));

					if (isSourceFieldWider(destinationField, sourceField)) {
						vars.add(getWarningVariable(MSG_WARNING_WIDTH));
					} else if (isAssignmentFromTimeToDate(destinationField, sourceField)) {
						vars.add(getWarningVariable(MSG_WARNING_TIME_TO_DATE));
					}
				}
			}

			return hasChanged;
		}

		return false;
	}

	/**
	 * Pops from the end until the last element is the given variable, compared by identity. If
	 * that variable is not in the list, the whole list is emptied.
	 */
	private void removeVariablesAfter(Variable value, List<Variable> vars) {
		while (vars.size() > 0 && vars.get(vars.size() - 1) != value) {
			vars.remove(vars.size() - 1);
		}
	}

	private boolean isParameterCandidateForChange(String reference) {
		return LBL_FIELD.equals(reference) || LBL_DO_COPY_FROM_FIELD.equals(reference)
				|| LBL_FIELD_TO_COPY_FROM.equals(reference) || LBL_FIELD_INDEX.equals(reference)
				|| LBL_FIELD_TO_COPY_FROM_INDEX.equals(reference);
	}

	/**
	 * For an existing destination, builds the typed value input. When the destination's
	 * InputRestriction is RelativeDate or RelativeTime, the names of compatible source fields are
	 * passed as extra choices. Any exception becomes an InfoVariable showing its message. An
	 * unknown destination or a null result gives a locked empty StringVariable.
	 */
	private Variable createInputValueVariableWithSimData(String fieldName) {
		Variable var = null;
		FieldDefinition field = myClassRepository.getFieldDefinitionByName(fieldName);
		if (field != null) {
			try {
				List<String> fieldNameList = new ArrayList<>();
				String restriction = field.getUtilClass("InputRestriction");
				if ("RelativeDate".equals(restriction)
						|| "RelativeTime".equals(restriction)) {
					fieldNameList = createSourceFieldListBuilder(fieldName, null).buildFieldNameList();
				}
				var = createVariableForField(LBL_VALUE, null, field, null, fieldNameList);
			} catch (Exception ex) {
				var = new InfoVariable(LBL_VALUE, ex.getMessage());
			}
		}
		if (var == null) {
			var = new StringVariable(LBL_VALUE, "");
			var.setAllowEdit(false);
		}

		return var;
	}

	/**
	 * Hook for subclasses. A non-null strategy can only narrow the default rules, as enforced by
	 * compatibleDataTypes.
	 */
	protected DataTypeCompatibilityStrategy getDataTypeCompatibilityStrategy() {
		return null;
	}

	/**
	 * Whitelist of destination data types for the static listing; every other type gives false.
	 */
	private static boolean isDataTypeSupportedAsDestination(DataType dataType) {
		switch (dataType) {
			case AMOUNT:
			case BCDSTRING:
			case BOOLEAN:
			case INTEGER:
			case LONG:
			case SHORT:
			case UNSIGNEDLONG:
			case UNSIGNEDSHORT:
			case OCTETSTRING:
			case STRING:
			case DATE:
			case TIME:
			case DECIMAL:
			case OBJECT:
			case UNSIGNEDINT8:
			case UNSIGNEDINT16:
			case UNSIGNEDINT32:
			case UNSIGNEDINT:
			case MONETARYUNITS:
			case DOUBLE:
			case RATINGDECIMAL:
                return true;
		}
		return false;
	}

	/**
	 * Checks special cases in order before falling back to DataType.isAssignableFrom. Some
	 * unsigned pairs are allowed explicitly, for example UNSIGNEDSHORT←UNSIGNEDINT32 and
	 * UNSIGNEDINT8←UNSIGNEDSHORT. RATINGDECIMAL←DOUBLE or DECIMAL is refused before the generic
	 * rule can run. DATE and TIME are mutually assignable here; DateTimeInteropFilter narrows that
	 * in the editor's source list.
	 */
	private static class DefaultDataTypeCompatibilityStrategy implements DataTypeCompatibilityStrategy {
        @Override
        public boolean areDataTypesAssignmentCompatible(DataType destinationDataType, DataType sourceDataType) {
            if (destinationDataType == DataType.UNSIGNEDSHORT
                    && (sourceDataType == DataType.UNSIGNEDINT32 || sourceDataType == DataType.UNSIGNEDINT)) {
                return true;
            }
            if (destinationDataType == DataType.UNSIGNEDINT8
                    && sourceDataType == DataType.UNSIGNEDSHORT) {
                return true;
            }
            if (destinationDataType == DataType.UNSIGNEDINT16
                    && sourceDataType == DataType.UNSIGNEDINT) {
                return true;
            }
            if (destinationDataType == DataType.UNSIGNEDINT32
                    && sourceDataType == DataType.UNSIGNEDLONG) {
                return true;
            }
            if (destinationDataType == DataType.RATINGDECIMAL && (sourceDataType == DataType.DOUBLE || sourceDataType == DataType.DECIMAL)) {
                return false;
            }
            if ((destinationDataType == DataType.DATE || destinationDataType == DataType.TIME)
                    && (sourceDataType == DataType.DATE || sourceDataType == DataType.TIME)) {
                return true;
            }
            return destinationDataType.isAssignableFrom(sourceDataType);
        }
    }

	/**
	 * The feature names this profile asks ConstraintService about.
	 */
	static List<String> getSupportedFeatures() {
		return Arrays.asList(ARRAY_MAP_SUPPORT_FEATURE, DATASET_TIME_FIELD_SUPPORT_FEATURE,
				DATE_TIME_INTEROPERABILITY_FEATURE);
	}

	/**
	 * Reads stored XML for display. The destination name and its index are always put in the map.
	 * The mode, value or source and source index are added only when the destination definition
	 * exists.
	 */
	@Override
	public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev) {
		Map<String, Object> displayValuesMap = createOrGetDisplayValuesMap(prev);

		Element destFieldElement = XMLUtil.getFirstElementNamed("TreeDefinedField", (Element) data);
		String destField = XMLUtil.getFirstTextContent(destFieldElement);
		FieldDefinition fd = myClassRepository.getFieldDefinitionByName(destField);
		displayValuesMap.put(LBL_FIELD, destField);

		Element indexElement = XMLUtil.getFirstElementNamed("Index", destFieldElement);
		if (indexElement != null)
			displayValuesMap.put(LBL_FIELD_INDEX, indexElement.getTextContent());

		if (fd != null) {
			Element copyFromElement = XMLUtil.getFirstElementNamed("CopyFrom", (Element) data);
			// An absent CopyFrom is treated as value mode, like an empty one. Its full text
			// content includes any nested Index text, so an indexed source is never empty here.
			String copyFrom = copyFromElement != null ? copyFromElement.getTextContent() : "";

			if ("".equals(copyFrom)) {
				displayValuesMap.put(LBL_DO_COPY_FROM_FIELD, "false");
				Element valueElement = XMLUtil.getFirstElementNamed("Value", (Element) data);
				// Value mode shows the literal as described for the destination field, not the raw
				// stored text.
				String displayString = FieldOrientedPluginUtil.describeFieldValue(fd, valueElement.getTextContent());
				displayValuesMap.put(LBL_VALUE, displayString);
			} else {
				displayValuesMap.put(LBL_DO_COPY_FROM_FIELD, "true");

				// Takes only the first text content, so the nested Index text that getTextContent
				// would include is left out of the name.
				String copyFromField = XMLUtil.getFirstTextContent(copyFromElement);
				displayValuesMap.put(LBL_FIELD_TO_COPY_FROM, copyFromField);
				Element copyFromIndexElement = XMLUtil.getFirstElementNamed("Index", copyFromElement);
				if (copyFromIndexElement != null)
					displayValuesMap.put(LBL_FIELD_TO_COPY_FROM_INDEX, copyFromIndexElement.getTextContent());
			}

		}

		return displayValuesMap;
	}

	/**
	 * Reuses and fills the caller's map when one is given; otherwise it starts a new HashMap.
	 */
	private Map<String, Object> createOrGetDisplayValuesMap(Map<String, Object> prev) {
		Map<String, Object> displayValuesMap = prev;
		if (displayValuesMap == null) {
			displayValuesMap = new HashMap<String, Object>();
		}
		return displayValuesMap;
	}

	@Override
	public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev) {
		// Index entries are added only when their variables exist. The copy flag is always stored
		// as "true" or "false", and a value description only in value mode.
		Map<String, Object> displayValuesMap = super.getDisplayValues(variables, prev);

		String field = VarListUtil.getValueStringForName(variables, LBL_FIELD);
		String destFieldIndex = VarListUtil.getValueStringForName(variables, LBL_FIELD_INDEX);
		if (destFieldIndex != null)
			displayValuesMap.put(LBL_FIELD_INDEX, destFieldIndex);

		Boolean copy = VarListUtil.getBooleanValueForName(variables, LBL_DO_COPY_FROM_FIELD);
		displayValuesMap.put(LBL_DO_COPY_FROM_FIELD, copy.toString());

		String copyFromFieldIndex = VarListUtil.getValueStringForName(variables, LBL_FIELD_TO_COPY_FROM_INDEX);
		if (copyFromFieldIndex != null)
			displayValuesMap.put(LBL_FIELD_TO_COPY_FROM_INDEX, copyFromFieldIndex);

		if (!copy) {
			FieldDefinition destinationFieldDefinition = myClassRepository.getFieldDefinitionByName(field);
			Variable valueVar = VarListUtil.getVariableForName(variables, LBL_VALUE);
			String value = FieldOrientedPluginProfileUtil.describeValueForField(valueVar, myClassRepository,
					destinationFieldDefinition, false);
			displayValuesMap.put(LBL_VALUE, value);
		}

		return displayValuesMap;
	}

	/**
	 * Collects tree-defined field names referenced by the two field dropdowns, both index
	 * variables and the value. The set removes duplicates, so the array has no repeats and no
	 * defined order. Only the value lookup passes false as the last flag.
	 */
	@Override
	public String[] getTreeDefinedFieldInUse(List<Variable> variableList) {
		Set<String> usedTDFs = new HashSet<String>();

		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
				VarListUtil.getVariableForName(variableList, LBL_FIELD), myClassRepository, true));

		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
				VarListUtil.getVariableForName(variableList, LBL_FIELD_INDEX), myClassRepository,
				true));

		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
				VarListUtil.getVariableForName(variableList, LBL_FIELD_TO_COPY_FROM), myClassRepository,
				true));

		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
				VarListUtil.getVariableForName(variableList, LBL_FIELD_TO_COPY_FROM_INDEX), myClassRepository,
				true));

		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
				VarListUtil.getVariableForName(variableList, LBL_VALUE), myClassRepository, false));

		return usedTDFs.toArray(new String[usedTDFs.size()]);
	}

	/**
	 * Matches the parameter type case-insensitively, unlike the contains check in the hierarchical
	 * filters.
	 */
	private static boolean typeIsInList(String parameterType, List<String> list) {
		for (String currentParameterType : list) {
			if (currentParameterType.equalsIgnoreCase(parameterType)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Copies OUTPUT_TYPES into a new list before adding INTERNAL, so the repository's array is not
	 * modified. The list is rebuilt on each DestinationFieldFilter call.
	 */
	private static List<String> prepareParameterTypeList() {
		List<String> parameterTypeList = new ArrayList<String>(Arrays.asList(ClassRepository.OUTPUT_TYPES));
		parameterTypeList.add("INTERNAL");
		return parameterTypeList;
	}

    /**
     * Destination indexes allow multiple inputs and source indexes do not. The interop flag is
     * read when the factory is built, so it reflects the repository set at that time.
     */
    private IndexVariableFactory createIndexVariableFactory(boolean allowMultiInput) {
        return IndexVariableFactory.buildFactory().withMultipleInputAllowed(allowMultiInput)
                .withHierarchicalFieldSupport(true)
                .withFilterableFieldVariable(true)
                .withDateTimeInteroperability(mySupportDateTimeInteroperability)
                .andRepository(myClassRepository);
    }

	/**
	 * Used only by the static destination listing: whitelisted data type and an output or INTERNAL
	 * parameter type.
	 */
	private static class DestinationFieldFilter implements FieldFilter {
		@Override
		public boolean isAllowed(FieldDefinition field) {
			return isDataTypeSupportedAsDestination(field.getTypedDataType()) && typeIsInList(field.getParameterType(), prepareParameterTypeList());
		}
	}

	/**
	 * Passes a source only if all five checks hold: auto condition mapping allowed, not a set,
	 * data types compatible in destination←source direction, same value class as the destination,
	 * and field-oriented.
	 */
	private static class SourceFieldFilter implements FieldFilter {

		private final FieldDefinition myDestinationField;
		private final DataTypeCompatibilityStrategy myCompatibilityStrategy;

		private SourceFieldFilter(FieldDefinition aDestinationField, DataTypeCompatibilityStrategy compatibilityStrategy) {
			myDestinationField = aDestinationField;
			myCompatibilityStrategy = compatibilityStrategy;
		}

		@Override
		public boolean isAllowed(FieldDefinition field) {
			if (field.isAutoConditionMapAllowed()
					&& !field.isSet()
					&& compatibleDataTypes(myDestinationField.getTypedDataType(), field.getTypedDataType(),
							myCompatibilityStrategy)

					&& FieldDefinitionUtil.areFieldsUsingSameValueClass(myDestinationField, field)
					&& field.isFieldOriented()) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Used by the static source listing when the destination name cannot be resolved; it only
	 * requires the field to be field-oriented.
	 */
	private static class FieldOrientedFieldFilter implements FieldFilter {
		@Override
		public boolean isAllowed(FieldDefinition field) {
			return field.isFieldOriented();
		}
	}
}
