package com.ericsson.ere.dataset;

import com.ericsson.ere.dataset.task.ContinuousMillisecondTimeTask;
import com.ericsson.ere.dataset.task.ContinuousTimeTask;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.trace.TraceTreeExecutor;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.EreManagerLoader;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.EreManager;
import ericsson.ere.management.RatingPlan;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.stream.Stream;

/**
 * Rates calls through the test rating manager (001_com/src/test/resources/ere) the way the rating
 * server does: field values set in the plan's data set, a time task, the tree run with a trace.
 */
public final class RatingFixture
{
    /**
     * The named plan of the "Operator" service provider in the test manager.
     */
    public final RatingPlan plan;

    /** The trace of the last call rated. */
    public final StringBuilder trace = new StringBuilder();

    /** The most the next calls may cost; minus one for no limit. */
    public RatingDecimal maxCost = new RatingDecimal(-1L, 1L);

    public RatingFixture() throws Exception
    {
        this("Standard");
    }

    /** @param planName "Standard" (the Voice service) or "Sessions" (the Data service, rated by the millisecond) */
    public RatingFixture(String planName) throws Exception
    {
        EreManager manager = new EreManager();
        loadTestManager(new EreManagerLoader(manager));
        // The plan name must exist under "Operator" in the test manager.
        plan = manager.getServiceProvider("Operator").getRatingPlan(planName);
    }

    /**
     * Loads the test rating manager from a copy of its folder (so nothing saved lands in the sources) through
     * the loader's working-directory and manager-file properties, and puts those properties back afterwards:
     * the GUI tests' Internal ERE in the same run keeps its files by them.
     */
    public static void loadTestManager(EreManagerLoader loader) throws Exception
    {
        // A new temporary folder on every load. Files.list is not recursive, and Files.copy makes
        // a subfolder without its content.
        Path dir = Files.createTempDirectory("ere-test");
        // A relative path, resolved against the JVM's working directory. The tests must run from
        // the folder that holds 001_com.
        try (Stream<Path> files = Files.list(Paths.get("001_com/src/test/resources/ere"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, dir.resolve(file.getFileName()));
            }
        }
        // Read before being overwritten so the finally block can put them back. A null means the
        // property was unset.
        String workingDirectory = System.getProperty(EreManagerLoader.KEY_WORKINGDIRECTORY);
        String managerFile = System.getProperty("RatingManagerFile");
        System.setProperty(EreManagerLoader.KEY_WORKINGDIRECTORY, dir.toAbsolutePath() + "/");
        System.setProperty("RatingManagerFile", "RatingManager.xml");
        try {
            loader.loadManagerFromXML(null, true);
        } finally {
            restore(EreManagerLoader.KEY_WORKINGDIRECTORY, workingDirectory);
            restore("RatingManagerFile", managerFile);
        }
    }

    /**
     * System.setProperty rejects a null value, so a property that was unset before is cleared
     * instead.
     */
    private static void restore(String key, String value)
    {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    /** Makes the plan's period rate with a tree of the given nodes under one root node. */
    public RatingFixture tree(String nodes) throws Exception
    {
        // Every test tree hangs under a node "Root", so link targets start with "Root/". The nodes
        // text is inserted as is and must be well-formed XML.
        String xml = "<TariffStructure Name=\"T\" ServiceId=\"" + plan.getServiceName() + "\"><Node>Root<SubNodes>" + nodes
            + "</SubNodes></Node></TariffStructure>";
        // Only the plan's first rating period gets the tree.
        plan.getAllRatingPeriods().get(0).startStructure(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        return this;
    }

    /** A data set of the plan's service with the field values "name=value". */
    public RatingDataSet dataSet(String... fields)
    {
        RatingDataSet dataset = (RatingDataSet) plan.getService().getDataSet();
        ClassRepository repository = plan.getService().getClassRepository();
        for (String field : fields)
        {
            // A limit of 2 keeps any further '=' inside the value. A field text without '=' has no
            // second element.
            String[] nameValue = field.split("=", 2);
            FieldDefinition definition = repository.getFieldDefinitionByName(nameValue[0]);
            new DataSetField(definition.getFieldName(), definition.getTagNumber(), definition.usesTagNumber())
                .setValueInDataSet(dataset, FieldDefinitionUtil.createValueResolver(repository, definition)
                    .parseValueString(nameValue[1]));
        }
        return dataset;
    }

    /** Rates a call of the given seconds starting at the given time with the field values "name=value". */
    public RatingDataSet rate(String start, long seconds, String... fields) throws Exception
    {
        RatingDataSet dataset = dataSet(fields);
        // Millisecond data sets (the "Sessions" plan) get the duration in milliseconds: 90 s
        // becomes 90000.
        ContinuousTimeTask task = dataset instanceof MillisecondAllocatableRatingDataSet
            ? new ContinuousMillisecondTimeTask(seconds * 1000L) : new ContinuousTimeTask(seconds);
        dataset.setMaxCost(maxCost);
        task.setDataSet(dataset);
        dataset.setTreeTask(task);
        task.resetModified();
        Calendar startTime = DateUtil.parse(start);
        // Wraps the data set's own executor so the run is recorded for the trace.
        TraceTreeExecutor exec = new TraceTreeExecutor(dataset.getTreeExecutor());
        dataset.setTreeExecutor(exec);
        dataset.setCurrentTime(startTime);
        // Taken after all setup and just before execution, so the trace shows only what rating
        // changed.
        DataSet before = (DataSet) dataset.clone();
        dataset.execute(plan, startTime);
        // Cleared on every call, so the trace holds the last call only.
        trace.setLength(0);
        trace.append(exec.getTraceData().getTraceAsString(before, dataset));
        return dataset;
    }
}
