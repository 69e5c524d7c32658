package com.zenrevo.videoandtvcast.smartcast

import com.google.firebase.FirebaseApp
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * Robolectric runs this in place of App (same package, "Test" + name): App.onCreate runs as on a
 * device, and after each test the process-wide Koin and Firebase apps are cleared, because
 * Robolectric makes a new Application for every test in the same JVM and both may start only once.
 */
class TestApp : App(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }
}
