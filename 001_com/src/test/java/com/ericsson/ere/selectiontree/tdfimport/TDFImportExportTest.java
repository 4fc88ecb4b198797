/*
 * Tests the round trip of tree-defined fields. Two fields made on one repository are written to a
 * temporary file by the export wizard. The import wizard then reads them into a second, freshly
 * loaded repository. Each wizard is run without a GUI: its progress state is captured through a
 * factory override and made current, and runToTheEnd polls the control button text. Other tests
 * cover a file with a standalone declaration and a field over several lines, refusal of invalid
 * and missing files, and the return of a replaced field when the import is cleared.
 */
package com.ericsson.ere.selectiontree.tdfimport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.ere.gui.wizard.AbstractWizardModel;
import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.selectiontree.tdfexport.TDFExportDefaultStateFactory;
import com.ericsson.ere.selectiontree.tdfexport.TDFExportWizardModel;
import com.ericsson.ere.selectiontree.tdfexport.states.TDFExportWizardProgressState;
import com.ericsson.ere.selectiontree.tdfimport.states.TDFImportWizardProgressState;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.xml.EreXmlException;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedField;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

/** Tree-defined fields exported to a file by the export wizard and read back by the import wizard. */
class TDFImportExportTest
{
    /**
     * JUnit injects a temporary directory here that it creates for the test and deletes
     * afterwards.
     */
    @TempDir
    Path dir;

    private static ClassRepository voiceRepository() throws Exception
    {
        ClassRepository repository = new ClassRepository();
        repository.init(XMLUtil.documentFromFile("001_com/src/test/resources/ere/VoiceDefinition.xml"),
            XMLUtil.documentFromFile("001_com/src/test/resources/ere/VoiceConditions.xml"));
        return repository;
    }

    /** Starts the wizard on its last (progress) state and waits until it has finished. */
    private static void runToTheEnd(AbstractWizardModel model, AbstractWizardState progress) throws InterruptedException
    {
        // The wizard is started first, then sent straight to the progress state passed in.
        model.startWizard();
        model.setCurrentState(progress);
        // Polls up to 200 × 25 ms, about 5 s, until the button reads Finish, which marks the
        // wizard's work as done; the assert fails if it never does.
        for (int i = 0; i < 200 && !"Finish".equals(model.getControlButtonText()); i++)
            Thread.sleep(25);
        assertEquals("Finish", model.getControlButtonText());
    }

    @Test
    void exportedFieldsAreImportedBack() throws Exception
    {
        ClassRepository source = voiceRepository();
        Map<String, TreeDefinedField> fields = new HashMap<>();
        for (String xml : new String[] { "<Field Name=\"Bonus\" DataType=\"Long\" Default=\"5\"/>",
                                         "<Field Name=\"Zone\" DataType=\"String\" Default=\"home\"/>" })
        {
            TreeDefinedField field = new TreeDefinedField(source, XMLUtil.buildDocumentFromString(xml).getDocumentElement(), null);
            fields.put(field.getName(), field);
        }
        File file = dir.resolve("tdf.xml").toFile();
        // A one-element array lets the anonymous factory hand out the state it creates, since a
        // captured local must stay effectively final.
        TDFExportWizardProgressState[] exportProgress = new TDFExportWizardProgressState[1];
        TDFExportWizardModel export = new TDFExportWizardModel(fields, new TDFExportDefaultStateFactory() {
            @Override
            public TDFExportWizardProgressState createProgressState(TDFExportWizardModel model)
            {
                return exportProgress[0] = super.createProgressState(model);
            }
        });
        export.setTargetFile(file);
        export.setTDFsToExport(List.of("Bonus", "Zone"));
        // exportProgress[0] is read here, so the factory must already have built the progress
        // state while the model was being constructed.
        runToTheEnd(export, exportProgress[0]);

        ClassRepository target = voiceRepository();
        Map<String, Element> imported = new HashMap<>();
        TDFImportWizardProgressState[] importProgress = new TDFImportWizardProgressState[1];
        TDFImportWizardModel model = new TDFImportWizardModel(new ArrayList<>(), new ArrayList<>(), target, imported,
            new TDFImportWizardStateFactory() {
                @Override
                public TDFImportWizardProgressState createProgressState(TDFImportWizardModel m)
                {
                    return importProgress[0] = super.createProgressState(m);
                }
            });
        model.setSelectedFile(file);
        // validateFile returns the parsed document, which createImportListFromDocument turns into
        // the field names in file order.
        model.createImportListFromDocument(model.validateFile());
        assertEquals(List.of("Bonus", "Zone"), model.getTDFNames());
        // Only Zone is selected, so Bonus must stay absent from the target and the result map must
        // hold one entry.
        model.setSelectedTDFList(List.of("Zone"));
        runToTheEnd(model, importProgress[0]);
        assertEquals("home", target.getFieldDefinitionByName("Zone").getDefaultValue());
        // INTERNAL is expected although the exported field XML gave no parameter type.
        assertEquals("INTERNAL", target.getFieldDefinitionByName("Zone").getParameterType());
        assertNull(target.getFieldDefinitionByName("Bonus"));
        assertEquals(1, imported.size());
    }

    @Test
    void aStandaloneFileWithAFieldOverSeveralLinesIsRead() throws Exception
    {
        TDFImportWizardModel model = new TDFImportWizardModel(new ArrayList<>(), new ArrayList<>(), voiceRepository(),
            new HashMap<>(), new TDFImportWizardStateFactory());
        File file = dir.resolve("standalone.xml").toFile();
        // The Field tag is split over two lines, and the file has a standalone declaration but no
        // DOCTYPE.
        Files.writeString(file.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n<Fields>\n"
            + "<Field Name=\"Zone\"\n       DataType=\"String\" Default=\"home\"/>\n</Fields>\n");
        model.setSelectedFile(file);
        model.createImportListFromDocument(model.validateFile());
        assertEquals(List.of("Zone"), model.getTDFNames());
    }

    @Test
    void aBadFileIsRefused() throws Exception
    {
        TDFImportWizardModel model = new TDFImportWizardModel(new ArrayList<>(), new ArrayList<>(), voiceRepository(),
            new HashMap<>(), new TDFImportWizardStateFactory());
        File bad = dir.resolve("bad.xml").toFile();
        // The field has no Name attribute; validateFile must throw EreXmlException with a message.
        Files.writeString(bad.toPath(), "<?xml version=\"1.0\"?>\n<!DOCTYPE Fields SYSTEM \"./tdf-import.dtd\">\n"
            + "<Fields><Field DataType=\"String\"/></Fields>\n");
        model.setSelectedFile(bad);
        assertNotNull(assertThrows(EreXmlException.class, model::validateFile).getMessage());
        model.setSelectedFile(dir.resolve("missing.xml").toFile());
        // A file that does not exist surfaces as FileNotFoundException rather than
        // EreXmlException.
        assertThrows(FileNotFoundException.class, model::validateFile);
    }

    @Test
    void aFieldReplacedByAnImportIsBackWhenTheImportIsCleared() throws Exception
    {
        ClassRepository repository = voiceRepository();
        // The repository already holds Zone with the default away before any import.
        repository.addField(XMLUtil.buildDocumentFromString("<Field Name=\"Zone\" DataType=\"String\" Default=\"away\" ParameterType=\"INTERNAL\"/>").getDocumentElement());
        TDFImportWizardModel model = new TDFImportWizardModel(new ArrayList<>(List.of("Zone")), new ArrayList<>(), repository,
            new HashMap<>(), new TDFImportWizardStateFactory());
        // Adding the import result replaces Zone in the repository at once (default home);
        // clearResultingTDFs must then restore the earlier definition (away).
        model.addTDFToResultList("Zone", XMLUtil.buildDocumentFromString("<Field Name=\"Zone\" DataType=\"String\" Default=\"home\" ParameterType=\"INTERNAL\"/>").getDocumentElement());
        assertEquals("home", repository.getFieldDefinitionByName("Zone").getDefaultValue());
        model.clearResultingTDFs();
        assertEquals("away", repository.getFieldDefinitionByName("Zone").getDefaultValue());
    }
}
