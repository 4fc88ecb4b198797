/*
 * Fills three parameter tables (basic, input and output) for an SDP call simulation from the child
 * elements of one XML node. The caller first hands in the three variable lists and an editor map
 * through the setters, then calls build. build creates fresh models and copies the text of each
 * known element into the row whose display name matches, marking rows used or unused as it goes.
 * Problems that do not stop the import are gathered as user notes and read back through
 * getInfoMessage. The decimals element is not put into a row; it becomes a system property that
 * SDPCallResultEvaluator reads later.
 */
package ericsson.ere.gui.simulation.sdp;

import com.ericsson.ere.gui.util.SystemPropertyUtil;

import ericsson.ere.datatype.Time;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.interfaces.SimImporter;
import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.gui.simulation.ParameterModel;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.management.DateUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.Variable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SDPCallImporter implements XMLInitializable, SimImporter {
    /**
     * Number of dedicated account slots: build reads ValueOnSubAccount1 to ValueOnSubAccount5 and
     * ExpectedBonusAcc1 to ExpectedBonusAcc5 using this count.
     */
    public final int NO_OF_DED_ACCT = 5;
    /**
     * Number of accumulators: drives the Accumulator{n}Valid and Accumulator{n}Value input tags
     * and the DeltaAcc{n} output tags.
     */
    public final int NO_OF_ACCUMULATORS = 5;
    /**
     * Number of extension tags read, ExtensionNr1 to ExtensionNr4.
     */
    public final int NO_OF_EXTENSION_NR = 4;

    /**
     * Editors keyed by variable display name. update looks up every value it finds here, so the
     * map must be set before build whenever the XML carries values.
     */
    private Map<String, SimulationEditor> myEditorMap;
    private List<Variable> myBasicVariables;
    private List<Variable> myInputVariables;
    private List<Variable> myOutputVariables;
    private ParameterModel myBasicModel;
    private ParameterModel myInputModel;
    private ParameterModel myOutputModel;
    /**
     * Notes for the user collected during build. It is null before the first build, and
     * getInfoMessage reports that as an empty string.
     */
    private StringBuffer myInfo;

    @Override
    public XMLInitializable init(Node node) {
        return this;
    }

    @Override
    public void setClassRepository(ClassRepository repository) {
    }

    @Override
    public void setBasicVariables(List<Variable> l) {
        myBasicVariables = l;
    }

    @Override
    public void setInputVariables(List<Variable> l) {
        myInputVariables = l;
    }

    @Override
    public void setOutputVariables(List<Variable> l) {
        myOutputVariables = l;
    }

    @Override
    public void setEditorMap(Map<String, SimulationEditor> m) {
        myEditorMap = m;
    }

    @Override
    public ParameterModel getBasicModel() {
        return myBasicModel;
    }

    @Override
    public ParameterModel getInputModel() {
        return myInputModel;
    }

    @Override
    public ParameterModel getOutputModel() {
        return myOutputModel;
    }

    @Override
    public String getInfoMessage() {
        return myInfo == null ? "" : myInfo.toString();
    }

    @Override
    public void build(Node node) throws Exception {
        // Reset before any helper runs, because every helper below appends to this buffer; each
        // build therefore reports only its own import.
        myInfo = new StringBuffer();
        myBasicModel = new ParameterModel(myBasicVariables);
        myInputModel = new ParameterModel(myInputVariables);
        // One FALSE flag per output variable, so output rows start unused and only rows whose tag
        // is found get switched on by update.
        List<Boolean> bools = new ArrayList<>(myOutputVariables.size());
        int len = myOutputVariables.size();
        for (int i = 0; i < len; ++i) {
            bools.add(Boolean.FALSE);
        }
        myOutputModel = new ParameterModel(myOutputVariables, bools);
        NodeList children = node.getChildNodes();
        // basic
        update(myBasicModel, "Description", children, "CallDescription");
        // Sets the evaluator's comparison precision and touches no model row.
        updateValidDecimals(children);
        update(myBasicModel, "Duration", children, "CallLength");
        // Both "Max cost" and "Main account" (below) read ValueOnAccount, so one element fills two
        // rows.
        update(myBasicModel, "Max cost", children, "ValueOnAccount");
        // Start time is built from two elements, StartDate and StartTime, so it has its own helper
        // instead of update.
        updateStartTime(myBasicModel, children);
        update(myBasicModel, "Expected duration", children, "ExpectedDuration");
        update(myBasicModel, "Expected cost", children, "ExpectedCost");
        // input
        update(myInputModel, "Main account", children, "ValueOnAccount");
        for (int i = 0; i < NO_OF_DED_ACCT; ++i) {
            String toStr = "Dedicated account " + (i + 1);
            String fromStr = "ValueOnSubAccount" + (i + 1);
            update(myInputModel, toStr, children, fromStr);
        }
        update(myInputModel, "Selected dedicated account ID", children, "SubAccountId");
        update(myInputModel, "Traffic case", children, "TrafficCase");
        update(myInputModel, "Tele service code", children, "TeleServiceCode");
        update(myInputModel, "Call event", children, "CallEvent");
        update(myInputModel, "Called party number", children, "CalledPartyNumber");
        update(myInputModel, "Calling party number", children, "CallingPartyNumber");
        update(myInputModel, "Redirecting party number", children, "RedirectingPartyNumber");
        update(myInputModel, "Orig. location info", children, "OriginatingVLRNumber");
        update(myInputModel, "Term. location info", children, "TerminatingVLRNumber");
        // "RCO" is accepted as an alternative source for the network ID
        update(myInputModel, "Network ID", children, "RCO");
        // Remember whether RCO supplied a value before NetworkID is tried, because a missing
        // NetworkID element makes update clear the used flag again.
        boolean rcoFound = getIsUsed(myInputModel, "Network ID");
        update(myInputModel, "Network ID", children, "NetworkID");
        // Example: with RCO=5 and no NetworkID, the first update stores 5 and marks the row used,
        // the second clears the flag, and this restores it so 5 stays in use. A NetworkID element
        // with text overwrites the RCO value instead.
        if (!getIsUsed(myInputModel, "Network ID") && rcoFound) {
            setIsUsed(myInputModel, "Network ID", true);
        }
        update(myInputModel, "Service class", children, "ServiceClass");
        update(myInputModel, "Subscription type", children, "SubscriptionType");
        update(myInputModel, "Service provider ID", children, "ServiceProviderID");
        update(myInputModel, "Unit type", children, "UnitType");
        update(myInputModel, "FaF indicator", children, "FaF");
        update(myInputModel, "GPRS quality of service", children, "GPRSQoS");
        update(myInputModel, "SMS delivery status", children, "SMSDeliveryStatus");
        for (int i = 0; i < NO_OF_EXTENSION_NR; ++i) {
            String toStr = "Extension number " + (i + 1);
            String fromStr = "ExtensionNr" + (i + 1);
            update(myInputModel, toStr, children, fromStr);
        }
        update(myInputModel, "Extension text", children, "ExtensionText");
        for (int i = 0; i < NO_OF_ACCUMULATORS; ++i) {
            String toStr = "Accumulator " + (i + 1) + " activated";
            String fromStr = "Accumulator" + (i + 1) + "Valid";
            update(myInputModel, toStr, children, fromStr);
            toStr = "Accumulator " + (i + 1) + " value";
            fromStr = "Accumulator" + (i + 1) + "Value";
            update(myInputModel, toStr, children, fromStr);
        }
        update(myInputModel, "Selected accumulator", children, "ActiveAccumulator");
        // output
        update(myOutputModel, "Call setup code", children, "???");
        update(myOutputModel, "Counter increase", children, "ExpectedAccumulatorChange");
        update(myOutputModel, "Selected Accumulator", children, "ExpectedSelectedAccumulator");

        NodeList bonusChildren = children;
        // The expected bonus tags may be wrapped in ExpectedBonusResult; without the wrapper they
        // are looked up among the top-level children.
        Node expBonusNode = XMLUtil.getNamedElement("ExpectedBonusResult", children);
        if (expBonusNode != null) {
            bonusChildren = expBonusNode.getChildNodes();
        }
        update(myOutputModel, "Bonus Main account", bonusChildren, "ExpectedBonusMain");
        // Per-account bonus data is read only from inside ExpectedBonusDedAcc; without that
        // element no dedicated-account bonus row is touched, and those rows keep their initial
        // unused flags.
        expBonusNode = XMLUtil.getNamedElement("ExpectedBonusDedAcc", bonusChildren);
        if (expBonusNode != null) {
            for (int i = 0; i < NO_OF_DED_ACCT; ++i) {
                String tagName = "ExpectedBonusAcc" + (i + 1);
                // Every ExpectedBonusAcc{n} holds the same three child tags, so the slot number
                // appears only in the row names.
                Node expBonusAcctNode = XMLUtil.getNamedElement(tagName, expBonusNode.getChildNodes());
                if (expBonusAcctNode != null) {
                    NodeList c = expBonusAcctNode.getChildNodes();
                    String toStr = "Bonus dedicated account " + (i + 1);
                    String fromStr = "ExpectedBonus";
                    update(myOutputModel, toStr, c, fromStr);
                    toStr = "Expiry type dedicated account " + (i + 1);
                    fromStr = "ExpectedExpiryType";
                    update(myOutputModel, toStr, c, fromStr);
                    toStr = "Expiry change dedicated account " + (i + 1);
                    fromStr = "ExpectedExpiryChange";
                    update(myOutputModel, toStr, c, fromStr);
                }
            }
        }

        // Same fallback for accumulator deltas: they are read inside ExpectedBonusAccDelta when it
        // exists, otherwise from the bonus children chosen above.
        NodeList accDeltaChildren = bonusChildren;
        Node expBonusAccNode = XMLUtil.getNamedElement("ExpectedBonusAccDelta", bonusChildren);
        if (expBonusAccNode != null) {
            accDeltaChildren = expBonusAccNode.getChildNodes();
        }
        for (int i = 0; i < NO_OF_ACCUMULATORS; ++i) {
            String toStr = "Accumulator delta " + (i + 1);
            String fromStr = "DeltaAcc" + (i + 1);
            update(myOutputModel, toStr, accDeltaChildren, fromStr);
        }
    }

    /**
     * Reads ValidDecInResult and, when it is an integer from 0 to 10, stores it in the property
     * read by SDPCallResultEvaluator.check. An absent or empty element changes nothing.
     */
    private void updateValidDecimals(NodeList nodes) {
        Node decNode = XMLUtil.getNamedElement("ValidDecInResult", nodes);
        if (decNode != null) {
            // Current setting (3 if unset), used only to tell the user which value stays in force
            // when the new one is rejected.
            String oldVal = SystemPropertyUtil.getPropertyWithOptionalJnlpPrefix(SDPCallResultEvaluator.NO_OF_DECIMAL_PROP, "3");
            String decString = XMLUtil.getFirstTextContent(decNode);
            if (decString != null && !"".equals(decString)) {
                try {
                    int i = Integer.parseInt(decString);
                    if (i >= 0 && i <= 10) {
                        // Example: "4" sets the property to "4"; "12" leaves the property
                        // unchanged and appends the out-of-range note.
                        System.setProperty(SDPCallResultEvaluator.NO_OF_DECIMAL_PROP, decString);
                    } else {
                        myInfo.append("Valid number of decimals out of range. Using default value: " + oldVal + "\n");
                    }
                } catch(NumberFormatException x) {
                    myInfo.append("Could not determine number of valid decimals. Using default value: " + oldVal + "\n");
                }
            }
        }
    }

    /**
     * Pickup date and time and create a Time var (start time)
     */
    private void updateStartTime(ParameterModel model, NodeList nodes) {
        Node dateNode = XMLUtil.getNamedElement("StartDate", nodes);
        Node timeNode = XMLUtil.getNamedElement("StartTime", nodes);
        if (dateNode != null && timeNode != null) {
            String varName = "Start time";
            // Date text and time text are joined with a single space, and that combined string is
            // what DateUtil parses.
            String startTime = XMLUtil.getFirstTextContent(dateNode) + " " + XMLUtil.getFirstTextContent(timeNode);
            Variable v = getNamedVariable(model, varName);
            // When no row is called "Start time", the value is dropped with only a console message
            // and no note in myInfo.
            if (v == null) {
                System.out.println("Variable " + varName + " not found in model. Ignoring value \"" + startTime + "\"");
                return;
            }
            // The row is marked used before parsing, so it stays used even if parsing fails and
            // the variable keeps its earlier value.
            setIsUsed(model, varName, true);
            try {
                Calendar c = DateUtil.stringToCalendar(startTime);
                v.setValue(new Time(c));
            } catch(ParseException x) {
                myInfo.append("Could not parse start time \"" + startTime + "\" to a valid date. Using current time instead.\n");
            }
            // Compares the stored value's text with the input to detect reformatting; a difference
            // is only logged to standard error.
            if (!v.toString().equals(startTime)) {
                System.err.println( "ERROR: Set value: " + startTime +
                                    " but stored value " + v.toString() +
                                    " for variable named: " + varName);
            }
        } else { // if we can't find start-time we just use current time
            myInfo.append("Unable to determine start date and time. Using current time instead.\n");    
        }
    }

    /**
     * Copies the first text of element nodeName into the row named varName. If the element has
     * text, the row is marked used and its value set, through the editor when one exists. If the
     * element is present but empty, nothing changes. If the element is absent, the row is marked
     * unused, so a later call for the same row can undo the flag set by an earlier one.
     */
    private void update(ParameterModel model, String varName, NodeList nodes, String nodeName) {
        Variable v = getNamedVariable(model, varName);
        Node node = XMLUtil.getNamedElement(nodeName, nodes);
        if (node != null) {
            String value = XMLUtil.getFirstTextContent(node);
            // An empty element leaves both the value and the used flag as they were.
            if (value == null || "".equals(value)) {
                return;
            }
            if (v == null) {
                System.out.println("Variable " + varName + " not found in model. Ignoring value \"" + value + "\" for parameter: " + nodeName);
                return;
            }
            // The flag is set even if the editor rejects the value below; the row is then used
            // with its previous value, which the note shows.
            setIsUsed(model, varName, true);
            SimulationEditor ed = myEditorMap.get(varName);
            if (ed != null) {
                // The editor both checks the raw XML text and converts it to the edit form the
                // variable is given.
                if (ed.isValidValueString(value)) {
                    String editValue = ed.getEditStringForValue(value);
                    v.setValue(editValue);
                } else {
                    myInfo.append("Parameter \"");
                    myInfo.append(varName);
                    myInfo.append("\" value out of allowed range, using default (");
                    myInfo.append(v.toString());
                    myInfo.append(") instead.\n");
                }
            } else {
                // Without an editor the raw text is stored as is; if the variable's text form
                // differs afterwards, this is only logged.
                v.setValue(value);
                if (!v.toString().equals(value)) {
                    System.err.println( "ERROR: Set value: " + value +
                                        " but stored value " + v.toString() +
                                        " for variable named: " + varName);
                }
            }
        } else {
            if (v != null) {
                // An absent element switches an existing row off.
                setIsUsed(model, varName, false);
            } // else there were no variable, there was no node either, all is well.
        }
    }

    /**
     * Linear search on column 1 (display name); returns column 2 of the first match cast to
     * Variable, or null if no row matches.
     */
    private Variable getNamedVariable(ParameterModel m, String name) {
        int len = m.getRowCount();
        for (int i = 0; i < len; ++i) {
            if (name.equals(m.getValueAt(i, 1))) {
                return (Variable)m.getValueAt(i, 2);
            }
        }
        return null;
    }

    /**
     * Reads the Boolean in column 0 of the first row with this name; unknown names read as unused.
     */
    private boolean getIsUsed(ParameterModel m, String name) {
        int len = m.getRowCount();
        for (int i = 0; i < len; ++i) {
            if (name.equals(m.getValueAt(i, 1))) {
                return ((Boolean)m.getValueAt(i, 0)).booleanValue();
            }
        }
        return false;
    }

    /**
     * Changes only the first row with this name; an unknown name has no effect.
     */
    private void setIsUsed(ParameterModel m, String name, boolean onOff) {
        int len = m.getRowCount();
        for (int i = 0; i < len; ++i) {
            if (name.equals(m.getValueAt(i, 1))) {
                if (onOff) {
                    m.setValueAt(Boolean.TRUE, i, 0);
                } else {
                    m.setValueAt(Boolean.FALSE, i, 0);
                }
                return;
            }
        }
    }
}
