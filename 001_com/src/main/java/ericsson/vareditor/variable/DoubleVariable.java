/*
 * Keeps a labelled numeric value as text, with optional lower and upper bounds and an option to
 * accept empty input. Text is parsed into a Double, an empty string or null. The bounds and the
 * empty option are passed to a FloatsOnlyDocument when the model is built. The variable can also
 * be turned into a RatingDecimalVariable with matching bounds.
 */
package ericsson.vareditor.variable;

import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.util.StringUtil;
import ericsson.vareditor.documents.FloatsOnlyDocument;

public class DoubleVariable extends AbstractNumberStringVariable
{
	/**
	 * Infinite bounds mean no limit; createCompatibleRatingDecimalVariable turns them into null
	 * bounds.
	 */
	protected double myMinValue = Double.NEGATIVE_INFINITY;
	protected double myMaxValue = Double.POSITIVE_INFINITY;
	/**
	 * When true, empty text parses to "" rather than null, and the document model is told to
	 * accept it.
	 */
	protected boolean allowEmpty;

	public DoubleVariable(String label, String value)
	{
		this(label, value, false);
	}

	public DoubleVariable(String label, String value, boolean allowEmpty)
	{
		super(label, value);
		this.allowEmpty = allowEmpty;
	}	
	
	public DoubleVariable(String label, double value)
	{
		// String.valueOf gives texts such as "1.5", and "NaN" or "Infinity" for those doubles.
		this(label, String.valueOf(value), false);
	}
	
	public DoubleVariable(String label, double value, boolean allowEmpty)
	{
		this(label, String.valueOf(value), allowEmpty);
	}	

	public DoubleVariable(String label, double value, double min, double max)
	{
		this(label, String.valueOf(value), min, max, false);
	}

	public DoubleVariable(String label, String value, double min, double max)
	{
		this(label, value, min, max, false);
	}

	public DoubleVariable(String label, String value, double min, double max, boolean allowEmpty)
	{
		// The chained constructor leaves both bounds infinite, so they are overwritten here.
		this(label, value, allowEmpty);
		myMinValue = min;
		myMaxValue = max;
	}

	public DoubleVariable(DoubleVariable v)
	{
		super(v);
		myValue = v.myValue;
		myMinValue = v.myMinValue;
		myMaxValue = v.myMaxValue;
		allowEmpty = v.allowEmpty;
	}

	public Object clone()
	{
		return new DoubleVariable(this);
	}

	/**
	 * Callers can get three result types: "" for allowed empty text, a Double when isValueValid
	 * accepts the text (for example "2.5" gives 2.5), otherwise null.
	 */
	@Override
	protected Object parseValueToObject(String value)
	{
		// This tests the argument, so an empty text yields "" when empty values are allowed.
		if (allowEmpty && StringUtil.isEmptyString(value))
		{
			return "";
		}
		else if (isValueValid(value))
		{
			return Double.valueOf(value);
		}
		else
		{
			return null;
		}
	}

	public String getTypename()
	{
		return "Double";
	}

	@Override
	public Class<Double> getValueClass()
	{
		return Double.class;
	}

	public int getFormat()
	{
		return DOUBLE;
	}

	/**
	 * The model is built only once, so bounds changed later never reach an existing document.
	 */
	protected void createModel()
	{
		if (myModel == null)
		{
			myModel = new FloatsOnlyDocument(myMinValue, myMaxValue, allowEmpty);
		}
	}

	protected void setVarValue(Object v)
	{
		// A Double 3.0 is stored as "3.0"; both overloads push the stored text to the editor.
		myValue = String.valueOf(v);
		setEditorValue(myValue);
	}

	protected void setVarValue(String v)
	{
		myValue = v;
		setEditorValue(myValue);
	}
	
	/**
	 * A finite bound goes through Double.toString, so a max of 100.0 becomes
	 * RatingDecimal("100.0"). The key is copied so the new variable keeps the same key.
	 */
	public RatingDecimalVariable createCompatibleRatingDecimalVariable() 
	{
		RatingDecimal min = (myMinValue == Double.NEGATIVE_INFINITY ? null : new RatingDecimal(Double.toString(myMinValue)));
		RatingDecimal max = (myMaxValue == Double.POSITIVE_INFINITY ? null : new RatingDecimal(Double.toString(myMaxValue)));
		final RatingDecimalVariable rdVar = new RatingDecimalVariable(getLabel(),myValue, min, max, allowEmpty);
		rdVar.setKey(getKey());
		return rdVar;
	}
}
