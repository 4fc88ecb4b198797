/*
 * Builds editor variables for a three-token infix expression (first operand, operator, second
 * operand) and rebuilds that expression from the variables whenever the user edits one of them.
 * createExpressionVariables splits an existing Expression into its tokens and asks subclasses to
 * create the variables for each operand and the operator. createExpressionFromVariables finds
 * those variables again through the five labels given to the constructor and assembles a new INFIX
 * Expression. parameterChanged links the two: an edit to any labelled variable triggers
 * updateResultingExpression, and an operand edit first rebuilds the matching index variable.
 * Subclasses supply the variable creators and, where the operator is not a drop-down,
 * operatorFromString.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.selectiontree.modifiers.mfo.ValueFieldCompositeOperand;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.exception.NotImplementedException;
import ericsson.ere.gui.util.IndexVariableFactory;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractBinaryDateOperationProfile extends AbstractMultiFieldOperationProfile {

	/**
	 * Labels under which the operand, index and operator variables are found in the parameter
	 * list; operand and operator labels are matched by name, the two index labels by key (see
	 * createExpressionFromVariables).
	 */
	private String myFirstOperandLabel;
	private String myFirstIndexLabel;
	private String myOperationLabel;
	private String mySecondOperandLabel;
	private String mySecondIndexLabel;
	
	/**
	 * parameterChanged calls equals on these labels, so they are expected to be non-null.
	 */
	protected AbstractBinaryDateOperationProfile(String firstOperandLabel, String firstIndexLabel, String operationLabel, String secondOperandLabel, String secondIndexLabel) {
		super("Index");
		this.myFirstOperandLabel = firstOperandLabel;
		this.myFirstIndexLabel = firstIndexLabel;
		this.myOperationLabel = operationLabel;
		this.mySecondOperandLabel = secondOperandLabel;
		this.mySecondIndexLabel = secondIndexLabel;
	}
	
	protected abstract Variable createOperationVariable(Operator operator);
	
	protected abstract List<Variable> createFirstOperandVariables(ValueFieldCompositeOperand operand);
	protected abstract List<Variable> createSecondOperandVariables(ValueFieldCompositeOperand operand);
	
	/**
	 * Reached when the operator variable is missing or is not a TypedDropDownVariable; unless a
	 * subclass overrides it, building the expression then fails with NotImplementedException.
	 */
	protected Operator operatorFromString(String valueString) {
		throw new NotImplementedException();
	}

	/**
	 * True if something was changed.
	 */
	@Override 
	public boolean parameterChanged(String reference, Variable thevaluevar, List<Variable> theparams) {
		// The superclass result is kept and OR-ed with any index update, so the return value
		// reports a change from either source.
		boolean updated = super.parameterChanged(reference, thevaluevar, theparams);
		boolean doExpressionUpdate = false;
		
		if(myFirstOperandLabel.equals(reference)) {
			doExpressionUpdate = true;
			// The index variable is rebuilt for the newly chosen field, because the index type it
			// offers is derived from that field's definition.
			updated |= updateIndexVariableForFieldVariable(theparams, thevaluevar, myFirstIndexLabel, false);
			
		} else if(mySecondOperandLabel.equals(reference)) {
			doExpressionUpdate = true;
			updated |= updateIndexVariableForFieldVariable(theparams, thevaluevar, mySecondIndexLabel, false);
			
		} else if(myFirstIndexLabel.equals(reference) || mySecondIndexLabel.equals(reference)) {
			doExpressionUpdate = true;
		} else if(myOperationLabel.equals(reference)) {
			doExpressionUpdate = true;
		}
		// The expression is rebuilt from the whole current variable list; a reference matching
		// none of the labels leaves only the superclass result.
		if(doExpressionUpdate) {
			updateResultingExpression(theparams, getCurrentExpression(theparams));
		}
		return updated;
	}

	@Override
	protected List<? extends Variable> createExpressionVariables(
			Expression expression) {
		// With a null expression all three stay null, and the subclass creators receive null
		// operands.
		ValueFieldCompositeOperand operand1 = null;
        ValueFieldCompositeOperand operand2 = null;
        Operator operation = null;
        
        if(expression != null) {
        	List<ExpressionToken> tokens = expression.getExpressionTokens();
        	// Tokens must be operand, operator, operand in that order; tokens of another type fail
        	// the casts below.
        	assert(tokens.size() == 3);
        	operand1 = (ValueFieldCompositeOperand) tokens.get(0);
        	operation = (Operator) tokens.get(1);
        	operand2 = (ValueFieldCompositeOperand) tokens.get(2);
        }
        
		List<Variable> vars = new ArrayList<Variable>();
		vars.addAll(createFirstOperandVariables(operand1));
		Variable opvar = createOperationVariable(operation);
		// A subclass may return null to omit the operator control; createExpressionFromVariables
		// then asks operatorFromString(null) for the operator.
		if(opvar != null) {
			vars.add(opvar);
		}
		vars.addAll(createSecondOperandVariables(operand2));
		return vars;
	}

	@Override
	protected Expression getCurrentExpression(List<Variable> variables) {
		return createExpressionFromVariables(variables);
	}

	/**
	 * Returns null when the first operand variable is absent; the other four lookups are not
	 * checked here and may pass null on.
	 */
	private Expression createExpressionFromVariables(List<Variable> vars) {
		Variable firstOperandVar = VarListUtil.getVariableForName(vars, myFirstOperandLabel);
		if(firstOperandVar == null) {
			return null;
		}
		Variable firstIndexVar = VarListUtil.getVariableForKey(vars, myFirstIndexLabel);
		Variable secondOperandVar = VarListUtil.getVariableForName(vars, mySecondOperandLabel);
		Variable secondIndexVar = VarListUtil.getVariableForKey(vars, mySecondIndexLabel);
		Variable oper = VarListUtil.getVariableForName(vars, myOperationLabel);
		
		ValueFieldCompositeObject valueOp1 = extractCompositeObjectFromVariable(firstOperandVar);
		ValueFieldCompositeObject indexOp1 = extractCompositeObjectFromVariable(firstIndexVar);
		ValueFieldCompositeObject valueOp2 = extractCompositeObjectFromVariable(secondOperandVar);
		ValueFieldCompositeObject indexOp2 = extractCompositeObjectFromVariable(secondIndexVar);
		Operator operation = getOperatorFromVariable(oper);
		
		// The boolean tells overrides which operand is being built; the base implementation
		// ignores it.
		Operand op1 = createOperandFromValueObjects(valueOp1, indexOp1, true);
		Operand op2 = createOperandFromValueObjects(valueOp2, indexOp2, false);
		
		return new Expression(Arrays.asList(new ExpressionToken[]{op1, operation, op2}), Expression.ExpressionNotation.INFIX);
	}

	protected ValueFieldCompositeOperand createOperandFromValueObjects(ValueFieldCompositeObject value, ValueFieldCompositeObject index, boolean isFirstOperand) {
		// The third argument records whether the value object contains a map-typed field, as
		// decided by containsMapField.
		return new ValueFieldCompositeOperand(value, index, containsMapField(value));
	}

	protected boolean containsMapField(ValueFieldCompositeObject value) {
		return super.containsFieldOfMapType(value);
	}
	
	/**
	 * Three cases: no variable goes to operatorFromString(null), a drop-down yields its selected
	 * item cast to Operator, and any other variable has its value string parsed by
	 * operatorFromString.
	 */
	private Operator getOperatorFromVariable(Variable var) {
		Operator op;
		if(var == null) {
			op = operatorFromString(null);
			
		} else if (var instanceof TypedDropDownVariable) {
			op = (Operator) ((TypedDropDownVariable) var).getSelectedItem();
			
		} else {
			op = operatorFromString(var.getValueString());
		}
		return op;
	}


	/**
	 * This plugin only allows indexing on the leaf itself
	 */
	@Override
	protected VariableFactory.IndexType getIndexTypeForField(FieldDefinition field, boolean isDestination) {
		return FieldOrientedPluginProfileUtil.getIndexTypeForFieldSingleIndex(field);
	}

	@Override
	protected Variable createDestinationFieldVariable(List<String> destinationFields, String destField) {
		List<FieldDefinition> fields = FieldDefinitionHelper.extractFieldDefinitionList(myClassRepository, destinationFields);
		return FieldOrientedPluginProfileUtil.createFilterableFieldListVariable("Destination field", null, fields, destField);
	}

	@Override
	protected Variable createIndexVariableForFieldIfNecessary(String fieldName, ValueFieldCompositeObject keyObject, String indexLabel, boolean isDestination) {
		// Returns null when the repository has no field of that name, so no index variable is
		// created.
		FieldDefinition field = this.myClassRepository.getFieldDefinitionByName(fieldName);
		Variable var = null;
		if(field != null) {
			VariableFactory.IndexType indexType = getIndexTypeForField(field, isDestination);
			// Multiple input is enabled only for a Numeric_Range index; every other index type
			// gets a single-value variable.
			boolean isNumericRangeIndex = indexType == VariableFactory.IndexType.Numeric_Range;
			
			IndexVariableFactory indexVariableFactory = IndexVariableFactory.buildFactory()
					.withHierarchicalFieldSupport(true)
					.withFilterableFieldVariable(true)
					.withMultipleInputAllowed(isNumericRangeIndex)
					.andRepository(myClassRepository);
			
			var = indexVariableFactory.createIndexVariableForField(indexLabel, indexLabel, field, keyObject);
		}
		return var;
	}
}
