package bd.com.evaly.ebazar.models.giftcard;

/**
 * A gift card on sale. Only the API declarations name it, and no screen reads its fields.
 */
public class GiftCardListItem {
}
