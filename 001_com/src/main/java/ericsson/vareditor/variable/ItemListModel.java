package ericsson.vareditor.variable;

import ericsson.ere.gui.util.ArrayListModel;

/**
 * The model of a list of abstract items. Implemented in terms of an <code>ArrayListModel</code>.
 */
public class ItemListModel extends ArrayListModel<ItemModel>
{
  /**
   * Check if the list is valid - has at least one item, and all items are valid.
   *
   * @return Is the list valid? true = yes
   */
  public boolean isValid()
  {
    // Starts false for an empty list; the loop stops at the first invalid item.
    boolean isValid= size() > 0;

    for (int i= 0; i < size() && isValid; i++) {
      isValid= get(i).isValid();
    }

    return isValid;
  }


  /**
   * Get a descriptor of the list
   *
   * @return Descriptor string
   */
  public String describe()
  {
    final StringBuilder builder= new StringBuilder();
    for (int i= 0; i < size(); i++) {
      // Separator goes between items only, e.g. "a, b, c"; an empty list gives "".
      builder.append(get(i).describe()).append(i == size() -1 ? "" :  ", ");
    }
    return builder.toString();
  }


  /**
   * Deep copy: each item is cloned, so edits to the copy never reach the items of the original
   * list.
   */
  @Override
  public ItemListModel clone()
  {
    final ItemListModel updatedModel= new ItemListModel();
    for (int i= 0; i < getSize(); i++) {
      updatedModel.add(get(i).clone());
    }
    return updatedModel;
  }
}
