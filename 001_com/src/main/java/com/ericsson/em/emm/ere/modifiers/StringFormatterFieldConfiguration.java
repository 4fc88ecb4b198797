package com.ericsson.em.emm.ere.modifiers;

import com.ericsson.ere.selectiontree.BeanBasedPluginConfiguration;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Formats a String from the content of a field. The format is a string where
 * the variables to be replaced are written between '${' and '}'.
 */
public class StringFormatterFieldConfiguration extends BeanBasedPluginConfiguration {
    /**
     * The format xml tag.
     */
    public static final String FORMAT = "Format";

    /**
     * the field name tag.
     */
    public static final String FIELD = "Field";

    private String myFieldName;
    private String myFormat;

    /**
     * Constructor used when creating a configuration object from a model.
     * 
     * @param fieldName
     *            the name of the field to modify.
     * @param format
     *            the format of the string. See class description for format
     *            details.
     */
    public StringFormatterFieldConfiguration(String fieldName, String format) {
        // No parse context exists when the configuration is built from a model.
        super(null);
        myFieldName = fieldName;
        myFormat = format;
    }

    /**
     * Used to build a configuration object from the XML node.
     * 
     * @param ctx
     *            the parse context to create it from.
     */
    protected StringFormatterFieldConfiguration(ParseContext ctx) {
        super(ctx);
        // Only direct children are searched for the Field and Format elements.
        final NodeList children = ctx.getXMLNode().getChildNodes();

        final Element fieldNameNode = XMLUtil.getNamedElement(FIELD, children);
        myFieldName = XMLUtil.getFirstTextContent(fieldNameNode);

        final Node formatNode = XMLUtil.getNamedElement(FORMAT, children);
        // The raw format text, including its ${...} placeholders, is kept unparsed here.
        myFormat = XMLUtil.getFirstTextContent(formatNode);
    }

    /**
     * Creates a new StringFormatterFieldConfiguration instance from the given
     * ParseContext.
     * 
     * @param ctx
     *            {@link ParseContext} that the node resides in
     * @return A new StringFormatterFieldConfiguration instance
     */
    public static StringFormatterFieldConfiguration create(final ParseContext ctx) {
        return new StringFormatterFieldConfiguration(ctx);
    }

    @Override
    public void appendXML(final Node parent) {

        // Format is written before Field; reading looks each element up by name, so the order does
        // not matter for parsing.
        final Element formatNode = parent.getOwnerDocument().createElement(FORMAT);
        formatNode.setTextContent(myFormat);
        parent.appendChild(formatNode);

        final Element fieldNameNode = parent.getOwnerDocument().createElement(FIELD);
        fieldNameNode.setTextContent(myFieldName);
        parent.appendChild(fieldNameNode);
    }

    /**
     * The annotations sit before the Javadoc, so tools may not attach the Javadoc to these
     * methods.
     */
    @SuppressWarnings("PMD.BeanMembersShouldSerialize")
    /**
     * @return the format for this configuration.
     */
    public String getFormat() {
        return myFormat;
    }

    @SuppressWarnings("PMD.BeanMembersShouldSerialize")
    /**
     * Sets the format for this configuration.
     * 
     * @param format
     *            the format to set.
     */
    public void setFormat(String format) {
        myFormat = format;
    }

    @SuppressWarnings("PMD.BeanMembersShouldSerialize")
    /**
     * @return the field name for this configuration.
     */
    public String getFieldName() {
        return myFieldName;
    }

    @SuppressWarnings("PMD.BeanMembersShouldSerialize")
    /**
     * Sets the field name for this configuration.
     * 
     * @param fieldName
     *            the field name to set.
     */
    public void setFieldName(String fieldName) {
        myFieldName = fieldName;
    }
}
