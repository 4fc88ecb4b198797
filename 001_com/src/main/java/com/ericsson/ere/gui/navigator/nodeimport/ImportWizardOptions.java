package com.ericsson.ere.gui.navigator.nodeimport;

import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.wizard.WizardOptions;
import com.ericsson.ere.proxy.AbstractEreProxy;

/**
 * Model for wizard, design to hold data for wizard, and to make this wizard
 * reusable and dynamic.
 * 
 * @deprecated
 */
@Deprecated
public class ImportWizardOptions extends WizardOptions {
    
    /**
     * Options set for the wizard
     */
	public boolean useExportWizard = true;
	
	/**
	 * Public fields are read and written directly by the wizard, without accessors.
	 */
	public boolean defaultExportRequiredService = true;
	
	//model stuff...
	public AbstractNavigatorNode targetNavigatorTreeNode = null;
	public AbstractEreProxy targetEreProxy = null;
	
	//ignore the fact that we have a selected a service provider node or rating plan node etc
	//import stuff under this...
	public boolean serviceOnlyImport = false;
	
	//this file needs migration before importing.
	public boolean needMigration = false;
	
	
	public ImportWizardOptions() {
		super();
	}
}
