package bd.com.evaly.ebazar.models.shop.shopItem;

/**
 * A product variant offered by a shop. Only the API declarations name it, and no screen reads its
 * fields.
 */
public class ShopItem {
}
