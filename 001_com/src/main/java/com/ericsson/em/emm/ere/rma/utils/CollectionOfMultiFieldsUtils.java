package com.ericsson.em.emm.ere.rma.utils;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.modifiers.AbstractFieldOrientedModifierProfile;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

import java.util.List;
import java.util.stream.Collectors;

public class CollectionOfMultiFieldsUtils {

    /**
     * Provide class fields with constraint of given modifier profile.
     *
     * @param classRepository to get fields from
     * @param profile holding constraints if any
     * @param mappableFieldsFilter filter applied for pickable list (will filter some more)
     * @param complexTypeFieldsFilter filter applied for multi field list (will filter some more)
     * @return a list of field names
     */
    public static List<String> getDestinationFields(ClassRepository classRepository,
            AbstractFieldOrientedModifierProfile profile, FieldFilter mappableFieldsFilter,
            FieldFilter complexTypeFieldsFilter) {
        // The null field argument asks for the visible fields of the repository itself rather than
        // of one field.
        List<FieldDefinition> visibleFields = ClassRepositoryHelper.extractVisibleFieldsForField(null, classRepository);
        List<FieldDefinition> fieldMappableFields =
                FieldOrientedPluginProfileUtil.getSupportedFields(visibleFields, mappableFieldsFilter);
        // Filters apply in sequence, so a candidate must pass the mappable filter before the
        // complex type filter sees it.
        List<FieldDefinition> candidates =
                FieldOrientedPluginProfileUtil.getSupportedFields(fieldMappableFields, complexTypeFieldsFilter);
        // Profile constraints run last, on the already filtered list, so they can only narrow it
        // further.
        List<FieldDefinition> constrained = ConstraintService.constrainFieldDefinitions(profile, classRepository, candidates);
        // A field with no field name is listed by its canonical name instead, so no entry in the
        // result comes from a null field name.
        return constrained.stream().map(field -> (field.getFieldName() == null ? field.getCanonicalName() : field.getFieldName()))
                .collect(Collectors.toList());
    }
}
