package com.ericsson.ere.util;

import ericsson.vareditor.variable.ItemListModel;

/**
 * This cloning strategy creates clones of classes that are instances of
 * ItemListModel. It assumes cloned models can be cloned correctly so that
 * they should not be passed on to the object cloner for further decomposition.
 */
public class ItemListModelCloneStrategy implements AbstractStrategyBasedObjectCloner.CloneStrategy {
    @SuppressWarnings("unchecked")
    @Override
    public <T> T attemptClone(ObjectCloner cloner, T object) {
        // Stays null for anything that is not an ItemListModel; otherwise the model's own clone()
        // is returned.
        Object model = null;
        if (object instanceof ItemListModel) {
            model = ((ItemListModel) object).clone();
        }
        return (T) model;
    }
}
