package com.ericsson.em.emm.ere.rma.connector;

/**
 * Used to indicate that the credential needs changed.
 */
public final class CredentialExpiredException extends SecurityException
{
    /**
     * Fixed so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = -8766339476622460357L;

    /**
     * Used to create an instance of {@link CredentialExpiredException}.
     * @param text A descriptive text of the instance.
     */
    public CredentialExpiredException(String text)
    {
        super(text);
    }
}
