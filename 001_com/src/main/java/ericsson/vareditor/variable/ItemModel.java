package ericsson.vareditor.variable;

import com.ericsson.ere.interfaces.XMLAppendable;

/**
 * Abstract representation for an item in an <code>ItemListVariable</code>.
 */
public interface ItemModel extends XMLAppendable, Cloneable
{
  /**
   * Validate the item
   *
   * @return Is the item valid? true = yes
   */
  boolean isValid();


  /**
   * Get a descriptor of the item
   *
   * @return Descriptor string
   */
  String describe();


  /**
   * Clone this object
   *
   * @return The clone
   */
  ItemModel clone();
}
