/*
 * Charges a fixed price per item, multiplied by the numeric value of a configured field and by the
 * data set's current price factor, and allocates that cost only if enough money is left; otherwise
 * it stops execution. The field and price are read once from XML child nodes, so instances never
 * change after creation. For tracing, the pre hook records the price factor and the starting cost,
 * the post hook records the money left and the final cost, and describeTrace rebuilds the charged
 * cost and the undiscounted total from these four values.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.RatingDataSet;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.TariffStructureNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Immutable
public class MultiplyFee extends ImmutableModifier implements TraceableV2
{
    /**
     * Stays empty when the configuration has no Field node.
     */
    private final String myFieldToUse;
    /**
     * Stays null when the configuration has no Price node.
     */
    private final RatingDecimal myFeePerItem;

    /**
     * Identity keys for trace point info, compared by reference, so they cannot collide with keys
     * from other classes.
     */
    private static final Object PRE_COST = new Object();
    private static final Object POST_COST = new Object();
    private static final Object CURRENT_PRICE_FACTOR = new Object();
    private static final Object MONEY_LEFT = new Object();

    public static MultiplyFee create(ParseContext ctx, TariffStructureNode[] children)
    {
        return new MultiplyFee(ctx);
    }

    MultiplyFee(ParseContext ctx)
    {
        super(ctx);

        Node config = ctx.getXMLNode();
        String theField = "";
        RatingDecimal theFee = null;

        NodeList children = config.getChildNodes();
        for (int aa = 0; aa < children.getLength(); aa++)
        {
            String nodeName = children.item(aa).getNodeName();
            String nodeValue = children.item(aa).getTextContent();

            // Node names match case-insensitively, and when a name repeats, the last value wins.
            if (nodeName.toLowerCase().equals("Field".toLowerCase()))
            {
                theField = nodeValue;
                // Fails creation early if the field is unknown to the repository.
                if (ctx.getClassRepository().getFieldDefinitionByName(theField) == null)
                {
                    throw new PluginCreationException("Referenced field " + theField
                            + " does not exist.");

                }
            }
            else if (nodeName.toLowerCase().equals("Price".toLowerCase()))
            {
                theFee = new RatingDecimal(nodeValue);
            }
        }
        myFieldToUse = theField;
        myFeePerItem = theFee;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Folds in the superclass state, in step with equals, which checks equalsImpl.
        int result = super.hashCodeImpl();
        result = prime * result + ((myFieldToUse == null) ? 0 : myFieldToUse.hashCode());
        result = prime * result + ((myFeePerItem == null) ? 0 : myFeePerItem.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null || !super.equalsImpl(obj)) return false;
        if (getClass() != obj.getClass()) return false;

        MultiplyFee other = (MultiplyFee) obj;
        if (!myFieldToUse.equals(other.myFieldToUse)) return false;
        // The price may be null when no Price node was configured, so it is compared null-safely.
        if (myFeePerItem == null)
        {
            if (other.myFeePerItem != null) return false;
        }
        else if (!myFeePerItem.equals(other.myFeePerItem))
        {
            return false;
        }
        return true;
    }

    @Override
    public void perform(DataSet theData)
    {
        if (theData instanceof RatingDataSet)
        {
            RatingDataSet data = (RatingDataSet)theData;
            Object fieldValue = data.getDataAsObject(myFieldToUse);
            if (fieldValue instanceof Number)
            {
                // The value is converted through its string form so any Number subtype becomes a
                // RatingDecimal. Example: price 0.5, field value 4 and price factor 2 give a fee
                // of 4.
                RatingDecimal multiplierFieldValue = new RatingDecimal(fieldValue.toString());
                RatingDecimal fee = myFeePerItem.multiply(multiplierFieldValue);
                fee = fee.multiply(data.getCurrentPriceFactor());
                // A money-left value of minus one skips the balance check; otherwise the fee is
                // allocated only if it does not exceed the money left.
                if (data.getMoneyLeft().isMinusOne() || data.getMoneyLeft().isMoreThanOrEqual(fee))
                {
                    data.allocateCost(fee);
                }
                else
                {
                    // When funds are short, nothing is allocated and the rest of the execution is
                    // stopped.
                    data.stopExecution();
                }
            }
            else
            {
                // Any non-Number value, including null, fails the execution.
                throw new TreeExecutionException("Cannot use a non-numeric value as multipler.");
            }
        }
        else
        {
            throw new TreeExecutionException(
                    "The passed data set does not have rating capabilities.");
        }
    }

    @Override
    public String describeTrace(TracePoint tp)
    {
        RatingDecimal preCost = (RatingDecimal)tp.getInfo(PRE_COST);
        RatingDecimal postCost = (RatingDecimal)tp.getInfo(POST_COST);
        // The charged cost is the cost difference across this step, and dividing by the price
        // factor recovers the price before scaling. Example: pre cost 10, post cost 13 and factor
        // 1.5 give cost 3 and total price 2.
        RatingDecimal cost = postCost.subtract(preCost);

        RatingDecimal priceFactor = (RatingDecimal)tp.getInfo(CURRENT_PRICE_FACTOR);
        RatingDecimal totalPrice = cost.divide(priceFactor);

        RatingDecimal moneyLeft = (RatingDecimal)tp.getInfo(MONEY_LEFT);

        TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
        Object fieldValue = null;
        try
        {
            fieldValue = dataSet.getDataAsObject(myFieldToUse);
        }
        catch (DataSetValueNotFoundException e)
        {
            // A missing field value is shown as a placeholder rather than failing the trace.
            fieldValue = "[VALUE NOT FOUND]";
        }

        StringBuilder traceBuilder = new StringBuilder();
        traceBuilder.append("Multiply Fee : Price per item=").append(myFeePerItem).append(
                " Total price=").append(totalPrice).append(" Price factor=").append(priceFactor)
                .append("\n");

        traceBuilder.append("         Using field: ").append(myFieldToUse).append("(").append(
                fieldValue).append(")").append("\n");
        traceBuilder.append("         Resulting cost=").append(cost).append(" Money left=").append(
                moneyLeft).append("\n");
        return traceBuilder.toString();
    }

    @Override
    public void setPreTracePointInfo(TracePoint tp)
    {
        // Requires the pre data set to be a RatingDataSet.
        RatingDataSet preDataset = (RatingDataSet)tp.getPreDataSet();
        RatingDecimal currentPriceFactor = preDataset.getCurrentPriceFactor();
        tp.addInfo(CURRENT_PRICE_FACTOR, currentPriceFactor);
        RatingDecimal cost = preDataset.getCost();
        tp.addInfo(PRE_COST, cost);

        // Copies the field value into the trace point's pre data so describeTrace can read it back
        // from the pre data set.
        PluginTraceHelper.addFieldValueAsPreDataInTracePoint(new DataSetField(myFieldToUse, 0,
                false), null, tp);
    }

    @Override
    public void setTracePointInfo(TracePoint tp)
    {
        // Requires the post data set to be a RatingDataSet.
        RatingDataSet postDataset = (RatingDataSet)tp.getPostDataSet();
        RatingDecimal moneyLeft = postDataset.getMoneyLeft();
        tp.addInfo(MONEY_LEFT, moneyLeft);
        RatingDecimal cost = postDataset.getCost();
        tp.addInfo(POST_COST, cost);
    }
}
