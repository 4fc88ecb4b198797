package ericsson.vareditor.variable;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.UIManager;

/**
 * A typed drop-down variable allows objects of any arbitrary type
 * to be used as values. The choices that make up the dropdown list
 * have to be supplied explicitly.
 */
public class TypedDropDownVariable<T> extends BaseTypedDropDownVariable<T>
  implements ActionListener
{
  /**
   * Return the first item in a choices array, or <code>null</code>
   * if no such item exists.
   * @param items a choices array.
   * @return <code>items[0]</code> or <code>null</code>.
   */
  private static <U> U firstItemOrNull(U[] items) {
    // Gives null for a null or empty array, so those constructors start unselected instead of
    // failing; a null array is still rejected later by the main constructor.
    return (items == null || items.length <= 0) ? null : items[0];
  }

  private T[] myItems;
  private int mySelectedIndex = -1;
  private JComboBox myEditor;
  private ItemLabeler<T> myItemLabeler;
  /**
   * Selection made via setSelectedItem when the item is not in the list
   * of choices. mySelectedIndex will point to -1 when this happens.
   */
  private T myExternallySelected;
  private boolean myDontFireValueChanged;

  /**
   * Constructs a <code>TypedDropDownVariable</code> which has the
   * specified label with specified values and the first item
   * selected as default value.
   *
   * @param label Name for the variable
   * @param items Array of items with the values to choose from
   * @throws IllegalArgumentException If the items array is null
   */
  public TypedDropDownVariable(String label, T[] items) {
    this(label, items, firstItemOrNull(items), new ToStringLabeler<T>());
  }


  /**
   * Constructs a <code>TypedDropDownVariable</code> which has the
   * specified label and specified value with specified values
   *
   * @param label Name for the variable
   * @param items Array of items with the values to choose from
   * @param selected The value that is used as default value
   * @throws IllegalArgumentException If the items array is null
   */
  public TypedDropDownVariable(String label, T[] items, T selected) {
    this(label, items, selected, new ToStringLabeler<T>());
  }


  /**
   * Constructs a <code>TypedDropDownVariable</code> which has the
   * specified label with first item selected as default value.
   * Items are 1:1 mapped with Label items.
   *
   * @param label Name for the variable
   * @param labels Array of labels shown for the items
   * @param items Array of items with the values to choose from
   * @throws IllegalArgumentException If an array is null or the arrays
   *         differ in length
   */
  @SuppressWarnings("unchecked")
  public TypedDropDownVariable(String label, String[] labels, T[] items) {
    this(label, labels, items, firstItemOrNull(items));
  }


  /**
   * Constructs a <code>TypedDropDownVariable</code> which has the
   * specified label and specified value with specified values.
   * Items are 1:1 mapped with Label items.
   *
   * @param label Name for the variable
   * @param labels Array of labels shown for the items
   * @param items Array of items with the values to choose from
   * @param selected The value that is used as default value
   * @throws IllegalArgumentException If an array is null or the arrays
   *         differ in length
   */
  public TypedDropDownVariable(String label,
                               String[] labels,
                               T[] items,
                               T selected)
  {
    // The labels are checked only after the delegated constructor has run, so a null labels array
    // is caught here, not inside LabelListLabeler.
    this(label, items, selected, new LabelListLabeler<T>(labels));
    if(labels == null){
      throw new IllegalArgumentException (
          "Labels array cannot be null.");
    }
    // Must have arrays be of equal length for this to work.
    else if(labels.length != items.length){
      throw new IllegalArgumentException (
          "Must have as many labels as choices.");
    }
  }


  /**
   * Constructs a <code>TypedDropDownVariable</code> which has the
   * specified label with first item selected as default value.
   * Items are labeled by the itemLabeler.
   *
   * @param label Name for the variable
   * @param items Array of items with the objects to choose from
   * @param itemLabeler Handler for the items to be showed in the rendered
   *        drop down list.
   */
  public TypedDropDownVariable(String label,
                               T[] items,
                               ItemLabeler<T> itemLabeler)
  {
    this(label, items, firstItemOrNull(items), itemLabeler);
  }

  /**
   * Constructs a <code>TypedDropDownVariable</code> which has the
   * specified label and specified value with specified values.
   * Items are labeled by the itemLabeler.
   *
   * @param label Name for the variable
   * @param items Array of items with the objects to choose from
   * @param selected The value that is used as default value
   * @param itemLabeler Handler for the items to be showed in the rendered
   *        drop down list.
   * @throws IllegalArgumentException If the items array is null
   */
  public TypedDropDownVariable(String label,
                               T[] items,
                               T selected,
                               ItemLabeler<T> itemLabeler)
  {
    super(label);
    if (items == null) {
      throw new IllegalArgumentException("Items array cannot be null.");
    }
    // The array is copied, so later changes to the caller's array do not change the choices. The
    // items themselves are shared.
    myItems = Arrays.copyOf(items, items.length);
    myItemLabeler = itemLabeler;
    // The selection is set during construction, so value change listeners may be notified before
    // the object is fully in use.
    setSelectedItem( selected );
  }

  private String labelFor(int index) {
    // return "" for unselected, the label of an external selection,
    // or the label of the item at the index.
    if (index < 0) {
      if (myExternallySelected != null) {
        try {
          // The index -1 tells the labeler the item is not in the list; LabelListLabeler then
          // throws, and the string form is used instead.
          return myItemLabeler.getDisplayStringFor( myExternallySelected, -1 );
        } catch ( IndexOutOfBoundsException e ) {
          // Fall back on the string form.
          return String.valueOf(myExternallySelected);
        }
      } else {
        return "";
      }
    } else {
      return myItemLabeler.getDisplayStringFor( myItems[index], index );
    }
  }

  /**
   * Returns the first index whose label matches, so when labels repeat the later items can never
   * be chosen by label.
   */
  private int indexOfLabel(String label) {
    int index = -1;
    // A null label matches nothing and gives -1.
    for(int i = 0; label != null && i < myItems.length ; i++){
      if( label.equals( labelFor(i) ) ) {
        index = i;
        break;
      }
    }
    return index;
  }

  /**
   * Matching uses equals, not identity, and a null item gives -1.
   */
  private int indexOf(T item) {
    int index = -1;
    for(int i = 0; item != null && i < myItems.length ; i++){
      if( item.equals( myItems[i] ) ) {
        index = i;
        break;
      }
    }
    return index;
  }

  protected void fireValueChanged() {
    // Suppress value change firing while the value is being set.
    if ( ! myDontFireValueChanged ) {
      super.fireValueChanged();
    }
  }

  /**
   * Creates a copy of this object. The copy is also an instance of
   * <code>TypedDropDownVariable</code>.
   *
   * @return a copy of this object
   */
  public Object clone() {
    // An external selection is not carried over, so the copy starts with no selection when the
    // current value is not in the list.
    T selected = (mySelectedIndex >= 0 ? myItems[mySelectedIndex] : null);
    TypedDropDownVariable<T> var =
      new TypedDropDownVariable<T>(getLabel(), myItems, selected,
                                   myItemLabeler);
    var.setKey(getKey());
    return var;
  }

   /**
    * Gets the editor for this variable. The editor is meant to be used
    * where the user can change the value of the variable.
    *
    * @return <code>JComboBox</code> component
    */
   public Component getEditor() {
     if(myEditor == null){
       // The model exposes labels, not items, and keeps its selection in mySelectedIndex.
       myEditor = new JComboBox(new DropDownModel());
       myEditor.
           setRenderer(
           VariableUtil.createDropDownRenderer(this, Color.red)
       );
       myEditor.addActionListener(this);
     }

     myEditor.setEnabled(myEditIsAllowed);
     updateEditorBackground();
     return myEditor;
   }

  protected boolean editorHasBeenCreated() {
    return (myEditor != null);
  }

  /**
   * Gets the label of the selected item.
   *
   * @return Label of the selected item.
   */
  public String getValueString(){
    T vo = getSelectedItem();
    return labelFor(indexOf(vo));
  }

  /**
   * Checks whether the variable has a valid value.
   *
   * @return Boolean value telling if the variable has a valid an acceptable
   * value.
   */
  public boolean isValueValid(){
    // An external selection counts as invalid because its index is -1.
    return mySelectedIndex != -1;
  }

  /**
   * Sets the value to the <code>TypedDropDownVariable</code> object.
   *
   * @param v The item to select.
   *
   *    @see BaseVariable#getValue
   */
  protected void setVarValue(Object v){
    myDontFireValueChanged = true;
    try {
      // Unchecked cast: a value of the wrong type just fails to match and becomes an external
      // selection.
      setSelectedItem( (T) v );
    } finally {
      myDontFireValueChanged = false;
    }
  }

  protected void setVarValue(String v){
    myDontFireValueChanged = true;
    try {
      // A label that matches no item selects index -1 and clears any external selection.
      myExternallySelected = null;
      setSelectedIndex(indexOfLabel(v));
    } finally {
      myDontFireValueChanged = false;
    }
  }

  /**
   * Set selected item to the given object. If there is no such item, then
   * the selected index is -1 and this object is kept as an external
   * selection, which getSelectedItem() returns.
   */
  public void setSelectedItem( T v ) {
    int index = indexOf(v);
    boolean dontFire = myDontFireValueChanged;
    myDontFireValueChanged = true;
    try {
      setSelectedIndex(index);
    } finally {
      myDontFireValueChanged = dontFire;
    }
    if (index < 0) {
      // The external value is stored before the change is fired, so listeners see the new
      // external value. A null value clears the selection.
      myExternallySelected = v;
    }
    fireValueChanged();
  }

  public void setSelectedIndex(int index) {
    // A valid index clears any external selection
    if (index >= 0) {
      myExternallySelected = null;
    }

    // Once the editor exists, the combo box goes through DropDownModel, which sets mySelectedIndex
    // and clears the external selection.
    if (myEditor != null) {
      myEditor.setSelectedIndex(index);
    } else {
      mySelectedIndex = index;
    }
    fireValueChanged();
  }

  @Override
  public T getSelectedItem(){
    if(mySelectedIndex < 0){
      return myExternallySelected;
    } else {
      return myItems[mySelectedIndex];
    }
  }

  public int getSelectedIndex(){
    return mySelectedIndex;
  }

  public void actionPerformed(ActionEvent e) {
    fireValueChanged();
    updateEditorBackground();
  }

  private void updateEditorBackground(){
    if(myEditor != null){
      myEditor.setBackground(
          isValueValid() ? UIManager.getColor("ComboBox.background") : Color.RED
          );
    }
  }

  private class DropDownModel
      extends AbstractListModel
      implements ComboBoxModel {

    public Object getSelectedItem() {
      // Returns a label, so the combo box displays and gives back strings, never items.
      return labelFor(mySelectedIndex);
    }

    public void setSelectedItem(Object anItem) {
      if(anItem == null){
        mySelectedIndex = -1;
      }
      else {
        // The combo box hands back labels, so the index is found by matching labels.
        mySelectedIndex = indexOfLabel(String.valueOf(anItem));
      }
      // When item is explicitly selected, it blocks an external selection.
      myExternallySelected = null;

      updateEditorBackground();

      fireContentsChanged(TypedDropDownVariable.this, mySelectedIndex, mySelectedIndex);
    }

    public Object getElementAt(int index) {
      return labelFor(index);
    }

    public int getSize() {
      return myItems.length;
    }
  }

  private static class LabelListLabeler<U> implements ItemLabeler<U> {

    private String[] myLabels;

    private LabelListLabeler(String labels[]) {
      myLabels = labels;
    }

    public String getDisplayStringFor( U object, int index ) {
      // Works only for an index from 0 up to the last label; -1 throws IndexOutOfBoundsException,
      // which labelFor catches.
      return myLabels[ index ];
    }

  }

  private static class ToStringLabeler<U> implements ItemLabeler<U> {

    public String getDisplayStringFor( U object, int index ) {
      return String.valueOf( object );
    }

  }

  public static interface ItemLabeler<U> {
    String getDisplayStringFor( U object, int index );
  }
}
