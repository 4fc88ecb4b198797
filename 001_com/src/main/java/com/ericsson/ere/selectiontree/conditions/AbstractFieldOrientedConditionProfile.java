/*
 * Builds editor variables for condition profiles that work on fields, using a class repository
 * passed in through setClassRepository. needsRepository returns true to signal that a repository
 * is required. That repository must be set before createVariableForField, getConstrainedFields or
 * either addIndexVariable is called, because each of them reads it. Input variables and index
 * variables are produced by factories. Constrainable input variables, and the lists returned by
 * getConstrainedFields, are narrowed to the fields that the constraint rules allow for this
 * profile.
 */
package com.ericsson.ere.selectiontree.conditions;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.selectiontree.FieldOrientedProfile;
import com.ericsson.ere.selectiontree.IndexHandler;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;
import com.ericsson.ere.util.Location;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.gui.util.IndexVariableFactory;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.vareditor.variable.ConstrainableVariable;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldUser2;

import java.util.List;

import org.w3c.dom.Element;

/**
 * Abstract super class for all field oriented condition profiles.
 */
public abstract class AbstractFieldOrientedConditionProfile extends
		AbstractConditionProfileV2 implements FieldOrientedProfile, IndexHandler,
		TreeDefinedFieldUser2 {
	/**
	 * Null until setClassRepository runs; addIndexVariable dereferences it directly, so a call
	 * before then throws NullPointerException.
	 */
	protected ClassRepository myClassRepository;

	@Override
	public boolean needsRepository() {
		return true;
	}

	@Override
	public void setClassRepository(ClassRepository repository) {
		myClassRepository = repository;
	}

	@Override
	public Variable createVariableForField(String label, String key,
			FieldDefinition field, String defaultValue,
			List<String> candidateFields) throws Exception {
		Variable variable = VariableFactory.createInputVariable(label, key,
				field, myClassRepository, defaultValue, Location.SELECTION_TREE);
		// Only constrainable variables get their field choices narrowed. The candidate names are
		// resolved to definitions through the repository, and the constraint is keyed by this
		// profile's name with the CONDITION type.
		if (variable instanceof ConstrainableVariable) {
			List<FieldDefinition> theFieldDefs =
					FieldDefinitionHelper.extractFieldDefinitionList(
							myClassRepository, candidateFields);

			((ConstrainableVariable) variable).constrainApplicableFields(
					Constrainable.createFromNameAndType(getName(),
							Constrainable.ConstrainableType.CONDITION),
					myClassRepository, theFieldDefs);
		}
		return variable;
	}

	@Override
	public Variable createVariableForFieldList(String label, String key,
			List<String> fields, String defaultChoice) {
		return FieldOrientedPluginProfileUtil.createFieldListVariable(label, key,
				fields, defaultChoice);
	}

	@Override
	public List<FieldDefinition> getConstrainedFields(
			List<FieldDefinition> candidateFields, ConstraintContext context) {

		// A null context selects the overload without a context; otherwise the context is passed
		// along, so callers may omit it when none applies.
		if (context == null) {
			return ConstraintService.constrainFieldDefinitions(this,
					myClassRepository, candidateFields);
		}
		else {
			return ConstraintService.constrainFieldDefinitions(this, context,
					myClassRepository, candidateFields);
		}
	}

	/**
	 * Convenient method for adding IndexVariable to profile
	 */
	@Override
	public void addIndexVariable(String label, String key, String fieldName,
			Element configuration, List<Variable> varList,
			boolean allowMultipleIndices) {
		// The factory carries the multiple-indices flag and the repository. The overload below
		// then does the field lookup, so both entry points build variables the same way.
		IndexVariableFactory factory =
				IndexVariableFactory.buildFactory()
						.withMultipleInputAllowed(allowMultipleIndices)
						.andRepository(myClassRepository);

		addIndexVariable(label, key, fieldName, configuration, varList, factory);

	}

	/**
	 * Add IndexVariable created by supplied IndexFactory
	 */
	@Override
	public void addIndexVariable(String label, String key, String fieldName,
			Element configuration, List<Variable> varList,
			IndexVariableFactory factory) {
		// The field is found by name in the repository, and the existing value and field settings
		// are read back from the configuration element before the factory combines them.
		FieldHierarchyNode field =
				myClassRepository.getFieldRepository().getFieldByName(fieldName);
		ValueFieldCompositeObject vfco =
				FieldOrientedPluginUtil
						.createValueFieldCompositeObjectFromIndexElement(configuration);
		Variable variable =
				factory.createIndexVariableForField(label, key, field, vfco);

		// A null from the factory is skipped, so varList only ever receives variables that were
		// actually created.
		if (variable != null)
			varList.add(variable);
	}

	/**
	 * Creates a bean object for a given profile variable. This method can be
	 * overridden by subclasses to implement specific functionality.
	 */
	@Override
	public ValueFieldCompositeObject createObjectForIndexVariable(
			Variable indexVariable) {
		return FieldOrientedPluginProfileUtil
				.createValueFieldCompositeObjectForVariable(indexVariable);
	}

}
