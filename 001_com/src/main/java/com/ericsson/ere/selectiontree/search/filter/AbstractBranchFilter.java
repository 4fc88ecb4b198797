package com.ericsson.ere.selectiontree.search.filter;

import ericsson.ere.util.StringUtil;

import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Partial implementation of BranchFilter.
 */
public abstract class AbstractBranchFilter implements BranchFilter {
   /**
    * Listeners are notified with this filter as the event source, and they can veto a change.
    */
   protected VetoableChangeSupport myListeners = new VetoableChangeSupport(this);
   private String myName;

   protected AbstractBranchFilter(final String name) {
      // Only null is rejected here, so an empty name is accepted at construction even though
      // setName() refuses one.
      if (name == null) throw new IllegalArgumentException("Filter name cannot be null.");
      myName = name;
   }

   @Override
   public void setName(final String newName) {
      if (StringUtil.isEmptyString(newName)) {
         throw new IllegalArgumentException("Cannot set an empty name.");
      }
      // Setting the same name fires no event, so no listener can veto it.
      if (!myName.equals(newName)) {
         final String oldName = myName;
         try {
            // Listeners are asked before the field changes. A veto leaves the old name in place
            // and surfaces as IllegalArgumentException.
            myListeners.fireVetoableChange(PROP_NAME, oldName, newName);
            myName = newName;
         }
         catch (final PropertyVetoException ex) {
            throw new IllegalArgumentException(ex.getMessage(), ex);
         }
      }
   }

   @Override
   public String getName() {
      return myName;
   }

   @Override
   public void addPropertyListener(final VetoableChangeListener listener) {
      myListeners.addVetoableChangeListener(listener);
   }

   @Override
   public void removePropertyListener(final VetoableChangeListener listener) {
      myListeners.removeVetoableChangeListener(listener);
   }

   /**
    * Notify listeners that the filter data has changed but cannot be denied.
    */
   protected void fireDataChanged() {
      try {
         // false and true always differ, so the event is always dispatched. Any veto is ignored.
         myListeners.fireVetoableChange(PROP_DATA, false, true);
      }
      catch (final PropertyVetoException e) { /* cannot be prevented */
      }
   }

   /**
    * Fire a property change.
    *
    * @param prop     name of property.
    * @param oldValue old value of property.
    * @param newValue new value of property.
    *
    * @throws PropertyVetoException a listener may throw this exception to
    *                               prevent the property change to happen.
    */
   protected void firePropertyChange(final String prop, final Object oldValue, final Object newValue)
   throws PropertyVetoException {
      myListeners.fireVetoableChange(prop, oldValue, newValue);
   }

   /**
    * Return an InputStream as a DataInputStream. If <tt>in</tt> is already a
    * instace of DataInputStream, it is casted to that. Otherwise a new
    * DataInputStream instance is constructed.
    *
    * @param in input stream.
    *
    * @return data input stream.
    */
   protected static DataInputStream dataInputStream(final InputStream in) {
      DataInputStream dis;

      // An existing DataInputStream is reused rather than wrapped again. Nothing is closed here,
      // so the caller's stream stays open.
      if (in instanceof DataInputStream) {
         dis = (DataInputStream)in;
      } else {
         dis = new DataInputStream(in);
      }

      return dis;
   }

   /**
    * Return an OutputStream as DataOutputStream.
    *
    * This method is similar to dataInputStream.
    *
    * @param out output stream.
    *
    * @return data output stream.
    */
   protected static DataOutputStream dataOutputStream(final OutputStream out) {
      DataOutputStream dos;

      // DataOutputStream adds no buffering, so bytes reach the underlying stream as they are
      // written.
      if (out instanceof DataOutputStream) {
         dos = (DataOutputStream)out;
      } else {
         dos = new DataOutputStream(out);
      }

      return dos;
   }

   @Override
   public String toString() {
      return getName();
   }
}
