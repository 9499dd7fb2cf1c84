/*
 * Dagger component whose builder must be given a Retrofit before build(); the module turns that
 * instance into the dashboard service.
 */
package com.quavalor.msl.kfdashboard

import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

@Component(modules = [ KfDashboardModule::class ])
interface KfDashboardComponent {

	fun kfDashboardService(): KfDashboardService

	@Component.Builder
	interface Builder {

		@BindsInstance
		fun retrofit(retrofit: Retrofit): Builder

		fun build(): KfDashboardComponent
	}
}
