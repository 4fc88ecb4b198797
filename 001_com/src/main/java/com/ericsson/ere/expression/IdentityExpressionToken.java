package com.ericsson.ere.expression;

/**
 * A wrapper for an expression token that delegates equality and
 * hashing to the wrapped token.
 */
public class IdentityExpressionToken implements ExpressionToken
{
    private ExpressionToken myToken;

    public IdentityExpressionToken(ExpressionToken token)
    {
        if (token == null) {
            throw new IllegalArgumentException("Token cannot be null.");
        }
        myToken = token;
    }

    public boolean equals(Object other)
    {
        // The identity check comes first so that a token wrapping this wrapper does not recurse
        // forever.
        if (other == this) { // To get around the recursion
            return true;
        }
        if (other == null) {
            return false;
        }
        // Equality is asymmetric: the wrapper equals its bare token, but the bare token's own
        // equals decides the reverse.
        if (myToken.equals(other)) {
            return true;
        }
        if (other instanceof IdentityExpressionToken) {
            return myToken.equals(((IdentityExpressionToken)other).myToken);
        }
        return false;
    }

    public int hashCode()
    {
        return myToken.hashCode();
    }
    
    public String toString()
    {
        return myToken.toString();
    }
}
