package com.ericsson.ere.swing;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Raises the abstraction level in displaying a list as a linear layout of elements, generating a new component for each
 * entry in the list. Given a {@link ListModel}, and given your instructions on how to generate a Java Component given a
 * ListModel's entry value, the base class maintains the layout of the panel such that it is directly mirroring the list
 * in its lowest level on the model side.
 *
 * @param <T> type of entries on the main list model.
 * @param <U> type of component displayed for each entry.
 */
public abstract class AbstractListModelBasedPanel<T, U extends Component> extends JPanel {

    protected AbstractListModelBasedPanel(ListModel model) {
        this(model, 0);
    }

    protected AbstractListModelBasedPanel(ListModel model, int vgap) {
        // One row, any number of columns, to start; adjustLayoutAndRefresh sets the row count to
        // the component count, giving one column.
        super(new GridLayout(1, 0, 0, vgap));
        myModel = model;
        // Registered before populating so the component list tracks the model from construction
        // onward.
        myModel.addListDataListener(new ModelEventHandler());
        populateFromModel();
    }

    /**
     * Overridable with the logic that creates a UI component out of a list entry. The component does not have to be
     * Swing-based; it does have to implement Component, though.
     *
     * Called once when the entry is added to the list, although can be called multiple times per entry if a modification
     * to the list indicates a change. May be useful in initialization of component.
     *
     * @param value entry in the list model.
     * @return a component that displays the contents of the model entry in a way of your choosing. Cannot be null.
     */
    protected abstract U createComponentForValue(T value);

    /**
     * Pushes the entire list model into our UI representation, starting from 0. Each entry is put in position. This
     * method is only called once, during object initialization.
     */
    private void populateFromModel() {

        //
        // Append all available entries.
        //
        int len = myModel.getSize();
        // Component index i always matches model index i; the event handlers rely on that
        // alignment.
        for (int i = 0; i < len; i++) {
            @SuppressWarnings("unchecked") T element = (T)myModel.getElementAt(i);
            add(createComponentForValue(element));
        }

        //
        // Update vertical layout bounds.
        //
        adjustLayoutAndRefresh();
    }

    /**
     * To be called whenever the number of components change, or down the line the main position of any of the components
     * changes.
     */
    protected void adjustLayoutAndRefresh() {

        // Refresh geometry...
        int rows = getComponentCount();
        GridLayout layout = (GridLayout)getLayout();
        // GridLayout rejects rows and columns both zero, and columns are zero here, so an empty
        // panel keeps one row.
        layout.setRows(rows > 0 ? rows : 1);  // Must be at least 1, 0 is not supported
        validate();

        // ...and display.
        repaint();
    }

    /**
     * Accepts model event, creates the appropriate UI changes in accepted way.
     */
    private class ModelEventHandler implements ListDataListener {

        @SuppressWarnings("unchecked")
        @Override
        public void contentsChanged(ListDataEvent e) {

            // Index order in the event is not guaranteed, so the range is normalized; for index0 5
            // and index1 2 the loop covers 2 through 5.
            int min = Math.min(e.getIndex0(), e.getIndex1());
            int max = Math.max(e.getIndex0(), e.getIndex1());

            //
            // Mark for layout change at the end if some change is "applied" to a component.
            //
            boolean didUpdate = false;

            //
            // For each changed entry, we do an identity check whether or not we need to replace the current
            // component with a new one.
            //
            for (int i = min; i <= max; i++) {
                // A component is only swapped when the factory returns a different instance, so a
                // factory that caches and returns the same component per value causes no relayout.
                Component replacement = createComponentForValue((T)myModel.getElementAt(i));
                Component current = getComponent(i);
                if (current != replacement) {
                    // Remove then add at the same index keeps the position aligned with the model.
                    remove(i);
                    add(replacement, i);
                    didUpdate = true;
                }
            }

            //
            // If needed, mark for complete UI refresh (done once for potential multiple changes in the list)
            //
            if (didUpdate) {
                adjustLayoutAndRefresh();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void intervalAdded(ListDataEvent e) {

            int min = Math.min(e.getIndex0(), e.getIndex1());
            int max = Math.max(e.getIndex0(), e.getIndex1());

            // We process in ascending order of index. This way, we retain the actual relative order of entries
            // in the list.
            for (int i = min; i <= max; i++) {
                Component comp = createComponentForValue((T)myModel.getElementAt(i));
                // Inserting at i in ascending order works because each earlier insert already
                // shifted later components up by one.
                add(comp, i);
            }

            // Adjust overall layout.
            adjustLayoutAndRefresh();
        }

        @Override
        public void intervalRemoved(ListDataEvent e) {

            int min = Math.min(e.getIndex0(), e.getIndex1());
            int max = Math.max(e.getIndex0(), e.getIndex1());

            // Remove from the highest index down, so that the lower indices stay valid while removing.
            for (int i = max; i >= min; i--) {
                // Descending order matters: removing index 2 first would shift index 3 down and
                // the next removal would drop the wrong component.
                remove(i);
            }

            // Adjust overall layout.
            adjustLayoutAndRefresh();
        }
    }

    /**
     * Model set as base of the constructor.
     */
    private ListModel myModel;
}
