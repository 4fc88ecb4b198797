/*
 * Builds and maintains the editor variable list for a modifier that assigns the result of an
 * expression to a destination field. The list always starts with the destination field variable,
 * then an index variable when one is needed, then the read-only resulting-expression display, then
 * the expression variables that subclasses create. getVariables builds this list either from
 * scratch or from an XML config node. parameterChanged keeps the list in sync when the destination
 * changes, and printParametersImpl writes it back out as a MultiFieldOperationConfiguration. The
 * selected destination is cached in myCurrentDestinationField, which the operand lookups read, so
 * it is updated before any expression variables are created.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionFormatter;
import com.ericsson.ere.expression.InfixExpressionFormatter;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.modifiers.mfo.ExpressionXMLFormatter;
import com.ericsson.ere.selectiontree.modifiers.mfo.ExpressionXMLReader;
import com.ericsson.ere.selectiontree.modifiers.mfo.FieldUseEvaluator;
import com.ericsson.ere.selectiontree.modifiers.mfo.MultiFieldOperationConfiguration;
import com.ericsson.ere.selectiontree.modifiers.mfo.ProfileExpressionXMLReader;
import com.ericsson.ere.selectiontree.modifiers.mfo.ValueFieldCompositeOperand;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.InfoVariable;
import ericsson.vareditor.variable.LazyFieldDropDownVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.ValueFieldVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.VariableUtil;

import java.awt.Color;
import java.awt.Font;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

import org.w3c.dom.Node;

/**
 * A base class for profiles that operate on multiple fields.
 * 
 */
public abstract class AbstractMultiFieldOperationProfile extends AbstractFieldOrientedModifierProfile {
    /**
     * Caps the displayed expression: a longer string keeps its first 497 characters plus "...",
     * giving exactly 500.
     */
    private static final int MAX_RESULTING_EXPRESSION_LENGTH = 500;
    /**
     * Caps the text that getDescription returns: a longer string keeps its first 297 characters
     * plus "...", giving exactly 300.
     */
    private static final int MAX_DESCRIPTION_LENGTH = 300;
    
    /*
     * This is a static constant because it is used by the field filters,
     * which are static nested classes.
     */
    protected static final List<String> DEST_PARAM_TYPES;
    /**
     * Used both as the variable label and as the key for finding the destination variable in a
     * variable list.
     */
    public static final String LBL_DEST_FIELD = "Destination field";
    /**
     * Also the boundary marker: recreateExpressionVariables treats every variable after this one
     * as an expression variable.
     */
    public static final String LBL_RESULTING_EXPRESSION = "Resulting expression";
    
    private static final String MSG_NO_DEST_FIELDS = "No destination fields found";
    
    /**
     * Shared instance returned by getTreeDefinedFieldInUse when no tree-defined fields are found.
     */
    private static final String[] EMPTY_STRING_ARRAY = new String[0];
    
    static {
        // The output types are copied into an ArrayList because the list from Arrays.asList is
        // fixed-size, and the add below would throw UnsupportedOperationException on it.
        DEST_PARAM_TYPES = new ArrayList<String>(
                Arrays.asList(ClassRepository.OUTPUT_TYPES));
        // INTERNAL is the parameter type that isTDF treats as a tree-defined field, so adding it
        // lets tree-defined fields be chosen as destinations.
        DEST_PARAM_TYPES.add("INTERNAL");
    }
    
    /**
     * Value string of the destination variable. It is null until createVariables,
     * getVariables(Node) or parameterChanged sets it. Operand candidate lookups and the operand
     * list builder read it.
     */
    private String myCurrentDestinationField;
    /**
     * Used only for the on-screen resulting expression; persisted XML uses the formatter from
     * createExpressionFormatter instead.
     */
    private final ExpressionFormatter myExpressionFormatter
        = new InfixExpressionFormatter(); 
    /**
     * Supplied by the subclass. It serves as the index variable's label, as its lookup key in
     * variable lists, and as the key in getDisplayValues.
     */
    private final String myDestinationIndexLabel;
    
    
    protected AbstractMultiFieldOperationProfile(String destIndexLabel) {
        myDestinationIndexLabel = destIndexLabel;
    }
    
    
    /*
     * abstract and overridden methods
     * =========================================================================
     */
    /**
     * Return the field filter for the destination field.
     */
    protected abstract FieldFilter getOrCreateDestinationFieldFilter();

    /**
     * Return the field filter for the operand field.
     */
    protected abstract FieldFilter getOrCreateOperandFieldFilter(String destination);

    /**
     * Return the expression that the MFO operation is currently working with,
     * read from the GUI.
     */
    protected abstract Expression getCurrentExpression(List<Variable> vars);

    /**
     * Create the interactive variables for the given expression.
     */
    protected abstract List<? extends Variable> createExpressionVariables(
            Expression expression);

    /**
     * Return the IndexType value to be used for the variable associated with the
     * operand field or the destination field, whichever is indicated by the 
     * flag.
     */
    protected abstract VariableFactory.IndexType getIndexTypeForField(FieldDefinition field,
            boolean isDestination);
    
    /**
     * Reads the expression back from the GUI variables and keeps only field names whose definition
     * has parameter type INTERNAL. Duplicates are kept in expression order; getUsedTDFs removes
     * them.
     */
    protected List<String> findUsedTDFs(List<Variable> vars) {
        List<String> result = new ArrayList<String>();
        Expression e = getCurrentExpression(vars);
        List<String> expressionFields = FieldUseEvaluator.getUsedFields(e);
        for (String s : expressionFields) {
            if (isTDF(s)) {
                result.add(s);
            }
        }
        return result;
    }
    
    
    /*
     * helper methods
     * =========================================================================
     */
    protected static List<FieldDefinition> filterFieldMappableFields(
            ClassRepository repository, String destinationField, FieldFilter filter) {
        // Takes the fields visible for the given destination (null when listing destinations
        // themselves) and keeps those the filter and getSupportedFields accept.
        return getSupportedFields(
                ClassRepositoryHelper.extractVisibleFieldsForField(destinationField, repository), 
                filter);
    }

    /**
     * Package-private so the contract class can list destination candidates: destination filter
     * first, then any set-typed field is dropped.
     */
    List<FieldDefinition> getCandidateDestinationFields() {
        List<FieldDefinition> fieldMappableFields = filterFieldMappableFields(
        	myClassRepository, null, getOrCreateDestinationFieldFilter());
        return getSupportedFields(fieldMappableFields, new NoSetFieldFilter());
    }

    /**
     * Visibility is computed against the cached myCurrentDestinationField, while the operand
     * filter receives the destination argument, so a freshly created profile uses a null
     * destination for visibility.
     */
    List<FieldDefinition> getCandidateOperandFields(String destination) {
        List<FieldDefinition> fieldMappableFields = filterFieldMappableFields(
                myClassRepository, myCurrentDestinationField, getOrCreateOperandFieldFilter(destination));
        return getSupportedFields(fieldMappableFields, new NoSetFieldFilter());
    }

    
    /*
     * public methods
     * =========================================================================
     */
    @Override
    public List<Variable> getVariables() {
        // Without saved config the first constrained destination is preselected, with no key and
        // no expression. An empty list ends up as a single NotAllowedVariable in createVariables.
        List<String> destinationFields = getConstrainedDestinationFields();
        String selectedDestination = destinationFields.isEmpty() ?
                null : destinationFields.get(0);
        return createVariables(destinationFields, selectedDestination, null, null);
    }
    
    @Override
    public List<Variable> getVariables(Node config) {
        // Destination, map key and expression are all read from the node through the overridable
        // reader.
        ExpressionXMLReader reader = createXMLReader(myClassRepository);
        MultiFieldOperationConfiguration mfoConfig = 
                MultiFieldOperationConfiguration.readConfig(myClassRepository, config, reader);
        
        AvailableFieldListBuilder builder = createDestinationFieldListBuilder();
        String selectedDestination = mfoConfig.getDestinationField();
        // The empty string stands in for a missing destination when the variables are built.
        String destField = selectedDestination == null ? "" : selectedDestination;
        ValueFieldCompositeObject keyObject = mfoConfig.getKey();
        Expression expr = mfoConfig.getExpression();
        List<Variable> vars = new ArrayList<Variable>();
        
        Variable destFieldVar;
        // If the saved destination is not accepted by the builder's filters and constraints, a
        // plain list of the currently allowed names is offered. Otherwise the saved selection is
        // kept and the builder itself is handed to the variable.
        if (!builder.filtersAllow(
                myClassRepository.getFieldDefinitionByName(selectedDestination))) {
            List<FieldDefinition> availableFieldList = builder.buildFieldDefinitionList();
            // With no allowed destination only the NotAllowedVariable is returned. getDescription
            // then returns its message, and printParametersImpl writes nothing.
            if (availableFieldList.isEmpty()) {
                Variable var = new NotAllowedVariable(
                        LBL_DEST_FIELD, MSG_NO_DEST_FIELDS);
                return Arrays.asList(var);
            }
            destFieldVar = createDestinationFieldVariable(
                    builder.buildFieldNameList(), destField);
        } else {
            destFieldVar = new LazyFieldDropDownVariable(
                    LBL_DEST_FIELD, builder, selectedDestination);
        }
        vars.add(destFieldVar);
        
        // The result is null when the destination name has no field definition, so the index
        // variable is optional in the list.
        Variable indexVariable = createIndexVariableForFieldIfNecessary(
                destField, keyObject, myDestinationIndexLabel, true);
        if (indexVariable != null) {
            vars.add(indexVariable);
        }
        // Must come after the destination and index variables and before the expression variables,
        // because recreateExpressionVariables cuts the list right after it.
        vars.add(createResultingExpressionVariable());
        
        // Has to happen before createExpressionVariables, because operand lookups read the cached
        // destination.
        updateCurrentDestinationField(destFieldVar);
        vars.addAll(createExpressionVariables(expr));
        // The display is filled from the expression as re-read from the newly built variables, not
        // from the raw config.
        updateResultingExpression(vars, getCurrentExpression(vars));
        return vars;
    }
    
    /**
     * Overridable so subclasses can read expressions with a different XML reader.
     */
    protected ExpressionXMLReader createXMLReader(ClassRepository repository) {
        return new ProfileExpressionXMLReader(repository);
    }
    
    @Override
    public String getDescription(List<Variable> variables) {
        Variable destField = VarListUtil.getVariableForName(variables, LBL_DEST_FIELD);
        // This can be null when the destination has no index variable; the operand below then gets
        // a null index.
        Variable index = VarListUtil.getVariableForName(variables, myDestinationIndexLabel);
        String resultingExpression = 
                VarListUtil.getValueStringForName(variables, LBL_RESULTING_EXPRESSION);
        
        String fieldName = destField.getValueString();
        // A NotAllowedVariable's value string is its message, so that message is returned as the
        // description.
        if (destField instanceof NotAllowedVariable) {
            return fieldName;
        }
        
        String descriptionString;
        // A known field is rendered through ValueFieldCompositeOperand, so the index object and
        // the map flag appear on the left side. An unknown name is used as it stands.
        if (getField(fieldName) != null) {
            FieldDefinition field = myClassRepository.getFieldDefinitionByName(fieldName);
            ValueFieldCompositeOperand temp = new ValueFieldCompositeOperand(
                    ValueFieldCompositeObject.createForField(fieldName), 
                    index == null ? null : (ValueFieldCompositeObject) index.getValueObject(), 
                    field.isMap());
            descriptionString = 	temp.toString() + " = " + resultingExpression;
        } else {
            descriptionString = fieldName + " = " + resultingExpression;
        }
        
        // Example: a 350-character description becomes its first 297 characters plus "...".
        if (descriptionString.length() > MAX_DESCRIPTION_LENGTH) {
            descriptionString = descriptionString.substring(
                    0, MAX_DESCRIPTION_LENGTH - 3) + "...";
        }
        return descriptionString;
    }

    @Override
    public String getAdditionalInfo(List<Variable> variables) {
        // Tooltip text: the profile name in bold, the description in parentheses, and the comment
        // on the next line, wrapped for multiline display.
        String info = "<b>" + getName() + 
			      "</b> (" + getDescription(variables) + ")\n" +  
			      getComment(variables);
        return GuiUtil.multilineTooltipWrapper(info);
    }

    @Override
    public boolean parameterChanged(String reference, Variable value, List<Variable> vars) {
        // Only changes to the destination field are handled. The return value tells the caller
        // whether the variable list was altered.
        boolean updated = false;
        if(LBL_DEST_FIELD.equals(reference)) {
            // The old value must be captured before the cache is overwritten, because the context
            // comparison below needs it.
            String oldField = myCurrentDestinationField;
            // The index variable is added, replaced or removed first, so the list is in its final
            // shape before the expression variables are rebuilt.
            updated |= updateIndexVariableForFieldVariable(vars, value, 
                    myDestinationIndexLabel, true);
            updateCurrentDestinationField(value);
            // The expression variables are rebuilt only when the old and new destinations differ
            // in contexts; otherwise the existing operand selections are kept.
            if (needsExpressionRefreshForDestinationFieldChange(oldField, 
                    value.getValueString())) {
                recreateExpressionVariables(vars);
                updateResultingExpression(vars, getCurrentExpression(vars));
                updated = true;
            }
        }
        return updated;
    }
    
    private void recreateExpressionVariables(List<Variable> vars) {
        // The expression is read before the variables are removed, so the new variables can be
        // built from the current selections.
        Expression e = getCurrentExpression(vars);
        Variable resVar = VarListUtil.getVariableForName(vars, LBL_RESULTING_EXPRESSION);
        // If the resulting-expression variable is missing, nothing is removed and the new
        // variables are appended after the existing ones.
        if (resVar != null) {
            int index = vars.indexOf(resVar);
            // Removing at index+1 repeatedly drops every variable after the resulting-expression
            // variable.
            while (vars.size() > index + 1) {
                vars.remove(index + 1);
            }
        }
        vars.addAll(createExpressionVariables(e));
    }
    
    /*
     * Determines whether the expression variables need to be recreated
     * after the destination field has changed.
     * 
     * By default they are recreated, unless the old field is known and the
     * new field has exactly the same contexts. Derived classes may
     * override this policy.
     */
    protected boolean needsExpressionRefreshForDestinationFieldChange(
            String oldField, String newField) {
        
        // The default is to refresh. It is skipped only when the old field resolves to a
        // definition and the context names match.
        boolean needsRefresh = true;
        
        FieldDefinition fd = 
                getField(oldField);
        if (fd != null) {
            List<String> oldContexts = 
                    myClassRepository.getFieldDefinitionByName(
                            oldField).getContextNames();
            List<String> newContexts = 
                    myClassRepository.getFieldDefinitionByName(
                            newField).getContextNames();
            // if the new field has *exactly* the same contexts as the
            // old field, we don't need to remove the variables
            if (oldContexts.containsAll(newContexts)
                    && oldContexts.size() == newContexts.size()) {
                // Example: old contexts [A, B] and new contexts [B, A] have the same size and full
                // containment, so no refresh is done.
                needsRefresh = false;
            }
        }
        
        return needsRefresh;
    }
    
    protected final FieldDefinition getField(String name) {
        return myClassRepository.getFieldDefinitionByName(name);
    }

    private void updateCurrentDestinationField(Variable var) {
        // The destination is cached as the variable's value string.
        myCurrentDestinationField = var.getValueString();
    }

    /**
     * Builds a fresh index variable with no key for the selected field. If none is needed, any
     * existing one is removed, and the result is true only if something was removed. Otherwise an
     * existing variable with that label is replaced, or the new one is inserted right after the
     * field variable, and the result is always true.
     */
    protected boolean updateIndexVariableForFieldVariable(List<Variable> vars,
            Variable fieldVariable, String indexVariableLabel, boolean isDestination) {

        boolean updated = false;
        String selectedField = fieldVariable.getValueString();
        Variable indexVariable = createIndexVariableForFieldIfNecessary(selectedField,
                null, indexVariableLabel, isDestination);
        if (indexVariable == null) {
            updated |= VarListUtil.removeVariablesByKey(vars, indexVariableLabel);
        } else {
            if (!VarListUtil.replaceVariableByKey(vars, indexVariableLabel, indexVariable)) {
                VarListUtil.insertVariableAfterLabel(vars, fieldVariable.getLabel(), indexVariable);
            }
            updated = true;
        }

        return updated;
    }
    
    protected void updateResultingExpression(List<Variable> vars, Expression expression) {
        // A null expression shows as empty; otherwise the infix text is cut to 500 characters in
        // the same way as descriptions.
        String desc = (expression == null) ? "" : expression.format(myExpressionFormatter);
        if (desc.length() > MAX_RESULTING_EXPRESSION_LENGTH) {
        	desc = desc.substring(0, MAX_RESULTING_EXPRESSION_LENGTH - 3) + "...";
        }
        // The variable list must already contain the resulting-expression variable, because
        // setValue is called on the lookup result without a check.
        Variable resultingExprVar = VarListUtil.getVariableForName(vars, LBL_RESULTING_EXPRESSION);
        resultingExprVar.setValue(desc);
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, 
            List<Variable> variables) {
        
        Variable destFieldVar = VarListUtil.getVariableForName(variables, LBL_DEST_FIELD);
        // Nothing is written when no destination is available or its value is invalid.
        if (destFieldVar instanceof NotAllowedVariable || !destFieldVar.isValueValid()) {
            return;
        }
        String destField = destFieldVar.getValueString();
        Expression expr = getCurrentExpression(variables);
        // The index variable may be absent, in which case the lookup result passed to
        // createObjectForIndexVariable is that of a missing key.
        ValueFieldCompositeObject keyObject = createObjectForIndexVariable(
                VarListUtil.getVariableForKey(variables, myDestinationIndexLabel));
        MultiFieldOperationConfiguration mfoConfig = 
                MultiFieldOperationConfiguration.create(destField, keyObject, expr);
        // Persistence uses the XML formatter, not the infix formatter used for display.
        ExpressionFormatter formatter = createExpressionFormatter();
        MultiFieldOperationConfiguration.write(out, mfoConfig, formatter);
    }
    
    protected ExpressionFormatter createExpressionFormatter() {
        return new ExpressionXMLFormatter(true);
    }
    
    /**
     * Destination candidates are constrained with a null context, that is, without reference to
     * any other field.
     */
    private List<String> getConstrainedDestinationFields() {
        List<FieldDefinition> candidates = getCandidateDestinationFields();
        List<FieldDefinition> constrained = getConstrainedFields(candidates, null);
        return FieldDefinitionHelper.extractFieldNameList(constrained);
    }
    
    /**
     * Combines the subclass destination filter, the exclusion of set fields and this profile's
     * constraints with no context.
     */
    private AvailableFieldListBuilder createDestinationFieldListBuilder() {
        return AvailableFieldListBuilder.createAvailableFieldListBuilder(myClassRepository)
                .withFilter(getOrCreateDestinationFieldFilter())
                .withFilter(new NoSetFieldFilter())
                .withConstraints(this, null);
    }
    
    /**
     * Operand constraints are evaluated in a FIELD context holding the cached destination, which
     * matches the operand branch of the contract class.
     */
    protected AvailableFieldListBuilder createOperandFieldListBuilder() {
        String destField = getCurrentDestinationField();
        ConstraintContext context = new ConstraintContext.Builder()
                .addContext(ConstraintContextItemType.FIELD, destField).build();
        return AvailableFieldListBuilder.createAvailableFieldListBuilder(myClassRepository)
                .withFilter(getOrCreateOperandFieldFilter(destField))
                .withFilter(new ClassRepositoryHelper.VisibleFieldFilter(myClassRepository))
                .withFilter(new NoSetFieldFilter())
                .withConstraints(this, context);
    }
    
    protected List<String> getConstrainedOperandFieldsForDestinationField(String destination) {
    	return FieldDefinitionHelper.extractFieldNameList(
    		getConstrainedOperandFieldDefinitionsForDestinationField(destination));
    }
    
    /**
     * The same destination is used for the operand filter and for the FIELD context of the
     * constraint check.
     */
    protected List<FieldDefinition> getConstrainedOperandFieldDefinitionsForDestinationField(
    		String destination) {
        List<FieldDefinition> candidates = getCandidateOperandFields(destination);
        
        ConstraintContext context = new ConstraintContext.Builder()
	    	.addContext(ConstraintContextItemType.FIELD, destination).build();
	    return getConstrainedFields(candidates, context);
    }

    protected List<Variable> createVariables(List<String> destinationFields, 
    		String selectedDestination, ValueFieldCompositeObject keyObject, 
    		Expression expression) {
        
        // An empty destination list yields only a NotAllowedVariable, and no expression or index
        // variables are created.
        if (destinationFields.isEmpty()) {
            Variable var = new NotAllowedVariable(
                    LBL_DEST_FIELD, MSG_NO_DEST_FIELDS);
            return Arrays.asList(var);
        }
        
        String destField = (selectedDestination == null) ? "" : selectedDestination;
        // The destination variable is built with a possibly empty default selection.
        Variable destFieldVar = createDestinationFieldVariable(destinationFields, destField);
        Variable indexVariable = createIndexVariableForFieldIfNecessary(
                destField, keyObject, myDestinationIndexLabel, true);
        Variable resultingExprVar = createResultingExpressionVariable();
        List<Variable> vars = new ArrayList<Variable>();
        vars.add(destFieldVar);
        if (indexVariable != null) {
            vars.add(indexVariable);
        }
        vars.add(resultingExprVar);
        
        updateCurrentDestinationField(destFieldVar);
        vars.addAll(createExpressionVariables(expression));
        updateResultingExpression(vars, getCurrentExpression(vars));
        return vars;
    }
    
    protected Variable createDestinationFieldVariable(List<String> fieldList, String defaultSelection) {
        return createVariableForFieldList(LBL_DEST_FIELD, null, fieldList, defaultSelection);
    }

    protected Variable createResultingExpressionVariable() {
        // A read-only display in 12-point monospaced type. The compound border puts a black bottom
        // line outside a 3/3/2/3 inner margin.
        Variable var = new InfoVariable(LBL_RESULTING_EXPRESSION, "");
        // The cast assumes that InfoVariable's editor is a Swing JComponent.
        JComponent editor = (JComponent) var.getEditor();
        editor.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        Border margin = BorderFactory.createEmptyBorder(3, 3, 2, 3);
        Border bottomLine = BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black);
        Border border = BorderFactory.createCompoundBorder(bottomLine, margin);
        editor.setBorder(border);
        return var;
    }

    /**
     * Create a index key variable when the selected field is a map. Otherwise
     * the method returns null.
     * 
     * @param fieldName
     *            the name of the field. It can be null.
     * @param keyObject
     *            the initial value of key variable. It can be null.
     * @return the index key variable or null when field is not a map.
     */
    protected Variable createIndexVariableForFieldIfNecessary(String fieldName,
            ValueFieldCompositeObject keyObject, String indexLabel,
            boolean isDestination) {
        // An unknown or null name produces no definition, so null is returned without consulting
        // the subclass.
        FieldDefinition field = myClassRepository.getFieldDefinitionByName(fieldName);
        Variable var = null;
        if (field != null) {
            VariableFactory.IndexType indexType = 
                    getIndexTypeForField(field, isDestination);
            // The index variable is created as a range variable only when the subclass reports
            // Numeric_Range for this field and role.
            var = FieldOrientedPluginProfileUtil
                    .createIndexVariable(indexLabel, indexLabel, field, myClassRepository, keyObject,
                            indexType == VariableFactory.IndexType.Numeric_Range);
        }
        return var;
    }

    protected final String getCurrentDestinationField() {
        return myCurrentDestinationField;
    }
    
    
    /*
     * getTreeDefinedFieldInUse
     * =========================================================================
     */
    @Override
    public String[] getTreeDefinedFieldInUse(List<Variable> variables) {
        // The collection is converted to an array; the shared empty array is returned when nothing
        // is in use.
        Collection<String> coll = getUsedTDFs(variables);
        if (coll.isEmpty()) {
            return EMPTY_STRING_ARRAY;
        }
        return coll.toArray(new String[coll.size()]);
    }
    
    /**
     * Find what tree defined fields are in use, given the 
     * variables currently in the GUI
     */
    protected Collection<String> getUsedTDFs(List<Variable> vars) {
        // A HashSet merges tree-defined fields from the destination variable, the index variable
        // and the expression, removing duplicates.
        Set<String> tdfs = new HashSet<String>();
        tdfs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
                VarListUtil.getVariableForName(vars, LBL_DEST_FIELD), myClassRepository, true));
        tdfs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
                VarListUtil.getVariableForName(vars, myDestinationIndexLabel),
                myClassRepository, true));        
        tdfs.addAll(findUsedTDFs(vars));
        return tdfs;
    }
    
    
    /*
     * PARAMETER INTERDEPENDENCY HELPERS
     * =========================================================================
     */
    protected void addSelectedValueToCollectionIfTDF(Variable var,
            Collection<String> tdfs) {
        // The selected value is added only when the variable currently holds a tree-defined field.
        if (VariableUtil.currentValueIsTreeDefinedField(myClassRepository, var)) {
            tdfs.add(var.getValueString());
        }
    }

    protected final boolean isTDF(String field) {
        FieldDefinition fd = getField(field);
        // Unknown names give false; otherwise the result is true only for parameter type INTERNAL.
        return fd != null && "INTERNAL".equals(fd.getParameterType());
    }
    
    protected ValueFieldCompositeObject extractCompositeObjectFromVariable(
            Variable var) {
        // ValueFieldVariable values are already composite objects, drop-down values are treated as
        // field names, and any other variable's text is treated as a literal value.
        ValueFieldCompositeObject ret;
        if (var == null) {
            ret = null;
        } else if (var instanceof ValueFieldVariable) {
            ret = (ValueFieldCompositeObject) var.getValueObject();
        } else {
        	String valueString = var.getValueString();
        	
        	if (var instanceof DropDownVariable ||
        	    var instanceof TypedDropDownVariable) {
        	    ret = ValueFieldCompositeObject.createForField(valueString);
        	} else {
    	        ret = ValueFieldCompositeObject.createForValue(
    	                valueString, null);
        	}
        }
        return ret;
    }    
    
    protected boolean containsFieldOfMapType(ValueFieldCompositeObject value) {
        // The value must be non-null. The method returns true only in Field mode and only when the
        // referenced field exists and is a map.
        if (value.getMode() != ValueFieldCompositeObject.Mode.Field) {
            return false;
        }
        FieldDefinition field = getField(value.getFieldOrValueAsString());
        return field != null && field.isMap();
    }


    /*
     * inner classes
     * =========================================================================
     */
    protected static class ParameterTypeFieldFilter implements FieldFilter {
        /**
         * The list is held as given, not copied, so later changes to it affect the filter.
         */
        private List<String> myParameterTypes;

        protected ParameterTypeFieldFilter(List<String> allowedTypes) {
            myParameterTypes = allowedTypes;
        }

        /**
         * Uses exact List.contains matching on the field's parameter type.
         */
        public boolean isAllowed(FieldDefinition field) {
            String pt = field.getParameterType();
            return myParameterTypes.contains(pt);
        }
    }
    
    /**
     * Accepts the output parameter types plus INTERNAL, which is exactly DEST_PARAM_TYPES.
     */
    protected static class DestinationFieldFilter extends ParameterTypeFieldFilter {
        protected DestinationFieldFilter() {
            super(DEST_PARAM_TYPES);
        }
    }

    private static class NoSetFieldFilter implements FieldFilter {
        /**
         * Rejects set fields; this filter is applied to both destination and operand candidates.
         */
        public boolean isAllowed(FieldDefinition field) {
            return !field.isSet();
        }
    }
    
    @Override
    public Map<String, Object> getDisplayValues(Node data,
            Map<String, Object> prev) {
        // The previous values are ignored, and only the destination name and key object are
        // reported. The key may be null when the config has none.
        ExpressionXMLReader reader = createXMLReader(myClassRepository);
        MultiFieldOperationConfiguration mfoConfig = 
                MultiFieldOperationConfiguration.readConfig(
                        myClassRepository, data, reader);
        Map<String, Object> displayValues = new HashMap<String, Object>();
        displayValues.put(LBL_DEST_FIELD, mfoConfig.getDestinationField());
        displayValues.put(myDestinationIndexLabel, mfoConfig.getKey());
        
        return displayValues;
    }
    
    
}
