/*
 * Exposes a plugin's configuration as ConfigurationParameter entries, reads and writes values by
 * parameter name, and appends itself as XML to a given node.
 */
package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.interfaces.XMLAppendable;

import java.util.Collection;

import org.w3c.dom.Node;

public interface PluginConfiguration extends XMLAppendable 
{
	@Override
	void appendXML(Node target);
	
	Collection<ConfigurationParameter> getParameters();
	
	Object getParameterValue(String parameterName);
	
	void setParameterValue(String parameterName, Object parameterValue);
	
	String getTypeName();
}
