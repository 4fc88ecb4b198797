package ericsson.vareditor.variable.treedefinedfields;

import ericsson.ere.datatype.DataType;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 *  This util class is an extension to the TreeDefinedFieldHelper class 
 */

public class TreeDefinedFieldXmlUtil {

    private TreeDefinedFieldHelper myTDFHelper;

    /**
     * Constructor.
     */
    public TreeDefinedFieldXmlUtil(final TreeDefinedFieldHelper theHelper) {
        myTDFHelper = theHelper;
    }

    /**
     * Reads a set of <code>AdditionalVar</code> nodes that occurs in the Xml file
     * associated with the given Tree Defined Field.
     *
     * @return A list of Variable objects.
     */
    public List<Variable> getAdditionalVarsFromXml(Element fieldElement) {

        // Reads every AdditionalVar element at any depth below fieldElement, in document order.
        List<Variable> additionalList = new ArrayList<Variable>();

        NodeList additionalComponents = fieldElement.getElementsByTagName("AdditionalVar");

        int ii = 0, length = additionalComponents.getLength();
        while (ii < length) {
            Element additionalElement = (Element) additionalComponents.item(ii);
            if (additionalElement.getNodeType() == Node.ELEMENT_NODE) {
                String dataType = additionalElement.getAttribute("DataType"); //$NON-NLS-1$

                String name = getNameAttribute(additionalElement);

                // The helper chooses the Variable subclass from the DataType attribute. An empty
                // string is passed when that attribute is absent.
                Variable var = myTDFHelper.getTDFAdditionalVariableOfDataType(dataType,
                        name, additionalElement);

                // The value comes from "value", or from "Value" in older XML.
                var.setValue(getValueAttribute(additionalElement));

                additionalList.add(var);
            }
            ii++;
        }

        return additionalList;
    }

    /**
     * Returns Min from the first Range element that has any attributes, or null if none has. An
     * attribute missing from that element yields an empty string, not null.
     */
    public static String getMinValueForRangeEditor(final Element editComponentElement) {
        NodeList rangeComponents = editComponentElement.getElementsByTagName("Range");
        
        // XML description is more free for range, and it could be written
        // with upper case characters inside brackets (<Range Min="1" Max="32" />)
        for (int ii = 0, rangeLength = rangeComponents.getLength();ii < rangeLength; ii++) {
        	Object temp = rangeComponents.item(ii);
        	Element rangeNode =  (Element) temp;
        	if (rangeNode.getNodeType() == Node.ELEMENT_NODE && rangeNode.hasAttributes()) {
        		return rangeNode.getAttribute("Min");
        	}
        }
        
        return null;
    }

    /**
     * Mirrors getMinValueForRangeEditor, so Min and Max always come from the same Range element.
     */
    public static String getMaxValueForRangeEditor(final Element editComponentElement) {
        NodeList rangeComponents = editComponentElement.getElementsByTagName("Range");
        // XML description is more free for range, and it could be written
        // with upper case characters inside brackets (<Range Min="1" Max="32" />)
        for (int ii = 0, rangeLength = rangeComponents.getLength();ii < rangeLength; ii++) {
        	Object temp = rangeComponents.item(ii);
        	Element rangeNode =  (Element) temp;
        	if (rangeNode.getNodeType() == Node.ELEMENT_NODE && rangeNode.hasAttributes()) {
        		return rangeNode.getAttribute("Max");
        	}
        }
        
        return null;
    }

    /**
     * Builds a two-column model from the Enum elements: column 0 holds names and column 1 holds
     * values parsed with dataType. With no Enum elements both arrays have length 0.
     */
    public static ArrayModel getEnumArrayForEditor(Element editComponentElement,
            final DataType dataType) {
        NodeList editComponents = editComponentElement.getElementsByTagName("Enum");
        int jj = 0, len = editComponents.getLength();
        Object[] valueArray = new Object[2];
        final Object[] valuesArray = dataType.createArray(len);
        final String[] namesArray = new String[len];
        while (jj < len) {
            final Object enumsNode = editComponents.item(jj);
            final Element enumElement = (Element) enumsNode;
            if (enumElement.getNodeType() == Node.ELEMENT_NODE) {
                namesArray[jj] = getNameAttribute(enumElement);
                // parseValue receives an empty string when neither value attribute is present.
                valuesArray[jj] = dataType.parseValue(getValueAttribute(enumElement));
            }
            jj++;
        }

        valueArray[0] = namesArray;
        valueArray[1] = valuesArray;
        return new ArrayModel(valueArray, TreeDefinedFieldDefs.COLUMN_NAMES);
    }

    /**
     * Get the value of the name attribute. It is possible to mix in old and new XML,
     * so we here handle the case where the attribute=Name is used instead of name.
     * 
     * @param e     <code>Element</code> containing the name attribute.
     * @return      The value of the name attribute.
     */
    private static String getNameAttribute(final Element e) {
        // Lower-case "name" wins when both spellings are present.
        return e.hasAttribute("name") ? e.getAttribute("name") : e.getAttribute("Name");
    }

    /**
     * Get the value of the value attribute. It is possible to mix in old and new XML,
     * so we here handle the case where the attribute=Value is used instead of value.
     * 
     * @param e     <code>Element</code> containing the value attribute.
     * @return      The value of the value attribute.
     */
    private static String getValueAttribute(final Element e) {
        return e.hasAttribute("value") ? e.getAttribute("value") : e.getAttribute("Value");
    }

    /**
     * Gets the edit component of the field, with any input restrictions appended to it.
     * Falls back to the first input restriction, or null if there is neither.
     */
    public static Element getEditComponent(Element fieldElement) {
        // Both lists are live NodeLists read from fieldElement before any change is made to the
        // tree.
        NodeList editComponents = fieldElement.getElementsByTagName("EditComponent");
        NodeList inputRestrictionComponents = fieldElement.getElementsByTagName("InputRestriction");
        if (editComponents.getLength() > 0) {
            Element e = (Element) editComponents.item(0);

            if (inputRestrictionComponents.getLength() > 0) {
                // appendChild moves each restriction node under the edit component, changing the
                // source DOM. A second call finds them there and moves them again.
                List<Node> restrictions = new ArrayList<Node>();
                for (int j = 0; j < inputRestrictionComponents.getLength(); j++)
                    restrictions.add(inputRestrictionComponents.item(j));
                for (Node restriction : restrictions)
                    e.appendChild(restriction);
            }

            return e;
        } else if (inputRestrictionComponents.getLength() > 0)
            return (Element) inputRestrictionComponents.item(0);
        else
            return null;
    }

}
