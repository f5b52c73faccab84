package bd.com.evaly.ebazar.models.newsfeed.comment;

/**
 * A comment or reply on a news-feed post. Only the API declarations name it, and no screen reads
 * its fields.
 */
public class CommentItem {
}
