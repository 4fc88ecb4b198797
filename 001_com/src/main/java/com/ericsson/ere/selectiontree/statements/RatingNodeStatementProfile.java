/*
 * Editor profile for rating node statements that adds a "Price factor" variable after the inverted
 * flag and optional qualifier from NodeStatementProfile. The value is read from and written to the
 * Discount XML attribute that RatingNodeStatement later parses, and the default 100.0 is left out
 * of the saved XML. It also supplies the discount text for the short description and the tooltip,
 * and builds display values straight from the XML node.
 */
package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.constraint.contract.Constrainable;

import ericsson.vareditor.variable.DoubleVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

@Constrainable(contractClass = NodeStatementProfileContract.class)
public class RatingNodeStatementProfile extends NodeStatementProfile{

    public static final String LBL_PRICEFACTOR = "Price factor";

    public RatingNodeStatementProfile() {
    }

    public RatingNodeStatementProfile(boolean enableSTQ) {
	super(enableSTQ);
    }

    @Override
    public List<Variable> getVariables() {
        List<Variable> list = super.getVariables();
        // The default 100.0 means no discount; the allowed range is 0 up to Double.MAX_VALUE.
        Variable priceFactor = new DoubleVariable(LBL_PRICEFACTOR,100.0,0.0,Double.MAX_VALUE);
        list.add(priceFactor);
        return list;
    }

    @Override
    public List<Variable> getVariables(Node iterator) {
	// Used when the node has no Discount attribute, so a node saved without one reads back as
	// 100.0.
	String priceFactorStr = "100.0";
	List<Variable> list = super.getVariables(iterator);
	
        if (iterator.hasAttributes()) {
            NamedNodeMap attributes = iterator.getAttributes();
            Node d = attributes.getNamedItem("Discount");
            if (d != null) {
                    priceFactorStr = d.getNodeValue();
            }
        }
        list.add(new DoubleVariable(LBL_PRICEFACTOR,priceFactorStr,0.0,Double.MAX_VALUE));
	return list;
    }


    @Override
    public void printAdditionalPreamble(PrintWriter out,
				        int indentLevel,
					String indentMarker,
					List<Variable> variables)
    {
	super.printAdditionalPreamble(out, indentLevel, indentMarker, variables);

	String discount =  VarListUtil.getValueStringForName(variables, LBL_PRICEFACTOR);
	// Only a non-default value is written, in line with RatingNodeStatement, where a missing
	// attribute also means a factor of one.
	if (!discount.equals("100.0")) {
	    out.print(" Discount=\"" + discount +"\"");
	}
    }

    @Override
    protected String getExtendedDescription(List<Variable> variables) {
	return createDescriptionString(false, variables);
    }

    @Override
    protected String getExtendedAdditionalInfo(List<Variable> variables) {
	return createDescriptionString(true, variables);
    }

    /**
     * For the tooltip it gives "Discount=<value>%" even at 100.0; for the short description it
     * gives "<value>%" only when the value differs, e.g. 80.0 yields "80.0%". toLowerCase turns an
     * exponent such as 1.0E10 into 1.0e10.
     */
    private String createDescriptionString(boolean isAdditionalInfo, List<Variable> variables) {
	Double discountValue = VarListUtil.getDoubleValueForName(variables, LBL_PRICEFACTOR);
	String discount="", descriptiveString="";
	if (discountValue != null) {
	    discount = discountValue.toString();
	}

	if (isAdditionalInfo) {
	    descriptiveString += "Discount=" +discount.toLowerCase() + "%";
	} else {
	    if (!discount.equals("100.0")) {
		descriptiveString += discount.toLowerCase() + "%";
	    }
	}
	return descriptiveString;
    }

    @Override
	public boolean handlesCachedPrint(Node xmlNode) {
		if (xmlNode.hasAttributes()) {
			NamedNodeMap attr = xmlNode.getAttributes();
			Node disc = attr.getNamedItem("Discount");
			Node inv = attr.getNamedItem("CallNextWhenFalse");
			
			if (disc != null) {
				String val = disc.getNodeValue();
				// Removes the attribute when it equals 100.0 numerically, so "100" and "100.0"
				// both go; a blank value is skipped before parsing.
				if (val != null && !"".equals(val.trim()) &&
				    Double.parseDouble(val) == 100.0) {
					attr.removeNamedItem("Discount");
				}
			}
			
			if (inv != null) {
				String val = inv.getNodeValue();
				// Unlike the superclass, only the exact lower-case string "false" is removed.
				if (val != null && "false".equals(val)) {
					attr.removeNamedItem("CallNextWhenFalse");
				}
			}
		}
		return false;
	}

	@Override
	public Map<String, Object> getDisplayValues(Node iterator, Map<String, Object> prev) {

		Map<String, Object> displayValues = (prev != null ? prev : new HashMap<String, Object>());
		
		Boolean inv = Boolean.FALSE;
		// The discount stays the raw attribute string; inverted becomes true only for "true" in
		// any letter case.
		String discount = "100.0";
		
		if (iterator.hasAttributes()) {
			NamedNodeMap 	attributes = iterator.getAttributes();
			Node 		n = attributes.getNamedItem("CallNextWhenFalse");
			
			if (n != null) {
				String cnwfString = n.getNodeValue();
				if ("true".equalsIgnoreCase(cnwfString)) {
					inv = Boolean.TRUE;
				}
			}
			
			Node d = attributes.getNamedItem("Discount");
			if (d != null) {
				discount = d.getNodeValue();
			}
		}
		
		displayValues.put(LBL_INVERTED, inv);
		displayValues.put(LBL_PRICEFACTOR,discount);
		return displayValues;
	}
}
