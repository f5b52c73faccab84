/*
 * Builds the image strip for the post form: a picker tile first, shown only while fewer than five
 * images are listed, then one removable tile per uploaded image. Clicks go to the view model given
 * through setViewModel, which must be set before the first click.
 */
package bd.com.evaly.ebazar.ui.postCreate.controller;

import bd.com.evaly.ebazar.models.image.ImageDataModel;
import bd.com.evaly.ebazar.ui.postCreate.CreatePostViewModel;
import bd.com.evaly.ebazar.ui.postCreate.model.ImagePickerItemModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerController extends EpoxyController {

    private List<ImageDataModel> list = new ArrayList<>();
    private CreatePostViewModel viewModel;

    public ImagePickerController() {

    }

    @Override
    protected void buildModels() {

        // The add tile drops out once the list holds five images.
        new ImagePickerItemModel_()
                .id("image_picker")
                .isAdd(true)
                .clickListener((model_, parentView, clickedView, position) -> viewModel.setImagePicker(0))
                .addIf(list.size() < 5, this);

        for (ImageDataModel model : list)
            new ImagePickerItemModel_()
                    .id(model.getUrl())
                    .isAdd(false)
                    .url(model.getUrl())
                    .clickListener((model_, parentView, clickedView, position) -> {

                    })
                    .deleteClickListener((model_, parentView, clickedView, position) -> {
                        // the picker tile occupies position 0 unless the limit is reached
                        if(viewModel.getImageUrls().size() == 5){
                            // For example, with 3 images the picker tile sits at 0, so delete at
                            // position 2 removes index 1; with 5 images there is no tile, and
                            // position 2 removes index 2. The count checked here comes from the
                            // view model's list, so it must match this controller's list.
                            viewModel.delete(position);
                        }else {
                            viewModel.delete(position-1);
                        }
                    })
                    .addTo(this);

    }

    /**
     * Keeps the reference it is given; without refresh, the new list only shows at the next build.
     */
    public void addData(List<ImageDataModel> list, boolean refresh) {
        this.list = list;
        if(refresh)
            requestModelBuild();
    }

    public void setViewModel(CreatePostViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
