/*
 * Shows a list variable's items in a scrolling Swing list that shares the caller's selection
 * model, so picking rows changes the variable's selection directly. The nested list model turns
 * each item into its display string through the labeler. The list background is white while the
 * value is valid and red otherwise; it is set in the constructor and again on each variable change
 * event.
 */
package ericsson.vareditor.variable;

import com.ericsson.ere.swing.EDT;
import com.ericsson.ere.variable.VariableChangeEvent;
import com.ericsson.ere.variable.VariableChangeListener;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * A variable editor for the {@code ListVariable}.
 */
public class ListVariableEditor<T> extends JPanel implements VariableChangeListener
{
  private final JList myList;


  public ListVariableEditor(final boolean isEditAllowed, final T[] items,
      final TypedDropDownVariable.ItemLabeler<T> labeler, final ListSelectionModel selectionModel,
      final boolean isValid)
  {
    super(new BorderLayout());
    myList= createListComponent(new LabelerListModel<T>(items, labeler));
    // With the passed-in selection model in place of the list's own, the variable and this editor
    // read and write one selection state.
    myList.setSelectionModel(selectionModel);
    myList.setEnabled(isEditAllowed);
    updateEditorBackground(isValid);
    add(new JScrollPane(myList), BorderLayout.CENTER);
  }


  protected JList createListComponent(final ListModel listModel)
  {
    final JList list= new JList(listModel);
    list.setVisibleRowCount(4);
    return list;
  }


  private void updateEditorBackground(final boolean valid)
  {
    myList.setBackground(valid ? Color.WHITE : Color.RED);
  }


  public void valueChanged(final VariableChangeEvent event)
  {
    // The background change runs on the Swing event thread, and the caller waits until it is done.
    EDT.runAndWait(new Runnable()
    {
      public void run()
      {
        updateEditorBackground(event.isValueValid());
      }
    });
  }


  /**
   * Model that maps indexes to Strings, using a labeler to mape elements in its array to a label.
   */
  private static class LabelerListModel<T> extends AbstractListModel
  {
    private final T[] myItems;
    private final TypedDropDownVariable.ItemLabeler<T> myLabeler;


    LabelerListModel(final T[] items, final TypedDropDownVariable.ItemLabeler<T> labeler)
    {
      // Row i shows myItems[i], so list rows and selection-model indexes line up with the
      // variable's item array.
      myItems= items;
      myLabeler= labeler;
    }


    public Object getElementAt(final int index)
    {
      return myLabeler.getDisplayStringFor(myItems[index], index);
    }


    public int getSize()
    {
      return myItems.length;
    }
  }
}
