package com.ericsson.ere.variable;

import com.ericsson.charging.common.documents.FieldValidation;
import com.ericsson.ere.util.CountedObjectRepository;
import com.ericsson.ere.util.CountedObjectRepositoryChangeEvent;
import com.ericsson.ere.util.CountedObjectRepositoryListener;

import ericsson.vareditor.variable.StringVariable;

import javax.swing.text.Document;

/**
 * A string variable whose value must be unique within a shared strings
 * repository.
 * <p>
 * The strings repository handle a counter for each inserted string.
 * A UniqueStringVariable will be valid when the string count for its value is 1
 * in the repository. Values matching the optional exemption regular expression
 * are not added to the repository and are not checked for uniqueness.
 * <p>
 * A UniqueStringVariable may be detached from the repository and re-attached.
 * A detached UniqueStringVariable will return false for isValueValid(). When
 * re-attached, its current value is added to the repository again. If that
 * value is not unique in the repository, isValueValid() will return false.
 */
public class UniqueStringVariable extends StringVariable {

    private final CountedObjectRepository<String> myStringRepository;
    private final RepositoryHandler myHandler;
    private boolean myIsDetached;
    private final String myNoValueRegexp;

    /**
     * Create an UniqueStringVariable that does not maintain a document
     * listener.
     */
    public UniqueStringVariable(String label, String value,
            CountedObjectRepository<String> repository) {

        this(label, value, repository, null);
    }

    /**
     * Create an UniqueStringVariable that maintains changes from a document
     * listener on the given model.
     */
    public UniqueStringVariable(String label, String value,
            CountedObjectRepository<String> repository, Document document) {

        this(label, value, repository, document, null);
    }

    /**
     * Create an UniqueStringVariable that maintains changes from a document
     * listener on the given model.
     *
     * @param noValueRegexp
     *        A regular expression that identifies the non-unique text strings
     *        that are allowed.
     */
    public UniqueStringVariable(String label, String value,
            CountedObjectRepository<String> repository, Document document,
            String noValueRegexp) {

        super(label, value, document);
        requireNotNull(repository, "Repository");
        requireNotNull(value, "Value");

        myNoValueRegexp = noValueRegexp;
        myStringRepository = repository;
        // The value is added before the handler exists, so this first insertion fires no listener
        // of ours; myOldValue then starts equal to the value already counted.
        addToRepository(value);
        myHandler = setupHandler(value, repository);
    }

    private void addToRepository(String value) {
        if (!isExempted(value)) {
            myStringRepository.add(value, this);
        }
    }

    private void removeFromRepository(String value) {
        myStringRepository.remove(value, this);
    }

    private RepositoryHandler setupHandler(String value,
            CountedObjectRepository<String> repository) {

        RepositoryHandler handler;
        handler = new RepositoryHandler(value);
        repository.addRepositoryListener(handler);
        return handler;
    }

    private void requireNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " cannot be null.");
        }
    }

    /**
     * Override setVarValue so that we can maintain our myStringRepository
     * listener.
     */
    @Override
    protected void setVarValue(String v) {
        requireNotNull(v, "String value");
        super.setVarValue(v);
        // The superclass stores the value first, so the repository is updated to match; a null
        // value is refused before either happens.
        myHandler.handleValueChange(v);
    }

    /**
     * Override setValueFromDocumentEvent so that we can update the
     * myStringRepository.
     */
    @Override
    protected void setValueFromDocumentEvent(String value) {
        // Here the repository is updated before the superclass stores the value, so listeners
        // fired from the add already see both counts changed.
        myHandler.handleValueChange(value);
        super.setValueFromDocumentEvent(value);
    }

    @Override
    public boolean isValueValid() {
        boolean valid = !myIsDetached;

        if (valid && myModel instanceof FieldValidation) {
            // call the model to verify that the value is formatted correctly
            // (only if we are attached)
            valid = ((FieldValidation) myModel)
                    .isValid(editorHasBeenCreated() ? getEditorValue()
                            : myValue);
        }

        // check that the value is unique (only if we are attached)
        if (valid && !isExempted(myValue)) {
            // Only an attached, non-exempt value reaches here, and it has been added under this
            // variable, so its count is at least 1; a count of 2 or more means another variable
            // holds the same string.
            int refCount = myStringRepository.getReferenceCount(myValue);
            assert (refCount > 0);
            valid = (refCount == 1);
        }
        return valid;
    }

    private boolean isExempted(String value) {
        // With no regexp nothing is exempt. String.matches must match the whole value, not a
        // substring.
        return ((myNoValueRegexp != null) && value.matches(myNoValueRegexp));
    }

    @Override
    public void setModel(Document document) {
        throw new UnsupportedOperationException(
                "UniqueStringVariable doesn't support changing the model.");
    }

    private void checkRepository() {
        if (myIsDetached) {
            throw new IllegalStateException(
                    "This UniqueStringVariable has been detached.");
        }
    }

    public void detachFromRepository() {
        checkRepository();
        myStringRepository.removeRepositoryListener(myHandler);
        // The listener is removed first so that our own removal does not fire a validity event for
        // this variable.
        removeFromRepository(myValue);
        myIsDetached = true;
    }

    public void attachToRepository() {
        if (!myIsDetached) {
            throw new IllegalStateException(
                    "This UniqueStringVariable is already attached to the "
                            + "repository.");
        }
        // The flag is cleared before adding back, since isValueValid returns false while detached
        // and the add may notify others.
        myIsDetached = false;
        addToRepository(myValue);
        myStringRepository.addRepositoryListener(myHandler);
    }

    // Here is the logic for maintaining our myStringRepository
    // and for notifying our listeners if our isValueValid state changes.
    private class RepositoryHandler
            implements CountedObjectRepositoryListener<String> {
        private String myOldValue;
        /**
         * Set while this variable moves its own value between strings, so repositoryChanged
         * ignores events it caused itself.
         */
        private boolean myIsUpdatingRepo;

        RepositoryHandler(String value) {
            myOldValue = value;
        }

        void handleValueChange(String newValue) {
            checkRepository();
            // An unchanged value is skipped so that its count is not removed and re-added for
            // nothing.
            if (!newValue.equals(myOldValue)) {
                myIsUpdatingRepo = true;
                try {
                    // The old value is removed even if it was exempt; only the add checks the
                    // exemption.
                    removeFromRepository(myOldValue);
                    addToRepository(newValue);
                    myOldValue = newValue;
                } finally {
                    // Cleared in finally so that a failing repository call cannot leave change
                    // events muted for good.
                    myIsUpdatingRepo = false;
                }
            }
        }

        @Override
        public void repositoryChanged(
                CountedObjectRepositoryChangeEvent<String> event) {
            String textInRepository = event.getObject();

            // Another variable's add or remove of our string can change our uniqueness, so old and
            // new value are the same and only the validity flag is new.
            if (!myIsUpdatingRepo && textInRepository.equals(myValue)
                    && !(isExempted(myValue))) {
                fireValueChanged(myValue, myValue, isValueValid());
            }
        }
    }
}
