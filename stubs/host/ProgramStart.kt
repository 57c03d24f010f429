/*
 * The start program: what a tester runs to start the app on this machine (README: the start
 * command). It starts the backend stand-in, points the app at it, lets Robolectric create
 * MyApplication and the launcher activity from the manifest, prints what each screen shows and
 * saves a screenshot of it under target/screens/. On a first run the privacy consent comes up
 * first; the program agrees to it and goes on to the screen that follows.
 */
package host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @Test
    fun start() {
        println("backend stand-in at " + Host.startBackend())
        var activity = Host.launch()
        val consent = Host.waitFor("同意", 3000)
        show(1, activity.javaClass.simpleName)
        if (consent) {
            Host.click("同意")
            activity = Host.next() ?: activity
            Host.waitUntil(1000) { false }
            show(2, activity.javaClass.simpleName)
        }
    }

    private fun show(step: Int, screen: String) {
        val png = Host.screenshot(File("target/screens/$step-$screen.png"))
        println("== screen $step: $screen (screenshot ${png.path})")
        Host.texts().forEach { println("  $it") }
    }
}
