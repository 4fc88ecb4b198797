package ericsson.ere.integration.settingsmap.propertyio;

import ericsson.ere.integration.settingsmap.Parameter;
import ericsson.ere.integration.settingsmap.SettingsMap;

import java.util.Set;

import org.w3c.dom.Element;

/**
 * This class exports a SettingsMap to a ERE XML-document.
 */
public class XMLOutput {
	
    /**
     * These tag and attribute names must match the ones XMLInput reads.
     */
    private static final String TAG_PARAMETER = "Parameter";
    private static final String TAG_PROPERTY  = "Property";
    private static final String ATTR_NAME     = "name";
    private static final String ATTR_VALUE    = "value";
    public static final String  ATTR_TYPE     = "type";
    private static final String ATTR_LOCKED   = "locked";
    private static final String TYPE_BOOLEAN  = "Boolean";
    private static final String TYPE_INTEGER  = "Integer";
    private static final String TYPE_STRING   = "String";
    private static final String TYPE_TIME     = "Time";
    private static final String TYPE_FILE     = "File";
    
    /**
     * XMLInput does not read this attribute.
     */
    private static final String ATTR_ENC      = "enc";
    
    private static final String PAR_PASSWORD  = "Password";
    
    /**
     * Transfers the contents of a SettingsMap into an ERE XML-file.
     *
     * @param settingsMap is the SettingsMap with properties
     * @param root        is an XML-element to which properties that will be converted
     * @throws Exception
     * @deprecated use {@link #appendToElement(SettingsMap, Element)} instead.
     */
    @Deprecated
    public static void writeToElement(SettingsMap settingsMap, Element root) throws Exception {
        appendToElement(settingsMap, root);   
    }
    
    /**
     * Transfers the contents of a SettingsMap into an ERE XML-file.
     *
     * @param settingsMap
     *            is the SettingsMap with properties
     * @param root
     *            is an XML-element to which properties that will be converted
     */
    public static void appendToElement(SettingsMap settingsMap, Element root){

		Set<String> keys = settingsMap.getParametersKeySet();
		for (String key : keys) {
			Parameter parameter = settingsMap.getParameter(key);
			Element parameterElement = root.getOwnerDocument().createElement(TAG_PARAMETER);
			parameterElement.setAttribute(ATTR_NAME, key);
			// Unknown type codes are written as "String", so they read back as code 1.
			parameterElement.setAttribute(ATTR_TYPE, getTypeAsString(parameter.getType()));
			parameterElement.setAttribute(ATTR_VALUE, parameter.getValue());
			if (parameter.isLocked()) {
			    parameterElement.setAttribute(ATTR_LOCKED, Boolean.TRUE.toString());
			}
			
			// Mark a non-empty password parameter as encoded
			if (key.equals(PAR_PASSWORD) && !parameter.getValue().isEmpty()) {
			    parameterElement.setAttribute(ATTR_ENC, Boolean.TRUE.toString());
			}
			
			root.appendChild(parameterElement);
		}
        
        Set<Object> properties = settingsMap.getPropertiesKeySet();
        for (Object oKey : properties) {
             // The cast throws ClassCastException if a non-String key was stored as a property.
             String key = (String)oKey;
             String value = settingsMap.getProperty(key);
             Element propertyElement = root.getOwnerDocument().createElement(TAG_PROPERTY);
             propertyElement.setAttribute(ATTR_NAME, key);
             // setAttribute handles XML escaping of values, unlike the string-built requests in
             // FrameTester.
             propertyElement.setAttribute(ATTR_VALUE, value);
             root.appendChild(propertyElement);
        }
    }

	// Parameter types: 0 = integer, 1 = string, 2 = file, 3 = boolean, 4 = time
	private static String getTypeAsString(int type) {
		String typeString;
		// Inverse of the name mapping in XMLInput; the two must stay in step.
		switch (type) {
		case 3:
			typeString = TYPE_BOOLEAN;
			break;
		case 2:
			typeString = TYPE_FILE;
			break;
		case 0:
			typeString = TYPE_INTEGER;
			break;
		case 1:
			typeString = TYPE_STRING;
			break;
		case 4:
			typeString = TYPE_TIME;
			break;
		default:
			typeString = TYPE_STRING;
		}
		return typeString;
	}
}
