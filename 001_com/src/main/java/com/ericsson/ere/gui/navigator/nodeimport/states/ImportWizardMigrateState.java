/*
 * Wizard step that migrates the chosen import file before it is imported. On activation it either
 * skips itself, when the model reports that no migration is needed, or reads the source XML and
 * fills the panel with the service provider, service, rating plan, rating period and start date
 * found there. Found values are shown disabled, and fields that do not apply to single-service
 * files are shown as N/A. On Next the panel values are validated and packed into a
 * MigrationContext for the model's migration. The migrated file is then parsed and its root
 * element is stored in the model for the later steps. Every panel write goes through an
 * EDT.runAndWait helper.
 */
package com.ericsson.ere.gui.navigator.nodeimport.states;

import com.ericsson.ere.gui.navigator.nodeimport.ImportUtil;
import com.ericsson.ere.gui.navigator.nodeimport.ImportWizardModel;
import com.ericsson.ere.gui.navigator.nodeimport.panels.MigrateFilePanel;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.io.IOCloser;
import com.ericsson.ere.migration.MigrationContext;
import com.ericsson.ere.migration.MigrationException;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.xml.XMLUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class ImportWizardMigrateState extends AbstractWizardState {
   private MigrateFilePanel myPanel;
   /**
    * Set when this state passed the user straight on because no migration was needed, so that
    * coming back through it also goes straight back and the model's migration is not reset.
    */
   private boolean hasSkipped = false;
   private static final String INVALID_FILE_TEXT = "Import file is invalid";

   public ImportWizardMigrateState(ImportWizardModel model) {
      super(model);
      createPanel();
   }

   private void createPanel() {
      EDT.runAndWait(new Runnable() {

         @Override
         public void run() {
            // Built through EDT.runAndWait, like every other panel write in this class.
            myPanel = new MigrateFilePanel((ImportWizardModel) myModel);
         }
      });
   }

   @Override
   public void activate() {
      // The same skip check runs whether the user arrives going forward or coming back from the
      // next state; hasSkipped tells the two apart.
      if (isPossibleToSkipThisState()) {
         setNextSelectedStateWhenSkippingState();
         return;
      }
      setUpState();
   }

   private void setUpState() {
      setBackEnabled(true);
      try {
         // Once every field holds a usable value, re-entering the state keeps what the user typed
         // instead of reloading it from the file.
         if (!hasRequiredInformation()) {//Only show variables for the first edition of the panel content.
            clearAllVariablesInPanel();
            setVariables();
         }
         // A successful setup clears any error message left from an earlier attempt.
         setStatusMessageInPanel("");
      } catch (IOException ex) {
         ExceptionUtil.handleException(ex, "navigator", 2,
               "Unexpected I/O exception.", false);
         setStatusMessageInPanel("Failed to initialize panel, an unexpected I/O error has occurred.");
      } catch (SAXException ex) {
         ExceptionUtil.handleException(ex, "navigator", 2,
               INVALID_FILE_TEXT, false);
         setStatusMessageInPanel("Failed to initialize panel, an unexpected error has occurred. The XML document seems to be invalid.");
      }
   }

   private void clearAllVariablesInPanel() {
      EDT.runAndWait(new Runnable() {

         @Override
         public void run() {
            myPanel.clearAllVariables();
         }
      });

   }

   /**
    * Going forward, hasSkipped is set before selectNextState so that the move happens without
    * running the migration. Coming back, selectPreviousState runs while hasSkipped is still true,
    * so resetMigration is not called; only then is the flag cleared for the next visit.
    */
   private void setNextSelectedStateWhenSkippingState() {
      if (hasSkipped) {
         selectPreviousState();
         hasSkipped = false;
      } else {
         hasSkipped = true;
         selectNextState();
      }
   }

   @Override
   public WizardStateView getPanel() {
      return myPanel;
   }

   @Override
   public void selectNextState() {
      // A non-final state advances only when the migration succeeds, so the user stays here to
      // correct the values. A skipped state advances without migrating. A final state runs the
      // migration but never changes the current state.
      if (myNextState != null) {//If non final state
         if (!hasSkipped) {
            boolean success = executeState();
            if (success) {
               myModel.setCurrentState(myNextState);
            }
         } else {
            myModel.setCurrentState(myNextState);
         }
      } else {//Final state
         executeState();
      }
   }

   @Override
   public void selectPreviousState() {
      if (myPreviousState != null) {
         myModel.setCurrentState(myPreviousState);
         //Only reset migration when not skipping a state
         if (!hasSkipped) {
            ((ImportWizardModel) myModel).resetMigration();
         }
      }
   }

   private void setVariables() throws IOException, SAXException {
      InputStream in = null;
      try {
         in = new FileInputStream(((ImportWizardModel) myModel).getSelectedSourceFile());
         Document doc = buildDocumentFromStream(in);

         // The service-definition check runs only when the first check fails, so at most one of
         // the two flags is true. For example, a file whose only content is a ServiceDefinition
         // gives singleService false and singleServiceDef true: its service field is left editable
         // and the other four fields show N/A.
         boolean singleService = ImportUtil.containsSingleOrFloatingServiceElements(doc);
         boolean singleServiceDef = false;
         if (!singleService) {
            singleServiceDef = ImportUtil.containsSingleServiceDefinition(doc);
         }
         boolean singleServiceOrDef = singleService || singleServiceDef;
         setServiceStatus(doc, singleServiceDef);
         setServiceProviderStatus(doc, singleServiceOrDef);
         setRatingPlanStatus(doc, singleServiceOrDef);
         setRatingPeriodStatus(doc, singleServiceOrDef);
         setStartdateStatus(doc, singleServiceOrDef);
      } finally {
         // The stream is closed on every path, including parse failures that propagate to
         // setUpState.
         IOCloser.closeIgnoringException(in);
      }
   }

   private Document buildDocumentFromStream(InputStream in) throws IOException, SAXException {
      Document doc = null;
      try {
         doc = XMLUtil.buildDocument(in);
      } catch (ParserConfigurationException ex) {
         // A parser configuration failure is turned into an unchecked AssertionError, so callers
         // only handle I/O and parse errors.
         throw new AssertionError(ex);
      }
      return doc;
   }

   private void setServiceStatus(Document doc, boolean isSingleServiceDef) {
      String serviceName = getServiceNameFromDocument(doc);
      if (serviceName != null) {
         // A name taken from the file is shown but disabled. With no name and a single service
         // definition, the field is enabled for the user to type. Otherwise it shows N/A.
         setServiceNameAndEnablingInPanel(serviceName, false);
      } else if (isSingleServiceDef) {
         setServiceEnabledAndAllowEditingInPanel(true, true);
      } else {
         setServiceNameAndEnablingInPanel("N/A", false);
      }
   }

   private String getServiceNameFromDocument(Document doc) {
      // Lookup order: the RatingPlan Service attribute, then the first TariffStructure that has a
      // ServiceId, then the ServiceDefinition Service attribute. It returns null when none is
      // found.
      String serviceName = ImportUtil.getAttributeValueFromXml("RatingPlan", "Service", doc);
      if (serviceName == null) {
         serviceName = ImportUtil.getFirstExistingAttributeValue("TariffStructure", "ServiceId", doc);
         if (serviceName == null) {
            serviceName = ImportUtil.getAttributeValueFromXml("ServiceDefinition", "Service", doc);
         }
      }
      return serviceName;
   }

   private void setServiceProviderStatus(Document doc, boolean isSingleServiceOrDef) {
      // All inputs are enabled first, so any of the four remaining fields for which the file gives
      // no value stays open for entry.
      setEnablingForAllInputVariablesInPanel(true);
      if (isSingleServiceOrDef) {
         setServiceProviderNameAndEnablingInPanel("N/A", false);
      } else {
         String serviceProviderName = ImportUtil.getAttributeValueFromXml("ServiceProvider", "Name", doc);
         if (serviceProviderName != null) {
            setServiceProviderNameAndEnablingInPanel(serviceProviderName, false);
         }
      }
   }

   private void setRatingPlanStatus(Document doc, boolean isSingleServiceOrDef) {
      if (isSingleServiceOrDef) {
         setRatingPlanNameAndEnablingInPanel("N/A", false);
      } else {
         String ratingPlanName = ImportUtil.getAttributeValueFromXml("RatingPlan", "Name", doc);
         if (ratingPlanName != null) {
            setRatingPlanNameAndEnablingInPanel(ratingPlanName, false);
         }
      }
   }

   private void setRatingPeriodStatus(Document doc, boolean isSingleServiceOrDef) {
      if (isSingleServiceOrDef) {
         setRatingPeriodNameAndEnablingInPanel("N/A", false);
      } else {
         String ratingPeriodName = ImportUtil.getAttributeValueFromXml("RatingPeriod", "Name", doc);
         if (ratingPeriodName != null) {
            setRatingPeriodNameAndEnablingInPanel(ratingPeriodName, false);
         }
      }
   }

   private void setStartdateStatus(Document doc, boolean isSingleServiceOrDef) {
      if (isSingleServiceOrDef) {
         setStartdateAndEnablingInPanel("N/A", false);
      } else {
         String startDate = ImportUtil.getAttributeValueFromXml("RatingPeriod", "StartDate", doc);
         if (startDate != null) {
            setStartdateAndEnablingInPanel(startDate, false);
         }
      }
   }

   private boolean isPossibleToSkipThisState() {
      // The model decides whether the selected file needs migrating; when it does not, activate
      // passes this state by.
      return !((ImportWizardModel) myModel).isNeedingMigration();
   }

   /**
    * Returns true only when the input is complete, the migration runs, the migrated file is valid
    * and it parses. Each failure leaves a status message in the panel and returns false.
    */
   public boolean executeState() {
      boolean isSuccessful = false;
      boolean hasNeededInput = validateInput();
      if (hasNeededInput) {
         try {
            doMigration();
            if (((ImportWizardModel) myModel).isMigratedFileValid()) {
               // The parsed root element replaces the model's root, so later steps work on the
               // migrated content rather than the original file.
               Document doc = XMLUtil.buildDocumentFromFile(((ImportWizardModel) myModel).getMigratedFile());
               ((ImportWizardModel) myModel).setRootElement(doc.getDocumentElement());
               setStatusMessageInPanel("Migration successful");
               isSuccessful = true;
            } else {
               setStatusMessageInPanel("Migration failed, the file does not contain correct XML to import. See the log for more information.");
            }
         } catch (MigrationException migEx) {
            setStatusMessageInPanel("Migration failed, file may be corrupted. See the log for more information.");
            ExceptionUtil.handleException(migEx, "navigator", 1,
                  INVALID_FILE_TEXT, true);
         } catch (IOException ioEx) {
            handleUnexpectedException(ioEx);
         } catch (ParserConfigurationException ex) {
            // As in buildDocumentFromStream, a parser configuration failure is treated as
            // impossible and rethrown unchecked.
            throw new AssertionError(ex);
         } catch (SAXException ex) {
            handleUnexpectedException(ex);
         }
      }
      return isSuccessful;
   }

   private void setServiceProviderNameAndEnablingInPanel(final String name, final boolean isEnabled) {
      EDT.runAndWait(new Runnable() {

         @Override
         public void run() {
            myPanel.setServiceProviderNameAndEnabling(name, isEnabled);
         }
      });
   }

   private void setServiceNameAndEnablingInPanel(final String name, final boolean isEnabled) {
      EDT.runAndWait(new Runnable() {

         @Override
         public void run() {
            myPanel.setServiceNameAndEnabling(name, isEnabled);
         }
      });
   }

   private void setServiceEnabledAndAllowEditingInPanel(final boolean isEnabled, final boolean isAllowEdit) {
      EDT.runAndWait(new Runnable() {

         @Override
         public void run() {
            myPanel.setServiceEnabledAndAllowEditing(isEnabled, isAllowEdit);
         }
      });
   }

   private void setRatingPlanNameAndEnablingInPanel(final String name, final boolean isEnabled) {
      EDT.runAndWait(new Runnable() {

         @Override
         public void run() {
            myPanel.setRatingPlanNameAndEnabling(name, isEnabled);
         }
      });
   }

   private void setRatingPeriodNameAndEnablingInPanel(final String name, final boolean isEnabled) {
      EDT.runAndWait(new Runnable() {

         @Override
         public void run() {
            myPanel.setRatingPeriodNameAndEnabling(name, isEnabled);
         }
      });
   }

   private void setEnablingForAllInputVariablesInPanel(final boolean isEnabled) {
      EDT.runAndWait(new Runnable() {

         @Override
         public void run() {
            myPanel.setEnablingForAllInputVariables(isEnabled);
         }
      });
   }

   private void setStartdateAndEnablingInPanel(final String date, final boolean isEnabled) {
      EDT.runAndWait(new Runnable() {

         @Override
         public void run() {
            myPanel.setStartdateAndEnabling(date, isEnabled);
         }
      });
   }

   private void setStatusMessageInPanel(final String text) {
      EDT.runAndWait(new Runnable() {

         @Override
         public void run() {
            myPanel.setStatusMessage(text);
         }
      });
   }

   /**
    * Used for both I/O and SAX failures during migration; both get the same panel message and are
    * logged.
    */
   private void handleUnexpectedException(Exception ex) {
      setStatusMessageInPanel("Failed to migrate file, an unexpected I/O error has occurred.");
      ExceptionUtil.handleException(ex, "navigator", 2,
            INVALID_FILE_TEXT, true);
   }

   /**
    * Fields are checked in panel order and only the first empty one is reported. For example, a
    * provider of "  " trims to empty, so the user sees "Service provider must not be empty" and
    * the later fields are not checked.
    */
   private boolean validateInput() {
      boolean valid = false;
      if (!inputStringHasValidValue(myPanel.getServiceProvider())) {
         setStatusMessageInPanel("Service provider must not be empty");
      } else if (!inputStringHasValidValue(myPanel.getService())) {
         setStatusMessageInPanel("Service name must not be empty");
      } else if (!inputStringHasValidValue(myPanel.getRatingPlan())) {
         setStatusMessageInPanel("Rating plan must not be empty");
      } else if (!inputStringHasValidValue(myPanel.getRatingPeriodName())) {
         setStatusMessageInPanel("Rating period must not be empty");
      } else if (!inputStringHasValidValue(myPanel.getStartdate())) {
         setStatusMessageInPanel("Start date must not be null");
      } else {
         valid = true;
      }
      return valid;
   }

   /**
    * The start date is judged by the panel's own isStartdateValid check rather than by the string
    * test used for the other four fields.
    */
   public boolean hasRequiredInformation() {
      boolean result = false;
      if (inputStringHasValidValue(myPanel.getServiceProvider())
            && inputStringHasValidValue(myPanel.getService())
            && inputStringHasValidValue(myPanel.getRatingPeriodName())
            && inputStringHasValidValue(myPanel.getRatingPlan())
            && myPanel.isStartdateValid()) {
         result = true;
      }
      return result;
   }

   private boolean inputStringHasValidValue(String value) {
      // Both null and whitespace-only strings count as missing.
      return value != null && !"".equals(value.trim());
   }

   /**
    * The context carries the panel values as they stand. The model migrates its selected source
    * file with it, and executeState then reads the model's migrated file.
    */
   private void doMigration() throws MigrationException, IOException, ParserConfigurationException, SAXException {
      MigrationContext.MigrationContextBuilder builder = new MigrationContext.MigrationContextBuilder();
      MigrationContext ctx = builder
            .serviceProviderName(myPanel.getServiceProvider())
            .serviceName(myPanel.getService())
            .ratingPlanName(myPanel.getRatingPlan())
            .ratingPeriodName(myPanel.getRatingPeriodName())
            .ratingPeriodStartTime(myPanel.getStartdate())
            .build();

      ((ImportWizardModel) myModel).migrateSelectedSourceFile(ctx);
   }

   /**
    * Clears the status and disables Next.
    */
   public void setPanelInPremigrationState() {
      setStatusMessageInPanel("");
      setNextEnabled(false);
   }
}
