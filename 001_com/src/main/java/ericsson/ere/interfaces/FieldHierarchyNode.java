package ericsson.ere.interfaces;

import ericsson.ere.defs.FieldStructure;

import java.util.List;

/**
 * equals is redeclared here so implementations state their own equality.
 */
public interface FieldHierarchyNode {
    
    /**
     * Defines the possible complex types that may be used for a FieldStructureElement.
     */
    public static enum ComplexType {
        /**
         * NONE marks a plain field that is not a collection.
         */
        NONE,
        ARRAY,
        MAP,
        SET
    }
    
    /**
     * @return the parent of the Field Hierarchy node.
     */
    FieldStructure getParent();
    
    /**
     * @return the tag number of the Field Hierarchy node.
     */
    int getTagNumber();
    
    /**
     * @return the field name of the Field Hierarchy node.
     */
    String getFieldName();
    
    /**
     * @return the canonical name of the field structure in dot separator format.
     * This name includes sub field structure names if those are present.
     */
    String getCanonicalName();
    
    ComplexType getComplexType();
    
    boolean isKey();
    
    @Override
    boolean equals(Object obj);    
    
    /**
     * Returns a list of all the child nodes of this node.
     **/
    List<FieldHierarchyNode> getChildren();
    
    boolean isLeaf();
    
    List<String> getContextNames();
    
    boolean isContextField();
    
    String getTooltip();
}
