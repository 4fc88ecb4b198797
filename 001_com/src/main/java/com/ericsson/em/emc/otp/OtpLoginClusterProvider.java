/*
 * Pairs one bean's local OtpLoginProvider with the ClusterChannel its listener was registered on.
 * The manager can then update local sessions and broadcast the change on that channel; get, add
 * and remove delegate to the provider.
 */
package com.ericsson.em.emc.otp;

import com.ericsson.lwac.cluster.ClusterChannel;

import java.util.Optional;

final class OtpLoginClusterProvider {

  private final OtpLoginProvider otpProvider;
  private final ClusterChannel channel;

  OtpLoginClusterProvider(final OtpLoginProvider otpProvider, final ClusterChannel channel) {
    this.otpProvider = otpProvider;
    this.channel = channel;
  }

  public Optional<OtpLoginSession> get(final String sessionToken) {
    return otpProvider.get(sessionToken);
  }

  public ClusterChannel getChannel() {
    return channel;
  }

  public boolean add(final String sessionId, final String userId) {
    return otpProvider.add(sessionId, userId);
  }

  public boolean remove(final String sessionId) {
    return otpProvider.remove(sessionId);
  }

}
