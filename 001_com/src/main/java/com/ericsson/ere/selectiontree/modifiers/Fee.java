package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.ConfigurationClass;
import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.RatingDataSet;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Equality and hash depend on the configured fee as well as the base modifier state.
 */
@Immutable
@ConfigurationClass(FeeConfiguration.class)
public class Fee extends ImmutableModifier implements TraceableV2
{

  protected final RatingDecimal myFee;

  /**
   * Identity keys for trace info; a fresh Object cannot clash with keys used by other modifiers.
   */
  private static final Object CURRENT_PRICE_FACTOR = new Object();

  private static final Object MONEY_LEFT           = new Object();

  /**
   * Creates a Fee modifier.
   * 
   * @param ctx
   *          XML configuration and other objects
   * @param children
   *          not used
   * 
   * @return an instance
   */
  static public Fee create(ParseContext ctx, TariffStructureNode[] children)
  {
    return new Fee(ctx);
  }

  Fee(ParseContext ctx)
  {
    super(ctx);
    FeeConfiguration conf = FeeConfiguration.create(ctx);
    myFee = conf.getPrice();
  }

  @Override
  public int hashCode()
  {
    int prime = 31;
    int result = super.hashCodeImpl();
    result = prime * result + (myFee == null ? 0 : myFee.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null || !super.equalsImpl(obj))
      return false;
    if (getClass() != obj.getClass())
      return false;
    Fee other = (Fee) obj;
    if (myFee == null)
    {
      if (other.myFee != null)
        return false;
    } else if (!myFee.equals(other.myFee))
      return false;

    return true;
  }

  /**
   * Deduces a {@link Fee} from account balance.
   * 
   * @param theData
   *          the DataSet to work with
   * 
   */
  @Override
  public void perform(DataSet theData)
  {
    // Only rating data sets carry a balance and price factor; other data sets stop the tree with
    // an exception.
    if (!(theData instanceof RatingDataSet))
    {
      throw new TreeExecutionException(
          "The passed data set does not have rating capabilities.");
    }
    RatingDataSet data = (RatingDataSet) theData;
    // Fee scales with the current price factor, e.g. fee 2 with factor 1.5 charges 3.
    RatingDecimal fee = myFee.multiply(data.getCurrentPriceFactor());
    // Cost is allocated when the balance covers it, including reaching exactly zero, or when the
    // balance is minus one, which skips the balance check.
    if (data.getMoneyLeft().subtract(fee).isMoreThanOrEqualToZero()
        || data.getMoneyLeft().isMinusOne())
    {
      data.allocateCost(fee);
    } else
    {
      // This request account balance is overdrawn, there is no more work
      // to do for it
      data.stopExecution();
    }
  }

  /**
   * Outputs a short trace of an executed node.
   * 
   * @param tp
   *          A tracepoint originating from {@link #perform(DataSet)}.
   * 
   * @return A short trace of an executed node.
   * 
   */
  public String describeTrace(TracePoint tp)
  {
    // Both values must have been stored by the pre and post trace hooks, otherwise the round calls
    // fail on null.
    RatingDecimal priceFactor = (RatingDecimal) tp.getInfo(CURRENT_PRICE_FACTOR);
    RatingDecimal moneyLeft = (RatingDecimal) tp.getInfo(MONEY_LEFT);
    StringBuilder traceBuilder = new StringBuilder();

    traceBuilder.append("Fee : Fee=").append(myFee.round(5, 6));
    traceBuilder.append(" Price factor=").append(priceFactor.round(5, 6))
        .append("\n");
    traceBuilder.append("      Money left=").append(moneyLeft.round(5, 6))
        .append("\n");

    return traceBuilder.toString();
  }

  /**
   * Populates a tracepoint with information necessary for a short trace. This
   * method is called before the modifier actually executes it's code.
   * 
   * @param tp
   *          the tracepoint to populate
   * 
   */
  public void setPreTracePointInfo(TracePoint tp)
  {
    // The price factor is read before execution, the balance after it, so the trace shows the
    // factor applied and the balance it produced.
    RatingDecimal currentPriceFactor = ((RatingDataSet) tp.getPreDataSet())
        .getCurrentPriceFactor();
    tp.addInfo(CURRENT_PRICE_FACTOR, currentPriceFactor);
  }

  /**
   * Populates a tracepoint with information necessary for a short trace. This
   * method is called after the modifier actually executed it's code.
   * 
   * @param tp
   *          the tracepoint to populate
   * 
   */
  public void setTracePointInfo(TracePoint tp)
  {
    RatingDecimal moneyLeft = ((RatingDataSet) tp.getPostDataSet())
        .getMoneyLeft();
    tp.addInfo(MONEY_LEFT, moneyLeft);
  }
}
