/*
 * Retrofit generates the dashboard service here; unscoped, so each request yields a fresh proxy.
 */
package com.quavalor.msl.kfdashboard

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class KfDashboardModule {

	@Provides
	fun provideKfDashboardService(retrofit: Retrofit): KfDashboardService = retrofit.create(KfDashboardService::class.java)
}
