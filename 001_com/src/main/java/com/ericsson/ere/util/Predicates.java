package com.ericsson.ere.util;

import java.util.Arrays;
import java.util.Collections;

/**
 * Utility class with static predicate creation methods.
 * 
 */
public final class Predicates
{

  private Predicates()
  {
    // utility class
  }

  /**
   * 
   * 
   * @param <T>
   *          the item type
   * @return A predicate that always returns true
   */
  public static <T> Predicate<T> any()
  {
    return new TruePredicate<T>();
  }

  /**
   * 
   * @param <T>
   *          the item type
   * @return A predicate that never returns true
   */
  public static <T> Predicate<T> none()
  {
    // Built as the negation of the always-true predicate rather than as its own class, so it goes
    // through BooleanPredicate's NOT operation.
    return not(new TruePredicate<T>());
  }

  /**
   * 
   * @param <T>
   *          the item type
   * @param p1
   *          the first argument
   * @param p2
   *          the second argument
   * @return A predicate that returns true if and only if both p1 and p2 are true.
   */
  public static <T> Predicate<T> and(Predicate<T> p1, Predicate<T> p2)
  {
    // Arrays.asList over a raw array gives an unchecked conversion; p1 and p2 are stored as given,
    // so a null argument is not rejected here.
    return new BooleanPredicate<T>(BooleanPredicate.Operation.AND,
        Arrays.<Predicate<T>>asList(p1, p2));
  }

  /**
   * 
   * @param <T>
   *          the item type
   * @param p1
   *          the first argument
   * @param p2
   *          the second argument
   * @return A predicate that returns true if p1 or p2 is true.
   */
  public static <T> Predicate<T> or(Predicate<T> p1, Predicate<T> p2)
  {
    return new BooleanPredicate<T>(BooleanPredicate.Operation.OR,
        Arrays.<Predicate<T>>asList(p1, p2));
  }

  /**
   * 
   * @param <T>
   *          the item type
   * @param p1
   *          the argument
   * @return A predicate that returns p1 negated.
   */
  public static <T> Predicate<T> not(Predicate<T> p1)
  {
    return new BooleanPredicate<T>(BooleanPredicate.Operation.NOT, Collections
        .singletonList(p1));
  }

  /**
   * 
   * @param <T>
   *          the item type
   * 
   * @return A predicate that returns true if and only the given test item is not null.
   */
  public static <T> Predicate<T> notNull()
  {
    return new NotNullPredicate<T>();
  }

  /**
   * Holds no state, so one instance serves any item type.
   */
  private static class NotNullPredicate<T> implements Predicate<T>
  {
    @Override
    public boolean test(T item)
    {
      return item != null;
    }
  }

  private static class TruePredicate<T> implements Predicate<T>
  {

    @Override
    public boolean test(T item)
    {
      return true;
    }

  }
}
