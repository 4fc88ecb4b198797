/*
 * Base for modifier profiles that work with fields from a ClassRepository: it builds input,
 * field-list and index variables for the editor and narrows candidate fields through
 * ConstraintService. The repository must be set through setClassRepository (needsRepository
 * returns true) before the variable, constraint and index methods run, because they read
 * myClassRepository. The two addIndexVariable overloads form a chain: the boolean variant
 * configures an IndexVariableFactory and delegates to the factory variant. That variant resolves
 * the field, reads the index configuration from the XML element and appends a variable only when
 * the factory creates one.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.FieldOrientedProfile;
import com.ericsson.ere.selectiontree.IndexHandler;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;
import com.ericsson.ere.util.Location;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.gui.util.IndexVariableFactory;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.leaf.AbstractModifierProfileV2;
import ericsson.vareditor.variable.ConstrainableVariable;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldUser2;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public abstract class AbstractFieldOrientedModifierProfile extends
		AbstractModifierProfileV2 implements FieldOrientedProfile, IndexHandler,
		TreeDefinedFieldUser2 {
	
	/**
	 * Shared with subclasses; null until setClassRepository is called.
	 */
	protected ClassRepository myClassRepository;
	
	
	@Override
	public boolean needsRepository() {
		return true;
	}
	@Override
	public void setClassRepository(ClassRepository repository) {
		this.myClassRepository = repository;
	}
	
	@Override
	public Variable createVariableForField(String label, String key,
			FieldDefinition field, String defaultValue,
			List<String> candidateFields) throws Exception {
		Variable variable = VariableFactory.createInputVariable(label, key, field, myClassRepository, defaultValue, Location.SELECTION_TREE);
		// Only constrainable variables are narrowed: candidate names are resolved to definitions
		// and constrained under this profile's name as a MODIFIER.
		if(variable instanceof ConstrainableVariable) {
			List<FieldDefinition> theFieldDefs = FieldDefinitionHelper.extractFieldDefinitionList(myClassRepository, candidateFields);
			((ConstrainableVariable) variable).constrainApplicableFields(Constrainable.createFromNameAndType(getName(), Constrainable.ConstrainableType.MODIFIER),
					myClassRepository, theFieldDefs);
		}
		return variable;
	}
	
	@Override
	public Variable createVariableForFieldList(String label, String key, List<String> fields, String defaultChoice) {
		return FieldOrientedPluginProfileUtil.createFieldListVariable(label, key, fields, defaultChoice);
	}
	
	@Override
	public List<FieldDefinition> getConstrainedFields(List<FieldDefinition> candidateFields, ConstraintContext context) {
		// A null context selects the context-free ConstraintService overload.
		if(context == null) {
			return ConstraintService.constrainFieldDefinitions(this, myClassRepository, candidateFields);
		} else {
			return ConstraintService.constrainFieldDefinitions(this, context, myClassRepository, candidateFields);
		}
	}
	
	@Override
	public void addIndexVariable(String label, String key, String fieldName, Element configuration, List<Variable> varList, boolean allowMultipleIndices) {
		IndexVariableFactory factory = IndexVariableFactory.buildFactory()
				.withMultipleInputAllowed(allowMultipleIndices)
				.withHierarchicalFieldSupport(true).andRepository(myClassRepository);
		addIndexVariable(label, key, fieldName, configuration, varList, factory);
	}
	
	@Override
	public void addIndexVariable(String label, String key, String fieldName, Element configuration, List<Variable> varList, IndexVariableFactory factory) {
		// The looked-up field is not null-checked here; varList grows only when the factory
		// returns a variable.
		FieldHierarchyNode field = myClassRepository.getFieldRepository().getFieldByName(fieldName);
    	ValueFieldCompositeObject vfco = FieldOrientedPluginUtil.createValueFieldCompositeObjectFromIndexElement(configuration);
    	Variable variable = factory.createIndexVariableForField(label, key, field, vfco);
    	if(variable != null) {
    		varList.add(variable);
    	}
	}
	
	@Override
	public ValueFieldCompositeObject createObjectForIndexVariable(Variable indexVariable) {
		return FieldOrientedPluginProfileUtil.createValueFieldCompositeObjectForVariable(indexVariable);
	}

    /**
     * Keeps, in their original order, the candidates that the filter allows; an empty candidate
     * list gives an empty result.
     */
    protected static List<FieldDefinition> getSupportedFields(List<FieldDefinition> candidateFields, FieldFilter filter) {
    	List<FieldDefinition> supportedFields = new ArrayList<FieldDefinition>();
    	for(FieldDefinition field : candidateFields) {
    		if(filter.isAllowed(field)) {
    			supportedFields.add(field);
    		}
    	}
    	return supportedFields;
    }
}
