/*
 * Room database registering the roster, vcard and attribute-value tables at schema version 1,
 * without exporting its schema.
 */
package bd.com.evaly.ebazar.models.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {RosterTable.class, VCardTable.class, AttributeValuesTableModel.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
}
