/*
 * Wizard step in which the user picks the nodes to import from a tree built by ImportNodesPanel.
 * The state observes the panel. On activation, and on each change the panel reports, it copies the
 * panel's chosen nodes into the model and enables Next only while the panel reports an importable
 * selection.
 */
package com.ericsson.ere.gui.navigator.nodeimport.states;

import com.ericsson.ere.gui.navigator.nodeimport.ImportWizardModel;
import com.ericsson.ere.gui.navigator.nodeimport.panels.ImportNodesPanel;
import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.swing.EDT;

import java.util.Observable;
import java.util.Observer;

public class ImportWizardNodesState extends AbstractWizardState implements Observer {
   private ImportNodesPanel myPanel;

   public ImportWizardNodesState(ImportWizardModel model) {
      super(model);
      createPanel(model);
      // Registration comes after createPanel, because myPanel is only assigned inside the
      // runAndWait call.
      myPanel.addObserver(this);
   }

   private void createPanel(final ImportWizardModel model) {
      EDT.runAndWait(new Runnable() {

         @Override
         public void run() {
            myPanel = new ImportNodesPanel(model);
         }
      });
   }

   @Override
   public void activate() {
      // The tree is set up before validation, so the selection check sees the current tree.
      initiateTreeModelInPanel();
      validateState();
      setBackEnabled(true);
   }

   private void initiateTreeModelInPanel() {
      EDT.runAndWait(new Runnable() {

         @Override
         public void run() {
            myPanel.initiateTreeModel();
         }
      });
   }

   @Override
   public WizardStateView getPanel() {
      return myPanel;
   }

   private void validateState() {
      boolean hasImportableSelection = myPanel.hasImportableSelection();
      if (hasImportableSelection) {
         ((ImportWizardModel) myModel).clearSelectedNodes();
         ((ImportWizardModel) myModel).addAllNodesToSelectedNodes(myPanel.getAllNodesToImport());
         setNextEnabled(true);
      } else {
         setNextEnabled(false);
      }
   }

   /**
    * This method is called if there is an update in the UI connected to the
    * model.
    */
   @Override
   public void update(Observable o, Object arg) {
      validateState();
   }

}
