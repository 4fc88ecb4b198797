package com.ericsson.ere.gui.ratingrules;

import org.w3c.dom.Element;

/**
 * This interface defines a way to handles the version numbers of dag nodes
 *
 */
public interface VersionHandler {

	/**
	 * Applies a version number to the given DOM element.
	 */
	public void updateVersion(Element element, long version);
	
}
