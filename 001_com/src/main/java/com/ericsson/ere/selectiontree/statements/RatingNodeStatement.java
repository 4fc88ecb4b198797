/*
 * Runtime selection-tree statement that scales the rating data's current price factor by a
 * discount while its children run. create reads the Discount attribute of the parsed XML node as a
 * percentage and turns it into a fraction. execute multiplies the factor, lets the superclass run
 * the children, then restores the saved factor. Equality and hashing extend the superclass's with
 * the discount.
 */
package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.RatingDataSet;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.interfaces.TariffStructureNode;

import org.w3c.dom.Node;

/**
 * A RNS represents a statement node in the selection tree which applies
 * its discount to the current price factor while its children execute.
 */

@Immutable
public class RatingNodeStatement extends ImmutableNodeStatement {

    public static final String ATTR_DISCOUNT = "Discount";

    /**
     * Default factor used when the XML node has no Discount attribute, so the price factor stays
     * unchanged.
     */
    private static final RatingDecimal RD_ONE = new RatingDecimal(1L, 1L);

    private final RatingDecimal myDiscount;

    protected RatingNodeStatement(ParseContext context,
            			  RatingDecimal discount,
                                  TariffStructureNode[] children)
    {
	super(context, children);

        myDiscount = discount;
    }

    public static RatingNodeStatement create(ParseContext context,
            				     TariffStructureNode[] children)
    {
	RatingDecimal   discount = RD_ONE;

        Node config = context.getXMLNode();
        if (config.hasAttributes()) {
            Node node = config.getAttributes().getNamedItem(ATTR_DISCOUNT);
            if (node != null) {
                // The attribute holds a percentage, so Discount="80" becomes 80 / 100 = 0.8 as a
                // multiplier.
                discount = new RatingDecimal(node.getNodeValue()).divide(new RatingDecimal(100L, 1L));
            }
        }

        return new RatingNodeStatement(context, discount, children);
    }

    @Override
    public int hashCode() {
	final int prime = 31;
	int result = super.hashCode();
	result = prime * result + ((myDiscount == null) ? 0 : myDiscount.hashCode());
	return result;
    }

    @Override
    public boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	} else if (!super.equals(obj)) {
	    return false;
	} else if (getClass() != obj.getClass()) {
	    return false;
	}
	
	RatingNodeStatement other = (RatingNodeStatement) obj;
	if (myDiscount == null) {
	    if (other.myDiscount != null) {
		return false;
	    }
	} else if (!myDiscount.equals(other.myDiscount)) {
	    return false;
	}
	return true;
    }

    @Override
    public void execute(DataSet theData) {
    	RatingDataSet ratingData = (RatingDataSet) theData;
	
	// The factor is saved so that siblings run with it again once these children are done; nested
	// statements compound, e.g. 0.8 inside 0.5 gives 0.4 for the inner children and 0.5 again
	// afterwards.
	RatingDecimal backupDiscount = ratingData.getCurrentPriceFactor();

	ratingData.setCurrentPriceFactor(ratingData.getCurrentPriceFactor().multiply(myDiscount));
        
        super.execute(theData);
        
        ratingData.setCurrentPriceFactor(backupDiscount);
    }
}
