/*
 * Holds the settings of a modifier that evaluates several named expressions and collects their
 * results for one destination field, and writes those settings back to XML. The reader factories
 * take the destination field name, an optional Index element and one or more Entry elements from
 * the configuration node. Each entry's infix expression also gets a postfix copy through a
 * shunting-yard conversion. The writer factory builds the same structure from entry models and
 * keeps an expression converter, which appendXML needs to serialise each expression, so only
 * writer-built entries can be written out. Each EntryConfiguration evaluates its postfix form
 * against a data set and pairs the value with its name.
 */
package com.ericsson.em.emm.ere.modifiers.custom;

import com.ericsson.em.emm.ere.modifiers.custom.model.EntryModel;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.expression.EvaluationContext;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionEvaluator;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.PostfixEvaluator;
import com.ericsson.ere.expression.ShuntingYardConverter;
import com.ericsson.ere.expression.StandardInfixOperatorRules;
import com.ericsson.ere.selectiontree.BeanBasedPluginConfiguration;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.modifiers.DefaultDataSetValueReader;
import com.ericsson.ere.selectiontree.modifiers.mfo.AbstractExpressionXMLReader;
import com.ericsson.ere.selectiontree.modifiers.mfo.DataSetEvaluationContext;
import com.ericsson.ere.selectiontree.modifiers.mfo.ExpressionXMLReader;
import com.ericsson.ere.selectiontree.modifiers.mfo.TrafficExpressionXMLReader;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.xml.XMLUtil;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class CollectionOfMultiFieldsConfiguration extends BeanBasedPluginConfiguration
{   
    /**
     * The DestField element carries the destination field in its name attribute, and the Index
     * child of the same configuration node describes the key for the destination.
     */
    private static final String ATTR_DEST_FIELD_NAME = "name";
    private static final String TAG_DEST_FIELD = "DestField";
    private static final String TAG_DEST_FIELD_INDEX = "Index";
    
    private static final String TAG_ENTRY = "Entry";
    private static final String TAG_ENTRY_NAME = "Name";
    private static final String TAG_ENTRY_EXPRESSION = "Expression";

    private final String destinationField;
    /**
     * Stays null for writer-built configurations, which have no XML to read an index from.
     */
    private final ValueFieldCompositeObject key;
    /**
     * Null for writer-built configurations and whenever the parse context has no class repository.
     */
    private final FieldIndexKeyContainer keyContainer;
    private final List<EntryConfiguration> entries;
    
    /**
     * Creates a reader able to read from XML that contains CollectionOfMultiFieldsModifier configuration.
     */
    public static CollectionOfMultiFieldsConfiguration createReader( final ParseContext ctx )
    {
        // Builds its own traffic expression reader from the context's class repository, while the
        // other reader factory takes the expression reader from its caller.
        final AbstractExpressionXMLReader expressionReader = new TrafficExpressionXMLReader( ctx.getClassRepository(), DefaultDataSetValueReader.INSTANCE );
        final String destinationField = getDestinationFieldFromXML( ctx.getXMLNode() );
        final ValueFieldCompositeObject key = getKeyFromXML(ctx.getXMLNode() );
        final FieldIndexKeyContainer keyContainer = createKeyContainer(ctx, destinationField);
        // Only direct children named Entry count, and an empty result is rejected before any entry
        // is parsed.
        final List<Element> elements = XMLUtil.getElementNodesNamed( TAG_ENTRY,ctx.getXMLNode().getChildNodes() );
        if( elements.isEmpty() )
        {
            throw new IllegalArgumentException( "CollectionOfMultiFields must have at least one entry" );
        }
        // Entries keep document order, and one malformed entry throws IllegalArgumentException and
        // aborts the whole configuration.
        final List <EntryConfiguration> configurableTaxes = elements.stream().map(  element -> createReader(element, ctx, expressionReader)  ).collect( Collectors.toList() );
        return new CollectionOfMultiFieldsConfiguration(ctx, destinationField, key, keyContainer, configurableTaxes);
    }
    
    /**
     * Creates a reader able to read from XML that contains CollectionOfMultiFieldsModifier configuration with specified expression reader.
     */
    public static CollectionOfMultiFieldsConfiguration createReader(final ClassRepository repository, final Node config, final ExpressionXMLReader reader )
    {
        // Wraps the repository and node in an adapter so the context-based helpers, such as
        // createKeyContainer, can serve both factories.
        final ParseContextAdapter ctx = new ParseContextAdapter(repository, config, null);
        final String destinationField = getDestinationFieldFromXML(config);
        final ValueFieldCompositeObject key = getKeyFromXML(config);
        final FieldIndexKeyContainer keyContainer = createKeyContainer(ctx, destinationField);
        final List<Element> elements = XMLUtil.getElementNodesNamed( TAG_ENTRY,config.getChildNodes() );
        if( elements.isEmpty() )
        {
            throw new IllegalArgumentException( "CollectionOfMultiFields must have at least one entry" );
        }
        final List <EntryConfiguration> entryConfigurations = elements.stream().map(  element -> createReader(element, ctx, reader)  ).collect( Collectors.toList() );
        return new CollectionOfMultiFieldsConfiguration( ctx, destinationField, key, keyContainer, entryConfigurations );
    }
    
    /**
     * Builds a configuration with no parse context, key or key container, so getKey and
     * getKeyContainer return null; the converter is not used here but later, when appendXML
     * serialises each entry.
     */
    public static CollectionOfMultiFieldsConfiguration createWriter( String destField, List<EntryModel> entries, final Function<Expression, Node> expressionConverter )
    {
        if( entries.isEmpty() )
        {
            throw new IllegalArgumentException( "CollectionOfMultiFields must have at least one entry" );
        }
        final List<EntryConfiguration> entryConfigurations = entries.stream().map(  entry -> createWriter( entry.getEntryName(), entry.getExpression(), expressionConverter ) ).collect( Collectors.toList() );
        return new CollectionOfMultiFieldsConfiguration(null, destField, null, null, entryConfigurations);
    }

    /**
     * Parses one Entry element, which needs both Name and Expression children; the infix form is
     * kept for getExpression and write-back, and the postfix form is what evaluate runs.
     */
    private static EntryConfiguration createReader(final Element element, final ParseContext ctx, final ExpressionXMLReader expressionReader )
    {
        final NodeList children = element.getChildNodes();
        final String name = getNameFromXML( children );
        final Expression originalInfixExpression = getExpressionFromXML( children, expressionReader );
        // With the usual operator precedence, a shunting-yard conversion turns a + b * c into a b
        // c * +, which the postfix evaluator can run with a single stack pass.
        final Expression postfixExpression = originalInfixExpression.convert( new ShuntingYardConverter( new StandardInfixOperatorRules() ) );
        return new EntryConfiguration(ctx, name, originalInfixExpression, postfixExpression, null);
    }
    
    private static EntryConfiguration createWriter(String name, Expression expression, Function<Expression, Node> expressionConverter) {
        final Expression postfixExpression = expression.convert( new ShuntingYardConverter( new StandardInfixOperatorRules() ) );
        return new EntryConfiguration(null, name, expression, postfixExpression, expressionConverter);
    }
    
    private static String getNameFromXML(NodeList children)
    {
        final Element fieldNameNode = XMLUtil.getNamedElement( TAG_ENTRY_NAME, children );
        final String name = XMLUtil.getFirstTextContent( fieldNameNode );
        // Entry names become the keys of the modifier's result map, so an empty Name is rejected
        // here.
        if( name.isEmpty() )
        {
            throw new IllegalArgumentException( "Tag Name is required for Entry" );
        }
        return name;
    }

    private static Expression getExpressionFromXML(NodeList children, final ExpressionXMLReader reader)
    {
        final Element expressionElement = XMLUtil.getNamedElement( TAG_ENTRY_EXPRESSION, children );
        if( expressionElement == null )
        {
            throw new IllegalArgumentException( "Tag " + TAG_ENTRY_EXPRESSION +  " is required for Entry" );
        }
        final Expression expression = reader.read( expressionElement );
        // createReader converts the expression to postfix, so the input must be infix and any
        // other notation is rejected.
        if( expression.getNotation() != Expression.ExpressionNotation.INFIX )
        {
            throw new IllegalArgumentException( "Entry requires an " + Expression.ExpressionNotation.INFIX + " expression." );
        }
        return expression;
    }

    private static FieldIndexKeyContainer createKeyContainer(ParseContext ctx, String destField)
    {
        // Without a class repository the destination field cannot be looked up, so the container
        // stays null.
        FieldIndexKeyContainer keyContainer = null;
        if( ctx.getClassRepository() != null )
        {
            keyContainer = getKeyContainerFromXML(ctx.getXMLNode(), ctx.getClassRepository(), destField);
        }
        return keyContainer;
    }

    private static FieldIndexKeyContainer getKeyContainerFromXML(Node config, ClassRepository rep, String field)
    {
        // The index element is null when the configuration has no Index child, and it is passed on
        // as is.
        final Element index = getFirstElementNamed(config, TAG_DEST_FIELD_INDEX);
        final FieldDefinition indexedField = rep.getFieldDefinitionByName(field);
        return FieldOrientedPluginUtil.extractIndexKeyObjectFromIndexElement(index, rep, indexedField);
    }

    
    private static Element getFirstElementNamed(Node parent, String name)
    {
        List<Element> list = XMLUtil.getElementNodesNamed(name, parent.getChildNodes());
        // Returns the first match in document order, or null when there is none, which callers
        // must handle.
        return !list.isEmpty() ? list.get(0) : null;
    }

    private static String getDestinationFieldFromXML(final Node config)
    {
        final Element field = getFirstElementNamed(config, TAG_DEST_FIELD);
        // A missing DestField element and a missing or empty name attribute all end up as an empty
        // string, because DOM getAttribute returns "" for an absent attribute; all three are
        // rejected the same way.
        final String fieldName = field == null ? "" : field.getAttribute( ATTR_DEST_FIELD_NAME );
        if( "".equals( fieldName ) )
        {
            throw new IllegalArgumentException( "No destination field specified for CollectionOfMultiFieldsModifier." );
        }
        return fieldName;
    }
    
    private static ValueFieldCompositeObject getKeyFromXML( final Node config )
    {
        // Reads the Index element separately from createKeyContainer, so the key and the key
        // container come from the same element but are built independently.
        final Element index = getFirstElementNamed(config, TAG_DEST_FIELD_INDEX);
        return FieldOrientedPluginUtil.createValueFieldCompositeObjectFromIndexElement( index );
    }

    private CollectionOfMultiFieldsConfiguration(
            ParseContext ctx,
            String destinationField,
            ValueFieldCompositeObject key,
            FieldIndexKeyContainer keyContainer,
            List<EntryConfiguration> entries)
    {
        super( ctx );
        this.destinationField = destinationField;
        this.key = key;
        this.keyContainer = keyContainer;
        this.entries = entries;
    }
    
    @Override
    public void appendXML(final Node parent)
    {
        // Only the destination name and the entries are written back, each entry wrapped in its
        // own Entry element in list order.
        final Element destField = parent.getOwnerDocument().createElement(TAG_DEST_FIELD);
        destField.setAttribute(ATTR_DEST_FIELD_NAME, destinationField);
        parent.appendChild( destField );
        
        if (entries != null)
        {
            entries.forEach(entry -> appendXMLWithConfigurableTax(parent, entry));  
        }
    }
    
    public String getDestinationField()
    {
        return destinationField;
    }
    
    public FieldIndexKeyContainer getKeyContainer()
    {
        return keyContainer;
    }
    
    public List<EntryConfiguration> getEntries()
    {
        return entries;
    }
    
    public ValueFieldCompositeObject getKey()
    {
        return key;
    }
    
    private void appendXMLWithConfigurableTax( final Node parent, final EntryConfiguration entryConfiguration )
    {
        // The entry's Name and Expression are filled into the new Entry element before it is
        // attached to the parent.
        final Element configurableTax = parent.getOwnerDocument().createElement(TAG_ENTRY);
        entryConfiguration.appendXML(configurableTax);
        parent.appendChild(configurableTax);
    }
    
    
    /**
     * One named expression kept in both its original infix form and its postfix form.
     */
    public static class EntryConfiguration extends BeanBasedPluginConfiguration
    {
        private final String name;
        private final Expression postfixExpression;
        private final Expression originalInfixExpression;
        private final Function<Expression, Node> expressionConverter;

        EntryConfiguration(
                ParseContext ctx,
                String name,
                Expression infixExpression,
                Expression postfixExpression,
                final Function<Expression, Node> expressionConverter) 
        {
            super( ctx );
            this.originalInfixExpression = infixExpression;
            this.postfixExpression = postfixExpression;
            this.name = name;
            this.expressionConverter = expressionConverter;
        }

        public String getName() 
        {
            return name;
        }

        public Expression getExpression() 
        {
            return this.originalInfixExpression;
        }

        @Override
        public void appendXML(Node parent)
        {
            final Element nameField = parent.getOwnerDocument().createElement(TAG_ENTRY_NAME);
            nameField.setTextContent(name);
            parent.appendChild(nameField);
            
            // The Name child is already appended when this check throws, and DestField and earlier
            // entries are already attached to the parent, so a failure leaves partial XML behind.
            if (this.expressionConverter == null) {
                throw new IllegalArgumentException("Expression converter was not initialized");
            }

            Node expressionElement = this.expressionConverter.apply( this.originalInfixExpression );
            // importNode deep-copies the converter's node into the parent's document, because DOM
            // refuses to append a node owned by a different document.
            expressionElement = parent.getOwnerDocument().importNode(expressionElement, true);
            parent.appendChild(expressionElement);
        }
        
        public Map.Entry<String, Object> evaluate(final DataSet theData) throws TreeExecutionException
        {
            // Creates a fresh evaluator and context on each call, so evaluations share no state
            // and each one reads only the given data set.
            final ExpressionEvaluator evaluator = new PostfixEvaluator();
            final EvaluationContext context = new DataSetEvaluationContext()
            {
                @Override
                public DataSet getDataSet()
                {
                    return theData;
                }
                
                @Override
                public ExpressionEvaluator getEvaluator() 
                {
                    return evaluator;
                }
            };
            try {
                // The result is an operand that may still need the context to yield its value, so
                // getValue is called with the same context.
                final Operand result = postfixExpression.evaluate(context);
                final Object value = result.getValue( context );
                return new AbstractMap.SimpleEntry<>(this.name, value); 
            } catch (RuntimeException e) {
                throw new TreeExecutionException(e);
            }
        }
    }
}
