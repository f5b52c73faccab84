package bd.com.evaly.ebazar.models.hero.status;

/**
 * A delivery hero's work status. Only the API declarations name it, and no screen reads its
 * fields.
 */
public class HeroStatusModel {
}
