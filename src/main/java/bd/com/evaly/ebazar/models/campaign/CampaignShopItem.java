package bd.com.evaly.ebazar.models.campaign;

/**
 * A shop taking part in a campaign. Only the API declarations name it, and no screen reads its
 * fields.
 */
public class CampaignShopItem {
}
