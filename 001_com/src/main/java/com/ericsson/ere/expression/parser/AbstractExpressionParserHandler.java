package com.ericsson.ere.expression.parser;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.FieldValueOperand;
import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.Functions;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.expression.Operators;
import com.ericsson.ere.expression.Unit;
import com.ericsson.ere.expression.Units;
import com.ericsson.ere.expression.ValueOperand;
import com.ericsson.ere.selectiontree.util.MultipleValueFieldCompositeObject;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * Base class for implementations of ExpressionParserHandler.
 * 
 */
@Immutable
public abstract class AbstractExpressionParserHandler implements ExpressionParserHandler
{
  /*
   * Special characters marking literal values and field references.
   */
  public static final char VALUE_MARKER = '$';
  public static final char FIELD_MARKER = '#';


  /**
   * Returns an instance of a AbstractExpressionParserHandler.
   * 
   * The parameter repository is the ClassRepository holding data model.
   * 
   * The custom functions map is optional. If given, it allows the expression
   * parser to pick up any custom functions the user has defined. Custom
   * functions are recognised if the function name starts with '$'.
   * 
   * @param repository - Repository with data model.
   * @param customFunctions - custom functions by name (may be null).
   * 
   */
  protected AbstractExpressionParserHandler( ClassRepository repository, Map<String, Function> customFunctions )
  {
    myRepository = repository;
    // A defensive copy is made, so later changes to the caller's map are not seen; null is kept as
    // null and means no custom functions.
    myCustomFunctions = customFunctions != null ? Collections.unmodifiableMap( new HashMap<String, Function>(
      customFunctions ) ) : null;
  }


  /**
   * Currently defined functions.
   */
  protected final Map<String, Function> myCustomFunctions;

  protected final ClassRepository myRepository;


  @Override
  public Function lookupFunction( String funcName ) throws ParseException
  {
    Function function;
    // A leading '$' selects a custom function and is removed before lookup, so "$f" finds the
    // custom entry "f".
    if ( funcName.startsWith( VALUE_MARKER + "" ) )
    {
      function = findCustomFunctionByName( funcName.substring( 1 ) );
    }
    else
    {
      function = findFunctionByName( funcName );
    }

    if ( function == null )
    {
      throw new ParseException( "Unknown function: " + funcName );
    }

    return function;
  }


  /**
   * Return the function for a given name.
   * 
   * @param name the function name.
   * 
   * @return function the function.
   */
  protected Function findFunctionByName( String name )
  {
    return Functions.getFunctionByName( name );
  }


  /**
   * Find a custom function by name among all custom functions.
   * 
   * @param name custom function name.
   * 
   * @return the custom function.
   */
  protected Function findCustomFunctionByName( String name )
  {
    if ( myCustomFunctions != null )
    {
      return myCustomFunctions.get( name );
    }
    else
    {
      return null;
    }
  }


  @Override
  public Operator lookupOperator( String operator ) throws ParseException
  {
    Operator op = findOperatorByName( operator );

    if ( op == null )
      throw new ParseException( "Unknown operator: " + operator );

    return op;
  }


  /**
   * Return the operator with a given name.
   * 
   * @param name the operator name.
   * 
   * @return operator the operator.
   */
  protected Operator findOperatorByName( String name )
  {
    return Operators.getOperatorByName( name );
  }


  @Override
  public Unit lookupUnit( String unit ) throws ParseException
  {
    Unit found = findUnitByName( unit );

    if ( found == null )
      throw new ParseException( "Unknown unit: " + unit );

    return found;
  }


  /**
   * Return the operator unit with a given name.
   * 
   * @param name the name of the operator unit to be returned.
   * 
   * @return the operator unit.
   */
  protected Unit findUnitByName( String name )
  {
    return Units.getUnitByName( name );
  }


  @Override
  public Operand createFieldOperand( String fieldName, String indexSpec ) throws ParseException
  {
    FieldDefinition parentField = findFieldByName( fieldName );

    if ( parentField == null )
    {
      throw new ParseException( "Unknown field name: " + fieldName );
    }

    // Fails when exactly one is true: a complex field without an index spec, or a plain field with
    // one.
    if ( parentField.isComplexType() ^ indexSpec != null )
    {
      String msg = String.format( "Found index specification for plain field, "
                                  + "or missing index specification for complex field (%s).",
        parentField.getFieldName() );
      throw new ParseException( msg );
    }

    ValueFieldCompositeObject indexObject = null;

    if ( indexSpec != null )
    {
      String[] keyFields = parentField.getKeyFields();

      // With no key fields the whole spec is a single key, and a ';' in it is not split or
      // unescaped.
      if ( keyFields.length > 0 )
      {
        // (?<!\\); is a negative look-behind regex to split on ";" but not on
        // "\;", since "\;" is used to escape ";" characters in key specs.
        String[] keySpecs = indexSpec.split( "(?<!\\\\);" );

        // For example "$a;$b" against three key fields gives 2 against 3 and fails here.
        if ( keySpecs.length != keyFields.length )
        {
          throw new ParseException( String.format( "Number of key values (%d) does not equal "
                                                   + "number of key fields (%d) for index on field %s",
            keySpecs.length, keyFields.length, fieldName ) );
        }

        List<ValueFieldCompositeObject> theIndexValueFields = new ArrayList<ValueFieldCompositeObject>();

        for ( int i = 0; i < keySpecs.length; i++ )
        {
          // keyFieldDef may be null when the repository does not know the key field name; it is
          // then handled as if there were no key field.
          FieldDefinition keyFieldDef = findFieldByName( keyFields[i] );

          // Replace escaped ";" in key specs with unescaped ";"
          String keySpec = keySpecs[i].replace( "\\;", ";" );
          
          ValueFieldCompositeObject theKeyObj = createValueFieldObjectForKey( parentField, keySpec, keyFieldDef );

          theIndexValueFields.add( theKeyObj );
        }

        // A single key is used directly and not wrapped in a composite.
        if ( theIndexValueFields.size() == 1 )
        {
          indexObject = theIndexValueFields.get( 0 );
        }
        else
        {
          indexObject = new MultipleValueFieldCompositeObject( theIndexValueFields );
        }
      }
      else
      {
        indexObject = createValueFieldObjectForKey( parentField, indexSpec, null );
      }
    }

    return createFieldOperand( parentField, indexObject );
  }


  /**
   * Parse an index (key) for a field. Keys can be specified in three ways:
   * 
   * - As a literal value, preceded by $. - As a field reference, preceded by
   * #. - As an expression, which must be a field reference or evaluate to a
   * single value.
   * 
   * @param parentField the field to which the key refers.
   * @param aKey the key to be parsed and validated.
   * @param keyField the field to be used for the key (if any).
   * 
   * @return a ValueFieldCompositeObject containing the parsed key.
   */
  protected ValueFieldCompositeObject createValueFieldObjectForKey( FieldDefinition parentField,
                                                                    String aKey,
                                                                    FieldDefinition keyField ) throws ParseException
  {
    ValueFieldCompositeObject result;
    // An empty key throws StringIndexOutOfBoundsException here rather than a ParseException.
    char ch = aKey.charAt( 0 );

    if ( ch == VALUE_MARKER )
    {
      // Literal value
      String keyValue = aKey.substring( 1 );

      ValueResolver resolver;

      if ( keyField == null )
      {
        // No key field: integer index for arrays, string key otherwise
        resolver = parentField.isArray() ? DataType.INTEGER : DataType.STRING;
      }
      else
      {
        // The literal is typed by the key field's own data type.
        resolver = FieldDefinitionUtil.createValueResolver( null, keyField );
      }

      result = ValueFieldCompositeObject.createForValue( keyValue, resolver );
    }
    else if ( ch == FIELD_MARKER )
    {
      // Field reference
      String fieldName = aKey.substring( 1 );

      verifyThatFieldExists( fieldName );

      result = ValueFieldCompositeObject.createForField( fieldName );
    }
    else
    {
      // Expression
      result = parseKeyAsExpression( parentField, aKey, keyField );
    }
    return result;

  }


  private void verifyThatFieldExists( String fieldName ) throws ParseException
  {
    FieldDefinition indexField = findFieldByName( fieldName );

    if ( indexField == null )
    {
      throw new ParseException( "Unknown field: " + fieldName );
    }
  }


  /**
   * Parse a key specified as an expression.
   * 
   * @param parentField the field to which the key refers.
   * @param aKey the key to be parsed.
   * @param keyField the field to be used for the key.
   * 
   * @return a ValueFieldCompositeObject containing the parsed key.
   * 
   * @throws ParseException
   */
  protected ValueFieldCompositeObject parseKeyAsExpression( FieldDefinition parentField,
                                                            String aKey,
                                                            FieldDefinition keyField ) throws ParseException
  {
    ValueFieldCompositeObject result;

    // The key is parsed again with this same handler, so field references in the key are resolved
    // against the same repository and custom functions.
    ExpressionParser parser = new ExpressionParser( new DefaultExpressionParserOptions(), this );

    Expression expr = parser.parse( aKey );

    List<ExpressionToken> tokens = expr.getExpressionTokens();

    ValueResolver keyFieldResolver = createResolverForKeyField( parentField, keyField );

    int count = tokens.size();
    // Assumes the parsed expression has at least one token.
    ExpressionToken token1 = tokens.get( 0 );

    // An indexed field reference such as a[x] is not treated as a plain field and falls through to
    // the value rules below.
    if ( count == 1 && token1 instanceof FieldValueOperand
         && ((FieldValueOperand) token1).getKeyContainer() == null )
    {
      // The expression is a plain field reference
      FieldValueOperand fieldOp = (FieldValueOperand) token1;
      String fieldName = fieldOp.getFieldName();
      verifyThatFieldExists( fieldName );

      result = ValueFieldCompositeObject.createForField( fieldName );
    }
    else if ( parentField.isArray() || (parentField.isMap() && keyField == null) )
    {
      // The index/key must be a number (if list) or string (if map)
      ValueOperand<?> operand = getSingleValueOperand( count, token1, parentField.getFieldName(), aKey );

      Object value = getValueFromOperand( operand );

      String valueString;

      // A lazy value cannot be resolved at parse time, so the raw key text is stored and resolved
      // later.
      if ( value == null )
      {
        valueString = aKey; // Use the expression string as is
      }
      else
      {
        Class<?> expectedClass = parentField.isArray() ? Number.class : String.class;

        if ( !expectedClass.isInstance( value ) )
        {
          String msg = String.format( "Unexpected key/index type for field %s: %s", parentField.getFieldName(), aKey );
          throw new ParseException( msg );
        }

        // Numeric indexes are truncated to int, so 2.7 becomes "2".
        valueString = parentField.isArray() ? Integer.toString( ((Number) value).intValue() ) : (String) value;
      }

      // Only the data type is passed here, while the other branches pass the full key field
      // resolver.
      result = ValueFieldCompositeObject.createForValue( valueString, keyFieldResolver.getDataType() );
    }
    else
    {
      // Complex field with a key field
      assert keyField != null : "Should have a key field at this point!";

      // Multi-token keys are not evaluated now; the text is kept for the key field resolver.
      if ( count > 1 )
      {
        // Multi-token expression: use the key string as is
        result = ValueFieldCompositeObject.createForValue( aKey, keyFieldResolver );
      }
      else
      {
        ValueOperand<?> operand = getSingleValueOperand( count, token1, parentField.getFieldName(), aKey );

        Object value = getValueFromOperand( operand );

        if ( value == null )
        {
          // The expression is the string to be used as a key
          result = ValueFieldCompositeObject.createForValue( aKey, keyFieldResolver );
        }
        else
        {
          String valueString = keyFieldResolver.makeValueString( value );
          result = ValueFieldCompositeObject.createForValue( valueString, keyFieldResolver );
        }
      }
    }
    return result;
  }


  /**
   * Returns null instead of failing when the value needs a data set to evaluate.
   */
  private Object getValueFromOperand( ValueOperand<?> operand )
  {
    Object value;

    try
    {
      // Lazy-evaluated values need a data set and cannot be resolved with a
      // null context
      value = operand.getValue( null );
    }
    catch ( IllegalArgumentException ex )
    {
      value = null;
    }
    return value;
  }


  private ValueOperand<?> getSingleValueOperand( int count,
                                                 ExpressionToken token1,
                                                 String fieldName,
                                                 String aKey ) throws ParseException
  {
    if ( count != 1 || !(token1 instanceof ValueOperand<?>) )
    {
      String msg = String.format( "Invalid expression-based key/index for field %s: %s", fieldName, aKey );
      throw new ParseException( msg );
    }

    return (ValueOperand<?>) token1;
  }


  private ValueResolver createResolverForKeyField( FieldDefinition parentField, FieldDefinition keyField )
  {
    ValueResolver keyFieldResolver;
    if ( keyField != null )
    {
      keyFieldResolver = FieldDefinitionUtil.createValueResolver( null, keyField );
    }
    else
    {
      keyFieldResolver = parentField.isArray() ? DataType.INTEGER : DataType.STRING;
    }
    return keyFieldResolver;
  }


  protected FieldDefinition findFieldByName( String fieldName )
  {
    // Field lookups need a repository, and only this method checks for it; the failure comes at
    // lookup time, not in the constructor.
    if ( myRepository == null )
    {
      throw new IllegalStateException( "Cannot lookup fields, the ClassRepository is not set" );
    }

    return myRepository.getFieldDefinitionByName( fieldName );
  }


  /**
   * Create an operand corresponding to a field being referenced in an
   * expression.
   * 
   * @param parentField the field to be referenced.
   * @param indexObject the field index parsed by the expression parser.
   * 
   * @return an operand corresponding to the referenced field.
   */
  protected abstract Operand createFieldOperand( FieldDefinition parentField, ValueFieldCompositeObject indexObject );
}
