/*
 * Drives the dog-profile screens under Robolectric, starting from a signed-in main screen, and
 * checks both what the screens show and what the backend ends up storing. Each test reaches its
 * screen through the shared Screens helpers, acts on views by id or visible text, and polls with
 * Host.waitUntil or Host.waitFor because backend replies arrive later. The add and edit tests
 * compare the saved dog's img with the key of the first stored file, which ties the photo upload
 * to the saved profile.
 */
package com.belrilor.locationdog

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.belrilor.locationdog.ui.device.DogAddFilesActivity
import com.belrilor.locationdog.ui.device.DogFilesDetailActivity
import com.belrilor.locationdog.ui.device.DogFilesListActivity
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import host.Gallery
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dog profiles: browse, add with a photo, edit, the name rule. */
@RunWith(RobolectricTestRunner::class)
class DogFilesTest {

    @Test
    fun browseDogProfiles() {
        // The block passed to signedIn adds a dog named 小白 before the main screen is used, so the
        // list has a row 0 to tap.
        val main = Screens.signedIn { Screens.addDog(it, "小白") }
        val list = Screens.open(main, R.id.btnDogFiles)
        assertTrue(list is DogFilesListActivity)
        assertTrue(Host.waitFor("小白"))
        Screens.tapRow(list, 0)
        val detail = Screens.next()
        assertTrue(detail is DogFilesDetailActivity)
        // The dogType view is filled only after the detail reply lands, so the test polls for 细犬
        // and then confirms that app/dog/detail was requested.
        assertTrue(Host.waitUntil { detail.findViewById<TextView>(R.id.dogType).text == "细犬" })
        assertTrue(Backend.requests.any { it.path == "app/dog/detail" })
    }

    @Test
    fun addDogProfileWithAlbumPhoto() {
        val add = addScreen()
        Gallery.add("dog.jpg")
        Screens.grantPictures()
        Host.click(add.findViewById<View>(R.id.btnPhoto))
        Host.waitFor("从相册选择")
        Host.click("从相册选择")
        Screens.confirm()
        Host.type(add.findViewById(R.id.dogName), "阿黄")
        synchronized(Backend) { // the upload's reply is held back: submit waits for it
            Screens.pickFromGallery()
            // The picker has closed once the add screen's own window is topmost again, and only
            // then is submit tapped.
            assertTrue(Host.waitUntil { Host.windows().last() == add.window.decorView })
            Host.click(add.findViewById<View>(R.id.btnSure))
            assertTrue(Screens.toasted("图片上传中，请稍后"))
        }
        // Leaving the synchronized block lets the upload reply through. A non-null fileUploadBean
        // shows it has reached the screen, so the later submit has a file to send.
        assertTrue(Host.waitUntil { ViewModelProvider(add)[DeviceViewModel::class.java].fileUploadBean.value != null })
        Host.click(add.findViewById<View>(R.id.btnDogType))
        Host.waitFor("虎斑犬")
        // The tick control for 虎斑犬 is the shapeView in the same parent as that label, not the
        // label itself.
        Host.click((Host.find("虎斑犬").parent as View).findViewById<View>(R.id.shapeView))
        Host.click("确定")
        Host.click(add.findViewById<View>(R.id.btnSure))
        Screens.confirm()
        assertTrue(Host.waitUntil { Backend.state.dogs.any { it.name == "阿黄" } })
        val dog = Backend.state.dogs.first { it.name == "阿黄" }
        assertEquals("虎斑犬", dog.type)
        // The stored img must end with the uploaded file's key. Using keys.first() relies on this
        // test storing only one file.
        assertTrue(dog.img.endsWith(Backend.state.files.keys.first()))
    }

    @Test
    fun editDogProfileWithDefaultPhoto() {
        val main = Screens.signedIn { Screens.addDog(it, "小白") }
        Screens.open(main, R.id.btnDogFiles)
        Host.waitFor("小白")
        Screens.tapText("小白")
        val detail = Screens.next()
        Host.waitFor("细犬")
        Host.click(detail.findViewById<View>(R.id.btnModify))
        val edit = Screens.next()
        Host.type(edit.findViewById(R.id.dogName), "小黑")
        Host.click(edit.findViewById<View>(R.id.btnPhoto))
        Host.waitFor("使用默认头像")
        Host.click("使用默认头像")
        // Choosing the default photo also stores a file, so the test waits until the backend holds
        // one.
        assertTrue(Host.waitUntil { Backend.state.files.isNotEmpty() })
        // The condition never holds, so this wait runs to its limit and gives the upload reply
        // time to reach the edit screen before submit.
        Host.waitUntil(500) { false }
        Host.click(edit.findViewById<View>(R.id.btnSure))
        Screens.confirm()
        // single() also proves that editing changed the existing dog rather than adding a second
        // one.
        assertTrue(Host.waitUntil { Backend.state.dogs.single().name == "小黑" })
        assertTrue(Backend.state.dogs.single().img.endsWith(Backend.state.files.keys.first()))
    }

    @Test
    fun emptyDogNameKeepsSubmitDisabled() {
        val add = addScreen()
        assertFalse(add.findViewById<View>(R.id.btnSure).isEnabled)
        Host.type(add.findViewById(R.id.dogName), "阿黄")
        assertTrue(add.findViewById<View>(R.id.btnSure).isEnabled)
        // A name made only of spaces counts as empty and disables submit again.
        Host.type(add.findViewById(R.id.dogName), "  ")
        assertFalse(add.findViewById<View>(R.id.btnSure).isEnabled)
    }

    /**
     * The cast fails the test if the add button opened any screen other than DogAddFilesActivity.
     */
    private fun addScreen(): DogAddFilesActivity {
        val main = Screens.signedIn()
        val list = Screens.open(main, R.id.btnDogFiles)
        Host.click(list.findViewById<View>(R.id.btnAdd))
        return Screens.next() as DogAddFilesActivity
    }
}
