package ericsson.vareditor.variable;

import java.awt.Component;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JLabel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.w3c.dom.Node;

/**
 * The type is generic since it can be used with different types of object as options.
 * The label is also generic. It gets a string representaiton of the object that is used for display.
 * <p/>
 * The variable supports getting and setting items by list of items or by a String where labels are separated by ';'
 * <p/>
 * The selected option can only be set using one of the available options.
 */
public class ListVariable<T> extends BaseVariable
{
  private final T[] myItems;
  private final TypedDropDownVariable.ItemLabeler<T> myLabeler;
  private final ListSelectionModel myListSelectionModel;
  private final boolean myMustHaveSelection;
  private boolean myIsSettingSelection;
  private ListVariableEditor<T> myEditor;
  private boolean myHasNonExistingSelection;


  /**
   * The item labeler is the same at what is used within the classes as default {@code toString} implementation.
   *
   * @param label Name of this Variable.
   */
  public ListVariable(final String label, final T[] items, final boolean enablemultiselect, final boolean mustHaveSelection)
  {
    this(label, items, null, new ToStringLabeler<T>(), enablemultiselect, mustHaveSelection);
  }


  /**
   * The item labeler is the same at what is used within the classes as default {@code toString} implementation.
   *
   * @param label Name of this Variable.
   */
  public ListVariable(final String label, final T[] items, final T[] selected, final boolean enableMultiSelect,
                      final boolean mustHaveSelection)
  {
    this(label, items, selected, new ToStringLabeler<T>(), enableMultiSelect, mustHaveSelection);
  }


  /**
   * @param label Name of this Variable.
   * @param labeler is used in order to get a display representation of the elements.
   */
  public ListVariable(final String label, final T[] items, final T[] selected,
                      final TypedDropDownVariable.ItemLabeler<T> labeler,
                      final boolean enableMultiSelect, final boolean mustHaveSelection)
  {
    super(label);
    if (items == null) {
      throw new IllegalArgumentException("Items can not be null");
    }
    // The array is copied so later changes to the caller's array do not shift indexes in the
    // selection model.
    myItems= items.clone();
    myLabeler= labeler;
    myMustHaveSelection= mustHaveSelection;
    myListSelectionModel= createSelectionModel(enableMultiSelect);
    setSelectedItems(selected);
  }


  protected T[] getItems()
  {
    return myItems;
  }


  public List<T> getAllItems()
  {
    return new ArrayList<T>(Arrays.<T>asList(myItems));
  }


  protected boolean mustHaveSelection()
  {
    return myMustHaveSelection;
  }


  protected TypedDropDownVariable.ItemLabeler<T> getItemLabeler()
  {
    return myLabeler;
  }


  private ListSelectionModel createSelectionModel(final boolean enableMultiSelect)
  {
    final ListSelectionModel model= new DefaultListSelectionModel();
    model.setSelectionMode(enableMultiSelect ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                                             : ListSelectionModel.SINGLE_SELECTION);
    model.addListSelectionListener(new SelectionListener());
    return model;
  }


  private int indexOf(final T item)
  {
    int index= -1;
    for (int i= 0; i < myItems.length; i++) {
      // Uses the item's equals, so a null entry in myItems throws NullPointerException here.
      if (myItems[i].equals(item)) {
        index= i;
        break;
      }
    }
    return index;
  }


  private void setSelectedItems(final T[] selected)
  {
    if (selected != null) {
      // More than one selected item without multi-select throws rather than silently keeping one.
      if (selected.length > 1 && !supportsMultiSelection()) {
        throw new IllegalArgumentException("Can not set more than one item as selected when variable is created "
                                           + "with multi selection disabled.");
      }
      // Suppresses SelectionListener events while the selection is rebuilt, so no value-changed
      // event fires for the intermediate states.
      myIsSettingSelection= true;

      try {
        clearSelection();
        for (final T selectedItem : selected) {
          final int index= indexOf(selectedItem);
          // An unknown item is not added to the selection but is recorded, which makes
          // isValueValid false until the next clear.
          updateSelection(index >= 0, index);
        }
      }
      finally {
        myIsSettingSelection= false;
      }
    }
  }


  private void setSelectedItems(final List<String> selected)
  {
    if (selected != null) {
      final Object[] items= new Object[myItems.length];

      int j= 0;
      for (int i= 0; i < myItems.length; i++) {
        final String description= myLabeler.getDisplayStringFor(myItems[i], i);
        // Matches by display label, so items with the same label are selected together; labels
        // that match nothing are dropped here rather than recorded as non-existing.
        if (selected.contains(description)) {
          items[j++]= myItems[i];
        }
      }

      // Trims to the j matches found, e.g. labels "a;x" against items a,b gives a one-element
      // array.
      @SuppressWarnings("unchecked")
      final T[] items2= (T[])Arrays.copyOf(items, j);

      setSelectedItems(items2);
    }
  }


  private void updateSelection(final boolean itemExists, final int index)
  {
    if (itemExists) {
      myListSelectionModel.addSelectionInterval(index, index);
    }
    else {
      myHasNonExistingSelection= true;
    }
  }


  private boolean supportsMultiSelection()
  {
     return myListSelectionModel.getSelectionMode() == ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
  }


  @Override
  @SuppressWarnings("unchecked")
  public Object clone()
  {
    final List<T> selectedItems= getSelectedItems();
    // toArray returns Object[], so with T other than Object this cast only holds under erasure.
    final T[] selected= (T[])selectedItems.toArray();

    return new ListVariable<T>(getLabel(), myItems, selected, myLabeler, supportsMultiSelection(), myMustHaveSelection);
  }


  public int getFormat()
  {
    return LIST;
  }


  public String getTypename()
  {
    return "List";
  }


  public Class<?> getValueClass()
  {
    return List.class;
  }


  public String getValueString()
  {
    final StringBuilder valueStringBuilder= new StringBuilder();
    for (int i= 0; i < myItems.length; i++) {
      final T item= myItems[i];
      if (myListSelectionModel.isSelectedIndex(i)) {
        final String description= myLabeler.getDisplayStringFor(item, i);
        // Each label is followed by ';', e.g. "a;b;", which setVarValue(String) splits back apart.
        valueStringBuilder.append(description.toString()).append(";");
      }
    }
    return valueStringBuilder.toString();
  }


  public Object getValueObject()
  {
    return getSelectedItems();
  }


  public List<T> getSelectedItems()
  {
    final List<T> selected= new ArrayList<T>();
    for (int i= 0; i < myItems.length; i++) {
      if (myListSelectionModel.isSelectedIndex(i)) {
        selected.add(myItems[i]);
      }
    }
    return selected;
  }


  public void initFromXml(final Node node, final String value, final String key, final int format)
  {
  }


  @SuppressWarnings("unchecked")
  @Override
  protected void setVarValue(final Object v)
  {
    final T[] items;
    // Accepts either an array or a List; any other type throws ClassCastException.
    if (v.getClass().isArray()) {
      items= (T[])v;
    }
    else {
      final List<T> list= (List<T>)v;
      items= (T[])list.toArray();
    }
    setSelectedItems(items);
  }


  @Override
  protected void setVarValue(final String v)
  {
    // StringTokenizer skips empty tokens, so a trailing ';' or an empty string selects nothing.
    final StringTokenizer tokenizer= new StringTokenizer(v, ";");
    final List<String> selectedItemLabels= new ArrayList<String>();

    while(tokenizer.hasMoreTokens()) {
      final String selectedItem= tokenizer.nextToken();
      selectedItemLabels.add(selectedItem);
    }

    setSelectedItems(selectedItemLabels);
 }


  private void clearSelection()
  {
    myListSelectionModel.clearSelection();
    myHasNonExistingSelection= false;
  }


  @Override
  public Component getEditor()
  {
    if (myEditor == null) {
      myEditor= createEditor();
      // The editor listens for changes so its background follows validity.
      addVariableChangeListener(myEditor);
    }
    return myEditor;
  }


  protected ListVariableEditor<T> createEditor()
  {
    // The editor shares this selection model, so selections in the list update the variable
    // directly.
    return new ListVariableEditor<T>(this.myEditIsAllowed, myItems, myLabeler, myListSelectionModel, isValueValid());
  }


  @Override
  protected boolean editorHasBeenCreated()
  {
    return myEditor != null;
  }


  /**
   * This variable is considered valid if at least one option has been selected from the range of selectable items
   * (only when a selection is required) <b>and</b> if this list does not contain any non-existing selection
   *
   */
  public boolean isValueValid()
  {
    final boolean hasSelection= !myListSelectionModel.isSelectionEmpty();
    // Any unknown selected item makes the value invalid, even when a selection is not required.
    return !myHasNonExistingSelection && (hasSelection || !myMustHaveSelection);
  }


  /**
   * Displays this variable in the way of the result value.
   */
  public Component getRenderer()
  {
    return new JLabel(getValueString());
  }


  protected void writeXMLVarSpecific(final PrintWriter out)
  {
  }


  @Override
  public Object getModel()
  {
    return myListSelectionModel;
  }


  private static class ToStringLabeler<U> implements TypedDropDownVariable.ItemLabeler<U>
  {
    public String getDisplayStringFor(final U object, final int index)
    {
      return String.valueOf(object);
    }
  }


  private class SelectionListener implements ListSelectionListener
  {
    public void valueChanged(final ListSelectionEvent e)
    {
      if (!e.getValueIsAdjusting() && !myIsSettingSelection) {
        fireValueChanged();
      }
    }
  }
}
