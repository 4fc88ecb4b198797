package com.ericsson.em.emm.ere.rma.custom.model;

import com.ericsson.em.emm.ere.modifiers.custom.CollectionOfMultiFieldsConfiguration;
import com.ericsson.ere.selectiontree.modifiers.AbstractFieldOrientedModifierProfile;

import ericsson.ere.defs.ClassRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.stream.Collectors;

/**
 * Model that represents all the entries from CollectionOfMultiFields modifier
 */
public class CollectionOfMultiFieldsModel extends Observable implements Cloneable {

    private static final int MINIMUM_ENTRIES_ALLOWED = 1;
    public static final int MAXIMUM_ENTRIES_ALLOWED = 10;
    public static final int ENTRY_NAME_MAX_LENGTH = 30;

    /**
     * Keyed by entry name, so names must be unique; a HashMap keeps no insertion order, so "first"
     * entry below is arbitrary.
     */
    private Map<String, CollectionOfMultiFieldsModelEntry> model = new HashMap<>();
    private String currentDestinationField = null;
    private String currentEntryName = "";

    /**
     * Initializes entries for the model
     *
     * @param classRepository class repository
     * @param profile         field oriented modifier profile
     * @param configuration   modifier configuration
     */
    public void initializeEntries(ClassRepository classRepository,
            AbstractFieldOrientedModifierProfile profile,
            CollectionOfMultiFieldsConfiguration configuration) {

        // Fills the editor model with data from modifier configuration
        configuration.getEntries().forEach(entry -> {
            CollectionOfMultiFieldsModelEntry newEntry =
                CollectionOfMultiFieldsModelEntry.create(classRepository, profile, entry);
            // An entry with a name already in the model replaces the earlier one, so duplicate
            // names in the configuration collapse to one entry.
            model.put(newEntry.getName(), newEntry);
        });
    }

    /**
     * Create new {@link CollectionOfMultiFieldsModelEntry} and adds it to the model
     *
     * @param classRepository class repository
     * @param profile         field oriented modifier profile
     */
    public void createEntry(ClassRepository classRepository, AbstractFieldOrientedModifierProfile profile) {
        // A destination field must be set before entries can be created, even though the entry
        // picks its own destination.
        if (currentDestinationField == null) {
            throw new IllegalArgumentException("Destination field was not specified");
        }
        // Creates a new entry using model size as name suffix, moving to the next suffix while the name is taken
        int[] suffix = {model.size()};
        CollectionOfMultiFieldsModelEntry newEntry =
            CollectionOfMultiFieldsModelEntry.create(classRepository, profile, () -> suffix[0]);
        while (model.containsKey(newEntry.getName())) {
            suffix[0]++;
            newEntry = CollectionOfMultiFieldsModelEntry.create(classRepository, profile, () -> suffix[0]);
        }
        currentEntryName = newEntry.getName();
        model.put(currentEntryName, newEntry);
        // The new entry becomes current before observers are notified, so they can read it.
        notify(ModelStatus.NEW_ENTRY_ADDED);
    }

    /**
     * Deletes currently selected entry from a model
     */
    public void deleteCurrentEntry() {
        // Keeps at least one entry so a current entry can always be selected afterwards; an empty
        // model passes this check.
        if (model.size() == 1) {
            throw new IllegalArgumentException("Can't delete last entry");
        }
        model.remove(currentEntryName);
        // Selects whatever key the HashMap yields first, not a neighbour of the deleted entry.
        currentEntryName = new ArrayList<>(model.keySet()).get(0);
        notify(ModelStatus.ENTRY_DELETED);
    }

    /**
     * Gets names of all entries
     *
     * @return {@link List} of entry names
     */
    public List<String> getEntryNames() {
        return new ArrayList<>(model.keySet());
    }

    /**
     * Gets currently selected entry
     *
     * @return {@link CollectionOfMultiFieldsModelEntry}
     */
    public CollectionOfMultiFieldsModelEntry getCurrentEntry() {
        // An empty name means nothing was selected yet; a non-empty name that is not in the model
        // returns null.
        if (currentEntryName.isEmpty()) {
            throw new IllegalArgumentException("currentEntryName wasn't initialized");
        }
        return model.get(currentEntryName);
    }

    public boolean isEntitiesEmpty() {
        return model.isEmpty();
    }

    /**
     * Checks if an entry can be deleted
     *
     * @return if an entry can be deleted
     */
    public boolean canDeleteEntry() {
        return model.size() > MINIMUM_ENTRIES_ALLOWED;
    }

    /**
     * Checks if an entry can be added
     *
     * @return if an entry can be added
     */
    public boolean canAddEntry() {
        return model.size() < MAXIMUM_ENTRIES_ALLOWED;
    }

    /**
     * Updates current entry name by replacing existing model entry with the new clone with {@code newName} name
     *
     * @param newName new current entry name
     */
    public void updateEntryName(String newName) {
        // No-op when unchanged, so observers get no spurious rename event.
        if (currentEntryName.equals(newName)) {
            return;
        }
        CollectionOfMultiFieldsModelEntry newEntry = CollectionOfMultiFieldsModelEntry
            .create(newName, model.remove(currentEntryName));
        model.put(newName, newEntry);
        currentEntryName = newName;
        notify(ModelStatus.ENTRY_NAME_UPDATED);
    }

    public String getCurrentEntryName() {
        return currentEntryName;
    }

    /**
     * Sets current entry name
     */
    public void setCurrentEntryName(String entryName) {
        // Reselecting the current entry sends no ENTRY_SELECTED event.
        if (currentEntryName.equals(entryName)) {
            return;
        }
        if (!model.containsKey(entryName)) {
            throw new IllegalArgumentException("There is no entry exists for defined " + entryName);
        }
        currentEntryName = entryName;
        notify(ModelStatus.ENTRY_SELECTED);
    }

    public String getCurrentDestinationField() {
        return currentDestinationField;
    }

    public void setCurrentDestinationField(String currentDestinationField) {
        this.currentDestinationField = currentDestinationField;
    }

    /**
     * Gets all model entries
     *
     * @return {@link List} of {@link CollectionOfMultiFieldsModelEntry}
     */
    public List<CollectionOfMultiFieldsModelEntry> getEntries() {
        return new ArrayList<>(model.values());
    }

    /**
     * Gets String representation of the entire model
     *
     * @return model String representation
     */
    public String getModelDescription() {
        String entries = model.values().stream().map(Object::toString).collect(Collectors.joining(", "));
        return String.format("%s = [%s]", currentDestinationField, entries);
    }

    private void notify(ModelStatus status) {
        // Observable only delivers notifications after setChanged is called.
        setChanged();
        notifyObservers(status);
    }

    @Override
    public CollectionOfMultiFieldsModel clone() throws CloneNotSupportedException {
        CollectionOfMultiFieldsModel clone = (CollectionOfMultiFieldsModel) super.clone();
        // Shallow copy: the map is new, but the clone shares entry objects with this model.
        clone.model = new HashMap<>(model);
        clone.currentDestinationField = currentDestinationField;
        clone.currentEntryName = currentEntryName;
        return clone;
    }

    /**
     * Type of model update
     */
    public enum ModelStatus {
        NEW_ENTRY_ADDED, ENTRY_DELETED, ENTRY_SELECTED, ENTRY_NAME_UPDATED
    }

}
