/*
 * Wraps a wishlist response: a count, the owning user and the posts, which Gson builds straight
 * into WishListEntity objects from the data.room.wishlist package.
 */
package bd.com.evaly.ebazar.models.wishlist;

import bd.com.evaly.ebazar.data.room.wishlist.WishListEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Data{

	/**
	 * Primitive int, so an absent count reads as 0; it is not derived from the size of posts.
	 */
	@SerializedName("count")
	private int count;

	@SerializedName("user")
	private User user;

	@SerializedName("posts")
	private List<WishListEntity> posts;

	public void setCount(int count){
		this.count = count;
	}

	public int getCount(){
		return count;
	}

	public void setUser(User user){
		this.user = user;
	}

	public User getUser(){
		return user;
	}

	public void setPosts(List<WishListEntity> posts){
		this.posts = posts;
	}

	public List<WishListEntity> getPosts(){
		return posts;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"count = '" + count + '\'' + 
			",user = '" + user + '\'' + 
			",posts = '" + posts + '\'' + 
			"}";
		}
}
