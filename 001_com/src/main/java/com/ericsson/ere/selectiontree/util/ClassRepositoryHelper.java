package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.HierarchicalFieldFilter;
import com.ericsson.ere.selectiontree.conditions.field.BitPatternEditorSupport;
import com.ericsson.ere.selectiontree.conditions.field.DefaultValueSupport;
import com.ericsson.ere.selectiontree.conditions.field.EnumEditorSupport;
import com.ericsson.ere.selectiontree.conditions.field.NumberRangeEditorSupport;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.FieldArraySupport;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexSupport;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexUser;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.defs.EreDefs;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.defs.PluginName;
import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.gui.util.EnumEditor;
import ericsson.ere.gui.util.NumberRangeEditor;
import ericsson.ere.interfaces.ConditionProfile;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.interfaces.FieldHierarchyNode.ComplexType;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.vareditor.variable.bitpatternutils.BitPatternEditor;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.w3c.dom.Element;

public class ClassRepositoryHelper {

	public final static String ALL_FIELDS = "ALL fields";
	public final static String NON_CONTEXT_FIELD = "Non context field";

	/** Special field used for specifying that the tree execution start time should be used as value. */
	public static final FieldDefinition SPECIAL_FIELD_START_TIME = new SpecialFieldDefinition("StartTime()", DataType.DATE, "Tree execution start time");
	/** Special field used for specifying that the current time should be used as value. */
	public static final FieldDefinition SPECIAL_FIELD_CURRENT_TIME = new SpecialFieldDefinition("CurrentTime()", DataType.DATE, "The current time");

	/**
	 * Class used for representing a special field.
	 */
	private static class SpecialFieldDefinition extends FieldDefinition {
		private String myTooltip;
		public SpecialFieldDefinition(String name, DataType dataType, String tooltip) {
			super(name, dataType.getTypeIdentifier(), false);
			myTooltip = tooltip;
		}
		@Override
		public String getTooltip() {
			return myTooltip;
		}
	}

	private ClassRepository myClassRepository;

	private class ConditionHolder {

		String myName = null;
		String myConditionClassName = null;
		String myConditionProfileName = null;
		boolean mySupportSingleValueAccess = false;
		boolean myIsFieldMappable = false;
		private boolean myIsContextCondition = false;

		ConditionHolder(String name, String className, String profileName) {

			myName = name;
			myConditionClassName = className;
			myConditionProfileName = profileName;

			try {
				// The class is resolved once here; on any failure both lookup flags are reset to
				// false so a bad class name only hides the condition instead of aborting the whole
				// helper.
				Class<?> conditionClass = EreClassLoader.getClass(myConditionClassName);
				if (FieldArraySupport.class.isAssignableFrom(conditionClass)
						|| FieldKeyIndexSupport.class.isAssignableFrom(conditionClass)
						|| FieldKeyIndexUser.class.isAssignableFrom(conditionClass)) {
					// Any one of the three interfaces is enough for a condition to be offered on a
					// complex (array or map) field, see getProfileNamesForField.
					mySupportSingleValueAccess = true;
				}

				myIsFieldMappable = FieldMappable.class.isAssignableFrom(conditionClass);
				myIsContextCondition = ContextCondition.class
						.isAssignableFrom(conditionClass);

			} catch (Exception e) {
				// myIsContextCondition is not reset here; it stays false only because it is set
				// last and starts false.
				mySupportSingleValueAccess = false;
				myIsFieldMappable = false;
			}
		}

		/**
		 * Check if the condition profile with the given name has the specified annotation present.
		 * @param annotation the type of the annotation.
		 * @return true if the annotation is present, otherwise false.
		 */
		public boolean isConditionProfileAnnotationPresent(Class<? extends Annotation> annotation) {
			Class<?> conditionClass;
			try {
				// The annotation is read from the profile class, not the condition class; an
				// unresolvable profile counts as having no annotation.
				conditionClass = EreClassLoader.getClass(myConditionProfileName);
			} catch (ClassNotFoundException e) {
				return false;
			}
			return conditionClass.isAnnotationPresent(annotation);
		}

		public boolean supportComplexTypeSingleValueAccess() {
			return mySupportSingleValueAccess;
		}

		public boolean isFieldMappable() {
			return myIsFieldMappable;
		}

		public boolean isContextCondition() {
			return myIsContextCondition;
		}

		public String getName() {
			return myName;
		}

		public String getClassName() {
			return myConditionClassName;
		}

		public String getProfileClassName() {
			return myConditionProfileName;
		}
	}

	private Map<Integer, List<ConditionHolder>> mySupportedDataTypes = new HashMap<Integer, List<ConditionHolder>>();
	private Map<String, List<ConditionHolder>> myMappedConditions = new HashMap<String, List<ConditionHolder>>();
	private Map<String, SimulationEditor> myEditComponentFields = new HashMap<String, SimulationEditor>();
	private Map<ComplexType, List<ClassRepositoryHelper.ConditionHolder>> mySupportedCollectionTypes = new HashMap<FieldHierarchyNode.ComplexType, List<ClassRepositoryHelper.ConditionHolder>>();

	/**
	 * The four loaders fill independent maps, but all must finish before any lookup, since every
	 * query reads these maps rather than the repository.
	 */
	public ClassRepositoryHelper(ClassRepository classRepository) {
		myClassRepository = classRepository;
		loadSupportedDataTypes();
		loadMappedConditions();
		loadEditComponentFields();
		loadSupportedCollectionTypes();
	}

	private void loadSupportedDataTypes() {

		List<PluginName> list = myClassRepository.getBaseConditionList();
		for (PluginName current : list) {
			String currentBaseConditionName = current.getName();
			String className = myClassRepository
					.getBaseConditionClass(currentBaseConditionName);
			String profileName = myClassRepository
					.getBaseConditionProfile(currentBaseConditionName);

			// Only conditions whose class and profile both implement FieldMappable are registered
			// by data type; others never appear in any data type lookup.
			if (supportsFieldMappable(className, profileName)) {
				List<String> dataTypeList = myClassRepository
						.getBaseConditionDataType(currentBaseConditionName);
				for (String currentDT : dataTypeList) {
					// A fresh holder is created per data type, so one condition listed for three
					// types gives three holders with the same name.
					ConditionHolder holder = new ConditionHolder(
							currentBaseConditionName, className, profileName);
					this.putDataType(EreDefs.getDataType(currentDT), holder);
				}
			}
		}
	}

	private void loadMappedConditions() {

		// Field-connected conditions are registered regardless of FieldMappable and keyed by field
		// name; a field may collect several, in repository iteration order.
		Iterator<?> iterator = myClassRepository.getConnectedBaseConditions().keySet()
				.iterator();
		while (iterator.hasNext()) {
			String currentFieldConditionName = (String) iterator.next();
			String conditionName = myClassRepository.getConnectedBaseConditions().get(
					currentFieldConditionName);
			String className = myClassRepository.getBaseConditionClass(conditionName);
			String profileName = myClassRepository.getBaseConditionProfile(conditionName);
			String fieldName = myClassRepository
					.getConditionFieldName(currentFieldConditionName);

			List<ConditionHolder> list = myMappedConditions.get(fieldName);
			if (list == null) {
				list = new ArrayList<ConditionHolder>();
			}
			list.add(new ConditionHolder(currentFieldConditionName, className,
					profileName));
			// Re-putting the same list is harmless; it only matters the first time, when the list
			// is new.
			myMappedConditions.put(fieldName, list);
		}
	}

	/**
	 * Every exception from creating or casting an editor is swallowed, so a field with a broken
	 * editor definition simply has no entry.
	 */
	private void loadEditComponentFields() {

		List<FieldDefinition> list = myClassRepository.getFieldDefinitions();
		Iterator<FieldDefinition> iterator = list.iterator();
		while (iterator.hasNext()) {
			FieldDefinition fieldDef = iterator.next();
			try {
				XMLInitializable editComponent;
				if (null != (editComponent = fieldDef.createUtil("EditComponent"))) {
					SimulationEditor simEdit = (SimulationEditor) editComponent;
					simEdit.setFieldDefinition(fieldDef);
					myEditComponentFields.put(fieldDef.getFieldName(), simEdit);
				}
				// An InputRestriction util replaces any EditComponent stored for the same field,
				// because both use the field name as key.
				if (null != (editComponent = fieldDef.createUtil("InputRestriction"))) {
					SimulationEditor simEdit = (SimulationEditor) editComponent;
					simEdit.setFieldDefinition(fieldDef);
					myEditComponentFields.put(fieldDef.getFieldName(), simEdit);
				}
			} catch (Exception e) {
			}
		}
	}

	private void loadSupportedCollectionTypes() {
		for (PluginName currentCondition : myClassRepository.getFieldStructureBaseConditions()) {
			String currentConditionName = currentCondition.getName();
			String className = myClassRepository.getFieldStructureBaseConditionClass(currentConditionName);
			String profileName = myClassRepository.getFieldStructureBaseConditionProfile(currentConditionName);

			if (supportsFieldMappable(className, profileName)) {
				List<String> collectionTypeList = myClassRepository.getFieldStructureBaseConditionCollectionTypes(currentConditionName);
				for (String currentCT : collectionTypeList) {
					ConditionHolder holder = new ConditionHolder(
							currentConditionName, className, profileName);
					// ComplexType.valueOf throws for an unknown name, which is not caught here and
					// would stop construction.
					this.connectConditionToCollectionType(ComplexType.valueOf(currentCT), holder);
				}
			}
		}
	}

	private void connectConditionToCollectionType(ComplexType collectionType, ConditionHolder holder) {
		// Holders are appended in load order, so duplicates by name are kept and the first one
		// wins in getProfileClass.
		if (mySupportedCollectionTypes.containsKey(collectionType)) {
			mySupportedCollectionTypes.get(collectionType).add(holder);
		} else {
			List<ConditionHolder> conditionList = new ArrayList<ClassRepositoryHelper.ConditionHolder>();
			conditionList.add(holder);
			mySupportedCollectionTypes.put(collectionType, conditionList);
		}
	}

	public List<String> getSupportedFieldStructureConditionProfileNamesForField(String fieldName) {
		List<String> list = new ArrayList<String>();
		ComplexType collectionType = getFieldStructureComplexType(fieldName);
		if (collectionType != null) {
			List<ConditionHolder> profileCandidates = mySupportedCollectionTypes.get(collectionType);
			if (profileCandidates != null) {
				for (ConditionHolder holder : profileCandidates) {
					list.add(holder.getName());
				}
			}
		}
		return list;
	}

	private ComplexType getFieldStructureComplexType(String fieldName) {
		FieldHierarchyNode fieldNode = myClassRepository.getFieldRepository().getFieldByName(fieldName);
		// Only non-leaf hierarchy nodes count as field structures; leaves and unknown names give
		// null, which callers treat as a plain field.
		return fieldNode != null && !fieldNode.isLeaf() ? fieldNode.getComplexType() : null;
	}

	public boolean fieldHasEditComponentDefined(String fieldName) {
		return myEditComponentFields.containsKey(fieldName);
	}

	public SimulationEditor getFieldsEditComponentVariable(String fieldName) {
		return myEditComponentFields.get(fieldName);
	}

	public int[] getSupportedDataTypes() {
		// The order of the result follows HashMap iteration and is not sorted or stable across
		// differently filled maps.
		int[] retInt = new int[mySupportedDataTypes.size()];
		Integer currentDataType;
		Iterator<Integer> iterator = mySupportedDataTypes.keySet().iterator();
		int ii = 0;
		while (iterator.hasNext()) {
			currentDataType = iterator.next();
			retInt[ii] = currentDataType.intValue();
			ii++;
		}
		return retInt;
	}

	public List<Integer> getSupportedDataTypesInList() {
		List<Integer> intList = new ArrayList<Integer>(mySupportedDataTypes.size());
		Integer currentDataType;
		Iterator<Integer> iterator = mySupportedDataTypes.keySet().iterator();
		int ii = 0;
		while (iterator.hasNext()) {
			currentDataType = iterator.next();
			intList.add(currentDataType);
			ii++;
		}
		return intList;
	}

	public String[] getSupportedDataTypeNames() {
		int[] supportedDataTypes = getSupportedDataTypes();
		String[] supportedDataTypeNames = new String[supportedDataTypes.length];
		for (int i = 0; i < supportedDataTypes.length; i++) {
			// Data type codes are used directly as indexes into EreDefs.dataTypeArray, so every
			// registered code must lie within that array.
			supportedDataTypeNames[i] = ericsson.ere.defs.EreDefs.dataTypeArray[supportedDataTypes[i]];
		}
		return supportedDataTypeNames;
	}

	public ClassRepository getClassRepository() {
		return myClassRepository;
	}

	@Deprecated
	public String[] getArrayWithAllNumericNonArrayFields() {
		return getArrayWithAllNumericNonArrayFieldsForField(null);
	}

	@Deprecated
	public String[] getArrayWithAllNonComplexFields() {
		return getArrayWithAllNonComplexFieldsForField(null);
	}

	@Deprecated
	public String[] getArrayWithAllNumericFields() {
		return getArrayWithAllNumericFieldsForField(null);
	}

	public String[] getArrayWithAllNumericNonArrayFieldsForField(String fieldName) {
		List<String> listWithNumericFields = new ArrayList<String>();
		// A null field name means all repository fields; otherwise only fields visible together
		// with that field, including non-mappable ones.
		List<FieldDefinition> candidates = getCandidateFieldsForField(fieldName);
		for (FieldDefinition currentFieldDefinition : candidates) {
			if (!currentFieldDefinition.isComplexType()) {
				DataType datatype = currentFieldDefinition.getTypedDataType();
				if (datatype.isIntegerNumeric()) {
					listWithNumericFields.add(currentFieldDefinition.getFieldName());
				}
			}
		}
		return listWithNumericFields.toArray(new String[listWithNumericFields.size()]);
	}

	public String[] getArrayWithAllTypedNonArrayFieldsForField(String fieldName, DataType dataType) {
		if (dataType == null) {
			throw new IllegalArgumentException("Data type cannot be null.");
		}
		List<String> listWithNumericFields = new ArrayList<String>();
		List<FieldDefinition> candidates = getCandidateFieldsForField(fieldName);
		for (FieldDefinition currentFieldDefinition : candidates) {
			if (!currentFieldDefinition.isComplexType()) {
				DataType fieldType = currentFieldDefinition.getTypedDataType();
				// Identity comparison relies on DataType values being shared instances, one per
				// type.
				if (fieldType == dataType) {
					listWithNumericFields.add(currentFieldDefinition.getFieldName());
				}
			}
		}
		return listWithNumericFields.toArray(new String[listWithNumericFields.size()]);
	}

	private List<FieldDefinition> getCandidateFieldsForField(String fieldName) {
		List<FieldDefinition> candidates;
		if (fieldName == null) {
			candidates = myClassRepository.getFieldDefinitions();
		} else {
			candidates = getFieldDefinitionsForFields(getFieldMappableFieldsForField(true, fieldName));
		}
		return candidates;
	}

	public String[] getArrayWithAllNonComplexFieldsForField(String fieldName) {
		List<String> listWithFields = new ArrayList<String>();
		List<FieldDefinition> candidates = getCandidateFieldsForField(fieldName);
		for (FieldDefinition currentFieldDefinition : candidates) {
			if (!currentFieldDefinition.isComplexType()) {
				listWithFields.add(currentFieldDefinition.getFieldName());
			}
		}
		return listWithFields.toArray(new String[listWithFields.size()]);
	}

	public String[] getArrayWithAllNumericFieldsForField(String fieldName) {
		List<String> listWithNumericFields = new ArrayList<String>();
		List<FieldDefinition> candidates = getCandidateFieldsForField(fieldName);
		for (FieldDefinition currentFieldDefinition : candidates) {
			DataType datatype = currentFieldDefinition.getTypedDataType();
			if (datatype.isIntegerNumeric()) {
				listWithNumericFields.add(currentFieldDefinition.getFieldName());
			}
		}
		return listWithNumericFields.toArray(new String[listWithNumericFields.size()]);
	}

	private List<FieldDefinition> getFieldDefinitionsForFields(List<String> fieldNames) {
		List<FieldDefinition> fieldDefinitions = new ArrayList<FieldDefinition>();
		for (String name : fieldNames) {
			// Names are taken from the repository, so an unknown name adds a null entry that later
			// callers would dereference.
			fieldDefinitions.add(myClassRepository.getFieldDefinitionByName(name));
		}
		return fieldDefinitions;
	}

	public static boolean supportsFieldMappable(String className, String profileName) {

		try {
			// Both classes must implement FieldMappable; a class that cannot be loaded makes the
			// answer false rather than throwing.
			return FieldMappable.class.isAssignableFrom(EreClassLoader.getClass(className))
					&& FieldMappable.class.isAssignableFrom(EreClassLoader.getClass(profileName));
		} catch (Exception e) {
			return false;
		}
	}

	private void putDataType(int dataType, ConditionHolder holder) {
		List<ConditionHolder> listToUse;
		if (mySupportedDataTypes.containsKey(dataType)) {
			listToUse = mySupportedDataTypes.get(dataType);
			listToUse.add(holder);
		} else {
			listToUse = new ArrayList<ConditionHolder>();
			listToUse.add(holder);
			this.mySupportedDataTypes.put(dataType, listToUse);
		}
	}

	private String getProfileClass(int dataType, String fieldName, String conditionName) {
		List<ConditionHolder> list = new ArrayList<ConditionHolder>();
		// mySupportedDataTypes.get returns null for an unregistered type, so data type conditions
		// are only added when the type is registered.
		if (mySupportedDataTypes.containsKey(dataType)) {
			list.addAll(mySupportedDataTypes.get(dataType));
		}
		if (myMappedConditions.containsKey(fieldName)) {
			list.addAll(myMappedConditions.get(fieldName));
		}

		// Data type conditions are searched before field-connected ones, so a data type condition
		// shadows a field condition with the same name.
		for (ConditionHolder current : list) {
			if (conditionName.equals(current.getName())) {
				return current.getProfileClassName();
			}
		}
		return null;
	}

	private String getProfileClass(String fieldName, String conditionName) {
		ComplexType collectionType = getFieldStructureComplexType(fieldName);
		String retVal;
		// Field structures are looked up only among collection-type conditions; plain fields use
		// data type and field-connected conditions.
		if (collectionType != null) {
			retVal = getProfileClass(collectionType, conditionName);
		} else {
			retVal = getProfileClass(getDataTypeForField(fieldName), fieldName, conditionName);
		}
		return retVal;
	}

	private String getProfileClass(ComplexType collectionType, String conditionName) {
		String retVal = null;
		if (mySupportedCollectionTypes.containsKey(collectionType)) {
			for (ConditionHolder current : mySupportedCollectionTypes.get(collectionType)) {
				if (conditionName.equals(current.getName())) {
					retVal = current.getProfileClassName();
					break;
				}
			}
		}
		return retVal;
	}

	public String getTrafficClass(String fieldName, String conditionName) {
		return getTrafficClass(getDataTypeForField(fieldName), fieldName,
				conditionName);
	}

	private String getTrafficClass(int dataType, String fieldName,
			String conditionName) {
		List<ConditionHolder> list = new ArrayList<ConditionHolder>();
		if (mySupportedDataTypes.containsKey(dataType)) {
			list.addAll(mySupportedDataTypes.get(dataType));
		}
		if (myMappedConditions.containsKey(fieldName)) {
			list.addAll(myMappedConditions.get(fieldName));
		}

		for (ConditionHolder current : list) {
			if (conditionName.equals(current.getName())) {
				return current.getClassName();
			}
		}
		return null;
	}

	public ConditionProfile getConditionProfile(String fieldName,
			String conditionName) {
		// Editors are matched to the profile in a fixed order of enum, number range, bit pattern;
		// only the first matching pair is applied.
		SimulationEditor editorToUse = myEditComponentFields.get(fieldName);
		try {
			String profileClassName = getProfileClass(fieldName, conditionName);
			if (null == profileClassName) {
				return null;
			}
			ConditionProfile conditionProfile = (ConditionProfile) EreClassLoader.createInstance(profileClassName);
			if (!(null == editorToUse) && editorToUse instanceof EnumEditor
					&& conditionProfile instanceof EnumEditorSupport) {
				((EnumEditorSupport) conditionProfile)
						.setEnumVariable(editorToUse.createVariable());
			} else if (!(null == editorToUse)
					&& editorToUse instanceof NumberRangeEditor
					&& conditionProfile instanceof NumberRangeEditorSupport) {
				((NumberRangeEditorSupport) conditionProfile)
						.setNumberRangeVariable(editorToUse.createVariable());
			} else if (!(null == editorToUse)
					&& editorToUse instanceof BitPatternEditor
					&& conditionProfile instanceof BitPatternEditorSupport) {
				((BitPatternEditorSupport) conditionProfile)
						.setBitPatternVariable(editorToUse.createVariable());
			}
			// A default value is only passed for a known, non-complex field that declares one.
			if (conditionProfile instanceof DefaultValueSupport) {
				String defaultValue;
				FieldDefinition field = myClassRepository.getFieldDefinitionByName(fieldName);
				if (field != null 
						&& !field.isComplexType()
						&& field.hasDefaultValue()) {
					defaultValue = field
							.getDefaultValue();
					((DefaultValueSupport) conditionProfile)
							.setDefaultValue(defaultValue);
				}
			}
			// The profile name is the condition name asked for, and the mapping flag is always
			// cleared here.
			if (conditionProfile instanceof AbstractConditionProfile) {
				((AbstractConditionProfile) conditionProfile).setIsMapped(false);
				((AbstractConditionProfile) conditionProfile).setFieldName(fieldName);
				((AbstractConditionProfile) conditionProfile).setName(conditionName);
			}
			if (conditionProfile.needsRepository()) {
				conditionProfile.setClassRepository(myClassRepository);
			}
			return conditionProfile;
		} catch (Exception e) {
			return null;
		}
	}

	private boolean fieldDataTypeIsSupported(FieldDefinition fd) {
		return mySupportedDataTypes.containsKey(fd.getDatatype());
	}

	/**
	 * Checks if a filed is common for all context or a visible context field.
	 * 
	 * <pre>
	 * Common:
	 * 1. The field is not a context field.
	 * 
	 * Visible context field:
	 * 1. The field is a context field with at least one associated context. In brief, any context
	 *    other than ALL fields and Non context field.
	 * 2. The field is a context identifier field.
	 * </pre>
	 * 
	 * @param field the field used for the check.
	 * @param repository the repository used to get the context identifier for the check. 
	 * @return true if the field is common or visible, otherwise false.
	 */
	public static boolean fieldIsCommonOrVisibleContextField(
			FieldHierarchyNode field, ClassRepository repository) {
		// An empty context list counts as not visible, unless the field is the repository's
		// context identifier field.
		return !field.isContextField() || field.getContextNames().size() > 0
				|| fieldIsContextIdentifier(field, repository);
	}

	/**
	 * Checks if a filed is common for all context or a visible context field.
	 * 
	 * <pre>
	 * Common:
	 * 1. The field is not a context field.
	 * 
	 * Visible context field:
	 * 1. The field is a context field with at least one associated context. In brief, any context
	 *    other than ALL fields and Non context field.
	 * 2. The field is a context identifier field.
	 * </pre>
	 * 
	 * @param field the field used for the check.
	 * @param contextName the name of the context for which the field should be common or visible.
	 * @param repository the repository used to get the context identifier for the check.
	 * 
	 * @return true if the field is common or visible, otherwise false.
	 */
	private static boolean fieldIsCommonOrVisibleContextFieldForContext(
			FieldHierarchyNode field, String contextName,
			ClassRepository repository) {
		boolean result;
		// A null context falls back to the any-context rule, which is how the context identifier
		// field expands to every visible field.
		if (contextName == null) {
			result = fieldIsCommonOrVisibleContextField(field, repository);
		} else {
			result = !field.isContextField()
					|| field.getContextNames().contains(contextName)
					|| fieldIsContextIdentifier(field, repository);
		}
		return result;
	}

	private static boolean fieldIsContextIdentifier(FieldHierarchyNode field,
			ClassRepository repository) {
		return field.getFieldName().equals(repository.getContextFieldIdentifier());
	}

	public String[] getOutFields() {
		List<String> list = new ArrayList<String>();
		FieldDefinition currentDefinition;
		for (int current : getSupportedDataTypes()) {
			for (String fieldName : myClassRepository.getFieldNamesOfType(current)) {
				currentDefinition = myClassRepository.getFieldDefinitionByName(fieldName);
				// getFieldNamesOfType may return fields without a definition; those would fail
				// here, so only types present in the repository are expected.
				if ("OUT".equals(currentDefinition.getParameterType())) {
					list.add(fieldName);
				}
			}
		}

		String[] retArray = new String[list.size()];
		for (int ii = 0; ii < retArray.length; ii++) {
			retArray[ii] = list.get(ii);
		}
		return retArray;
	}

	public Element getElementForField(String fieldName) {
		return (Element) myClassRepository.getFieldDefinitionByName(fieldName).getDefinitionNode();
	}

	public int getDataTypeForField(String fieldName) {
		return myClassRepository.getFieldDefinitionByName(fieldName)
				.getDatatype();
	}

	public String[] getFieldMappableProfileNamesForField(String fieldName) {
		int dataType = getDataTypeForField(fieldName);
		boolean fieldIsOfComplexType = myClassRepository.getFieldDefinitionByName(fieldName).isComplexType();
		List<ConditionHolder> list = new ArrayList<ConditionHolder>();
		List<ConditionHolder> profileCandidates = mySupportedDataTypes.get(dataType);
		if (profileCandidates != null) {
			for (ConditionHolder holder : profileCandidates) {
				if (holder.isFieldMappable()) {
					if (fieldIsOfComplexType) {
						// A complex-type field only offers conditions able to address a single
						// value inside the structure.
						if (holder.supportComplexTypeSingleValueAccess()) {
							list.add(holder);
						}
					} else {
						list.add(holder);
					}
				}
			}
		}
		String[] retArray = new String[list.size()];
		Iterator<ConditionHolder> iterator = list.iterator();
		int ii = 0;
		while (iterator.hasNext()) {
			ConditionHolder current = iterator.next();
			retArray[ii] = current.getName();
			ii++;
		}
		return retArray;
	}

	public List<String> getContextConditionProfileNamesForField(String fieldName) {
		List<String> profileNames = new ArrayList<String>();
		List<ConditionHolder> profileCandidates = mySupportedDataTypes.get(getDataTypeForField(fieldName));
		if (profileCandidates != null) {
			for (ConditionHolder holder : profileCandidates) {
				if (holder.isContextCondition()) {
					profileNames.add(holder.getName());
				}
			}
		}
		return profileNames;
	}

	public String[] getAnnotatedConditionsForField(String fieldName,
			Class<? extends Annotation> annotation) {
		// Both arguments are checked up front so that a missing field is reported by name rather
		// than as a null lookup later.
		if (annotation == null) {
			throw new IllegalArgumentException("Annotation cannot be null");
		}
		FieldDefinition fd = myClassRepository
				.getFieldDefinitionByName(fieldName);
		if (fd == null) {
			throw new IllegalArgumentException("Field " + fieldName
					+ " doesn't exist");
		}

		List<ConditionHolder> resultList = new ArrayList<ConditionHolder>();
		List<ConditionHolder> profileCandidates = mySupportedDataTypes.get(fd.getDatatype());
		if (profileCandidates != null) {
			for (ConditionHolder holder : profileCandidates) {
				if (holder.isFieldMappable()
						&& holder.isConditionProfileAnnotationPresent(annotation)) {
					resultList.add(holder);
				}
			}
		}

		String[] retArray = new String[resultList.size()];
		Iterator<ConditionHolder> iterator = resultList.iterator();
		int ii = 0;
		while (iterator.hasNext()) {
			ConditionHolder current = iterator.next();
			retArray[ii] = current.getName();
			ii++;
		}
		return retArray;
	}

	public String[] getAllFieldMappableProfileNames() {
		Set<String> conditionNameSet = new HashSet<String>();
		Map.Entry<Integer, List<ConditionHolder>> currentEntry;
		List<ConditionHolder> conditionList;
		for (Iterator<Map.Entry<Integer, List<ConditionHolder>>> iterator = mySupportedDataTypes
				.entrySet().iterator(); iterator.hasNext();) {
			currentEntry = iterator.next();
			conditionList = currentEntry.getValue();
			for (ConditionHolder holder : conditionList) {
				if (holder.isFieldMappable()) {
					conditionNameSet.add(holder.getName());
				}
			}
		}
		ArrayList<String> conditionNameList = new ArrayList<String>(
				conditionNameSet);
		// A set removes holders registered under several data types, and the names are then sorted
		// for a stable display order.
		Collections.sort(conditionNameList);
		return conditionNameList.toArray(new String[conditionNameList.size()]);
	}

	public String[] getProfileNamesForField(String fieldName) {
		int dataType = getDataTypeForField(fieldName);
		boolean fieldIsOfComplexDataType = myClassRepository.getFieldDefinitionByName(fieldName).isComplexType();
		List<ConditionHolder> list = new ArrayList<ConditionHolder>();
		List<ConditionHolder> profileCandidates = mySupportedDataTypes.get(dataType);
		if (profileCandidates != null) {
			for (ConditionHolder holder : profileCandidates) {
				if (fieldIsOfComplexDataType) {
					if (holder.supportComplexTypeSingleValueAccess()) {
						list.add(holder);
					}
				} else {
					list.add(holder);
				}
			}
		}

		// Field-connected conditions are appended after data type conditions and are offered even
		// for complex fields.
		if (myMappedConditions.containsKey(fieldName)) {
			list.addAll(myMappedConditions.get(fieldName));
		}

		String[] retArray = new String[list.size()];
		Iterator<ConditionHolder> iterator = list.iterator();
		int ii = 0;
		while (iterator.hasNext()) {
			ConditionHolder current = iterator.next();
			retArray[ii] = current.getName();
			ii++;
		}
		return retArray;
	}

	public boolean isFieldArray(String fieldName) {
		return myClassRepository.getFieldDefinitionByName(fieldName).isArray();
	}

	public boolean isFieldMap(String fieldName) {
		return myClassRepository.getFieldDefinitionByName(fieldName).isMap();
	}

	//------------------------------------------------------------------------
	// Context field methods
	//------------------------------------------------------------------------

	public boolean hasContext() {
		return myClassRepository.getAllContexts() != null;
	}

	/**
	 * Returns all context names. The array of context names begins with ALL
	 * fields and Non context field, which ALWAYS should be the first two
	 * elements in the array and the remaining elements are in no particular
	 * order.
	 */
	public String[] getAllContext() {
		Set<Entry<String, Element>> allContexts = myClassRepository.getAllContexts();

		int contextsCount = 0;
		if (allContexts != null) {
			contextsCount = allContexts.size();
		}

		// Two slots are reserved in front of the repository contexts; with no contexts the result
		// holds only the two fixed names.
		String[] contexts = new String[contextsCount + 2];

		// The first two element MUST ALWAYS be ALL fields and Non context field
		contexts[0] = ALL_FIELDS;
		contexts[1] = NON_CONTEXT_FIELD;

		int index = 2;
		if (allContexts != null) {
			for (Entry<String, Element> entry : allContexts) {
				contexts[index] = entry.getKey();
				index++;
			}
		}

		return contexts;
	}


	/**
	 * Returns the fields associated with the specified context. The returned
	 * list is containing ALL fields, Non context field or a specific context.
	 * The fields inside the context is sorted alphabetically.
	 * <p>
	 * If all fields or non-context fields are requested then only fields
	 * associated with the condition profile will be returned.
	 */
	public String[] getFieldsForContext(String selectedContext) {
		return getFieldsForContext(selectedContext, false);
	}

	/**
	 * Returns the fields associated with the specified context. The returned
	 * list is containing ALL fields, Non context field or a specific context.
	 * The fields inside the context is sorted alphabetically.
	 * <p>
	 *
	 * @param selectedContext the selected context.
	 * @param includeAll indicates if all other possible fields not explicitly
	 * associated with the condition profile should be included.
	 * @return the fields associated with the selected context.
	 */
	public String[] getFieldsForContext(String selectedContext, boolean includeAll) {
		List<String> fields = getFieldListForContext(selectedContext, includeAll);
		return fields.toArray(new String[fields.size()]);
	}

	/**
	 * Returns the fields associated with the specified context. The returned
	 * list is containing ALL fields, Non context field or a specific context.
	 * The fields inside the context is sorted alphabetically.
	 * <p>
	 * Working parameter fields will NOT be included.
	 *
	 * @param selectedContext the selected context.
	 * @param includeAll indicates if all other possible fields not explicitly
	 * associated with the condition profile should be included.
	 * @return the fields associated with the selected context.
	 */
	public List<String> getFieldListForContext(String selectedContext, boolean includeAll) {
		if (ALL_FIELDS.equals(selectedContext)) {
			// All other possible fields
			return getFieldMappableFields(includeAll);

		} else if (NON_CONTEXT_FIELD.equals(selectedContext)) {
			// Return all non context fields here
			return getNonContextFields(includeAll);

		} else {
			List<String> fields = new ArrayList<String>();
			Iterator<FieldDefinition> iterator = myClassRepository.getFieldDefinitions().iterator();
			FieldDefinition fd;
			while (iterator.hasNext()) {
				fd = iterator.next();
				// Fields are skipped when not auto-mappable (unless includeAll), not tied to this
				// context, or working parameters.
				if ((!includeAll && !fd.isAutoConditionMapAllowed())
						|| !fieldIsConnectedToContext(fd, selectedContext)
						|| fieldIsWorkingParameter(fd)) {
					continue;
				}
				fields.add(fd.getFieldName());
			}

			Collections.sort(fields, String.CASE_INSENSITIVE_ORDER);
			return fields;
		}
	}

	/**
	 * Returns the fields considered mappable. This method returns common fields
	 * and visible context fields according to
	 * {@link #fieldIsCommonOrVisibleContextField(FieldHierarchyNode, ClassRepository)}
	 * and working parameters are not included.
	 *
	 * @param includeAll indicates if all other possible fields not explicitly
	 * associated with the condition profile should be included.
	 */
	public List<String> getFieldMappableFields(boolean includeAll) {
		List<String> list = new ArrayList<String>();
		FieldDefinition fd;
		Iterator<FieldDefinition> iterator = myClassRepository.getFieldDefinitions().iterator();
		while (iterator.hasNext()) {
			fd = iterator.next();
			if ((!includeAll && !fd.isAutoConditionMapAllowed())
					|| !fieldIsCommonOrVisibleContextField(fd, myClassRepository)
					|| fieldIsWorkingParameter(fd)) {
				continue;
			}
			list.add(fd.getFieldName());
		}
		Collections.sort(list, String.CASE_INSENSITIVE_ORDER);
		return list;
	}

	public List<String> getFieldMappableFieldsForField(boolean includeAll, String fieldName) {
		List<FieldDefinition> list;

		if (includeAll) {
			list = extractVisibleFieldsForField(fieldName, myClassRepository);
		} else {
			list = extractMappableVisibleFieldsForField(fieldName, myClassRepository);
		}
		return FieldDefinitionHelper.extractFieldNameList(list);
	}

	// Adds to the list every field valid in the given context scope that is not already in it.
	private static void getValidFieldsForContextScope(List<FieldDefinition> list, String context, boolean includeAll, ClassRepository repository) {
		FieldDefinition fd;
		Iterator<FieldDefinition> iterator = repository.getFieldDefinitions()
				.iterator();
		while (iterator.hasNext()) {
			fd = iterator.next();

			if ((!includeAll && !fd.isAutoConditionMapAllowed())
					|| !fieldIsCommonOrVisibleContextFieldForContext(fd, context,
							repository)
					|| fieldIsWorkingParameter(fd) || list.contains(fd)) {
				continue;
			}

			list.add(fd);
		}

	}

	/**
	 * Returns all fields that are not a context field.
	 *
	 * @return All fields that are not a context field.
	 */
	private List<String> getNonContextFields(boolean includeAll) {
		List<String> fields = new ArrayList<String>();
		Iterator<FieldDefinition> iterator = myClassRepository.getFieldDefinitions().iterator();
		FieldDefinition fd;
		while (iterator.hasNext()) {
			fd = iterator.next();
			if ((!includeAll && !fd.isAutoConditionMapAllowed())
					|| fd.isContextField()
					|| fieldIsWorkingParameter(fd)) {
				continue;
			}
			fields.add(fd.getFieldName());
		}
		Collections.sort(fields, String.CASE_INSENSITIVE_ORDER);
		return fields;
	}

	private boolean fieldIsConnectedToContext(FieldDefinition fd,
			String selectedContext) {
		if (fd.isContextField()) {
			List<String> contextNames = fd.getContextNames();
			return contextNames.contains(selectedContext);
		}

		return false;
	}

	public boolean fieldHasInputRestrictionDefined(String fieldName) {
		return myEditComponentFields.containsKey(fieldName);
	}

	public SimulationEditor getFieldsInputRestrictionVariable(String fieldName) {
		return myEditComponentFields.get(fieldName);
	}

	/**
	 * Return the first context containing a given field. For fields which are
	 * not context fields, Non context field will be returned.
	 *
	 * @param field the field for witch the context should be resolve.
	 * @return the context for a given field.
	 *
	 * @deprecated Use {@link #getAllContextsForField(String)} instead.
	 */
	@Deprecated
	public String getContextForField(String field) {
		// The non-context entry is included, so for an ordinary field the result is Non context
		// field; unknown or null fields give null.
		for (String context : getAllContext()) {
			if (ALL_FIELDS.equals(context)) {
				continue;
			}

			for (String currentField : getFieldsForContext(context, true)) {
				if (field != null && field.equals(currentField)) {
					return context;
				}
			}
		}
		return null;
	}

	/**
	 * Returns a list containing all contexts for a field. If the field does not exist null will be
	 * returned. The list will never contain the value ALL fields.
	 *
	 * @param field the field whose contexts should be returned.
	 * @return the list of context associated with the field. If there is no such field then null
	 * will be returned.
	 */
	public List<String> getAllContextsForField(String field) {
		return extractContextNamesForField(field, myClassRepository);
	}

	//------------------------------------------------------------------------
	// public static methods
	//------------------------------------------------------------------------

	/** Returns a fresh list of all visible fields sorted alphabetically */
	public static List<FieldDefinition> extractVisibleFields(ClassRepository repository) {
		return extractVisibleFields(repository, new AllowAllFieldsFilter());
	}

	/** Returns a fresh list of all mappable visible fields sorted alphabetically */
	public static List<FieldDefinition> extractMappableVisibleFields(ClassRepository repository) {
		return extractVisibleFields(repository, new MappableFieldFilter());
	}

	/**
	 * Get fields associated with a specific context. The returned list
	 * is containing ALL fields, Non context field or a specific context.
	 * The fields inside the context is sorted alphabetically.
	 * <p>
	 * If all fields or non-context fields are requested then only mappable
	 * fields will be returned.
	 *
	 * @return the fields associated with the selected context.
	 */
	public static List<FieldDefinition> extractMappableVisibleFieldsForField(String fieldName, ClassRepository repository) {
		return extractFieldsForField(fieldName, repository, false);
	}

	/**
	 * Get ALL fields, associated with the specified context. The returned list
	 * is containing ALL fields, Non context field or a specific context.
	 * The fields inside the context is sorted alphabetically.
	 *
	 * @return the fields associated with the selected context.
	 */
	public static List<FieldDefinition> extractVisibleFieldsForField(String fieldName, ClassRepository repository) {
		return extractFieldsForField(fieldName, repository, true);
	}

	/**
	 * Returns a list containing the names of all contexts associated with a field. The returned list
	 * never contains the value ALL fields. If the field does not exist null will be returned.
	 *
	 * @param fieldName the field whose contexts should be returned.
	 * @return a list containing the names of all contexts associated with a field, or null if there
	 * is no such field.
	 */
	public static List<String> extractContextNamesForField(String fieldName, ClassRepository repository) {
		FieldDefinition field = repository.getFieldDefinitionByName(fieldName);
		List<String> fieldsContextNames = null;
		if (field != null) {
			fieldsContextNames = new ArrayList<String>();
			fieldsContextNames.addAll(field.getContextNames());
			// The ALL fields pseudo context is stripped so callers never see it even if the
			// definition lists it.
			fieldsContextNames.remove(ALL_FIELDS);
		}
		return fieldsContextNames;
	}

	//------------------------------------------------------------------------
	// Static arguments methods
	//------------------------------------------------------------------------

	private static List<FieldDefinition> extractFieldsForField(String fieldName, ClassRepository repository, boolean overrideMappable) {
		List<FieldDefinition> list = new ArrayList<FieldDefinition>();
		FieldDefinition field;
		if (fieldName != null
				&& (field = repository.getFieldDefinitionByName(fieldName)) != null
				&& field.isContextField()) {

			List<String> contextNames = extractContextNamesForField(field.getFieldName(), repository);
			// The context identifier field relates to every context, so it gets all visible fields
			// in one pass without per-context filtering.
			if (fieldName.equals(repository.getContextFieldIdentifier())) {
				getValidFieldsForContextScope(list, null, overrideMappable, repository);
			} else if (!(contextNames == null || contextNames.isEmpty())) {
				for (String context : contextNames) {
					getValidFieldsForContextScope(list, context, overrideMappable, repository);
				}
				// Sorting happens after all contexts are merged, since each pass appends in
				// repository order.
				FieldDefinitionHelper.sortFieldsOnName(list);
			}
		} else {
			list = overrideMappable
					? extractVisibleFields(repository)
							: extractMappableVisibleFields(repository);
		}
		return list;
	}

	/** Returns a fresh list of all visibly fields filtered by the specified filter sorted alphabetically */
	private static List<FieldDefinition> extractVisibleFields(ClassRepository repository, FieldFilter filter) {
		List<FieldDefinition> list = new ArrayList<FieldDefinition>();
		// The caller's filter and the visibility filter must both accept a field; the result is
		// sorted by name.
		FieldFilter visibleFieldFilter = new ClassRepositoryHelper.VisibleFieldFilter(repository);
		for (FieldDefinition fd : repository.getFieldDefinitions()) {
			if (filter.isAllowed(fd) && visibleFieldFilter.isAllowed(fd)) {
				list.add(fd);
			}
		}
		FieldDefinitionHelper.sortFieldsOnName(list);
		return list;
	}

	//------------------------------------------------------------------------
	// FieldFilter classes
	//------------------------------------------------------------------------

	/**
	 * A field filter which only accepts mappable fields.
	 */
	private static class MappableFieldFilter implements FieldFilter {
		@Override
		public boolean isAllowed(FieldDefinition field) {
			return field.isAutoConditionMapAllowed();
		}
	}

	/**
	 * A field filter which accepts every field.
	 */
	private static class AllowAllFieldsFilter implements FieldFilter {
		@Override
		public boolean isAllowed(FieldDefinition field) {
			return true;
		}
	}

	/**
	 * A field filter which only accept common or visible context fields as defined by
	 * {@link ClassRepositoryHelper#fieldIsCommonOrVisibleContextField(FieldHierarchyNode, ClassRepository)}
	 * that are not working parameters.
	 */
	public static class VisibleFieldFilter implements FieldFilter {
		ClassRepository myRepository;

		public VisibleFieldFilter(ClassRepository repository) {
			myRepository = repository;
		}

		@Override
		public boolean isAllowed(FieldDefinition field) {
			return fieldIsCommonOrVisibleContextField(field, myRepository) && !fieldIsWorkingParameter(field);
		}
	}

	public static class VisibleHierarchicalFieldFilter implements HierarchicalFieldFilter {
		private ClassRepository myRepository;

		public VisibleHierarchicalFieldFilter(ClassRepository repository) {
			myRepository = repository;
		}

		@Override
		public boolean isAllowed(FieldHierarchyNode field) {
			// Only leaf nodes are field definitions that can be working parameters.
			boolean isWorkingField = field.isLeaf() ? fieldIsWorkingParameter((FieldDefinition) field) : false;
			return !isWorkingField && fieldIsCommonOrVisibleContextField(field, myRepository);
		}
	}

	private static boolean fieldIsWorkingParameter(FieldDefinition fd) {
		// Parameter type values are compared case-sensitively, and a null type is simply not a
		// working parameter.
		return "WORKING".equals(fd.getParameterType());
	}
}
