/*
 * Last wizard step: runs the import on a SwingWorker so the event thread stays free while the
 * panel shows progress. The worker first prunes the model's root XML element down to the nodes the
 * user selected, then hands it to a ProxiedNavigatorTreeImporter together with the model's target
 * node. Navigation buttons are set to stop mode when the worker starts and to finished mode when
 * it ends, whether it succeeds, fails or is cancelled. cancelStateActions cancels the running
 * worker.
 */
package com.ericsson.ere.gui.navigator.nodeimport.states;

import com.ericsson.ere.gui.navigator.nodeimport.ElementTreeNode;
import com.ericsson.ere.gui.navigator.nodeimport.ImportWizardModel;
import com.ericsson.ere.gui.navigator.nodeimport.ProxiedNavigatorTreeImporter;
import com.ericsson.ere.gui.navigator.nodeimport.panels.ImportProgressPanel;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.progress.ProgressVisualizer;
import ericsson.ere.util.NodeListIterable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingWorker;
import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ImportWizardProgressState extends AbstractWizardState {
   private ImportProgressPanel myPanel;
   private SwingWorker<Void, Void> myImportWorker;

   public ImportWizardProgressState(ImportWizardModel model) {
      super(model);
      createPanel();
   }

   private void createPanel() {
      EDT.runAndWait(new Runnable() {

         @Override
         public void run() {
            myPanel = new ImportProgressPanel();
         }
      });
   }

   @Override
   public void activate() {
      // The panel itself is the ProgressVisualizer the importer reports to.
      final ProgressVisualizer visualizer = myPanel;

      myModel.setStopNavigationButtonMode();
      setInfoTextInPanel("");

      myImportWorker = new SwingWorker<Void, Void>() {

         @Override
         protected Void doInBackground() throws Exception {
            // Prune Tree
            recPruneXMLTree(((ImportWizardModel) myModel).getRootElement());

            ProxiedNavigatorTreeImporter importer = new ProxiedNavigatorTreeImporter(visualizer);

            // A cancel that arrives during pruning stops the worker before any import starts.
            if (isCancelled()) {
               return null;
            }

            // The importer is also given the number of selected nodes.
            importer.importXML(((ImportWizardModel) myModel).getRootElement(),
                  ((ImportWizardModel) myModel).getTargetNode(), ((ImportWizardModel) myModel).getNodesSelected()
                        .size());
            return null;

         }

         @Override
         protected void done() {
            myModel.setFinishedNavigationButtonMode();
            // A failure thrown out of the pruning or the import is reported, not lost with the worker.
            try {
               // get is not called on a cancelled worker, since SwingWorker.get throws
               // CancellationException in that case.
               if (!isCancelled()) {
                  get();
               }
            }
            catch (Exception e) {
               ExceptionUtil.handleException(e, "navigator", 1, "Import problems", false);
               setInfoTextInPanel("Problems during import (check log for details): " + e.getMessage());
            }
         }

      };

      myImportWorker.execute();

   }

   @Override
   public WizardStateView getPanel() {
      return myPanel;
   }

   @Override
   public void cancelStateActions() {
      if (myImportWorker != null) {
         // Passing true lets the worker thread be interrupted if it is running.
         myImportWorker.cancel(true);
      }
   }

   /**
    * Returns true when currentElement is not one of the selected nodes, telling the caller to
    * remove it. Matching is by object identity against each selected node's wrapped element. The
    * children of an unselected element are not visited, because the parent removes it whole. For
    * example, with a selected root whose children are a selected A and an unselected B, B returns
    * true and is removed, while A is walked in turn.
    */
   private boolean recPruneXMLTree(Element currentElement) {
      boolean currentElementExists = false;
      ElementTreeNode tNode = null;
      for (DefaultMutableTreeNode node : ((ImportWizardModel) myModel).getNodesSelected()) {
         tNode = (ElementTreeNode) node;
         if (tNode.wrappedElement == currentElement) {
            currentElementExists = true;
            break;
         }
      }

      if (currentElementExists) {
         // A selected RatingPeriod or Service element is kept with all of its children, unpruned.
         boolean isLeaf = "RatingPeriod".equals(currentElement.getNodeName()) || "Service".equals(currentElement.getNodeName());
         if (!isLeaf) {
            List<Element> toRemove = new ArrayList<Element>();
            for (Node child : new NodeListIterable(currentElement.getChildNodes(), Node.ELEMENT_NODE)) {
               Element tElement = (Element) child;
               if (recPruneXMLTree(tElement)) {
                  toRemove.add(tElement);
               }
            }
            // Removals are collected first and applied after the walk, so the child list is not
            // changed while it is being iterated.
            for (Element e : toRemove) {
               currentElement.removeChild(e);
            }
         }
         // A selected element is always kept by its parent, whatever was pruned below it.
         return false;
      }
      return true;
   }

   private void setInfoTextInPanel(final String text) {
      EDT.runAndWait(new Runnable() {

         @Override
         public void run() {
            myPanel.setInfoText(text);
         }
      });
   }

}
