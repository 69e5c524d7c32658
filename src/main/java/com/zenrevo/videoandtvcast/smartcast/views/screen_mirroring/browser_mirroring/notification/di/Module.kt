/*
 * Builds a Koin module that registers one shared NotificationHelperImpl, built from the Context
 * already in the Koin graph.
 */
package com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring.browser_mirroring.notification.di

import android.content.Context
import com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring.browser_mirroring.notification.NotificationHelperImpl
import info.dvkr.screenstream.common.NotificationHelper
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun getNotificationBrowserMirroringKoinModule(): Module = module {
    // Because of bind, asking Koin for NotificationHelper or for NotificationHelperImpl returns
    // this same single instance.
    single<NotificationHelperImpl> { NotificationHelperImpl(get<Context>()) }.bind<NotificationHelper>()
}
