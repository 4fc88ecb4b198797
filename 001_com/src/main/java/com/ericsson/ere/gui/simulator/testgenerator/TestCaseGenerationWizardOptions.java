package com.ericsson.ere.gui.simulator.testgenerator;

import com.ericsson.ere.gui.simulator.SimulationDataPanel;
import com.ericsson.ere.gui.simulator.SimulationSet;
import com.ericsson.ere.gui.simulator.SimulatorPanel;
import com.ericsson.ere.gui.wizard.WizardOptions;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.RatingRuleFrame;
import ericsson.ere.gui.ratingrules.nodes.TSCondition;
import ericsson.ere.gui.ratingrules.nodes.TSModifier;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.w3c.dom.Element;

/** This is the object holding all the settings for the TestCase Generator Wizard.
 */
public class TestCaseGenerationWizardOptions extends WizardOptions {
    /** The path for the selected table or modifier. */
    TreePath[] myModifierPath;
    /**
     * Repository passed in by the caller and held for the generation steps that read these
     * options.
     */
    ClassRepository myRepository;
    TestCaseGenerationProgressPanel myProgressPanel;
    RatingRuleFrame myRatingRuleFrame;
    /** The tree with the tariff. */
    JTree myRatingRuleTree;
    /** The top simulation panel */
    SimulatorPanel mySimPanel;
    /**
     * Never set by this constructor, so it stays null until it is assigned elsewhere.
     */
    SimulationDataPanel myDefaultPanel;
    
    /** Contains settings for naming of the test cases and the simulation set. **/
    TestCaseGenerationNamingPanel.NamingSettings myNamingSettings;
    
    /** Approximate number of test cases, used as the maximum value. */
    long myNumberOfTestCases;
    
    /** The actual number of test cases in existence. */
    int myActualNumberOfTestCases;
    
    /** True if only a single TestCase must be generated. */
    boolean mySingleTestCase;
    
    /** True if manual validation is possible for this generation. */ 
    boolean isManualValidationPossible;
    
    /** <VariableName> => <selected/not selected>. */ 
    HashMap<String, Boolean> mySelectedValidationFields;
    
    /** Config XML elements per node. */
    HashMap<TariffDAGNode, Element> myElementConfigXML;
    
    /** Test XML elements per node. */
    HashMap<TariffDAGNode, Element> myElementTestXML;
    
    /** Test case field values per condition. */
    HashMap<TSCondition, Map<String, Object>> myConditionTestCaseFieldInformation;
    
    /** Single test case field values per condition. */
    HashMap<TSCondition, Map<String, Object>> myConditionSingleTestCaseFieldInformation;
    
    /** Test case field values per modifier. */
    HashMap<TSModifier, Map<String, Object>> myModifierTestCaseFieldInformation;
    
    /** Faulty test case field values per condition. */
    HashMap<TSCondition, Map<String, Object>> myFaultyTestCaseFieldInformation;
    
    /** True - If the generation process is stopped/not started */
    boolean isStopped = true;
    
    /**
     * Target set of the current generation; it may be null before generation has created it.
     */
    SimulationSet myCurrentSimSet;

    /** Creates a new instance of TestCaseGenerationWizardOptions */
    public TestCaseGenerationWizardOptions(ClassRepository rep, RatingRuleFrame ratingRuleFrame, JTree ratingRuleTree, TreePath[] modifierPath, SimulatorPanel simPanel) {
        myRepository = rep;
        myRatingRuleFrame = ratingRuleFrame;
        myRatingRuleTree = ratingRuleTree;
        myModifierPath = modifierPath;
        mySimPanel = simPanel;
        // Only the validation field map is created here; the other maps and the naming settings
        // stay null until they are assigned elsewhere, such as by the naming panel.
        mySelectedValidationFields= new HashMap<String, Boolean>();
    }
}
