package bd.com.evaly.ebazar.data.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import bd.com.evaly.ebazar.data.room.wishlist.WishListDao;
import bd.com.evaly.ebazar.data.room.wishlist.WishListEntity;

/**
 * The app's local database, holding the wish list. One instance per process, opened on the
 * application context. Version 1 with no exported schema; changing an entity needs a version bump
 * and a migration.
 */
@Database(entities = {WishListEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "app_database";

    // volatile so that the double-checked lock below hands other threads a fully built instance.
    private static volatile AppDatabase instance;

    public abstract WishListDao wishListDao();

    public static AppDatabase getInstance(Context context) {
        // The unlocked check spares every later call the lock.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // Checked again under the lock so two racing first callers build only one
                // database. The application context keeps no activity alive.
                if (instance == null)
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DATABASE_NAME).build();
            }
        }
        return instance;
    }
}
