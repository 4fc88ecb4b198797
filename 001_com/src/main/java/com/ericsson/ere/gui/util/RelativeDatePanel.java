/*
 * Panel for relative date expressions: it sets up the base panel with the DATE type and a lazily
 * evaluated date class factory, and opens a date dialog for editing.
 */
package com.ericsson.ere.gui.util;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.factory.LazyEvaluatedEREDateClassFactory;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

import java.awt.Window;
import java.util.List;

public class RelativeDatePanel
    extends RelativePanel {

  private static final long serialVersionUID = -8060428713137117250L;

  public RelativeDatePanel(String anExpression,
      List<FieldDefinition> applicableFields,
      ClassRepository aRep,
      FieldDefinition field) {
    super(DataType.DATE, anExpression, applicableFields,
        aRep, new LazyEvaluatedEREDateClassFactory(), field);
  }

  /**
   * The dialog starts from the panel's current expression, repository and field, plus the field
   * names passed in.
   */
  public RelativeDialog createRelativeDialog(Window anOwner, String[] applicableFields) {
    return new RelativeDateDialog(anOwner, myExpression, applicableFields, myRep, myField);
  }
}
