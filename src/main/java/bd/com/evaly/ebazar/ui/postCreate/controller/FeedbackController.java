/*
 * Renders a list of feedback entries as one FeedbackModel_ row each; addData swaps in the list and
 * rebuilds only when refresh is true.
 */
package bd.com.evaly.ebazar.ui.postCreate.controller;

import bd.com.evaly.ebazar.models.feedbacks.FeedbackResponse;
import bd.com.evaly.ebazar.ui.postCreate.model.FeedbackModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FeedbackController extends EpoxyController {

    private List<FeedbackResponse> list = new ArrayList<>();

    public FeedbackController() {
    }

    @Override
    protected void buildModels() {

        // Each id combines the entry's creation value with the current time in milliseconds, so
        // the same entry gets a new id on every build.
        for (FeedbackResponse model : list)
            new FeedbackModel_().id(model.getCreatedAt() + Calendar.getInstance().getTimeInMillis()).model(model).addTo(this);

    }

    public void addData(List<FeedbackResponse> list, boolean refresh) {
        this.list = list;
        if(refresh)
            requestModelBuild();
    }
}
