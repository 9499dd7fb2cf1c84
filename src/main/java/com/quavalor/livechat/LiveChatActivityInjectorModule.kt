/*
 * Registers Dagger Android injectors for the chat activity and the privacy policy activity; only
 * the chat activity's subcomponent also gets LiveChatModule's bindings.
 */
package com.quavalor.livechat

import com.quavalor.livechat.privacypolicy.LiveChatPrivacyPolicyActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LiveChatActivityInjectorModule {
    /**
     * Gives the AndroidInjection.inject call in LiveChatActivity.onCreate its subcomponent.
     */
    @ContributesAndroidInjector(modules = [LiveChatModule::class])
    abstract fun providesLiveChatActivity(): LiveChatActivity

    @ContributesAndroidInjector
    abstract fun providesLiveChatPrivacyPolicyActivity(): LiveChatPrivacyPolicyActivity
}
