/*
 * Date version of the relative-value dialog: it gives the base dialog the DATE type and the day,
 * month and year units, supplies a default of today plus zero days, and builds the unit choices.
 * Turning an expression into display text is left to the expression parser.
 */
package com.ericsson.ere.gui.util;

import com.ericsson.ere.datatype.EREDateFactory;
import com.ericsson.ere.expression.BinaryDateOperator;
import com.ericsson.ere.expression.Unit;
import com.ericsson.ere.expression.parser.ExpressionParser;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.management.DateUtil;
import ericsson.vareditor.components.SelectableMultipler;

import java.awt.Window;

public class RelativeDateDialog extends RelativeDialog {

  private static final long serialVersionUID = -608303148833728255L;

  /**
   * Order matters: createUnitOptions numbers each option by its index here, so days is 0, months 1
   * and years 2.
   */
  private static final Unit[] DATE_UNITS = {
  BinaryDateOperator.DateUnit.DAYS, 
  BinaryDateOperator.DateUnit.MONTHS, 
  BinaryDateOperator.DateUnit.YEARS};

  public RelativeDateDialog(Window parent, String aValue,
  String[] possibleFields, ClassRepository aRep, FieldDefinition field) {
    super(parent, DataType.DATE, aValue, possibleFields,
    DATE_UNITS, aRep, field);
  }

  /**
   * The default expression is today's date in ISO form with ADD of 0 days, which evaluates to
   * today.
   */
  protected void setDefault() {
    String dateStr = DateUtil.formatISODate(EREDateFactory.today());
    myFirstField = ValueFieldCompositeObject.createForValue(dateStr, DataType.DATE);
    mySecondValue = 0;
    myOperation = "ADD";
    myUnit = BinaryDateOperator.DateUnit.DAYS;
  }

  public static String convertExpressionToDisplayableString(String anExpression, 
  ClassRepository aRep) {
    return ExpressionParser.convertExpressionToDisplayableString(anExpression, aRep);
  }

  protected SelectableMultipler[] createUnitOptions(){
    SelectableMultipler[] options = new SelectableMultipler[myUnits.length];
    for (int i = 0; i < myUnits.length; i++) {
      // The cast holds because the constructor passes DATE_UNITS, whose entries are all DateUnit
      // values.
      BinaryDateOperator.DateUnit du = (BinaryDateOperator.DateUnit)myUnits[i];
      options[i] = new SelectableMultipler(du.toString(), i);      
    }
    return options;
  }

}
