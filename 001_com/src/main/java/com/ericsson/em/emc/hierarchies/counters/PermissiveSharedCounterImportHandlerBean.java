/*
 * Handles permissive shared-counter imports: a new configuration is stored with its modifier
 * configurations, and an existing one is overwritten by id, with renames carried through to the
 * rows that refer to it. An update runs in a fixed order: it reads the stored modifiers and the
 * counter's profile relations under the old name, writes the new configuration, renames the
 * relations, replaces the modifiers and saves the affected profile services. The in-memory profile
 * services are then patched in a callback registered with the transaction manager's
 * afterCompletion hook.
 */
package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.SharedCounterImportManager;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterOverride;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfigurationDAO;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileCounterRelation;
import com.ericsson.em.emc.hierarchies.persistence.ProfileCounterRelationDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfigurationDAO;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.transaction.TransactionManager;
import com.google.common.base.Strings;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

@Singleton
public class PermissiveSharedCounterImportHandlerBean implements PermissiveSharedCounterImportHandler {

   @EJB
   private SharedCounterConfigurationDAO sharedCounterConfigurationDAO;

   @EJB
   private ModifierConfigurationDAO modifierConfigurationDAO;

   @EJB
   private SharedCounterImportManager sharedCounterImportManager;

   @EJB
   private ProfileCounterRelationDAO profileCounterRelationDAO;

   @EJB
   private ProfileDAO profileDAO;

   @EJB
   private ProfileServiceDAO profileServiceDAO;

   @Resource
   private TransactionManager transactionManager;

   @Resource
   private ApplicationContext applicationContext;

   @PostConstruct
   public void postConstruct() {
      // Registers the reference returned by applicationContext.getThis(), not the raw this, as the
      // permissive handler, once injection is done.
      sharedCounterImportManager.registerPermissiveSharedCounterImportHandler((SharedCounterImportHandler) applicationContext.getThis());
   }

   @Override
   public void importSharedCounter(SharedCounterConfiguration sharedCounterConfiguration, String name) {
      // Modifiers are created against the configuration that create returns, so they are attached
      // to the stored row rather than to the caller's object.
      SharedCounterConfiguration createdSharedCounterConfiguration = sharedCounterConfigurationDAO.create(sharedCounterConfiguration);
      createdSharedCounterConfiguration.getModifierConfigurations()
            .forEach(modifierConfiguration -> modifierConfigurationDAO.create(modifierConfiguration, createdSharedCounterConfiguration));
   }

   @Override
   public void updateSharedCounter(long id, SharedCounterConfiguration sharedCounterConfiguration, String name) {
      // The lookup uses the name parameter, so an incoming configuration carrying a different name
      // is treated as a rename of this one; the stored row is the one with the given id.
      SharedCounterConfiguration existingSharedCounterConfiguration = sharedCounterConfigurationDAO.findByName(name);
      if (existingSharedCounterConfiguration == null) {
         throw new IllegalArgumentException("Couldn't find shared counter config " + name);
      }

      // These are read before the update because they are deleted and recreated afterwards; a null
      // result counts as no modifiers.
      Collection<ModifierConfiguration> existingModifierConfigurations = Optional
            .ofNullable(modifierConfigurationDAO.findModifierConfigurations(existingSharedCounterConfiguration))
            .orElse(Collections.emptyList());

      // The incoming configuration is written, not the stored one, so stored fields the caller
      // leaves out are not kept.
      sharedCounterConfiguration.setId(id);

      // A missing or empty incoming name falls back to the lookup name, so the update never blanks
      // the name.
      if (Strings.isNullOrEmpty(sharedCounterConfiguration.getName())) {
         sharedCounterConfiguration.setName(name);
      }

      SharedCounterConfiguration updatedSharedCounterConfiguration = sharedCounterConfigurationDAO
            .update(sharedCounterConfiguration);

      // Relations are read under the old name, before any rename, because they still carry that
      // name at this point.
      List<ProfileCounterRelation> profileCounterRelations =
            Optional.ofNullable(profileCounterRelationDAO.findRelationByCounterName(name)).orElse(Collections.emptyList());

      // An empty incoming name keeps the existing one, so relations are only renamed for a real new name
      if (!Strings.isNullOrEmpty(sharedCounterConfiguration.getName()) && !name.equals(sharedCounterConfiguration.getName())) {
         profileCounterRelations = updateProfileCounterRelationsWithNewName(sharedCounterConfiguration.getName(), profileCounterRelations);
      }

      // Modifiers are replaced wholesale: every old row is deleted and each modifier on the
      // updated configuration is created again, so removed ones do not survive.
      updateModifierConfigurations(existingModifierConfigurations, updatedSharedCounterConfiguration);
      // The original and updated names are equal when there is no rename; the deferred step then
      // removes and re-adds the same counter, which refreshes it.
      updateProfileServices(name, updatedSharedCounterConfiguration.getName(), profileCounterRelations);
   }

   private void updateProfileServices(String originalName, String updatedName, List<ProfileCounterRelation> profileCounterRelations) {
      // A set holds each service once, even when several relations point at it.
      Set<Long> profileServiceIdsToUpdate = profileCounterRelations.stream().map(ProfileCounterRelation::getProfileServiceId)
            .collect(Collectors.toSet());
      Collection<ProfileService> updatedProfileServices = triggerServiceChangedListeners(profileServiceIdsToUpdate);

      // The callback runs through afterCompletion rather than straight away and works on the
      // services saved above. For example, service 7 with counter "data" renamed to "data2" and a
      // relation limit of 100 loses its "data" entries and gains "data2" with an override limit of
      // 100.
      transactionManager.afterCompletion(t -> updatedProfileServices.forEach(profileService -> {
         // Entries under the original name are removed first, so the re-add below does not leave
         // an old copy beside the new one.
         List<SharedCounterConfiguration> sharedCounterConfigurations = profileService
               .getSharedCounterConfigurations().stream().filter(scc -> !scc.getName().equals(originalName))
               .collect(Collectors.toUnmodifiableList());
         profileService.overwriteSharedCounterConfigurations(sharedCounterConfigurations);

         List<SharedCounterOverride> sharedCounterOverrides = profileService.getSharedCounterOverrides().stream()
               .filter(scc -> !scc.getName().equals(originalName)).collect(Collectors.toUnmodifiableList());
         profileService.overwriteSharedCounterOverrides(sharedCounterOverrides);

         // The limit comes from the first relation for this service, or null if none matches; it
         // is read from the relations that were already renamed.
         BigDecimal limit = profileCounterRelations.stream()
               .filter(it -> it.getProfileServiceId() == profileService.getId())
               .findFirst()
               .map(ProfileCounterRelation::getCounterConfigurationLimit)
               .orElse(null);

         // The configuration is fetched again by its new name, so the service gets the stored
         // state.
         profileService.addSharedCounterConfiguration(sharedCounterConfigurationDAO.findByName(updatedName));
         profileService.addSharedCounterOverride(SharedCounterOverride.newBuilder().name(updatedName).limit(limit).build());
      }));
   }

   /**
    * Saves every profile service whose id is in the set (the service DAO tells its listeners) and
    * returns the saved services.
    */
   private Collection<ProfileService> triggerServiceChangedListeners(Set<Long> profileServiceIds) {
      return profileDAO.findAll().stream()
            .map(Profile::getServices)
            .flatMap(Collection::stream)
            .filter(profileService -> profileServiceIds.contains(profileService.getId()))
            .map(profileServiceDAO::update)
            .collect(Collectors.toList());
   }

   private void updateModifierConfigurations(Collection<ModifierConfiguration> existingModifierConfigurations,
         SharedCounterConfiguration updatedSharedCounterConfiguration) {
      existingModifierConfigurations.forEach(modifierConfigurationDAO::delete);
      updatedSharedCounterConfiguration.getModifierConfigurations()
            .forEach(modifierConfiguration -> modifierConfigurationDAO.create(modifierConfiguration, updatedSharedCounterConfiguration));
   }

   private List<ProfileCounterRelation> updateProfileCounterRelationsWithNewName(String newName,
         List<ProfileCounterRelation> profileCounterRelations) {
      // Each relation is renamed and saved, and the DAO's returned copies replace the list used by
      // the later service update.
      return profileCounterRelations.stream().map(
            profileCounterRelation -> {
               profileCounterRelation.setCounterConfigurationName(newName);
               return profileCounterRelationDAO.update(profileCounterRelation);
            }).collect(Collectors.toUnmodifiableList());
   }

}
