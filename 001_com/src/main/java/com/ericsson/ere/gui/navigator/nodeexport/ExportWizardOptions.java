package com.ericsson.ere.gui.navigator.nodeexport;

import com.ericsson.ere.exportmanager.ExportManager;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.wizard.WizardOptions;
import com.ericsson.ere.proxy.AbstractEreProxy;

/**
 * The options relating to the launching of an export workflow. Objects of this
 * class contain all relevant file, node, etc data that a call workflow needs.
 */
@Deprecated
public class ExportWizardOptions extends WizardOptions {
	/**
	 * Public mutable fields with no accessors; every reader and writer shares one instance, so
	 * changes are seen at once.
	 */
	public boolean useExportWizard = true;
	
	public boolean defaultExportRequiredService = false;
	
	public AbstractNavigatorNode sourceNavigatorTreeNode = null;
	
	public AbstractEreProxy sourceEreProxy = null;
	
	public AbstractNavigatorNode targetNavigatorTreeNode = null;
	
	public AbstractEreProxy targetEreProxy = null;

	/**
	 * Left null here; whoever builds the options has to fill it in before use.
	 */
	public ExportManager exportManager = null;
}
