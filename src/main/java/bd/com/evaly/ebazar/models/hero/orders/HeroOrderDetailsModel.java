package bd.com.evaly.ebazar.models.hero.orders;

/**
 * Details of an order available to a delivery hero. Only the API declarations name it, and no
 * screen reads its fields.
 */
public class HeroOrderDetailsModel {
}
