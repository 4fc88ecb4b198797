package ericsson.vareditor.variable.treedefinedfields;

import com.ericsson.ere.util.CollectionUtils;
import com.ericsson.ere.util.Transformer;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.ratingrules.nodes.TDFChangeEvent;
import ericsson.ere.gui.ratingrules.nodes.TSNotificationReceiver;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.w3c.dom.Element;

/**
 * This ListDataListeners sync the TDF model into the class repository.
 * If another ListDataListener is chained to this one, the method is called
 * after the sync has happened.
 */
public class TreeDefinedFieldModelHandler implements ListDataListener {

    private final TSNotificationReceiver myReceiver;
    private final Object                 mySource;
    private final ListDataListener       myChainedListener;
    private final ClassRepository        myRepository;
    private final List<TreeDefinedField> myModel;

    /**
     * Creates a new TreeDefinedFieldModelHandler which syncs the TDF model into the class repository.
     * @param source Source of possible TDFChangeEvent
     * @param repository Class repository to sync into.
     * @param model The TDF model to sync.
     * @param receiver Optional receiver for possible TDFChangeEvent.
     * @param chainedListener Optional listener to chain after sync.
     */
    public TreeDefinedFieldModelHandler(Object source,
                                        ClassRepository repository, List<TreeDefinedField> model, TSNotificationReceiver receiver, ListDataListener chainedListener) {
        // Source, repository and model are required. The receiver and the chained listener may be
        // null.
        if (source == null || repository == null || model == null) {
            throw new IllegalArgumentException("Source, class repository and TDF model must be specified.");
        }
        mySource = source;
        myReceiver = receiver;
        myChainedListener = chainedListener;
        myRepository = repository;
        myModel = model;
    }
    /**
     * {@inheritDoc}
     */
    public void contentsChanged(ListDataEvent e) {
        // Only the element at getIndex0() is written to the repository. Other indices in the event
        // range are not synced here.
        String name = addTDFToRepository(e);
        
        // The order is repository sync, then the receiver, then the chained listener, so both
        // listeners see the updated repository.
        if (myReceiver != null) {
            myReceiver.notifyTDFChange(
                    new TDFChangeEvent(
                            mySource,
                            TDFChangeEvent.TDFChangeType.MODIFIED,
                            name));
        }
        
        if (myChainedListener != null) {
            myChainedListener.contentsChanged(e);
        }
    }
    /**
     * {@inheritDoc}
     */
    public void intervalAdded(ListDataEvent e) {
        String name = addTDFToRepository(e);
        
        if (myReceiver != null) {
            myReceiver.notifyTDFChange(
                    new TDFChangeEvent(
                            mySource,
                            TDFChangeEvent.TDFChangeType.ADDED,
                            name));
        }
        
        if (myChainedListener != null) {
            myChainedListener.intervalAdded(e);
        }
    }
    /**
     * {@inheritDoc}
     */
    public void intervalRemoved(ListDataEvent e) {
        // The event indices are ignored. Removed names are found by diffing the repository's names
        // against the model. For example, repository {A, B, C} and model {A, C} remove B and
        // report ["B"].
        Set<String> tdfNames;
        tdfNames = getTreeDefinedFieldNames();
        for (TreeDefinedField tdf : myModel) {
            tdfNames.remove(tdf.getName());
        }
        // The removals happen before the receiver is notified, with the same set of names.
        for (String removed : tdfNames) {
            myRepository.removeTreeDefinedField(removed);
        }
        
        if (myReceiver != null) {
            String[] nameArray = tdfNames.toArray(new String[tdfNames.size()]);
            myReceiver.notifyTDFChange(
                    new TDFChangeEvent(
                            mySource,
                            TDFChangeEvent.TDFChangeType.REMOVED,
                            nameArray));
        }
        
        if (myChainedListener != null) {
            myChainedListener.intervalRemoved(e);
        }
    }

    /**
     * Gets a set of currently defined tree defined field names from the class repository.
     * @return a set of currently defined tree defined field names.
     */
    private Set<String> getTreeDefinedFieldNames() {
        // The set is a new copy, so removing model names from it leaves the repository's list
        // untouched.
        List<FieldDefinition> fields = myRepository.getFieldDefinitions();
        Set<String> names = new HashSet<String>(CollectionUtils.transform(fields, TDF_NAME_EXTRACTOR));
        names.remove(null);
        return names;
    }

    /**
     * Adds the tree defined field in the event at index 0 to the repository.
     * @param e The event which caused the tree defined field to be added.
     * @return name of the added tree defined field
     */
    private String addTDFToRepository(ListDataEvent e) {
        // The index must still be valid in the model when the event is handled.
        int index = e.getIndex0();
        TreeDefinedField tdf = myModel.get(index);
        Element fieldElement = tdf.getElement();
        FieldDefinition fd = myRepository.addField(fieldElement);
        return fd.getFieldName();
    }

    /**
     * INTERNAL definitions map to their field name, and every other definition maps to null.
     */
    private static final Transformer<FieldDefinition, String> TDF_NAME_EXTRACTOR = new Transformer<FieldDefinition, String>() {

        public String transform(FieldDefinition input) {
            String name = null;
            if ("INTERNAL".equals(input.getParameterType())) {
                name = input.getFieldName();
            }
            return name;
        }

    };

}
