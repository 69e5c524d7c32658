// A stand-in for ScreenStream's (info.dvkr.screenstream) Koin module, which no registry serves. The
// NotificationHelper comes from the app's own module.
package info.dvkr.screenstream.di

import info.dvkr.screenstream.common.NotificationHelper
import info.dvkr.screenstream.mjpeg.MjpegStreamingModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.dsl.onClose

fun getScreenStreamKoinModule(): Module = module {
    single(named("MjpegStreamingModule")) {
        MjpegStreamingModule(androidContext(), get<NotificationHelper>())
    } onClose { it?.stopModule() }
}
