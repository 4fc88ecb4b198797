package com.ericsson.ere.gui.navigator.distribute;

import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.wizard.WizardOptions;

/**
 * Options for distribution operation wizard.
 *
 */
public class DistributionWizardOptions extends WizardOptions {
   
   /**
    * True if use export wizard.
    */
   public boolean useExportWizard = true;
   
   /**
    * If true the required services should be exported.
    */
   public boolean defaultExportRequiredService = true;
   
   /**
    * The source navigator tree node.
    */
   public AbstractNavigatorNode sourceNavigatorTreeNode = null;
   
   /**
    * the target navigator tree node.
    */
   public AbstractNavigatorNode targetNavigatorTreeNode = null;
   
}
