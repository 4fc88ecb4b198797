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

public class RateProfile extends AbstractModifierProfile {
    /**
     * Used as lookup keys in every method below; the printed element names are separate and must
     * stay "Price" and "Interval" for Rate.init.
     */
    static String LBL_PRICE = "Price per minute";
    static String LBL_INTERVAL = "Charging interval";

    /**
     * Constructor.
     */
    public RateProfile() { }

    /**
     * Returns the list of variables.
     * @return The list of variables.
     */
    @Override
	public List<Variable> getVariables(){
	ArrayList<Variable> l = new ArrayList<>(3);

	l.add(new DoubleVariable(LBL_PRICE, 0.0));
	l.add(new IntegerVariable(LBL_INTERVAL, 1, 1, Integer.MAX_VALUE));
	return l;
    }

    /**
     * Returns the list of variables.
     * @param iterator The source XML branch.
     * @return The list of variables.
     */
    @Override
	public List<Variable> getVariables(Node iterator)
    {
	ArrayList<Variable> l = new ArrayList<>(3);

	String thePrice = "0.0";
	// The default "1" is the variable's minimum, as in getVariables().
	String theChargingInterval = "1";

	if (iterator.hasChildNodes())
	{
	    NodeList children = iterator.getChildNodes();
	    for (int aa = 0; aa < children.getLength(); aa++)
	    {
		if (children.item(aa).getNodeName().toLowerCase().equals("Price".toLowerCase()))
		{
		    if (children.item(aa).hasChildNodes() )
		    {
			NodeList value = children.item(aa).getChildNodes();
			if (value.getLength() > 0)
			    thePrice = value.item(0).getNodeValue();
		    }
		}

		if (children.item(aa).getNodeName().toLowerCase().equals("Interval".toLowerCase()))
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

	l.add(new DoubleVariable(LBL_PRICE, thePrice));
	l.add(new IntegerVariable(LBL_INTERVAL, theChargingInterval, 1, Integer.MAX_VALUE));
	return l;
    }

    /**
     * Prints the parameters for this object in XML format to a PrintWriter.
     * @param out Output stream.
     * @param indentLevel Current indentation level.
     * @param indentMarker Text used for indentation.
     * @param variables The variables to print to parameter block.
     */
    @Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
	String price = VarListUtil.getValueStringForName(variables, LBL_PRICE);
	String interval = VarListUtil.getValueStringForName(variables, LBL_INTERVAL);
	out.println("<Price>" + price + "</Price>");
	out.println("<Interval>" + interval + "</Interval>");
    }


    /**
     * Returns the string to be displayed in a GUI as the description of this profile.
     * @param variables The variables to get information from.
     * @return The string to be displayed in a GUI.
     */
    @Override
	public String getDescription(List<Variable> variables) {
	// "Name" is looked up as a variable that getVariables does not create here.
	String name = VarListUtil.getValueStringForName(variables, "Name");
	String price = VarListUtil.getValueStringForName(variables, LBL_PRICE);
	String interval = VarListUtil.getValueStringForName(variables, LBL_INTERVAL);
	return name +
	" Price=" + price +
	" Interval=" + interval;
    }

    /**
     * Returns additional information that will be displayed as a tool tip.
     * @param variables The variables to get information from.
     * @return Additional information that will be displayed as a tool tip.
     */
    @Override
	public String getAdditionalInfo(List<Variable> variables) {
	String name = VarListUtil.getValueStringForName(variables, "Name");
	String price = VarListUtil.getValueStringForName(variables, LBL_PRICE);
	String interval = VarListUtil.getValueStringForName(variables, LBL_INTERVAL);
	String info = "<b>" + name + "</b>" + " (" +
	"Price=" + price +			// Profile specific
	" Interval=" + interval +	// Profile specific
	")" + "\n" + getComment(variables);
	return GuiUtil.multilineTooltipWrapper(info);
    }

}
