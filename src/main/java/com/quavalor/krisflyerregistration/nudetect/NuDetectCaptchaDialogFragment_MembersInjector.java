/*
 * Fills the injectable fields of a NuDetectCaptchaDialogFragment from Dagger providers held since
 * construction. Each injectMembers call asks every provider for one value, in a fixed order, and
 * hands each value to a static setter that writes one field directly. The setters also work alone,
 * so one field can be set without any provider. The fragment's fields must be non-private and
 * reachable from this package for these writes to compile.
 */
package com.quavalor.krisflyerregistration.nudetect;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.helper.KeyboardManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NuDetectCaptchaDialogFragment_MembersInjector implements MembersInjector<NuDetectCaptchaDialogFragment> {
  private final Provider<NuDetectCaptchaDialogContract.Presenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<NuDetectAudioManager> nuDetectAudioManagerProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public NuDetectCaptchaDialogFragment_MembersInjector(
      Provider<NuDetectCaptchaDialogContract.Presenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<NuDetectAudioManager> nuDetectAudioManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.nuDetectAudioManagerProvider = nuDetectAudioManagerProvider;
  }

  /**
   * Static form of the constructor that returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<NuDetectCaptchaDialogFragment> create(
      Provider<NuDetectCaptchaDialogContract.Presenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<NuDetectAudioManager> nuDetectAudioManagerProvider) {
    return new NuDetectCaptchaDialogFragment_MembersInjector(presenterProvider, keyboardManagerProvider, dialogFactoryProvider, nuDetectAudioManagerProvider);
  }

  /**
   * Every call asks the providers again, so injecting the same fragment twice replaces all four
   * fields with whatever the providers return now. Whether that is a new or a shared object
   * depends on each binding, not on this class.
   */
  @Override
  public void injectMembers(NuDetectCaptchaDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    // Each setter is a plain assignment with no checks, so the order of these four calls has no
    // effect on the result.
    injectNuDetectAudioManager(instance, nuDetectAudioManagerProvider.get());
  }

  /**
   * The annotation records which fragment field this setter targets, and the setter stores the
   * value as given, including null.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaDialogFragment.presenter")
  public static void injectPresenter(NuDetectCaptchaDialogFragment instance,
      NuDetectCaptchaDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaDialogFragment.keyboardManager")
  public static void injectKeyboardManager(NuDetectCaptchaDialogFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  @InjectedFieldSignature("com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaDialogFragment.dialogFactory")
  public static void injectDialogFactory(NuDetectCaptchaDialogFragment instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaDialogFragment.nuDetectAudioManager")
  public static void injectNuDetectAudioManager(NuDetectCaptchaDialogFragment instance,
      NuDetectAudioManager nuDetectAudioManager) {
    instance.nuDetectAudioManager = nuDetectAudioManager;
  }
}
