/*
 * Stores which simulation fields are selected as a string of '1' and '0' characters, one per
 * field. A comma-separated list of booleans, a Boolean array or a panel's fields can be converted
 * to that form. Fields can be inserted, removed or toggled by index, and the string can be read
 * back as a Boolean array.
 */
package com.ericsson.ere.gui.simulator;

import java.util.List;

/**
 * A simple helper class for storing and restoring which simulation fields are
 * selected.
 */
public class SimulationCaseSelectedFields
{
  /**
   * Constants for the two kinds of field change; nothing in this class reads them.
   */
  public static final int FIELD_ADDED = 0;
  public static final int FIELD_REMOVED = 1;

  String myFields;

  public SimulationCaseSelectedFields(String fields)
  {
    // A comma-separated input such as "true,false,true" becomes "101"; input without a comma is
    // stored as given.
    if (fields.contains(",")) {
      String[] selectedFields = fields.split(",");
      StringBuilder fieldsBuilder = new StringBuilder(selectedFields.length);
      for (int i = 0; i < selectedFields.length; i++) {
        boolean boolValue = Boolean.parseBoolean(selectedFields[i]);
        fieldsBuilder.append(bitString(boolValue));
      }
      myFields = fieldsBuilder.toString();
    } else {
      myFields = fields;
    }
  }

  public SimulationCaseSelectedFields(Boolean[] selectedFields)
  {
    StringBuilder fieldsBuilder = new StringBuilder(selectedFields.length);
    for (Boolean boolValue : selectedFields) {
      fieldsBuilder.append(bitString(boolValue));
    }
    myFields = fieldsBuilder.toString();
  }

  public SimulationCaseSelectedFields(SimulationDataPanel panel)
  {
    List<SimulationField> fields = panel.getSimulationDataVariables();
    StringBuilder fieldsBuilder = new StringBuilder(fields.size());
    for (SimulationField field : fields) {
      fieldsBuilder.append(bitString(field.getSelected()));
    }
    myFields = fieldsBuilder.toString();
  }

  public void removeField(int index)
  {
    // For example, removing index 1 from "101" gives "11". The index must lie within the string,
    // or substring throws.
    String first = myFields.substring(0, index);
    String second = myFields.substring(index + 1, myFields.length());
    myFields = first + second;
  }

  public void addField(int index, boolean defaultSelected)
  {
    String newSelection = bitString(defaultSelected);
    // Inserts before index: adding false at index 1 of "11" gives "101". An index equal to the
    // length appends.
    String first = myFields.substring(0, index);
    String second = myFields.substring(index, myFields.length());
    myFields = first + newSelection + second;    
  }

  public void setFieldSelected(int index, boolean selected)
  {
	String first = myFields.substring(0, index);
    // Math.min lets an index equal to the length append a new bit instead of throwing; with "10",
    // setting index 2 to true gives "101".
    String second = myFields.substring(Math.min(index + 1, myFields.length()), myFields.length());
    myFields = first + bitString(selected) + second;    
  }
  
  public Boolean[] getFields()
  {
    Boolean[] fieldsArray = new Boolean[myFields.length()];
    for (int i = 0; i < myFields.length(); i++) {
      // Only '1' maps to true; any other character maps to false.
      fieldsArray[i] = myFields.charAt(i) == '1';
    }
    return fieldsArray;
  }
  
  public String getFieldsString()
  {
	  return myFields;
  }
  
  @Override
  public String toString() {
	  return getFieldsString();
  }
  
  private String bitString(boolean b)
  {
    return b ? "1" : "0";
  }
}
