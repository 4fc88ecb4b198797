package com.ericsson.em.emm.ere.rma.connector;

/**
 * Used to indicate that the credential must be changed.
 */
public final class CredentialMustBeChangedException extends SecurityException
{
    /**
     * Fixed so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = -5842398422693460379L;

    /**
     * Used to create an instance of {@link CredentialMustBeChangedException}.
     * @param text A descriptive text of the instance.
     */
    public CredentialMustBeChangedException(String text)
    {
        super(text);
    }
}
