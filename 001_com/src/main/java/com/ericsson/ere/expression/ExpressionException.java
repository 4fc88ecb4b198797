package com.ericsson.ere.expression;

/** An expression exception is used to denote errors in the composition and evaluation of {@link Expression}s.
 * @see Operator
 * @see Function
 * @see Expression*/
public class ExpressionException extends RuntimeException {

  /**
   * This shared empty array is returned when the message-only constructor was used, so getTokens
   * never returns null.
   */
  private static final ExpressionToken[] EMPTY_ARRAY = new ExpressionToken[0];
  private ExpressionToken[] myTokens;
  private int myIndex;

  /** Constructor.
   * @param msg Not {@code null}. */
  public ExpressionException(String msg) {
    super(msg);
  }

  /** Constructor for use when one or more expression tokens are involved.
   * @param msg Not {@code null}.
   * @param tokens Not {@code null}. The tokens involved in the operation that causes this exception. */
  public ExpressionException(String msg, ExpressionToken... tokens) {
    super(msg);
    // Defensive copies are made here and in getTokens, so neither the caller's array nor a
    // returned array can change the stored tokens.
    myTokens = copyOf(tokens);
    // -1 marks that tokens were given but no single token is faulty.
    myIndex = -1;
  }

  /** Constructor for use when a specific token is involved. The token is from the list of tokens provided as the last argument.
   * @param msg Not {@code null}.
   * @param index The zero-based index of the faulty token within the list provided as the next argument.
   * @param tokens Not {@code null}. The tokens involved in the operation that causes this exception.
   * @see #getFaultyTokenIndex() */
  public ExpressionException(String msg, int index, ExpressionToken... tokens) {
    super(msg);
    myTokens = copyOf(tokens);
    myIndex = index;
  }

  private ExpressionToken[] copyOf(ExpressionToken[] tokens) {
    ExpressionToken[] arr = new ExpressionToken[tokens.length];
    System.arraycopy(tokens, 0, arr, 0, arr.length);
    return arr;
  }

  /** Returns the zero-based index which points to a faulty token within the token list that was provided during this exception's
   * instantiation (see {@link #ExpressionException(String, int, ExpressionToken...)}).<br>
   * When the exception was created with tokens but without an index, the value returned here is {@code -1}, meaning that no
   * specific token was involved.
   * @return Zero-based index or {@code -1}. */
  public int getFaultyTokenIndex() {
    // With the message-only constructor this is 0, not -1, because myIndex is never set there.
    return myIndex;
  }

  /** Returns all the tokens that were provided during this exception's instantiation.
   * @return All the {@link ExpressionToken}s involved or an empty array (not {@code null}). */
  public ExpressionToken[] getTokens() {
    return myTokens == null? EMPTY_ARRAY : copyOf(myTokens);
  }
}
