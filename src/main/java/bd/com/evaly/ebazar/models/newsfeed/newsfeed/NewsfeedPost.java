package bd.com.evaly.ebazar.models.newsfeed.newsfeed;

/**
 * A post of the news feed. Only the API declarations name it, and no screen reads its fields.
 */
public class NewsfeedPost {
}
