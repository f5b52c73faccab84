/*
 * Room DAO for writing and reading RosterTable rows and bulk-writing attribute values. Inserts
 * replace any row sharing the primary key id, so re-adding an entry overwrites all its columns.
 * Reads come either as a Flowable that Room re-emits whenever RosterTable changes, or as a
 * one-time list; both are ordered by time, newest first. Targeted updates change lastMessage,
 * unread, time or status on the row whose id equals the given value, and affect nothing when no
 * row matches.
 */
package bd.com.evaly.ebazar.models.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface TaskDao {

    /*
            ROSTER TABLE CURD QUERY
            
            ROSTER TABLE CURD QUERY
    */         

    @Insert (onConflict = OnConflictStrategy.REPLACE)
    void addAllRoster(List<RosterTable> addRoster);

    /**
     * REPLACE deletes the old row with the same id and writes this one whole, so unset fields
     * become null or zero.
     */
    @Insert (onConflict = OnConflictStrategy.REPLACE)
    void addRoster(RosterTable addRoster);
    
    /**
     * Room re-queries and emits a fresh list on every RosterTable change, e.g. after
     * updateUnreadCount.
     */
    @Query("SELECT * FROM RosterTable order by time DESC")
    Flowable<List<RosterTable>> getAllRoster();
    
     /**
      * Same ordering, but a single snapshot that is not refreshed on later changes.
      */
     @Query("SELECT * FROM RosterTable order by time DESC")
    List<RosterTable> getAllRosterWithoutObserve();

    /**
     * Clears every roster row; observers of getAllRoster then receive an empty list.
     */
    @Query("DELETE FROM RosterTable")
    void deleteAllRoster();
    
    /**
     * The messageId parameter is compared to the id column, so pass the row's key here.
     */
    @Query("UPDATE RosterTable set lastMessage =:lastMessage,unread=:unreadCount, time =:time where id=:messageId")
    void updateLastMessage(String messageId, long time, String lastMessage, int unreadCount);

    @Query("UPDATE RosterTable set unread =:unreadCount where id=:messageId")
    void updateUnreadCount(int unreadCount, String messageId);

    @Query("UPDATE RosterTable set status =:status where id=:messageId")
    void updateStatus(int status, String messageId);

    /*
            ATTRIBUTE AND ATTRIBUTE VALUES TABLE CURD QUERY

            ATTRIBUTE AND ATTRIBUTE VALUES TABLE CURD QUERY
    */


    @Insert (onConflict = OnConflictStrategy.REPLACE)
    void addAllAttribute(List<RosterTable> addRoster);

    /**
     * Each value replaces any stored row with the same id.
     */
    @Insert (onConflict = OnConflictStrategy.REPLACE)
    void addAllAttributeValues(List<AttributeValuesTableModel> addRoster);
}
