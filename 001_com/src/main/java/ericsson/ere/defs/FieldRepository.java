package ericsson.ere.defs;

import ericsson.ere.interfaces.FieldHierarchyNode;

import java.util.List;

/**
 * Represents a library of fields, where they are organised in a rather special
 * structure, that is based on the separator character.
 * 
  */
public interface FieldRepository {

    /**
     * @return The separator used in the canonical field names.
     */
    public String getSeparator();
	
    /**
	 * @param aName The given canonical name of the field to search for.
	 * @return The field with the given name.
	 */
	public FieldHierarchyNode getFieldByName(String aName);
	
	/**
	 * 
	 * @return A list with the names of all fields.
	 */
	public List<String> getAllFieldNames();
	
    /**
     * 
     * @return A hierarchical list of all fields.
     */
    public List<FieldHierarchyNode> getAllFields();

    /**
     * 
     * @return The root list of all fields.
     */
    public List<FieldHierarchyNode> getTopLevelFields();
}
