/*
 * Wraps a user's ad listing from JSON: a count, the user, and the list of posts. It has only
 * getters, so only Gson fills it.
 */
package bd.com.evaly.ebazar.models.ebazar.userAds;

import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.models.ebazar.post.User;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAdsResponse{

	@SerializedName("count")
	private int count;

	@SerializedName("user")
	private User user;

	@SerializedName("posts")
	private List<PostItemModel> posts;

	public int getCount(){
		return count;
	}

	public User getUser(){
		return user;
	}

	public List<PostItemModel> getPosts(){
		return posts;
	}
}
