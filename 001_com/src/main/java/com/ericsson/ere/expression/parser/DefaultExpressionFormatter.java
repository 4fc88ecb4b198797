/*
 * Formats expressions using the stored ClassRepository. format builds a new
 * ParseableExpressionFormatter on every call. formatReadable passes the expression to
 * ResolvingInfixExpressionFormatter with resolution level NONE, along with a data set made by the
 * repository's factory.
 */
package com.ericsson.ere.expression.parser;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetFactory;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionFormatter;
import com.ericsson.ere.selectiontree.modifiers.mfo.ResolvingInfixExpressionFormatter;

import ericsson.ere.defs.ClassRepository;

/**
 * Formats expressions as strings.
 * 
 */
@Deprecated
public class DefaultExpressionFormatter implements ExpressionFormatter
{
  private ClassRepository myRepository;


  public DefaultExpressionFormatter( ClassRepository aRepository )
  {
    myRepository = aRepository;
  }


  @Override
  public String format( Expression expr )
  {
    return new ParseableExpressionFormatter( myRepository ).format( expr );
  }


  public String formatReadable( Expression expr )
  {
    return ResolvingInfixExpressionFormatter.format( expr, createDataSet( myRepository ),
      ResolvingInfixExpressionFormatter.ResolutionLevel.NONE );
  }


  private DataSet createDataSet( ClassRepository repository )
  {
    // A null repository fails here with a NullPointerException, since the constructor does not
    // check it.
    DataSetFactory factory = repository.getDataSetFactory();

    // Each formatReadable call creates a new data set.
    return factory.createDataSet();
  }
}
