package bd.com.evaly.ebazar.models.newsfeed.createPost;

/**
 * Request body of a news-feed post. Only the API declarations name it, and no screen reads its
 * fields.
 */
public class CreatePostModel {
}
