package ericsson.ere.defs;

import org.w3c.dom.Node;

/**
 * Told of each field that is created from the XML of a service definition.
 */
public interface FieldCreationManager
{
	/** @return true if a created field keeps its XML */
	public boolean keepXml();

	/**
	 * This is called for each created field, with the XML node it came from.
	 */
	public void fieldCreated(FieldDefinition field, Node fieldNode);
}
