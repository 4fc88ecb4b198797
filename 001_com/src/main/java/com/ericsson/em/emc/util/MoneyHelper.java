/*
 * Converts lists of Money to and from a delimited string through MoneyAdaptor, and reads and binds
 * money amounts and currency codes over JDBC, mapping SQL NULL to Java null. Each read helper
 * returns null unless both an amount and a currency are available. Each bind helper sets either
 * the value or a typed NULL and returns the next parameter index, so amount and currency binds can
 * be chained. NULLABLE_MONEY and add give null-tolerant defaults and sums for values read this
 * way.
 */
package com.ericsson.em.emc.util;

import com.ericsson.em.emc.csv.MoneyAdaptor;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class MoneyHelper {
  /**
   * One shared adaptor encodes and decodes each Money in the string conversions.
   */
  private static final MoneyAdaptor moneyAdaptor = new MoneyAdaptor();
  private static final String DEFAULT_MONIES_SEPARATOR = ";";

  public static String convertMoniesToString(List<Money> monies, String separator) {
    // A null separator falls back to ";".
    String moniesSeparator = separator == null ? DEFAULT_MONIES_SEPARATOR : separator;
    // For example, two monies become their two encodings joined by ";", and an empty list becomes
    // "".
    return
      monies.
        stream().
        map(moneyAdaptor::encode).
        collect(Collectors.joining(moniesSeparator));
  }

  public static String convertMoniesToString(List<Money> monies) {
    return convertMoniesToString(monies, DEFAULT_MONIES_SEPARATOR);
  }

  /**
   * data must not be null, since isEmpty is called on it directly.
   */
  public static List<Money> convertStringToMonies(String data, String separator) {
    String moniesSeparator = separator == null ? DEFAULT_MONIES_SEPARATOR : separator;
    // split treats the separator as a regular expression and drops trailing empty pieces. An empty
    // data string yields an empty list, matching what an empty list encodes to.
    if (data.isEmpty()) return new ArrayList<>();
    String[] dataArray = data.split(moniesSeparator);
    return Stream.of(dataArray).map(moneyAdaptor::decode).collect(Collectors.toList());
  }

  public static List<Money> convertStringToMonies(String data) {
    return convertStringToMonies(data, DEFAULT_MONIES_SEPARATOR);
  }

  /**
   * Returns null when either column is SQL NULL.
   */
  public static Money valueFromResultSet(ResultSet resultSet, String amountLabel, String currencyLabel) throws SQLException {
    BigDecimal amount = resultSet.getBigDecimal(amountLabel);
    String currencyCode = resultSet.getString(currencyLabel);

    if(amount != null && currencyCode != null) {
      Currency currency = Currency.getInstance(currencyCode);
      return Money.valueOf(amount, currency);
    }

    return null;
  }

  public static Money valueFromResultSet(ResultSet resultSet, String amountLabel, String currencyLabel, String alternativeCurrencyLabel) throws SQLException {
    BigDecimal amount = resultSet.getBigDecimal(amountLabel);
    String currencyCode = resultSet.getString(currencyLabel);
    // The alternative column is read only when the primary currency column is NULL; for example,
    // primary NULL and alternative "EUR" gives EUR.
    if (currencyCode == null) currencyCode = resultSet.getString(alternativeCurrencyLabel);

    if (amount != null && currencyCode != null) {
      Currency currency = Currency.getInstance(currencyCode);
      return Money.valueOf(amount, currency);
    }
    return null;
  }

  /**
   * Null-tolerant sum: one null operand returns the other unchanged, and two nulls give null.
   */
  public static Money add(Money amount1, Money amount2) {
    if (amount1 == null) return amount2;
    if (amount2 == null) return amount1;
    return amount1.add(amount2);
  }

  /**
   * The currency comes from the caller rather than a column, so only the amount column is read.
   */
  public static Money valueFromResultSet(ResultSet resultSet, String amountLabel, Currency currency) throws SQLException {
    BigDecimal amount = resultSet.getBigDecimal(amountLabel);
    if (amount != null && currency != null) return Money.valueOf(amount, currency);
    return null;
  }

  /**
   * Returns i + 1 so binds chain: starting at 1, the amount goes to parameter 1 and the returned 2
   * can then be passed to setNullableMoneyCurrency.
   */
  public static int setNullableMoneyAmount(int i, Money money, PreparedStatement preparedStatement) throws SQLException {
    if (money != null) {
      preparedStatement.setBigDecimal(i++, money.toBigDecimal());
    } else {
      preparedStatement.setNull(i++, Types.NUMERIC);
    }
    return i;
  }

  public static int setNullableMoneyCurrency(int i, Money money, PreparedStatement preparedStatement) throws SQLException {
    if (money != null) {
      preparedStatement.setString(i++, money.currencyToString());
    } else {
      preparedStatement.setNull(i++, Types.VARCHAR);
    }
    return i;
  }

  /**
   * Here currency is a column label, so this resolves to the overload that reads the currency code
   * from that column.
   */
  public static final BigDecimal getNullableMoneyAsBigDecimal(ResultSet resultSet, String column, String currency) throws SQLException {
    Money money = valueFromResultSet(resultSet, column, currency);

    if(money == null) {
      return null;
    }

    return money.toBigDecimal();
  }

  public static final BigDecimal getNullableMoneyAsBigDecimal(ResultSet resultSet, String column, Currency currency) throws SQLException {
    Money money = valueFromResultSet(resultSet, column, currency);

    if(money == null) {
      return null;
    }

    return money.toBigDecimal();
  }

  public static final Currency getNullableCurrencyFromResultSet(ResultSet resultSet, String column) throws SQLException {
    String currencyCode = resultSet.getString(column);

    if(currencyCode != null) {
      return Currency.getInstance(currencyCode);
    }

    return null;
  }

  public static final int setNullableCurrency(int i, Currency currency, PreparedStatement preparedStatement) throws SQLException {
    if(currency != null) {
      preparedStatement.setString(i++, currency.getCurrencyCode());
    } else {
      preparedStatement.setNull(i++, Types.VARCHAR);
    }
    return i;
  }

  /**
   * Replaces a null Money with zero in the given currency; orElse takes an evaluated value, so the
   * zero is built on every call.
   */
  public static final BiFunction<Money, Currency, Money> NULLABLE_MONEY =
      (money, currency) -> Optional.ofNullable(money).orElse(Money.zeroOf(currency));

}
