/*
 * Callback invoked with the CampaignItem a user clicked.
 */
package bd.com.evaly.ebazar.listener;

import bd.com.evaly.ebazar.models.campaign.CampaignItem;

public interface CampaignListener {

    void onItemClick(CampaignItem item);

}
