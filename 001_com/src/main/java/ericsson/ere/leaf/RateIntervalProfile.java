package ericsson.ere.leaf;

import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.DoubleVariable;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Generic pricing unit.<br>
 * Parameters are price, price interval and charging interval.<br>
 **/
@Deprecated
public class RateIntervalProfile extends AbstractModifierProfile
{
    /**
     * The labels are also the lookup keys used by printParametersImpl and getAdditionalInfo, so
     * renaming one changes which variable is found.
     */
    static String LBL_PRICE = "Price per interval";
    static String LBL_PRICE_INTERVAL = "Price interval";
    static String LBL_CHARGING_INTERVAL = "Charging interval";


    /**
     * Constructor.
     */
    public RateIntervalProfile() { }

    /**
     * Returns the list of variables.
     * @return The list of variables.
     */
    @Override
	public List<Variable> getVariables()
    {
	List<Variable> variables = new ArrayList<>(3);
	variables.add(new DoubleVariable(LBL_PRICE, 0.0));
	// Both intervals are limited to 1 or more, which keeps the divisions in RateInterval.perform
	// from dividing by zero.
	variables.add(new IntegerVariable(LBL_PRICE_INTERVAL, 1, 1, Integer.MAX_VALUE));
	variables.add(new IntegerVariable(LBL_CHARGING_INTERVAL, 1, 1, Integer.MAX_VALUE));
	return variables;
    }

    /**
     * Returns the list of variables.
     * @param iterator The source XML branch.
     * @return The list of variables.
     */
    @Override
	public List<Variable> getVariables(Node iterator)
    {
	ArrayList<Variable> variables = new ArrayList<>(3);

	// The defaults match those in RateInterval.init, so a missing element shows the same value
	// that rating would use.
	String thePrice = "0.0";
	String thePriceInterval = "1";
	String theChargingInterval = "1";

	if (iterator.hasChildNodes())
	{
	    NodeList children = iterator.getChildNodes();
	    // Text values are kept unparsed; conversion and range checks are left to the variables.
	    for (int aa = 0; aa < children.getLength(); aa++)
	    {
		if (children.item(aa).getNodeName().equalsIgnoreCase("Price"))
		{
		    if (children.item(aa).hasChildNodes())
		    {
			NodeList value = children.item(aa).getChildNodes();
			if (value.getLength() > 0)
			    thePrice = value.item(0).getNodeValue();
		    }
		}

		if (children.item(aa).getNodeName().equalsIgnoreCase(RateInterval.TAG_PRICE_INTERVAL))
		{
		    if (children.item(aa).hasChildNodes())
		    {
			NodeList value = children.item(aa).getChildNodes();
			if (value.getLength() > 0)
			    thePriceInterval = value.item(0).getNodeValue();
		    }
		}

		if (children.item(aa).getNodeName().equalsIgnoreCase("Interval"))
		{
		    if (children.item(aa).hasChildNodes ())
		    {
			NodeList value = children.item(aa).getChildNodes();
			if (value.getLength() > 0)
			    theChargingInterval = value.item(0).getNodeValue();
		    }
		}
	    }
	}
	
	variables.add(new DoubleVariable(LBL_PRICE, thePrice));
	variables.add(new IntegerVariable(LBL_PRICE_INTERVAL, thePriceInterval, 1, Integer.MAX_VALUE));
	variables.add(new IntegerVariable(LBL_CHARGING_INTERVAL, theChargingInterval, 1, Integer.MAX_VALUE));
	return variables;
    }

    /**
     * Prints the parameters for this object in XML format to a PrintWriter.
     * @param out Output stream.
     * @param indentLevel Current indentation level.
     * @param indentMarker Text used for indentation.
     * @param variables The variables to print to parameter block.
     */
    @Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
    {
	String price = VarListUtil.getValueStringForName(variables, LBL_PRICE);
	String priceInterval = VarListUtil.getValueStringForName(variables, LBL_PRICE_INTERVAL);
	String chargingInterval = VarListUtil.getValueStringForName(variables, LBL_CHARGING_INTERVAL);

	out.println("<Price>" + price + "</Price>");
	// The element names must match what RateInterval.init reads, or the values fall back to their
	// defaults when read back.
	out.println("<"+RateInterval.TAG_PRICE_INTERVAL+">" + priceInterval + "</"+RateInterval.TAG_PRICE_INTERVAL+">");
	out.println("<Interval>" + chargingInterval + "</Interval>");
    }

    /**
     * Returns additional information that will be displayed as a tool tip
     * @param variables The variables to get information from.
     * @return Additional information that will be displayed as a tool tip.
     */
    @Override
	public String getAdditionalInfo(List<Variable> variables)
    {
	String price = VarListUtil.getValueStringForName(variables, LBL_PRICE);
	String priceInterval = VarListUtil.getValueStringForName(variables, LBL_PRICE_INTERVAL);
	String chargingInterval = VarListUtil.getValueStringForName(variables, LBL_CHARGING_INTERVAL);
	// The text is passed through GuiUtil.multilineTooltipWrapper, which receives the newline
	// between the summary and the comment.
	String info = "<b>" + getDescription(variables) + "</b>" + " (" +
	"Price=" + price +			// Profile specific
	" Price interval=" + priceInterval +	// Profile specific
	" Charging interval=" + chargingInterval +	// Profile specific
	")" + "\n" + getComment(variables);
	
	return GuiUtil.multilineTooltipWrapper(info);
    }
}
