package com.ericsson.em.emm.ere.rma.custom.mfo;

import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.selectiontree.modifiers.mfo.ExpressionXMLFormatter;

import ericsson.ere.xml.XMLUtil;

import java.util.function.Function;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Converts Java {@link Expression} model to {@code Node} DOM model
 */
public class ExpressionToDomModelConverter implements Function<Expression, Node> {

    private final ExpressionXMLFormatter expressionFormatter;

    public ExpressionToDomModelConverter() {

        // Create an expression format object
        this.expressionFormatter = new ExpressionXMLFormatter();
    }

    @Override
    public Node apply(Expression expression) {

        // Create the XML string
        String expressionXML = expression.format(expressionFormatter);

        // Now let's convert this string to a DOM
        try {
            // Any parse failure, or a missing Expression element, surfaces as
            // IllegalArgumentException and the cause is dropped.
            Document expressionDocument = XMLUtil.documentFromString(expressionXML);
            // Only the first Expression element is returned; item(0) is null when none exists, and
            // that null is returned, not thrown.
            return expressionDocument.getElementsByTagName("Expression").item(0);
        } catch (Exception e) {
            throw new IllegalArgumentException("Error converting Expression xml to DOM model");
        }
    }
}
