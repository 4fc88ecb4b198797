/*
 * A boolean variable for tree defined fields that writes its own XML element and is rebuilt from
 * parsed XML through initFromXml.
 */
package ericsson.vareditor.variable.treedefinedfields.tdfvariables;

import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BoolVariable;

import java.io.PrintWriter;

import org.w3c.dom.Node;

public class TDFBoolVariable extends BoolVariable implements TDFVariable
{

    public static final String TYPE = "TDFBoolVariable";

    public TDFBoolVariable(final BoolVariable boolVariable)
    {
        super(boolVariable);
    }

    public TDFBoolVariable(final String label, final boolean value)
    {
        super(label, value);
    }

    /**
     * Writes key, label, format and selected as escaped attributes, then the value. Output from
     * writeXMLVarSpecific always comes before the closing tag, so any subclass content lands
     * inside the element.
     */
    @Override
    public void writeXML(final PrintWriter out)
    {
        out.print("<Variable");
        out.print(" key=\"" + XMLUtil.escape(getKey()) + "\"");
        out.print(" label=\"" + XMLUtil.escape(getLabel()) + "\"");
        out.print(" format=\"" + (new Integer(getFormat())) + "\"");
        out.print(" selected=\"" + isSelected() + "\"");

        // MULTILINE_STRING writes the value as element content instead of an attribute
        if (getFormat() == MULTILINE_STRING)
        {
            out.println(">");
            out.println(XMLUtil.escape(toString()));
        }
        else
        {
            out.print(" value=\"" + XMLUtil.escape(toString()) + "\"");
            out.println(">");
        }
        writeXMLVarSpecific(out);
        out.println("</Variable>");
    }

    /**
     * Ignores node and format. The key must be set here because nothing else in this path assigns
     * it, and the value text is then passed on to setValue.
     */
    @Override
    public void initFromXml(final Node node, final String value, final String key, final int format)
    {
        // No specific init

        // Must be called to properly set the key
        setKey(key);

        // Value should be set
        setValue(value);
    }

    @Override
    public String tdfVariableType()
    {
        return TDFBoolVariable.TYPE;
    }
}
