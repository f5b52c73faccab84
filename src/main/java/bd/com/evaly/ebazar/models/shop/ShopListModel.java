package bd.com.evaly.ebazar.models.shop;

/**
 * A shop in a shop list. Only the API declarations name it, and no screen reads its fields.
 */
public class ShopListModel {
}
