/*
 * Drives the editor for CompareDateWithMask. It adds a multi-choice "Compare using" variable over
 * Year, Month and Day to the inherited CompareField variables. It limits field choices to date
 * types, and also to time types when interoperability is on. It writes the chosen parts out as the
 * Mask XML through CompareDateWithMaskConfiguration. New nodes start with all three parts
 * selected, while existing nodes take their selection from the parsed Mask element. The mask
 * variable is only added when the inherited variables are all valid, and parameterChanged adds it
 * back whenever it is absent.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.util.StringUtil;
import ericsson.vareditor.variable.MultiBoolVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Profile for the {@link CompareDateWithMask} plugin.
 */
@Constrainable(contractClass = CompareFieldProfileContract.class)
public class CompareDateWithMaskProfile extends CompareFieldProfile {
    /**
     * Besides being shown, this label is the key getSelected and parameterChanged use to find the
     * mask variable in the list.
     */
    public static final String LBL_COMPARE_USING = "Compare using";
    /**
     * Both the set of choices offered and the default selection for new nodes.
     */
    private static final DatePart[] ALL_DATE_PARTS =
    { DatePart.Year, DatePart.Month, DatePart.Day };

    @Override
    public List<Variable> getVariables() {
        List<Variable> variables = super.getVariables();
        // The mask is appended only when every inherited variable is valid.
        if (VarListUtil.areAllValid(variables)) {
            variables.add(createMaskVariable(ALL_DATE_PARTS));
        }
        return variables;
    }

    @Override
    public List<Variable> getVariables(Node iterator) {
        List<Variable> variables = super.getVariables(iterator);
        if (VarListUtil.areAllValid(variables)) {
            // The existing node is wrapped in a ParseContextAdapter so the configuration can read
            // its Mask child; with no Mask element the selection passed on is null.
            CompareDateWithMaskConfiguration conf =
                new CompareDateWithMaskConfiguration(new ParseContextAdapter(null, iterator, null));
            variables.add(createMaskVariable(conf.getSelectedDateParts()));
        }
        return variables;
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker,
        List<Variable> variables) {
        super.printParametersImpl(out, indentLevel, indentMarker, variables);
        // The current selection is turned into a configuration whose appendXML produces the Mask
        // element.
        CompareDateWithMaskConfiguration conf =
            new CompareDateWithMaskConfiguration(getSelected(variables));
        PluginConfigurationHelper.writeXML(conf, out, indentLevel, indentMarker);
    }

    @Override
    public boolean parameterChanged(String reference, Variable value, List<Variable> vars) {
        boolean updated = super.parameterChanged(reference, value, vars);
        // If the mask variable is absent after the inherited update, it is re-added with all parts
        // selected, and the method reports a change even when the superclass did not.
        boolean maskVariableMissing =
            null == VarListUtil.getVariableForName(vars, LBL_COMPARE_USING);
        if (maskVariableMissing) {
            vars.add(createMaskVariable(ALL_DATE_PARTS));
        }
        return updated || maskVariableMissing;
    }

    @Override
    public String getDescription(List<Variable> variables) {
        StringBuilder buf = new StringBuilder(super.getDescription(variables));
        // Null when no mask variable exists, in which case the description gets no "comparing"
        // suffix, e.g. otherwise "... comparing Year, Day".
        DatePart[] selected = getSelected(variables);
        if (selected != null) {
            buf.append(" comparing ");
            buf.append(StringUtil.join(selected, ", "));
        }
        return buf.toString();
    }

    @Override
    protected List<FieldDefinition> getSupportedFirstOperandFieldList(ClassRepository repository) {
        // The inherited candidate list is narrowed to fields accepted by DateFieldFilter.
        List<FieldDefinition> superSupportedFirstOperandFieldList =
            super.getSupportedFirstOperandFieldList(repository);
        return FieldOrientedPluginProfileUtil.getSupportedFields(superSupportedFirstOperandFieldList,
            new DateFieldFilter());
    }

    @Override
    protected List<FieldFilter> getSupportedFilters() {
        List<FieldFilter> filters = super.getSupportedFilters();
        // Adds the date filter to the list returned by the superclass.
        filters.add(new DateFieldFilter());
        return filters;
    }

    private MultiBoolVariable<DatePart> createMaskVariable(DatePart[] selected) {
        return new MultiBoolVariable<DatePart>(LBL_COMPARE_USING, ALL_DATE_PARTS, selected, true,
            true);
    }

    private DatePart[] getSelected(List<Variable> variables) {
        DatePart[] selectedArray = null;
        // Unchecked cast: the mask variable's value is taken to be a list of DatePart; null means
        // no such variable.
        List<DatePart> selected =
            (List<DatePart>)VarListUtil.getValueForName(variables, LBL_COMPARE_USING);
        if (selected != null) {
            selectedArray = selected.toArray(new DatePart[selected.size()]);
        }
        return selectedArray;
    }

    /**
     * Inner rather than static so it can read the profile's mySupportDateTimeInteroperability
     * flag: DATE is always allowed, TIME only when that flag is set.
     */
    private class DateFieldFilter implements FieldFilter {

        @Override
        public boolean isAllowed(FieldDefinition field) {
            DataType theType = field.getTypedDataType();
            return mySupportDateTimeInteroperability ?
                theType == DataType.DATE || theType == DataType.TIME :
                    theType == DataType.DATE;
        }
    }
}
