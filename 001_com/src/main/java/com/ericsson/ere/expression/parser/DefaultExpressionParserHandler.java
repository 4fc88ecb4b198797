package com.ericsson.ere.expression.parser;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.expression.FieldValueOperand;
import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.ValueOperand;
import com.ericsson.ere.selectiontree.modifiers.DataSetValueReader;
import com.ericsson.ere.selectiontree.modifiers.DefaultDataSetValueReader;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

import java.util.Map;

/**
 * Default implementation of the expression parser handler. Can be used as
 * delegate when implementing specialist ExpressionParserHandlers.
 * 
 */
@Immutable
public class DefaultExpressionParserHandler extends AbstractExpressionParserHandler
{
  protected final DataSetValueReader myDataSetValueReader;


  public DefaultExpressionParserHandler( ClassRepository repository, DataSetValueReader dataSetValueReader )
  {
    // A null reader falls back to the default reader in the other constructor.
    this( repository, dataSetValueReader, null );
  }


  /**
   * Creates a new DefaultExpressionParserHandler with the given data-source and
   * local, custom functions.
   * 
   * @param repository the repository to get class definitions from.
   * @param dataSetValueReader a reader used to get field data (if accessed).
   * @param customFunctions a map of custom functions (may be null).
   */
  public DefaultExpressionParserHandler( ClassRepository repository,
                                         DataSetValueReader dataSetValueReader,
                                         Map<String, Function> customFunctions )
  {
    super( repository, customFunctions );
    myDataSetValueReader = dataSetValueReader != null ? dataSetValueReader : DefaultDataSetValueReader.INSTANCE;
  }


  @Override
  public Operand createLiteralOperand( String value, DataType dt ) throws ParseException
  {
    // The literal text is parsed into a typed value when the expression is parsed, not when it is
    // evaluated.
    ValueResolver resolver = dt.createContextBasedValueResolver().finish();

    Object obj = resolver.parseValueString( value );

    return ValueOperand.createFor( obj );
  }


  @Override
  protected Operand createFieldOperand( FieldDefinition parentField, ValueFieldCompositeObject indexObject )
  {
    FieldIndexKeyContainer key = null;

    // The key type is worked out even when no index is given; arrays index by list position and
    // all other fields by map key.
    FieldIndexKeyContainer.KeyType keytype = parentField.isArray() ? FieldIndexKeyContainer.KeyType.VALUE_LIST
        : FieldIndexKeyContainer.KeyType.VALUE_MAP;

    // Key found - create container
    if ( indexObject != null )
    {
      FieldDefinition[] keyFieldDefs = null;
      String[] keyFields = parentField.getKeyFields();
      // Key field definitions are looked up once here, and stay null for fields with no key
      // fields.
      if ( keyFields.length > 0 )
      {
        keyFieldDefs = new FieldDefinition[keyFields.length];

        for ( int i = 0; i < keyFieldDefs.length; i++ )
        {
          keyFieldDefs[i] = findFieldByName( keyFields[i] );
        }
      }

      key = new FieldIndexKeyContainer( indexObject, keytype, myRepository, keyFieldDefs );
    }

    // Create the field operand referencing the appropriate key/index
    DataSetField dsf = new DataSetField( parentField );

    return new FieldValueOperand( dsf, key, myDataSetValueReader );
  }

}
