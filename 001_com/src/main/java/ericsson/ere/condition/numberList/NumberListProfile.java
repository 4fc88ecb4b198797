/*
 * Editor profile for the NumberList condition: it offers one multiline Numbers variable backed by
 * a NumberListDocument, fills it from the text of a Number element when loading, and writes it
 * back as a Number element when printing.
 */
package ericsson.ere.condition.numberList;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.vareditor.documents.NumberListDocument;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NumberListProfile extends AbstractConditionProfile {

    static String LABEL_NUMBER = "Numbers";
    
    /**
     * Characters handed, together with true, to every NumberListDocument this profile creates, for
     * both fresh and loaded variables.
     */
    static char allowedValues[] = { ',', '\t', '\n', '\r', '\0', '-' };
    
    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel,
            String indentMarker, List<Variable> variables) {
        String number = VarListUtil.getValueStringForName(variables,
                LABEL_NUMBER);
        // The indent arguments are not used; the element is printed on its own line.
        out.println("<" + NumberList.TAG_NUMBER + ">" + number + "</"
                + NumberList.TAG_NUMBER + ">");
    }

    @Override
    public List<Variable> getVariables() {
        ArrayList<Variable> l = new ArrayList<Variable>();

        String defaultString = "";
        NumberListDocument doc = new NumberListDocument(allowedValues, true);
        l.add(new MultilineStringVariable(LABEL_NUMBER, defaultString, doc));
        return l;
    }

    @Override
    public List<Variable> getVariables(Node iterator) {
        ArrayList<Variable> l = new ArrayList<Variable>();

        String number = "";

        NodeList children = iterator.getChildNodes();

        // Only element nodes named Number are read, and a later one overwrites an earlier,
        // matching how NumberList.init picks its list; with none the variable starts empty.
        for (int i = 0; i < children.getLength(); ++i) {
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                String k = children.item(i).getNodeName();
                if (k.equals(NumberList.TAG_NUMBER)) {
                    NodeList value = children.item(i).getChildNodes();
                    // Only the first child node holds the numbers
                    if (value.getLength() > 0) {
                        number = value.item(0).getNodeValue();
                    }
                }
            }
        }

        NumberListDocument doc = new NumberListDocument(allowedValues, true);
        l.add(new MultilineStringVariable(LABEL_NUMBER, number, doc));

        return l;
    }

}
