/*
 * Room row of one attribute value, keyed by id, with a name and an attribute_id string.
 */
package bd.com.evaly.ebazar.models.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(primaryKeys ={"id"})
public class AttributeValuesTableModel {

    public AttributeValuesTableModel() {
    }

    // Primary key; Room rejects a null here, and inserts with an existing id hit the DAO's
    // conflict rule.
    @NonNull
    @ColumnInfo(name = "id")
    public String id;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "attribute_id")
    public String attribute_id;
}
