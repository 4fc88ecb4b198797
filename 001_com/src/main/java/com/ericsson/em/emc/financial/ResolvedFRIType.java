package com.ericsson.em.emc.financial;

/** Immutable representation of the type of a {@link ResolvedFRI}.
 *
 */
public final class ResolvedFRIType {

    /** @return the {@code ResolvedFRIType} of the given {@code resolvedFRI}
     *         or {@code null} if none.
     * @param resolvedFRI
     *            the {@code ResolvedFRI} to get the type of */
    public static ResolvedFRIType fromFri(final ResolvedFRI resolvedFRI) {
        if (resolvedFRI == null) {
            return null;
        }
        return new ResolvedFRIType(resolvedFRI);
    }

    /** The type of the resolved FRI. */
    private final String type;

    /** Constructor of {@code ResolvedFRIType}.
     * @param resolvedFRI
     *            the resolved FRI this type will represent */
    private ResolvedFRIType(final ResolvedFRI resolvedFRI) {
        // Only the type string is kept. No reference to the FRI is retained.
        this.type = resolvedFRI.getType();
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

}
