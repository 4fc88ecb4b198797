/*
 * Parses a string such as "secret/db/password" into a reference to one field of a Kubernetes
 * secret, which KubernetesApiClient.getPassword takes as its key. create is the only way to build
 * an instance, and toString writes the same "secret/name/field" form back.
 */
package com.ericsson.lwac.kubernetes;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SecretPath {
  private static final Pattern secretPathPattern = Pattern.compile("secret/([\\w-._]+)/([\\w-._]+)");
  private final SecretType secretType;
  private final String secretName;
  private final String secretFieldName;

  public enum SecretType {SECRET}

  private SecretPath(final SecretType secretType, final String secretName, final String secretFieldName) {
    this.secretType = secretType;
    this.secretName = secretName;
    this.secretFieldName = secretFieldName;
  }

  /**
   * This method performs parsing of the secretPath string into corresponding fields of this
   * class: SecretType, SecretName, secretField
   *
   * @param path - path pointing to kubernetes secret in 'secret/my-secret/my_password' format
   * @return SecretPath instance
   */
  public static SecretPath create(final String path) {
    // Pattern.matcher throws NullPointerException for a null path.
    final Matcher matcher = secretPathPattern.matcher(path);
    // matches() requires the whole string to fit, so text before "secret/" or after the field name
    // fails; "secret/db/password" gives name "db" and field "password".
    if (matcher.matches()) {
      String secretName = matcher.group(1);
      String secretField = matcher.group(2);
      return new SecretPath(SecretType.SECRET, secretName, secretField);
    }

    // Any path that does not match is rejected here instead of producing a partly filled
    // reference.
    throw new IllegalArgumentException("Could not match secret path " + path);
  }

  public SecretType getSecretType() {
    return secretType;
  }

  public String getSecretName() {
    return secretName;
  }

  public String getSecretFieldName() {
    return secretFieldName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SecretPath that = (SecretPath) o;
    // Equality and hashCode use only the name and field; secretType is left out, and SECRET is the
    // enum's only value.
    return Objects.equals(secretName, that.secretName) &&
        Objects.equals(secretFieldName, that.secretFieldName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(secretName, secretFieldName);
  }

  @Override
  public String toString() {
    // The enum name is lowercased to "secret", so a value from create prints in the same form it
    // was parsed from.
    return secretType.toString().toLowerCase() + '/' + secretName + '/' + secretFieldName;
  }
}
