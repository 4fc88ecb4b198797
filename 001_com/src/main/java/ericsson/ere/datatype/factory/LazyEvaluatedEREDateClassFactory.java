/*
 * Converts date field values to and from strings, handling both concrete EREDate values and
 * LazyEvaluatedEREDate expressions. Parsing tries a concrete date first and keeps the text as a
 * lazy expression when that fails, while value strings give back the expression text or an ISO
 * date with "O" appended. Displaying an expression parses it and formats it again against a new
 * data set from the class repository, so setClassRepository must have been called first.
 * createCopyWithField shares the repository and adds a field that is used only to label boundary
 * dates.
 */
package ericsson.ere.datatype.factory;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetFactory;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateFactory;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.datatype.LazyEvaluatedEREDate;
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

public class LazyEvaluatedEREDateClassFactory implements ValueClassFactory, ClassRepositoryUser
{
    /**
     * Set once through setClassRepository or copied by createCopyWithField; equals and hashCode
     * compare only this field.
     */
    private ClassRepository myRepository;
    /**
     * Stays null unless it is set through createCopyWithField.
     */
    private FieldDefinition        myField;
    
    @Override
    public Object createDefaultInstance() {
        return EREDateFactory.today();
    }

    public LazyEvaluatedEREDateClassFactory createCopyWithField(FieldDefinition def) {
        // Assigns the fields directly and skips setClassRepository, so the copy shares the
        // repository without going through its one-time check.
        LazyEvaluatedEREDateClassFactory newFactory = new LazyEvaluatedEREDateClassFactory();
        newFactory.myRepository = myRepository;
        newFactory.myField = def;
        return newFactory;
    }

    @Override
    public String makeDisplayString( Object anObject ) {
        String result;
        if(anObject instanceof LazyEvaluatedEREDate) {
            assert(myRepository != null) : "Need a class repository at this point in LazyEvaluatedEREDateClassFactory.";
            final LazyEvaluatedEREDate theLazyObj = (LazyEvaluatedEREDate)anObject;
            final String str = theLazyObj.getExpressionString();
            final ExpressionParser parser = new ExpressionParser(
                                                    new DefaultExpressionParserOptions(),
                                                    new DefaultExpressionParserHandler(myRepository, null));

            // Any failure while parsing or formatting is turned into an error text rather than
            // thrown, including a null repository reaching createDataSet.
            try {
                final Expression expr = parser.parse(str);

                // A new data set is created from the repository's factory on every call.
                result = ResolvingInfixExpressionFormatter.format(expr, createDataSet(myRepository),
                                                        ResolvingInfixExpressionFormatter.ResolutionLevel.NONE);
            }
            catch(Exception ex) {
                result = "<Error in expression: " + ex.getMessage() + ">";
            }
        }//if LazyEvaluatedEREDate
        else if(anObject instanceof EREDate) {
            // A boundary date gets a field-specific label only when a field is known; otherwise it
            // is shown with toString, the same as an ordinary date.
            if(EREDateUtil.isBoundaryDate(anObject) && myField != null) {
                result = EREDateUtil.getDisplayableStringForEREDateConstant((EREDate)anObject, myField);
            }
            else {
                result = anObject.toString();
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


    @Override
    public String makeValueString( Object anObject ) {
        if(anObject instanceof LazyEvaluatedEREDate) {
            final LazyEvaluatedEREDate theLazyObj = (LazyEvaluatedEREDate)anObject;
            // The expression text is returned unchanged, so when EREDateFactory rejects it,
            // parseValueString rebuilds the same lazy date.
            return theLazyObj.getExpressionString();
        }
        else if(anObject instanceof EREDate) {
            final String dateStr = DateUtil.formatISODate((EREDate) anObject);
            return dateStr + "O";
        }
        else {
            throw new IllegalArgumentException("Unknown object type: " + anObject);
        }
    }

    @Override
    public Object parseValueString( String aString ) {
        Object date;
        try {
            // Only an IllegalArgumentException triggers the fallback; the rejected text is not
            // checked here, and any error in it shows up later in makeDisplayString.
            date = EREDateFactory.parseDateString(aString);
        }
        catch(IllegalArgumentException ex) {
            date = new LazyEvaluatedEREDate(aString);
        }
        return date;
    }

    @Override
    public void setClassRepository( ClassRepository rep ) {
        // The repository may be set only once and never to null, so calling this on a copy that
        // already shares a repository throws.
        if(myRepository != null)
            throw new IllegalStateException("A class repository has already been set for this object.");

        if(rep == null)
            throw new IllegalArgumentException("Non-null class repository is required.");

        myRepository = rep;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // myField is left out, so copies with different fields but the same repository are equal
        // and hash alike.
        result = prime * result + ((myRepository == null) ? 0 : myRepository.hashCode());
        return result;
    }

    @Override
    public boolean equals( Object obj ) {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        final LazyEvaluatedEREDateClassFactory other = (LazyEvaluatedEREDateClassFactory)obj;
        if(myRepository == null) {
            if(other.myRepository != null)
                return false;
        }
        else if(!myRepository.equals(other.myRepository))
            return false;
        return true;
    }
}
