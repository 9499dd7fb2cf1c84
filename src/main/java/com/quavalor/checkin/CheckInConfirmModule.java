/*
 * Exposes the ConfirmService held by CheckInClient for injection, so callers need not take it from
 * the client themselves.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.CheckInClient;
import com.quavalor.msl.checkin.confirm.ConfirmService;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class CheckInConfirmModule {

  @Provides
  static ConfirmService provideConfirm(CheckInClient checkInClient) {
    return checkInClient.getConfirmService();
  }
}
