package com.ericsson.ere.constraint;

import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItem;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;
import com.ericsson.ere.selectiontree.statements.AbstractNodeStatementProfile;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.defs.PluginName;
import ericsson.ere.interfaces.ClassProfile;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.leaf.AbstractModifierProfile;
import ericsson.ere.management.Service;
import ericsson.ere.structure.AbstractTariffStructureProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The constraint service should be used to enable/disable various entities.
 * This is possible due to the fact that it is possible to supply constraints on,
 * for example, conditions and the model fields.
 *
 */
public final class ConstraintService {

   private ConstraintService() {

   }

   /**
    * This is a full constrain method that will return the fields that are allowed for the
    * profile <br>
    * assuming that we should not use any context at all.
    * <p>
    * If the {@link ClassRepository} argument does not contain appropriate field related constraints
    * then all
    * the candidate fields will be returned.
    *
    * @param profile
    *           the profile that fields should be retrieved for.
    * @param repository
    *           the repository from which constraints and field definitions should be retrieved
    * @param candidateFieldList
    *           list of possible fields. These are the fields that are allowed for this particular
    *           {@link ClassRepository}. This list is normally created by inspecting (i.e.
    *           reflecting)
    *           the classes used in the plugins.
    * @return a list (possibly empty) of field names that are not prohibited by the
    *         supplied {@link ClassRepository}.
    */
   public static List<String> constrainFields(final ClassProfile profile,
                                              final ClassRepository repository,
                                              final List<String> candidateFieldList) {
      return constrainFields(profile, new ConstraintContext.Builder().build(), repository, candidateFieldList);
   }

   /**
    * This is a full constrain method that will return the fields that are allowed for the
    * profile.
    * <p>
    * If the {@link ClassRepository} argument does not contain appropriate field related constraints
    * then all
    * the candidate fields will be returned.
    *
    * @param profile
    *           - the profile that fields should be retrieved for.
    * @param context
    *           - can be used as a more 'fine grained' way of determining which fields
    *           are allowed or not (full prod constraint service).
    * @param repository
    *           - the repository from which constraints and field definitions should be
    *           retrieved
    * @param candidateFieldList
    *           - list of possible fields. These are the fields that are allowed for
    *           this particular
    *           {@link ClassRepository}. This list is normally created by inspecting (i.e.
    *           reflecting)
    *           the classes used in the plugins.
    * @return a list (possibly empty) of field names that are not prohibited by the
    *         supplied {@link ClassRepository}.
    */
   public static List<String> constrainFields(final ClassProfile profile,
                                              final ConstraintContext context,
                                              final ClassRepository repository,
                                              final List<String> candidateFieldList) {
      List<FieldDefinition> fieldDefinitionCandidates = FieldDefinitionHelper.extractFieldDefinitionList(repository,
         candidateFieldList);
      List<FieldDefinition> constrainedFieldDefinitions = constrainFieldDefinitions(profile, context, repository,
         fieldDefinitionCandidates);

      return fieldDefinitionListToStringList(constrainedFieldDefinitions);
   }

   private static List<String> fieldDefinitionListToStringList(final List<FieldDefinition> fieldDefinitions) {
      List<String> fieldNames = new ArrayList<String>();
      for (FieldDefinition fieldDefinition : fieldDefinitions) {
         fieldNames.add(fieldDefinition.getFieldName());
      }

      return fieldNames;
   }

   /**
    * This constrain method will return the field definitions that are allowed for this profile.
    * <p>
    * If the {@link ClassRepository} argument does not contain appropriate field related constraints
    * then all the candidate fields will be returned.
    *
    * @param profile
    *           the profile that fields should be retrieved for.
    * @param repository
    *           the repository from which constraints and field definitions should be retrieved
    * @param candidateFieldList
    *           list of possible fields. These are the fields that are allowed for this particular
    *           {@link ClassRepository}. This list is normally created by inspecting (i.e.
    *           reflecting)
    *           the classes used in the plugins.
    * @return a list (possibly empty) of field names that are not prohibited by the
    *         supplied {@link ClassRepository}.
    */
   public static <T extends FieldHierarchyNode> List<T> constrainFieldDefinitions(final ClassProfile profile,
                                                                                  final ClassRepository repository,
                                                                                  final List<T> candidateFieldList) {
      return constrainFieldDefinitions(profile, new ConstraintContext.Builder().build(), repository, candidateFieldList);
   }

   /**
    * This is a full constrain method that will return the field definitions that are allowed for
    * this profile.
    * <p>
    * If the {@link ClassRepository} argument does not contain appropriate field related constraints
    * then all the candidate fields will be returned.
    *
    * @param profile
    *           - the profile that field definitions should be retrieved for.
    * @param context
    *           - can be used as a more 'fine grained' way of determining which fields
    *           are allowed or not (full prod constraint service).
    * @param repository
    *           - the repository from which constraints and field definitions should be
    *           retrieved
    * @param candidateFieldList
    *           - list of possible fields. These are the fields that are allowed for
    *           this particular
    *           {@link ClassRepository}. This list is normally created by inspecting (i.e.
    *           reflecting)
    *           the classes used in the plugins.
    * @return a list (possibly empty) of field definitions that are not prohibited by the
    *         supplied {@link ClassRepository}.
    */
   public static <T extends FieldHierarchyNode> List<T> constrainFieldDefinitions(final ClassProfile profile,
                                                                                  final ConstraintContext context,
                                                                                  final ClassRepository repository,
                                                                                  final List<T> candidateFieldList) {
      Constrainable constrainable = createConstrainable(profile);
      // Only profile classes carrying the legacy annotation get a narrowed default set; all others
      // start from every candidate field.
      boolean hasAutoConditionMapLegacy = profile.getClass().isAnnotationPresent(LegacyAutoConditionMapProfile.class);
      List<T> defaultFields;

      if (hasAutoConditionMapLegacy) {
         defaultFields = extractAutoMappedFieldsAndTDFs(repository, candidateFieldList);
      } else {
         defaultFields = candidateFieldList;
      }

      return constrainFieldDefinitions(constrainable, context, repository, candidateFieldList,
         defaultFields);
   }

   /**
    * This constrain method will return the field definitions that are allowed for this profile.
    * <p>
    * If the {@link ClassRepository} argument does not contain appropriate field related constraints
    * then all the candidate fields will be returned.
    *
    * @param constrainable
    *           - the {@link Constrainable} for which field definitions
    *           should be retrieved for.
    * @param context
    *           - can be used as a more 'fine grained' way of determining which fields
    *           are allowed or not (full prod constraint service).
    * @param repository
    *           - the repository from which constraints and field definitions should be
    *           retrieved
    * @param candidateFieldList
    *           - list of possible fields. These are the fields that are allowed for
    *           this particular
    *           {@link ClassRepository}. This list is normally created by inspecting (i.e.
    *           reflecting)
    *           the classes used in the plugins.
    * @return a list (possibly empty) of field definitions that are not prohibited by the
    *         supplied {@link ClassRepository}.
    */
   public static <T extends FieldHierarchyNode> List<T> constrainFieldDefinitions(final Constrainable constrainable,
                                                                                  final ConstraintContext context,
                                                                                  final ClassRepository repository,
                                                                                  final List<T> candidateFieldList) {
      return constrainFieldDefinitions(constrainable, context, repository, candidateFieldList, candidateFieldList);
   }

   private static <T extends FieldHierarchyNode> List<T> constrainFieldDefinitions(final Constrainable constrainable,
                                                                                   final ConstraintContext context,
                                                                                   final ClassRepository repository,
                                                                                   final List<T> candidateFieldList,
                                                                                   final List<T> defaultFields) {
      ConstraintHandler handler = ConstraintHandler.getFromRepository(repository);
      List<T> constrainedFieldList;

      // With no constrainable or no constraint handler in the repository, candidates pass through
      // unfiltered and unsorted.
      if (constrainable == null || handler == null) {
         constrainedFieldList = candidateFieldList;
      } else {
         List<Constraint> constraintList = handler.findConstraints(constrainable, ConstraintTargetType.FIELD,
            context);
         List<T> fieldsAllowed = constrainItems(constraintList, candidateFieldList, defaultFields,
            new NameToFieldDefinitionConverter<T>(repository));

         // Fields of parameter type INTERNAL from the defaults are always added back, so no
         // constraint can exclude them.
         Set<T> uniqueFields = new HashSet<T>(fieldsAllowed);

         List<T> tdfFields = extractTDFFields(defaultFields);
         uniqueFields.addAll(tdfFields);
         constrainedFieldList = new ArrayList<T>(uniqueFields);

         // The result is ordered by canonical name because the set above has no stable order.
         Collections.sort(constrainedFieldList, new Comparator<T>() {
            @Override
            public int compare(final T o1, final T o2) {
               return o1.getCanonicalName().compareTo(o2.getCanonicalName());
            }
         });
      }

      return constrainedFieldList;
   }

   /**
    * This constrain method will return the features that are allowed for this profile.
    * The passed in {@link ClassProfile} will be used to determine which <code>Constrainable</code>
    * are allowed to be used.
    * <p>
    * If the {@link ClassRepository} argument does not contain constraints then no
    * features will be returned.
    *
    * @param profile
    *           the {@link ClassProfile} used to determine which plug-in to get
    *           constraints for (if any).
    * @param repository
    *           the repository from which constraints should be retrieved from
    * @param candidateFeatures
    *           list of possible features. The ordering of the returned list is <b>unpredictable</b>.
    * @return a list of constrained features.
    */
   public static List<String> constrainFeatures(final ClassProfile profile,
                                                final ClassRepository repository,
                                                final List<String> candidateFeatures) {
      return constrainFeatures(profile, ConstraintContext.EMPTY_CONTEXT, repository, candidateFeatures);
   }

   /**
    * This constrain method will return the features that are allowed for this profile.
    * The passed in {@link ClassProfile} will be used to determine which <code>Constrainable</code>
    * are allowed to be used.
    * <p>
    * If the {@link ClassRepository} argument does not contain constraints then no
    * features will be returned.
    *
    * @param profile
    *           the {@link ClassProfile} used to determine which plug-in to get
    *           constraints for (if any).
    * @param context
    *           can be used as a more 'fine grained' way of determining which
    *           feature definitions that are allowed or not (full prod constraint
    *           service).
    * @param repository
    *           the repository from which constraints should be retrieved from
    * @param candidateFeatures
    *           list of possible features. These are the fields that are allowed
    *           for this particular {@link ClassRepository}. The ordering of the
    *           returned list is <b>unpredictable</b>.
    * @return a list of constrained features.
    */
   public static List<String> constrainFeatures(final ClassProfile profile,
                                                final ConstraintContext context,
                                                final ClassRepository repository,
                                                final List<String> candidateFeatures) {
      List<String> result;
      Constrainable constrainable = createConstrainable(profile);
      ConstraintHandler handler = ConstraintHandler.getFromRepository(repository);

      // Unlike fields, features default to none: with no handler, or with no matching include
      // constraint, nothing is returned.
      if (constrainable == null || handler == null) {
         result = Collections.emptyList();
      } else {
         List<Constraint> constraintList = handler.findConstraints(constrainable, ConstraintTargetType.FEATURE,
            context);
         List<String> enabledFeatures = constrainItems(constraintList, candidateFeatures, Collections.emptyList(),
            new IdentityNameConverter());

         result = enabledFeatures;
      }
      return result;
   }

   private static <T extends FieldHierarchyNode> List<T> extractTDFFields(final List<T> fields) {
      List<T> tdfs = new ArrayList<T>();

      for (T field : fields) {
         if (field.isLeaf() && isTDF((FieldDefinition) field)) {
            tdfs.add(field);
         }
      }

      return tdfs;
   }

   /**
    * This constrain method will return the given items that are allowed for this profile.
    * The passed in {@link ClassProfile}, {@link ConstraintContext} will be used to determine
    * which <code>Constrainable</code> that are allowed to be used.
    * <p>
    * If the {@link ClassRepository} argument does not contain constraints then all the
    * candidate items will be returned.
    * <p>
    * NOTE: For target type {@link ConstraintTargetType#FEATURE}:
    * Use the constrainFeatures(...) method <br>
    * See {@link ConstraintService#constrainFeatures(ClassProfile, ConstraintContext, ClassRepository, java.util.List)}
    *
    *
    * @param profile
    *           the {@link ClassProfile} used to determine which plug-in to get
    *           constraints for (if any).
    * @param context
    *           can be used as a more 'fine grained' way of determining which
    *           feature definitions that are allowed or not (full prod constraint
    *           service).
    * @param type
    *           which {@link ConstraintTargetType} should be used.
    * @param repository
    *           the repository from which constraints should be retrieved from
    * @param candidateItemList
    *           list of possible items. These are the fields that are allowed
    *           for this particular {@link ClassRepository}. The ordering of the
    *           returned list is sorted ordering.
    * @return a list of sorted constrained items for given {@link ConstraintTargetType}.
    * @throws IllegalArgumentException
    *            if target type is {@link ConstraintTargetType#FEATURE}
    */
   public static List<String> constrainItems(final ClassProfile profile,
                                             final ConstraintContext context,
                                             final ConstraintTargetType type,
                                             final ClassRepository repository,
                                             final List<String> candidateItemList) {
      List<String> result;
      if (type == ConstraintTargetType.FEATURE) {
         throw new IllegalArgumentException("Must call constrainFeatures(...) for FEATURE target type.");
      }
      Constrainable constrainable = createConstrainable(profile);
      ConstraintHandler handler = ConstraintHandler.getFromRepository(repository);

      // Without a handler the caller's list is sorted in place and returned, so the caller sees
      // its own list reordered.
      if (constrainable == null || handler == null) {
         Collections.sort(candidateItemList, String.CASE_INSENSITIVE_ORDER);
         result = candidateItemList;
      } else {
         List<Constraint> constraintList = handler.findConstraints(constrainable, type, context);

         // A copy is passed so the caller's list is neither sorted nor aliased by the returned
         // result.
         List<String> copyOfCandidateItemList = new ArrayList<String>(candidateItemList);
         List<String> constrainedList = constrainItems(constraintList, copyOfCandidateItemList,
            copyOfCandidateItemList, new IdentityNameConverter());
         Collections.sort(constrainedList, String.CASE_INSENSITIVE_ORDER);
         result = constrainedList;
      }
      return result;
   }

   /**
    * Constraints apply in list order, so later ones override earlier ones; for example include "*"
    * then exclude "a" over candidates a, b leaves b, while the reverse order leaves a and b.
    */
   private static <T> List<T> constrainItems(final List<Constraint> constraintList,
                                             final List<T> candidateItemList,
                                             final List<T> defaultItemList,
                                             final NameToValueConverter<T> converter) {
      // use a set in order to remove multiple inclusions of the same item
      Set<T> itemNameSet = new HashSet<T>(defaultItemList);

      // apply each constraint
      for (Constraint currentConstraint : constraintList) {
         Constraint.Action action = currentConstraint.getAction();
         ConstraintTarget target = currentConstraint.getTarget();
         if (action == Constraint.Action.INCLUDE || action == Constraint.Action.EXCLUDE) {
            // A "*" include resets to all candidates and a "*" exclude empties the set, discarding
            // everything earlier constraints did.
            if (target.isAll()) {
               // special case where the target is *
               if (action == Constraint.Action.INCLUDE) {
                  // include all of the candidate items (regardless of exclusion, only exclude after)
                  itemNameSet.clear();
                  itemNameSet.addAll(candidateItemList);
               } else {
                  // exclude all
                  itemNameSet.clear();
               }
            } else {
               // normal case
               String constrainedItemValue = target.getTargetValue();

               // convert into correct value object
               T valueObject = converter.convert(constrainedItemValue);
               // An include only adds items that are candidates; any other include or exclude
               // removes the value, even if it was never present.
               if (action == Constraint.Action.INCLUDE && candidateItemList.contains(valueObject)) {
                  // include the allowed item if it's part of the candidate items
                  itemNameSet.add(valueObject);
               } else {
                  // remove the disallowed item, even if it is not a candidate item
                  itemNameSet.remove(valueObject);
               }
            }
         }
      }

      return new ArrayList<T>(itemNameSet);
   }

   /**
    * @return if possible the item which should be considered as the default item of the supplied
    *         candidate list under the supplied constraint context, or <code>null</code> if no
    *         default exists amongst the candidates. The candidate list must not be <code>null
    *         </code>.
    */
   public static String constrainDefaultItem(final ClassProfile profile,
                                             final ConstraintContext context,
                                             final ClassRepository repository,
                                             final String[] candidateList) {
      // The first candidate is the fallback default; an empty array gives null unless no handler
      // exists, which still returns null.
      String result = (candidateList.length > 0) ? candidateList[0] : null;
      Constrainable constrainable = createConstrainable(profile);
      ConstraintHandler handler = ConstraintHandler.getFromRepository(repository);

      if (constrainable != null && handler != null) {
         List<Constraint> constraintList = handler.findConstraints(constrainable, ConstraintTargetType.CONDITION,
            context);
         for (Constraint currentConstraint : constraintList) {
            // The first SELECT constraint whose value is a candidate wins; SELECT values not among
            // the candidates are ignored.
            if (currentConstraint.getAction() == Constraint.Action.SELECT) {
               ConstraintTarget target = currentConstraint.getTarget();
               String constrainedItemValue = target.getTargetValue();
               if (Arrays.asList(candidateList).contains(constrainedItemValue)) {
                  result = constrainedItemValue;
                  break;
               }
            }
         }
      }

      return result;
   }

   private static Constrainable createConstrainable(final ClassProfile profile) {
      Constrainable result = null;
      if (profile instanceof AbstractConditionProfile) {
         result = Constrainable.createFromNameAndType(((AbstractConditionProfile) profile).getName(),
            Constrainable.ConstrainableType.CONDITION);
      } else if (profile instanceof AbstractModifierProfile) {
         result = Constrainable.createFromNameAndType(((AbstractModifierProfile) profile).getName(),
            Constrainable.ConstrainableType.MODIFIER);
      } else if (profile instanceof AbstractNodeStatementProfile) {
         result = Constrainable.createFromNameAndType(((AbstractNodeStatementProfile) profile).getName(),
            Constrainable.ConstrainableType.NODE);
      } else if (profile instanceof AbstractTariffStructureProfile) {
         result = Constrainable.createFromNameAndType(((AbstractTariffStructureProfile) profile).getName(),
            Constrainable.ConstrainableType.TARIFF_STRUCTURE);
      } else {
         // Only the four profile families above are constrainable; any other profile type gets
         // none, which the callers treat as a repository without constraints.
         result = null;
      }

      return result;
   }

   private static <T extends FieldHierarchyNode> List<T> extractAutoMappedFieldsAndTDFs(final ClassRepository repository,
                                                                                        final List<T> candidateFieldList) {
      List<T> autoMappedFieldList = new ArrayList<T>();

      for (T currentField : candidateFieldList) {
         if (currentField.isLeaf()) {
            FieldDefinition currentFieldDefinition = (FieldDefinition) currentField;

            // Leaf fields must also exist in the repository's field repository to be auto-mapped;
            // structures need only their own auto-map flag.
            if (doesFieldExistInClassRepository(currentField.getCanonicalName(), repository)) {
               if (currentFieldDefinition.isAutoConditionMapAllowed() || isTDF(currentFieldDefinition)) {
                  autoMappedFieldList.add(currentField);
               }
            }
         } else {
            FieldStructure currentFieldStructure = (FieldStructure) currentField;
            if (currentFieldStructure.isAutoConditionMapAllowed()) {
               autoMappedFieldList.add(currentField);
            }
         }
      }

      return autoMappedFieldList;
   }

   private static boolean isTDF(final FieldDefinition currentFieldDefinition) {
      // Parameter type "INTERNAL" is what marks a field as TDF throughout this class.
      return currentFieldDefinition.getParameterType().equals("INTERNAL");
   }

   public static boolean doesFieldConstraintExistInService(final Constraint constraint,
                                                           final Service service) {
      if (constraint == null || service == null) {
         throw new IllegalArgumentException("Argument(s) must not be null");
      }
      ClassRepository cr = service.getClassRepository();
      String fieldName = constraint.getTarget().getTargetValue();
      return doesFieldExistInClassRepository(fieldName, cr);
   }

   private static boolean doesFieldExistInClassRepository(String fieldNameToVerify, ClassRepository cr) {
      return cr.getFieldRepository().getFieldByName(fieldNameToVerify) != null;
   }

   public static boolean doesPluginConstraintExistInService(Constraint constraint, Service service) {
      if (constraint == null || service == null) {
         throw new IllegalArgumentException("Argument(s) must not be null");
      }
      ClassRepository cr = service.getClassRepository();
      return checkExistensForConstraint(constraint, cr);
   }

   private static boolean checkExistensForConstraint(Constraint constraint, ClassRepository cr) {
      return checkConstrainable(constraint, cr)
         && checkTarget(constraint, cr)
         && checkCtx(constraint, cr);
   }

   private static boolean checkConstrainable(Constraint constraint, ClassRepository cr) {
      List<PluginName> plugins = null;
      Constrainable.ConstrainableType ct = constraint.getConstrainable().getType();

      switch (ct) {
         case MODIFIER:
            plugins = cr.getModifierList();
            break;
         case CONDITION:
            plugins = getConditionsList(cr);
            break;
         case NODE:
            plugins = getNodeList(cr);
            break;
         case TARIFF_STRUCTURE:
            plugins = getTariffStructureList(cr);
            break;
         default:
            throw new AssertionError("Unhandled constrainable type: " + ct);
      }
      // A general constrainable passes regardless of whether its name is a known plugin.
      return constraint.getConstrainable().isGeneral()
         || doesNameExistInPluginList(plugins, constraint.getConstrainable().getName());
   }

   private static boolean doesNameExistInPluginList(List<PluginName> plugins, String pluginToMatch) {
      boolean exist = false;
      for (PluginName name : plugins) {
         String currentPlugin = name.getName();
         // Plugin names are compared case-insensitively here, unlike the exact matching used when
         // reading constraints.
         if (currentPlugin.equalsIgnoreCase(pluginToMatch)) {
            exist = true;
            break;
         }
      }
      return exist;
   }

   private static List<PluginName> getNodeList(ClassRepository cr) {
      String[] nodes = cr.getNodeTypeNames();
      List<PluginName> plugins = new ArrayList<>(nodes.length);
      for (String nt : nodes) {
         plugins.add(new PluginName(nt, null));
      }
      return plugins;
   }

   private static List<PluginName> getTariffStructureList(ClassRepository cr) {
      String[] tariffStructureNames = cr.getTariffStructureNames();
      List<PluginName> plugins = new ArrayList<>(tariffStructureNames.length);
      for (String name : tariffStructureNames) {
         plugins.add(new PluginName(name, null));
      }
      return plugins;
   }

   private static List<PluginName> getConditionsList(ClassRepository cr) {
      List<PluginName> plugins = new ArrayList<>(cr.getBaseConditionList());
      plugins.addAll(cr.getDefinedConditionList());
      return plugins;
   }

   private static boolean checkTarget(Constraint constraint, ClassRepository cr) {
      List<PluginName> plugins = null;
      // A "*" target always exists; FEATURE and OPERATION targets are not checked against the
      // repository and count as existing.
      if (constraint.getTarget().isAll()) {
         return true;
      }

      ConstraintTargetType ctt = constraint.getTarget().getTargetType();

      switch (ctt) {
         case FEATURE:
         case OPERATION:
            break;
         case FIELD:
            return doesFieldExistInClassRepository(constraint.getTarget().getTargetValue(), cr);
         case MODIFIER:
            plugins = cr.getModifierList();
            return doesNameExistInPluginList(plugins, constraint.getTarget().getTargetValue());
         case CONDITION:
            plugins = getConditionsList(cr);
            return doesNameExistInPluginList(plugins, constraint.getTarget().getTargetValue());
         default:
            throw new AssertionError("Unhandled target type: " + ctt);
      }
      return true;
   }

   private static boolean checkCtx(Constraint constraint, ClassRepository cr) {
      boolean exist = false;
      ConstraintContext ctx = constraint.getContext();
      // Every context item must exist; one missing item makes the whole constraint count as
      // absent.
      if (ctx.isEmptyContext() || ctx.isAnyContext()) {
         exist = true;
      } else {
         for(Map.Entry<ConstraintContextItemType, ConstraintContextItem> entry : ctx.getContextMap().entrySet()) {
            ConstraintContextItemType ctxType  = entry.getKey();
            ConstraintContextItem ctxItem = entry.getValue();
            if (ctxExist(ctxType,ctxItem,cr)) {
               exist = true;
            } else {
               exist = false;
               break;
            }
         }
      }
      return exist;
   }

   private static boolean ctxExist(ConstraintContextItemType ctxType, ConstraintContextItem ctxItem, ClassRepository cr) {
      // OPERATION context items are accepted without any repository check.
      if (ctxItem.isAny()) {
         return true;
      }

      switch (ctxType) {
         case OPERATION:
            break;
         case FIELD:
            return doesFieldExistInClassRepository(ctxItem.getValue(), cr);
         case CONDITION:
            return doesNameExistInPluginList(getConditionsList(cr), ctxItem.getValue());
         case MODIFIER:
            return doesNameExistInPluginList(cr.getModifierList(), ctxItem.getValue());
         default:
            throw new AssertionError("Unhandled context item type: " + ctxType);
      }

      return true;
   }

   private interface NameToValueConverter<T> {
      T convert(String name);
   }

   private static class IdentityNameConverter implements NameToValueConverter<String> {
      @Override
      public String convert(String name) {
         return name;
      }
   }

   private static class NameToFieldDefinitionConverter<T extends FieldHierarchyNode> implements NameToValueConverter<T> {
      private ClassRepository myRepository;

      NameToFieldDefinitionConverter(final ClassRepository rep) {
         myRepository = rep;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T convert(String name) {
         // Returns null for an unknown field name; the caller then treats null as an item that is
         // not among the candidates.
         return (T) myRepository.getFieldRepository().getFieldByName(name);
      }
   }
}
