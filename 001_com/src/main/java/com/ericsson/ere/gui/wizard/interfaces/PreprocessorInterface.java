package com.ericsson.ere.gui.wizard.interfaces;

import org.w3c.dom.Element;

/**
 * A PreprocessorInterface can be used together with the ImportPreprocessor
 * and is primarily used for deciding what type of import we are looking
 * at, since this cannot (easily) is decided based upon one line of code.
 */
public interface PreprocessorInterface {
	/**
	 * Gets the type of import.
	 * @return The type of import.
	 */
	public String getImportType();

	/**
	 * Check if the file is valid.
	 * @return True if valid.
	 */
	public boolean isValidFile();

	/**
	 * Gets the root element of the import.
	 * @return The root element of the import.
	 */
	public Element getRootElement();

}
