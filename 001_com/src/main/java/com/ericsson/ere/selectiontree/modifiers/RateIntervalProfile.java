/*
 * Editor profile for the interval rate modifier. It turns stored XML, or defaults, into a list of
 * three editable variables, and turns an edited list back into XML through
 * RateIntervalConfiguration and PluginConfigurationHelper. Every method finds its values again by
 * label string, so the labels act as shared keys. The tooltip and description also look up a
 * "Name" variable in the same list, and the tooltip appends the base-class comment.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;

import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.RatingDecimalVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class RateIntervalProfile extends AbstractModifierProfile {
    /**
     * These labels are both the display text and the keys for every VarListUtil lookup in this
     * class; renaming one changes which variable the other methods find.
     */
    static String   LBL_PRICE               = "Price per interval";
    static String   LBL_PRICE_INTERVAL      = "Price interval";
    static String   LBL_CHARGING_INTERVAL   = "Charging interval";

    @Override
    public List<Variable> getVariables() {
        // Defaults are price zero and both intervals 1, the lowest value the integer variables
        // allow.
        return getVariables(RatingDecimal.ZERO, 1, 1);
    }

    @Override
    public List<Variable> getVariables(org.w3c.dom.Node xmlNode) {
        // The adapter wraps only the XML node; its other two arguments are null.
        RateIntervalConfiguration conf = RateIntervalConfiguration.create(new ParseContextAdapter(null, xmlNode, null));
        // The arguments go in the order price, charging interval, price interval, which is the
        // parameter order of the overload below.
        return getVariables(conf.getPricePerInterval(), conf.getChargingInterval(), conf.getPriceInterval());
    }

    public List<Variable> getVariables(RatingDecimal pricePerInterval, int chargingInterval, int priceInterval) {
        ArrayList<Variable> l = new ArrayList<Variable>(3);
        l.add(new RatingDecimalVariable(LBL_PRICE, pricePerInterval));
        // Both intervals are bounded to 1..Integer.MAX_VALUE in the editor; the price variable
        // gets no bounds here.
        l.add(new IntegerVariable(LBL_CHARGING_INTERVAL, chargingInterval, 1, Integer.MAX_VALUE));
        l.add(new IntegerVariable(LBL_PRICE_INTERVAL, priceInterval, 1, Integer.MAX_VALUE));
        return l;
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
        String price = VarListUtil.getValueStringForName(variables, LBL_PRICE);
        // The price is read back as text and reparsed. The intervals are cast to Integer, so the
        // values of the IntegerVariables are expected to be Integer objects.
        RatingDecimal priceDecimal = new RatingDecimal(price);
        Integer priceInterval = (Integer) VarListUtil.getValueForName(variables, LBL_PRICE_INTERVAL);
        Integer chargingInterval = (Integer) VarListUtil.getValueForName(variables, LBL_CHARGING_INTERVAL);

        // The value constructor builds the configuration, then PluginConfigurationHelper writes it
        // at the given indentation.
        RateIntervalConfiguration config = new RateIntervalConfiguration(priceDecimal, priceInterval, chargingInterval);
        PluginConfigurationHelper.writeXML(config, out, indentLevel, indentMarker);
    }

    @Override
    public String getAdditionalInfo(List<Variable> variables) {
        String price = VarListUtil.getValueStringForName(variables, LBL_PRICE);
        String priceInterval = VarListUtil.getValueStringForName(variables, LBL_PRICE_INTERVAL);
        String chargingInterval = VarListUtil.getValueStringForName(variables, LBL_CHARGING_INTERVAL);
        String name = VarListUtil.getValueStringForName(variables, "Name");
        // Bold name, the three values, then the comment on a new line;
        // GuiUtil.multilineTooltipWrapper turns the result into a multi-line tooltip.
        String info = "<b>" + name + "</b> (Price = " + price +
                " Price interval = " + priceInterval +
                " Charging interval = " + chargingInterval + ")\n" +
                getComment(variables);
        return GuiUtil.multilineTooltipWrapper(info);
    }

    @Override
    public String getDescription(List<Variable> variables)
    {
        String name = VarListUtil.getValueStringForName(variables, "Name");
        String price = VarListUtil.getValueStringForName(variables, LBL_PRICE);
        String priceInterval = VarListUtil.getValueStringForName(variables, LBL_PRICE_INTERVAL);
        String chargingInterval = VarListUtil.getValueStringForName(variables, LBL_CHARGING_INTERVAL);

        // For example, name Peak, price 0.5, intervals 60 and 1 give "Peak price = 0.5, price
        // interval = 60, charging interval = 1".
        return name + " price = " + price + ", price interval = " + priceInterval + ", charging interval = " + chargingInterval;
    }
}
