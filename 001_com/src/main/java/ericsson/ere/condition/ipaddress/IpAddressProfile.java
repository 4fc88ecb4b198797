package ericsson.ere.condition.ipaddress;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.documents.IpAddressMaskDocument;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IpAddressProfile extends AbstractConditionProfile {

    private static final String LBL_MASK = "Mask";

    @Override
    public List<Variable> getVariables() {
        List<Variable> list = new ArrayList<Variable>(2);

        list.add(new StringVariable(LBL_MASK, "0.0.0.0", new IpAddressMaskDocument()));

        return list;
    }

    @Override
    public List<Variable> getVariables(Node node) {
        List<Variable> list = new ArrayList<Variable>(2);

        String maskString = "0.0.0.0";

        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            // Only element children are compared, so whitespace text between tags is skipped; if
            // several Mask elements exist, the last one wins.
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                String nodeName = children.item(i).getNodeName();

                if (nodeName.equalsIgnoreCase(IpAddress.TAG_MASK)) {
                    NodeList value = children.item(i).getChildNodes();

                    // The body always breaks, so only the first child's value is taken; a Mask
                    // element with no children keeps the default.
                    for (int index = 0; index < value.getLength();) {
                        maskString = value.item(index).getNodeValue();
                        break;
                    }
                }
            }
        }

        list.add(new StringVariable(LBL_MASK, maskString, new IpAddressMaskDocument()));

        return list;
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {

        String mask = VarListUtil.getValueStringForName(variables, LBL_MASK);

        // One marker more than indentLevel nests the element inside the condition; indentLevel 2
        // with a tab marker gives three tabs.
        for (int i = 0; i < indentLevel + 1; i++) {
            out.print(indentMarker);
        }
        out.print("<");
        out.print(IpAddress.TAG_MASK);
        out.print(">");
        out.print(mask);
        out.print("</");
        out.print(IpAddress.TAG_MASK);
        out.println(">");
    }

    @Override
    public String getAdditionalInfo(List<Variable> variables) {
        String mask = VarListUtil.getValueStringForName(variables, LBL_MASK);
        // Gives the description in bold, then the mask in parentheses, then the comment on the
        // next line, e.g. "<b>desc</b> (10.0.0.*)\ncomment".
        String info = "<b>" + getDescription(variables) + "</b>";
        info += " (" + mask + ")";
        info += "\n" + getComment(variables);
        return GuiUtil.multilineTooltipWrapper(info);
    }

}
