/*
 * Room row for one chat roster entry, keyed by id, holding display names, image, last message,
 * status, time and unread count. TaskDao reads these rows newest time first and updates
 * lastMessage, unread, time and status by id.
 */
package bd.com.evaly.ebazar.models.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

@Entity(primaryKeys = {"id"})
public class RosterTable implements Serializable {

    public RosterTable() {
    }

    @NonNull
    @ColumnInfo(name = "id")
    public String id;

    // Must be non-null, yet it is not the key; TaskDao's update queries match the id column.
    @NonNull
    @ColumnInfo(name = "messageId")
    public String messageId;

    @ColumnInfo(name = "imageUrl")
    public String imageUrl;

    @ColumnInfo(name = "nick_name")
    public String nick_name;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "rosterName")
    public String rosterName;

    @ColumnInfo(name = "lastMessage")
    public String lastMessage;

    @ColumnInfo(name = "status")
    public int status;

    @ColumnInfo(name = "time")
    public long time;

    // Stored in column "unread", the name TaskDao's queries use.
    @ColumnInfo(name = "unread")
    public int unreadCount;

    // Persisted like the other columns, so a selection flag survives reloads.
    @ColumnInfo(name = "isSelected")
    public boolean isSelected;
}
