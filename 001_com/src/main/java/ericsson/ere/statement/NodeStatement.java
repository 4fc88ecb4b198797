/*
 * Rates a node by testing its conditions and, when they allow it, rating its child statements
 * repeatedly into shared local cost and time accumulators. Rating stops when time runs out, when
 * this node's share of time is used up, or when a pass makes no progress. A discount percentage
 * and an inversion flag come from constructor arguments or XML attributes. During rating the
 * discount is multiplied into theData.currentDiscount and restored afterwards, and
 * currentMaxDuration is reduced by the time the children consumed.
 */
package ericsson.ere.statement;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.Condition;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This class holds <code>Condition</code>s and has <code>Statement</code>s as
 * children. It may also say if itself is inverted, and it may apply a
 * discount while its children are rated.
 */
@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.statements.NodeStatement.class)
public class NodeStatement extends AbstractNodeStatement {
    /**
     * When true the node is inverted: children are rated only when no condition passes, and never
     * when the condition list is empty.
     */
    private boolean iShallCallNextWhenFalse = false;
    // In this implementation default is no discount at all.
    private double myDiscount = 1.0D;

    public NodeStatement(String name, boolean isInverted, double discount) {
        super(name);
        iShallCallNextWhenFalse = isInverted;
        // Converts percent to a factor: 80 becomes 0.8, and 100 leaves the rate unchanged.
        myDiscount = discount / 100.0D;
        // Only this constructor creates the lists; the others leave them to the base class or
        // init.
        myChildren = new ArrayList<>();
        myConditions = new ArrayList<>();
    }

    public NodeStatement(String name) {
        super(name);
    }

    public NodeStatement() {
        super();
    }

    @Override
    public XMLInitializable init(Node iterator) throws Exception {
        super.init(iterator);
        // Now read all attributes
        NamedNodeMap attr = null;

        // Attributes are optional, and each missing one keeps the value the constructor set.
        if (iterator.hasAttributes())
            attr = iterator.getAttributes();

        if (attr != null) {
            Node node;

            // Discount is a percentage, as in the constructor; non-numeric text throws
            // NumberFormatException out of init.
            node = attr.getNamedItem("Discount");
            if (node != null)
                myDiscount = Double.parseDouble(node.getNodeValue()) / 100.0D;

            node = attr.getNamedItem("CallNextWhenFalse");
            // Boolean.valueOf yields true only for "true" in any case, so any other text sets the
            // flag false.
            if (node != null)
                iShallCallNextWhenFalse = Boolean.valueOf(node.getNodeValue());
        }

        return this;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCodeImpl();
        // 1231 and 1237 are the usual boolean hash values, and the discount's 64 bits are folded
        // into an int.
        result = prime * result + (iShallCallNextWhenFalse ? 1231 : 1237);
        long temp;
        temp = Double.doubleToLongBits(myDiscount);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equalsImpl(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        NodeStatement other = (NodeStatement) obj;
        if (iShallCallNextWhenFalse != other.iShallCallNextWhenFalse)
            return false;
        // Comparing bit patterns makes NaN equal to itself and tells 0.0 from -0.0, consistent
        // with hashCode.
        if (Double.doubleToLongBits(myDiscount) != Double
                .doubleToLongBits(other.myDiscount))
            return false;
        return true;
    }

    /**
     * @see ericsson.ere.statement.Statement#rate(RatingData, DoubleValue, LongValue)
     */
    @Override
    public void rate(RatingData theData, DoubleValue theCost, LongValue theTime)
            throws Exception {
        int nCond;
        boolean isValid = false;
        int ii;
        // Children rate into these local accumulators, which reach the caller's totals only after
        // the loop ends.
        DoubleValue thisCost = new DoubleValue(0.0D);
        LongValue thisTime = new LongValue(0L);
        long prevDuration = 0;

        long localTimeLeftWhenFinished = 0;

        // The discount compounds down the tree: a parent's 0.8 and this node's 0.5 give 0.4 for
        // the children, and the saved value is put back once rating ends normally.
        double backupDiscount = theData.currentDiscount;
        theData.currentDiscount *= myDiscount;

        // Saved so the limit can be reset after the loop to this value minus the time the children
        // used.
        long backupMaxDuration = theData.currentMaxDuration;

        if (theData.useTrace()) {
            if (iShallCallNextWhenFalse)
                theData.getTrace().println(
                        "[" + this.getName() + "]    INVERTED NODE"
                                + "    ================================================ ["
                                + this.getName() + "]");
            else
                theData.getTrace().println(
                        "[" + this.getName() + "]"
                                + " ==================================================================== ["
                                + this.getName() + "]");
            theData.getTrace().println(
                    "\tINPUT COST=" + theCost + " TIME=" + theTime);
        }

        // Rate the children repeatedly while the conditions allow it and
        // both time and progress remain. Any one valid condition is enough.

        while (true) {
            // Conditions are tested in order, and the first that passes ends the test; one pass is
            // enough.
            if (myConditions != null && !myConditions.isEmpty()) {
                nCond = myConditions.size();

                for (ii = 0; ii < nCond; ii++) {
                    isValid = ((Condition) myConditions.get(ii)).test(theData, theCost,
                            theTime);

                    if (isValid)
                        break;
                }
            } else
                isValid = true; // Always valid if no condition given!

            // Proceeds only when the condition result differs from the inversion flag, meaning a
            // pass for a normal node and no pass for an inverted one.
            if ((isValid == false && iShallCallNextWhenFalse == false)
                    || (isValid == true && iShallCallNextWhenFalse == true)) {
                if (theData.useTrace()) {
                    theData.getTrace().println("\tDEAD END...");
                }
                break;
            }

            // prevDuration lets a pass that consumed no duration be detected. The stop level is
            // recomputed on each pass: timeLeft 100 and currentMaxDuration 30 mean this node stops
            // once timeLeft falls to 70.
            prevDuration = theData.currentDuration;

            /*
             * The time left at which this node has used up its share, derived
             * from the internal time variables before the children are rated.
             */
            localTimeLeftWhenFinished = theData.timeLeft
                    - theData.currentMaxDuration;

            if (theData.useTrace()) {
                theData.getTrace().println("\tCHECK SUBNODES...");
            }

            int nChildren = 0;
            if (myChildren != null) {
                nChildren = myChildren.size();
            }
            for (int i = 0; i < nChildren; i++) {
                Statement s = (Statement) myChildren.get(i);
                // Every child rates into the same local accumulators, so their costs and times
                // sum; afterwards currentMaxDuration is capped at timeLeft.
                s.rate(theData, thisCost, thisTime);

                /*
                 * This is potentially a problem here.
                 * theData.currentMaxDuration may have been reduced more than
                 * the real time consumed. If the consumed time by the
                 * "myChildren" complex equals the timeLeft variable can we then
                 * be sure that all modifiers are set to the same rate? They may
                 * not!
                 */
                if (theData.currentMaxDuration > theData.timeLeft)
                    theData.currentMaxDuration = theData.timeLeft;

                // Stops the remaining children when no time is left at all or this node's share is
                // spent; a timeLeft of -1 skips the share check.
                if (theData.timeLeft == 0)
                    break;

                if (localTimeLeftWhenFinished >= theData.timeLeft
                        && theData.timeLeft != -1)
                    break;
            }

            // The node is out of time, so no further pass is made.
            if ((theData.timeLeft == 0)
                    || localTimeLeftWhenFinished >= theData.timeLeft) {
                if (theData.useTrace()) {
                    theData.getTrace().println("\tNO MORE TIME FOR THIS NODE...");
                }
                break;
            }

            // Without this check, a node whose conditions keep passing but whose children consume
            // nothing would loop forever.
            if (prevDuration == theData.currentDuration) {
                if (theData.useTrace()) {
                    theData.getTrace().println("\tNO PROGRESS DONE");
                }
                break;
            } else {
                if (theData.useTrace()) {
                    theData.getTrace().println("\tTRY AGAIN...");
                }
            }
        }

        // The children's totals reach the caller only here, once per call.
        theCost.setValue(theCost.value + thisCost.value);
        theTime.setValue(theTime.value + thisTime.value);
        
        // The limit drops by the time used, floored at 0: 30 less 45 gives 0, and 30 less 10 gives
        // 20.
        if((backupMaxDuration-thisTime.value)<0)
        	theData.currentMaxDuration = 0;
        else theData.currentMaxDuration = backupMaxDuration - thisTime.value;
        theData.currentDiscount = backupDiscount;

        if (theData.useTrace()) {
            theData.getTrace()
                    .println(
                            "----------------------------------------------------------------------"
                                    + this.getName());
        }
    }

}
