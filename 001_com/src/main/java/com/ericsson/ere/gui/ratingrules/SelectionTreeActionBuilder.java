package com.ericsson.ere.gui.ratingrules;

import com.ericsson.ere.swing.ActionBuilder;

import javax.swing.Action;

/**
 * An Action builder class for the SelectionTreeActionHandler and
 * SelectionTree for plugging into the toolBarManager.
 *  
 *
 */
public class SelectionTreeActionBuilder extends ActionBuilder.Builder {
    
    /**
     * Allow disabling the component on multiple selection
     */
    public static final String DISABLED_MULTI_SELECT_KEY = "disabled-multi-select";
    
    /**
     * Allow enabling of the component on multiple selection
     */
     public static final String ENABLED_MULTI_SELECT_KEY = "enabled-multi-select";
    
    /**
     * Allow disabling the component on a model error
     */
    public static final String DISABLED_INVALID_NODE_SELECT_KEY = "disabled-invalid-node-select";
    
    /**
     * Allow enabling of the component on a model error
     */
     public static final String ENABLED_INVALID_NODE_SELECT_KEY = "enabled-invalid-node-select";
    
    /**
      * Creates a new SelectionTreeActionBuilder for the supplied action.
      *
      * @param action the action form which we're building.
      */
     public SelectionTreeActionBuilder(Action action) {
         super(action);
     }
     
     /**
      * Indicates that the component created from the action will be disabled
      * on multiple selection ie the user has selected more than one item
      * 
      * @return same builder chainable
      */
     public SelectionTreeActionBuilder disabledOnMultiSelect() {
         // The flag is stored on the shared Action itself, so every component built from this
         // action sees it.
         myAction.putValue(DISABLED_MULTI_SELECT_KEY, Boolean.TRUE);
         return this;
     }
 
     /**
      * Indicates that the component created from the action will be enabled
      * on multiple selection ie the user has selected more than one item
      * 
      * @return same builder chainable

      */
     public SelectionTreeActionBuilder enabledOnMultiSelect() {
         // Enabling and disabling use separate keys, so both can be set at once; which wins
         // depends on whoever reads the action values.
         myAction.putValue(ENABLED_MULTI_SELECT_KEY, Boolean.TRUE);
         return this;
     }
     
     /**
      * Indicates that the component created from the action will be disabled
      * on model error
      * 
      * @return same builder chainable
      */
     public SelectionTreeActionBuilder disabledOnInvalidNode() {
         // Only Boolean.TRUE is ever stored; a key that was never set reads as absent, not as
         // FALSE.
         myAction.putValue(DISABLED_INVALID_NODE_SELECT_KEY, Boolean.TRUE);
         return this;
     }

     /**
      * Indicates that the component created from the action will be enabled
      * on model error
      * 
      * @return same builder chainable

      */
     public SelectionTreeActionBuilder enabledOnInvalidNode() {
         myAction.putValue(ENABLED_INVALID_NODE_SELECT_KEY, Boolean.TRUE);
         return this;
     }
}
