/*
 * Epoxy controller whose buildModels adds nothing, so any list it drives shows no rows.
 */
package bd.com.evaly.ebazar.ui.orderDetails.controller;

import com.airbnb.epoxy.EpoxyController;

public class OrderProductController extends EpoxyController {

    @Override
    protected void buildModels() {

    }
}
