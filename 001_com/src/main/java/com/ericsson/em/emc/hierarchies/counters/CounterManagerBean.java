/*
 * Applies amounts to a profile's counter balances across its service tree, records each change as
 * a reservation under a counter transaction, and later commits, rolls back or expires those
 * reservations by transaction id. The visiting methods walk services and their children, keep the
 * counter configurations that CounterMatcher accepts, find or create balances through the DAO,
 * change them, and add reservations. Before a change, the balance's total and committed values are
 * saved in startValues, which executeModifiers reads as the start value and compares with the
 * current value. The bean is stateful, so snapshots and the current transaction belong to one
 * client until reset() or createCounterTransaction() replaces them.
 */
package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.HierarchyManager;
import com.ericsson.em.emc.hierarchies.PeriodManager;
import com.ericsson.em.emc.hierarchies.limits.CounterMatcher;
import com.ericsson.em.emc.hierarchies.limits.LimitMatchingParameters;
import com.ericsson.em.emc.hierarchies.limits.ModifierMatcher;
import com.ericsson.em.emc.hierarchies.limits.RatingCounterType;
import com.ericsson.em.emc.hierarchies.persistence.CounterBalance;
import com.ericsson.em.emc.hierarchies.persistence.CounterBalanceDAO;
import com.ericsson.em.emc.hierarchies.persistence.CounterBalanceReservation;
import com.ericsson.em.emc.hierarchies.persistence.CounterBalanceReservationDAO;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfigurationManager;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfigurationDAO;

import jakarta.ejb.EJB;
import jakarta.ejb.Stateful;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateful
public class CounterManagerBean implements CounterManager {

  /**
   * Only top-level services with this name are skipped by executeAllCounters, and only when
   * counters are not being reversed.
   */
  private static final String AUTHORIZATION_SERVICE = "Authorization";

  private static final Logger logger = LoggerFactory.getLogger(CounterManagerBean.class);

  @EJB
  private CounterBalanceDAO counterBalanceDAO;

  @EJB
  private CounterBalanceReservationDAO counterBalanceReservationDAO;

  @EJB
  private IndividualCounterConfigurationManager individualCounterConfigurationManager;

  @EJB
  private SharedCounterConfigurationDAO sharedCounterConfigurationDAO;

  @EJB
  private PeriodManager periodManager;

  @EJB
  private ModifierService modifierService;

  @EJB
  private HierarchyManager hierarchyManager;

  @EJB
  private PersonalLimitsManager personalLimitsManager;

  /**
   * Holds the values each balance had before a change made through this bean, and executeModifiers
   * uses them as start values. Entries stay until reset(). Lookups go through HashMap, so they
   * depend on CounterBalance equality.
   */
  private final Map<CounterBalance, SavedCounterBalance> startValues = new HashMap<>();

  /**
   * Reservations are filed under this transaction's id. The id stays null until the first
   * reservation asks getOrCreateCurrentCounterTransactionId for one, and callers only ever receive
   * copies.
   */
  private CounterTransaction currentCounterTransaction;

  {
    // The instance initializer makes sure a transaction exists before the first call, and
    // createCounterTransaction later replaces it.
    this.currentCounterTransaction = new CounterTransaction();
  }

  /**
   * BigDecimal is immutable, so these two references keep the values as of construction even after
   * the balance is given new ones.
   */
  private static class SavedCounterBalance {

    private final BigDecimal totalBalance;

    private final BigDecimal committedBalance;

    public SavedCounterBalance(final CounterBalance counterBalance) {
      this.totalBalance = counterBalance.getTotalBalance();
      this.committedBalance = counterBalance.getCommittedBalance();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void executeAllCounters(final ProfileReference profileReference,
      final LimitMatchingParameters matchingParameters, final BigDecimal amount,
      final DateTime dateTime, final boolean shouldReverseCounters) {
    // Execute all service counters
    for (ProfileService profileService : profileReference.getProfile().getServices()) {
      // The check applies only to top-level services. Because visitService recurses, skipping here
      // also skips the whole subtree, while a nested service with this name under another service
      // is still counted.
      if (AUTHORIZATION_SERVICE.equals(profileService.getName())
          && !shouldReverseCounters) {
        continue;
      }

      // The top-level service is visited together with all of its children, recursively.
      visitService(profileReference, profileService, matchingParameters, amount, dateTime);
    }

  }

  /**
   * Execute all rating counters
   */
  @Override
  public void executeAllRatingCounters(final ProfileReference profileReference,
      final LimitMatchingParameters matchingParameters, final BigDecimal amount, final DateTime initTimestamp,
      final DateTime dateTime) {
    // Only a service named "Rating" is processed, and if it is absent nothing changes.
    // visitRatingService does not descend into child services.
    ProfileService ratingService = hierarchyManager
        .findService(profileReference.getProfile(), "Rating");
    if (ratingService != null) {
      visitRatingService(profileReference, ratingService, matchingParameters, amount,
          dateTime, initTimestamp);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void executeAllCountersNow(final ProfileReference profileReference,
      final LimitMatchingParameters matchingParameters, final BigDecimal amount,
      final DateTime dateTime) {
    // No service is skipped here. Balances get both total and committed changed at once and no
    // reservation is written, so commit and rollback never see these changes.
    for (ProfileService profileService : profileReference.getProfile().getServices()) {
      visitServiceStepCountersNow(profileReference, profileService, matchingParameters,
          amount, dateTime);
    }
  }

  @Override
  public List<ModifierResponse> executeModifiers(CounterBalance.Type withCounterBalanceType,
      ProfileReference profileReference, ProfileService profileService,
      LimitMatchingParameters matchingParameters,
      BigDecimal amount, DateTime dateTime,
      Optional<DynamicCounterModifiersRetriever> dynamicCounterModifiers) {
    // Responses are collected in the order each matching counter is handled: the personal limit
    // response first, then standard modifiers, then dynamic modifiers.
    final List<ModifierResponse> modifierResponses = new LinkedList<>();

    // Outside the service's validity the result is an empty list. This method looks at the given
    // service only, not its children.
    if (profileService.within(dateTime)) {
      List<CounterConfiguration> matchingConfigurations =
          getMatchingCounterConfigurations(profileService, matchingParameters,
              dateTime);

      for (CounterConfiguration counterConfiguration : matchingConfigurations) {

        // Only existing balances are evaluated, because nothing is created here, so a counter that
        // was never written gives no responses.
        CounterBalance counterBalance =
            counterBalanceDAO
                .findCounterBalance(counterConfiguration, profileReference,
                    dateTime);

        if (counterBalance != null) {

          // Worked example: total 10, then visitService adds 5, so the snapshot holds 10 and the
          // current total is 15. Modifiers then see 10 as start and 15 as end. For a balance with
          // no snapshot, start equals end.
          BigDecimal startValue = getStartValueFrom(counterBalance, withCounterBalanceType);
          BigDecimal endValue = getCounterBalanceFrom(counterBalance, withCounterBalanceType);

          // Run personal modifier
          if (counterConfiguration.isPersonalizedLimitAllowed()) {
            Optional<ModifierResponse> personalLimitResponse =
                personalLimitsManager
                    .executePersonalModifier(profileReference, counterConfiguration, startValue,
                        endValue, amount);
            // Any response is recorded. An EXECUTED status ends processing of this counter, so
            // both standard and dynamic modifiers are skipped. Any other status falls through to
            // them.
            if (personalLimitResponse.isPresent()) {
              modifierResponses.add(personalLimitResponse.get());
              if (personalLimitResponse.get().getStatus()
                  .equals(ModifierResponse.Status.EXECUTED)) {
                // If personal limit found and executed, will not run std modifiers
                continue;
              }
            }
          }
          // run standard modifiers when no custom limit found
          for (ModifierConfiguration modifierConfiguration : getMatchingModifierConfigurations(
              counterConfiguration, matchingParameters, dateTime)) {
            // Each matching standard modifier runs with the same start and end values, and every
            // response is kept.
            modifierResponses.add(
                modifierService.executeModifier(modifierConfiguration, profileReference,
                    counterConfiguration, startValue, endValue, amount));
          }

          // run enabled dynamic counter's modifiers
          if (dynamicCounterModifiers.isPresent()) {
            List<Modifier> dynamicModifiers = dynamicCounterModifiers.get()
                .get(counterConfiguration, profileReference);
            if (dynamicModifiers != null) {
              for (Modifier modifier : dynamicModifiers) {
                // The modifier runs without a configuration, so the response is stamped afterwards
                // with its counter, the dynamic modifier and the current value. A null
                // configuration on the response marks it as coming from a dynamic modifier.
                ModifierResponse response = modifier
                    .execute(null, profileReference, counterConfiguration, startValue, endValue,
                        amount);
                response.setCounterConfiguration(counterConfiguration);
                response.setModifierConfiguration(null);
                response.setModifier(modifier);
                response.setCurrentCounterValue(endValue);
                modifierResponses.add(response);
              }
            }
          }
        }
      }
    }

    return modifierResponses;
  }

  private BigDecimal getStartValueFrom(CounterBalance counterBalance,
      CounterBalance.Type withCounterBalanceType) {
    SavedCounterBalance savedStartBalance = startValues.get(counterBalance);
    // The zero default is always replaced in one of the two branches below.
    BigDecimal startValue = BigDecimal.ZERO;
    if (savedStartBalance != null) {
      startValue = getSavedCounterBalanceFrom(savedStartBalance, withCounterBalanceType);
    } else {
      startValue = getCounterBalanceFrom(counterBalance, withCounterBalanceType);
    }

    return startValue;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public void reset() {
    // Only the snapshots are cleared; the transaction and stored reservations are untouched.
    // Afterwards executeModifiers sees start equal to end until new updates are made.
    startValues.clear();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void resetAllCounters(ProfileReference profileReference,
      LimitMatchingParameters matchingParameters, DateTime dateTime) {
    // Unlike executeAllCounters, every top-level service is reset, including Authorization.
    for (ProfileService profileService : profileReference.getProfile().getServices()) {
      resetService(profileReference, profileService, matchingParameters, dateTime);
    }
  }

  @Override
  public CounterTransaction createCounterTransaction() {
    // The previous in-memory transaction is dropped. Reservations already stored keep their old id
    // and can still be committed or rolled back with it. The new transaction has no id until its
    // first reservation.
    currentCounterTransaction = new CounterTransaction();
    // Callers get a copy, so they cannot change the internal transaction state.
    return new CounterTransaction(currentCounterTransaction); // Original kept internally
  }

  @Override
  public CounterTransaction getCurrentCounterTransaction() {
    // No id is created here, so the copy's id is null if nothing has been reserved yet.
    return new CounterTransaction(currentCounterTransaction); // Original kept internally
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean commit(Long counterTransactionId) {
    // This works for any transaction id, not only the current one. It returns true even when there
    // are no active reservations.
    List<CounterBalanceReservation> activeReservations =
        counterBalanceReservationDAO.findActiveReservationsForTransaction(counterTransactionId);
    for (CounterBalanceReservation reservation : activeReservations) {
      commitReservation(reservation);
    }

    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void rollback(Long counterTransactionId) {
    // Each reservation is reverted and marked ROLLEDBACK, and committed balances are left as they
    // were.
    List<CounterBalanceReservation> activeReservations =
        counterBalanceReservationDAO.findActiveReservationsForTransaction(counterTransactionId);
    for (CounterBalanceReservation reservation : activeReservations) {
      rollbackReservation(reservation, CounterBalanceReservation.Status.ROLLEDBACK);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void finalizeCounterTransaction(Long counterTransactionId) {
    // The reversal is the same as in rollback; only the final status, EXPIRED, differs.
    List<CounterBalanceReservation> activeReservations =
        counterBalanceReservationDAO.findActiveReservationsForTransaction(counterTransactionId);
    for (CounterBalanceReservation reservation : activeReservations) {
      rollbackReservation(reservation, CounterBalanceReservation.Status.EXPIRED);
    }
  }

  @Override
  public boolean isSubTransactionCreated() {
    // The sub-transaction state lives on the internal transaction, so createCounterTransaction
    // clears it.
    return Optional.ofNullable(currentCounterTransaction)
        .map(CounterTransaction::isSubTransactionCreated).orElse(false);
  }

  @Override
  public void setSubTransactionId(Long id) {
    if (currentCounterTransaction != null) {
      // From now on, each reservation created marks the transaction as changed after the
      // sub-transaction, through increaseNumberOfReservations.
      currentCounterTransaction.setSubTransactionId(id);
    }
  }

  @Override
  public Optional<Long> getSubTransactionId() {
    return Optional.ofNullable(currentCounterTransaction)
        .flatMap(CounterTransaction::getSubTransactionId);
  }

  @Override
  public boolean hasChangedAfterSubTransaction() {
    // This becomes true once a reservation is created after a non-null sub-transaction id has been
    // set.
    return currentCounterTransaction.hasChangedAfterSubTransaction();
  }

  // PRIVATE METHODS

  private void resetService(ProfileReference profileReference, ProfileService profileService,
      LimitMatchingParameters matchingParameters, DateTime dateTime) {
    // Check validity
    if (profileService.within(dateTime)) {
      // Filter out not matching counter configurations
      List<CounterConfiguration> matchingConfigurations =
          getMatchingCounterConfigurations(profileService, matchingParameters, dateTime);

      // Resetting writes balances directly without reservations, so commit and rollback cannot
      // undo it.
      for (CounterConfiguration counterConfiguration : matchingConfigurations) {
        CounterBalance counterBalance =
            counterBalanceDAO.findCounterBalance(counterConfiguration, profileReference,
                dateTime);
        // A missing balance is left missing; resetting never creates one.
        if (counterBalance == null) {
          continue;
        }
        // Snapshot of the values before update
        if (!startValues.containsKey(counterBalance)) {
          // The snapshot is only added when absent. Repeated resets therefore keep the earliest
          // start value, whereas update methods overwrite it.
          startValues.put(counterBalance, new SavedCounterBalance(counterBalance));
        }
        // equals compares scale, so a total of 0.00 is not equal to ZERO and is still reset and
        // written. An exact ZERO skips the write, and then committed is left unchanged.
        if (!counterBalance.getTotalBalance().equals(BigDecimal.ZERO)) {
          counterBalance.resetTotalBalance(BigDecimal.ZERO);
          counterBalance.resetCommittedBalance(BigDecimal.ZERO);
          counterBalanceDAO.updateBalance(counterBalance);
        }
      }
    }

    // Reset counters on children
    for (ProfileService childService : profileService.getChildren()) {
      // Children are reset even when the parent is outside its validity.
      resetService(profileReference, childService, matchingParameters, dateTime);
    }
  }

  private void visitRatingService(ProfileReference profileReference,
      ProfileService profileService, LimitMatchingParameters matchingParameters,
      BigDecimal amount, DateTime dateTime, DateTime initTimestamp) {
    // A null dateTime skips all rating counters instead of failing in within().
    CounterBalance counterBalance;

    // Check validity
    if (dateTime != null && profileService.within(dateTime)) {

      // Filter out not matching counter configurations
      List<CounterConfiguration> matchingConfigurations =
          getMatchingCounterConfigurations(profileService, matchingParameters, dateTime);

      for (CounterConfiguration counterConfiguration : matchingConfigurations) {
        // An amount equal to the configured default never creates a balance; it only updates one
        // that already exists.
        if (amount.compareTo(counterConfiguration.getDefaultValue()) != 0) {
          counterBalance =
              findOrCreateRatingCounterBalance(profileReference, counterConfiguration,
                  dateTime);
          // The total is set to the amount rather than increased. Worked example: total 40 and
          // amount 50 gives a total of 50.
          counterBalance = updateRatingCounterBalance(counterBalance, amount);
          // The reservation holds amount minus committed, so committing brings committed up to
          // amount. Worked example: committed 30 and amount 50 give a reservation of 20, and
          // commit makes committed 50.
          createCounterBalanceReservation(amount.add(counterBalance.getCommittedBalance()
              .negate()), counterBalance, initTimestamp);
        } else {
          counterBalance =
              counterBalanceDAO.findCounterBalance(counterConfiguration, profileReference,
                  dateTime);
          if (counterBalance != null) {
            counterBalance = updateRatingCounterBalance(counterBalance, amount);
            createCounterBalanceReservation(amount.add(counterBalance.getCommittedBalance()
                .negate()), counterBalance, initTimestamp);
          }
        }
      }
    }

  }

  private void visitService(ProfileReference profileReference, ProfileService profileService,
      LimitMatchingParameters matchingParameters, BigDecimal amount, DateTime dateTime) {
    CounterBalance counterBalance;

    // Check validity
    if (profileService.within(dateTime)) {

      // Filter out not matching counter configurations
      List<CounterConfiguration> matchingConfigurations =
          getMatchingCounterConfigurations(profileService, matchingParameters, dateTime);

      for (CounterConfiguration counterConfiguration : matchingConfigurations) {
        // A positive amount is added to the total at once, creating the balance if needed. A zero
        // or negative amount leaves the total alone and only reserves against an existing balance;
        // commit then applies a negative amount to both balances.
        if (greaterThanZero(amount)) {
          counterBalance =
              findOrCreateCounterBalance(profileReference, counterConfiguration, dateTime);
          counterBalance = updateCounterBalance(amount, counterBalance);
          // The reservation records the amount already added to the total, so rollback can
          // subtract it.
          createCounterBalanceReservation(amount, counterBalance);
        } else {
          counterBalance =
              counterBalanceDAO.findCounterBalance(counterConfiguration, profileReference,
                  dateTime);
          if (counterBalance != null) {
            // A zero amount still creates a reservation, which commit marks COMMITTED without
            // changing any value.
            createCounterBalanceReservation(amount, counterBalance);
          }
        }
      }
    }

    // Run counters on children
    for (ProfileService childService : profileService.getChildren()) {
      // Children are visited even when the parent is outside its validity.
      visitService(profileReference, childService, matchingParameters, amount, dateTime);
    }
  }

  /**
   * Individual configurations come before shared ones, and this order is the order in which
   * counters are processed and responses returned.
   */
  private static List<CounterConfiguration> getMatchingCounterConfigurations(
      ProfileService profileService, LimitMatchingParameters matchingParameters, DateTime dateTime) {

    // Check configurations
    List<CounterConfiguration> allConfigurations = new ArrayList<>();
    allConfigurations.addAll(profileService.getIndividualCounterConfigurations());
    allConfigurations.addAll(profileService.getSharedCounterConfigurations());

    // Filter out not matching counter configurations
    return allConfigurations.stream()
        .filter(conf -> CounterMatcher.isMatching(conf, matchingParameters, dateTime))
        .collect(Collectors.toList());

  }

  /**
   * Find used matching modifiers.
   *
   * @param counterConfiguration Counter configuration used for matching.
   * @param matchingParameters The matching parameter.
   * @param dateTime period DateTime.
   * @return List of used modifiers
   */
  private static List<ModifierConfiguration> getMatchingModifierConfigurations(
      CounterConfiguration counterConfiguration, LimitMatchingParameters matchingParameters,
      DateTime dateTime) {

    // Get the counter's modifiers
    List<ModifierConfiguration> allConfigurations = counterConfiguration.getModifierConfigurations();

    // Filter out not matching modifier configurations
    return allConfigurations.stream()
        .filter(conf -> ModifierMatcher.isMatching(conf, matchingParameters, dateTime))
        .collect(Collectors.toList());

  }

  /**
   * Update the counter total balance.
   *
   * @param amount amount.
   * @param counterBalance counter balance.
   * @return Updated {@link CounterBalance}
   */
  private CounterBalance updateCounterBalance(BigDecimal amount,
      CounterBalance counterBalance) {
    // Snapshot of the values before update
    startValues.put(counterBalance, new SavedCounterBalance(counterBalance));
    // The snapshot taken just before holds the pre-update values, so executeModifiers can compare
    // before against after.
    counterBalance.updateTotalBalance(amount);
    // The DAO's returned instance replaces the local one, and callers use it for the reservation's
    // balance id.
    counterBalance = counterBalanceDAO.updateBalance(counterBalance);
    return counterBalance;
  }

  /**
   * Update the rating counter total balance.
   *
   * @param counterBalance counter balance.
   * @param amount amount.
   * @return Updated {@link CounterBalance}
   */
  private CounterBalance updateRatingCounterBalance(CounterBalance counterBalance,
      BigDecimal amount) {
    // Snapshot of the values before update
    startValues.put(counterBalance, new SavedCounterBalance(counterBalance));
    // As in resetService, where the same call zeroes the total, the total is replaced by the
    // amount. Committed waits for commit.
    counterBalance.resetTotalBalance(amount);
    counterBalance = counterBalanceDAO.updateBalance(counterBalance);
    return counterBalance;
  }

  /**
   * Create {@link CounterBalanceReservation} without an init time-stamp.
   *
   * @param amount amount.
   * @param counterBalance counter balance.
   */
  private void createCounterBalanceReservation(BigDecimal amount,
      CounterBalance counterBalance) {
    // With a null init timestamp, commit leaves the balance's init timestamp unchanged.
    createCounterBalanceReservation(amount, counterBalance, null);
  }

  /**
   * Create {@link CounterBalanceReservation} using {@link DateTime#now()} and the given init
   * time-stamp.
   *
   * @param amount amount.
   * @param counterBalance counter balance.
   * @param initTimeStamp the init time-stamp.
   */
  private void createCounterBalanceReservation(BigDecimal amount,
      CounterBalance counterBalance, DateTime initTimeStamp) {
    // Taking the transaction id first creates the stored transaction on the first reservation. The
    // reservation's creation time is the current clock.
    CounterBalanceReservation reservation =
        new CounterBalanceReservation(getOrCreateCurrentCounterTransactionId(),
            counterBalance.getId(), amount, DateTime.now(), initTimeStamp);
    counterBalanceReservationDAO.create(reservation);
    // The count also flags a change when a sub-transaction id is already set.
    currentCounterTransaction.increaseNumberOfReservations();
  }

  /**
   * Return true if {@code amount} is greater than zero.
   *
   * @param amount amount.
   * @return boolean.
   */
  private static boolean greaterThanZero(BigDecimal amount) {
    // Both zero and negative amounts give false.
    return amount.compareTo(BigDecimal.ZERO) > 0;
  }

  /**
   * Visit a service and its children applying counters defined for that service at that time.
   *
   * @param profileReference the profile reference.
   * @param profileService the profile service.
   * @param matchingParameters the matching parameter.
   * @param amount the amount.
   * @param dateTime Period datetime.
   */
  private void visitServiceStepCountersNow(ProfileReference profileReference,
      ProfileService profileService, LimitMatchingParameters matchingParameters,
      BigDecimal amount, DateTime dateTime) {
    if (profileService.within(dateTime)) {
      // Filter out not matching counter configurations
      List<CounterConfiguration> matchingConfigurations =
          getMatchingCounterConfigurations(profileService, matchingParameters, dateTime);
      // Process counters
      for (CounterConfiguration counterConfiguration : matchingConfigurations) {
        // This overload creates a balance only for a positive amount. A zero or negative amount on
        // a missing balance yields null and the counter is skipped.
        CounterBalance counterBalance =
            findOrCreateCounterBalance(profileReference, counterConfiguration, dateTime,
                amount);
        if (counterBalance != null) {
          // Snapshot of the values before update
          startValues.put(counterBalance, new SavedCounterBalance(counterBalance));
          // Total Balance
          counterBalance.updateTotalBalance(amount);
          // Committed Balance
          counterBalance.updateCommittedBalance(amount);
          counterBalanceDAO.updateBalance(counterBalance);
        }
      }
    }

    // Run counters on children
    for (ProfileService childService : profileService.getChildren()) {
      visitServiceStepCountersNow(profileReference, childService, matchingParameters, amount,
          dateTime);
    }
  }

  /**
   * Return the current {@link CounterTransaction} id or create a new one. It uses the private
   * {@link CounterManagerBean#currentCounterTransaction} as internal state.
   *
   * @return Long.
   */
  private Long getOrCreateCurrentCounterTransactionId() {
    // The transaction is stored lazily, so one that never reserves anything never gets an id.
    if (currentCounterTransaction.getId() == null) {
      currentCounterTransaction
          .setId(counterBalanceReservationDAO.createCounterBalanceTransaction());
    }

    return currentCounterTransaction.getId();
  }

  /**
   * Primary method for counter balance retrieval, or creation if it does not exist and the
   * amount is greater than zero.
   *
   * @param profileReference profileReference
   * @param counterConfiguration counterConfiguration
   * @param dateTime Period datetime.
   * @param amount amount.
   * @return the counter balance, or null if none found or created.
   */
  private CounterBalance findOrCreateCounterBalance(ProfileReference profileReference,
      CounterConfiguration counterConfiguration, DateTime dateTime, BigDecimal amount) {
    CounterBalance counterBalance =
        counterBalanceDAO.findCounterBalance(counterConfiguration, profileReference,
            dateTime);
    // Worked example: with no stored balance, an amount of 5 creates one, while 0 or -5 returns
    // null.
    if (counterBalance == null && greaterThanZero(amount)) {
      counterBalance = createCounterBalance(profileReference, counterConfiguration, dateTime);
    }
    return counterBalance;
  }

  /**
   * Primary method for counter balance retrieval or creation if does not exist.
   *
   * @param profileReference profileReference
   * @param counterConfiguration counterConfiguration
   * @param dateTime Period datetime.
   * @return the counter balance.
   */
  private CounterBalance findOrCreateCounterBalance(ProfileReference profileReference,
      CounterConfiguration counterConfiguration, DateTime dateTime) {
    CounterBalance counterBalance =
        counterBalanceDAO.findCounterBalance(counterConfiguration, profileReference,
            dateTime);
    // Unlike the four-argument overload, this one creates a balance whatever the amount.
    if (counterBalance == null) {
      counterBalance = createCounterBalance(profileReference, counterConfiguration, dateTime);
    }
    return counterBalance;
  }

  /**
   * Primary rating method to rating counter balance retrieval or creation if does not exist.
   *
   * @param profileReference profileReference
   * @param counterConfiguration counterConfiguration
   * @param dateTime Period datetime.
   * @return the counter balance.
   */
  private CounterBalance findOrCreateRatingCounterBalance(
      ProfileReference profileReference, CounterConfiguration counterConfiguration,
      DateTime dateTime) {
    CounterBalance counterBalance =
        counterBalanceDAO.findCounterBalance(counterConfiguration, profileReference,
            dateTime);
    // A rating balance is created whenever it is missing, before its total is set to the amount.
    if (counterBalance == null) {
      counterBalance = createCounterBalance(profileReference, counterConfiguration, dateTime);
    }
    return counterBalance;
  }

  /**
   * Create a new counter balance. The period info is calculated from the datetime and the
   * counter configuration.
   *
   * @param profileReference profileReference
   * @param counterConfiguration counterConfiguration
   * @param dateTime Period datetime.
   * @return the created counter balance.
   */
  private CounterBalance createCounterBalance(ProfileReference profileReference,
      CounterConfiguration counterConfiguration, DateTime dateTime) {
    CounterBalance balance = new CounterBalance();
    // The period is filled into the new balance before the DAO persists it and links it to the
    // configuration and the profile.
    periodManager.calculatePeriod(counterConfiguration, balance, dateTime);
    return counterBalanceDAO.create(balance, counterConfiguration, profileReference);
  }

  /**
   * Commit the {@link CounterBalanceReservation}.
   *
   * @param reservation reservation.
   */
  private void commitReservation(CounterBalanceReservation reservation) {
    // Reservations carry only a balance id, so the balance is loaded again here.
    CounterBalance counterBalance = counterBalanceDAO.find(reservation.getCounterBalanceId());
    if (counterBalance != null) {
      // Snapshotting before the change lets modifiers compare the values before and after the
      // commit.
      startValues.put(counterBalance, new SavedCounterBalance(counterBalance));
      // A balance may belong to an individual or a shared configuration, so the individual one is
      // looked up first and the shared one as a fallback.
      CounterConfiguration counterConfiguration =
          individualCounterConfigurationManager.find(counterBalance.getCounterConfigurationId());
      if (counterConfiguration == null) {
        counterConfiguration =
            sharedCounterConfigurationDAO.find(counterBalance.getCounterConfigurationId());
      }
      // If no configuration is found, the counter is treated as RATING_VALUE, so a negative amount
      // does not touch the total.
      boolean isNotRatingValueCounterType = counterConfiguration != null &&
          counterConfiguration.getCounterType() != RatingCounterType.RATING_VALUE;
      // Positive amounts and rating totals were already applied to the total when reserved.
      // Negative amounts are applied now. Worked example: total 20, committed 20, reservation -5
      // gives 15 and 15.
      if (reservation.getAmount().compareTo(BigDecimal.ZERO) == -1 && isNotRatingValueCounterType) {
        counterBalance.updateTotalBalance(reservation.getAmount());
      }
      if (reservation.getInitTimestamp() != null) {
        counterBalance.setInitTimestamp(reservation.getInitTimestamp());
      }
      // Committed Balance
      counterBalance.updateCommittedBalance(reservation.getAmount());
      counterBalanceDAO.updateBalance(counterBalance);
    } else {
      // Even without a balance, the reservation is still marked COMMITTED below, so it is not
      // picked up again.
      logger.error(
          "Committed balance counter cannot be updated. CounterBalance reference null in CounterBalanceReservation at commit");
    }

    // Once COMMITTED, the reservation is no longer returned among the active ones, which is
    // assumed to depend on this status.
    reservation.setStatus(CounterBalanceReservation.Status.COMMITTED);
    counterBalanceReservationDAO.updateCounterBalanceReservation(reservation);
  }

  /**
   * Update CounterBalance, revert the value of the CounterBalance according to the
   * CounterBalanceReservation and update the CounterBalanceReservation status.
   *
   * @param reservation the {@link CounterBalanceReservation}.
   * @param nextStatus the next status to be set.
   */
  private void rollbackReservation(CounterBalanceReservation reservation,
      CounterBalanceReservation.Status nextStatus) {
    // Only the total is reverted; committed was never changed by the reservation.
    CounterBalance counterBalance = counterBalanceDAO.find(reservation.getCounterBalanceId());
    if (counterBalance != null) {
      CounterConfiguration counterConfiguration =
          individualCounterConfigurationManager.find(counterBalance.getCounterConfigurationId());
      if (counterConfiguration == null) {
        counterConfiguration =
            sharedCounterConfigurationDAO.find(counterBalance.getCounterConfigurationId());
      }
      // If no configuration is found, the counter is treated as not RATING_VALUE, so only a
      // positive amount is undone.
      boolean isRatingValueCounterType = counterConfiguration != null &&
          counterConfiguration.getCounterType() == RatingCounterType.RATING_VALUE;
      // Positive amounts were added to the total when reserved. For RATING_VALUE counters, the
      // delta is undone whatever its sign: total 50 with reservation 20 returns to 30. Negative
      // amounts on other counters never reached the total, so nothing is reverted.
      if (reservation.getAmount().compareTo(BigDecimal.ZERO) == 1 || isRatingValueCounterType) {
        startValues.put(counterBalance, new SavedCounterBalance(counterBalance));
        counterBalance.updateTotalBalance(reservation.getAmount().negate());
        counterBalanceDAO.updateBalance(counterBalance);
      }
    } else {
      logger.error(
          "Total balance counter cannot be updated. CounterBalance reference null in CounterBalanceReservation at rollback");
    }
    // The status is set even when the balance is missing, so the reservation is not processed
    // again.
    reservation.setStatus(nextStatus);
    counterBalanceReservationDAO.updateCounterBalanceReservation(reservation);
  }

  private static BigDecimal getSavedCounterBalanceFrom(
      SavedCounterBalance savedCounterBalance, CounterBalance.Type counterBalanceType) {
    // Any type other than TOTAL_BALANCE, including null, selects the committed value.
    return CounterBalance.Type.TOTAL_BALANCE == counterBalanceType
        ? savedCounterBalance.totalBalance
        : savedCounterBalance.committedBalance;
  }

  private static BigDecimal getCounterBalanceFrom(CounterBalance counterBalance,
      CounterBalance.Type counterBalanceType) {
    // This mirrors getSavedCounterBalanceFrom but reads the live balance: any type other than
    // TOTAL_BALANCE gives committed.
    return CounterBalance.Type.TOTAL_BALANCE == counterBalanceType
        ? counterBalance.getTotalBalance()
        : counterBalance.getCommittedBalance();
  }

}
