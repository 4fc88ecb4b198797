package ericsson.ere.defs;

import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Abstract base class for TagList and Field.
 */
public abstract class AbstractStructureNode implements FieldHierarchyNode
{
    private static final String ATTRIBUTE_TAG               = "TagNumber";
    private static final String ATTRIBUTE_COMPLEX_TYPE      = "ComplexType";
    private static final String ATTRIBUTE_AUTOMAP_CONDITION = "AutoConditionMap";

    private static final String ATTRIBUTE_NAME              = "Name";

    private static final String ATTRIBUTE_TOOL_TIP          = "Tooltip";

    private final FieldStructure                  myParent;
    protected final FieldHierarchyNode.ComplexType     myComplexType;
    protected final boolean                       myIsAutoConditionMapAllowed;
    protected final String                        myName;
    protected final int                           myTagNumber;
    protected final String                        myCanonicalName;
    private final List<String>                    myContextNames;
    private final String                          myToolTip;

    protected AbstractStructureNode(FieldStructure parent,
	    String name,
	    int tagNumber,
	    FieldHierarchyNode.ComplexType complexType,
	    boolean autoConditionMapAllowed,
	    List<String> contextNames,
	    String toolTip)
   {
       super();
       if (name == null)
       {
           throw new IllegalArgumentException(
                   "name parameter must not be null.");
       }
       this.myName = name;
       this.myParent = parent;
       this.myTagNumber = tagNumber;
       this.myComplexType = complexType;
       this.myIsAutoConditionMapAllowed = autoConditionMapAllowed;
       // The canonical name is fixed at construction; e.g. parent "Customer::Address" with
       // separator "::" and name "Street" gives "Customer::Address::Street". A later rename of the
       // parent does not reach it.
       if (myParent == null)
       {
           myCanonicalName = myName;
       }
       else
       {
           myCanonicalName = myParent.getCanonicalName()
                   + myParent.getSeparator() + myName;
       }
       // Null and empty mean different things: null marks a non-context field, an empty list a
       // context field with no descriptors.
       myContextNames = getContextNames(contextNames);
       myToolTip = toolTip;
   }

    @Override
    public int getTagNumber()
    {
        return myTagNumber;
    }

    @Override
    public String getFieldName()
    {
        return myName;
    }

    @Override
    public ComplexType getComplexType()
    {
	return myComplexType;
    }

    /**
     * Get the parent hierarchy node.
     * 
     * @return FieldHierarchyNode
     */
    @Override
    public FieldStructure getParent()
    {
        return myParent;
    }

    /**
     * Get the child node with the name specified.
     * 
     * @param name String
     * 
     * @return FieldHierarchyNode
     */
    public abstract FieldHierarchyNode getChildByName(String name);

    /**
     * Get the canonical name of the hierarchy node. Basically, the canonical
     * name is the unique, fully-qualified name of the node within the hierarchy
     * tree. For example, it might be Customer::Address::Street, where
     * Customer::Address is a TagList and Street is a leaf field within it.
     * 
     * @return String
     */
    @Override
    public String getCanonicalName()
    {
        return myCanonicalName;
    }

    /**
     * Always non-null. For most fields and TagLists, the value will be an empty
     * list because context descriptors are normally only defined on top-level
     * context fields.
     * 
     * A context field which is not part of a ContextRecord is considered a
     * "simple" context field -- it is allowed to apply to at most one rating
     * plan.
     * 
     * For top-level context fields which are part of a ContextRecord, this list
     * will normally contain at least one string -- the name of the ordinary
     * tag, field or TagList which is associated with this context field. It
     * should be exactly one field or TagList name. Field names must match
     * exactly; TagList names on the other hand are matched recursively, that is
     * the ContextRecord will match if it contains an ordinary field which has a
     * canonical name which begins with the specified TagList name. In both
     * cases, matching also requires that the tag description of the context
     * field and the ordinary field or TagList match, otherwised tabs and
     * selection trees will not work correctly.
     * 
     * For the non-top-level fields of a ContextRecord, this list will contain
     * an empty string.
     * 
     * For top-level context fields which may have non-primitive data types, it
     * is possible to have an arbitrary number of descriptors. Whenever an
     * ordinary field (and, in the case of TagLists, all its descendants)
     * matches any one of the descriptors, it will inherit the context
     * descriptor.
     * 
     * Each descriptor will be an ORed expression of the form of a sequence of
     * field names separated by :: and terminated by a:: and followed by an
     * optional & sign and a "=" followed by a string containing enumerated
     * values separated by commas. E.g.:
     * 
     * Country::City=United States of America,France,Elbonia
     * 
     * @return unmodifiable List of context names
     */
    @Override
    public List<String> getContextNames()
    {
	// Callers get a read-only view, or an empty list for non-context fields, so they cannot tell
	// null from empty here; isContextField does that.
	return myContextNames != null ? Collections.unmodifiableList(myContextNames) : Collections.<String>emptyList();
    }

    @Override
    public boolean isContextField()
    {
        // Any non-null list, even an empty one, makes this a context field.
        return myContextNames != null;
    }

    /**
     * Get the autoconditionmap setting.
     * 
     * @return boolean
     */
    public boolean isAutoConditionMapAllowed()
    {
        return myIsAutoConditionMapAllowed;
    }

    @Override
    public String getTooltip()
    {
        return myToolTip;
    }

    /**
     * Covers the same fields as equals, parent excluded; 1231 and 1237 are the usual Boolean hash
     * values.
     */
    @Override
    public int hashCode()
    {
	final int prime = 31;
	int result = 1;
	result = prime * result + ((myComplexType == null) ? 0 : myComplexType.hashCode());
	result = prime * result + (myIsAutoConditionMapAllowed ? 1231 : 1237);
	result = prime * result + ((myName == null) ? 0 : myName.hashCode());
	result = prime * result + ((myCanonicalName == null) ? 0 : myCanonicalName.hashCode());
	result = prime * result + ((myToolTip == null) ? 0 : myToolTip.hashCode());
	result = prime * result + ((myContextNames == null) ? 0 : myContextNames.hashCode());
	result = prime * result + myTagNumber;
	return result;
    }

    @Override
    public boolean equals(Object obj)
    {
	if (this == obj)
	    return true;
	if (obj == null)
	    return false;
	// Exact class match, so a subclass instance never equals a base-class instance with equal
	// fields.
	if (getClass() != obj.getClass())
	    return false;
	AbstractStructureNode other = (AbstractStructureNode) obj;
	// Reference comparison is enough because ComplexType is an enum.
	if (myComplexType != other.myComplexType)
	    return false;
	if (myIsAutoConditionMapAllowed != other.myIsAutoConditionMapAllowed)
	    return false;
	if (myName == null)
	{
	    if (other.myName != null)
		return false;
	} else if (!myName.equals(other.myName))
	    return false;
	if (myCanonicalName == null)
	{
	    if (other.myCanonicalName != null)
		return false;
	} else if (!myCanonicalName.equals(other.myCanonicalName))
	    return false;
	if (myToolTip == null)
	{
	    if (other.myToolTip != null)
		return false;
	} else if (!myToolTip.equals(other.myToolTip))
	    return false;
	if (myContextNames == null)
	{
	    if (other.myContextNames != null)
		return false;
	} else if (!myContextNames.equals(other.myContextNames))
	    return false;
	if (myTagNumber != other.myTagNumber)
	    return false;
	return true;
    }

    protected static String getNameFromXml(Node xml)
    {
        return XMLUtil.getAttributeValue(xml.getAttributes(),
                ATTRIBUTE_NAME,
                null);
    }

    protected static ComplexType getComplexTypeFromXml(Node xml)
    {
	ComplexType ret = ComplexType.NONE;
	String complexTypeStr = XMLUtil.getAttributeValue(xml.getAttributes(),
		ATTRIBUTE_COMPLEX_TYPE,
		null);
	if (complexTypeStr != null)
	{
	    // An unknown value throws IllegalArgumentException from valueOf, while a missing attribute
	    // gives NONE.
	    ret = ComplexType.valueOf(complexTypeStr);
	}
	return ret;
    }
    
    protected static boolean getIsAutoConditionMapAllowedFromXml(Node xml)
    {
	// A missing attribute, or any value other than "true" ignoring case, gives false.
	return Boolean.parseBoolean(XMLUtil.getAttributeValue(xml.getAttributes(),
		ATTRIBUTE_AUTOMAP_CONDITION,
		"false"));
    }
    
    protected static int getTagFromXml(Node xml)
    {
	// -1 means no usable tag: attribute missing, empty, signed or not all digits.
	int ret = -1;
	String tagStr = XMLUtil.getAttributeValue(xml.getAttributes(), ATTRIBUTE_TAG, "");
	if(tagStr.matches("\\d+"))
	{
	    // Digits only, but a value beyond int range still throws NumberFormatException.
	    ret = Integer.valueOf(tagStr);
	}
	return ret;
    }
    
    protected static String getToolTipFromXml(Node xml)
    {
	// Unlike the other readers, this one accepts a null node and returns null.
	return xml != null ? XMLUtil.getAttributeValue(xml.getAttributes(), ATTRIBUTE_TOOL_TIP, null) : null;
    }
    
    private static List<String> getContextNames(List<String> contextNames)
    {
	if(contextNames == null) return null;
	if(contextNames.isEmpty()) return Collections.emptyList();
	// Defensive copy so later changes to the caller's list do not affect this node.
	return new ArrayList<>(contextNames);
    }
}
