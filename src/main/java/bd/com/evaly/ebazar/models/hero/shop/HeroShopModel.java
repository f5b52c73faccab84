package bd.com.evaly.ebazar.models.hero.shop;

/**
 * A shop a delivery hero serves. Only the API declarations name it, and no screen reads its
 * fields.
 */
public class HeroShopModel {
}
