package com.ericsson.ere.defs;

import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.tree.TreeModel;

/**
 * This class keeps a static map of STQRepositories indexed by tree models.
 *
 */
public class STQRepositories {

    /**
     * Weak keys let an entry go once its tree model is no longer reachable elsewhere. WeakHashMap
     * is not synchronized, so concurrent callers can create two repositories for the same model.
     */
    private static Map<TreeModel, STQRepository> myRepositoryMap = new WeakHashMap<TreeModel, STQRepository>();

    /**
     * Returns a repository for the given model. It creates it if necessary
     * and registers it as a listener on the model.
     *
     * @param model the tree model
     * @return the STQ repository for the model's STQs
     */
    public static STQRepository getRepositoryForTreeModel(TreeModel model) {
        STQRepository stqRepository;
        if (model == null) {
            throw new IllegalArgumentException("Null model not allowed.");
        }
        // Keys are compared with the model's equals and hashCode, so equal models share one
        // repository. The new repository is registered as a listener only once, when it is
        // created.
        if (!myRepositoryMap.containsKey(model)) {
            stqRepository = new STQRepositoryImpl();
            model.addTreeModelListener((STQRepositoryImpl)stqRepository);
            myRepositoryMap.put(model, stqRepository);
        } else {
            stqRepository = myRepositoryMap.get(model);
        }
        return stqRepository;
    }
}
