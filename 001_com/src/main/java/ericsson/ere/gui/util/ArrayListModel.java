/*
 * A list backed by an ArrayList that also serves as a Swing ListModel. AbstractList sends
 * mutations through the overridden set, add and remove index methods. Each of these changes the
 * backing list first and then fires one ListDataEvent for that single index to every listener.
 * Inherited bulk operations such as addAll or iterator removal build on these, so they report
 * element by element, while clear reports one removed interval. Reads fire nothing.
 */
package ericsson.ere.gui.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

import javax.swing.ListModel;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A list that is also a Swing list model: each change to the list is reported to the
 * ListDataListeners, so a JList showing it follows.
 */
public class ArrayListModel<T> extends AbstractList<T> implements ListModel<T>, RandomAccess {

    private final List<T> myItems = new ArrayList<T>();
    private final EventListenerList myListeners = new EventListenerList();

    @Override
    public T get(int index) {
        return myItems.get(index);
    }

    @Override
    public int size() {
        return myItems.size();
    }

    @Override
    public T set(int index, T element) {
        T old = myItems.set(index, element);
        // Firing after the change means listeners that query the model already see the new
        // element.
        fire(ListDataEvent.CONTENTS_CHANGED, index, index);
        return old;
    }

    @Override
    public void add(int index, T element) {
        myItems.add(index, element);
        fire(ListDataEvent.INTERVAL_ADDED, index, index);
    }

    @Override
    public T remove(int index) {
        T old = myItems.remove(index);
        fire(ListDataEvent.INTERVAL_REMOVED, index, index);
        return old;
    }

    @Override
    public void clear() {
        // The size is taken before clearing, because the event needs the old range: 4 items are
        // reported as removed interval 0 to 3.
        int size = myItems.size();
        // An empty list fires no event at all.
        if (size > 0) {
            myItems.clear();
            fire(ListDataEvent.INTERVAL_REMOVED, 0, size - 1);
        }
    }

    public int getSize() {
        return size();
    }

    public T getElementAt(int index) {
        return get(index);
    }

    public void addListDataListener(ListDataListener l) {
        myListeners.add(ListDataListener.class, l);
    }

    public void removeListDataListener(ListDataListener l) {
        myListeners.remove(ListDataListener.class, l);
    }

    private void fire(int type, int index0, int index1) {
        ListDataEvent event = new ListDataEvent(this, type, index0, index1);
        for (ListDataListener l : myListeners.getListeners(ListDataListener.class)) {
            // The type picks the listener method; any type other than added or removed, here only
            // CONTENTS_CHANGED, goes to contentsChanged.
            switch (type) {
                case ListDataEvent.INTERVAL_ADDED:
                    l.intervalAdded(event);
                    break;
                case ListDataEvent.INTERVAL_REMOVED:
                    l.intervalRemoved(event);
                    break;
                default:
                    l.contentsChanged(event);
            }
        }
    }
}
