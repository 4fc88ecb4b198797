/*
 * Builds a SettingsMap from the child elements of a given XML element. Each Parameter child
 * becomes a parameter with a value, a numeric type and a locked flag, and each Property child
 * becomes a plain name-value property. Parameters are read before properties, and each pass runs
 * its own XPath query against root.
 */
package ericsson.ere.integration.settingsmap.propertyio;

import ericsson.ere.integration.settingsmap.Parameter;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.xml.ElementIterator;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class makes import to a SettingsMap from an XML element.
 */
public class XMLInput {
	
    /**
     * Populates a SettingsMap from an XML-file element.
     *
     * @param root XML-file element document which includes properties to retrieve
     * @return SettingsMap with properties produced from the XML-file
     * @throws Exception
     */
    public static SettingsMap readFromElement(Element root) throws Exception {

        SettingsMap result = new SettingsMap();

        final XPath xPath = XPathFactory.newInstance().newXPath();
        String path = "Parameter";
        // The relative path selects only the direct Parameter children of root, in document order.
        NodeList parameterList = (NodeList) xPath.evaluate(path, root, XPathConstants.NODESET);

        if (parameterList != null) {

            ElementIterator elements = new ElementIterator(parameterList);

            for (Element element : elements) {

                boolean lockedBoolean = false;
                // Parameter types: 0 = integer, 1 = string, 2 = file, 3 = boolean, 4 = time
                int typeInt = 1;

                // DOM getAttribute returns an empty string for a missing attribute, so an absent
                // name, type, value or locked attribute yields "" here, not null.
                String keyString = element.getAttribute("name");
                String typeString = element.getAttribute("type");
                String valueString = element.getAttribute("value");
                String lockedString = element.getAttribute("locked");

                // Only a case-insensitive "true" locks the parameter; a missing attribute or any
                // other text gives false.
                lockedBoolean = Boolean.parseBoolean(lockedString);

                // Type names are matched ignoring case, so "boolean" gives 3; an empty or
                // unrecognised type keeps the default of 1, string.
                if (typeString.equalsIgnoreCase("String")) {
                    typeInt = 1;
                } else if (typeString.equalsIgnoreCase("Boolean")) {
                    typeInt = 3;
                } else if (typeString.equalsIgnoreCase("File")) {
                    typeInt = 2;
                } else if (typeString.equalsIgnoreCase("Integer")) {
                    typeInt = 0;
                } else if (typeString.equalsIgnoreCase("Time")) {
                    typeInt = 4;
                }


                // Value, type and lock go into the Parameter, while the name is passed separately
                // as the map key.
                Parameter newProperty = new Parameter(valueString, typeInt, lockedBoolean);

                result.setParameter(keyString, newProperty);
            }
        }

        path = "Property";
        // The same XPath object is reused for Property children, which carry only a name and a
        // value, with no type or lock.
        NodeList propertyList = (NodeList) xPath.evaluate(path, root, XPathConstants.NODESET);

        if (propertyList != null) {

            ElementIterator elements = new ElementIterator(propertyList);

            for (Element element : elements) {
                String keyString = element.getAttribute("name");
                String valueString = element.getAttribute("value");

                result.setProperty(keyString, valueString);
            }
        }

        return result;
    }
}
