package bd.com.evaly.ebazar.data.room.wishlist;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Queries of the wish list table. The LiveData reads run on Room's own executor; the writes block,
 * so they must run off the main thread.
 */
@Dao
public interface WishListDao {

    /**
     * REPLACE swaps out a row with the same slug, so saving a page again acts as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<WishListEntity> list);

    /**
     * Rows in the order they were saved, so pages fetched one after another keep the server's order.
     */
    @Query("SELECT * FROM wish_list ORDER BY rowid")
    LiveData<List<WishListEntity>> getAllLive();

    /**
     * Emits again whenever the table changes; feeds the badge on the bottom navigation.
     */
    @Query("SELECT COUNT(*) FROM wish_list")
    LiveData<Integer> getLiveCount();

    /**
     * The slug is the primary key, so at most one row goes. An unknown slug deletes nothing.
     */
    @Query("DELETE FROM wish_list WHERE slug = :slug")
    void deleteBySlug(String slug);

    /**
     * Empties the table; getLiveCount observers are then sent 0.
     */
    @Query("DELETE FROM wish_list")
    void deleteAll();
}
