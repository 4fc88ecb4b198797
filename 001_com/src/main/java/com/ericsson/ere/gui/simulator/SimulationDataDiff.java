/*
 * Holds one detected change to a simulation parameter: a change kind from the int constants, the
 * parameter label and an associated value. getMessage turns the kind into user text and appends
 * the value when it is non-null. The static getDiffMessage joins the messages of a list, one per
 * line, under a header. Equality and hashing use all three fields.
 */
package com.ericsson.ere.gui.simulator;

import java.util.List;

public class SimulationDataDiff {
  /**
   * These are the change kinds for the first constructor argument; getMessage reports any other
   * int as an unknown diff type.
   */
  public static final int NO_DIFF = 0;
  public static final int REMOVED = 1;
  public static final int ADDED = 2;
  public static final int TYPE_CHANGE = 3;
  public static final int VALUE_CHANGE = 4;
  
  private final int myChange;
  private final String myLabel;
  private final Object myValue;
  
  public SimulationDataDiff (int change, String label, Object value) {
    myChange = change;
    myLabel = label;
    myValue = value;
  }
  
  public String getMessage () {
    // NO_DIFF yields an empty string, and for the other known kinds a null value just leaves out
    // the value sentence.
    String msg = null;
    switch (myChange) {
    
    case NO_DIFF: msg = "";
      break;
      
    case REMOVED: msg = "The parameter \""+myLabel+"\" was removed since it is no longer in use.";
      break;
      
    case ADDED: msg = "The parameter \""+myLabel+"\" has been added to the service.";
      if ( myValue != null) {
        msg += "Default value: "+myValue;
      }
      break;
      
    case TYPE_CHANGE: msg = "The parameter \""+myLabel+"\" has changed type. ";
      if (myValue != null) {
        msg += "Data may have been lost, new value is: "+myValue;
      }
      break;
      
    case VALUE_CHANGE: msg = "The parameter \""+myLabel+"\" has changed type and value.";
      if ( myValue != null) {
        msg += "New value is: "+myValue;
      }
      break;
      
    default:
      msg = "Unknown diff type: "+myChange; 
    }
    return msg;
  }
  
  public int getDiffType () {
    return myChange;
  }
  
  public String getLabel () {
    return myLabel;
  }
  
  public Object getValue () {
    return myValue;
  }
  
  public static String getDiffMessage (List<SimulationDataDiff> diffLists, boolean showAdded, boolean showDeleted, boolean showDatatypeChanges) {
    String reulst = "";
    // A null or empty list gives an empty string, but a non-empty list in which no entry passes
    // the filters still returns the header line alone.
    if (diffLists != null && diffLists.size() != 0 ) {
      StringBuffer buf = new StringBuffer();
      buf.append("The following parameters are changed:\n");
      for (SimulationDataDiff diff: diffLists) {
        // Only ADDED, REMOVED and TYPE_CHANGE entries can be listed, each behind its own flag, so
        // NO_DIFF and VALUE_CHANGE entries are never included. For one ADDED entry labelled x with
        // a null value and showAdded true, the result is the header followed by The parameter "x"
        // has been added to the service., each ending in a newline.
        if (diff.getDiffType()==SimulationDataDiff.ADDED && showAdded || diff.getDiffType()==SimulationDataDiff.REMOVED && showDeleted 
            || diff.getDiffType()==SimulationDataDiff.TYPE_CHANGE && showDatatypeChanges) {
          buf.append(diff.getMessage());
          buf.append("\n");
        }
      }
      reulst =  buf.toString();
    }
    return reulst;
  }
  
  

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Combines the same three fields that equals compares, so equal diffs hash alike in hash-based
    // collections.
    final int prime = 31;
    int result = 1;
    result = prime * result + myChange;
    result = prime * result + ((myLabel == null) ? 0 : myLabel.hashCode());
    result = prime * result + ((myValue == null) ? 0 : myValue.hashCode());
    return result;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    SimulationDataDiff other = (SimulationDataDiff) obj;
    if (myChange != other.myChange) {
      return false;
    }
    if (myLabel == null) {
      if (other.myLabel != null) {
        return false;
      }
    } else if (!myLabel.equals(other.myLabel)) {
      return false;
    }
    if (myValue == null) {
      if (other.myValue != null) {
        return false;
      }
    } else if (!myValue.equals(other.myValue)) {
      return false;
    }
    return true;
  }

  
}
