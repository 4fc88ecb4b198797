package com.ericsson.ere.gui.search.presenter;

import com.ericsson.ere.gui.search.BranchSearchTableModel;
import com.ericsson.ere.gui.search.view.BranchSearchResultView;
import com.ericsson.ere.selectiontree.search.Branch;
import com.ericsson.ere.selectiontree.search.BranchLengthComparator;
import com.ericsson.ere.selectiontree.search.BranchLocationComparator;
import com.ericsson.ere.selectiontree.search.BranchScoreComparator;
import com.ericsson.ere.selectiontree.search.BranchSearchGUIUtil;
import com.ericsson.ere.selectiontree.search.SettingsBasedBranchComparator;
import com.ericsson.ere.util.ChainedComparator;
import com.ericsson.ere.util.Predicate;

import ericsson.ere.interfaces.TariffStructureNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;

/**
 * Presents (creates logic for) a {@link BranchSearchResultView}. This presenter handles showing/hiding
 * conditions and nodes, changing the vertical order of the elements and sorting the table, and reports
 * changes of the supervised selection tree to the view.
 * 
 * A number of default {@link Comparator}s for sorting branches are also provided.
 */
public class BranchSearchResultPresenter {
   
   private BranchSearchTableModel myModel;
   private BranchSearchResultView myView;
   private TreeModel myTreeModelToSupervise;
   /**
    * Computed on the first sort and then kept; later changes to the branch data do not refresh it.
    */
   private Map<Integer, Map<String, Set<String>>> myParametersMap;
   
   /**
    * Sorting priorities, from first to third.
    */
   public enum SortingPriority {
      FIRST, SECOND, THIRD;
      
      @Override
      public String toString() {
         return name().toLowerCase();
      }
      
      public static SortingPriority fromIndex(int index) {
         // Index must lie in 0..2, or values() throws ArrayIndexOutOfBoundsException.
         return values()[index];
      }
   }  

   /**
    * @param view  the view.
    * @param model  the model.
    * @param treeModelToSupervise  the tree model for which changes to it should be reported
    *       by the view.
    */
   public BranchSearchResultPresenter(BranchSearchResultView view, BranchSearchTableModel model,
      TreeModel treeModelToSupervise) {
      myView = view;
      myModel = model;
      myView.setBranchViewModel(model);
      myTreeModelToSupervise = treeModelToSupervise;
      subscribeToViewEvents();
   }
   
   private void subscribeToViewEvents() {
      // 1. Add listener for dispatching show/hide conditions/nodes
      myView.toggleConditionsEvent().addActionListener(new ActionListener() {
         
         @Override
         public void actionPerformed(ActionEvent e) {
            toggleConditions(myView.shouldShowConditions());
         }
         
      });
      
      myView.toggleNodesEvent().addActionListener(new ActionListener() {
         
         @Override
         public void actionPerformed(ActionEvent e) {
            toggleNodes(myView.shouldShowNodes());
         }
         
      });
      
      // 2. Add listeners changing order of elements
      myView.toggleVerticalOrderEvent().addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            toggleReverseModeAction(myView.shouldShowRootOnTop());
         }
      });

      // 3. Add listeners for sorting the table
      myView.sortEvent().addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(ActionEvent e) {
            sortBranchesAction();          
         }
         
      });
      
      // 4. Report any change of the supervised tree model
      myTreeModelToSupervise.addTreeModelListener(new TreeModelListener() {
         
         @Override
         public void treeStructureChanged(TreeModelEvent e) {
            setTreeChangedInfo();
         }
         
         @Override
         public void treeNodesRemoved(TreeModelEvent e) {
            setTreeChangedInfo();
         }
         
         @Override
         public void treeNodesInserted(TreeModelEvent e) {
            setTreeChangedInfo();
         }
         
         @Override
         public void treeNodesChanged(TreeModelEvent e) {
            setTreeChangedInfo();
         }
      });
   }
   
   /**
    * Factory to retrieve the default comparators.
    * 
    * @return the default {@link Comparator}s.
    */
   public static Collection<Comparator<Branch>> createDefaultComparators() {
      List<Comparator<Branch>> list = new ArrayList<>();
      list.add(BranchScoreComparator.createDescending());
      list.add(new BranchLocationComparator());
      list.add(BranchLengthComparator.constructLongestFirstComparator());
      list.add(BranchLengthComparator.constructShortestFirstComparator());
      // The settings-based entry is a placeholder that matches every node with an empty parameter
      // type; the real parameters are given to the view before each sort.
      list.add(createDummySettingsBasedComparator());
      return list;
   }
   
   private static Comparator<Branch> createDummySettingsBasedComparator() {
      // Create a placeholder SettingsBasedComparator, based on the predicate that always returns
      // true, and with an empty parameter type.
      Predicate<TariffStructureNode> matcher = new Predicate<TariffStructureNode>() {

         @Override
         public boolean test(TariffStructureNode element) {
            return true;
         }
         
      };
      return new SettingsBasedBranchComparator(matcher, "");
   }
   
   /**
    * Sets the vertical order of the elements in the table.
    * 
    * @param rootAsTopNode  indicates whether the top-most element of the tree should contain the root node.
    */
   void toggleReverseModeAction(boolean rootAsTopNode) {
      myModel.reverseOrderOfElements(rootAsTopNode);
   }
   
   void toggleConditions(boolean showConditions) {
      // Element type 2 is used for conditions and type 1 for nodes; these numbers must match those
      // the table model uses.
      toggleElements(showConditions, 2);
   }
   
   void toggleNodes(boolean showNodes) {
      toggleElements(showNodes, 1);
   }

   private void toggleElements(boolean show, int type) {
      if (show)
         myModel.showElementsOfType(type);
      else
         myModel.hideElementsOfType(type);
   }
   
   void sortBranchesAction() {
      // Sorting an empty table is skipped, which also avoids computing parameter data from no
      // branches.
      if (myModel.getRowCount() == 0)
         return;
      Map<Integer, Map<String, Set<String>>> parametersMap = findParametersForElementTypes();
      myView.setSettingsBasedSortParameters(parametersMap);
      Comparator<Branch>[] comparators = myView.getSelectedComparators();
      // Comparators are chained in the order the view returns them, so later ones only break ties
      // of earlier ones.
      Comparator<Branch> comp = ChainedComparator.chain(comparators);
      StringBuilder b = new StringBuilder("Table sorted based on ");
      for (int i = 0; i < comparators.length; i++) {
         if (i > 0)
            b.append(" and ");
         // Each comparator's toString gives its label, e.g. two give "Table sorted based on 'a'
         // and 'b'".
         b.append("'").append(comparators[i]).append("'");
      }
      myView.setSortingInformation(b.toString());
      myModel.sortBranches(comp);
   }
   
   private Map<Integer, Map<String, Set<String>>> findParametersForElementTypes() {
     if (myParametersMap == null)
         try {
            myParametersMap = BranchSearchGUIUtil.getElementParameterData(myModel.getBranchData());
         } catch (Exception ex) {
            // Any failure while reading parameter data gives an empty map, and that empty map is
            // kept, so the read is not tried again.
            myParametersMap = Collections.emptyMap();
         }
      return myParametersMap;
   }
   
   /**
    * Notifies the view that the selection tree has changed, i.e. the current branches in the table may have become
    * obsolete or invalid.
    */
   void setTreeChangedInfo() {
      // Tree changes only post a notice; the table content is not refreshed here.
      myView.showInformation("The selection tree has changed. Refresh the search to reflect the new changes.");
   }

}
