package com.solvolia.nudetect.data.local.source;

import com.solvolia.nudetect.data.local.SymmetricalEncryption;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class PayloadObfuscatorDataSourceImpl_Factory implements Factory<PayloadObfuscatorDataSourceImpl> {
  private final Provider<SymmetricalEncryption> symmetricalEncryptionProvider;

  public PayloadObfuscatorDataSourceImpl_Factory(Provider<SymmetricalEncryption> symmetricalEncryptionProvider) {
    this.symmetricalEncryptionProvider = symmetricalEncryptionProvider;
  }

  @Override
  public PayloadObfuscatorDataSourceImpl get() {
    // Each get builds a new data source with its own Gson and asks the provider again for the
    // cipher object.
    return newInstance(symmetricalEncryptionProvider.get());
  }

  public static PayloadObfuscatorDataSourceImpl_Factory create(Provider<SymmetricalEncryption> symmetricalEncryptionProvider) {
    return new PayloadObfuscatorDataSourceImpl_Factory(symmetricalEncryptionProvider);
  }

  public static PayloadObfuscatorDataSourceImpl newInstance(SymmetricalEncryption symmetricalEncryption) {
    return new PayloadObfuscatorDataSourceImpl(symmetricalEncryption);
  }
}
