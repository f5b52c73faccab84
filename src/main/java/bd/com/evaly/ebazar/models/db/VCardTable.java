/*
 * Room row for a contact card keyed by id, with image URL, nick name and name. The constructor and
 * imageUrl are package-private, so code outside this package can neither create it nor read
 * imageUrl directly.
 */
package bd.com.evaly.ebazar.models.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

@Entity(primaryKeys = {"id"})

public class VCardTable implements Serializable{
    
     VCardTable(){

        }

     @NonNull
     @ColumnInfo(name = "id")
     public String id;

     @ColumnInfo(name = "imageUrl")
     String imageUrl;

     @ColumnInfo(name = "nick_name")
     public String nickName;

     @ColumnInfo(name = "name")
     public String name;
}
