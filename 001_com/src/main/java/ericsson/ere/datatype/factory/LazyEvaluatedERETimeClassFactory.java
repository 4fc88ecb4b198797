/*
 * Converts time field values to and from strings, accepting both concrete ERETime values and
 * LazyEvaluatedERETime expressions. Text that the time parser rejects is kept as a lazy
 * expression; value strings return that text or an ISO date-time with "F" appended. Displaying an
 * expression parses it and formats it again with a data set from the class repository, which
 * setClassRepository must supply beforehand. Boundary times use the field from createCopyWithField
 * when one is present. Unlike the date factory, this class does not override equals or hashCode.
 */
package ericsson.ere.datatype.factory;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetFactory;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ERETimeFactory;
import com.ericsson.ere.datatype.ERETimeUtil;
import com.ericsson.ere.datatype.LazyEvaluatedERETime;
import com.ericsson.ere.defs.ClassRepositoryUser;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.parser.DefaultExpressionParserHandler;
import com.ericsson.ere.expression.parser.DefaultExpressionParserOptions;
import com.ericsson.ere.expression.parser.ExpressionParser;
import com.ericsson.ere.selectiontree.modifiers.mfo.ResolvingInfixExpressionFormatter;

import ericsson.ere.datatype.interfaces.ValueClassFactory;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.management.DateUtil;

public class LazyEvaluatedERETimeClassFactory implements ValueClassFactory, ClassRepositoryUser
{
    /**
     * Assigned once through setClassRepository, or copied over by createCopyWithField.
     */
    private ClassRepository myRepository;
    private FieldDefinition        myField;
    
    public LazyEvaluatedERETimeClassFactory createCopyWithField(FieldDefinition field) {
        final LazyEvaluatedERETimeClassFactory newFactory = new LazyEvaluatedERETimeClassFactory();
        // Direct assignment skips the one-time check, so the copy shares the same repository
        // object.
        newFactory.myRepository = myRepository;
        newFactory.myField = field;
        return newFactory;
    }

    @Override
    public void setClassRepository( ClassRepository rep ) {
        // A second call throws, and so does a call on a copy that already shares a repository; a
        // null repository is refused as well.
        if(myRepository != null)
            throw new IllegalStateException("A class repository has already been set for this object.");

        if(rep == null)
            throw new IllegalArgumentException("Non-null class repository is required.");

        myRepository = rep;
    }

    @Override
    public Object parseValueString( String aString ) {
        Object time;
        try {
            // Only an IllegalArgumentException falls back, so a malformed time becomes an
            // expression whose error appears later in makeDisplayString.
            time = ERETimeFactory.parseTimeString(aString);
        }
        catch(IllegalArgumentException ex) {
            time = new LazyEvaluatedERETime(aString);
        }

        return time;
    }

    @Override
    public Object createDefaultInstance() {
        return ERETimeFactory.now();
    }

    @Override
    public String makeValueString( Object anObject ) {
        String ret;
        if(anObject instanceof LazyEvaluatedERETime) {
            final LazyEvaluatedERETime theLazyObj = (LazyEvaluatedERETime)anObject;
            // The expression text is returned unchanged, so if the time parser rejects it,
            // parseValueString rebuilds the same lazy time.
            ret = theLazyObj.getExpressionString();
        }
        else if(anObject instanceof ERETime) {
            final String timeStr = DateUtil.formatISODateTime(((ERETime)anObject).asDate(), true);
            ret = timeStr + "F";
        }
        else
            throw new IllegalArgumentException("Unknown object type: " + anObject);

        return ret;
    }

    @Override
    public String makeDisplayString( Object anObject ) {
        String result;
        if(anObject instanceof LazyEvaluatedERETime) {
            assert(myRepository != null) : "Need a class repository at this point in LazyEvaluatedERETimeClassFactory.";
            final LazyEvaluatedERETime theLazyObj = (LazyEvaluatedERETime)anObject;
            final String str = theLazyObj.getExpressionString();
            final ExpressionParser parser = new ExpressionParser(
                                                    new DefaultExpressionParserOptions(),
                                                    new DefaultExpressionParserHandler(myRepository, null));

            // Parse and format failures, including a null repository reaching createDataSet,
            // become an error text instead of an exception.
            try {
                final Expression expr = parser.parse(str);

                result = ResolvingInfixExpressionFormatter.format(expr, createDataSet(myRepository),
                                                        ResolvingInfixExpressionFormatter.ResolutionLevel.NONE);
            }
            catch(final Exception ex) {
                result = "<Error in expression: " + ex.getMessage() + ">";
            }
        }//if LazyERETime
        else if(anObject instanceof ERETime) {
            final ERETime time = (ERETime)anObject;
            // A boundary time needs myField for its labelled form and falls back to toString
            // without it; ordinary times are formatted with the third pattern in
            // DateUtil.DATE_TEXT_FORMAT.
            if(ERETimeUtil.isBoundaryDate(time)) {
                if(myField != null) {
                    result = ERETimeUtil.getDisplayableStringForERETimeConstant(time, myField);
                }
                else {
                    result = time.toString();
                }
            }
            else {
                result = DateUtil.format(time.asDate(), DateUtil.DATE_TEXT_FORMAT[2]);
            }
        }
        else {
            // Null also ends here, because instanceof is false for null.
            throw new IllegalArgumentException("Unknown object type: " + anObject);
        }
        return result;
    }
    
    private DataSet createDataSet(ClassRepository repository) {
        final DataSetFactory factory = repository.getDataSetFactory();
        return factory.createDataSet();
    }
}
