package ericsson.ere.defs;

import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <code>FieldDefinitionHelper</code> is a helper class that provides
 * several utility methods for extracting the corresponding
 * <code>ClassRepository</code> data of a <code>FieldDefinition</code>
 * object.
 * <p>
 * By combining these helper methods with the <code>FieldRepository</code>
 * class, the user can find out all vital <code>ClassRepository</code>
 * data related to a certain <code>FieldDefinition</code> with a rather
 * simple method call.
 * 
 * @see ericsson.ere.defs.FieldRepository
 * @see ericsson.ere.defs.ClassRepository
 * @see ericsson.ere.defs.FieldDefinition
 */
public class FieldDefinitionHelper {
    
    
    /**
     * Returns the maximum range value of the named field.
     * If the type of the <code>FieldDefinition</code> object is not known,
     * <code>null</code> is returned.
     * 
     * @param classRepository the repository to look the field up in.
     * @param aFieldName the canonical name of the field.
     * @return the maximum range value at success.
     * The <code>null</code> value is returned at failure.
     */
    public static String getMaxValue (ClassRepository classRepository,
            String aFieldName) {
        // If the repository has no such field, the lookup gives null and the overload below
        // returns null. A null classRepository throws.
        return FieldDefinitionHelper.getMaxValue(
                classRepository.getFieldDefinitionByName(
                        aFieldName));
    }

    /**
     * Returns the maximum range value of a <code>FieldDefinition</code> object.
     * If the type of the <code>FieldDefinition</code> object is not known,
     * <code>null</code> is returned.
     * 
     * @param aFieldDefinition the <code>FieldDefinition</code> object
     * from where to retreive the maximum range value.
     * @return the maximum range value at success.
     * The <code>null</code> value is returned at failure.
     */
    public static String getMaxValue (FieldDefinition aFieldDefinition) {
        String resultValue = null;

        if ((aFieldDefinition != null) &&
                (FieldDefinitionHelper.
                        hasRequiredRangeUtil(aFieldDefinition))) {
            // The value comes from the definition's own getRangeMax, not from the XML read in
            // getRangeValue.
            resultValue = aFieldDefinition.getRangeMax();
        }
        
        return resultValue;
    }
    
    
    /**
     * Returns the minimum/maximum range value of a 
     * <code>FieldDefinition</code> object.
     * If the type of the <code>FieldDefinition</code> object is not known,
     * <code>null</code> is returned.
     * 
     * @param aFieldDefinition the <code>FieldDefinition</code> object
     * from where to retreive the minimum/maximum range value.
     * @return the minimum/maximum range value at success.
     * The <code>null</code> value is returned at failure.
     */
    private static String getRangeValue (FieldDefinition aFieldDefinition, 
            boolean maxOrMin) {
        String resultValue = null;

        if ((aFieldDefinition != null) &&
                (FieldDefinitionHelper.
                        hasRequiredRangeUtil (aFieldDefinition))) {


    		// Ranges under EditComponent come first in the list, so they take priority over those
    		// under InputRestriction in getRangeValueString.
    		Element ec1 = XMLUtil.getNamedElement("EditComponent",
					aFieldDefinition.getDefinitionNode().getChildNodes());
    		
    		NodeList ec1List = null;
    		if (ec1 != null) {
    			// getElementsByTagName searches all descendants, not only direct children, so
    			// nested Range elements are also picked up.
    			ec1List = ec1.getElementsByTagName("Range");
    		}
            Element ec2 = XMLUtil.getNamedElement("InputRestriction",
                    aFieldDefinition.getDefinitionNode().getChildNodes());
            
            NodeList ec2List = null;
            List<Element> ecList = new ArrayList<Element>();
            if (ec2 != null) {
                ec2List = ec2.getElementsByTagName("Range");
            }
            
    		if (ec1List != null) {
    		    
				for (int ei = 0; ei < ec1List.getLength(); ei++) {
					
					final Element currentRangeNode = 
						(Element) ec1List.item(ei);
					
					ecList.add(currentRangeNode);					
				}    			
    		}
            
            
            int index = ecList.size();
            
            if (ec2List != null) {
                
                for (int ii = 0; ii < ec2List.getLength(); ii++) {
                    
                    final Element tmpNamedNode = (Element) ec2List.item(ii);

                    // Inserting at index + ii is the same as appending, because index is the list
                    // size before this loop.
                    ecList.add(index + ii, tmpNamedNode);                   
                }
            }
            
            resultValue = getRangeValueString (ecList, maxOrMin);
        }
        
        return resultValue;
    }

    /**
     * Fetches the Maximum or Minimum attribute value of the first
     * <code>Element</code> object in the list that has attributes.
     * </p>
     * @param anElementList List of <code>Element</code> objects.
     * @param maxOrMin Boolean value which if true will return the Maximum
     * value, if false the Minimum value will be returned.
     * @return The Maximum or Minimum value, or <code>null</code> if no
     * element has attributes.
     */
    private static String getRangeValueString (List<Element> anElementList,
    		boolean maxOrMin) {
    	
    	String retValue = null;
    	for (Element anElement : anElementList) {
			
    		// Only the first element with any attributes is used, even if it lacks Max or Min. In
    		// that case the result is "" rather than null, and later elements are not checked.
    		if (anElement.hasAttributes()) {

                if (maxOrMin) {
                    // The capitalised attribute takes priority. The lowercase one is the fallback,
                    // and getAttribute returns "" when an attribute is absent.
                    if (!anElement.getAttribute("Max").equals("")) {
                        retValue = anElement.getAttribute("Max");
                    } else {
                        retValue = anElement.getAttribute("max");
                    }
                } else {
                    if (!anElement.getAttribute("Min").equals("")) {
                        retValue = anElement.getAttribute("Min");
                    } else {
                        retValue = anElement.getAttribute("min");
                    }
                }
                break;
    		}
    	}
    	return retValue;
    }
    /**
     * Returns the minimum range value of the named field.
     * If the type of the <code>FieldDefinition</code> object is not known,
     * <code>null</code> is returned.
     * 
     * @param classRepository the repository to look the field up in.
     * @param aFieldName the canonical name of the field.
     * @return the minimum range value at success.
     * The <code>null</code> value is returned at failure.
     */
    public static String getMinValue (ClassRepository classRepository,
            String aFieldName) {
        return FieldDefinitionHelper.getMinValue(
                classRepository.getFieldDefinitionByName(
                        aFieldName));
    }

    /**
     * Returns the minimum range value of a <code>FieldDefinition</code> object.
     * If the type of the <code>FieldDefinition</code> object is not known,
     * <code>null</code> is returned.
     * 
     * @param aFieldDefinition the <code>FieldDefinition</code> object
     * from where to retreive the minimum range value.
     * @return the minimum range value at success.
     * The <code>null</code> value is returned at failure.
     */
    public static String getMinValue (FieldDefinition aFieldDefinition) {
        String resultValue = null;
        
        if ((aFieldDefinition != null) &&
                FieldDefinitionHelper.hasRequiredRangeUtil(
                        aFieldDefinition)) {
             // This is guarded in the same way as getMaxValue, and a definition without a range
             // util gives null.
             resultValue = aFieldDefinition.getRangeMin();
        }
        
        return resultValue;
    }

    
    /**
     * Returns the enumerated names of the named field.
     * If the type of the <code>FieldDefinition</code> object is not known,
     * <code>null</code> is returned, otherwise the enum names are
     * returned.
     * 
     * @param classRepository the repository to look the field up in.
     * @param aFieldName the canonical name of the field.
     * @return the set of enumerated names at success.
     * The <code>null</code> value is returned at failure.
     */
    public static String[] getEnumNames (ClassRepository classRepository,
            String aFieldName) {
        return FieldDefinitionHelper.getEnumNames(
                classRepository.getFieldDefinitionByName(
                        aFieldName));
    }

    
    /**
     * Returns the enumerated names of a <code>FieldDefinition</code> object.
     * If the type of the <code>FieldDefinition</code> object is not known,
     * <code>null</code> is returned, otherwise the enum names are
     * returned.
     * 
     * @param aFieldDefinition the <code>FieldDefinition</code> object
     * from where to retreive the enumerated names.
     * @return the set of enumerated names at success.
     * The <code>null</code> value is returned at failure.
     */
    public static String[] getEnumNames (FieldDefinition aFieldDefinition) {
        String[] names = null;
        
        if ((aFieldDefinition != null) &&
                (FieldDefinitionHelper.
                        hasRequiredEnumUtil(aFieldDefinition))) {
            List<String> enumNames = new ArrayList<String>();

            // Unlike the range lookup, this collects only Enum elements that are direct children.
            final Node n = XMLUtil.getNamedElement("EditComponent", 
                    aFieldDefinition.getDefinitionNode().getChildNodes());
            List<Element> enums = null;
            
            if ( n != null ) {
                enums = XMLUtil.getElementNodesNamed("Enum",
                    n.getChildNodes());
            }

            final Node n2 = XMLUtil.getNamedElement("InputRestriction", 
                    aFieldDefinition.getDefinitionNode().getChildNodes());

            if ( n2 != null ) {
                final List<Element> enums2 = 
                    XMLUtil.getElementNodesNamed("Enum",
                    n2.getChildNodes());
                if ( enums !=null ) {
                    // EditComponent enums come first, so names keep the order EditComponent first,
                    // then InputRestriction.
                    enums.addAll(enums2);
                }
                else {
                    enums = new ArrayList<Element>();
                    enums.addAll(enums2);
                }
            }
            
            if(( enums != null ) && (enums.size() > 0)) {
            
                Element value;
                for ( int i = 0; i < enums.size(); i++ ) {
                    value = enums.get(i);
                    // Capitalised "Name" wins over "name". An Enum with neither attribute is
                    // skipped, so this array can be shorter than the one from getEnumValues and
                    // the indexes may not line up.
                    if ( value.hasAttribute("Name") ) {
                        enumNames.add(value.getAttribute("Name"));
                    }
                    else if ( value.hasAttribute("name") ) {
                        enumNames.add(value.getAttribute("name"));
                    }
                }
            }
            
            // Once the util check passes, the result is never null, though it may be empty.
            names = enumNames.toArray(new String[0]);
        }
        
        return names;
    }

    /**
     * Returns the enumerated values of the named field.
     * If the type of the <code>FieldDefinition</code> object is not known,
     * <code>null</code> is returned, otherwise the enum values are
     * returned.
     * 
     * @param classRepository the repository to look the field up in.
     * @param aFieldName the canonical name of the field.
     * @return the set of enumerated values at success.
     * The <code>null</code> value is returned at failure.
     */
    public static String [] getEnumValues (ClassRepository classRepository,
            String aFieldName) {
        return FieldDefinitionHelper.getEnumValues(
                classRepository.getFieldDefinitionByName(
                        aFieldName));
    }

    /**
     * Returns the enumerated values of a <code>FieldDefinition</code> object.
     * If the type of the <code>FieldDefinition</code> object is not known,
     * <code>null</code> is returned, otherwise the enum values are
     * returned.
     * 
     * @param aFieldDefinition the <code>FieldDefinition</code> object
     * from where to retreive the enumerated values.
     * @return the set of enumerated values at success.
     * The <code>null</code> value is returned at failure.
     */
    public static String [] getEnumValues (FieldDefinition aFieldDefinition) {
        String[] values = null;
        
        if ((aFieldDefinition != null) &&
                (FieldDefinitionHelper.
                        hasRequiredEnumUtil(aFieldDefinition))) {
            List<String> enumValues = new ArrayList<String>();
            List<Element> enums = null;

            final Node n = XMLUtil.getNamedElement("EditComponent", 
                    aFieldDefinition.getDefinitionNode().getChildNodes());
            
            if ( n != null ) {
                enums = XMLUtil.getElementNodesNamed("Enum",
                    n.getChildNodes());
            }
            
            final Node n2 = XMLUtil.getNamedElement("InputRestriction", 
                    aFieldDefinition.getDefinitionNode().getChildNodes());

            List<Element> enums2 = null;
            if ( n2 != null ) {
                enums2 = XMLUtil.getElementNodesNamed("Enum",
                    n2.getChildNodes());
                if ( enums !=null ) {
                    enums.addAll(enums2);
                }
                else {
                    enums = new ArrayList<Element>();
                    enums.addAll(enums2);
                }
            }

            if (enums != null) {

                for (Element value : enums) {
                    // Entries are skipped in the same way as in getEnumNames, by the "Value" or
                    // "value" attribute.
                    if ( value.hasAttribute("Value") ) {
                        enumValues.add(value.getAttribute("Value"));
                    }
                    else if ( value.hasAttribute("value") ) {
                        enumValues.add(value.getAttribute("value"));
                    }
                 }
            }
            values = enumValues.toArray(new String[0]);
        }
        
        return values;
    }

    /**
     * Check if the given field is a Working parameter.
     * @param aField the field to check.
     * @return true if field is a working parameter, false otherwise.
     */
    public static boolean fieldIsWorkingParameter (FieldDefinition aField) {
        boolean result = false;
        
        String parameterType = aField.getParameterType();
        if ("WORKING".
                equals(parameterType.toUpperCase())) {
            result = true;
        }
        return result;
    }
    
    /**
     * Extracts the names of a <code>FieldDefinition</code> object list and
     * inserts them in a <code>String</code> object list.
     * 
     * @param aList a list of <code>FieldDefinition</code> objects to extract
     * the names from
     * @return a <code>String</code> object list containing the corresponding
     * names.
     */
    public static List<String> extractFieldNameList (
            List<FieldDefinition> aList) {
        List<String> nameList = new ArrayList<String>();
        
        for (Iterator<FieldDefinition> it = aList.iterator(); it.hasNext(); ) {
            final FieldDefinition tmpField = it.next();      
            nameList.add(tmpField.getCanonicalName());
        }
        
        return nameList;
    }

    /**
     * Creates <code>FieldDefinition</code> objects of a
     * <code>FieldDefinition</code> name object list
     * and inserts them in a <code>FieldDefinition</code> object list.
     * Names not found in the class repository are left out.
     * </p>
     * <br><b>NOTE:</b> This method should often be used when dealing with
     * string fields. It's often only the names of fields that are declared but
     * not which <code>FieldDefinition</code> belongs to them.
     * 
     * @param aClassReopository the class repository used in this instance.
     * @param aList a list of <code>FieldDefinition</code> names to 
     * create field objects.
     * @return a <code>FieldDefinition</code> object list containing the
     * corresponding field objects.
     */
    public static List<FieldDefinition> extractFieldDefinitionList
            (ClassRepository aClassReopository, List<String> aList) {
        List<FieldDefinition> fieldList = new ArrayList<FieldDefinition>();
        
        for (Iterator<String> it = aList.iterator(); it.hasNext(); ) {
            
            final String tmpFieldString = it.next();
            
            // Unknown names are dropped silently, so the result can be shorter than aList and only
            // keeps the relative order.
            final FieldDefinition tmpField = aClassReopository.
                    getFieldDefinitionByName(tmpFieldString);
            
            if (tmpField != null)
                fieldList.add(tmpField);
        }
        
        return fieldList;
    }

    /**
     * Creates a map from the name to the corresponding field definition. Names
     * that are not found in the class repository are left out and not present 
     * in the returned map.
     * @param aClassRepository Class repository to search for the fields.
     * @param aFieldNameList Names for the fields to find.
     * @return A map from the names to the corresponding fields.
     */
    public static Map<String, FieldDefinition> createNameToFieldMap (
            ClassRepository aClassRepository, List<String> aFieldNameList) {
        
        Map<String, FieldDefinition> retValue = 
            new HashMap<String, FieldDefinition>();
        
        for (String fieldName : aFieldNameList) {
            FieldDefinition aField = 
                aClassRepository.getFieldDefinitionByName(fieldName);
            if (aField != null) {
                // A name that appears twice maps to the same lookup result, so duplicates collapse
                // to a single entry.
                retValue.put(fieldName, aField);
            }
        }
        
        return retValue;
    }


    /**
     * Creates a map from the canonical name to the corresponding field
     * definition.
     * </p>
     * @param aFieldList Field list with fields to map.
     * @return A map from the names to the corresponding fields.
     */
    public static Map<String, FieldDefinition> createNameToFieldMap (
        List<FieldDefinition> aFieldList) {
        
        Map<String, FieldDefinition> retValue = 
            new HashMap<String, FieldDefinition>();
        
        for (FieldDefinition aField : aFieldList) {
            // If two fields share a canonical name, the later one in the list replaces the
            // earlier.
            retValue.put(aField.getCanonicalName(), aField);
        }
                
        return retValue;
    }
    
    /**
     * Sorts the provided list of fields according to their names.
     * </p>
     * @param aListToSort List of fields to be sorted.
     */
    public static void sortFieldsOnName (
            List <? extends FieldHierarchyNode> aListToSort) {
        // This sorts the list in place, so the list must be modifiable. The sort is stable, so
        // names that differ only in case keep their input order.
        Collections.sort(aListToSort, new FieldNameComparator());        
    }

    private static class FieldNameComparator 
        implements Comparator<FieldHierarchyNode> {

        @Override
        public int compare(final FieldHierarchyNode aField1, 
                final FieldHierarchyNode aField2) {
            return String.CASE_INSENSITIVE_ORDER.compare(
                    aField1.getCanonicalName(), aField2.getCanonicalName());
        }
        
    }

    /**
     * Tells at which position among the key fields of its parent MAP a given
     * key field is present, i.e. the number of key fields that precede it
     * among the children of the parent.
     * @param aField The field to get index for.
     * @return Index of the given key among the parent's key fields.
     * @throws IllegalArgumentException If the given field is not a key field or
     * it is a key field but not located inside a MAP.
     */
    public static int getFieldKeyIndex (final FieldHierarchyNode aField) {
        int retValue = 0;
        final FieldStructure parent = aField.getParent();
        if ((parent == null) || 
                (parent.getComplexType() != FieldHierarchyNode.ComplexType.MAP)) {
            throw new IllegalArgumentException(
                "The given field is not located inside a hierarchical MAP " +
                "structure.");
        }
        if (! aField.isKey()) {
            throw new IllegalArgumentException("The given field is not a key" +
                    " field.");
        }
        // Now know that the field exists as a key field in a hierarchy.
        // Count the key fields that precede the given one.
        for (FieldHierarchyNode currentField : 
                parent.getChildren()) {
            // This compares identity, not equals, so it counts up to this exact instance. If
            // aField is missing from the parent's children, the count covers every key child.
            if (currentField == aField) {
                break;
            }
            if (currentField.isKey()) {
                retValue++;
            }
        }
        return retValue;
    }

    /**
     * Returns the maximum range value from a <code>Node</code> object.
     * If no range value is found, <code>null</code> is returned.
     * 
     * @param aDefinitionNode the definition <code>Node</code> object
     * from where to retreive the maximum range value.
     * @return the maximum range value at success.
     * The <code>null</code> value is returned at failure.
     */
    public static String getMaxRangeValueFromXml (final Node aDefinitionNode) {
        return FieldDefinitionHelper.getRangeValueFromXml(aDefinitionNode, 
                true);
    }
    
    /**
     * Returns the minimum range value from a <code>Node</code> object.
     * If no range value is found, <code>null</code> is returned.
     * 
     * @param aDefinitionNode the definition <code>Node</code> object
     * from where to retreive the minimum range value.
     * @return the minimum range value at success.
     * The <code>null</code> value is returned at failure.
     */
    public static String getMinRangeValueFromXml (final Node aDefinitionNode) {
        return FieldDefinitionHelper.getRangeValueFromXml(aDefinitionNode, 
                false);
    }
    
    /**
     * This repeats getRangeValue's collection order but takes a raw node, so no util check is made
     * first.
     */
    private static String getRangeValueFromXml (final Node aDefinitionNode, 
            final boolean aReturnMax) {
    	Element ec1 = XMLUtil.getNamedElement("EditComponent",
    			aDefinitionNode.getChildNodes());
    	
    	NodeList ec1List = null;
    	if (ec1 != null) {
    		ec1List = ec1.getElementsByTagName("Range");
    	}

    	Element ec2 = XMLUtil.getNamedElement("InputRestriction",
    			aDefinitionNode.getChildNodes());

    	NodeList ec2List = null;
    	List<Element> ecList = new ArrayList<Element>();
    	if (ec2 != null) {
    		ec2List = ec2.getElementsByTagName("Range");
    	}

    	if (ec1List != null) {

    		for (int ei = 0; ei < ec1List.getLength(); ei++) {

    			final Element currentRangeNode = 
    				(Element) ec1List.item(ei);

    			ecList.add(currentRangeNode);					
    		}    			
    	}

    	int index = ecList.size();

    	if (ec2List != null) {

    		for (int ii = 0; ii < ec2List.getLength(); ii++) {

    			final Element tmpNamedNode = (Element) ec2List.item(ii);

    			ecList.add(index + ii, tmpNamedNode);                   
    		}
    	}

    	String resultValue = getRangeValueString (ecList, aReturnMax);

        return resultValue;
    }
    
    private static boolean hasRequiredEnumUtil (FieldDefinition aFieldDefinition) {
        boolean result = false;
        
        // Either util must be present, and either class must match. The class check does not
        // require it to belong to the util that was found present.
        if (((aFieldDefinition.hasUtil ("EditComponent")) ||
                (aFieldDefinition.hasUtil ("InputRestriction"))) &&
                (("ericsson.ere.gui.util.EnumEditor".equals ((aFieldDefinition.
                        getUtilClass("EditComponent")))) ||
                (("Enum".equals ((aFieldDefinition.
                        getUtilClass("InputRestriction"))))))) {
            result = true;
        }
        
        return result;
    }


    private static boolean hasRequiredRangeUtil (FieldDefinition aFieldDefinition) {
        boolean result = false;
        
        // This mirrors hasRequiredEnumUtil, but with the range editor class and "Range".
        if (((aFieldDefinition.hasUtil ("EditComponent")) ||
                (aFieldDefinition.hasUtil ("InputRestriction"))) &&
                (("ericsson.ere.gui.util.NumberRangeEditor".equals(
                        (aFieldDefinition.getUtilClass("EditComponent")))) ||
                ("Range".equals((aFieldDefinition.
                        getUtilClass("InputRestriction")))))) {
            result = true;
        }
        
        return result;
    }
}
