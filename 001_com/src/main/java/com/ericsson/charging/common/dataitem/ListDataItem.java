/*
 * Wraps a caller-supplied List<Object> as a data item that is itself a List: each List method
 * delegates to the wrapped myList, and changes made through this wrapper fire property-change
 * events on the inherited myListeners when listeners exist. setDataItem and setValue can swap in a
 * whole new backing list and set isModified, which stays true until reset clears it. init fills
 * the list from the value attributes of Value elements in a configuration element. getDataItem and
 * getList hand out the wrapper, not myList, so edits made through them still raise events.
 */
package com.ericsson.charging.common.dataitem;

import ericsson.ere.integration.config.Configurable;
import ericsson.ere.integration.config.ConfigurationException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ListDataItem
  extends
    AbstractDataItem
  implements
    Configurable,
    List<Object>
{
  /**
   * Element tag and attribute names that init reads from the configuration.
   */
  private static String TAG_VALUE = "Value";
  private static String ATTR_VALUE = "value";

  /**
   * Set by every setDataItem call that returns normally; only reset clears it.
   */
  protected boolean isModified = false;
  /**
   * Backing list; setDataItem can replace it. If it is null, most delegating calls throw
   * NullPointerException, while remove(Object) returns false.
   */
  protected List<Object> myList;
  
  public ListDataItem(List<Object> list)
  {
    // The caller's list is stored as is, so edits through this wrapper write into it.
    myList = list;
    isModified = false;
  } 
  
  @Override
  public Object getDataItem(Object reference)
  {
    // The reference is ignored; the wrapper is returned so that callers edit through the
    // event-firing methods.
    return this;
  }

  @Override
  public Object getDataItem()
  {
    return this;
  }

  public List<Object> getList()
  {
    return this;
  }
  
  public void setValue(List<Object> list)
  {
    // setDataItem fires MODIFIED with the old and new lists; a second event with a null property
    // name then follows.
    setDataItem(null, list);
    if (myListeners != null)
      myListeners.firePropertyChange(null, null, myList);
  }
  
  @Override
  public void reset()
  {
    // Only the flag is cleared; the list contents stay as they are.
    isModified = false;
  }
  
  private void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    if (myListeners != null)
      myListeners.firePropertyChange(propertyName, oldValue, newValue);
  }
  
  @Override
  public void setDataItem(Object object)
  {
    setDataItem(null, object);
  }
  
  @Override
  public void setDataItem(Object reference, Object object)
  {
    // A List argument replaces the whole backing list, whatever the reference is.
    if (object instanceof List<?>)
    {
      List<Object> oldList = myList;
      myList = (List<Object>) object;
      firePropertyChange("MODIFIED", oldList, object); 
    }
    else
      if (reference instanceof Number)
      {
        // Otherwise a Number reference is an element index: setDataItem(2, "x") replaces element 2
        // through set, which fires its own event. An index out of range throws from set before the
        // flag is touched.
        int index = ((Number)reference).intValue();
        try
        {
          set(index, object);
          isModified = true;
        }
        catch (UnsupportedOperationException e)
        {
          // do nothing when UnsupportedOperationException is thrown
        }
      }
    
    // Also reached when the object is not a List and the reference is not a Number, so the flag is
    // set even though nothing changed.
    isModified = true;
  }

  @Override
  protected boolean performSetDataItem(Object reference, Object object)
  {
    return false;
  }
  
  @Override
  public boolean isModified()
  {
    return isModified;
  }

  @Override
  public void init(Element element) throws ConfigurationException
  {
    // getElementsByTagName matches Value elements at any depth below the element, in document
    // order.
    NodeList valueList = element.getElementsByTagName(TAG_VALUE);

    for (int ii=0; ii<valueList.getLength(); ii++) 
    {
      String value = ((Element)valueList.item(ii)).getAttribute(ATTR_VALUE);
      // Values are appended as strings; add fires an ADD event, and the next line fires another
      // with the same value.
      add(value);
        if (myListeners != null)
          myListeners.firePropertyChange("ADD", null, value);
    }

  }
  
  public int getSize()
  {
    return myList.size();
  }

  @Override
  public boolean remove(Object o)
  {
    try
    {
      // The index is looked up first so the element actually held in the list can be reported as
      // the old value, because it may be a different but equal instance.
      int index = myList.indexOf(o);
      if (index < 0)
        return false;
      Object oldObject = myList.get(index);
      boolean retBool = myList.remove(o);
      firePropertyChange("REMOVE", oldObject, o);
      return retBool;
    }
    catch (NullPointerException npe)
    {
      // Thrown when myList is null or the list rejects a null argument.
      return false;
    }
  }

  @Override
  public boolean add(Object o)
  {
    if (myList.add(o))
    {
      firePropertyChange("ADD", null, o);
      return true;
    }
    else
      return false;
  }

  @Override
  public boolean contains(Object o)
  {
    return myList.contains(o);
  }

  @Override
  public int indexOf(Object o)
  {
    return myList.indexOf(o);
  }

  @Override
  public int lastIndexOf(Object o)
  {
    return myList.lastIndexOf(o);
  }

  @Override
  public Object remove(int index)
  {
    Object ro = myList.remove(index);
    // The property name carries the index, for example "REMOVE;3", and the removed element is
    // passed as the new value.
    firePropertyChange("REMOVE;"+index, null, ro);
    return ro;
  }

  @Override
  public ListIterator<Object> listIterator(int index)
  {
    return myList.listIterator(index);
  }

  @Override
  public Object get(int index)
  {
    return myList.get(index);
  }

  @Override
  public boolean addAll(int index, Collection<?> c)
  {
    if (myList.addAll(index, c))
    {
      // The event goes out only if the list changed, and it carries the whole added collection as
      // its new value.
      firePropertyChange("ADD", null, c);
      return true;
    }
    else
      return false;
  }

  @Override
  public boolean retainAll(Collection<?> c)
  {
    if (myList.retainAll(c))
    {
      firePropertyChange("RETAIN", null, c);
      return true;
    }
    else
      return false;
  }

  @Override
  public boolean removeAll(Collection<?> c)
  {
    if (myList.removeAll(c))
    {
      firePropertyChange("REMOVE", null, c);
      return true;
    }
    else
      return false;
  }

  @Override
  public boolean addAll(Collection<?> c)
  {
    if (myList.addAll(c))
    {
      firePropertyChange("ADD", null, c);
      return true;
    }
    else
      return false;
  }

  @Override
  public boolean containsAll(Collection<?> c)
  {
    return myList.containsAll(c);
  }

  @Override
  public Object set(int index, Object element)
  {
    Object ro = myList.set(index, element);
    // The previous element is returned to the caller, but the event's old value is null.
    firePropertyChange("SET;index", null, element);
    return ro;
  }

  @Override
  public void add(int index, Object element)
  {
    myList.add(index, element);
    firePropertyChange("ADD;index", null, element);
  }

  @Override
  public Object[] toArray(Object[] a)
  {
    return myList.toArray(a);
  }


  @Override
  public Object[] toArray()
  {
    return myList.toArray();
  }

  @Override
  public List<Object> subList(int fromIndex, int toIndex)
  {
    // The view writes straight into myList, so changes made through it, or through the iterators
    // below, fire no events.
    return myList.subList(fromIndex, toIndex);
  }

  @Override
  public int size()
  {
    return myList.size();
  }

  @Override
  public void clear()
  {
    // The size is taken before clearing, so CLEAR fires only when the list held at least one
    // element.
    int index = myList.size()-1;
    myList.clear();
    if (index >= 0)
      firePropertyChange("CLEAR", null, null); 
  }

  @Override
  public boolean isEmpty()
  {
    return myList.isEmpty();
  }

  @Override
  public Iterator<Object> iterator()
  {
    return myList.iterator();
  }

  @Override
  public ListIterator<Object> listIterator()
  {
    return myList.listIterator();
  }

}
