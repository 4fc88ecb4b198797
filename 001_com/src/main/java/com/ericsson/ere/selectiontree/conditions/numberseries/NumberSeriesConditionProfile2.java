/*
 * Variant of the number-series profile that edits the series as a table instead of multiline text.
 * Both getVariables overloads return one TableVariable under the same Numbers label, checked by a
 * shared static validator, and the node overload prefills it from the saved Number text split on
 * the same separators as the parent profile.
 */
package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.vareditor.document.DigitListDocument;

import ericsson.vareditor.variable.TableVariable;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.validator.TableVariableValidator;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.text.Document;

import org.w3c.dom.Node;

@RequiresNonMapField
public class NumberSeriesConditionProfile2 extends NumberSeriesConditionProfile 
{

    /**
     * Each entry is either one token of digits, lowercase hex letters, '#' or '*', such as 12a or
     * 5*, or two tokens of digits, '#' or '*' joined by a hyphen, such as 100-199.
     */
    private final static Pattern REG_EXP = Pattern.compile("([#*0-9a-f]+)|([#*0-9]+-[#*0-9]+)");
    private final static Pattern SEPARATORS = Pattern.compile("[ ,\\t\\n\\r]");
    /**
     * Document given to the validator; its pattern ^$ matches only the empty string.
     */
    private final static Document DOCUMENT = new DigitListDocument(Pattern.compile("^$"));
    private final static TableVariableValidator VALIDATOR = new TableVariableValidator(REG_EXP, DOCUMENT);

    @Override
    public List<Variable> getVariables() 
    {
        Variable var = new TableVariable(LABEL_NUMBER, VALIDATOR);
        return Arrays.asList(var);
    }


    @Override
    public List<Variable> getVariables(Node iterator) {
        NumberSeriesConditionConfiguration conf =
                new NumberSeriesConditionConfiguration(new ParseContextAdapter(null, iterator, null));

        Variable var = new TableVariable(LABEL_NUMBER, conf.getNumbers(), VALIDATOR, SEPARATORS);
        return Arrays.asList(var);
    }
}
