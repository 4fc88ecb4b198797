package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.dataset.SelectionTreeQualifier;
import com.ericsson.ere.defs.ProfileAlreadyRegisteredSTQException;
import com.ericsson.ere.defs.STQRepositories;
import com.ericsson.ere.defs.STQRepository;
import com.ericsson.ere.interfaces.DynamicClassProfile;
import com.ericsson.ere.swing.IconIndicableTextField;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.interfaces.ClassProfileV2;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.documents.RegularExpressionMatcherDocument;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.IconIndicationType;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.WatermarkStringVariable;

import java.awt.Component;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.text.Document;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Profile for selection tree statement nodes; holds the Inverted flag and, when the STQ feature is
 * on, a qualifier that is registered with the tree's STQ repository so reuse can be flagged in the
 * editor.
 */
@Constrainable(contractClass = NodeStatementProfileContract.class)
public class NodeStatementProfile extends AbstractNodeStatementProfile
	implements ClassProfileV2, DynamicClassProfile, STQNotificationReceiver {

    // XXX: Given an interface for profiles capable of dynamic behaviour, should a Proxy automatically 
    // double-proxy these profiles in order to glue the objects together?
    
    
    // TODO Feature name should be stored as a constant in a common storage (resource)
    private static final String STQ_FEATURE = "STQ_Support";
    private static final String STQ_DISPLAYSTRING = "Enter a qualifier";
    private static final String STQ_VALUE_RECYCLE_TOOLIP = "This qualifier is used elsewhere in the tree.";
    
    public static final String LBL_ID = "Id";
    public static final String LBL_NAME = "Name";
    public static final String LBL_COMMENT = "Comment";
    public static final String LBL_INVERTED = "Inverted";
    public static final String LBL_STQ = "Qualifier";

    /**
     * Once true it is never reset; it comes either from the constructor or from the class
     * repository's enabled features.
     */
    private boolean myUseSTQBehavior = false;
    private STQRepository mySTQRepository;
    private String myCachedSTQValue = null;
    
    // Set by an STQ change notification; the editor indication is refreshed on next access.
    private boolean myUpdateSTQStatus;
    
    public NodeStatementProfile() {
    }

    protected NodeStatementProfile(boolean enableSTQ) {
	myUseSTQBehavior = enableSTQ;
    }

    /**
     * Also read by the contract class, so both sides agree on the feature names offered for
     * constraint.
     */
    static List<String> getSupportedFeatures() {
	return Arrays.asList(STQ_FEATURE);
    }
    
    @Override
    public void setTariffStructureNode(DAGNode node) {
    	super.setTariffStructureNode(node);
    	// The repository is only looked up when STQ is on; every register, unregister and count
    	// call assumes this has run first, otherwise mySTQRepository is null.
    	if (myUseSTQBehavior) {
    	    // Assumes the node is a TariffDAGNode; any other DAGNode type fails the cast.
    	    TariffDAGModel model = ((TariffDAGNode) node).getTreeModel();
    	    mySTQRepository = STQRepositories.getRepositoryForTreeModel(model);
    	}
	}
    
    @Override
    public boolean needsRepository() {
    	return true;
    }
    
    @Override
    public void setClassRepository(ClassRepository repository) {
    	super.setClassRepository(repository);
    	checkFeaturesViaClassRepository(repository);
    }
    
    private void checkFeaturesViaClassRepository(ClassRepository repository) {
	// Skipped when STQ was forced on by the constructor, so the constraint service is only
	// consulted for profiles that may still have the feature turned off.
	if (!myUseSTQBehavior) {
	    // XXX: Should this be done in another way to ensure it is only done once?
	    List<String> enabledFeatures =
		ConstraintService.constrainFeatures(this, repository, getSupportedFeatures());

	    // Give specific features special treatment.
	    myUseSTQBehavior = enabledFeatures.contains(STQ_FEATURE);
	}
    }

    @Override
    public List<Variable> getVariables() {
    	// No XML node, so the defaults apply: not inverted and no qualifier.
    	return getVariables(false, null);
    }

    @Override
    public List<Variable> getVariables(Node iterator) {
	// Inverted is stored in XML as CallNextWhenFalse and defaults to false when the attribute is
	// absent.
	boolean callNextWhenFalse =
            Boolean.parseBoolean(XMLUtil.getAttributeFromElement((Element)iterator,"CallNextWhenFalse", Boolean.toString(false)));
        String stqValue = XMLUtil.getAttributeFromElement((Element) iterator, "STQvalue", null);

        return getVariables(callNextWhenFalse, stqValue);
    }

    private List<Variable> getVariables(boolean inverted, String stqValue) {
	// Create a list container and add all elements for this class:
        ArrayList<Variable> list = new ArrayList<>();
        // Inverted always comes first; subclasses append their own variables after the list
        // returned here.
        BoolVariable boolVar = new BoolVariable(LBL_INVERTED,inverted);
        list.add(boolVar);
        
        if (myUseSTQBehavior) {
            Variable stqVariable = createSTQVariable(stqValue);
            list.add(stqVariable);
	}
        
        return list;
    }
	
    private Variable createSTQVariable(String stqValue) {
            // The previously cached qualifier is released before a new variable is built, so this
            // profile holds at most one reference in the repository.
            unregisterSTQ(myCachedSTQValue);
            
	    STQVariable stqVariable;
            // With no stored value the cached value keeps its old content even though its
            // reference was just released.
            if (stqValue == null) {
                stqVariable = new STQVariable();
            } else {
                stqVariable = new STQVariable(stqValue);
                
                // Register before updating the indication, since the duplicate check reads the
                // repository's reference count.
                registerSTQ(stqValue);
                
                // Ensure that indication for the newly loaded value is correctly set.
                // This implies that the indication is false if the
                // variable is not part of an editor tree.
                // 
                // TODO: There is an additional problem.
                // If the same STQ is used in two different places in the SelTree in
                // a single execution, (both) nodes need to be notified which is not
                // possible here since we do not know their IDs.
                // (However, this is also a general problem, it is probably better
                // to notify parent-node after all children have been parsed and
                // parent-node is notified that children have stopped talking under
                // the given execution identifier (i.e. duplication correctly handled).)
                // Another solution is to poll for dependencies on STQ changes or
                // store identifiers in a node notification list.
                stqVariable.updateSTQIndicationState();

                myCachedSTQValue = stqValue;
            }
        
            return stqVariable;
	}
    
    private void registerSTQ(String stqValue) {
        if (stqValue != null) {
            SelectionTreeQualifier stq = SelectionTreeQualifier.valueOf(stqValue);
            try {
        	mySTQRepository.registerSTQReference(stq, this);
            } catch (ProfileAlreadyRegisteredSTQException ignore) {
                assert ignore.getQualifier().equals(stq)
                    : String.format("Attempting to register STQ %s but had previously registered STQ %s.",
                	    		stq,
                	    		ignore.getQualifier());
            }
        }
    }
    
    private void unregisterSTQ(String stqValue) {
	if (stqValue != null) {
            SelectionTreeQualifier stq = SelectionTreeQualifier.valueOf(stqValue);
            mySTQRepository.unregisterSTQReference(stq, this);
        }
    }
    
    private Document createSTQDocument(String displayString) {
        // TODO: Deal properly with strings that contain e.g. a '.'
        //
        // Allowed values are whole numbers (0..4294967295), the given string or an empty string:
	String regExp = "[\\d]+|" + Pattern.quote(displayString) + "|";
	return new RegularExpressionMatcherDocument(regExp,
		new BigInteger("0"),
		new BigInteger("4294967295")
	);
    }
	
    @Override
    public void printAdditionalPreamble(PrintWriter out,
				        int indentLevel,
					String indentMarker,
					List<Variable> variables)
    {
      super.printAdditionalPreamble(out, indentLevel, indentMarker, variables);
	
      // XXX: How to treat 'inverted'? Save in GUI or in model?
      Boolean cnwf = VarListUtil.getBooleanValueForName(variables, "Inverted");
      // Only true is written; false is the default and leaving it out keeps the XML minimal.
      if (cnwf != null && cnwf) {
        out.print(XMLUtil.wrapInAttribute("CallNextWhenFalse", cnwf.toString()));
      }

      // XXX: Set STQ always or only if feature is enabled?
      String stqValue = VarListUtil.getValueStringForName(variables, "Qualifier");
      // When STQ is on the attribute is written even if the qualifier value is null.
      if (myUseSTQBehavior) {
          out.print(XMLUtil.wrapInAttribute("STQvalue", stqValue));
      }
    }
    
    @Override
	public String getDescription(List<Variable> variables) {
        if(variables == null){
          return "";
        }
        String resultString = createNameString(false, variables);
        String descriptionString = createAdditionalString(false, variables);
        String extendedDescriptionString = getExtendedDescription(variables);
		// Example: additional "Inverted" and extended "50.0%" give "Name (Inverted, 50.0%)"; when
		// both are empty the result is just the name.
		descriptionString += (!descriptionString.equals("") && !extendedDescriptionString.equals("") ? ", ":"");
		descriptionString += extendedDescriptionString;
		resultString += (descriptionString.equals("") ? "" : " ("+descriptionString);
		resultString += (descriptionString.equals("") ? "" : ")");
		return resultString;
	}

	protected String getExtendedDescription(List<Variable> variables) {
		return "";
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		// Output is HTML; createNameString(true) opens the html tag that is closed at the end of
		// this method.
		String resultString = createNameString(true, variables) + " ";
		
		String extendedAdditionalInfoString = getExtendedAdditionalInfo(variables);
		
		String additionalInfoString = extendedAdditionalInfoString;
		additionalInfoString += (extendedAdditionalInfoString.equals("") ? "" : ", ");
		additionalInfoString += createAdditionalString(true, variables);
		resultString += (additionalInfoString.equals("") ? "" : "(");
		resultString += additionalInfoString;
		resultString += (additionalInfoString.equals("") ? "" : ")");
		String comment = VarListUtil.getValueStringForName(variables, LBL_COMMENT);
		if (comment != null && !"".equals(comment)) {
			// Each line break in the comment becomes a paragraph tag so multi-line comments render
			// in HTML.
			resultString += "<p>" + GuiUtil.replaceSubString(comment, "\n", "<p>");
		}
		resultString += "</html>";
		return resultString;
	}

	protected String getExtendedAdditionalInfo(List<Variable> variables) {
		return "";
	}

	private String createNameString(boolean additionalFormatDescription, List<Variable> variables) {
    	StringBuilder builder = new StringBuilder();
    	
		if (additionalFormatDescription) {
			builder.append("<html><b>");
		}
		
		builder.append(VarListUtil.getValueForName(variables, LBL_NAME));
		
		if (additionalFormatDescription) {
			builder.append("</b>");
		}
		
		return builder.toString();
	}

	private String createAdditionalString(boolean additionalFormatDescription, List<Variable> variables) {
		StringBuilder builder = new StringBuilder();
		
		Boolean invertedExecution = VarListUtil.getBooleanValueForName(variables, LBL_INVERTED);
		// XXX: Should inverted value be included in shortDescription?
		// It is common for all statements using inverted.
		String stqValueString = VarListUtil.getValueStringForName(variables, LBL_STQ);
		// A null Inverted value is treated as not inverted.
		if (invertedExecution != null && invertedExecution) {
			builder.append("Inverted");
		} else {
			builder.append(additionalFormatDescription ? "Normal" : "");
		}
		
		builder.append(additionalFormatDescription ? " logic test" : "");
		
		// The qualifier is shown only in the long form and only when the variable list has one.
		if (additionalFormatDescription && stqValueString != null) {
			builder.append(", Qualifier: " + stqValueString);
		}
		return builder.toString();
	}

    @Override
	public boolean handlesCachedPrint(Node xmlNode) {
		// Removes a CallNextWhenFalse attribute whose value does not parse as true, matching what
		// printAdditionalPreamble would write; it always returns false.
		if (xmlNode.hasAttributes()) {
			NamedNodeMap attr = xmlNode.getAttributes();
			Node inv = attr.getNamedItem("CallNextWhenFalse");
			
			if (inv != null) {
				String val = inv.getNodeValue();
				if (val != null && !Boolean.parseBoolean(val)) {
					attr.removeNamedItem("CallNextWhenFalse");
				}
			}
		}
		return false;
	}

	@Override
	public Map<String, Object> getDisplayValues(Node iterator, Map<String, Object> prev) {

		// When a map is passed in it is filled and returned rather than copied.
		Map<String, Object> displayValues = (prev != null ? prev : new HashMap<String, Object>());
		
		boolean inverted = false;
                String stq = null;
		
		if (iterator.hasAttributes()) {
			NamedNodeMap 	attributes = iterator.getAttributes();
			Node 		n = attributes.getNamedItem("CallNextWhenFalse");
			
			if (n != null) {
				String cnwfString = n.getNodeValue();
				inverted = Boolean.parseBoolean(cnwfString);
			}
			
                        // The stored qualifier is ignored unless STQ is on, so it never appears in
                        // the display values otherwise.
                        if (myUseSTQBehavior) {
                	    n = attributes.getNamedItem("STQvalue");
                            if (n != null) {
                                String stqString = n.getNodeValue();
                                stq = stqString;
                            }
                        }
		}
		
		displayValues.put(LBL_INVERTED, Boolean.valueOf(inverted));
                if (stq != null) {
                    displayValues.put(LBL_STQ, stq);
                }
		
		return displayValues;
	}

    @Override
    public Map<String, Object> getDisplayValues(List<Variable> variables,
                                                Map<String, Object> prev)
    {
        Map<String, Object> displayValues = (prev != null ? prev : new HashMap<String, Object>());
        
        Boolean inv = VarListUtil.getBooleanValueForName(variables, LBL_INVERTED);
        displayValues.put(LBL_INVERTED, inv);
        if (myUseSTQBehavior) {
            String stq = VarListUtil.getStringValueForName(variables, LBL_STQ);
            displayValues.put(LBL_STQ, stq);
        }

        return displayValues;
    }

    @Override
    public boolean parameterChanged(String referenceVariableLabel,
                                    Variable referenceVariable,
                                    List<Variable> variableList)
    {
        // Only qualifier edits matter; the return value is always false.
        if (referenceVariable.getLabel().equals(LBL_STQ)) {
            assert referenceVariable instanceof STQVariable;
            STQVariable theVariable = (STQVariable) referenceVariable;
            String value = theVariable.getValueString();
            // Skips re-registration when the value is unchanged, which avoids the repository's
            // duplicate registration case.
            if (!areEqualStrings(value, myCachedSTQValue)) {
                unregisterSTQ(myCachedSTQValue);
                
                registerSTQ(value);
                theVariable.updateSTQIndicationState();
                myCachedSTQValue = value;
            }
        }
        return false;
    }
    
    private boolean areEqualStrings(String s1, String s2) {
        if (s1 == s2) {
            return true;
        } else if (s1 != null && s2 != null) {
            return s1.equals(s2);
        } else {
            // Null and an empty string count as different values.
            return false; // XXX: Consider also null == ""
        }
    }
    
    /**
     * Used to indicate if an STQ is reused or not.
     * @param stqValue string representation of the STQ to be checked
     * @return {@code true} if stqValue is duplicated elsewhere else {@code false}
     */
    boolean isSTQUsedMoreThanOnce(String stqValue) {
        if (stqValue == null) {
            return false;
        }
        SelectionTreeQualifier stq = SelectionTreeQualifier.valueOf(stqValue);
        // More than one reference means another node in the same tree uses this qualifier.
        return mySTQRepository.getReferenceCountFor(stq) > 1;
    }

    @Override
    public void notifySTQChange(STQChangeEvent event) {
        // XXX: A received notification is assumed to concern the cached STQ value, if any.
        // This may not hold, e.g. if several instances share the same profile.
        assert myCachedSTQValue == null || event.getReferencedSTQ().equals(SelectionTreeQualifier.valueOf(myCachedSTQValue))
                : String.format("Got STQ notification: %s, cached STQ = %s",
                                event,
                                myCachedSTQValue);
        myUpdateSTQStatus = true;
    }
    
    /**
     * Qualifier text field that shows a reuse icon and tooltip when the repository reports the
     * qualifier used more than once.
     */
    protected class STQVariable extends WatermarkStringVariable {
        protected STQVariable() {
            super(LBL_STQ,
                  createSTQDocument(STQ_DISPLAYSTRING),
                  STQ_DISPLAYSTRING,
                  IconIndicationType.REUSED);
        }

        protected STQVariable(String stq) {
            super(LBL_STQ,
                  stq,
                  createSTQDocument(STQ_DISPLAYSTRING),
                  STQ_DISPLAYSTRING,
                  IconIndicationType.REUSED);
        }

        @Override
        public Component getEditor() {
            Component c = super.getEditor();
            
            // Check if a change has been made that requires state change.
            if (myUpdateSTQStatus) {
                // TODO: Validate behaviour when loading existing profiles.
                updateSTQIndicationState(c);
                myUpdateSTQStatus = false;
            }
            
            return c;
        }
        
        void updateSTQIndicationState() {
            // Going through getEditor may also apply and clear a pending notification flag before
            // this explicit update.
            updateSTQIndicationState(getEditor());
        }
        
        private void updateSTQIndicationState(Component c) {
            boolean isDuplicate = isSTQUsedMoreThanOnce(getValueString());
            // Assumes the inherited editor is an IconIndicableTextField.
            IconIndicableTextField editor = (IconIndicableTextField) c;
            editor.toggleIndication(isDuplicate);
            editor.setToolTipText(isDuplicate ? STQ_VALUE_RECYCLE_TOOLIP : null);
        }
    }
}
