package ericsson.vareditor.variable;

import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.factory.DefaultAmountFactory;
import ericsson.ere.datatype.interfaces.AmountFactory;
import ericsson.ere.datatype.interfaces.ExtendedAmountFactory;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.components.AmountVariablePanel;

import java.awt.event.FocusListener;
import java.io.PrintWriter;
import java.text.ParseException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class holds an Amount in a PanelVariable.
 * <p>
 * Its PanelVariableEditor is an AmountVariablePanel, a JPanel with subcomponents 
 * for amount and for currency that can be modified by the user.
 * 
 */
public class AmountVariable extends PanelVariable {

    /** 
     * Create variable with given label and value
     */
    public AmountVariable(String label, String value, boolean allowNeg) {
        this(label, value, allowNeg, true, null, null, DEFAULT_MAX_LENGTH, DEFAULT_DECIMALS);
    }

    /** 
     * Create variable with given label and value
     */
    public AmountVariable(String label, String value, boolean allowNeg, boolean allowZero) {
        this(label, value, allowNeg, allowZero, null, null, DEFAULT_MAX_LENGTH, DEFAULT_DECIMALS);
    }

    /** 
     * Create variable with given label and value
     */
    public AmountVariable(String label, String value, boolean allowNeg, boolean allowZero, RatingDecimal minValue, RatingDecimal maxValue, int maxLength, int decimals) {
        super(label, value);
        myAllowNegative = allowNeg;
        myAllowZero = allowZero;
        myMinValue = minValue;
        myMaxValue = maxValue;
        myMaxLength = maxLength;
        myDecimals  = decimals;
    }

    /** 
     * Create variable with given label and empty value
     */
    public AmountVariable(String label, boolean allowNeg) {
        this(label, allowNeg, true);
    }

    /** 
     * Create variable with given label and empty value
     */
    public AmountVariable(String label, boolean allowNeg, boolean allowZero) {
        this(label, allowNeg, allowZero, null, null, DEFAULT_MAX_LENGTH, DEFAULT_DECIMALS);
    }

    /** 
     * Create variable with given label and empty value
     */
    public AmountVariable(String label, boolean allowNeg, boolean allowZero, RatingDecimal minValue, RatingDecimal maxValue, int maxLength, int decimals) {
        this(label, DEFAULT_AMOUNT_STRING, allowNeg, allowZero, minValue, maxValue, maxLength, decimals);
    }

    /** 
     * Sets if negative input is allowed
     */
    public void setAllowNegative(boolean allowNegative) {
        myAllowNegative = allowNegative;
    }
    
    /** 
     * Sets which factory to use when parsing amount.
     */
    public void setAmountFactory(AmountFactory factory) {
        // The factory is only used while the value is still a string; once converted, changing it
        // would leave the amount built by another factory.
        if(this.myValue instanceof Amount)
        {
            throw new IllegalStateException("The variable value has already been converted to an amount.");
        }
        this.myAmountFactory = factory;
    }

    /**
     * Copy constructor
     */
    public AmountVariable(AmountVariable v) {
        super(v);
        myValue = v.myValue;
        myAllowNegative = v.myAllowNegative;
        myAllowZero = v.myAllowZero;
        myMinValue = v.myMinValue;
        myMaxValue = v.myMaxValue;
        myMaxLength = v.myMaxLength;
        myDecimals  = v.myDecimals;
        this.myAmountFactory = v.myAmountFactory;
    }

    @Override
    protected void fireValueChanged()
    {
        // Suppressed while the editor is being filled programmatically, so setting a value does
        // not report a user change.
        if(!this.myEventsDisabled)
        {
            super.fireValueChanged();
        }
    }

    /**
     * Converts a string value to an Amount and validates it. On a format error
     * the value becomes a zero amount and the variable is marked invalid.
     */
    protected void ensureCurrentValueIsAmountAndValidated() {

        // Conversion happens at most once; after that the Amount is kept and not validated again
        // here.
        if (!(myValue instanceof Amount))
        {
            try 
            {
                myValue = createValue((String) myValue);
                checkIfCurrentAmountIsValid();
            } 
            catch (Exception e)
            {
                String errorMsg = "Attempting to initiate AmountVariable with an amount string of incorrect format";
                // On any parse or validation error the value falls back to zero with an empty
                // currency, and the variable stays invalid.
                myValue = Amount.create(RatingDecimal.ZERO, "",myAmountFactory);
                myIsValid = false;
                ExceptionUtil.handleException(e, 
                        "simulation",
                        1, 
                        errorMsg, 
                        false);
            }
        }
    }

    private void checkIfCurrentAmountIsValid() {
        assert (myValue instanceof Amount);
        boolean allowValue = true;

        RatingDecimal balance = ((Amount) myValue).getBalance();
        String currency     = ((Amount) myValue).getCurrency();

        // Checks stop at the first failing rule; the currency must be exactly three characters,
        // e.g. "SEK".
        if ( balance.isLessThanZero() && !myAllowNegative) {
            allowValue = false;
        }
        else if ( balance.isZero() && !myAllowZero) {
            allowValue = false;
        }
        else if ( (myMinValue != null) && (balance.compareTo(myMinValue) < 0)) {
            allowValue = false;
        }
        else if ( (myMaxValue != null) && (balance.compareTo(myMaxValue) > 0)) {
            allowValue = false;
        }
        else if ( currency.length() != 3 ) {
            //This could be a more elaborative regular expression.
            allowValue = false;
        }

        myIsValid = allowValue;
    }

    private Amount createValue(String value) {
        Amount amount;
        String amountString = value.trim();

        // A blank string becomes zero in the factory's default currency rather than an error.
        if ( amountString.equals("") )
        {
            amount = myAmountFactory.create(RatingDecimal.ZERO, this.getDefaultCurrencyFromFactory());
        }
        else
        {
            try {
                amount = DataType.AmountStringParser.parseValue(amountString, myAmountFactory);
            }
            catch (ParseException e) {
                // A string that fails amount parsing is tried as a bare number with empty
                // currency; that then fails the currency length check.
                amount = Amount.create(new RatingDecimal(amountString), "",myAmountFactory);
            }
        }

        return amount;
    }

    /**
     * Returns the default currency code of the amount factory, used when
     * an amount is given without currency.
     * @return default currency code
     */
    protected String getDefaultCurrencyFromFactory() {
        String defaultCurrency = "";
        if(this.myAmountFactory instanceof ExtendedAmountFactory) {
            defaultCurrency = ((ExtendedAmountFactory)this.myAmountFactory).getDefaultCurrencyCode();
        }
        else {
            defaultCurrency = DefaultAmountFactory.getInstance().getDefaultCurrencyCode();
        }
        return defaultCurrency;
    }

    /** 
     * Creates the editor used in the value table for the variable
     * 
     * @return component for editing the variable
     */
    @Override
    protected PanelVariableEditor createPanelVariableEditor() {
        // Must only be called once; the base class is expected to cache the editor.
        assert myPanelVariableEditor == null;

        ensureCurrentValueIsAmountAndValidated();

        AmountVariablePanel editor = new AmountVariablePanel((Amount) myValue, myAllowNegative,myAllowZero,myMinValue,myMaxValue,myMaxLength,myDecimals, myAmountFactory);
        // Set again after construction so the panel shows the converted value.
        editor.setValue((Amount) myValue);
        return editor;
    }

    private boolean hasEditor()
    {
        return this.myPanelVariableEditor != null;
    }

    /**
     * Validate state of variable editor
     */
    @Override
    protected void validate() {
        // With an editor the panel's own field checks decide validity; min, max and zero rules are
        // not rechecked here.
        if (hasEditor())
        {
            final AmountVariablePanel panel = editor();
            boolean amountStringValid = panel.isAmountValid();
            boolean currencyStringValid = panel.isCurrencyValid();

            myIsValid = amountStringValid && currencyStringValid;
        }
        else 
        {
            ensureCurrentValueIsAmountAndValidated();
        }
    }

    /**
     * Clone variable
     */
    @Override
    public Object clone() {
        return new AmountVariable(this);
    }

    /**
     * Get variable value
     */
    public Object getValueObject() {
        ensureCurrentValueIsAmountAndValidated();
        return myValue;
    }
    
    /**
     * Get the string representation of the Variable
     *
     */
    @Override
    public String getValueString() 
    {
    	//myValue might not be an amount so make sure to return an amount string, not e.g. RatingDecimal
    	ensureCurrentValueIsAmountAndValidated();
    	return String.valueOf(myValue);
    }

    /**
     * Set variable value
     */
    @Override
    protected void setVarValue(Object value)
    {
        if (value instanceof Amount) {
            if(hasEditor())
            {
                // With an editor the value is pushed into the panel and read back from it, without
                // firing change events.
                setEditorValueWithoutFiring((Amount) value);
            }
            else
            {
                myValue = value;
                checkIfCurrentAmountIsValid();
            }
        }
        else if (value instanceof String) {
            setVarValue((String) value);
        } 
        else {
            throw new IllegalArgumentException("Unknown value type: " + value.getClass().getName());
        }
    }

    private void setEditorValueWithoutFiring(Amount aValue) {
        try
        {
            this.myEventsDisabled = true;
            editor().setValue(aValue);
        }
        finally
        {
            // Reset in finally so an exception from the editor cannot leave events disabled.
            this.myEventsDisabled = false;
        }
    }

    private AmountVariablePanel editor() {
        return (AmountVariablePanel)this.getPanelVariableEditor();
    }

    /** 
     * Set variable value
     * @param value a string containing an amount; amount string and optionally currency.
     * 
     * If the string cannot be parsed and there is an editor, the editor is set to a zero
     * amount without currency; otherwise the variable is marked invalid.
     */
    @Override
    protected void setVarValue(String value){
        // An empty string leaves the current value unchanged.
        if ( "".equals(value) ) {
            return;
        } 
        else {
            try {
                Amount amount = DataType.AmountStringParser.parseValue(value, this.myAmountFactory);
                this.setVarValue(amount);
            } catch (ParseException ex)
            {
                if ( hasEditor() )
                {
                    setEditorValueWithoutFiring(DefaultAmountFactory.getInstance().create(RatingDecimal.ZERO, ""));
                }
                else 
                {
                    myIsValid = false;
                    // The raw string is kept so it is converted again, and flagged invalid, on the
                    // next read.
                    myValue = value;
                }
            }
        }
    }
    
    /**
     * Reads and sets the variable from template file
     */
    public void initFromXml(final Node variable,String attributes,String defaultVal,int fileVersion)
    {
        final NodeList childNodes = variable.getChildNodes();
        final Node amountVariable = XMLUtil.getNamedElement(AmountVariable.AMOUNT_VARIABLE_TAG, childNodes);
        
        final Element valueNode = XMLUtil.getFirstElementNamed(AmountVariable.AMOUNT_VARIABLE_VALUE_TAG, (Element) amountVariable);
        Element currencyNode = XMLUtil.getFirstElementNamed(AmountVariable.AMOUNT_VARIABLE_CURRENCY_TAG, (Element) amountVariable);
        
        if (currencyNode == null) 
        {
        	// Older files use Currency, newer ones CurrencyCode; both are read, while writing
        	// always uses CurrencyCode.
        	currencyNode = XMLUtil.getFirstElementNamed(AmountVariable.AMOUNT_VARIABLE_CURRENCYCODE_TAG, (Element) amountVariable);
        }
        
        Element allowNegativeNode = XMLUtil.getFirstElementNamed(AmountVariable.AMOUNT_VARIABLE_NEGALLOWED_TAG, (Element) amountVariable);
        if (allowNegativeNode != null) {
            final boolean allowNegative = Boolean.parseBoolean(XMLUtil.getFirstTextContent(allowNegativeNode));
            this.setAllowNegative(allowNegative);
        }
        
        // Value and currency elements must be present; a missing one makes getTextContent fail on
        // null.
        Amount myAmount = createAmount(valueNode.getTextContent(), currencyNode.getTextContent());
        setVarValue(myAmount);
    }

	private Amount createAmount(String amountString, String currencyString) {
		return this.myAmountFactory.create(new RatingDecimal(amountString),currencyString);
	}


	/**
	 * Writes the amount, currency code and negative input flag of the editor
	 * inside an AmountVariable element.
	 */
	@Override
	public void writeXMLVarSpecific(final PrintWriter out)
		{		
	    // Values come from the editor, so an editor must already exist when writing.
	    out.print("<" + AMOUNT_VARIABLE_TAG + ">");
	    out.print(XMLUtil.wrapInTag(AMOUNT_VARIABLE_VALUE_TAG, editor().getAmountString().trim()));
	    out.print(XMLUtil.wrapInTag(AMOUNT_VARIABLE_CURRENCYCODE_TAG, editor().getCurrencyString().trim()));
            out.print(XMLUtil.wrapInTag(AMOUNT_VARIABLE_NEGALLOWED_TAG, Boolean.toString(myAllowNegative)));
            out.print("</" + AMOUNT_VARIABLE_TAG + ">");

	}
	
	/** 
	 * Set listener for all focus events, on the base editor and on the
	 * amount editor panel.
	 */
	@Override
	public void setFocusListenerForEditor(FocusListener fl){
		super.setFocusListenerForEditor(fl);
		// Both the base editor and the amount panel get the listener, so focus on any subcomponent
		// is reported.
		editor().setFocusListenerForEditor(fl);
	}

	/**
	 * Extracts amount factory from fieldNode
	 * @param fieldNode
	 * @return String, containing factory name if available else empty string
	 */
	public static String ExtractAmountFactoryClass(final Node fieldNode)
	{
		if (fieldNode != null)
		{
			final Element amountFactoryNode = XMLUtil.getFirstElementNamed("AmountFactoryClass", (Element) fieldNode);
	            if (amountFactoryNode != null)
	            {
	                return amountFactoryNode.getTextContent();
	            }
			}
	        // Empty string means no factory is configured for the field.
	        return "";
	    }
	
	 /**
     * Extract boolean value for allow negative input from given field node
     * @param fieldNode
     * @return String containing allow negative value if available, else empty string
     */
    public static String ExtractAllowNegativeInput(final Node fieldNode)
    {
        if (fieldNode != null)
        {
            final Element allowNegInNode = XMLUtil.getFirstElementNamed(
                    "AllowNegativeInput", (Element) fieldNode);
            if (allowNegInNode != null)
            {
                return allowNegInNode.getTextContent();
            }
        }
        // Empty string means the flag is absent; callers pick their own default.
        return "";
    }
    
    /**
     * Returns a string that describes this Variable class.
     *
     * @return a string with the name of the datatype
     */
	@Override
    public String getTypename() {
        return "Amount";
    }
    
    /**
     * Returns the type for the value of this variable
     * @return
     */
    public Class<Amount> getValueClass()
    {
    	return Amount.class;
    }
    


    /**
     * Not final, since template files may change it after construction.
     */
    private boolean myAllowNegative;
    private final boolean myAllowZero;
    
    private final RatingDecimal myMinValue;
    private final RatingDecimal myMaxValue;
    private final int myMaxLength;
    private final int myDecimals;
    
    private AmountFactory myAmountFactory = DefaultAmountFactory.getInstance();
    private boolean myEventsDisabled;

    
    public static final String DEFAULT_AMOUNT_STRING = "";

    public static final String AMOUNT_VARIABLE_LABEL = "Amount";


    // Derived property names used in template files.
    public static final String AMOUNT_VARIABLE_TAG = "AmountVariable";
    public static final String AMOUNT_VARIABLE_VALUE_TAG = "Value";
    public static final String AMOUNT_VARIABLE_CURRENCY_TAG = "Currency";
    private static final String AMOUNT_VARIABLE_CURRENCYCODE_TAG = "CurrencyCode";
    private static final String AMOUNT_VARIABLE_NEGALLOWED_TAG = "NegativeInputAllowed";
    
    public static final int DEFAULT_MAX_LENGTH  = 15;
    public static final int DEFAULT_DECIMALS = 6;
}
