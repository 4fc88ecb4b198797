package com.ericsson.ere.dataset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

import java.io.File;
import java.util.Calendar;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A call rated through the test tariff tree the way the rating server rates it, with its trace. */
class RatingDataSetTest
{
    private static RatingPlan plan;

    @BeforeAll
    static void loadManager() throws Exception
    {
        File dir = new File("001_com/src/test/resources/ere").getAbsoluteFile();
        System.setProperty(EreManagerLoader.KEY_WORKINGDIRECTORY, dir.getPath() + "/");
        System.setProperty("RatingManagerFile", "RatingManager.xml");
        EreManager manager = new EreManager();
        new EreManagerLoader(manager).loadManagerFromXML(null, true);
        plan = manager.getServiceProvider("Operator").getRatingPlanByName("Standard");
    }

    /** Rates a call of the given seconds at the given time with the field values "name=value". */
    private static RatingDataSet rate(String start, long seconds, StringBuilder trace, String... fields) throws Exception
    {
        RatingDataSet dataset = (RatingDataSet) plan.getService().getDataSet();
        ClassRepository repository = plan.getService().getClassRepository();
        for (String field : fields)
        {
            String[] nameValue = field.split("=");
            FieldDefinition definition = repository.getFieldDefinitionByName(nameValue[0]);
            new DataSetField(definition.getFieldName(), definition.getTagNumber(), definition.usesTagNumber())
                .setValueInDataSet(dataset, FieldDefinitionUtil.createValueResolver(repository, definition)
                    .parseValueString(nameValue[1]));
        }
        ContinuousTimeTask task = new ContinuousTimeTask(seconds);
        dataset.setMaxCost(new RatingDecimal(-1L, 1L));
        task.setDataSet(dataset);
        dataset.setTreeTask(task);
        task.resetModified();
        Calendar startTime = DateUtil.parse(start);
        TraceTreeExecutor exec = new TraceTreeExecutor(dataset.getTreeExecutor());
        dataset.setTreeExecutor(exec);
        dataset.setCurrentTime(startTime);
        DataSet before = (DataSet) dataset.clone();
        dataset.execute(plan, startTime);
        trace.append(exec.getTraceData().getTraceAsString(before, dataset));
        assertTrue(dataset.hasModifierBeenExecuted(), trace.toString());
        return dataset;
    }

    @Test
    void ratesACallThroughTheTariffTree() throws Exception
    {
        StringBuilder trace = new StringBuilder();
        // premium number at peak: fee 2, three units at 0.10, 90 s charged as two minutes at 1.20
        RatingDataSet peak = rate("20240315T100000", 90, trace, "CallDate=20240315", "CalledNumber=0900123", "Units=3");
        assertEquals(new RatingDecimal("4.70"), peak.getCost(), trace.toString());
        assertTrue(trace.toString().contains("Rate : Price=1.2/min"), trace.toString());
        assertTrue(trace.toString().contains("<TRUE> TimeOfDay"), trace.toString());
        assertEquals(120, ((ContinuousTimeTask) peak.getTreeTask()).getAllocatedDuration());

        // an ordinary number off-peak, no units: 90 s at 0.60 per minute, by the second
        trace.setLength(0);
        RatingDataSet offPeak = rate("20240315T200000", 90, trace, "CallDate=20240315", "CalledNumber=0701234", "Units=0");
        assertEquals(new RatingDecimal("0.90"), offPeak.getCost(), trace.toString());
        assertTrue(trace.toString().contains("<FALSE> String"), trace.toString());
        assertTrue(trace.toString().contains("Rate : Price=0.6/min"), trace.toString());
        assertEquals(90, ((ContinuousTimeTask) offPeak.getTreeTask()).getAllocatedDuration());
    }
}
