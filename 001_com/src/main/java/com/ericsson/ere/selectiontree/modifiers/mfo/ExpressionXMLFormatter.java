package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionException;
import com.ericsson.ere.expression.ExpressionFormatter;
import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.Functions;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.expression.Operators;
import com.ericsson.ere.expression.Unit;
import com.ericsson.ere.expression.UnitOperand;
import com.ericsson.ere.expression.Units;
import com.ericsson.ere.expression.ValueOperand;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.XMLUtil;

import java.util.List;
import java.util.Stack;

/**
 * Class for formatting the XML representation for an {@link Expression}.
 */
public class ExpressionXMLFormatter implements ExpressionFormatter {
    /**
     * This stack has one entry per open parenthesis. Each entry records whether that group is
     * written as a SubExpression element or as plain Token elements.
     */
    protected Stack<Boolean> mySubExpressionUsage;
    protected final boolean myWriteSubExpressions;

    protected int myIndentLevel;
    /**
     * myBuilder is replaced on each call to format. format is synchronized because the builder,
     * stack and indent level are shared state between calls.
     */
    private transient StringBuilder myBuilder;

    /**
     * Creates a new XML formatter for the given expression. The old style of
     * writing is used.
     */
    public ExpressionXMLFormatter() {
        this(false);
    }

    /**
     * Creates a new XML formatter for the given expression. The style of
     * writing is determined by {@code newStyle}.
     *
     * @param newStyle
     *            {@code true} if the {@link Expression} should be written using
     *            the new notation, {@code false} otherwise
     */
    public ExpressionXMLFormatter(final boolean newStyle) {
        mySubExpressionUsage = new Stack<Boolean>();
        myWriteSubExpressions = newStyle;
    }

    @Override
    public synchronized String format(final Expression expr) {
        myBuilder = new StringBuilder();
        doFormat(expr);
        return myBuilder.toString();
    }

    private void doFormat(final Expression expr) {
        final List<ExpressionToken> tokens = expr.getExpressionTokens();
        myIndentLevel = 0;
        writeExpressionPreamble(expr);

        ExpressionToken previousToken = null;
        for (final ExpressionToken token : tokens) {
            writeExpressionToken(previousToken, token);
            previousToken = token;
        }

        writeExpressionPostamble(expr);
    }

    protected void writeExpressionToken(final ExpressionToken previousToken, final ExpressionToken token) {
        if (token instanceof Function) {
            writeFunction((Function) token);
        } else if (token instanceof Operator) {
            writeOperator((Operator) token);
        } else if (token instanceof Operand) {
            writeOperandToken((Operand) token, null);
        } else {
            // A parenthesis that directly follows a function encloses its arguments. It is always
            // written as tokens, even in new style.
            if (isSubExpressionStart(token)) {
                final boolean writeSubExpr =
                        (previousToken instanceof Function) ? false : myWriteSubExpressions;
                mySubExpressionUsage.push(writeSubExpr);
            }
            writeToken(token);
            if (isSubExpressionEnd(token)) {
                mySubExpressionUsage.pop();
            }
        }
    }

    /**
     * Handles the writing of operand tokens.
     * <p>
     * When overriding this method one should decide what actions to be
     * performed for the given types of operands:
     * <ul>
     * <li>{@link ValueFieldCompositeOperand}s by extracting their value and
     * index {@link ValueFieldCompositeObject}s and delegating writing to
     * {@link #writeOperand(ValueFieldCompositeObject, ValueFieldCompositeObject, Unit)}
     * </li>
     * <li>
     * {@link ValueOperand}s by extracting and converting their values using the
     * appropriate {@link DataType} deduced from the value type</li>
     * <li>{@link UnitOperand}s by extracting:
     * <ul>
     * <li>their unit right away and</li>
     * <li>their decorated operand and writing the new operand token</li>
     * </ul>
     * recursively</li>
     * <li>Any other required operand types that may be introduced.</li>
     * </ul>
     *
     * @param operand
     *            the operand token to be written
     * @param unit
     *            the unit to be used when writing the value, if applicable
     * @throws ExpressionException
     *             if an unrecognized type of {@code operand} is found
     */
    protected void writeOperandToken(final Operand operand, final Unit unit) {
        if (operand instanceof ValueFieldCompositeOperand) {
            final ValueFieldCompositeOperand vo = (ValueFieldCompositeOperand) operand;
            final ValueFieldCompositeObject value = vo.getValue();
            final ValueFieldCompositeObject index = vo.getIndex();
            writeOperand(value, index, unit);
        } else if (operand instanceof ValueOperand) {
            // A ValueOperand is converted into a Value-mode composite object so that it is written
            // in the same form as other operands.
            final Object value = ((ValueOperand) operand).getValue(null);
            final DataType valueType = DataType.fromObjectClass(value);
            // If the value's class has no known DataType, its String.valueOf text is written and
            // the type is left null.
            final String strValue = (valueType == null) ? String.valueOf(value) : valueType.makeParseableString(value);
            final ValueFieldCompositeObject vfco =
                    new ValueFieldCompositeObject(ValueFieldCompositeObject.Mode.Value, strValue, valueType);
            writeOperand(vfco, null, unit);
        } else if (operand instanceof UnitOperand) {
            final UnitOperand uo = (UnitOperand) operand;
            final Unit u = uo.getUnit();
            final Operand inner = uo.getOperand();
            writeOperandToken(inner, u);
        } else {
            throw new ExpressionException("Unrecognized operand type: " + operand.getClass());
        }
    }

    protected void writeOperand(final ValueFieldCompositeObject value, final ValueFieldCompositeObject index, final Unit unit) {
        appendTabs();
        if (unit == null) {
            appendOpeningTagNL("Operand");
        } else {
            final String strUnit = getUnitName(unit);
            if (strUnit == null) {
                throw new ExpressionException("Unrecognized unit: " + unit.getClass().getName());
            }
            appendTagWithAttributeNL("Operand", "unit", strUnit, false);
        }

        writeValueObject("V", value);
        if (index != null) {
            writeValueObject("I", index);
        }

        appendTabs().appendClosingTagNL("Operand");
    }

    /**
     * Returns a unique (internalized and shortened) name for the given
     * {@code unit}.
     * <p>
     * This is used by the XML formatter to encode units to be used in numeric
     * scaling of values in operands.
     *
     * @param unit
     *            the unit whose name is to be retrieved
     * @return a unique (internalized and shortened) name for the given
     *         {@code unit} or {@code null} if no name exists
     */
    protected String getUnitName(final Unit unit) {
        return Units.getUnitName(unit);
    }

    /**
     * Writes the operand without a unit.
     *
     * @see #writeOperand(ValueFieldCompositeObject, ValueFieldCompositeObject, Unit)
     */
    protected void writeOperand(final ValueFieldCompositeObject value, final ValueFieldCompositeObject index) {
        writeOperand(value, index, null);
    }

    protected void writeValueObject(final String tag, final ValueFieldCompositeObject object) {
        appendTabs();
        myBuilder.append(XMLUtil.wrapXMLInTag(tag, object.getXMLRepresentation()));
        myBuilder.append('\n');
    }

    protected void writeExpressionPreamble(final Expression expr) {
        appendTabs().appendTagWithAttributeNL("Expression", "notation", expr.getNotation(), false);
        myIndentLevel++;
    }

    protected void writeExpressionPostamble(final Expression expr) {
        // The closing Expression tag is written at indent level zero, matching the preamble.
        myIndentLevel--;
        appendClosingTagNL("Expression");
    }

    /**
     * The indent level is lowered before a closing parenthesis is written and raised after an
     * opening one, so the contents of a group sit one level deeper. A closing parenthesis with no
     * matching opening one makes peek throw on an empty stack.
     */
    protected void writeToken(final ExpressionToken token) {
        final boolean isSubExpressionStart = isSubExpressionStart(token);
        final boolean isSubExpressionEnd = isSubExpressionEnd(token);
        final boolean useSubExpr = mySubExpressionUsage.peek().booleanValue();
        if (isSubExpressionEnd) {
            myIndentLevel--;
        }

        if (useSubExpr && isSubExpressionStart) {
            appendTabs().appendOpeningTagNL("SubExpression");
        } else if (useSubExpr && isSubExpressionEnd) {
            appendTabs().appendClosingTagNL("SubExpression");
        } else {
            final String tok = XMLUtil.escape(token.toString());
            appendTabs().appendTagWithAttributeNL("Token", "name", tok, true);
        }

        if (isSubExpressionStart) {
            myIndentLevel++;
        }
    }

    private boolean isSubExpressionEnd(final ExpressionToken token) {
        return token.equals(ExpressionToken.RIGHT_PAREN);
    }

    protected final boolean isSubExpressionStart(final ExpressionToken token) {
        return token.equals(ExpressionToken.LEFT_PAREN);
    }

    protected void writeOperator(final Operator oper) {
        String name = getOperatorName(oper);
        if (name == null) {
            throw new ExpressionException("Cannot find a name for the operator: " + oper);
        }
        name = XMLUtil.escape(name);
        appendTabs().appendTagWithAttributeNL("Operator", "name", name, true);
    }

    /**
     * Returns the name of the {@code oper}. This method tries to get the
     * interned name defined by the expression package. If the operator contains
     * no such name the name is retrieved by
     * {@link #getCustomOperatorName(Operator)}.
     *
     * @param oper
     *            the operator whose name to retrieve
     * @return a string representing the name of the operator that should be
     *         unique
     * @see #getCustomOperatorName(Operator)
     */
    protected String getOperatorName(final Operator oper) {
        // Custom operators get a "#" prefix, and functions below get a "$" prefix. These prefixes
        // keep custom names apart from the built-in names.
        String name = Operators.getOperatorName(oper);
        if (name == null) {
            name = "#" + getCustomOperatorName(oper);
        }
        return name;
    }

    /**
     * Retrieves a custom name for the operator. This method gets called by the
     * default implementation of {@link #getOperatorName(Operator)} when no
     * internal name is defined.
     * <p>
     * Any custom written reader which will read in the produced XML code must
     * ensure that the generated implementation of {@link Operator} interface
     * contains a by-value semantics for the {@link Object#equals(Object)},
     * {@link Object#hashCode()} methods (to meet the written name) and a
     * one-arg constructor that takes in a single {@link String}. The way in
     * which such objects are created is also determined by the reading class.
     * <p>
     * The default implementation throws an
     * {@link UnsupportedOperationException} and must therefore be handled.
     *
     * @param oper
     *            the operator whose name to retrieve
     * @return a string representing the name of the operator that should be
     *         unique; this string maps back to an instance of {@code oper} to
     *         be consistent with its equals and hash code
     * @throws UnsupportedOperationException
     *             always
     * @see #getOperatorName(Operator)
     */
    protected String getCustomOperatorName(final Operator oper) {
        throw new UnsupportedOperationException("Must be implemented in a sub class.");
    }

    protected void writeFunction(final Function func) {
        String name = Functions.getFunctionName(func);
        if (name == null) {
            name = '$' + func.getFunctionName();
        }
        name = XMLUtil.escape(name);
        appendTabs().appendTagWithAttributeNL("Function", "name", name, true);
    }

    protected final ExpressionXMLFormatter appendOpeningTagNL(final String tag) {
        myBuilder.append('<').append(tag).append(">\n");
        return this;
    }

    protected final ExpressionXMLFormatter appendClosingTagNL(final String tag) {
        myBuilder.append("</").append(tag).append(">\n");
        return this;
    }

    protected final ExpressionXMLFormatter appendTagWithAttributeNL(final String tag, final String attribute, final Object value, final boolean close) {
        myBuilder.append('<').append(tag);
        myBuilder.append(XMLUtil.wrapInAttribute(attribute, value));
        if (close) {
            myBuilder.append(" />");
        } else {
            myBuilder.append('>');
        }
        myBuilder.append('\n');
        return this;
    }

    protected final ExpressionXMLFormatter appendTabs() {
        for (int i = 0; i < myIndentLevel; ++i) {
            myBuilder.append('\t');
        }
        return this;
    }
}
