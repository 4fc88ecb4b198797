package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionException;
import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.FormatStringOperand;
import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.Functions;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.expression.Operators;
import com.ericsson.ere.expression.Unit;
import com.ericsson.ere.expression.UnitOperand;
import com.ericsson.ere.expression.Units;

import ericsson.ere.util.NodeListIterable;
import ericsson.ere.xml.EreXmlException;
import ericsson.ere.xml.XMLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * An abstract base class for translating the xml of a MFO expression
 * into an actual MFO {@link Expression} object.
 * <p>
 * <h3>Extending the functionality</h3>
 * It is possible to extend the functionality of this class by defining
 * custom functions or operators.
 * <p>
 * For instance, to define a custom function {@code my_func()} a subclass
 * of this class can override the
 * {@link #findCustomFunctionByName(String)} 
 * to return a {@link Function} implementation that
 * implements the logic of the function.<p>
 * Similarly custom operators can be defined by overriding the
 * {@link #findCustomOperatorByName(String)}  method.<p>
 * Note that custom functions or operators are prefixed with {@code $}
 * or {@code #} respectively in the XML, for instance: {@code $my_func()}.
 * This is important in order to separate build-in functions and operators
 * from custom implementations.
 *
 */
public abstract class AbstractExpressionXMLReader 
                    implements ExpressionXMLReader {

    /**
     * The prefix required in the XML to refer to a custom function,
     * e.g. {@code $my_func()}.
     */
    private static final String CUSTOM_FUNCTION_PREFIX = "$";
    
    /**
     * The prefix required in the XML to refer to a custom operator,
     * e.g. {@code a #my_op b}.
     */
    private static final String CUSTOM_OPERATOR_PREFIX = "#";
    
    /** The tokens of the Mfo expression tree. */
    private static final ExpressionToken[] TOKENS = {
        ExpressionToken.LEFT_PAREN,
        ExpressionToken.RIGHT_PAREN,
        ExpressionToken.FUNCTION_ARG_SEPARATOR
        };

    /** The tag/name of an Expression node/element. */
    public static final String TAG_EXPRESSION = "Expression";
    /** The tag/name of an Operator node/element. */
    public static final String TAG_OPERATOR = "Operator";
    /** The tag/name of an Operand node/element. */
    public static final String TAG_OPERAND = "Operand";
    /** The tag/name of a Token node/element. */
    public static final String TAG_TOKEN = "Token";
    /** The tag/name of a SubExpression node/element. */
    public static final String TAG_SUBEXPR = "SubExpression";
    /** The tag/name of a Function node/element. */
    public static final String TAG_FUNCTION = "Function";
    /** The tag/name of an Operand Value node/element. */
    public static final String TAG_OPERAND_VALUE = "V";
    /** The tag/name of an Operand Index node/element. */
    public static final String TAG_OPERAND_INDEX = "I";

        
    /** Attribute name. */
    public static final String ATTR_EXPRESSION_NOTATION = "notation";
    /** Attribute name. */
    public static final String ATTR_TOKEN_NAME  = "name";
    /** Attribute name. */
    public static final String ATTR_FUNCTION_NAME  = "name";
    /** Attribute name. */
    public static final String ATTR_OPERATOR_NAME  = "name";
    /** Attribute name. */
    public static final String ATTR_OPERAND_UNIT = "unit";
    /** Attribute name. */
    public static final String ATTR_OPERAND_FORMAT = "format";
    /** Attribute name. */
    public static final String ATTR_OPERAND_LOCALE = "locale";
    
    /**
     * {@inheritDoc}
     */
    @Override @SuppressWarnings("all")
    public Expression read(final Node xml) {

        // Validate XML.
        checkNode(xml);
        
        // Read notation from node.
        Expression.ExpressionNotation notation = readNotation((Element) xml);
        
        // Read tokens from children.
        List<ExpressionToken> tokens = readTokens((Element) xml);
        
        // Create expression instance.
        return new Expression(tokens, notation);
    }

    // Validate according to schema.
    private void checkNode(final Node xml) {
        // A null node is rejected before the name check, which would otherwise dereference it.
        if (xml == null) {
            throw new IllegalArgumentException("XML node is null.");
        }

        // The node name is checked before the schema is applied, so a non-Expression node fails
        // with a clear message instead of a schema error.
        if (!TAG_EXPRESSION.equals(xml.getNodeName())) {
            throw new EreXmlException("Initializing from non-"
                    + TAG_EXPRESSION + " node: " + xml.getNodeName());
        }
        
        // Validate according to schema.
        SchemaFactory factory =
            SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        
        // The schema is loaded from the class resource on every call, not cached.
        Schema schema;
        try {
            InputStream is = 
                AbstractExpressionXMLReader.class.getResourceAsStream(
                        "mfo-expression-schema.xsd");
            // With assertions disabled, a missing resource is not caught here but reaches
            // newSchema.
            assert is != null: "Failed to get schema from resource.";
            schema = factory.newSchema(new StreamSource(is));

        } catch (SAXException e) {
            // A schema that fails to parse is treated as a packaging error, not as bad input XML.
            throw new AssertionError(e);
        }
        
        Validator validator = schema.newValidator();
    
        // Schema violations in the caller's XML are reported as EreXmlException, while an I/O
        // failure during validation is treated as an internal error.
        try {
            // check against schema
            validator.validate(new DOMSource(xml));

        } catch (SAXException e) {
            // failed to validate
            throw new EreXmlException("Invalid XML.", e);
            
        } catch (IOException e) {
            // failed to validate
            throw new AssertionError(e);
        }    
    }
    
    private Expression.ExpressionNotation readNotation(final Element xml) {        
        String notation = xml.getAttribute(ATTR_EXPRESSION_NOTATION);

        // valueOf expects the attribute to match an enum constant name exactly; an absent
        // attribute gives an empty string, which valueOf rejects with IllegalArgumentException.
        return Expression.ExpressionNotation.valueOf(notation);
    }

    /*
     * Reads the tokens of the child elements; called recursively for
     * sub-expressions, whose tokens are enclosed in parentheses.
     */
    private List<ExpressionToken> readTokens(final Element xml) {

        NodeList children = xml.getChildNodes();
        List<ExpressionToken> tokens = new ArrayList<ExpressionToken>(children.getLength());
        
        // Only element children are visited; text and whitespace between elements are ignored.
        for (Node child : new NodeListIterable(children, Node.ELEMENT_NODE)) {
            Element echild = (Element) child;
            
            String name  = child.getNodeName();

            ExpressionToken token;
            
            if (TAG_OPERATOR.equals(name)) {
                // Get operator.
                token = readOperator(echild);
                
            } else if (TAG_OPERAND.equals(name)) {
                // Operands handled in implementations...
                token = readOperand(echild);
                
            } else if (TAG_TOKEN.equals(name)) {
                // LEFT_PAREN, RIGHT_PAREN, ARG_SEP
                token = readToken(echild);

            } else if (TAG_SUBEXPR.equals(name)) {
                // Get sub expression tokens.
                tokens.add(ExpressionToken.LEFT_PAREN);
                // A SubExpression is flattened into parenthesised tokens, so nesting in the XML
                // maps to LEFT_PAREN ... RIGHT_PAREN in the flat list.
                tokens.addAll(readTokens((Element) child));
                token = ExpressionToken.RIGHT_PAREN;

            } else if (TAG_FUNCTION.equals(name)) {
                // Function
                token = readFunction(echild);
                
            } else {
                // Schema validation should already have excluded any other element name, so
                // reaching this branch means the schema and this reader disagree.
                throw new AssertionError("Unhandled expression token type: "
                        + name);
            }
            
            // readToken returns null for a name outside TOKENS; that is reported here.
            if (token == null) {
                throw new AssertionError("Failed to read an expression "
                        + "token, element name = '" + name + "'");
            }
            
            tokens.add(token);
        }

        return tokens;
    }

    private Function readFunction(final Element function) {
        
        String name = function.getAttribute(ATTR_FUNCTION_NAME);

        Function f = findFunctionByName(name);
        
        if (f == null) {
            throw new ExpressionException("Unknown function: " + name);
        }
        
        return f;
    }

    private Operator readOperator(final Element operator) {
        String name = operator.getAttribute(ATTR_OPERATOR_NAME);
        
        Operator o = findOperatorByName(name);
        
        if (o == null) {
            throw new ExpressionException("Unknown operator: " + name);
        }
        
        return o;
    }
    
    /**
     * Finds a function implementation by name. Any function starting
     * with {@code $} will be considered a custom function and all other
     * functions are considered build-in functions.
     * 
     * @param name the name of the function to find.
     * 
     * @return the implementation of the function or null if the function
     * does not exist.
     */
    protected Function findFunctionByName(final String name) {
        // A leading '$' marks a custom function; the prefix is stripped before the lookup, so
        // "$my_func" is looked up as "my_func".
        if (name.startsWith(CUSTOM_FUNCTION_PREFIX)) {
            return findCustomFunctionByName(
                    name.substring(CUSTOM_FUNCTION_PREFIX.length()));
        }
        
        // Is a regular function.
        return Functions.getFunctionByName(name);
        
    }

    /**
     * Finds a custom function by the specified name after the
     * custom function prefix has been stripped. The default
     * implementation always returns null; any custom functions should
     * be implemented by sub-classes.
     * 
     * @param name the name of the function without the function prefix.
     * 
     * @return the function implementation, or null if in this context
     * there is no function with the specified name.
     */
    protected Function findCustomFunctionByName(final String name) {
        // With this default, every '$'-prefixed function is unknown and readFunction throws.
        return null;
    }

    /**
     * Finds an operator implementation by its name. Operators starting with
     * {@code #} are considered custom operators and are looked up via
     * the {@link #findCustomOperatorByName(String)} method. All other
     * operators are considered build-in operators and looked up via the
     * {@link Operators#getOperatorByName(String)} method.
     * 
     * @param name the name of the operator to find.
     * 
     * @return the regular or the custom operator implementation with the
     * specified name, or null no such operator exists.
     */
    protected Operator findOperatorByName(final String name) {
        // A leading '#' marks a custom operator; the prefix is stripped before the custom lookup.
        if (name.startsWith(CUSTOM_OPERATOR_PREFIX)) {
            return findCustomOperatorByName(
                    name.substring(CUSTOM_OPERATOR_PREFIX.length()));
        }
        
        // Is a regular operator.
        return Operators.getOperatorByName(name);
    }
    
    /**
     * Look up the custom operator with the specified name. The name
     * is specified without the custom operator prefix ({@code #}).
     * 
     * @param name the name of the operator find.
     * 
     * @return the found operator or null if there is no such operator
     * in this context.
     */
    protected Operator findCustomOperatorByName(final String name) {
        // With this default, every '#'-prefixed operator is unknown and readOperator throws.
        return null;
    }
    
    /**
     * Finds the operand object with the specified operand element.
     */
    protected Operand readOperand(final Element operand) {

        //
        // Find out what kind of wrapping we need to do of the operand value.
        //
        //  * No wrapping - just use actual value (default).
        //  * UnitOperand - convert value to a physical unit (attribute 'unit').
        //  * FormatStringOperand - convert value to string (attribute 'format'
        //    and optional 'locale').
        //
        // NOTE: currently, the 'unit' and 'format' operand attributes cannot
        // be combined, i.e. you cannot both attach a unit and convert to string.
        //
        String unitName = null;
        if (operand.hasAttribute(ATTR_OPERAND_UNIT)) {
            unitName = operand.getAttribute(ATTR_OPERAND_UNIT);
        }

        String formatString = null;
        if (operand.hasAttribute(ATTR_OPERAND_FORMAT)) {
            // 'unit' and 'format' are mutually exclusive; unit is read first, so the combination
            // fails here.
            if (unitName != null) {
                throw new EreXmlException("Invalid XML: cannot combine 'format' "
                                          + "and 'unit' Operand attributes.");
            }
            formatString = operand.getAttribute(ATTR_OPERAND_FORMAT);
        }

        String localeString = null;
        if (operand.hasAttribute(ATTR_OPERAND_LOCALE)) {
            // 'locale' is accepted only alongside 'format'.
            if (formatString == null) {
                throw new EreXmlException("Invalid XML: the 'locale' Operand attribute "
                                          + "can only be used together with the "
                                          + "'format' attribute.");
            }
            localeString = operand.getAttribute(ATTR_OPERAND_LOCALE);
        }

        Element value = XMLUtil.getFirstElementNamed(TAG_OPERAND_VALUE, operand);
        Element index = XMLUtil.getFirstElementNamed(TAG_OPERAND_INDEX, operand);
        
        if (value == null) {
            throw new EreXmlException("Missing operand value.");
        }
        
        // The raw operand is built first and then optionally wrapped, in either a unit or a
        // format-string operand, never both.
        Operand op = readOperand(value, index);

        if (unitName != null) {
            Unit unit = findUnitByName(unitName);
            if (unit == null) {
                throw new EreXmlException("Unknown unit: " + unitName);
            }

            op = UnitOperand.create(op, unit);
        } else if (formatString != null) {
            try {
                op = FormatStringOperand.create(op, formatString, localeString);

            } catch (IllegalArgumentException e) {
                // Invalid format or locale arguments are rethrown as XML errors, keeping the
                // original as the cause.
                throw new EreXmlException(e.getMessage(), e);
            }
        }
        
        return op;
    }

    /**
     * Find a physical unit with the specified name.
     *
     * @param unitName the name of the unit to find; for instance "sms".
     *
     * @return the object that represents the unit with the specified name,
     * or {@code null} if no such unit exist. 
     */
    protected Unit findUnitByName(String unitName) {
        return Units.getUnitByName(unitName);
    }

    /**
     * Reads an operand based on the value and optional index elements
     * that represent the operand.
     * 
     * @param value the value node.
     * @param index the index node or null if no such node exists.
     * 
     * @return the operand represented by the specified nodes.
     */
    protected abstract Operand readOperand(Element value, Element index);

    /**
     * Reads an expression token.
     */
    protected ExpressionToken readToken(final Element token) {
        String name = token.getAttribute(ATTR_TOKEN_NAME);
        
        // Find the token with the name.
        for (ExpressionToken t : TOKENS) {
            // Names are matched against each token's toString value, and only the three tokens in
            // TOKENS can be found.
            if (t.toString().equals(name)) {
                return t;
            }
        }
        
        // Failed to find the token with the name.
        return null;
    }
    
    /**
     * Gets the first child element of the parent element.
     * 
     * @param parent the parent node.
     * 
     * @return the first child element of the parent.
     */
    protected Element getFirstChildElement(final Element parent) {
        // Throws if the parent has no element children.
        return (Element) XMLUtil.getElementChildren(parent).get(0);
    }

}
