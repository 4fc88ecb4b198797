/*
 * Persists counter balances to a versioned, fingerprinted table and puts a cache in front of
 * reads, keyed by configuration id, reference id and counter type. The create, update and
 * updateBalance writes fill statement parameters through the PreparedStatement assign and then
 * refresh the cache entry; create and update also set the obsolete (retention) date first. Rows
 * are read back into entities through the ResultSet assign. Both lookup paths try the cache, fall
 * back to the database, and for reusable periodic counters roll a stale balance into the period
 * that holds the requested time. That roll-forward resets the amounts and expires the balance's
 * active reservations. A shared sentinel instance is cached to remember that a rating-value
 * counter has no balance.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.hierarchies.PeriodManager;
import com.ericsson.em.emc.hierarchies.limits.RatingCounterType;
import com.ericsson.lwac.cache.Cache;
import com.ericsson.lwac.cache.CacheService;
import com.ericsson.lwac.cli.ApplicationProperties;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.joda.time.Months;

/**
 * @see CounterBalanceDAO
 */
@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = { CounterBalanceDAOBean.FINGERPRINT_KEY })
public class CounterBalanceDAOBean extends PeriodDAOBean<CounterBalance> implements CounterBalanceDAO {

    // The declaration order fixes two things at once: the column list that getColumns emits, and
    // each ordinal used as a JDBC parameter index. JDBC indexes start at 1, so ID (ordinal 0) gets
    // no parameter slot and STARTDATETIME lands on parameter 1. Inserting or reordering constants
    // shifts every bound parameter and every name-based read together.
    private enum TableColumn {

        ID,
        STARTDATETIME,
        ENDDATETIME,
        FK_COUNTERCONFIGURATION,
        FK_PROFILEREFERENCE,
        TOTALBALANCE,
        COMMITTEDBALANCE,
        TOTALDISCOUNT,
        INITTIMESTAMP,
        COUNTERTYPE,
        OBSOLETEDATE,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION,
        VERSION;

        int index() {
            return ordinal();
        }
    }

    // This is the fingerprint version this class reports for what it writes.
    // getFingerprintedObjectsFromResultSet accepts this value and 1, and returns null for any
    // other.
    private static final int CURRENT_FINGERPRINT_VERSION = 2;
    // The alias has to stay a compile-time constant because the class-level @CryptoKeys annotation
    // refers to it. getFingerprintKeyAlias returns the same value.
    static final String FINGERPRINT_KEY = "hier.counterbalance.S";

    private static final String TABLE_NAME = "hier$counterbalance";
    private static final String TABLE_SEQUENCE_NAME = "hier$counterbalance_seq";

    @EJB
    private PeriodManager periodManager;

    @EJB
    private CounterBalanceReservationDAO counterBalanceReservationDAO;

    // The cacheService field is injected before the container calls this method. Every cache use
    // in this class depends on the cache field that is assigned here.
    @PostConstruct
    public void postConstruct() {
        this.cache = cacheService.createCache(String.class, CounterBalance.class, true);
    }


    // Binds entity fields to their column positions; parameters 1 and 2 (the start and end dates)
    // are left to super.assign. getObsoleteDate must be non-null, because it is converted without
    // a check, whereas a null init timestamp is written as SQL NULL. The return value 14 is
    // VERSION's position, which follows the three fingerprint columns at 11 to 13.
    @Override
    public int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {
        final CounterBalance counterBalance = (CounterBalance) baseEntity;

        super.assign(counterBalance, preparedStatement);

        preparedStatement.setLong(TableColumn.FK_COUNTERCONFIGURATION.index(), counterBalance.getCounterConfigurationId());
        preparedStatement.setLong(TableColumn.FK_PROFILEREFERENCE.index(), counterBalance.getReferenceId());
        preparedStatement.setBigDecimal(TableColumn.TOTALBALANCE.index(), counterBalance.getTotalBalance());
        preparedStatement.setBigDecimal(TableColumn.COMMITTEDBALANCE.index(), counterBalance.getCommittedBalance());
        preparedStatement.setBigDecimal(TableColumn.TOTALDISCOUNT.index(), counterBalance.getTotalDiscount());
        if (counterBalance.getInitTimestamp() != null) {
            preparedStatement.setTimestamp(TableColumn.INITTIMESTAMP.index(), new java.sql.Timestamp(counterBalance.getInitTimestamp().getMillis()));
        } else {
            preparedStatement.setNull(TableColumn.INITTIMESTAMP.index(), Types.TIMESTAMP);
        }
        preparedStatement.setLong(TableColumn.COUNTERTYPE.index(), counterBalance.getCounterType());
        preparedStatement.setTimestamp(TableColumn.OBSOLETEDATE.index(), new java.sql.Timestamp(counterBalance.getObsoleteDate().getMillis()));

        // The ten values are start, end, configuration id, reference id, total, committed,
        // discount, init timestamp, counter type and obsolete date.
        // getFingerprintedObjectsFromResultSet reads them in the same order and as the same Java
        // types. Changing one list without the other makes the fingerprint computed on write
        // differ from the one built from a read row.
        assignFingerprint(preparedStatement, TableColumn.FINGERPRINT.index(), new Object[] {
                null != counterBalance.getStartDateTime() ? new java.sql.Timestamp(counterBalance.getStartDateTime().getMillis()) : null,
                null != counterBalance.getEndDateTime() ? new java.sql.Timestamp(counterBalance.getEndDateTime().getMillis()) : null,
                counterBalance.getCounterConfigurationId(),
                counterBalance.getReferenceId(),
                counterBalance.getTotalBalance(),
                counterBalance.getCommittedBalance(),
                counterBalance.getTotalDiscount(),
                null != counterBalance.getInitTimestamp() ? new java.sql.Timestamp(counterBalance.getInitTimestamp().getMillis()) : null,
                counterBalance.getCounterType(),
                new java.sql.Timestamp(counterBalance.getObsoleteDate().getMillis()),
        });

        return TableColumn.VERSION.index();
    }

    // The obsolete date is adjusted first so that the cached copy and the written row carry the
    // same value. The cache is refreshed only after the versioned write succeeds.
    @Override
    public CounterBalance update(final CounterBalance counterBalance) {
        // The key uses only the configuration id, the reference id and the counter type, none of
        // which the obsolete-date step changes. Taking it before the write therefore yields the
        // same entry that is refreshed afterwards.
        final String key = generateCacheKey(counterBalance);

        counterBalance.setObsoleteDate(calculateUpdatedObsoleteDate(counterBalance.getObsoleteDate(), counterBalance.getEndDateTime()));
        final CounterBalance updated = super.updateWithVersionCheck(counterBalance);
        // The cache stores the argument object, and the caller receives updateWithVersionCheck's
        // return value.
        this.cache.update(key, counterBalance);
        return updated;
    }

    @Override
    public CounterBalance updateAndExtendRetention(final CounterBalance counterBalance) {
        return update(counterBalance);
    }

    private String generateCacheKey(final CounterBalance counterBalance) {
        return generateCacheKey(counterBalance.getCounterConfigurationId(), counterBalance.getReferenceId(), counterBalance.getCounterType());
    }

    // Gives keys such as "42_7_0" for configuration 42, reference 7 and an individual counter.
    // Every cache read and write in this class builds its key here, so all of them agree.
    private String generateCacheKey(final long counterConfigurationId, final long referenceId, final long counterType) {
        return String.format("%d_%d_%d", counterConfigurationId, referenceId, counterType);
    }

    // Unlike update, this leaves the obsolete date untouched. It returns the same instance it was
    // given, and caches that instance after the version-checked write.
    @Override
    public CounterBalance updateBalance(final CounterBalance balance) {
        super.updateWithVersionCheck(balance);
        this.cache.update(generateCacheKey(balance), balance);
        return  balance;
    }

    @Override
    public CounterBalance updateDefaultFingerprint(final CounterBalance entry) {
        // Passes 1, the older of the two fingerprint versions that
        // getFingerprintedObjectsFromResultSet accepts.
        return updateWithVersionAndFingerprintVersionCheck(entry, 1);
    }

    // Returns 0 without querying when isDefaultData is true. Otherwise it selects rows whose
    // FINGERPRINTVERSION is 1, lowest IDs first, at most batchSize of them. The ORDER BY sits
    // inside the subquery so that Oracle's rownum limit is applied after sorting rather than to
    // rows in arbitrary order.
    public long updateDefaultFingerprintUsingResultSetProcessor(final long batchSize, final FingerprintUpdateResultSetProcessor fpResultSetProcessor) {
        if (isDefaultData()) {
            return 0;
        }
        return processEntityResultSet("select * from (" + getSelectStatement()
                + " where " + TableColumn.FINGERPRINTVERSION + "= ? order by " + TableColumn.ID + ") WHERE rownum <= ?",
                fpResultSetProcessor, 1, batchSize);
    }

    @Override
    public CounterBalance updateBalanceProfileAndConfigurationReference(final CounterBalance balance, final ProfileReference newProfileReference,
                                                                        final CounterConfiguration cc) {
        // remove the cache entry with old values
        cache.remove(generateCacheKey(balance));

        // An INDIVIDUAL configuration ties the balance to the profile reference id with counter
        // type 0. Any other type ties it to the account holder EUI id with type 1; this is the
        // same rule used by create and the find methods.
        if (cc.getCounterConfigurationType() == CounterConfiguration.CounterConfigurationType.INDIVIDUAL) {
            balance.setReferenceId(newProfileReference.getProfileReferenceId());
            balance.setCounterType(0L);
        } else {
            balance.setReferenceId(newProfileReference.getAccountHolderEUIId());
            balance.setCounterType(1L);
        }
        balance.setCounterConfigurationId(cc.getId());
        // update rest of the details.
        update(balance);
        return balance;
    }

    // Reads columns by name, so the order of the select list does not matter here. A null
    // INITTIMESTAMP becomes a null DateTime. OBSOLETEDATE is read without a null check, so every
    // row must carry one.
    @Override
    public void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {

        super.assign(baseEntity, resultSet);
        final CounterBalance counterBalance = (CounterBalance) baseEntity;
        counterBalance.setCounterConfigurationId(resultSet.getLong(TableColumn.FK_COUNTERCONFIGURATION.name()));
        counterBalance.setReferenceId(resultSet.getLong(TableColumn.FK_PROFILEREFERENCE.name()));
        counterBalance.setTotalBalance(resultSet.getBigDecimal(TableColumn.TOTALBALANCE.name()));
        counterBalance.setCommittedBalance(resultSet.getBigDecimal(TableColumn.COMMITTEDBALANCE.name()));
        counterBalance.setTotalDiscount(resultSet.getBigDecimal(TableColumn.TOTALDISCOUNT.name()));
        final java.sql.Timestamp initTime = resultSet.getTimestamp(TableColumn.INITTIMESTAMP.name());
        counterBalance.setInitTimestamp(initTime == null ? null : new DateTime(initTime.getTime()));
        counterBalance.setCounterType(resultSet.getLong(TableColumn.COUNTERTYPE.name()));
        final java.sql.Timestamp obsoleteDate = resultSet.getTimestamp(TableColumn.OBSOLETEDATE.name());
        counterBalance.setObsoleteDate(new DateTime(obsoleteDate.getTime()));
        counterBalance.setVersion(resultSet.getLong(TableColumn.VERSION.name()));
    }

    @Override
    public CounterBalance createManagedEntity() {
        return new CounterBalance();
    }

    // Each new balance starts with both its total and its committed balance at the configuration's
    // default value, or at zero when there is none. The discount starts at zero. The obsolete date
    // is derived from the end date before insertion, and the entry is cached afterwards under its
    // new key.
    @Override
    public CounterBalance create(final CounterBalance counterBalance, final CounterConfiguration counterConfiguration, final ProfileReference profileReference) {
        if (counterConfiguration.getCounterConfigurationType() == CounterConfiguration.CounterConfigurationType.INDIVIDUAL) {
            counterBalance.setReferenceId(profileReference.getProfileReferenceId());
            counterBalance.setCounterType(0L);
        } else {
            counterBalance.setReferenceId(profileReference.getAccountHolderEUIId());
            counterBalance.setCounterType(1L);
        }
        counterBalance.setCounterConfigurationId(counterConfiguration.getId());
        final BigDecimal defaultValue = counterConfiguration.getDefaultValue();
        counterBalance.setTotalBalance(defaultValue != null ? defaultValue : BigDecimal.ZERO);
        counterBalance.setCommittedBalance(defaultValue != null ? defaultValue : BigDecimal.ZERO);
        counterBalance.setTotalDiscount(BigDecimal.ZERO);
        counterBalance.setInitTimestamp(counterBalance.getInitTimestamp());
        counterBalance.setObsoleteDate(calculateObsoleteDate(counterBalance.getEndDateTime()));
        final CounterBalance returnValue = super.create(counterBalance);

        this.cache.update(generateCacheKey(counterBalance), counterBalance);
        return returnValue;
    }

    // The caller's reference id, counter type and amounts are used as given; only the obsolete
    // date is computed here.
    @Override
    public CounterBalance create(final CounterBalance counterBalance) {
        counterBalance.setObsoleteDate(calculateObsoleteDate(counterBalance.getEndDateTime()));
        final CounterBalance returnValue = super.create(counterBalance);

        this.cache.update(generateCacheKey(counterBalance), counterBalance);
        return returnValue;
    }

    // Returns the balance whose period holds dateTime, or null. A cached NULL_CACHE sentinel
    // short-circuits to null without touching the database. A cached balance is reused only while
    // its start is not after dateTime and its end is not before it, with a null bound counting as
    // open.
    @Override
    public CounterBalance findCounterBalance(final CounterConfiguration counterConfiguration, final ProfileReference profileReference, final DateTime dateTime) {
        final java.sql.Timestamp sqlTimestamp = new java.sql.Timestamp(dateTime.getMillis());
        final Long referenceKey = counterConfiguration.getCounterConfigurationType() == CounterConfiguration.CounterConfigurationType.INDIVIDUAL ?
                profileReference.getProfileReferenceId() : profileReference.getAccountHolderEUIId();

        CounterBalance result = this.cache.getByPrimaryId(generateCacheKey(counterConfiguration.getId(), referenceKey, getCounterType(counterConfiguration)));
        if (result == NULL_CACHE) {
            return null;
        }

        // An end equal to dateTime still counts as a hit in this check, whereas the SQL lookup
        // treats the end as exclusive.
        if (result == null || isBefore(dateTime, result.getEndDateTime()) || isAfter(dateTime, result.getStartDateTime())) {
            if (result != null) {
                this.cache.remove(generateCacheKey(result));
            }
            // Reusable periodic counters keep a single row that moves forward in time. Example:
            // the latest row runs from 1 Jan to 1 Feb and dateTime is 5 Mar. dateTime is at or
            // after the end and the start is earlier, so the row is rolled into the period
            // containing 5 Mar. If dateTime were instead before the row's start, no balance
            // applies and the result becomes null.
            if (counterConfiguration.isBalanceReuseable() && counterConfiguration.getPeriodType() != Periodizable.PeriodType.NO_PERIOD) {
                // rating
                result = findLatestReusableBalance(counterConfiguration, referenceKey);
                if (result != null) {
                    final DateTime startDateTime = result.getStartDateTime();
                    final DateTime endDateTime = result.getEndDateTime();

                    if (startDateTime != null && endDateTime != null) {
                        if (startDateTime.compareTo(dateTime) > 0 || dateTime.compareTo(endDateTime) >= 0) {
                            if (startDateTime.compareTo(dateTime) < 0) {
                                createNewReusablePeriod(counterConfiguration, dateTime, result);
                            } else {
                                result = null;
                            }
                        }
                    } else {
                        // When either bound is null, the period is computed from the existing
                        // start date rather than reset. The balance is persisted and its
                        // reservations are expired, but its amounts are kept.
                        this.periodManager.calculatePeriod(counterConfiguration, result, dateTime, startDateTime, null);
                        update(result);
                        expireReservations(result);
                    }
                }
            } else {
                // Periods are half-open: a row counts when its start is at or before the timestamp
                // and its end is after it, with null bounds open.
                result = findMatchingCounterBalance(counterConfiguration, referenceKey, sqlTimestamp);
                if (result == null && counterConfiguration.isBalanceReuseable() && counterConfiguration.getPeriodType() != Periodizable.PeriodType.NO_PERIOD) {
                    result = findLatestReusableBalance(counterConfiguration, referenceKey);
                    if (result == null || result.getStartDateTime() != null && !result.getStartDateTime().isBefore(dateTime)) {
                        cacheNullRatingCounter(counterConfiguration, referenceKey);
                        return null;
                    }

                    createNewReusablePeriod(counterConfiguration, dateTime, result);
                }
            }
        }
        // Whatever the outcome, the cache is left holding either the found balance under its own
        // key or the sentinel. The sentinel is written only for rating-value counters.
        if (result != null) {
            this.cache.update(generateCacheKey(result.getCounterConfigurationId(), result.getReferenceId(), result.getCounterType()), result);
        } else {
            cacheNullRatingCounter(counterConfiguration, referenceKey);
        }
        return result;
    }

    // One database load serves the whole list when any cache entry is missing. The load fetches
    // every row for the profile reference id, plus the account holder's rows when any
    // configuration is SHARED. Each configuration is then resolved in memory by the private
    // updateBalance, and configurations without a balance are simply absent from the result.
    @Override
    public List<CounterBalance> findByCounterConfigurations(final List<? extends CounterConfiguration> counterConfigurations, final ProfileReference profileReference,
            final DateTime dateTime) {
        final List<CounterBalance> results = new ArrayList<>();
        final List<Long> ccIds = counterConfigurations.stream().map(BaseEntity::getId).collect(Collectors.toList());
        List<CounterBalance> counterBalances = new ArrayList<>();
        if (!checkIfAllBalancesFoundInCache(counterConfigurations, profileReference, counterBalances)) {
            final boolean containsSharedCounters = counterConfigurations.stream().anyMatch(cc -> cc.getCounterConfigurationType().equals(
                    CounterConfiguration.CounterConfigurationType.SHARED));
            if (containsSharedCounters) {
                counterBalances.addAll(findByProfileReferenceId(profileReference.getAccountHolderEUIId()));
            }
            counterBalances.addAll(findByProfileReferenceId(profileReference.getProfileReferenceId()));
        }

        // Cache hits collected before a miss stay in the list next to the database rows, which can
        // duplicate a balance. Grouping tolerates this because each group is reduced to a single
        // element. The sentinel and rows for unrequested configurations are dropped here.
        counterBalances = counterBalances.stream()
                .filter(cb -> cb != NULL_CACHE)
                .filter(cb -> ccIds.contains(cb.getCounterConfigurationId()))
                .collect(Collectors.toList());

        final Map<Long, List<CounterBalance>> counterBalanceByCCId = counterBalances.stream().collect(
                Collectors.groupingBy(CounterBalance::getCounterConfigurationId,
                        Collectors.mapping(Function.identity(), Collectors.toList())));

        for (final CounterConfiguration counterConfiguration : counterConfigurations) {
            final Optional<CounterBalance> counterBalance = updateBalance(counterConfiguration, profileReference, dateTime, counterBalanceByCCId);
            counterBalance.ifPresent(results::add);
        }
        return results;
    }

    // Stops at the first miss and returns false, but results keeps the hits found so far. A cached
    // sentinel is non-null and counts as found. An empty configuration list returns true and adds
    // nothing.
    private boolean checkIfAllBalancesFoundInCache(final List<? extends CounterConfiguration> counterConfigurations, final ProfileReference profileReference,
            final List<CounterBalance> results) {
        for (final CounterConfiguration cc : counterConfigurations) {
            final long referenceKey = cc.getCounterConfigurationType() == CounterConfiguration.CounterConfigurationType.INDIVIDUAL ?
                    profileReference.getProfileReferenceId() : profileReference.getAccountHolderEUIId();

            final CounterBalance result = this.cache.getByPrimaryId(generateCacheKey(cc.getId(), referenceKey, getCounterType(cc)));
            if (result != null) {
                results.add(result);
            } else {
                return false;
            }
        }
        return true;
    }

    // Mirrors findCounterBalance, but chooses among the preloaded rows in counterBalanceByCCId
    // instead of querying. Cache handling, the roll-forward rules and the sentinel handling are
    // the same.
    private Optional<CounterBalance> updateBalance(final CounterConfiguration counterConfiguration, final ProfileReference profileReference,
            final DateTime dateTime, final Map<Long, List<CounterBalance>> counterBalanceByCCId) {
        final Long referenceKey = counterConfiguration.getCounterConfigurationType() == CounterConfiguration.CounterConfigurationType.INDIVIDUAL ?
                profileReference.getProfileReferenceId() : profileReference.getAccountHolderEUIId();

        CounterBalance result = this.cache.getByPrimaryId(generateCacheKey(counterConfiguration.getId(), referenceKey, getCounterType(counterConfiguration)));
        if (result == NULL_CACHE) {
            return Optional.empty();
        }

        if (result == null || isBefore(dateTime, result.getEndDateTime()) || isAfter(dateTime, result.getStartDateTime())) {
            if (result != null) {
                this.cache.remove(generateCacheKey(result));
            }
            if (counterConfiguration.isBalanceReuseable() && counterConfiguration.getPeriodType() != Periodizable.PeriodType.NO_PERIOD) {
                // rating
                Optional<CounterBalance> latestBalance = Optional.empty();
                if (counterBalanceByCCId.containsKey(counterConfiguration.getId())) {
                    latestBalance = counterBalanceByCCId.get(counterConfiguration.getId()).stream()
                            .filter(cb -> cb.getCounterType() == getCounterType(counterConfiguration))
                            .max(Comparator.comparing(CounterBalance::getStartDateTime, Comparator.nullsLast(Comparator.naturalOrder())));
                }
                if (latestBalance.isPresent()) {
                    result = latestBalance.get();
                    final DateTime startDateTime = result.getStartDateTime();
                    final DateTime endDateTime = result.getEndDateTime();

                    if (startDateTime != null && endDateTime != null) {
                        if (startDateTime.compareTo(dateTime) > 0 || dateTime.compareTo(endDateTime) >= 0) {
                            if (startDateTime.compareTo(dateTime) < 0) {
                                createNewReusablePeriod(counterConfiguration, dateTime, result);
                            } else {
                                result = null;
                            }
                        }
                    } else {
                        this.periodManager.calculatePeriod(counterConfiguration, result, dateTime, startDateTime, null);
                        update(result);
                        expireReservations(result);
                    }
                }
            } else {
                Optional<CounterBalance> matchingBalance = Optional.empty();
                if (counterBalanceByCCId.containsKey(counterConfiguration.getId())) {
                    // This in-memory filter requires the start to be strictly before dateTime,
                    // whereas the SQL in findMatchingCounterBalance also accepts a start equal to
                    // it. findFirst takes whichever qualifying row comes first in the loaded list.
                    matchingBalance = counterBalanceByCCId.get(counterConfiguration.getId()).stream()
                            .filter(cb -> cb.getStartDateTime() == null || cb.getStartDateTime().isBefore(dateTime))
                            .filter(cb -> cb.getEndDateTime() == null || cb.getEndDateTime().isAfter(dateTime))
                            .filter(cb -> cb.getCounterType() == getCounterType(counterConfiguration))
                            .findFirst();

                }
                if (matchingBalance.isPresent()) {
                    result = matchingBalance.get();
                }

                if (result == null && counterConfiguration.isBalanceReuseable() && counterConfiguration.getPeriodType() != Periodizable.PeriodType.NO_PERIOD) {
                    Optional<CounterBalance> latestBalance = Optional.empty();
                    if (counterBalanceByCCId.containsKey(counterConfiguration.getId())) {
                        latestBalance = counterBalanceByCCId.get(counterConfiguration.getId()).stream()
                                .filter(cb -> cb.getCounterType() == getCounterType(counterConfiguration))
                                .max(Comparator.nullsFirst(Comparator.comparing(CounterBalance::getStartDateTime)));
                    }
                    if (latestBalance.isPresent()) {
                        result = latestBalance.get();
                    }
                    if (result == null || result.getStartDateTime() != null && !result.getStartDateTime().isBefore(dateTime)) {
                        cacheNullRatingCounter(counterConfiguration, referenceKey);
                        return Optional.empty();
                    }

                    createNewReusablePeriod(counterConfiguration, dateTime, result);
                }
            }
        }

        if (result != null) {
            this.cache.update(generateCacheKey(result.getCounterConfigurationId(), result.getReferenceId(), result.getCounterType()), result);
        } else {
            cacheNullRatingCounter(counterConfiguration, referenceKey);
        }
        return Optional.ofNullable(result);
    }

    private List<CounterBalance> findByProfileReferenceId(final long id) {
        return findMultiple(getSelectStatement() + " where fk_profilereference = ?", id);
    }

    // Asks periodManager to recompute result's period around dateTime. Both the committed and the
    // total balance then reset to the configuration default (zero when absent), while the discount
    // is left unchanged. update persists the row, extends its obsolete date and refreshes the
    // cache, and then the old period's reservations are expired.
    private void createNewReusablePeriod(final CounterConfiguration counterConfiguration, final DateTime dateTime, final CounterBalance result) {
        this.periodManager.calculatePeriod(counterConfiguration, result, dateTime);
        final BigDecimal defaultValue = counterConfiguration.getDefaultValue() != null ? counterConfiguration.getDefaultValue() : BigDecimal.ZERO;
        result.setCommittedBalance(defaultValue);
        result.setTotalBalance(defaultValue);
        update(result);
        expireReservations(result);
    }

    // Each active reservation is set to EXPIRED and saved with its own call. No reservation from
    // the old period therefore stays active against the reset amounts.
    private void expireReservations(final CounterBalance result) {
        this.counterBalanceReservationDAO.findActiveReservationsForCounterBalanceId(result.getId()).forEach(
                reservation -> {
                    reservation.setStatus(CounterBalanceReservation.Status.EXPIRED);
                    this.counterBalanceReservationDAO.updateCounterBalanceReservation(reservation);
                }
        );
    }

    // Example with now at 10 March: an end date of 20 March in the same month-of-year gives the
    // first of April, keeping the end date's time of day. An end date of 2 June is returned
    // unchanged, and a null end date or one more than 18 whole months away gives now plus 18
    // months. Only the month field is compared, so an end date in March of the following year also
    // takes the first-of-next-month branch.
    private DateTime calculateObsoleteDate(final DateTime endDate) {
        final DateTime now = DateTime.now();
        if (endDate == null || Months.monthsBetween(now, endDate).getMonths() > 18) { // covers open ended cases also.
            return now.plusMonths(18); // always defaults to 18 months from now.
        } else if (endDate.monthOfYear().equals(now.monthOfYear())) {
            return endDate.plusMonths(1).withDayOfMonth(1); // rounds to the first day of the following month.
        } else {
            return endDate; // otherwise endDate is not in the same calendar month as now and is within 18 months from now.
        }
    }

    // Extends retention by 12 months only when two conditions hold. The end date must be open or
    // later than the current obsolete date, and the obsolete date must be less than 12 whole
    // months away. Example: with now in January and an obsolete date of 1 June under an open end,
    // the result is 1 June a year later. An obsolete date already 13 months out is returned
    // unchanged.
    private DateTime calculateUpdatedObsoleteDate(final DateTime currentObsoleteDate, final DateTime newEndDate) {
        if ((newEndDate == null || currentObsoleteDate.isBefore(newEndDate))
                && Months.monthsBetween(DateTime.now(), currentObsoleteDate).getMonths() < 12) {
            return currentObsoleteDate.plusMonths(12);
        }
        return currentObsoleteDate;
    }


    private CounterBalance findMatchingCounterBalance(final CounterConfiguration counterConfiguration, final long referenceKey, final java.sql.Timestamp sqlTimestamp) {
        final long counterType = getCounterType(counterConfiguration);

        return find(getSelectStatement() +
                " where " +
                "   (startdatetime is null or startdatetime <= ?) " +
                "       and    (enddatetime is null or enddatetime > ?) " +
                "       and    fk_counterconfiguration = ? " +
                "       and    fk_profilereference = ?" +
                "       and    counterType = ?",
                sqlTimestamp, sqlTimestamp, counterConfiguration.getId(), referenceKey, counterType);
    }

    // Rows are ordered by start date, newest first, across all periods for this configuration,
    // reference and counter type. The result comes from find, which is not restricted to a time
    // window.
    private CounterBalance findLatestReusableBalance(final CounterConfiguration counterConfiguration, final long referenceKey) {
        final long counterType = getCounterType(counterConfiguration);

        return find(getSelectStatement()
                        + " where "
                        + "   fk_counterconfiguration = ? "
                        + "       and    fk_profilereference = ? "
                        + "       and    counterType = ?"
                        + " order by " +
                        "   startDatetime desc",
                counterConfiguration.getId(), referenceKey, counterType);
    }

    // Only rating-value counters are negatively cached. Other counter types leave the cache empty
    // after a miss, so their next lookup queries the database again.
    private void cacheNullRatingCounter(final CounterConfiguration counterConfiguration, final Long profileReference) {
        if (counterConfiguration.getCounterType() == RatingCounterType.RATING_VALUE) {
            this.cache.update(generateCacheKey(counterConfiguration.getId(), profileReference, getCounterType(counterConfiguration)), NULL_CACHE);
        }
    }

    // Returns true only when the start exists and lies after dateTime. A null start means the
    // period is open and never counts as after.
    private boolean isAfter(final DateTime dateTime, final DateTime startDateTime) {
        return startDateTime != null && startDateTime.isAfter(dateTime);
    }

    // Returns true only when the end exists and lies before dateTime, so an open end never expires
    // a cached balance.
    private boolean isBefore(final DateTime dateTime, final DateTime endDateTime) {
        return endDateTime != null && endDateTime.isBefore(dateTime);
    }

    // Gives 0 for INDIVIDUAL configurations and 1 for every other type. This is the same value
    // that create and updateBalanceProfileAndConfigurationReference store on the balance.
    private long getCounterType(final CounterConfiguration counterConfiguration) {
        return counterConfiguration.getCounterConfigurationType() == CounterConfiguration.CounterConfigurationType.INDIVIDUAL ?
                0L : 1L;
    }

    @Override
    public String[] getColumns() {
        // Emits the names in declaration order, which keeps the column list aligned with the
        // ordinal parameter indexes used in assign.
        return Arrays.stream(TableColumn.values()).map(Enum::name).toArray(String[]::new);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getSequenceName() {
        return TABLE_SEQUENCE_NAME;
    }

    @Override
    public boolean isVersionable() {
        return true;
    }

    @Override
    public boolean isUpdatable() {
        return true;
    }

    @Override
    protected String getEntitySimpleName() {
        return CounterConfiguration.class.getSimpleName();
    }

    @Override
    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    @Override
    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    // Versions 1 and 2 rebuild the same ten values in the order used by assign. Any other version
    // yields null.
    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet) throws SQLException {
        if (fingerprintVersion != 1 && fingerprintVersion != CURRENT_FINGERPRINT_VERSION) {
            return null;
        }

        return new Object[] {
                resultSet.getTimestamp(TableColumn.STARTDATETIME.name()),
                resultSet.getTimestamp(TableColumn.ENDDATETIME.name()),
                resultSet.getLong(TableColumn.FK_COUNTERCONFIGURATION.name()),
                resultSet.getLong(TableColumn.FK_PROFILEREFERENCE.name()),
                resultSet.getBigDecimal(TableColumn.TOTALBALANCE.name()),
                resultSet.getBigDecimal(TableColumn.COMMITTEDBALANCE.name()),
                resultSet.getBigDecimal(TableColumn.TOTALDISCOUNT.name()),
                resultSet.getTimestamp(TableColumn.INITTIMESTAMP.name()),
                resultSet.getLong(TableColumn.COUNTERTYPE.name()),
                resultSet.getTimestamp(TableColumn.OBSOLETEDATE.name())
        };
    }

    // This single shared instance is compared by identity (==) in the find methods. Stored under a
    // key, it records that a rating-value counter has no balance, and it never reaches callers
    // because those methods return null or empty when they find it.
    private static final CounterBalance NULL_CACHE = new NullCounterBalance();
    private Cache<String, CounterBalance> cache;

    @Resource
    private ApplicationProperties applicationProperties;
    @Resource
    private CacheService cacheService;

}
