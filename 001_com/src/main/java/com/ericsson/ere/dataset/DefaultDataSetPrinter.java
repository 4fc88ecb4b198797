/*
 * Renders a data set as readable text, and builds a text diff between two data sets. The info path
 * writes a header with times and service id, then the common-fields group, the hierarchical
 * top-level structures, the service-provider and rating-plan groups for the current field context,
 * and finally the context values. Flat groups are printed by walking the service field structure
 * pre-order with PrintingVisitor, which buffers output per group. Hierarchical fields (structs,
 * sets, arrays, maps) are printed recursively, four spaces per ancestor level. The diff path walks
 * every field name in sorted order and prints only what differs, using the other set's values.
 */
package com.ericsson.ere.dataset;

import com.ericsson.ere.dag.DAGVisit;
import com.ericsson.ere.defs.ServiceFieldStructure;
import com.ericsson.ere.defs.ServiceFieldStructure.ArrayGroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.CommonFieldsElement;
import com.ericsson.ere.defs.ServiceFieldStructure.ContextElement;
import com.ericsson.ere.defs.ServiceFieldStructure.FieldElement;
import com.ericsson.ere.defs.ServiceFieldStructure.GroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.MapGroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.RatingPlanContextElement;
import com.ericsson.ere.defs.ServiceFieldStructure.RootElement;
import com.ericsson.ere.defs.ServiceFieldStructure.ServiceProviderContextElement;
import com.ericsson.ere.defs.ServiceFieldStructure.StructureElement;
import com.ericsson.ere.defs.ServiceFieldStructureVisitor;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.ClassRepositoryUtil;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldRepository;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.management.FieldContext;
import ericsson.ere.management.Service;
import ericsson.ere.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Default implementation of the data set info and diff printers.
 */
public class DefaultDataSetPrinter
        implements DataSetInfoPrinter<AbstractDataSet>, DataSetDiffPrinter<DataSet, DataSet> {
    /**
     * Formats the start and current timestamps in the info header.
     */
    private static final SimpleDateFormat DT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final String NO_VALUE = "NO VALUE";

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDataSetDiff(final DataSet current, final DataSet other) {
        String diff;
        // Only reference equality short-circuits to an empty diff; two distinct sets still go
        // through the field walk and give empty output only when no field differs.
        if (current == other) { // no diff for sets that are the same
            diff = "";
        } else {
            StringBuilder buf = new StringBuilder();
            // The field context and class repository are taken from the current set, and the other
            // set is read through the same field definitions.
            FieldContext currentFieldContext = ClassRepositoryUtil.getCurrentFieldContext(current);
            DataDescriber describer = new DefaultDataDescriber(
                    current.getService().getClassRepository(currentFieldContext));

            FieldRepository frep = current.getService().getClassRepository(currentFieldContext).getFieldRepository();
            List<String> names = frep.getAllFieldNames();
            // Sorting the names in place makes the diff order stable, whatever order the
            // repository returns.
            Collections.sort(names);
            for (String name : names) {
                FieldHierarchyNode field = frep.getFieldByName(name);
                // Top-level leaves are flat data fields compared by value; all other nodes, nested
                // leaves included, go to diffHierarchicalField, which prints nothing for any node
                // that has a parent.
                if (field.getParent() == null && field.isLeaf()) {
                    diffDataField(describer, (FieldDefinition) field, current, other, buf);
                } else {
                    diffHierarchicalField(describer, field, current, other, buf);
                }
            }
            diff = buf.toString();
        }
        return diff;
    }

    /**
     * Counts ancestors by following parent links: a top-level field gives 0, a child of a
     * top-level field gives 1.
     */
    private int getDepth(final FieldHierarchyNode field) {
        int depth = 0;
        FieldHierarchyNode temp = field;
        while ((temp = temp.getParent()) != null) {
            ++depth;
        }
        return depth;
    }

    /**
     * Four spaces per ancestor level, so a field at depth 2 is indented by 8 spaces.
     */
    private String getIndent(final FieldHierarchyNode field) {
        StringBuilder builder = new StringBuilder();
        StringUtil.repeat("    ", getDepth(field), builder);
        return builder.toString();
    }

    private void diffHierarchicalField(final DataDescriber describer, final FieldHierarchyNode field,
            final DataSet current, final DataSet newSet, final StringBuilder buf) {
        DataSetAccessor currentAcc = current.getAccessor();
        DataSetAccessor newAcc = newSet.getAccessor();

        FieldHierarchyNode parent = field.getParent();

        if (parent == null) { // never print nested field(s) that are part of a larger chain (not even leaves)
            Object currentVal = currentAcc.hasValue(field, null) ? currentAcc.getValue(field, null, null) : null;
            Object newVal = newAcc.hasValue(field, null) ? newAcc.getValue(field, null, null) : null;

            // True when exactly one side is null, or both are present and unequal; for example
            // current null and new present prints the structure. The whole structure from the new
            // set is printed, not only the member that differs, and a vanished value prints as NO
            // VALUE.
            if (((currentVal == null) != (newVal == null))
                    || (currentVal != null && !currentVal.equals(newVal))) {
                //finds any difference (modified/new/missing) and prints the new value as part of diff print
                printHierarchicalValue(describer, field, buf, newSet);
            }
        }
    }

    /**
     * Wraps the dump in header and footer lines; the times appear only when a start time is set,
     * and the value sections appear only when the set has a service.
     */
    @Override
    public String getInfoString(final AbstractDataSet dataset) {
        StringBuilder builder = new StringBuilder();
        builder.append("-- Full DataSet output --");
        Calendar startTime = dataset.getStartTime();
        if (startTime != null) {
            builder.append("\nStart time:   ").append(DT_FORMAT.format(startTime.getTime()));
            // Printed inside the same guard, so current time appears only together with start
            // time.
            builder.append("\nCurrent time: ").append(DT_FORMAT.format(dataset.getCurrentTime().getTime()));
        }
        Service service = dataset.getService();
        if (service != null) {

            DataDescriber describer = new DefaultDataDescriber(
                    service.getClassRepository(ClassRepositoryUtil.getCurrentFieldContext(dataset)));

            builder.append("\nService: ").append(service.getId());
            valuesToString(describer, dataset, builder);
            contextValuesToString(describer, dataset, builder);
        }
        builder.append("\n-- Output done --");
        return builder.toString();
    }

    /**
     * Output order is the common-fields group, then non-leaf top-level structures, then the
     * service-provider and rating-plan groups. Each group is found by name in the field structure,
     * and a group that is not found is skipped.
     */
    void valuesToString(final DataDescriber describer, final DataSet dataset, final StringBuilder stringBuilder) {
        stringBuilder.append("\nValues:\n");

        ServiceFieldStructure fieldStructure = dataset.getService()
                .getClassRepository(ClassRepositoryUtil.getCurrentFieldContext(dataset)).getFieldStructure();

        StructureElement commonFields =
                ServiceFieldStructure.findElement(fieldStructure.getRoot(), "Common fields");
        if (commonFields != null) {
            printGroup(describer, commonFields, stringBuilder, dataset);
        }

        printHierarchicalValues(describer, dataset, stringBuilder);

        FieldContext currentFieldContext = ClassRepositoryUtil.getCurrentFieldContext(dataset);
        // Without a field context there are no provider or rating-plan keys to look up, so those
        // groups are left out.
        if (currentFieldContext != null) {
            StructureElement serviceProviderFields =
                    ServiceFieldStructure.findElement(fieldStructure.getRoot(),
                            currentFieldContext.getServiceProviderStringKey());
            if (serviceProviderFields != null) {
                printGroup(describer, serviceProviderFields, stringBuilder, dataset);
            }
            StructureElement ratingPlanFields =
                    ServiceFieldStructure.findElement(fieldStructure.getRoot(),
                            currentFieldContext.getRatingPlanStringKey());
            if (ratingPlanFields != null) {
                printGroup(describer, ratingPlanFields, stringBuilder, dataset);
            }
        }
    }

    /**
     * Prints only top-level non-leaf fields that hold a value; top-level leaves are left to the
     * group printing done through the field structure.
     */
    private void printHierarchicalValues(final DataDescriber describer, final DataSet dataset,
            final StringBuilder stringBuilder) {
        FieldRepository frep = dataset.getService().getClassRepository(ClassRepositoryUtil.getCurrentFieldContext(dataset))
                .getFieldRepository();
        List<FieldHierarchyNode> fields = frep.getTopLevelFields();
        // Sorts the list from getTopLevelFields in place, by canonical name, so the output order
        // is repeatable.
        Collections.sort(fields, new Comparator<FieldHierarchyNode>() {
            @Override
            public int compare(final FieldHierarchyNode o1, final FieldHierarchyNode o2) {
                return o1.getCanonicalName().compareTo(o2.getCanonicalName());
            }
        });

        DataSetAccessor acc = dataset.getAccessor();
        for (FieldHierarchyNode field : fields) {
            if (!field.isLeaf() && acc.hasValue(field, null)) {
                printHierarchicalValue(describer, field, stringBuilder, dataset);
            }
        }
    }

    /**
     * Chooses leaf, collection (any complex type other than NONE), or plain struct; the collection
     * and struct printers call back here for their children.
     */
    private void printHierarchicalValue(final DataDescriber describer, final FieldHierarchyNode field,
            final StringBuilder stringBuilder, final DataSet dataset) {
        if (field.isLeaf()) {
            printHierarchicalLeaf(describer, field, stringBuilder, dataset);
        } else if (field.getComplexType() != FieldHierarchyNode.ComplexType.NONE) {
            printHierarchicalCollection(describer, field, stringBuilder, dataset);
        } else {
            printHierarchicalPlainStruct(describer, field, stringBuilder, dataset);
        }
    }

    /**
     * Writes "name = value", or NO VALUE when absent. Hierarchical output ends lines with CRLF,
     * while group output from printField ends them with '\n'.
     */
    private void printHierarchicalLeaf(final DataDescriber describer, final FieldHierarchyNode field,
            final StringBuilder stringBuilder, final DataSet dataset) {
        DataSetAccessor acc = dataset.getAccessor();
        stringBuilder.append(getIndent(field)).append(field.getFieldName()).append(" = ");
        if (acc.hasValue(field, null)) {
            Object value = acc.getValue(field, null, null);
            stringBuilder.append(describer.describeObject(value, (FieldDefinition) field));
        } else {
            stringBuilder.append("NO VALUE");
        }
        stringBuilder.append("\r\n");
    }

    /**
     * A present struct prints as "name = {", then each child one level deeper, then "}" at the
     * struct's own indent. For example, top-level A with leaf b gives "A = {", "    b = x", "}".
     */
    private void printHierarchicalPlainStruct(final DataDescriber describer, final FieldHierarchyNode field,
            final StringBuilder stringBuilder, final DataSet dataset) {
        stringBuilder.append(getIndent(field)).append(field.getFieldName()).append(" = ");

        DataSetAccessor acc = dataset.getAccessor();
        if (acc.hasValue(field, null)) {
            stringBuilder.append("{\r\n");

            List<FieldHierarchyNode> children = field.getChildren();
            for (FieldHierarchyNode child : children) {
                printHierarchicalValue(describer, child, stringBuilder, dataset);
            }

            stringBuilder.append(getIndent(field)).append("}\r\n");
        } else {
            stringBuilder.append("NO VALUE").append("\r\n");
        }
    }

    /**
     * An absent collection prints a single NO VALUE line; arrays and maps share one layout, and a
     * complex type that is neither set, array nor map prints nothing.
     */
    private void printHierarchicalCollection(final DataDescriber describer, final FieldHierarchyNode field,
            final StringBuilder stringBuilder, final DataSet dataset) {
        DataSetAccessor acc = dataset.getAccessor();

        if (acc.hasValue(field, null)) {
            switch (field.getComplexType()) {
                case SET:
                    printHierarchicalSet(describer, field, stringBuilder, dataset);
                    break;
                case ARRAY:
                case MAP:
                    printHierarchicalMap(describer, field, stringBuilder, dataset);
                    break;
                default:
                    break;
            }
        } else {
            stringBuilder.append(getIndent(field)).append(field.getFieldName()).append(" = ")
                    .append("NO VALUE").append("\r\n");
        }
    }

    /**
     * Prints one line per entry as "name[key] = {...}", with entries sorted by Key and a comma
     * after every entry but the last. Arrays show the numeric index; maps describe the key values
     * through printKey.
     */
    private void printHierarchicalMap(final DataDescriber describer, final FieldHierarchyNode field,
            final StringBuilder stringBuilder, final DataSet dataset) {
        stringBuilder.append(getIndent(field)).append(field.getFieldName()).append(" = {\r\n");

        DataSetAccessor acc = dataset.getAccessor();
        // The stored value of an array or map field is a map from Key to the ValueContainer that
        // holds one entry's members.
        Map<Key, ValueContainer> map = (Map<Key, ValueContainer>) acc.getValue(field, null, null);

        List<Key> sortedKeys = new ArrayList<Key>(Arrays.asList(map.keySet().toArray(new Key[]{})));
        Collections.sort(sortedKeys);

        List<FieldHierarchyNode> children = field.getChildren();
        // Entry lines are indented at the child depth, so the field needs at least one child.
        String indent = getIndent(children.get(0));
        for (Key key : sortedKeys) {
            stringBuilder.append(indent).append(field.getFieldName()).append("[");
            if (field.getComplexType() == FieldHierarchyNode.ComplexType.ARRAY) {
                stringBuilder.append(key.getIndex());
            } else {
                printKey(key, field, describer, stringBuilder);
            }
            stringBuilder.append("] = ");
            printContainer(describer, field,
                    (ValueContainer) acc.getValue(field, Arrays.asList(key), null), stringBuilder);
            // Keys come from a key set, so each is unique and indexOf finds its own position for
            // the trailing-comma check.
            if (sortedKeys.indexOf(key) < sortedKeys.size() - 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append("\r\n");
        }

        stringBuilder.append(getIndent(field)).append("}\r\n");
    }

    /**
     * Prints only non-key members, because the key already appears in brackets. For example, an
     * entry with amount 5 and no unit gives "{amount = 5, unit = NO VALUE}".
     */
    private void printContainer(final DataDescriber describer, final FieldHierarchyNode field, final ValueContainer cont,
            final StringBuilder stringBuilder) {
        List<FieldDefinition> children = getNonKeysFor(field);
        stringBuilder.append("{");
        for (FieldDefinition child : children) {
            stringBuilder.append(child.getFieldName()).append(" = ");
            if (cont.hasData(child)) {
                Object value = cont.getData(child, null);
                stringBuilder.append(describer.describeObject(value, child));
            } else {
                stringBuilder.append("NO VALUE");
            }
            if (children.indexOf(child) < children.size() - 1) {
                stringBuilder.append(", ");
            }
        }

        stringBuilder.append("}");
    }

    /**
     * Collects children flagged as keys, in child order; each is cast to FieldDefinition, so key
     * children must be field definitions.
     */
    List<FieldDefinition> getKeysFor(final FieldHierarchyNode field) {
        List<FieldDefinition> keyFields = new ArrayList<FieldDefinition>();
        for (FieldHierarchyNode child : field.getChildren()) {
            if (child.isKey()) {
                keyFields.add((FieldDefinition) child);
            }
        }
        return keyFields;
    }

    /**
     * The complement of getKeysFor: the non-key children, in child order, which printContainer
     * uses as the value members.
     */
    List<FieldDefinition> getNonKeysFor(final FieldHierarchyNode field) {
        List<FieldDefinition> keyFields = new ArrayList<FieldDefinition>();
        for (FieldHierarchyNode child : field.getChildren()) {
            if (!child.isKey()) {
                keyFields.add((FieldDefinition) child);
            }
        }
        return keyFields;
    }

    /**
     * Key parts and key fields are paired by position. Part i of a complex key is described with
     * key field i, so there must be at least as many key fields as parts; a simple key uses the
     * first key field.
     */
    private void printKey(final Key key, final FieldHierarchyNode field, final DataDescriber describer,
            final StringBuilder stringBuilder) {
        Object keyVal = key.getKey();
        List<FieldDefinition> keys = getKeysFor(field);

        if (keyVal instanceof ComplexKey) {
            ComplexKey complexKey = (ComplexKey) keyVal;
            for (int i = 0; i < complexKey.getKeyLength(); ++i) {
                Object complexKeyPart = complexKey.getKeyObjectForIndex(i);
                stringBuilder.append(describer.describeObject(complexKeyPart, keys.get(i)));
                if (i < complexKey.getKeyLength() - 1) {
                    stringBuilder.append(", ");
                }
            }
        } else {
            stringBuilder.append(describer.describeObject(keyVal, keys.get(0)));
        }
    }

    /**
     * Elements follow the set's own iteration order, with no sorting. Each element lists all
     * children, keys included, as "[a = 1, b = 2" and then the field's indent and "]," on the same
     * line, so every element, including the last, ends with a comma.
     */
    private void printHierarchicalSet(final DataDescriber describer, final FieldHierarchyNode field,
            final StringBuilder stringBuilder, final DataSet dataset) {
        stringBuilder.append(getIndent(field)).append(field.getFieldName()).append(" = {\r\n");

        DataSetAccessor acc = dataset.getAccessor();
        // A set-typed field stores a Set of ValueContainer, one container per element.
        Set<ValueContainer> set = (Set<ValueContainer>) acc.getValue(field, null, null);
        List<FieldHierarchyNode> children = field.getChildren();
        String indent = getIndent(children.get(0));
        for (ValueContainer cont : set) {
            stringBuilder.append(indent).append("[");
            for (FieldHierarchyNode child : children) {
                Object value = cont.getData(child, null);
                stringBuilder.append(child.getFieldName()).append(" = ");
                stringBuilder.append(describer.describeObject(value, (FieldDefinition) child));
                if (children.indexOf(child) < children.size() - 1) {
                    stringBuilder.append(", ");
                }
            }

            stringBuilder.append(getIndent(field)).append("],\r\n");
        }

        stringBuilder.append(getIndent(field)).append("}\r\n");
    }

    /**
     * The context field's value, turned into a string, names the structure element whose group is
     * printed. The section appears only when that element exists, and a missing context value
     * prints nothing.
     */
    void contextValuesToString(final DataDescriber describer, final DataSet dataset,
            final StringBuilder stringBuilder) {
        ClassRepository repository = dataset.getService().getClassRepository(ClassRepositoryUtil.getCurrentFieldContext(dataset));
        FieldDefinition ctxField = getContextField(repository);
        if (ctxField != null) {
            try {
                // A null value becomes the text "null" through String.valueOf and is looked up
                // like any other name.
                String currentContext = String.valueOf(getFieldData(ctxField, dataset));
                ServiceFieldStructure fieldStructure = repository.getFieldStructure();
                StructureElement contextFieldRoot =
                        ServiceFieldStructure.findElement(fieldStructure.getRoot(),
                                currentContext);
                if (contextFieldRoot != null) {
                    stringBuilder.append("\nContext values:\n");
                    stringBuilder.append("  ").append("Current context = ").append(currentContext).append("\n");

                    printGroup(describer, contextFieldRoot, stringBuilder, dataset);
                }
            } catch (DataSetValueNotFoundException e) {
                // no context value, so nothing is printed
            }
        }
    }

    /**
     * The repository supplies the identifier of the context field, which is then resolved to its
     * definition by name.
     */
    private FieldDefinition getContextField(final ClassRepository cr) {
        String id = cr.getContextFieldIdentifier();
        return cr.getFieldDefinitionByName(id);
    }

    /**
     * The visitor fills one buffer per group during the pre-order walk, and the buffers are
     * appended only after the walk, so complex groups left empty can be dropped.
     */
    private void printGroup(final DataDescriber describer, final StructureElement fieldsRoot,
            final StringBuilder stringBuilder, final DataSet data) {
        PrintingVisitor visitor = new PrintingVisitor(describer, data);
        DAGVisit.visitPreOrder(fieldsRoot, visitor);
        visitor.appendTo(stringBuilder);
    }

    /**
     * Resolves the class repository again on each call, using the data set's current field
     * context.
     */
    private static FieldDefinition getFieldDefinition(final DataSet data, final String fieldName) {
        ClassRepository rep = data.getService().getClassRepository(ClassRepositoryUtil.getCurrentFieldContext(data));
        return rep.getFieldDefinitionByName(fieldName);
    }

    /**
     * A value that is missing or null prints nothing at all, not a NO VALUE line.
     */
    private static void printField(final DataDescriber describer, final FieldDefinition fd, final StringBuilder buf,
            final String indent, final DataSet data) {
        Object value = null;
        try {
            value = getFieldData(fd, data);
        } catch (DataSetValueNotFoundException e) {
            // ignore, value will stay null and won't be printed
        }

        if (value != null) {
            printField(describer, fd, value, buf, indent);
        }
    }

    /**
     * Fields defined with a tag number are read by tag, and all others by field name.
     */
    private static Object getFieldData(final FieldDefinition fd, final DataSet data) {
        Object value = null;
        if (fd.usesTagNumber()) {
            value = data.getDataAsObject(fd.getTagNumber());
        } else {
            value = data.getDataAsObject(fd.getFieldName());
        }
        return value;
    }

    /**
     * Returns null for null and keeps maps that are already sorted; any other map is copied into a
     * TreeMap ordered by ValueComparator. If the comparator throws ClassCastException on the keys,
     * the original unsorted map is returned.
     */
    private static Map<?, ?> attemptToCreateSortedMap(final Map<?, ?> map) {
        if (map == null) {
            return null;
        }

        Map<Object, Object> newMap = null;
        try {
            if (!(map instanceof SortedMap)) {
                newMap = new TreeMap<Object, Object>(new AbstractDataSet.ValueComparator());
                newMap.putAll(map);
            }
        } catch (ClassCastException e) {
            newMap = null;
        }

        return (newMap != null) ? newMap : map;
    }

    /**
     * Writes "indent name = formatted" and a newline, and falls back to a new DefaultDataDescriber
     * when none is given.
     */
    static void printField(final DataDescriber describer, final FieldDefinition fd, final Object value,
            final StringBuilder buf, final String indent) {
        if (value != null) {
            String fieldName = fd.getFieldName();
            //first indents and prepares to print a field name = value
            buf.append(indent).append(fieldName).append(" = ");

            Object useValue = value;
            if (value instanceof Map) {
                // if the value is map (complex types) they are printed ordered by keys
                // so they'll be in the same order in all the outputs rather than e.g. HashMap randomness
                useValue = attemptToCreateSortedMap((Map<?, ?>) value);
            }

            DataDescriber desc = (describer != null) ? describer : new DefaultDataDescriber();
            String formatted = desc.describeObject(useValue, fd);
            buf.append(formatted).append('\n');
        }
    }

    /**
     * Both null prints nothing; only new present prints the new value. Only old present prints NO
     * VALUE, in brackets for arrays and braces for maps. When both are present, complex types go
     * to a key-wise diff and plain values print the new value when they differ by equals.
     */
    private void diffDataField(final DataDescriber describer, final FieldDefinition fd, final DataSet ownSet, final DataSet newSet,
            final StringBuilder buf) {
        Object ownValueObject = getFieldValueOrNull(fd, ownSet);
        Object newValueObject = getFieldValueOrNull(fd, newSet);

        if (ownValueObject == null) {
            if (newValueObject != null) { //value newly set
                printField(describer, fd, newValueObject, buf, "");
            }
        } else {
            if (newValueObject == null) {
                buf.append(fd.getFieldName());
                if (fd.isArray()) {
                    buf.append(" = [NO VALUE]");
                } else if (fd.isMap()) {
                    buf.append(" = {NO VALUE}");
                } else {
                    buf.append(" = NO VALUE");
                }
                buf.append('\n');
            } else {
                if (fd.isComplexType()) {
                    Map<? extends Object, ? extends Object> ownValueMap = convertToMap(ownValueObject);
                    Map<? extends Object, ? extends Object> newValueMap = convertToMap(newValueObject);

                    diffMap(describer, fd, ownValueMap, newValueMap, buf);
                } else {
                    if (!ownValueObject.equals(newValueObject)) { //plain value, now overwritten
                        printField(describer, fd, newValueObject, buf, "");
                    }
                }
            }
        }
    }

    /**
     * Maps are used as they are and one-dimensional arrays are turned into maps; anything else
     * becomes an empty sorted map, so diffMap treats it as having no entries.
     */
    private Map<? extends Object, ? extends Object> convertToMap(final Object valueObject) {
        Map<?, ?> map = null;

        if (valueObject instanceof Map) {
            map = (Map<?, ?>) valueObject;
        } else if (DataSetArrayHelper.isOneDimensionalArray(valueObject)) {
            map = DataSetArrayHelper.convertArrayToMap(valueObject);
        } else {
            map = new TreeMap<Object, Object>(new AbstractDataSet.ValueComparator());
        }
        return attemptToCreateSortedMap(map);
    }

    /**
     * Reads through a DataSetField built with a null second argument; a value that is not found is
     * returned as null.
     */
    private Object getFieldValueOrNull(final FieldDefinition fd, final DataSet dataset) {
        DataSetField dsf = new DataSetField(fd, null);

        Object ret = null;

        try {
            ret = dsf.getValueFromDataSet(dataset);
        } catch (DataSetValueNotFoundException e) {
            // return value remains null
        }

        return ret;
    }

    /**
     * Print map or array diff.
     *
     * @param describer the data format.
     * @param field FieldDefinition for the map.
     * @param ownValueMap Map containing values for this dataset.
     * @param newValueMap Map containing values to diff with this dataset.
     * @param buf StringBuilder for output string.
     */
    private void diffMap(final DataDescriber describer, final FieldDefinition field,
            final Map<? extends Object, ? extends Object> ownValueMap, final Map<? extends Object, ? extends Object> newValueMap,
            final StringBuilder buf) {
        // Set when any key is removed, added or changed; if it stays false, nothing is printed for
        // the field.
        boolean changed = false; // indicates that there is a change in key, in their values or additional key value pairs
        // Sorted by ValueComparator, so the printed entries follow key order.
        Map<Object, Object> resultingMap = new TreeMap<Object, Object>(new AbstractDataSet.ValueComparator());
        DataType dt = field.getTypedDataType();
        for (Map.Entry<? extends Object, ? extends Object> entry : ownValueMap.entrySet()) {
            // get also gives null for a key mapped to null, and such a key is reported as "No
            // value", the same as a removed key.
            Object newValueObject = newValueMap.get(entry.getKey());
            if (newValueObject != null) {
                if (!valuesOrStringsAreEqual(entry.getValue(), newValueObject, dt)) {
                    changed = true;
                    resultingMap.put(entry.getKey(), newValueObject);
                } else {
                    // There is no change, which is marked with a special string
                    resultingMap.put(entry.getKey(), "---");
                }
            } else { // newValueMap doesn't contain ownValueMap key entry, we show "No value" message
                changed = true;
                resultingMap.put(entry.getKey(), "No value");
            }
        }
        // Keys only in the new map are added with their new values. For example, own {1:a, 2:b}
        // and new {1:a, 2:c, 3:d} give {1:"---", 2:c, 3:d}.
        for (Map.Entry<? extends Object, ? extends Object> entry : newValueMap.entrySet()) {
            if (!ownValueMap.containsKey(entry.getKey())) {
                changed = true;
                resultingMap.put(entry.getKey(), entry.getValue());
            }
        }
        if (changed) {
            // If there is any change for any key, the whole array/map is printed so that the reader
            // sees all key-value pairs without having to look at another dataset.
            printField(describer, field, resultingMap, buf, "");
        }
    }

    /**
     * Values that differ by equals but give the same display string from the field's data type
     * count as equal, so they are not reported as changed; value1 is dereferenced first.
     */
    private boolean valuesOrStringsAreEqual(final Object value1, final Object value2, final DataType dt) {
        if (value1.equals(value2)) {
            return true;
        }

        String str1 = dt.makeDisplayString(value1);
        String str2 = dt.makeDisplayString(value2);

        if (str1.equals(str2)) {
            return true;
        }

        return false;
    }

    /**
     * Visitor that does the actual work of printing the field output.
     */
    private static class PrintingVisitor extends ServiceFieldStructureVisitor {
        /**
         * Formats each field value when the field elements are visited.
         */
        private final DataDescriber myDescriber;
        /**
         * Source of values and of field definitions, which are resolved by element name.
         */
        private final DataSet myDataset;
        /**
         * The first printer is untitled and collects fields seen before any group. Each group
         * visit appends a new printer and there is no pop, so a field always goes to the most
         * recently opened group.
         */
        private List<OutputPrinter> myOutputPrinters = new ArrayList<OutputPrinter>();

        private PrintingVisitor(final DataDescriber describer, final DataSet data) {
            myDescriber = describer;
            myDataset = data;
            myOutputPrinters.add(new OutputPrinter(""));
        }

        /**
         * Root, common-fields and context elements only structure the tree and print no heading.
         */
        @Override
        public void visit(final RootElement element) {
            // nothing to print
        }

        @Override
        public void visit(final CommonFieldsElement element) {
            // nothing to print
        }

        @Override
        public void visit(final ContextElement element) {
            // nothing to print
        }

        @Override
        public void visit(final ServiceProviderContextElement element) {
            // nothing to print
        }

        @Override
        public void visit(final RatingPlanContextElement element) {
            // nothing to print
        }

        @Override
        public void visit(final FieldElement element) {
            // Fields write into the most recently added printer, which belongs to the latest group
            // visited.
            OutputPrinter lastPrinter = myOutputPrinters.get(myOutputPrinters.size() - 1);
            DefaultDataSetPrinter.printField(myDescriber, DefaultDataSetPrinter.getFieldDefinition(myDataset, element.getName()),
                    lastPrinter.myBuilder, getFieldIndent(element), myDataset);
        }

        @Override
        public void visit(final GroupElement element) {
            // Plain group titles use an OutputPrinter, which always prints, so an empty group
            // still shows its heading.
            String header = getGroupTitle(element);
            myOutputPrinters.add(new OutputPrinter(header));
        }

        @Override
        public void visit(final ArrayGroupElement element) {
            // Array and map groups print their heading only if at least one of their fields wrote
            // a value.
            handleComplexGroup(element);
        }

        @Override
        public void visit(final MapGroupElement element) {
            handleComplexGroup(element);
        }

        /**
         * Concatenates every buffered group in visit order.
         */
        private void appendTo(final StringBuilder builder) {
            for (OutputPrinter printer : myOutputPrinters) {
                printer.appendTo(builder);
            }
        }

        private void handleComplexGroup(final StructureElement element) {
            String header = getGroupTitle(element);
            myOutputPrinters.add(new ComplexGroupOutputPrinter(header));
        }

        /**
         * Indentation is the distance from the root minus two spaces; for example, a group at
         * distance 3 gets one space, giving " - Name".
         */
        private String getGroupIndent(final StructureElement element) {
            return StringUtil.repeat(" ", element.getDistanceFromRoot() - 2);
        }

        /**
         * Fields get two extra spaces; a field at distance 4 is indented by four spaces.
         */
        private String getFieldIndent(final StructureElement element) {
            return "  " + getGroupIndent(element);
        }

        private String getGroupTitle(final StructureElement element) {
            return getGroupIndent(element) + "- " + element.getName() + "\n";
        }

        /**
         * Pairs a heading with the output buffered under it; both are written only when
         * shouldPrintContent agrees.
         */
        private static class OutputPrinter {
            /**
             * Protected so that ComplexGroupOutputPrinter can test whether any field wrote into
             * the buffer.
             */
            protected final StringBuilder myBuilder = new StringBuilder();
            private final String myTitle;

            private OutputPrinter(final String title) {
                myTitle = title;
            }

            protected boolean shouldPrintContent() {
                return true;
            }

            private void appendTo(final StringBuilder builder) {
                if (shouldPrintContent()) {
                    builder.append(myTitle);
                    builder.append(myBuilder);
                }
            }
        }

        /**
         * Printer for array and map groups; the group is only printed when it has content.
         */
        private static class ComplexGroupOutputPrinter extends OutputPrinter {
            private ComplexGroupOutputPrinter(final String title) {
                super(title);
            }

            @Override
            protected boolean shouldPrintContent() {
                // An empty buffer means no field in the group had a non-null value, because
                // printField skips nulls; the heading is then left out as well.
                return myBuilder.length() > 0;
            }
        }
    }

}
