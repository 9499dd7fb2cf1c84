/*
 * Binds DangerousGoodsPresenterV2 as the contract's presenter. It is installed through the
 * dangerous-goods activity's generated injector.
 */
package com.quavalor.dangerousgoods

import com.quavalor.dangerousgoods.v2.DangerousGoodsContractV2
import com.quavalor.dangerousgoods.v2.DangerousGoodsPresenterV2
import dagger.Binds
import dagger.Module

@Module
abstract class DangerousGoodsModule {

    @Binds
    abstract fun providesDangerousGoodsPresenterV2(
        dangerousGoodsPresenter: DangerousGoodsPresenterV2
    ): DangerousGoodsContractV2.Presenter

}
