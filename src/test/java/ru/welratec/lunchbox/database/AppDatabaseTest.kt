package ru.welratec.lunchbox.database

import android.app.Application
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.welratec.lunchbox.data.catalog.FoodItem

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    @Test
    fun writesAndReadsFoodItem() {
        // Built as App.onCreate builds it; main-thread queries allowed for the test thread.
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "database")
            .allowMainThreadQueries()
            .build()
        assertNotNull(database.foodItems())
        // FoodItemDao declares no query methods, so the row goes through the database's own helper.
        val item = FoodItem(guid = "g-1", name = "Soup")
        val db = database.openHelper.writableDatabase
        db.execSQL("INSERT INTO FoodItem (guid, name) VALUES (?, ?)", arrayOf<Any>(item.guid, item.name))
        db.query("SELECT guid, name FROM FoodItem WHERE guid = ?", arrayOf<Any>(item.guid)).use {
            // The result of moveToFirst is not checked; with no row, the reads below fail.
            it.moveToFirst()
            // The row read back must equal the item written, compared with equals.
            assertEquals(item, FoodItem(it.getString(0), it.getString(1)))
        }
        database.close()
    }
}
