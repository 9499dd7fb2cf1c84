/*
 * Hides Dagger from callers: construct with a Retrofit, then ask for the dashboard service.
 */
package com.quavalor.msl.kfdashboard

import retrofit2.Retrofit

class KfDashboardLibrary(retrofit: Retrofit) {

	private val component: KfDashboardComponent = DaggerKfDashboardComponent.builder().retrofit(retrofit).build()

	fun kfDashboardService() = component.kfDashboardService()
}
