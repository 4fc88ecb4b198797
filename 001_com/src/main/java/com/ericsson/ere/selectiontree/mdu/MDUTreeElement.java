package com.ericsson.ere.selectiontree.mdu;

import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;
import com.ericsson.ere.selectiontree.interfaces.MetaDataHolder;

import java.util.Collection;

import org.w3c.dom.Node;

/**
 * An editable view of a tree element during an MDU operation. Parameter edits stay pending until
 * applyChanges() writes them back into the XML configuration.
 */
public interface MDUTreeElement extends MetaDataHolder {
	public boolean hasConfigurationClass();
	
	public Collection<ConfigurationParameter> getParameters();
	public Object getParameterValue(String name);
	public void setParameterValue(String name, Object value);
	/**
	 * Rewrites the element's configuration from the current parameter values. It does nothing when
	 * there is no configuration class.
	 */
	public void applyChanges();
	
	public Node getConfiguration();
	
	/**
	 * Product tag, is the part of the XML tag name for a element that 
	 * identifies the product it refers to.
	 * 
	 * Only used where the full element name cannot be used, which 
	 * refers to Condition links and Statement links. 
	 */
	public String getProductTag();
	
	/**
	 * If this element represents a point where the element type name is specified
	 * in the configuration it will return this name.
	 */
	public String getTypeName();
}
