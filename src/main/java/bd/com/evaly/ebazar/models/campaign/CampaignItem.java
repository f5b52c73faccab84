package bd.com.evaly.ebazar.models.campaign;

/**
 * A public campaign. Only the API declarations name it, and no screen reads its fields.
 */
public class CampaignItem {
}
